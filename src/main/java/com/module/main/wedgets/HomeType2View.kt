/*
 * Shows tab entries as horizontally scrolling pages of ten, with a small indicator bar that tracks
 * how far the list has scrolled. Callers pass the tabs with setData and then call build, which
 * splits them into groups in the public data list. The adapter renders that same list. build also
 * sizes the indicator track and sets maxScrollWidth. The scroll listener adds up each dx and hands
 * the running offset to setIndicator, which turns it into a start margin on the indicator view.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.utils.SystemUtil
import com.module.main.R
import com.module.main.adapter.HomeTagAdapter
import com.module.main.entity.HomeTagGroupEntity
import com.module.main.entity.TabTypeEntity

class HomeType2View(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val viewIndicator: View by lazy { findViewById(R.id.view_indicator) }

    private lateinit var mIndicator: LinearLayout
    private lateinit var mRecycler: RecyclerView
    private var pageSize = 10
    private var tabs = mutableListOf<TabTypeEntity>()
    private var page: Int = 0
    private val itemWidth: Float
    private var maxScrollWidth: Float = 0f//最大可滑动距离
    val data = arrayListOf<HomeTagGroupEntity>()
    private val adapter: HomeTagAdapter by lazy {
        HomeTagAdapter(context, data)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_home_tab, this)
        this.mIndicator = findViewById(R.id.mIndicator)
        this.mRecycler = findViewById(R.id.mRecycler)
        mRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecycler.adapter = adapter
        // One fifth of the screen width left after dp_20 is removed: for example (1080 - 40) / 5 =
        // 208px per item.
        itemWidth = (SystemUtil.getScreenWidth(context) - context.resources.getDimension(com.module.common.R.dimen.dp_20)) / 5
        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of horizontal deltas since the listener was attached, used as the list's
            // total scroll offset.
            var mScrollx = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollx += dx
                setIndicator(mScrollx)
            }
        })
    }

    fun setData(tabs: List<TabTypeEntity>): HomeType2View {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        return this
    }

    fun build() {
        data.clear()
        // With no tabs the list is emptied, but the indicator width and maxScrollWidth keep their
        // earlier values.
        if (tabs.isEmpty()) return adapter.notifyDataSetChanged()

        // Ceiling division: 23 tabs give 3 pages, and the last page takes tabs 20 until 23.
        page = if (tabs.size % pageSize == 0) {
            tabs.size / pageSize
        } else {
            tabs.size / pageSize + 1
        }
        for (i in 0 until page) {
            if (i == page - 1)
                data.add(HomeTagGroupEntity().also { it.data = tabs.subList(pageSize * i, tabs.size) })
            else
                data.add(HomeTagGroupEntity().also { it.data = tabs.subList(pageSize * i, i * pageSize + pageSize) })
        }
        adapter.notifyDataSetChanged()
        // Ceiling of half the tab count, so 13 tabs give 7. Above 5, the overflow times itemWidth
        // becomes the scroll range: (7 - 5) * 208 = 416px. The indicator track is then widened
        // from dp_10 to dp_20.
        val per2 = if (tabs.size % 2 == 0) {
            tabs.size / 2
        } else {
            tabs.size / 2 + 1
        }
        val layoutParams = mIndicator.layoutParams
        if (per2 > 5) {
            maxScrollWidth = (per2 - 5) * itemWidth
            layoutParams.width = context.resources.getDimension(com.module.common.R.dimen.dp_20).toInt()
        } else {
            layoutParams.width = context.resources.getDimension(com.module.common.R.dimen.dp_10).toInt()
        }
        mIndicator.layoutParams = layoutParams
    }

    // Moves the indicator proportionally to the list's scroll offset
    private fun setIndicator(mScrollx: Int) {
        val dimension = context.resources.getDimension(com.module.common.R.dimen.dp_10)
        // The margin is the scroll offset divided by maxScrollWidth / dp_10, so scrolling the
        // whole range moves the bar by dp_10. For example, with 416px and 20px, f is 20.8, and a
        // scroll of 208 gives a margin of 10.
        val f = maxScrollWidth / dimension
        val params = viewIndicator.layoutParams as LayoutParams
        params.marginStart = ((mScrollx / f).toInt())
        viewIndicator.layoutParams = params
    }
}
