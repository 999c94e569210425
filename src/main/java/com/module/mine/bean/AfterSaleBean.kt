/*
 * Holds one page of after-sale records together with its paging counts.
 */
package com.module.mine.bean

data class AfterSaleBean(
    val current: Int,
    val pages: Int,
    val records: List<AfterSaleRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
