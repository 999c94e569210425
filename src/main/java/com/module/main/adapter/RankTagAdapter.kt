/*
 * Shows a row of tag titles in which only the one at currentPosition is drawn bold and black with
 * its mark shown. Setting currentPosition refreshes just the old and the new row, and convert
 * restyles each row from that field.
 */
package com.module.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.GoodsTypeTagEntity

class RankTagAdapter(mContext: Context, mDatas: MutableList<GoodsTypeTagEntity>) : BaseMultiItemAdapter<GoodsTypeTagEntity>(mContext, mDatas) {


    /**
     * Assigning the same value does nothing. Changing it from 0 to 3 notifies rows 0 and 3, so
     * only those two rows bind again and swap styles.
     */
    var currentPosition = 0
        set(value) {
            val old = field
            if (value != old) {
                field = value
                notifyItemChanged(old)
                notifyItemChanged(value)
            }
        }


    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_rank_tag
    }

    override fun muItemViewType(position: Int, t: GoodsTypeTagEntity): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, t: GoodsTypeTagEntity, position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivMark = holder.getView<ImageView>(R.id.iv_mark)

        tvTitle.text = t.name

        if (currentPosition == position) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_black))
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            ivMark.visibility = View.VISIBLE
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_808080))
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            // INVISIBLE keeps the mark's space in the layout, unlike GONE, so unselected rows keep
            // the same size as the selected one.
            ivMark.visibility = View.INVISIBLE
        }
    }
}
