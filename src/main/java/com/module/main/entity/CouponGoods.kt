package com.module.main.entity

//优惠券使用的商品实体
data class CouponGoods(
    var id:Long?=0,
    var cateName:String?=null,
    var name:String?=null,
    var picUrl:String?=null,
    var salePrice:String?=null,
    var specialPrice:String?=null
)
