/*
 * Shows a bottom sheet of purchase notices for one cart SKU. onCreate binds the close button and
 * the five tip views, so setData must come after it, or the lateinit fields throw
 * UninitializedPropertyAccessException. setData then shows or hides tips from the SKU's coupon
 * flag, time-limit flag and limit-shop text. tvTipsThird is shared by the time-limit and
 * limit-shop cases, so it needs a final pass to settle.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lib.lib_base.utils.StringUtil
import com.lxj.xpopup.core.BottomPopupView
import com.module.main.R
import com.module.main.entity.CartGoodsSkuDTOS

/**
 * 购买早知道
 */
class BuyCarBuyTipsPop(context: Context) : BottomPopupView(context) {

    lateinit var ivClose: ImageView
    lateinit var tvTipsOne: TextView
    lateinit var tvTipsSecond: TextView
    lateinit var tvTipsThird: TextView
    lateinit var tvTipsFour: TextView
    lateinit var tvTipsFive: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_buy_tips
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
        }
    }


    /**
     * Each call sets the visibility of all five tip views, so reusing the popup for another SKU
     * leaves no tips from the earlier call showing.
     */
    fun setData(cartGoodsSkuDTOS: CartGoodsSkuDTOS) {
        //是否份优惠券
        if (cartGoodsSkuDTOS.isCoupon == 0) {
            // Only an isCoupon of exactly 0 shows tips one and two; any other value hides them.
            tvTipsOne.visibility = View.VISIBLE
            tvTipsSecond.visibility = View.VISIBLE
        } else {
            tvTipsOne.visibility = View.GONE
            tvTipsSecond.visibility = View.GONE
        }
        //限时限量
        if (cartGoodsSkuDTOS.isLimit == 1) {
            tvTipsThird.visibility = View.VISIBLE
            tvTipsFive.visibility = View.VISIBLE
            // Example: secKillNum of 3 gives "购买超过3件，超出件数以结算价为准".
            tvTipsFive.text = "购买超过${cartGoodsSkuDTOS.secKillNum}件，超出件数以结算价为准"
        } else {
            tvTipsThird.visibility = View.GONE
            tvTipsFive.visibility = View.GONE
        }
        //区域限购
        if (cartGoodsSkuDTOS.limitShop.isNotBlank()) {
            // A limitShop that is empty or only whitespace counts as no regional limit; otherwise
            // tvTipsFour quotes the result of StringUtil.spiltLimtShop.
            tvTipsThird.visibility = View.VISIBLE
            tvTipsFour.visibility = View.VISIBLE
            tvTipsFour.text = "暂时不对“${StringUtil.spiltLimtShop(cartGoodsSkuDTOS.limitShop)}“身份开放购买"
        }else{
            tvTipsThird.visibility = View.GONE
            tvTipsFour.visibility = View.GONE
        }
        // Runs after both blocks because the limit-shop else branch hides tvTipsThird even when
        // isLimit is 1; this restores it when either condition holds.
        if(cartGoodsSkuDTOS.isLimit==1||cartGoodsSkuDTOS.limitShop.isNotBlank()){
            tvTipsThird.visibility = View.VISIBLE
        }

    }

}
