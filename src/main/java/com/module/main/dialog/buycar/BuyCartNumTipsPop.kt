/*
 * Shows a centered tip dialog whose single confirm button only dismisses it, and nothing is
 * reported back to the caller.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyCartNumTipsPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_buycartnum_tips
    }

    lateinit var tvTips: TextView
    lateinit var tvSubmit: TextView

    /**
     * Only the tips text is written, into the view bound by onCreate, so this must be called after
     * the popup is created.
     */
    fun setData(tips: String, popStatus: Int) {
        tvTips.setText(tips)
    }

    override fun onCreate() {
        super.onCreate()
        tvTips = findViewById(R.id.tv_tips)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_submit) {
            dismiss()
        }
        // Click tracking runs for any view passed in.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
