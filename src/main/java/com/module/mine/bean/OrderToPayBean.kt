package com.module.mine.bean

/**
 * 下单返回-待付款商品详情
 */
data class OrderToPayBean(
    val integralPay: Int, // 0
    val payOrderDetailDTOS: List<PayOrderDetailDTOS>?,
    val wxPay: String?
)
