/*
 * Centered popup with cancel and submit buttons: cancel only closes it, while submit closes it and
 * routes to /mine/ShipAddressEditActivity with is_orderpay_come set to 1.
 */
package com.module.main.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyCartNoAddressPop(context: Context) :CenterPopupView(context) ,View.OnClickListener {
     override fun getImplLayoutId(): Int {
        return R.layout.main_pop_buycartnoaddress_tips; }
    /**
     * These views are lateinit and assigned in onCreate, so reading them before the popup is
     * created throws.
     */
    lateinit var tvTips: TextView;
    lateinit var tvCancel: TextView;
    lateinit var tvSubmit: TextView;
    override fun onCreate() {
        super.onCreate()

        tvTips = findViewById(R.id.tv_tips)

        tvCancel = findViewById(R.id.tv_cancel)

        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_submit -> {
                dismiss()
                ARouter.getInstance().build("/mine/ShipAddressEditActivity").withInt("is_orderpay_come", 1).navigation()
            }
        }
        // Runs for every click, whichever view it was, after the dismiss or the navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
