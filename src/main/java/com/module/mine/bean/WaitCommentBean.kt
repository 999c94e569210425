/*
 * Same shape as SuccessCommentBean, but with String counters and RecordComment items.
 */
package com.module.mine.bean

data class WaitCommentBean(
    val current: String,
    val pages: String,
    val records: List<RecordComment>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
