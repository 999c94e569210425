/*
 * Displays hot goods labels in a three-column grid. Each cell shows a title and a remote image.
 * setData replaces the contents of datas and refreshes the adapter. Tapping a cell opens
 * GoodsTypeActivity with that entry's id as labelId and its appSort as defaultSelect.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.base.recycler.BaseAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.activity.GoodsTypeActivity
import com.module.main.entity.HotTypeEntity

/**
 * Grid of the home page's goods labels in three columns, showing at most three entries.
 */
class HotTypeView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val mRecycler: RecyclerView
    private val datas = arrayListOf<HotTypeEntity>()
    private val adapter: BaseAdapter<HotTypeEntity>

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_hot_type, this)
        mRecycler = findViewById(R.id.hot_mRecycler)
        // The adapter is built over the datas list itself, so setData must change that list in
        // place for new items to show.
        adapter = object : BaseAdapter<HotTypeEntity>(context, R.layout.main_item_hot_type, datas) {
            override fun convert(holder: ViewHolder, t: HotTypeEntity, position: Int) {
                holder.setText(R.id.tv_title, t.name)
                holder.setImageUrl(R.id.bg, t.picUrl)
            }

            // Shows at most three items
            override fun getItemCount(): Int {
                return if (mDatas == null) 0 else if (mDatas.size > 3) 3 else mDatas.size
            }
        }
        // The position indexes datas directly, and because the item count is capped it only ranges
        // from 0 to 2.
        adapter.setClickItemListener { _, position ->
            GoodsTypeActivity.startAction(labelId = datas[position].id, defaultSelect = datas[position].appSort)
        }
        mRecycler.layoutManager = GridLayoutManager(context, 3)
        // The grid is marked fixed-size and non-nested, so it is laid out as part of the parent's
        // scrolling.
        mRecycler.setHasFixedSize(true)
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter = adapter
    }

    fun setData(datas: List<HotTypeEntity>) {
        // Clearing and refilling instead of reassigning keeps the list instance the adapter was
        // created with.
        this.datas.clear()
        this.datas.addAll(datas)
        adapter.notifyDataSetChanged()
    }
}
