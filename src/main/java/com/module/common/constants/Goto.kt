package com.module.common.constants

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.utils.StringUtil

/**
 * Screens opened from more than one module, through their router paths.
 */
object Goto {

    /**
     * The shared web page screen, with the url and the title bar text.
     */
    fun commonWebViewActivity(url: String, title: String) {
        // The router path and the extra names have to match those the target screen registers and
        // reads, because ARouter finds the screen by this path at run time.
        ARouter.getInstance().build("/app/CommonWebViewActivity")
            .withString("web_url", url)
            .withString("web_title", title)
            .navigation()
    }

    fun goodsDetailsActivity(goodsId: String) {
        ARouter.getInstance().build("/main/GoodsDetailsActivity")
            .withString("id", goodsId)
            .navigation()
    }

    fun couponCenterActivity() {
        ARouter.getInstance().build("/main/CouponCenterActivity").navigation()
    }

    fun loginThirdPartyActivity() {
        ARouter.getInstance().build("/login/LoginThirdPartyActivity").navigation()
    }

    /**
     * The goods list by category, label, coupon or the city selection. Every extra is written,
     * empty when not given, because the list screen reads all of them.
     */
    fun goodsTypeActivity(
        cateId: String = "",
        labelId: String = "",
        couponId: String = "",
        isCity: Boolean = false
    ) {
        ARouter.getInstance().build("/main/GoodsTypeActivity")
            .withString("cateId", cateId)
            .withString("labelId", labelId)
            .withString("couponId", couponId)
            .withBoolean("isCity", isCity)
            .navigation()
    }

    /**
     * Where a coupon can be used: a coupon naming exactly one goods id opens that goods' page,
     * any other coupon opens the list of goods it applies to. Neither the scope (1 platform,
     * 2 studio) nor fromCar (the cart asked) changes the screen opened.
     */
    fun toUseCoupon(scopeType: Int, goodsIds: String?, couponId: String, fromCar: Boolean = false) {
        val ids = StringUtil.convertStrToArray(goodsIds)
        // The emptiness check sends a null or empty goodsIds to the coupon's goods list, whatever
        // size the split gives. Only one id opens the goods page.
        if (ids.size == 1 && !goodsIds.isNullOrEmpty()) {
            goodsDetailsActivity(ids[0])
        } else {
            goodsTypeActivity(couponId = couponId)
        }
    }
}
