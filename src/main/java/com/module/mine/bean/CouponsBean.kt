/*
 * Holds one page of coupon records together with its paging counters.
 */
package com.module.mine.bean

data class CouponsBean(
        val current: Int,
        val pages: Int,
        val records: List<CouponsRecord>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
)
