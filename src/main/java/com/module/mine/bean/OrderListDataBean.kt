/*
 * Holds one page of order records plus its paging counters.
 */
package com.module.mine.bean

/**
 * Same paging fields as MyTanBiRecordBean, but with Record entries.
 */
data class OrderListDataBean(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
