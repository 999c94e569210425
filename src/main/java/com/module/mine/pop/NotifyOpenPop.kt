/*
 * A centered dialog that prompts the user to turn on notifications. onCreate binds cancel and
 * submit to onClick and looks up tvDetail. Cancel just dismisses the dialog, while submit
 * dismisses it and then calls onNotifyOpenSubmit so the caller can act on the choice. Each click
 * is then sent to the analytics tracker.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 开启通知提示
 */
class NotifyOpenPop(context: Context) :
    CenterPopupView(context), View.OnClickListener {

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvDetail: TextView
    /**
     * Must be set before submit is tapped, because it is lateinit and reading it unassigned
     * throws.
     */
    lateinit var onNotifyOpenListener: OnNofiyOpenListener

    interface OnNofiyOpenListener {
        fun onNotifyOpenSubmit()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_notifyopen
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        tvDetail = findViewById(R.id.tv_detail)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                this.dismiss()
            }
            R.id.tv_submit -> {
                this.dismiss()
                onNotifyOpenListener.onNotifyOpenSubmit()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
