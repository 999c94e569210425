/*
 * Shows a list of areas in one row layout, with each row's text being the area name followed by
 * its code. The selected row gets visible top and bottom divider lines and a trailing icon. The
 * icon is loaded once and given bounds when the adapter is built, so every row shares it.
 */
package com.module.login.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.login.R
import com.module.login.bean.ChooseAreaBean

class ChooseAreaAdapter(mContext: Context, listData: MutableList<ChooseAreaBean>?) :
    BaseMultiItemAdapter<ChooseAreaBean>(mContext, listData) {
    private val drawableEnd: Drawable? =
        ContextCompat.getDrawable(mContext, R.mipmap.icon_selected_area)

    init {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so this step is
        // needed. It is skipped if the drawable failed to load.
        drawableEnd?.setBounds(
            0, 0, drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
    }

    override fun convert(holder: ViewHolder, item: ChooseAreaBean, position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.item_tv_area)
        val lineTop = holder.getView<View>(R.id.item_line_top)
        val lineBottom = holder.getView<View>(R.id.item_line_bottom)
        // There is no separator, so name "China" and code "+86" give "China+86". A null field
        // prints as "null".
        tvTitle.text = String.format("%1s%2s", item.name, item.areaCode)
        if (item.isSelected) {
            lineTop.visibility = View.VISIBLE
            lineBottom.visibility = View.VISIBLE
            tvTitle.setCompoundDrawables(null, null, drawableEnd, null)
        } else if (!item.isSelected) {
            lineTop.visibility = View.INVISIBLE
            lineBottom.visibility = View.INVISIBLE
            tvTitle.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.item_choose_area
    }

    override fun muItemViewType(position: Int, item: ChooseAreaBean): Int {
        // Every row uses type 0, so all rows inflate item_choose_area.
        return 0
    }
}
