/*
 * Centered popup with a tip text and cancel and submit buttons, all bound in onCreate. Both
 * buttons dismiss the popup in onClick. Submit then also calls WxJumpUtil.toWxPath with the
 * "/homePage/openVip" path.
 */
package com.module.main.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.module.common.utils.WxJumpUtil
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CouponCenterVipTipsPop(context: Context): CenterPopupView(context),View.OnClickListener{
    lateinit var tvTips:TextView
    lateinit var tvCancel:TextView
    lateinit var tvSubmit:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_couponcentervip_tips
    }

    override fun onCreate() {
        super.onCreate()
        tvTips = findViewById(R.id.tv_tips)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    /**
     * The branch is chosen by view id, so only tv_cancel and tv_submit take an action.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.tv_submit->{
                dismiss()
                WxJumpUtil.toWxPath(context, WxJumpUtil.WXAPP_YOUPIN, "/homePage/openVip", "")
            }
        }
        // This runs after the when for every click, including a null view or an id that matches no
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
