package com.module.main.entity

/**
 * Every field has a default so the class can be built with no arguments, as JSON mappers often
 * need. leastCost and reduceCost default to empty strings rather than null, so a coupon without
 * them still holds non-null text.
 */
data class ChildCoupon(
    var applicationChannel: Int = 0, //优惠券使用场景
    var categoryIds: String? = null, //商品类目
    var createTime: String? = null, //创建时间
    var description: String? = null, //优惠券描述
    var discount: Int = 0, //优惠比例
    var endTime: String? = null, //优惠券结束领取时间
    var fixedTerm: Int = 0, //优惠券自领取之日起逾期天数
    var getLimit: Int = 0, //每人限领的优惠券数量
    var goodsIds: String? = null, //商品
    var id: Long = 0,
    var isExhibition: Int = 0, //0 不显示 1显示
    var labelIds: String? = null, //商品标签
    var leastCost: String = "", //满x元
    var limitNum: Int = 0, //细分优惠券领取限量，若有无限量限制，取最小
    var name: String? = null, //优惠券名称
    var number: Int = 0, //优惠券可领取数量
    var reduceCost: String = "", //减x元
    var scopeType: Int = 0, //优惠券使用范围
    var skuIds: String? = null, //sku
    var sort: Int = 0, //优惠券排序
    var startTime: String? = null, //优惠券开启领取时间
    var status: Int = 0, //优惠券状态 5生效中 10已删除
    var studioId: Long = 0,
    var studioName: String? = null, //店铺名称
    var studioPic: String? = null, //店铺头像
    var type: Int = 0, //优惠券类型
    var updateTime: String? = null, //修改时间
    var goods: List<CouponGoods>? = null //商品信息
)
