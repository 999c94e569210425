/*
 * Immutable data class of integer integral fields with string ids, time and memo.
 */
package com.module.mine.bean

data class TanBiRecord(
    val agoIntegral: Int,
    val createTime: String,
    val id: String,
    val integralNum: Int,
    val laterIntegral: Int,
    val memo: String,
    val type: Int,
    val userId: String
)
