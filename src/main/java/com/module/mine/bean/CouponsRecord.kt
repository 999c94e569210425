/*
 * Holds one coupon record as plain data: a nested Coupon, cost and time values kept as strings,
 * integer codes, and two mutable fields, the nullable goodsIds and the isMore "show more" marker
 * flag.
 */
package com.module.mine.bean

/**
 * As a data class, equals, hashCode and copy include every constructor field, so changing goodsIds
 * or isMore afterwards changes equality and hash.
 */
data class CouponsRecord(
    val applicationChannel: Int,
    val cheapest: Int,
    val coupon: Coupon,
    val couponId: String,
    val couponImage: String,
    val couponType: Int,
    val discount: Int,
    val goodsNames: String,
    val id: String,
    val invalidTime: String,
    val isNotCan: Int,
    val isRead: Int,
    val leastCost: String,
    val name: String,
    val number: Int,
    val operatingTime: String,
    val reduceCost: String,
    val scopeType: Int,
    val status: Int,
    val studioId: String,
    val studioPic: String,
    val type: Int,
    val usedTime: String,
    val userId: String,

    var goodsIds: String?,//该优惠券适用于哪些 商品 id 或者 分类 id
    var isMore: Boolean,//是否是 显示更多 标记符
)
