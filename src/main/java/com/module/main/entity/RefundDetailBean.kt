/*
 * Bundles order goods, their return record and a studio; only mill may be null.
 */
package com.module.main.entity

data class RefundDetailBean(
    val mill: String?,
    val orderGoods: OrderGoods,
    val orderGoodsBack: OrderGoodsBack,
    val studio: Studio
)
