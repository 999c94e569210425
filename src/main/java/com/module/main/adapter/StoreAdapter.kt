/*
 * Lists stores as title and address rows, putting the shop name and the detailed address into
 * string resources, and draws a divider under every row except the last.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.StoreEntity

class StoreAdapter(mContext: Context?, mDatas: List<StoreEntity>?) :
    BaseMultiItemAdapter<StoreEntity>(mContext, mDatas) {
    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_authorize_store
    }

    override fun muItemViewType(position: Int, t: StoreEntity?): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, t: StoreEntity, position: Int) {
        val viewLiner = holder.getView<View>(R.id.view_line)
        // main_store_s and main_address_s take the shop value as their format argument.
        holder.setText(R.id.tv_title, mContext.getString(R.string.main_store_s, t.shopName))
        holder.setText(
            R.id.tv_des,
            mContext.getString(R.string.main_address_s, t.shopDetailsAddress)
        )
        // Both branches set visibility because holders are reused. With three stores, only
        // position 2 hides view_line.
        if (position == mDatas.size - 1) {
            viewLiner.visibility = View.GONE
        } else {
            viewLiner.visibility = View.VISIBLE
        }
    }
}
