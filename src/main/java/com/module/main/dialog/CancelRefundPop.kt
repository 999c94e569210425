/*
 * Centered confirmation popup for cancelling a refund: cancel just closes it, while submit closes
 * it and then calls the host's OnCancelRefundPopListener.
 */
package com.module.main.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CancelRefundPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_cancelrefund
    }

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvDetail: TextView
    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        tvDetail = findViewById(R.id.tv_detail)
    }

    /**
     * Must be assigned before the submit button is tapped; otherwise onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCancelRefundPopListener: OnCancelRefundPopListener

    interface OnCancelRefundPopListener {
        fun onCancelRefundSubmit()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_submit -> {
                // Dismissal happens before the callback, so the popup is already closing when the
                // listener runs.
                dismiss()
                onCancelRefundPopListener.onCancelRefundSubmit()
            }
        }
        // Tracked for every click after the when, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
