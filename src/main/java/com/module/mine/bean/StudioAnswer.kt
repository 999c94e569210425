/*
 * Immutable data class of eight String fields: content, creation time and several ids.
 */
package com.module.mine.bean

data class StudioAnswer(
    val content: String,
    val createTime: String,
    val goodsCommentId: String,
    val goodsId: String,
    val goodsName: String,
    val id: String,
    val studioId: String,
    val studioName: String
)
