/*
 * Binds one logistics tracking step per row: its time, and its station with the remark appended.
 * The row's timeline markers are chosen by position. The first row gets dark text, the
 * ready-status block and the filled marker. Later rows get grey time text and the plain marker.
 * The last row then swaps in the end marker and hides the bottom divider.
 */
package com.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.Logistic

class ExpressListAdapter(data: MutableList<Logistic>, layout: Int) : BaseQuickAdapter<Logistic, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: Logistic) {
        holder.setText(R.id.tv_time, item.acceptTime)
            .setText(R.id.tv_city, item.acceptStation + item.remark)

        // Position 0 is the head of the timeline, so only it shows rl_ready_status and
        // view_have_stauts.
        if (holder.adapterPosition == 0) {
            holder.setTextColor(R.id.tv_city, context.resources.getColor(R.color.mine_color_1a1a1a))
                .setTextColor(R.id.tv_time, context.resources.getColor(R.color.mine_color_1a1a1a))
                .setVisible(R.id.rl_ready_status, true)
                .setGone(R.id.view_express_nostatus, true)
                .setVisible(R.id.view_have_stauts, true)
                .setGone(R.id.view_no_stauts, true)
                .setGone(R.id.view_last_stauts, true)

        } else {
            holder.setTextColor(R.id.tv_city, context.resources.getColor(R.color.mine_color_1a1a1a))
                .setTextColor(R.id.tv_time, context.resources.getColor(R.color.mine_color_808080))
                .setGone(R.id.rl_ready_status, true)
                .setVisible(R.id.view_express_nostatus, true)
                .setGone(R.id.view_have_stauts, true)
                .setVisible(R.id.view_no_stauts, true)
                .setGone(R.id.view_last_stauts, true)

        }

        // This check runs after the first branch, so it overrides the marker on the final row. In
        // a list of 3 that is position 2, and a one-item list goes through both branches.
        if (holder.adapterPosition == data.size -1){
            holder.setGone(R.id.view_bottom, true)
                .setGone(R.id.view_have_stauts, true)
                .setGone(R.id.view_no_stauts, true)
                .setVisible(R.id.view_last_stauts, true)

        }
    }
}
