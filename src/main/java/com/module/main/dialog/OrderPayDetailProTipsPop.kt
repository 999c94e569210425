/*
 * Bottom popup of purchase tips for one goods item. onCreate binds the close icon and five tip
 * views. setData then shows or hides each tip based on the item's isCoupon, num and limitShop
 * fields. setData must run after onCreate, since the views are lateinit and unset before it.
 */
package com.module.main.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lib.lib_base.utils.StringUtil
import com.lxj.xpopup.core.BottomPopupView
import com.module.main.R
import com.module.main.entity.GoodsDTOS
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OrderPayDetailProTipsPop(context: Context) : BottomPopupView(context){
    lateinit var ivClose:ImageView
    lateinit var tvTipsOne:TextView
    lateinit var tvTipsSecond:TextView
    lateinit var tvTipsThird:TextView
    lateinit var tvTipsFour:TextView
    lateinit var tvTipsFive:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_orderdetailbuy_tips
    }

    fun setData(cartGoodsSkuDTOS: GoodsDTOS){
        // Tips one and two appear only when isCoupon is exactly 0.
        if(cartGoodsSkuDTOS.isCoupon==0){
            tvTipsOne.visibility = View.VISIBLE
            tvTipsSecond.visibility = View.VISIBLE
        }else{
            tvTipsOne.visibility = View.GONE
            tvTipsSecond.visibility = View.GONE
        }

        // When num is positive, the fifth tip shows the count; num 3 puts 3 into the "购买超过…件"
        // text.
        if(cartGoodsSkuDTOS.num>0){
            tvTipsThird.visibility = View.VISIBLE
            tvTipsFive.visibility = View.VISIBLE
            tvTipsFive.text = "购买超过" + cartGoodsSkuDTOS.num + "件，超出件数以结算价为准"
        }else{
            tvTipsThird.visibility = View.GONE
            tvTipsFive.visibility = View.GONE
        }

        // This branch writes tvTipsThird again and overrides the num branch. For example, num 3
        // with a blank limitShop leaves it GONE after this step.
        if(!cartGoodsSkuDTOS.limitShop.isNullOrBlank()){
            tvTipsThird.visibility = View.VISIBLE
            tvTipsFour.visibility = View.VISIBLE
            tvTipsFour.text = "暂时不对“"+ StringUtil.spiltLimtShop(cartGoodsSkuDTOS.limitShop)+"“身份开放购买"
        }else{
            tvTipsThird.visibility = View.GONE
            tvTipsFour.visibility = View.GONE
        }

        // This check decides the third tip last: it ends visible when num is 1 or limitShop is
        // non-blank. With num 3 and a blank limitShop, it stays hidden.
        if(cartGoodsSkuDTOS.num==1||!cartGoodsSkuDTOS.limitShop.isNullOrBlank()){
            tvTipsThird.visibility = View.VISIBLE
        }
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        tvTipsOne = findViewById(R.id.tv_tips_one)
        tvTipsSecond = findViewById(R.id.tv_tips_second)
        tvTipsThird = findViewById(R.id.tv_tips_third)
        tvTipsFour = findViewById(R.id.tv_tips_four)
        tvTipsFive = findViewById(R.id.tv_tips_five)

        ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
