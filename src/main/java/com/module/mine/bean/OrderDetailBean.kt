/*
 * Holds the details of one order in a single data class with read-only properties. Prices, refund
 * and payment amounts, times and receiver data are strings. Status, type, flag and integral values
 * are integers. The order's goods come as a list of OrderGood.
 */
package com.module.mine.bean

/**
 * As a data class, it derives equals, hashCode, copy and toString from every constructor property.
 * Only orderNo and returnPrice may be null, so any other missing value has to be supplied. Only
 * sumPrice has a default: a caller that leaves it out gets "0". Amounts are strings, so they must
 * be parsed before any arithmetic or comparison.
 */
data class OrderDetailBean(
        val activity: String,//活动标识
        val actualPrice: String,//实付
        val address: String,//详细地址
        val backMoney: String,//优惠退款
        val balanceBack: String,//退款余额
        val balancePay: String,//支付余额
        val cancelRemark: String,//取消原因
        val checkVip: String,
        val couponId: String,//优惠券id
        val couponPrice: String,//优惠券
        val couponUserId: String,
        val createTime: String,//交易时间
        val discountPrice: String,//商品折扣price
        val endTime: String,
        val flag: Int,
        val freightOrderSn: String,
        val freightPrice: String,//运费
        val freightStatus: Int,//快递单状态
        val goodsName: String,
        val goodsPrice: String,//商品价格
        val grouponPrice: String,
        val id: String,//订单id
        val integralBack: Int,
        val integralPay: Int,
        val isIntegral: Int,
        val merchantNo: String,//收款方商户号
        val message: String,
        val mills: String,
        val mjPrice: String,
        val oldPaySn: String,
        val orderGoods: List<OrderGood>,//商品信息列表
        val orderNo: String?,//订单编号
        val orderPrice: String,
        val orderSn: String,//订单号
        val orderStatus: Int,//订单状态
        val orderType: Int,//订单类型
        val orderTypeId: Int,
        val paySn: String,
        val payTime: String,
        val payType: Int,
        val plusPrice: String,
        val prepayId: String,
        val receiveName: String,//收货人姓名
        val receivePhone: String,//收货人手机号
        val relationOrderSn: String,//关联订单号
        val returnPrice: String?,
        val returnRate: String,
        val studioCouponId: String,
        val studioCouponUserId: String,
        val studioId: String,
        val studioName: String,
        val studioPrice: String,
        val sumPrice: String = "0",//总价
        val updateTime: String,
        val ureceiveAddressId: String,
        val userId: String,
        val userName: String,
        val wx: String,
        val wxBack: String,//退款微信
        val wxPay: String//支付微信
)
