package com.module.common.utils

import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.utils.ParameterUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.constants.Goto
import com.orhanobut.logger.Logger

object AppTypeGotoUtil {
    /**
     * 商品详情
     */
    const val GOODS_DETAIL = "native://heytime/goodsdetails"
    const val CLASSIFY_SPECIAL = "native://heytime/classifyspecial"

    const val COUPON_CENTER = "native://heytime/couponCenter"

    /**
     * 同城优选
     */
    const val CITY_GOODS_LIST = "native://heytime/cityGoodsList"


    /**
     * url:跳转路径，http 开头打开网页，否则按原生路径跳转
     * skipType:跳转类型，2 为微信小程序
     * title:跳转标题
     */
    fun linkUrl(url: String, skipType: String = "0", title: String = "") {
        Logger.i("url:$url skipType:$skipType")
        if (StringUtil.isEmpty(url)) {
            return
        }
        // Checked before the http test, so a mini-program link is never opened as a web page.
        if (skipType == "2") {//2小程序
            WxJumpUtil.toWxPath(BaseApplication.get(), WxJumpUtil.WXAPP_YOUPIN, url, "")
            return
        }
        // Matches any scheme that begins with http, https included.
        if (url.startsWith("http")) {
            Goto.commonWebViewActivity(url, title)
            return
        }

        val urlList = url.split("?")
        val params = ParameterUtil.haveGetUrlParams(url)
        val path = urlList[0]
        when (path) {
            GOODS_DETAIL -> {//商品详情
                // A goods detail link without goodsId is dropped without any navigation.
                if (params.containsKey("goodsId")) {
                    Goto.goodsDetailsActivity(params["goodsId"]!!)
                }
            }
            COUPON_CENTER -> {//领券中心
                Goto.couponCenterActivity()
            }

            CLASSIFY_SPECIAL -> {//同城分类
                if (params.containsKey("labelId")) {
                    val labelId = params["labelId"]!!
                    Goto.goodsTypeActivity(labelId = labelId)
                }
            }
            CITY_GOODS_LIST -> {
                Goto.goodsTypeActivity(isCity = true)
            }
        }
    }
}
