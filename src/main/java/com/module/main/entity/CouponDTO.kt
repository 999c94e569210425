/*
 * Carries one coupon record; six var fields can change after construction, and because every
 * constructor field enters the generated equals and hashCode, changing them alters equality and
 * breaks lookups in hashed sets or maps.
 */
package com.module.main.entity

data class CouponDTO(
    val applicationChannel: Int,
    val discount: Int,
    val endTime: String,
    val goodsIds: String,
    val goodsName: String,
    val id: String,
    val leastCost: String,
    val name: String,
    val number: Int,
    val reduceCost: String,
    val startTime: String,
    val type: Int,
    var isUser: Boolean,
    val goodsPic: String,
    var isMore: Boolean,
    val scopeType: Int,
    var allPrice: String,
    var zheKouPirce: String,
    var jsPrice: String,
    var isFinlayUse:Boolean

)
