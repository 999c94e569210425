/*
 * Assigns view type 0 to BannerEntity items and 1 to any other item, while muLayoutId returns the
 * same layout for both types.
 */
package com.module.main.adapter

import android.content.Context

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.BannerEntity

class HomeAdapter(mContext: Context, mDatas: List<Any>) :
    BaseMultiItemAdapter<Any>(mContext, mDatas) {

    override fun muItemViewType(position: Int, t: Any?): Int {
        if (t is BannerEntity) {
            return 0
        }
        return 1
    }

    override fun muLayoutId(itemType: Int): Int = R.layout.main_activity_category_home

    override fun convert(holder: ViewHolder, t: Any, position: Int) {

    }
}
