/*
 * Holds one cart entry for a goods SKU: read-only product and stock data, plus var fields for
 * quantity, selection and prices that can be reassigned later.
 */
package com.module.main.entity

/**
 * Prices are kept as Strings, and equals and hashCode use every field, including vars like nums
 * and isCheck, so reassigning one changes equality.
 */
data class CartGoodsSkuDTOS(
    val costPrice: String,
    val disabled: Int,
    val goodsId: String,
    val goodsItemIds: String,
    val goodsItemNames: String,
    val goodsSkuId: String,
    val isCoupon: Int,
    val isJoinSecKill: Boolean,
    val isLimit: Int,
    val isSecKill: Boolean,
    val killPrice: String,
    val limitShop: String,
    val myNum: Int,
    val name: String,
    var nums: Int,
    val picUrl: String,
    var price: String,
    val secKillNum: Int,
    val secKillStock: Int,
    val stock: Int,
    val style: Int,
    val type: Int,
    var vipCheap: String,//会员活动单价
    var vipPrice: String,//会员优惠单价
    var isCheck: Boolean,//是否选中
    var yuGuPrice: String,//预购单价
    var yuGuMjPrice: String,//预购满减价格
    var yuGuZheKouPrice: String,//预购折扣价格
    var isHaveYuGu: Boolean,//是否有预购
    var isHaveYuGuPlatForm: Boolean,//是否有预购平台优惠

    var salePrice: String//商品专区价格
)
