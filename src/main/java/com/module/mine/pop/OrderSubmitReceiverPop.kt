/*
 * A centered popup that shows a points figure derived from a price string and, when tv_look is
 * tapped, closes and notifies its listener. Views are bound in onCreate, so setData must follow
 * it. The listener must be set through setListener before the tap.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.module.common.utils.NumUtil
import com.module.mine.R

class OrderSubmitReceiverPop(mContext: Context) : CenterPopupView(mContext), View.OnClickListener {

    lateinit var onOrderSubmitReceiverPopListener: OnOrderSubmitReceiverPopListener
    lateinit var tvLook: TextView
    lateinit var tvNum: TextView


    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_ordersubmitreceiver

    }

    override fun onCreate() {
        super.onCreate()

        tvLook = findViewById(R.id.tv_look)
        tvLook.setOnClickListener(this)

        tvNum = findViewById(R.id.tv_num)
    }

    interface OnOrderSubmitReceiverPopListener {
        fun onlookTanClick()
    }

    fun setListener(onOrderSubmitReceiverPopListener: OnOrderSubmitReceiverPopListener) {
        this.onOrderSubmitReceiverPopListener = onOrderSubmitReceiverPopListener
    }


    fun setData(price: String?) {
        // A null or blank price leaves tvNum's current text in place; otherwise NumUtil.getJi is
        // called with the price and "100", and its result is shown through toInt.
        if (!price.isNullOrBlank()) {
            var points = NumUtil.getJi(price, "100")
            tvNum.text ="" + points.toInt()
        }
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_look) {
            dismiss()
            onOrderSubmitReceiverPopListener.onlookTanClick()
        }
    }
}
