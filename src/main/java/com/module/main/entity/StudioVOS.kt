/*
 * Holds one studio's goods, coupons and price amounts, with every amount kept as a string.
 */
package com.module.main.entity

/**
 * Only payPrices, studioCouponPrices and message can be reassigned after construction.
 */
data class StudioVOS(
    val couponUserDTOS: MutableList<OrderPayCoupon>,
    val freightPrices: String,
    val goodsDTOS: MutableList<GoodsDTOS>,
    val goodsPrices: String,
    val id: String,
    val name: String,
    var payPrices: String,
    var studioCouponPrices: String,
    var message: String
)
