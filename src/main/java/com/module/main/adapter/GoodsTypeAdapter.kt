/*
 * Lists goods type groups, each with a title and a nested four-column grid of tags, and tracks the
 * tags picked across all groups. A group holds at most one pick as an index in selectPosition,
 * with -1 meaning none, and the tag adapter mirrors that pick into the tag entities' isSelect.
 * selectedDatas gathers the picked entities from every group and goes to the change listener after
 * each tap. clearSelectedDatas empties only that list.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import android.widget.Space

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity

class GoodsTypeAdapter(mContext: Context, mDatas: List<GoodsTypeEntity>) :
    BaseMultiItemAdapter<GoodsTypeEntity>(mContext, mDatas) {
    var selectedDatas = arrayListOf<GoodsTypeTagEntity>()
    override fun muLayoutId(itemType: Int): Int = R.layout.main_item_goods_type

    override fun convert(holder: ViewHolder, t: GoodsTypeEntity, position: Int) {
        val headView = holder.getView<Space>(R.id.head_view)
        holder.setText(R.id.tv_title, t.name)
        if (position == 0) {
            headView.visibility = View.VISIBLE
        } else {
            headView.visibility = View.GONE
        }
        val recyclerTag = holder.getView<RecyclerView>(R.id.recycler_tag)
        // A new layout manager and tag adapter are made on every bind, so the click lambda
        // captures this bind's group t.
        recyclerTag.layoutManager = GridLayoutManager(mContext, 4)
        val tagAdapter = GoodsTypeTagAdapter(mContext, t.goodsCategory)
        recyclerTag.adapter = tagAdapter
        tagAdapter.setClickItemListener { v, poi ->
            if (poi == t.selectPosition) {
                t.selectPosition = -1
                selectedDatas.remove(tagAdapter.getPositionData(poi))
                tagAdapter.unSelectPosition(poi)
            } else if (poi != t.selectPosition && t.selectPosition == -1) {
                t.selectPosition = poi
                tagAdapter.selectPosition(poi)
                selectedDatas.add(tagAdapter.getPositionData(poi))
            } else {
                // Switching tags: with selectPosition 1 and a tap on 3, tag 1 is cleared and
                // removed, then 3 is stored, selected and added.
                tagAdapter.unSelectPosition(t.selectPosition)
                selectedDatas.remove(tagAdapter.getPositionData(t.selectPosition))
                t.selectPosition = poi
                tagAdapter.selectPosition(poi)
                selectedDatas.add(tagAdapter.getPositionData(poi))
            }
            // The live list is passed rather than a copy, so whatever the listener keeps changes
            // with later taps.
            selectChangeListener?.invoke(selectedDatas)
        }
    }

    fun clearSelectedDatas() {
        selectedDatas.clear()
    }

    private var selectChangeListener: ((ArrayList<GoodsTypeTagEntity>) -> Unit)? = null

    fun setSelectChangeListener(selectChangeListener: (ArrayList<GoodsTypeTagEntity>) -> Unit) {
        this.selectChangeListener = selectChangeListener
    }

    override fun muItemViewType(position: Int, t: GoodsTypeEntity?): Int = 0


}
