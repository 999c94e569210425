/*
 * Centered popup that shows a reward amount after signing in. Its one button closes the popup and
 * reports the tap through OnSignSuccessPopListener.
 */
package com.module.main.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R

/**
 * 签到成功
 */
class SignSuccessPop(mContext: Context) : CenterPopupView(mContext), View.OnClickListener {

    lateinit var tvNum: TextView

    lateinit var tvLook: TextView

    /**
     * Must be assigned before the look button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSignSuccessPopListener: OnSignSuccessPopListener

    interface OnSignSuccessPopListener {
        fun onlookTanClick()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_signsuccess
    }

    override fun onCreate() {
        super.onCreate()
        tvLook = findViewById(R.id.tv_look)
        tvLook.setOnClickListener(this)

        tvNum = findViewById(R.id.tv_num)

    }

    /**
     * Works only after onCreate has set tvNum. The value gets a plus prefix, so 5 shows as +5.
     */
    fun setData(tanbiNum: Int) {
        tvNum.text = "+$tanbiNum"
    }


    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_look -> {
                    // The popup is dismissed before the listener runs.
                    dismiss()
                    onSignSuccessPopListener.onlookTanClick()
                }
                else -> {
                }
            }
        }
    }

}
