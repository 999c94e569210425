/*
 * Holds a page of CollectionRecord items with paging counts and totals.
 */
package com.module.mine.bean

data class CollectionBean(
    val current: Int,
    val pages: Int,
    val records: MutableList<CollectionRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
