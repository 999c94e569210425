/*
 * Shows a centered prompt with cancel and confirm buttons before opening the WXAPP_YOUPIN mini
 * program. onCreate binds the views and makes this class the click listener for both buttons.
 * setData stores the goods ids, coupon id and scope type that onClick reads later. When confirm is
 * clicked, the popup closes and those values choose the page path and query passed to
 * WxJumpUtil.toWxPath.
 */
package com.module.common.wedgets.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.lib_base.utils.StringUtil
import com.lxj.xpopup.core.CenterPopupView
import com.module.common.R
import com.module.common.utils.WxJumpUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 描述：小程序跳转提示
 */
class CouponCenterWXAppTipsPop(context: Context) : CenterPopupView(context), View.OnClickListener {

    lateinit var tvTips: TextView


    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.common_pop_couponcenterwxapp_tips
    }

    override fun onCreate() {
        super.onCreate()
        tvTips = findViewById(R.id.tv_tips)
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
    }

    //1，商品，2优惠券
    var resultGoodsIds: String? = ""
    /**
     * This is lateinit, so setData must run before a confirm click reaches a branch that reads it,
     * or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var resultCouponId: String
    /**
     * onClick only checks for the value 1, so every other value takes the else branch.
     */
    var resultScopeType = 1
    fun setData(resultGoodsIds: String?, resultCouponId: String, resultScopeType: Int) {
        this.resultGoodsIds = resultGoodsIds
        this.resultCouponId = resultCouponId
        this.resultScopeType = resultScopeType
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_submit -> {
                dismiss()
                // idAry holds the goods ids as split by StringUtil.convertStrToArray, and its size
                // decides which page opens.
                val idAry = StringUtil.convertStrToArray(resultGoodsIds)
                if (resultScopeType == 1) {
                    // For scope 1, one id such as "12" opens the product page with "?id=12".
                    // Several ids open the coupon use page with the coupon id. No ids opens the
                    // mini program with an empty path and query.
                    if (idAry.size == 1 && !resultGoodsIds.isNullOrEmpty()) {
                        WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "/pages/product/info/info", "?id=" + idAry[0])
                    } else {
                        if (idAry.size > 1) {
                            WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "/homePage/toUse", "?id=" + resultCouponId)
                        } else {
                            WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "", "")
                        }

                    }
                } else {
                    // Outside scope 1, any result other than a single id falls back to the coupon
                    // use page.
                    if (idAry.size == 1 && !resultGoodsIds.isNullOrEmpty()) {
                        WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "/pages/product/info/info", "?id=" + idAry[0])
                    } else {
                        WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "/homePage/toUse", "?id=" + resultCouponId)
                    }
                }
            }
        }
        // Tracking runs for every click, including clicks whose id matches neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
