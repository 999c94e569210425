/*
 * Renders a row of home tabs from a list of HomeTabEntity and highlights one selected position.
 * setIndex stores that position and redraws every item. convert then compares each item's position
 * with it to choose colors and images, and builds a badge from numType and num. All items share
 * one view type and one layout.
 */
package com.lib.lib_base.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.entity.HomeTabEntity
import com.module.lib_base.R

/**
 * 首页 TAB
 */
class HomeTabAdapter(
    mContext: Context,
    mDatas: MutableList<HomeTabEntity>
) :
    BaseMultiItemAdapter<HomeTabEntity>(mContext, mDatas) {
    /**
     * The selected tab position, starting at the first tab; convert reads it for every item.
     */
    private var index = 0

    /**
     * Only a position below itemCount that differs from the current one changes the selection.
     * Repeated calls with the same value cause no redraw. notifyDataSetChanged rebinds every tab,
     * so both the old and the new tab update.
     */
    fun setIndex(index: Int) {
        if (index < itemCount && index != this.index) {
            this.index = index
            notifyDataSetChanged()
        }
    }

    override fun muItemViewType(position: Int, item: HomeTabEntity): Int {
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.lib_item_home_tab
    }

    override fun convert(holder: ViewHolder, tabEntity: HomeTabEntity, position: Int) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val iv_bg = holder.getView<ImageView>(R.id.iv_bg)
        val tv_point = holder.getView<TextView>(R.id.tv_point)
        val point_red = holder.getView<View>(R.id.point_red)
        val layout_content = holder.getView<RelativeLayout>(R.id.layout_content)
        val layout_pint = holder.getView<RelativeLayout>(R.id.layout_pint)
        val iv_image_Brand = holder.getView<ImageView>(R.id.iv_image_Brand)
        // When the first tab is selected, its title and badge areas are hidden and only the brand
        // image shows. INVISIBLE keeps their space, so the item keeps its size.
        if (position == 0 && index == position) {
            layout_content.visibility = View.INVISIBLE
            layout_pint.visibility = View.INVISIBLE
            iv_image_Brand.visibility = View.VISIBLE
        } else {
            layout_content.visibility = View.VISIBLE
            layout_pint.visibility = View.VISIBLE
            iv_image_Brand.visibility = View.INVISIBLE
        }

        // The brand image always gets selectImg, whether or not it is visible.
        iv_image_Brand.setImageResource(tabEntity.selectImg)
        tv_title.setText(tabEntity.title)
        // Example: with index 2, the item at position 2 gets selectColor and selectImg, and every
        // other item gets defColor and defImg.
        if (index == position) {
            tv_title.setTextColor(ContextCompat.getColor(mContext, tabEntity.selectColor))
            iv_bg.setImageResource(tabEntity.selectImg)
        } else {
            tv_title.setTextColor(ContextCompat.getColor(mContext, tabEntity.defColor))
            iv_bg.setImageResource(tabEntity.defImg)
        }
        if (tabEntity.numType == HomeTabEntity.NUM_TYPE_DEFAULT) {
            tv_point.visibility = View.INVISIBLE
            point_red.visibility = View.INVISIBLE
        } else if (tabEntity.numType == HomeTabEntity.NUM_TYPE_NUMBER) {
            point_red.visibility = View.INVISIBLE
            if (tabEntity.num == 0) {
                tv_point.visibility = View.INVISIBLE
            } else if (tabEntity.num >= 100) {
                tv_point.visibility = View.VISIBLE
                tv_point.text = "99"
            } else {
                tv_point.visibility = View.VISIBLE
                tv_point.text = tabEntity.num.toString()
            }
        } else {
            tv_point.visibility = View.INVISIBLE
            point_red.setVisibility(View.VISIBLE)
        }
    }
}
