/*
 * Shows a store count title and a grid of up to three store logos for one goods item, and opens
 * the full store list when tapped. setData saves the exhibition id that the root click handler
 * later passes on, fills the datas list, sizes the grid and attaches the lazily built adapter. The
 * layout is inflated in init before any lazy view lookup runs.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.StringUtil
import com.module.main.R
import com.module.main.activity.detail.AllStoreActivity
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.StoreEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Desc ：详情Store
 */
class GoodsDetailsStoreView: RelativeLayout {

    private val layoutRoot by lazy { findViewById<RelativeLayout>(R.id.layout_root) }
    private val tvStoreTitle by lazy { findViewById<TextView>(R.id.tv_store_title) }
    private val ivStoreRight by lazy { findViewById<ImageView>(R.id.iv_store_right) }
    private val mRecyclerViewStore by lazy { findViewById<RecyclerView>(R.id.mRecyclerView_store) }
    private var exhibitionId = ""
    private val datas = ArrayList<StoreEntity>()
    /**
     * Built on first use from setData with this view's datas list, which later setData calls clear
     * and refill.
     */
    private val adapter by lazy {
        object : BaseAdapter<StoreEntity>(context, R.layout.main_item_detail_store, datas) {

            override fun convert(holder: ViewHolder, t: StoreEntity, position: Int) {
                // A store with no logo falls back to a fixed placeholder image URL.
                if (StringUtil.isEmpty(t.shopLogo)) {
                    holder.setImageUrl(R.id.iv_bg, "https://assets.example/exhibitionPage/Group87@2x.png")
                } else {
                    holder.setImageUrl(R.id.iv_bg, t.shopLogo)
                }
            }

            // Show at most three store logos
            override fun getItemCount(): Int {
                return if (mDatas.size > 3) 3
                else super.getItemCount()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_store,this)
        initView()
    }

    private fun initView() {
        // Reads exhibitionId at click time, so the tap uses the id saved by the latest setData
        // call.
        layoutRoot.setOnClickListener {
            AllStoreActivity.startAction(exhibitionId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setData(goods: GoodsDetailsEntity) {
        exhibitionId = goods.exhibitionId
        tvStoreTitle.text = context.getString(R.string.main_store_buy_Tickets_s, goods.shopNums)
        // With no logos the method returns after updating the id and title, so the grid keeps any
        // logos and layout manager from an earlier call.
        if(goods.shopLogoDTOS.isEmpty()){
            return
        }
        datas.clear()
        datas.addAll(goods.shopLogoDTOS)
        // Span count is the logo count capped at three. With 2 logos the grid has 2 columns. With
        // 5 logos it has 3 columns, and getItemCount caps the items at three, so one row shows.
        mRecyclerViewStore.layoutManager = if (datas.size < 3) {
            GridLayoutManager(context, datas.size)
        } else {
            GridLayoutManager(context, 3)
        }
        mRecyclerViewStore.adapter = adapter
    }

}
