/*
 * Shows the user's orders as five tabbed pages, with one OrderListFragment per status title, plus
 * a search box and a scrolling tip bar that can be dismissed. initView binds views and listeners.
 * initData then reads the starting tab from the intent, builds the pager and decides whether the
 * tip bar shows. Tab styling is kept in step by hand: the mediator styles each tab once when it is
 * created, and the selection listener resets every tab before highlighting the chosen one.
 * Searches and cleared searches go out through EventBus as MineOrderListSearchEvent, keyed by the
 * current page index.
 */
package com.module.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.module.common.utils.WxJumpUtil
import com.module.common.wedgets.AppSearchView
import com.module.mine.R
import com.module.mine.adapter.OrderListVpAdapter
import com.module.mine.event.MineOrderListSearchEvent
import com.module.mine.fragment.OrderListFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sunfusheng.marqueeview.MarqueeView

import org.greenrobot.eventbus.EventBus

class OrderListActivity : BaseActivity(), View.OnClickListener, AppSearchView.SearchViewListener {
    val tips = arrayListOf<String>()
    /**
     * Order matters here. Index i is the tab position, the page index and the string argument
     * given to fragment i, so reordering changes which status each page shows and where ORDER_PAY
     * lands.
     */
    var titles = arrayOf<Int>(
        R.string.mine_orderlist_all, R.string.mine_orderlist_waitpay,
        R.string.mine_orderlist_waitdeliver, R.string.mine_orderlist_waitreceiver, R.string.mine_orderlist_finish
    )
    var fragments = arrayListOf<OrderListFragment>()
    /**
     * Starting tab index, read from the "orderlist_type" extra in initData, defaulting to 0, the
     * first title.
     */
    var orderListType = 0
    lateinit var vp: ViewPager2
    lateinit var tabLayout: TabLayout
    lateinit var orderListVpAdapter: OrderListVpAdapter
    lateinit var rlTips: RelativeLayout
    lateinit var ivTipsClose: ImageView
    lateinit var tvTips: MarqueeView
    lateinit var tvEditTwo: TextView
    lateinit var tvEditThree: TextView
    lateinit var appSearchView: AppSearchView
    lateinit var ivBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_orderlist
    }

    override fun initView() {
        tvTips = findViewById(R.id.tv_tips)
        appSearchView = findViewById(R.id.mSearchView)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)
        rlTips = findViewById(R.id.rl_tips)
        tvEditTwo = findViewById(R.id.tv_edit_two)
        tvEditThree = findViewById(R.id.tv_edit_three)
        tvEditTwo.setOnClickListener(this)
        tvEditThree.setOnClickListener(this)
        tabLayout = findViewById(R.id.tb_layout)
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.mine_color_translate))
        ivTipsClose = findViewById(R.id.iv_tips_close)
        ivTipsClose.setOnClickListener(this)
        vp = findViewById(R.id.vp)
        // Posts the typed text with the current page index as a string, the same form passed to
        // each fragment in initVp, so receivers can tell which page the search is for.
        appSearchView.setSearchClickListener { searchText, _ ->
            EventBus.getDefault().post(MineOrderListSearchEvent(vp.currentItem.toString(), searchText))
        }
        appSearchView.searchViewListener = this
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initData() {
        // Read before initVp because the mediator's tab configuration compares each position with
        // orderListType to pick the initially highlighted tab.
        orderListType = intent.getIntExtra("orderlist_type", 0)
        initVp()
        // BaseApplication.isTipsClose is set when the close icon is tapped, so the bar stays
        // hidden on later opens of this screen while that flag stays true.
        if (!BaseApplication.isTipsClose) {
            initScrollTextView()
        } else {
            rlTips.visibility = View.GONE
        }
    }

    fun initScrollTextView() {
        val list = mutableListOf<String>()
        list.add("已发货订单，可在订单详情页查看【开本资料】")
        list.add("已完成剧本订单可生成剧本授权证书  去看看")
        list.add("开启自动授权，无需操作轻松生成剧本授权证书 去开启")
        tvTips.startWithList(list)
        // Only positions 1 and 2 act, and both act the same way: with a shop, WxJumpUtil.toWxPath
        // opens the addAuthorizationScript path, otherwise the storeCertification path. Position 0
        // has no branch, so tapping the first tip does nothing.
        tvTips.setOnItemClickListener { position, _ ->
            when (position) {
                1 -> {
                    if (BaseApplication.isHaveShop()) {
                        WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/meituan/addAuthorizationScript/index", "")
                    } else {
                        WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/meituan/storeCertification/storeCertification", "")
                    }
                }
                2 -> {
                    if (BaseApplication.isHaveShop()) {
                        WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/meituan/addAuthorizationScript/index", "")
                    } else {
                        WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/meituan/storeCertification/storeCertification", "")
                    }
                }
            }

        }
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        if (event != null) {
            when (event.code) {
                // Index 2 is the third title, mine_orderlist_waitdeliver, so this event switches
                // the pager to that page.
                EventMessageCode.ORDER_PAY -> {
                    vp.currentItem = 2
                }
            }
        }
    }

    fun initVp() {
        // With five titles this creates fragments for the indices "0" through "4".
        for (i in 0 until titles.size) {
            fragments.add(OrderListFragment.newInstance(i.toString()))
        }
        orderListVpAdapter = OrderListVpAdapter(this, fragments)
        vp.adapter = orderListVpAdapter
        // A limit equal to the page count keeps all five pages retained once created, so switching
        // tabs does not rebuild their lists.
        vp.offscreenPageLimit = fragments.size

        // 关联viewpager2
        val mediator = TabLayoutMediator(tabLayout, vp) { tab, position ->
            //设置自定义view
            tab.customView = LayoutInflater.from(this).inflate(R.layout.mine_item_orderlist_tab, null)
            // The mediator calls this once for each tab. The highlight set here only reflects
            // orderListType at creation, and later changes go through the selection listener.
            val view = tab.customView
            if (view != null) {
                val title = view.findViewById<TextView>(R.id.tv_title)
                var ivTag = view.findViewById<ImageView>(R.id.iv_tag)
                title.setText(titles[position])
                if (position == orderListType) {
                    title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    title.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
                    ivTag.visibility = View.VISIBLE
                } else {
                    title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    title.setTextColor(resources.getColor(R.color.mine_color_808080))
                    ivTag.visibility = View.GONE
                }
            }
        }
        mediator.attach()

        //监听
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Resetting every tab first and then highlighting the selected one leaves exactly
                // one tab looking selected. onTabUnselected is empty, so this is the only
                // restyling path.
                resetItems()
                chooseTabLayout(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        //设置导航栏默认选中的位置
        vp.currentItem = orderListType
    }

    /**
     * Applies the selected style: bold text, dark colour and a visible tag icon. Does nothing for
     * a null tab or a tab without a custom view.
     */
    fun chooseTabLayout(tab: TabLayout.Tab?) {
        if (tab != null) {
            if (tab.customView != null) {
                var title = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                var ivTag = tab.customView!!.findViewById<ImageView>(R.id.iv_tag)
                title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                title.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
                ivTag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reverses chooseTabLayout on every tab: normal weight, grey colour and a hidden tag.
     */
    fun resetItems() {
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                if (tab.customView != null) {
                    var title = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                    var ivTag = tab.customView!!.findViewById<ImageView>(R.id.iv_tag)
                    title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    title.setTextColor(resources.getColor(R.color.mine_color_808080))
                    ivTag.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Tracking runs for every click, including ids that have no branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_tips_close -> {
                // Sets the shared flag that initData checks, rather than only hiding the view.
                BaseApplication.isTipsClose = true
                rlTips.visibility = View.GONE
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onRemoveAllClick() {
        // Posts empty search text with the current index, marking the search as cleared for that
        // page.
        EventBus.getDefault().post(MineOrderListSearchEvent(vp.currentItem.toString(), ""))
    }
}
