/*
 * Hosts two comment fragments in a ViewPager2 under a TabLayout whose tabs use a custom title
 * view. initVp builds the fragments and adapter and lets TabLayoutMediator create one styled tab
 * per page. It then registers a listener that greys every tab title and bolds the selected one.
 * titles and fragments must stay in the same order, since the mediator looks titles up by page
 * position.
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
import com.module.mine.adapter.CommentsListVpAdapter
import com.module.mine.fragment.CommentsFragment
import com.module.mine.fragment.CommentsWaitFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommentListActivity : BaseActivity() {

    lateinit var titleBarView: TitleBarView
    lateinit var tabLayout: TabLayout
    lateinit var vp: ViewPager2
    /**
     * Indices match the fragments order: position 0 pairs with CommentsWaitFragment and position 1
     * with CommentsFragment.
     */
    var titles: Array<Int> = arrayOf(R.string.mine_waitcomment_tag, R.string.mine_comments_tag)
    var fragments: ArrayList<Fragment> = ArrayList()
    lateinit var commentsListVpAdapter: CommentsListVpAdapter
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_commentlist
    }

    override fun initView() {
        //titlebar=====start
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        //titlebar=====end

        tabLayout = findViewById(R.id.tb_layout)
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.mine_color_translate))
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        initVp()
    }

    fun initVp() {
        // Each call appends two more fragments to the same list, and it runs only once, from
        // initData.
        fragments.add(CommentsWaitFragment.newInstance())
        fragments.add(CommentsFragment.newInstance())
        commentsListVpAdapter = CommentsListVpAdapter(this, fragments)
        vp.adapter = commentsListVpAdapter
        // With only two pages, a limit of 1 keeps both fragments alive while swiping between them.
        vp.offscreenPageLimit = 1
        TabLayoutMediator(tabLayout, vp) { tab: TabLayout.Tab, position: Int ->
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.mine_item_comments_tab, null) //此处动态设置tab的自定义样式
            tab.customView = inflate
            tab.customView?.let {
                val title = it.findViewById<TextView>(R.id.tv_title)
                title.setText(titles[position])
                // Page 0 is shown first, so its tab starts bold and the other grey; later changes
                // are handled by the selection listener below.
                if (position == 0) {
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    title.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
                } else {
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    title.setTextColor(resources.getColor(R.color.mine_color_808080))
                }
            }

        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resetting must come first: highlighting and then greying would leave the
                // selected tab grey as well.
                resetItems() //还原Text
                chooseTabLayout(tab) //UI切换
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    //UI切换
    fun chooseTabLayout(tab: TabLayout.Tab?) {
        //切换成高亮
        val title = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        title?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        title?.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
    }

    //还原TV
    fun resetItems() {
        // Titles are found through the tv_title view inflated by the mediator; a tab without a
        // custom view is skipped by the null-safe calls.
        for (i in 0 until tabLayout.tabCount) {
            val customView = tabLayout.getTabAt(i)?.customView
            //切换灰
            val title = customView?.findViewById<TextView>(R.id.tv_title)
            title?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            title?.setTextColor(resources.getColor(R.color.mine_color_808080))

        }
    }
}
