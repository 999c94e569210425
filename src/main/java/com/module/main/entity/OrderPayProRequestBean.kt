/*
 * Plain goods entry, OrderPayGoods' fields without Parcel support.
 */
package com.module.main.entity

data class OrderPayProRequestBean(
    var goodsId: String,
    var goodsSkuId: String,
    var nums: Int,
    var price: String
)
