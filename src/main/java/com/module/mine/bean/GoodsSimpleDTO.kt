package com.module.mine.bean

/**
 * The commented goods shown above a comment in the comment list.
 */
data class GoodsSimpleDTO(
    val id: String,
    val picUrl: String,
    val name: String?,
    val cateName: String?,
    val salePrice: String?
)
