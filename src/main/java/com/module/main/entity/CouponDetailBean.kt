package com.module.main.entity

//优惠券详情
data class CouponDetailBean(
    var applicationChannel: Int = 0,
    var couponId: Long = 0,
    var createTime: String? = null,
    var discount: Int = 0,
    var endTime: String? = null,
    var fixedTerm: Int = 0,
    var getLimit: Int = 0,
    var goodsIds: String? = null,
    var id: Long = 0,
    var leastCost: String = "",
    var limitNum: Int = 0,
    var name: String? = null,
    var goods:List<CouponGoods>? = null,
    var number: Int = 0,
    var receiveStatus: Int = 0,//	领取状态 1为未领取 2为已领取	Number
    var reduceCost: String = "",
    var scopeType: Int = 0,//	优惠券使用范围：1为全部商品可用、2为部分商品可用、3为部分商品不可用	Number
    var startTime: String? = null,
    var status: Int = 0,//初始状态:1,可用:2,停用:3,删除:0
    var studioId: Long = 0,
    var type: Int = 0,
    var updateTime: String? = null,
    var sums: Int = 0,
    var coupon: ChildCoupon? = null,
    var isUser: Boolean,
    var vipCoupon: Int//优惠券是否vip专享    0表示所有业主都能领取，1为VIP业主  Number
)
