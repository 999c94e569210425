package com.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * WeChat pay parameters of a merged order payment, passed on as JSON to WXPay.doPay.
 */
data class WxPayBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    @SerializedName("package")
    val packageValue: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = ""
)
