/*
 * Renders a grid of tag labels whose look follows each entity's isSelect flag: orange text on a
 * light orange fill with an orange border when selected, and grey text on white with a light grey
 * border otherwise. selectPosition and unSelectPosition flip that flag in the backing list and
 * call notifyItemChanged, so only that cell rebinds. GoodsTypeAdapter calls them to keep at most
 * one tag selected per group.
 */
package com.module.main.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.ShapeUtils
import com.module.main.R
import com.module.main.entity.GoodsTypeTagEntity

class GoodsTypeTagAdapter(mContext: Context, mDatas: List<GoodsTypeTagEntity>) :
    BaseMultiItemAdapter<GoodsTypeTagEntity>(mContext, mDatas) {
    override fun muLayoutId(itemType: Int): Int = R.layout.main_item_goods_type_tag

    override fun convert(holder: ViewHolder, t: GoodsTypeTagEntity, position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = t.name
        if (t.isSelect) {
            tvTitle.setTextColor(Color.parseColor("#FF670B"))
            tvTitle.background =
                ShapeUtils.shapeDrawable(Color.parseColor("#1AFF670B"), 2f, 1f, Color.parseColor("#FF670B"))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.main_color_4c4c4c))
            tvTitle.background =
                ShapeUtils.shapeDrawable(Color.parseColor("#FFFFFF"), 2f, 1f, Color.parseColor("#E1E1E1"))
        }
    }
     fun unSelectPosition(position: Int){
         // position must be a valid index into mDatas; -1 or an out-of-range value throws.
         mDatas[position].isSelect=false
         notifyItemChanged(position)
     }
    fun   selectPosition(position: Int){
        mDatas[position].isSelect=true
        notifyItemChanged(position)
    }
    override fun muItemViewType(position: Int, t: GoodsTypeTagEntity?): Int =0
}
