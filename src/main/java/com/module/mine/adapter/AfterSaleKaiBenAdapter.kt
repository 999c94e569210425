/*
 * Binds each MaterialFile row to its name and registers tv_down, so taps on it reach the
 * child-click listener with the row position.
 */
package com.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.MaterialFile

class AfterSaleKaiBenAdapter(data: MutableList<MaterialFile>, layoutResId: Int) :
    BaseQuickAdapter<MaterialFile, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.tv_down)
    }

    override fun convert(holder: BaseViewHolder, item: MaterialFile) {
        // Only the last row hides view_bottom. Both branches are needed because recycled holders
        // keep the previous row's visibility.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }
        holder.setText(R.id.tv_name, item.name)
    }
}
