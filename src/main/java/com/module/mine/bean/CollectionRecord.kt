/*
 * Holds display fields for one goods entry, with the price kept as a String.
 */
package com.module.mine.bean

data class CollectionRecord(
    val cateName: String,
    val goodsId: String,
    val goodsName: String,
    val goodsPic: String,
    val goodsStatus: Int,
    val goodsType: Int,
    val salePrice: String
)
