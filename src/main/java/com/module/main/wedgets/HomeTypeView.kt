/*
 * Pages tab entries ten at a time through a ViewPager2 of TabFragment instances, with a row of
 * thin bars showing the current page. setData only stores the list. build creates the fragments
 * and bars, attaches a Vp2FragAdapter, and highlights the first bar. After that, the page-change
 * callback recolours the bars through setCurrent. build casts the view's context to
 * FragmentActivity, so this view must be inflated in one.
 */
package com.module.main.wedgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.lib.lib_base.base.Vp2FragAdapter
import com.lib.lib_base.utils.DpPxUtil
import com.module.main.R
import com.module.main.entity.TabTypeEntity
import com.module.main.fragment.TabFragment

class HomeTypeView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var mIndicator: LinearLayout
    private lateinit var mViewPager: ViewPager2
    private lateinit var mFragmentAdapter: Vp2FragAdapter
    private var pageSize = 10
    private var tabs = listOf<TabTypeEntity>()
    private var fragments = arrayListOf<Fragment>()
    private var indicators = arrayListOf<View>()
    private var page: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.main_custom_layout_home_tab, this)
        mIndicator = findViewById(R.id.mIndicator)
        mViewPager = findViewById(R.id.mViewPager)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrent(position)
            }
        })
        mViewPager.isNestedScrollingEnabled = false
    }

    fun setData(tabs: List<TabTypeEntity>): HomeTypeView {
        this.tabs = tabs
        return this
    }

    /**
     * Fragments and indicators are rebuilt on each call, so calling build again replaces the
     * previous pages.
     */
    fun build() {
        // An empty list returns early and leaves any earlier pages and bars in place.
        if (tabs.isEmpty()) return
        mIndicator.removeAllViews()
        fragments = arrayListOf()
        indicators = arrayListOf()
        // Ceiling division: 25 tabs give 3 fragments holding 10, 10 and 5 tabs.
        page = if (tabs.size % pageSize == 0) {
            tabs.size / pageSize
        } else {
            tabs.size / pageSize + 1
        }
        for (i in 0 until page) {
            if (i == page - 1)
                fragments.add(TabFragment.newInstance(tabs.subList(pageSize * i, tabs.size), i))
            else
                fragments.add(TabFragment.newInstance(tabs.subList(pageSize * i, i * pageSize + pageSize), i))
            val view = View(context)
            mIndicator.addView(view)
            // addView gives the bar the default params of its LinearLayout parent, which is why
            // this cast holds. The bar is then sized to 10dp by 3dp.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.width = DpPxUtil.dip2px(context, 10f)
            params.height = DpPxUtil.dip2px(context, 3f)
            view.layoutParams = params
            indicators.add(view)
        }
        mFragmentAdapter = Vp2FragAdapter(context as FragmentActivity, fragments)
        // Setting the limit to the page count keeps every fragment alive instead of recreating
        // neighbours.
        mViewPager.offscreenPageLimit = page
        mViewPager.adapter = mFragmentAdapter
        // Colours the bars for the first page right away instead of waiting for a page-change
        // callback.
        setCurrent(0)
    }

    private fun setCurrent(index: Int) {
        // Goes over page bars, which matches the indicators list after build. The selected index
        // gets the accent colour and the rest get the grey.
        repeat(page) {
            if (it == index) {
                indicators[it].setBackgroundColor(Color.parseColor("#FF670B"))
            } else {
                indicators[it].setBackgroundColor(Color.parseColor("#F1F1F1"))
            }
        }
    }
}
