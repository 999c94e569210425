/*
 * A centered confirmation popup that shows one of two prompt texts and, when the submit view is
 * tapped, closes itself and passes the stored type to a listener. The views are bound in onCreate,
 * so setData must run after the popup has been created. onOrderCancelPopListener must be assigned
 * before a submit tap, because it is lateinit.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.module.mine.R

class OrderEditPop(context: Context): CenterPopupView(context), View.OnClickListener {

    lateinit var tvCancel:TextView
    lateinit var tvSubmit:TextView
    lateinit var tvDetail:TextView
    var type = 0//0取消订单 1点击确认收货
    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_cancelorder
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)

        tvDetail = findViewById(R.id.tv_detail)
    }

    /**
     * type 0取消订单 1点击确认收货
     */
    fun setData(type:Int){
        this.type = type
        // A type other than 0 or 1 is still stored and reported on submit, but tvDetail's text
        // stays unchanged.
        if(type==0){
            tvDetail.text = context.getString(R.string.mine_cancel_order_tips)
        }else if(type==1){
            tvDetail.text = context.getString(R.string.mine_confim_pro_tips)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.tv_submit->{
                dismiss()
                onOrderCancelPopListener.onSubmitCancelOrder(type)
            }
        }
    }


    interface OnOrderCancelPopListener {
        fun onSubmitCancelOrder(type:Int)
    }

    lateinit var onOrderCancelPopListener: OnOrderCancelPopListener
}
