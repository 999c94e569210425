/*
 * Shows a vertical list of tag groups, each bound into its own nested grid RecyclerView whose
 * cells HomeTagSingleAdapter fills from the group's data.
 */
package com.module.main.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.HomeTagGroupEntity

/**
 * 首页多行宫格标签
 */
class HomeTagAdapter(mContext: Context, mDatas: MutableList<HomeTagGroupEntity>)
    : BaseMultiItemAdapter<HomeTagGroupEntity>(mContext, mDatas) {
    override fun convert(holder: ViewHolder, t: HomeTagGroupEntity, position: Int) {
        val mRecycler:RecyclerView = holder.getView(R.id.mRecycler)
        // The first group uses a fixed five-column grid. Later groups get half their item count,
        // rounded up, as columns, so their items fill two rows: 7 items give 4 columns and 6 items
        // give 3.
        if (position==0){
            mRecycler.layoutManager =GridLayoutManager(mContext,5)
        }else{
            // An empty data list still gets 1 column, as GridLayoutManager rejects 0.
            if (t.data.size %2==0){
                mRecycler.layoutManager =GridLayoutManager(mContext,(t.data.size/2).coerceAtLeast(1))
            }else{
                mRecycler.layoutManager =GridLayoutManager(mContext,t.data.size/2+1)
            }
        }
        // A new layout manager and inner adapter are created on every bind, replacing whatever a
        // recycled holder had.
        mRecycler.setHasFixedSize(true)
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter =  HomeTagSingleAdapter(mContext,t.data)
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_recyclerview
    }

    override fun muItemViewType(position: Int, t: HomeTagGroupEntity): Int {
        return 0
    }
}
