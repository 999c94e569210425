/*
 * Shows a centered confirmation dialog with a tip message and cancel and confirm buttons. Cancel
 * only dismisses. Confirm calls the listener and then dismisses. setData writes to views found in
 * onCreate, so it must run after onCreate, and the listener must be set before confirm is tapped.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

//优惠提示弹窗
class OrderPayDetailSaleTipsPop(
    context: Context
) : CenterPopupView(context), View.OnClickListener {

    lateinit var tvTips: TextView
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var onOrderPayDetailSaleTipsListener: OnOrderPayDetailSaleTipsListener

    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_orderpay_tips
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
     * Both button labels are rewritten on every call, along with the tip text.
     */
    fun setData(tips: String) {
        tvTips.text = tips
        tvCancel.text = "取消"
        tvSubmit.text = "确定"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_submit -> {
                // The listener runs before dismiss, so it is invoked while the dialog is still
                // showing.
                onOrderPayDetailSaleTipsListener.onSaleTipsSubmit()
                dismiss()
            }
            else -> {
            }
        }
        // Every click is reported to analytics, whatever its branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnOrderPayDetailSaleTipsListener {
        fun onSaleTipsSubmit()
    }
}
