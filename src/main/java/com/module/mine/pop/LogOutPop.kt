/*
 * A centered dialog that confirms logging out. Cancel dismisses the dialog. Submit only calls
 * onSubmitLogout on the listener and leaves the dialog open here. Each click then goes to the
 * analytics tracker.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LogOutPop(context: Context):CenterPopupView(context), View.OnClickListener {

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView

    /**
     * Assign this before submit is tapped, because it is lateinit and has no default value.
     */
    lateinit var onLogOutPopListener: OnLogOutPopListener

    interface OnLogOutPopListener{
        fun onSubmitLogout()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_logout
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel ->{
                this.dismiss()
            }

            R.id.tv_submit ->{
                onLogOutPopListener.onSubmitLogout()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
