/*
 * Binds each StoreEntity into one store row, filling the title and address through format strings,
 * and gives the final row a different ending from the others.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.StoreEntity

class PurposeStoreAdapter(mContext: Context, mDatas: MutableList<StoreEntity>?) : BaseMultiItemAdapter<StoreEntity>(mContext, mDatas) {

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_purpose_store_child
    }

    override fun muItemViewType(position: Int, t: StoreEntity): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, t: StoreEntity, position: Int) {
        val viewLine = holder.getView<View>(R.id.view_line)
        val viewEnd = holder.getView<View>(R.id.view_end)
        holder.setText(R.id.tv_title, mContext.getString(R.string.main_store_s, t.shopName))
        holder.setText(R.id.tv_des, mContext.getString(R.string.main_address_s, t.shopDetailsAddress))

        // The last row swaps the divider view_line for view_end: with three stores, positions 0
        // and 1 show the line and position 2 shows the end view. Both views are set in each branch
        // so a recycled holder keeps no earlier state.
        if (position == mDatas.size - 1) {
            viewLine.visibility = View.GONE
            viewEnd.visibility = View.VISIBLE
        } else {
            viewLine.visibility = View.VISIBLE
            viewEnd.visibility = View.GONE
        }
    }
}
