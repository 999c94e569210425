/*
 * Shows goods type names as a single-choice list in which the row at currentIndex is highlighted.
 * convert gives that row a dark rounded background with white text and clears the highlight on
 * every other row. setCurrent moves the highlight and rebinds the list so the change is repainted.
 */
package com.module.main.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.ShapeUtils
import com.module.main.R
import com.module.main.entity.GoodsTypeEntity

class CategoryLeftAdapter(
    mContext: Context?,
    mDatas: MutableList<GoodsTypeEntity>?
) : BaseMultiItemAdapter<GoodsTypeEntity>(mContext, mDatas) {

    //当前位置
    var currentIndex = 0

    override fun convert(holder: ViewHolder, t: GoodsTypeEntity, position: Int) {

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = t.name
        // Selection is compared by position. After items are inserted or removed, the highlight
        // stays at the same index rather than on the same entity.
        if (currentIndex == position) {
            tvTitle.background =
                ShapeUtils.shapeDrawable(ContextCompat.getColor(mContext, R.color.main_text_black), 2f)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.main_white))
        } else {
            // Both background and text colour are reset because a recycled view may still carry
            // the highlight from an earlier row.
            tvTitle.background = null
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_black))
        }
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_goods_type_text
    }


    /**
     * An unchanged index returns early to skip a full rebind. Otherwise notifyDataSetChanged
     * rebinds every row, so the old and new selections both repaint.
     */
    fun setCurrent(position: Int) {
        if (position == currentIndex) {
            return
        }
        currentIndex = position
        notifyDataSetChanged()
    }

    override fun muItemViewType(position: Int, t: GoodsTypeEntity?): Int {
        return 0
    }
}
