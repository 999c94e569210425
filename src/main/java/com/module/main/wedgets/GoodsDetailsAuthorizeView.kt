/*
 * Shows a goods item's city authorization summary: the current city, the authorized stores, the
 * stores showing intention, and a combined line for the local city. Construction inflates the
 * layout and wires the click handlers. setData then stores the entity and fills the texts. The
 * handlers read that stored entity when tapped, so a tap before setData sends the default entity's
 * values.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.NumberUtil
import com.module.common.helper.CityHelper
import com.module.main.R
import com.module.main.activity.detail.CityIndexActivity
import com.module.main.activity.detail.CitySelectActivity
import com.module.main.entity.GoodsDetailsEntity

class GoodsDetailsAuthorizeView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Views are looked up lazily on first use, which only works after the init block has inflated
     * the layout into this view.
     */
    private val layoutAuthorizeHead by lazy { findViewById<LinearLayout>(R.id.layout_authorize_head) }

    private val layoutAuthorizeAddress by lazy { findViewById<LinearLayout>(R.id.layout_authorize_address) }

    private val tvCity by lazy { findViewById<TextView>(R.id.tv_city) }

    private val tvCityAuthorize by lazy { findViewById<TextView>(R.id.tv_city_authorize) }

    private val layoutAuthorized by lazy { findViewById<LinearLayout>(R.id.layout_authorized) }

    private val tvAuthorized by lazy { findViewById<TextView>(R.id.tv_authorized) }

    private val viewLine by lazy { findViewById<View>(R.id.view_line) }

    private val layoutIntention by lazy { findViewById<LinearLayout>(R.id.layout_intention) }

    private val tvIntention by lazy { findViewById<TextView>(R.id.tv_intention) }

    /**
     * Placeholder until setData runs; the click handlers read this field at tap time, not when
     * they are wired.
     */
    private var goods = GoodsDetailsEntity()

    init {
        // Inflation must come first: initView touches the lazy views, and looking them up before
        // the children exist would find nothing.
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_authorize, this)
        initView()
    }

    private fun initView() {
        layoutAuthorizeAddress.setOnClickListener { CitySelectActivity.startAction(EventMessageCode.DETAILS_CITY_SELECT) }
        layoutAuthorized.setOnClickListener {
            // Both index screens get the same goods id, city and interest count; only the type
            // constant differs.
            CityIndexActivity.startAction(
                CityIndexActivity.TYPE_CITY,
                goods.id,
                goods.goodsCityShopCity,
                goods.interestShopNums
            )
        }
        layoutIntention.setOnClickListener {
            CityIndexActivity.startAction(
                CityIndexActivity.TYPE_STORE,
                goods.id,
                goods.goodsCityShopCity,
                goods.interestShopNums
            )
        }
    }

    fun setData(goods: GoodsDetailsEntity?) {
        // A null entity leaves the previous entity and all texts unchanged.
        if (goods == null) {
            return
        }
        this.goods = goods
        //当前定位城市
        tvCity.text = CityHelper.currentCity
        //授权门店
        if (NumberUtil.isNotEmpty(goods.goodsCityShopCity)) {
            tvAuthorized.text = context.getString(
                R.string.main_city_store_s,
                goods.goodsCityShopNums,
                goods.goodsCityShopCity
            )
        } else {
            tvAuthorized.text = "暂未授权"
        }

        //意向城市
        if (NumberUtil.isNotEmpty(goods.interestShopNums)) {
            tvIntention.text = context.getString(
                R.string.main_city_store_s,
                goods.interestShopNums,
                goods.interestShopCity
            )
        } else {
            tvIntention.text = "暂无意向"
        }


        //本市
        val builder = StringBuilder()

        // For localCityShopNums "3" and an empty localCityShopCity this yields "3个授权门店，暂无意向"; the
        // full-width comma is always placed between the two halves.
        if (NumberUtil.isNotEmpty(goods.localCityShopNums)) {
            builder.append(goods.localCityShopNums + "个授权门店")
        } else {
            builder.append("暂未授权")
        }
        builder.append("，")
        if (NumberUtil.isNotEmpty(goods.localCityShopCity)) {
            builder.append(goods.localCityShopCity + "个意向门店")
        } else {
            builder.append("暂无意向")
        }
        tvCityAuthorize.text = builder.toString()
    }


    /**
     * Only overwrites the city label; the next setData call resets it to CityHelper.currentCity.
     */
    fun setCity(city: String) {
        tvCity.text = city
    }
}
