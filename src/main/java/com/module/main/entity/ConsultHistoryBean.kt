/*
 * Holds one history record as an immutable data class whose generated equals, hashCode and copy
 * cover every field; codes are Int values and amounts stay String.
 */
package com.module.main.entity

data class ConsultHistoryBean(
    val applicationType: Int,
    val backMoney: String,
    val backReason: Int,
    val createTime: String,
    val optId: String,
    val optName: String,
    val optStatus: Int,
    val optType: Int,
    val optUrl: String,
    val orderGoodsStatus: Int,
    val refuseReason: Int,
    val refuseRemark: String,
    val backStatus: Int,
    val backRemark:String,
    val isLogistics:Int
)
