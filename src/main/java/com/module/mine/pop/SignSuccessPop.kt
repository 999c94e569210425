/*
 * A centered popup that shows a number with a leading plus sign and closes when tv_look is tapped.
 * setData writes into a view bound in onCreate, so it must run after the popup is created.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.module.mine.R

class SignSuccessPop(mContext: Context) : CenterPopupView(mContext), View.OnClickListener  {
    lateinit var onSignSuccessPopListener: OnSignSuccessPopListener
    lateinit var tvLook:TextView
    lateinit var tvNum:TextView


    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_signsuccess

    }

    override fun onCreate() {
        super.onCreate()

        tvLook = findViewById(R.id.tv_look)
        tvLook.setOnClickListener(this)

        tvNum = findViewById(R.id.tv_num)
    }

    interface OnSignSuccessPopListener {
        fun onlookTanClick()
    }


    fun setData(tanbiNum: Int) {
        // For tanbiNum 5 the text becomes "+5"; the plus is prepended whatever the value's sign.
        tvNum.text ="+"+tanbiNum
    }



    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_look) {
            dismiss()
        }
    }
}
