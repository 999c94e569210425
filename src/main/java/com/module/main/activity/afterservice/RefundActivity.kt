/*
 * Hosts two RefundFragment pages in a ViewPager2, one for processing refunds and one for completed
 * ones. Only the two header labels switch between them. Each tap goes through setType, which
 * records the chosen type, darkens and bolds the selected label, greys the other, and jumps the
 * pager to the matching page. Index 0 holds TYPE_PROCESSING and index 1 holds TYPE_COMPLETED, in
 * the order initView adds the fragments.
 */
package com.module.main.activity.afterservice

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.base.Vp2FragAdapter
import com.module.main.R
import com.module.main.fragment.afterservice.RefundFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@Route(path = "/main/RefundActivity")
class RefundActivity : BaseActivity() {

    private lateinit var tvProcessing: TextView
    private lateinit var tvCompleted: TextView
    private lateinit var mViewPager: ViewPager2

    companion object {
        /**
         * 待处理
         */
        const val TYPE_PROCESSING = "1"

        /**
         * 已完成
         */
        const val TYPE_COMPLETED = "2"

        fun startAction() {
            ARouter.getInstance()
                .build("/main/RefundActivity")

                .navigation()
        }
    }


    /**
     * Holds the current tab and starts as TYPE_PROCESSING, so setType ignores a request for that
     * same type until the other tab has been chosen.
     */
    private var type = TYPE_PROCESSING
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Built lazily on first use in initView, after both fragments have been added to the list it
     * wraps.
     */
    private val mFragmentAdapter by lazy { Vp2FragAdapter(this, fragments) }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_as_refund
    }

    override fun initView() {
        tvProcessing = findViewById(R.id.tv_processing)
        tvCompleted = findViewById(R.id.tv_completed)
        mViewPager = findViewById(R.id.mViewPager)

        // Swiping is turned off, so the page changes only through setType.
        mViewPager.isUserInputEnabled = false

        tvProcessing.setOnClickListener {
            setType(TYPE_PROCESSING)
            // Reports the tap to the Sensors Data analytics SDK after the tab has switched.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvCompleted.setOnClickListener {
            setType(TYPE_COMPLETED)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        fragments.add(RefundFragment.newInstance(TYPE_PROCESSING))
        fragments.add(RefundFragment.newInstance(TYPE_COMPLETED))
        mViewPager.adapter = mFragmentAdapter
    }

    override fun initData() {
        setType(TYPE_PROCESSING)

    }

    private fun setType(newType: String) {
        // Selecting the tab that is already shown returns early, skipping both the restyle and the
        // page jump.
        if (type == newType)
            return
        type = newType
        if (type == TYPE_COMPLETED) {
            tvProcessing.setTextColor(ContextCompat.getColor(this, R.color.main_color_808080))
            tvCompleted.setTextColor(ContextCompat.getColor(this, R.color.main_text_black))
            tvProcessing.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tvCompleted.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            // Passing false jumps straight to page 1, the completed fragment, without the
            // smooth-scroll animation.
            mViewPager.setCurrentItem(1, false)
        } else {
            tvProcessing.setTextColor(ContextCompat.getColor(this, R.color.main_text_black))
            tvCompleted.setTextColor(ContextCompat.getColor(this, R.color.main_color_808080))

            tvProcessing.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            tvCompleted.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            mViewPager.setCurrentItem(0, false)
        }
    }
}
