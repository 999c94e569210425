/*
 * Shows a vertical list of product rows through a SpecialGoodsTypeAdapter that shares the datas
 * list. Each setData call appends eight blank GoodsEntity rows and tells the adapter about them.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.main.R
import com.module.main.adapter.SpecialGoodsTypeAdapter
import com.module.main.entity.GoodsEntity

class GoodsDetailsGoodsView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs, 0) {
    private val layoutSimilarRecommend by lazy { findViewById<RelativeLayout>(R.id.layout_similar_recommend) }
    private val mRecyclerViewGoods by lazy { findViewById<RecyclerView>(R.id.mRecyclerView_goods) }
    private val datas = ArrayList<GoodsEntity>()
    private val adapter: SpecialGoodsTypeAdapter by lazy {
        SpecialGoodsTypeAdapter(context, datas)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_goods, this)
        initView()
    }

    private fun initView() {
        mRecyclerViewGoods.layoutManager = LinearLayoutManager(context)
        mRecyclerViewGoods.adapter = adapter
    }

    fun setData() {
        val start = datas.size
        // The range 0..7 is inclusive, so each call adds eight entries.
        for (i in 0..7) {
            datas.add(GoodsEntity())
        }
        if (start == 0) {
            // The adapter was showing its single empty row, which these rows replace.
            adapter.notifyDataSetChanged()
        } else {
            // Later calls report only the new range. With 8 rows already present, this is
            // notifyItemRangeInserted(8, 8).
            adapter.notifyItemRangeInserted(start, datas.size - start)
        }
    }
}
