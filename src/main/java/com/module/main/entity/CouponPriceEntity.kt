/*
 * Price breakdown for goods, pairing platform and studio coupon amounts with their full coupon
 * records.
 */
package com.module.main.entity

data class CouponPriceEntity(
    var money: String = "",
    var ptCouponPrice: String = "",
    var salePrice: String = "",
    var studioCouponPrice: String = "",
    var couponDTO: GoodsCouponEntity = GoodsCouponEntity(),
    var studioCouponDTO: GoodsCouponEntity = GoodsCouponEntity()
)
