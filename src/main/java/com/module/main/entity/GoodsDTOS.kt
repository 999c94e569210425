/*
 * Holds one goods line: identifiers, SKU, counts, picture, sale type and prices.
 */
package com.module.main.entity

/**
 * Every field but studioPrice is read-only after construction.
 */
data class GoodsDTOS(
    val goodsId: String,
    val goodsItemNames: String,
    val goodsSkuId: String,
    val isCoupon: Int,
    val limitShop: String,
    val logisticsModelId: Int,
    val name: String,
    val num: Int,
    val nums: Int,
    val picUrl: String,
    val price: String,
    val saleType: Int,
    var studioPrice: String
)
