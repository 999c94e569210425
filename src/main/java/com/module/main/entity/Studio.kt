/*
 * Holds one studio record as an immutable value with thirty-one non-null properties; as a data
 * class it gets value-based equality, hashCode, copy and component functions from all of them.
 */
package com.module.main.entity

/**
 * No parameter has a default or a nullable type, so every value must be supplied; scores, levels
 * and money amounts are strings, while counts and flags are Int.
 */
data class Studio(
    val activityRemark: String,
    val bad: Int,
    val bailMoney: String,
    val createTime: String,
    val detail: String,
    val effectNum: Int,
    val erCode: String,
    val goodsLevel: String,
    val goodsScore: String,
    val id: String,
    val img: String,
    val integral: Int,
    val isBail: Int,
    val isCertification: Int,
    val logisticsLevel: String,
    val logisticsScore: String,
    val lookNum: Int,
    val merchantNo: String,
    val monthSale: Int,
    val name: String,
    val nice: Int,
    val organizationType: Int,
    val phone: String,
    val score: String,
    val serviceLevel: String,
    val serviceScore: String,
    val sort: Int,
    val studioMoney: String,
    val type: Int,
    val version: Int,
    val wx: String
)
