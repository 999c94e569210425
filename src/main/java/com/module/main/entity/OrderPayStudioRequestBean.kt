/*
 * Request body with string prices, an optional coupon user id and message, and a goods list.
 */
package com.module.main.entity

data class OrderPayStudioRequestBean(
    var couponUserId: String?,
    var freightPrices: String,
    var id: String,
    var message: String?,
    var name: String,
    var payPrices: String,
    var studioCouponPrices: String,
    var goodsDTOS: MutableList<OrderPayProRequestBean>
)
