/*
 * Holds one coupon entry for order payment. Only cheapest, isSelect and isMore are var, so they
 * can change after construction. endTime, goodsName, goodsPic, number and startTime may be null.
 */
package com.module.main.entity

/**
 * As a data class, equals and hashCode include the var fields, so toggling isSelect changes the
 * result of both.
 */
data class OrderPayCoupon(
    val applicationChannel: Int,
    var cheapest: Int,
    val couponUserId: String,
    val discount: Int,
    val endTime: String?,
    val goodsIds: String,
    val goodsName: String?,
    val goodsPic: String?,
    val id: String,
    val invalidTime: String,
    val isNotCan: Int,
    val leastCost: Int,
    val name: String,
    val notCanReason: Int,
    val number: String?,
    val operatingTime: String,
    val reduceCost: String,
    val scopeType: Int,
    val startTime: String?,
    val type: Int,
    var isSelect: Boolean,
    var isMore: Boolean
)
