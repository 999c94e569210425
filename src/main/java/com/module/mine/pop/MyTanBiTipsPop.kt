/*
 * A centered tips dialog with one button. setData writes the given text into tvDetail. The submit
 * button only dismisses the dialog, and the click is then reported to the analytics tracker.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyTanBiTipsPop(context: Context) : CenterPopupView(context), View.OnClickListener {

    lateinit var tvSubmit:TextView
    lateinit var tvDetail:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_tanbitips
    }

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        tvDetail = findViewById(R.id.tv_detail)
    }

    /**
     * tvDetail is bound in onCreate, so this must run after the popup has been created, or the
     * lateinit access throws.
     */
    fun setData(tips: String) {
        tvDetail.text=tips
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_submit->{
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
