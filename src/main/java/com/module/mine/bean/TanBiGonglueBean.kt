/*
 * Immutable data class of five String fields plus an integer status.
 */
package com.module.mine.bean

data class TanBiGonglueBean(
    val createTime: String,
    val id: String,
    val name: String,
    val remark: String,
    val status: Int,
    val value: String
)
