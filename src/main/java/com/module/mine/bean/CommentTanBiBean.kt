/*
 * Immutable record holding an evaluation's name, value, remark and status.
 */
package com.module.mine.bean

data class CommentTanBiBean(
        val createTime: String,
        val id: String,
        val name: String,//评价
        val remark: String,
        val status: Int,
        val value: String
)
