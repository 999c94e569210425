/*
 * Carries integer paging counters, a searchCount flag and a list of RecordsSuccess items.
 */
package com.module.mine.bean

data class SuccessCommentBean(
    val current: Int,
    val pages: Int,
    val records: List<RecordsSuccess>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
