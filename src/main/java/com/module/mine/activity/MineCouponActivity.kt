/*
 * Shows coupons on three swipeable pages, each a CouponListFragment built with index 0, 1 or 2, in
 * a ViewPager2 linked to a TabLayout. initView must run before initData, because initVp uses the
 * tabLayout and vp found there. Each tab uses an inflated custom view whose tv_title gets its
 * label from titles by position. The selected tab's title is bold and dark and the others are
 * normal and grey. The mediator callback styles the tabs first, then the selection listener
 * restyles them on every change.
 */
package com.module.mine.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.wedgets.TitleBarView
import com.module.mine.R
import com.module.mine.adapter.CouponsListVpAdapter
import com.module.mine.fragment.CouponListFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 优惠券列表
 */
class MineCouponActivity : BaseActivity() {

    lateinit var titleBarView: TitleBarView
    lateinit var tabLayout: TabLayout
    lateinit var vp: ViewPager2
    lateinit var couponsListVpAdapter: CouponsListVpAdapter

    /**
     * Indexed by tab position in the mediator callback, so its length must match the number of
     * fragments (three here); a fourth fragment with no fourth title would throw an index error.
     */
    var titles: Array<String> = arrayOf("未使用", "已使用", "已过期")
    /**
     * Filled in initVp; calling initVp a second time would append three more pages.
     */
    var fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_coupon
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        tabLayout = findViewById(R.id.tb_layout)
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.mine_color_translate))
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        initVp()
    }

    fun initVp() {
        fragments.add(CouponListFragment.newInstance(0))
        fragments.add(CouponListFragment.newInstance(1))
        fragments.add(CouponListFragment.newInstance(2))
        // The adapter receives this list, so page order follows the order of the add calls above.
        couponsListVpAdapter = CouponsListVpAdapter(this, fragments)
        vp.adapter = couponsListVpAdapter
        // Keeps one neighbour on each side alive; from the middle page all three fragments stay
        // created.
        vp.offscreenPageLimit = 1

        // attach() makes one tab per adapter item and runs the callback for each one right away,
        // then keeps tab selection and page swipes in sync.
        TabLayoutMediator(tabLayout, vp)
        { tab, position ->
            tab.customView = LayoutInflater.from(this).inflate(R.layout.mine_item_comments_tab, null)
            val customView = tab.customView
            customView?.let {
                val titleTextView = customView.findViewById<TextView>(R.id.tv_title)
                titleTextView.text = titles[position]
                // Page 0 is the starting page, so its tab is given the selected style here and the
                // rest are grey.
                if (position == 0) {
                    titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    titleTextView.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
                } else {
                    titleTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    titleTextView.setTextColor(resources.getColor(R.color.mine_color_808080))
                }
            }
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab is reset before the chosen one is bolded, so exactly one title looks
                // selected after each change.
                resetItems()
                chooseTabLayout(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * A null tab or a tab without a custom view is left as is.
     */
    fun chooseTabLayout(tab: TabLayout.Tab?) {
        tab?.let {
            val customView = tab.customView
            customView?.let {
                val titleTextView = customView.findViewById<TextView>(R.id.tv_title)
                titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleTextView.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
            }
        }
    }

    /**
     * Walks every tab by index and skips any tab without a custom view.
     */
    fun resetItems() {
        val size = tabLayout.tabCount
        for (i in 0 until size) {
            val tabAt = tabLayout.getTabAt(i)
            tabAt?.let {
                val customView = tabAt.customView
                customView?.let {
                    val titleTextView = customView.findViewById<TextView>(R.id.tv_title)
                    titleTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    titleTextView.setTextColor(resources.getColor(R.color.mine_color_808080))
                }
            }
        }
    }

}
