/*
 * Holds one page of refund records together with paging values, which are kept as strings.
 */
package com.module.main.entity

data class RefundBean(
    val current: String,
    val pages: String,
    val records: List<RefundRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
