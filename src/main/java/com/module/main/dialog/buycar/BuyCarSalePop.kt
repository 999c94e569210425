/*
 * Shows a bottom sheet with a price breakdown and a pay button. onCreate binds the views from
 * main_pop_buysale, so setData only works after the popup has been created; calling it earlier
 * throws UninitializedPropertyAccessException. Tapping submit closes the sheet and then hands
 * control to onBuyCarSalePopListener, while the close icon only dismisses the sheet.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.module.main.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyCarSalePop(context: Context) : BottomPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_buysale
    }

    lateinit var tvAllPrice: TextView
    lateinit var tvVipSale: TextView
    lateinit var tvPlatFormSale: TextView
    lateinit var tvShopSale: TextView
    lateinit var tvTanBiSale: TextView
    lateinit var tvAllSale: TextView
    lateinit var tvPayPrice: TextView
    lateinit var tvSubmit: TextView
    lateinit var ivClose: ImageView

    /**
     * Each value is shown as given with a "¥" prefix and no formatting, so "12.5" appears as
     * "¥12.5" and an empty string shows as a bare "¥".
     */
    fun setData(
        allPrice: String,
        vipPrice: String,
        platformPrice: String,
        shopPrice: String,
        tanbiPrice: String,
        allSalePrice: String,
        payPrice: String,
    ) {
        tvAllPrice.setText("¥$allPrice")
        tvVipSale.setText("¥$vipPrice")
        tvPlatFormSale.setText("¥$platformPrice")
        tvShopSale.setText("¥$shopPrice")
        tvTanBiSale.setText("¥$tanbiPrice")
        tvAllSale.setText("¥$allSalePrice")
        tvPayPrice.setText("¥$payPrice")

    }

    override fun onCreate() {
        super.onCreate()
        tvAllPrice = findViewById(R.id.tv_allprice)
        tvVipSale = findViewById(R.id.tv_vipsale)
        tvPlatFormSale = findViewById(R.id.tv_platformsale)
        tvShopSale = findViewById(R.id.tv_shopsale)
        tvTanBiSale = findViewById(R.id.tv_tanbisale)
        tvAllSale = findViewById(R.id.tv_allsale)
        tvPayPrice = findViewById(R.id.tv_payprice)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
    }

    /**
     * Has to be assigned before the user taps submit, or onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBuyCarSalePopListener: OnBuyCarSalePopListener

    interface OnBuyCarSalePopListener {
        fun onBuyCarSalePaySubmit()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            dismiss()
        } else if (v?.id == R.id.tv_submit) {
            // The sheet is dismissed before the listener runs.
            dismiss()
            onBuyCarSalePopListener.onBuyCarSalePaySubmit()
        }
        // Runs for every click that reaches this handler, whether or not its id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
