/*
 * Groups a payment preview: a coupon list, string amounts, shop, address and user sections.
 */
package com.module.main.entity

/**
 * ptCouponCheap is the only reassignable field, and ureceiveAddress is the only one that may be
 * null.
 */
data class OrderPayDetailBean(
    val couponPreviewDTOS: List<OrderPayCoupon>,
    val goodsPrice: String,
    val integral: Int,
    val integralMoney: String,
    var ptCouponCheap: String,//平台优惠券
    val studioCouponCheap: String,//店铺优惠券
    val studioVOS: List<StudioVOS>,
    val shopDTO: ShopDTO,
    val token: String,
    val ureceiveAddress: UreceiveAddress?,
    val userPreviewDTO: UserPreviewDTO,
    val vipCheap: String,
    val wx: String
)
