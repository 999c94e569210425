/*
 * A bottom popup that lists an order's items in a RecyclerView, shows two price amounts, and turns
 * a tv_pay tap into a callback carrying the stored type. onCreate binds the views and attaches the
 * layout manager, setData fills them, and onClick dismisses before notifying. setData must follow
 * onCreate, and the listener must be set through setListener or the property before any tv_pay
 * tap, since both are lateinit.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.module.mine.R
import com.module.mine.adapter.OrderPayShopAdapter
import com.module.mine.bean.OrderToPayBean
import com.module.mine.bean.PayOrderDetailDTOS

class OrderPayPop(context: Context) : BottomPopupView(context), View.OnClickListener {

    lateinit var rvShop: RecyclerView
    lateinit var ivClose: ImageView
    lateinit var tvPayPrice: TextView
    lateinit var tvTanBiSalePrice: TextView
    lateinit var tvClose: TextView
    lateinit var tvPay: TextView
    var type = 0//0去支付,1取消订单

    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_order_pay
    }

    override fun onCreate() {
        super.onCreate()
        rvShop = findViewById(R.id.rv_shop)
        rvShop.layoutManager = LinearLayoutManager(getContext())

        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)

        tvPayPrice = findViewById(R.id.tv_pay_price)
        tvTanBiSalePrice = findViewById(R.id.tv_tanbisale_price)
        tvClose = findViewById(R.id.tv_close)
        tvClose.setOnClickListener(this)
        tvPay = findViewById(R.id.tv_pay)
        tvPay.setOnClickListener(this)

    }

    fun setListener(onOrderPayListener: OnOrderPayListener) {
        this.onOrderPayListener = onOrderPayListener
    }

    fun setData(type: Int,orderToPayBean: OrderToPayBean){
        this.type = type
        // Any type other than 0 selects the cancel-order label, and that same type is still passed
        // to onPayClick.
        if(type==0){
            tvPay.setText(R.string.mine_pay_submit)
        }else{
            tvPay.setText(R.string.mine_cancel_order)
        }
        // Division binds tighter than +, so integralPay / 100 is computed first and then appended
        // to the currency sign, while wxPay below is appended as received.
        tvTanBiSalePrice.text = "¥"+orderToPayBean.integralPay/100
        tvPayPrice.text = "¥"+orderToPayBean.wxPay

        // A new adapter is built on every setData call, and the cast requires payOrderDetailDTOS
        // to be a MutableList at runtime or it throws ClassCastException.
        var adapter = OrderPayShopAdapter(orderToPayBean.payOrderDetailDTOS as MutableList<PayOrderDetailDTOS>,R.layout.mine_pop_order_pay_item)
        rvShop.setAdapter(adapter)
    }




    override fun onClick(v: View?) {
        if(v?.id==R.id.iv_close||v?.id==R.id.tv_close){
            dismiss()
        }else if(v?.id==R.id.tv_pay){
            dismiss()
            onOrderPayListener.onPayClick(type)
        }
    }


    lateinit var onOrderPayListener: OnOrderPayListener
    interface OnOrderPayListener {
        fun onPayClick(type:Int)
    }
}
