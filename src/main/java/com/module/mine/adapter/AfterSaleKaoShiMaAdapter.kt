/*
 * Binds ExamCode rows to their code and switches by status between the tv_kaoshi/tv_copy pair and
 * tv_kaoshi_record. All three ids are registered for child clicks, so the listener has to check
 * which view was tapped.
 */
package com.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.ExamCode

class AfterSaleKaoShiMaAdapter(data: MutableList<ExamCode>, layoutResId: Int) :
    BaseQuickAdapter<ExamCode, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.tv_copy, R.id.tv_kaoshi, R.id.tv_kaoshi_record)
    }

    override fun convert(holder: BaseViewHolder, item: ExamCode) {
        // The last row hides view_bottom and every other row shows it.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }
        holder.setText(R.id.tv_name, item.code)
        // Statuses 0 and 2 look the same: action and copy shown, record hidden. Status 1 shows
        // only the record. Any other value sets none of the three, so a recycled holder keeps
        // whatever visibility its previous row had.
        when (item.status) {
            0 -> {
                holder.setGone(R.id.tv_kaoshi_record, true)
                    .setVisible(R.id.tv_kaoshi, true)
                    .setVisible(R.id.tv_copy, true)
            }
            1 -> {
                holder.setVisible(R.id.tv_kaoshi_record, true)
                    .setGone(R.id.tv_kaoshi, true)
                    .setGone(R.id.tv_copy, true)
            }
            2 -> {
                holder.setGone(R.id.tv_kaoshi_record, true)
                    .setVisible(R.id.tv_kaoshi, true)
                    .setVisible(R.id.tv_copy, true)
            }
        }
    }
}
