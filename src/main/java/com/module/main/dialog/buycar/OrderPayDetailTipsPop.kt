/*
 * Shows a centered confirmation with a tip message and two buttons. Cancel only closes the popup,
 * while submit notifies the listener and then closes it.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.main.R

/**
 * 下单提示弹窗
 */
class OrderPayDetailTipsPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    lateinit var tvTips: TextView
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var onOrderPayDetailTipsListener: OnOrderPayDetailTipsListener

    override fun getImplLayoutId(): Int =R.layout.main_pop_orderpay_tips

    override fun onCreate() {
        super.onCreate()
        tvTips=findViewById(R.id.tv_tips)
        tvCancel=findViewById(R.id.tv_cancel)
        tvSubmit=findViewById(R.id.tv_submit)
        tvCancel.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }
    /**
     * Call this after onCreate, because the three TextViews are assigned there. The button labels
     * are fixed here and override whatever text the layout sets.
     */
    fun setData(tips:String){
        tvTips.text=tips
        tvCancel.text="放弃购买"
        tvSubmit.text="去修改"
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel->{//取消
                dismiss()
            }
            R.id.tv_submit->{//提交
                // The listener runs before dismiss and must already be assigned.
                onOrderPayDetailTipsListener.onSubmit()
                dismiss()
            }
        }
    }
    interface OnOrderPayDetailTipsListener{
        fun onSubmit()
    }

}
