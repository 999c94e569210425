/*
 * Holds one coupon's settings as read-only values, compared and copied field by field.
 */
package com.module.mine.bean

/**
 * Amounts, limits and times such as discount, leastCost and endTime are kept as String, so callers
 * must parse them before doing arithmetic.
 */
data class Coupon(
        val applicationChannel: Int,
        val categoryIds: String,
        val createTime: String,
        val description: String,
        val discount: String,
        val endTime: String,
        val fixedTerm: String,
        val getLimit: String,
        val goodsIds: String,
        val id: String,
        val isExhibition: Int,
        val labelIds: String,
        val leastCost: String,
        val limitNum: String,
        val name: String,
        val number: Int,
        val reduceCost: String,
        val scopeType: Int,
        val skuIds: String,
        val sort: Int,
        val startTime: String,
        val status: Int,
        val studioId: String,
        val studioName: String,
        val studioPic: String,
        val type: Int,
        val updateTime: String
)
