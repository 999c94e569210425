/*
 * Shows a centered confirm dialog with cancel and confirm buttons. onCreate binds the views, so
 * setData must come after the popup is created. Confirm notifies onOrderPayDetailNumTipsListener
 * and then dismisses, which is the reverse of BuyCarSalePop, where the sheet is dismissed first.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OrderPayDetailNumTipsPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_orderpay_tips
    }

    lateinit var tvTips: TextView
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    var popStatus: Int = 0

    /**
     * Besides setting the tip, every call resets the button labels to the fixed texts for Cancel
     * and OK.
     */
    fun setData(tips: String) {
        tvTips.setText(tips)
        tvCancel.setText("取消")
        tvSubmit.setText("确定")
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
     * Must be assigned before confirm is tapped, or onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onOrderPayDetailNumTipsListener: OnOrderPayDetailNumTipsListener

    interface OnOrderPayDetailNumTipsListener {
        fun onNumTipsSubmit()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_cancel) {
            dismiss()
        } else if (v?.id == R.id.tv_submit) {
            onOrderPayDetailNumTipsListener.onNumTipsSubmit()
            dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
