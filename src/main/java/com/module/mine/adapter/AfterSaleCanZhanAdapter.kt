/*
 * Binds ExhibitionCode rows to their code and shows the tv_copy and tv_canzhan buttons only for
 * status 0. Taps on those two buttons go to the adapter's child-click listener.
 */
package com.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.ExhibitionCode

class AfterSaleCanZhanAdapter(data: MutableList<ExhibitionCode>, layoutResId: Int) :
    BaseQuickAdapter<ExhibitionCode, BaseViewHolder>(layoutResId, data) {
    init {
        // Registering these ids sends taps on them to the child-click listener along with the row
        // position.
        addChildClickViewIds(R.id.tv_copy, R.id.tv_canzhan)
    }

    override fun convert(holder: BaseViewHolder, item: ExhibitionCode) {
        // Only the last row hides view_bottom. Both branches set visibility because a recycled
        // holder keeps the previous row's state.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }
        holder.setText(R.id.tv_name, item.code)
        // Any status other than 0, including unknown values, hides both buttons.
        when (item.status) {
            0 -> {
                holder
                    .setVisible(R.id.tv_copy, true)
                    .setVisible(R.id.tv_canzhan, true)
            }
            else -> {
                holder
                    .setGone(R.id.tv_copy, true)
                    .setGone(R.id.tv_canzhan, true)
            }
        }
    }
}
