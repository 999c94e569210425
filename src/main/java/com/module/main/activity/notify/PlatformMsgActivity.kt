/*
 * Shows the platform message list. initView wires the title bar, a vertical RecyclerView and the
 * refresh layout, and then initData fills the list through PlatFormMsgAdapter from a fixed
 * three-item string list. initData reads rvMsg, a lateinit field that initView sets, so initView
 * must run first or the read throws UninitializedPropertyAccessException.
 */
package com.module.main.activity.notify

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.wedgets.TitleBarView
import com.module.main.R
import com.module.main.adapter.PlatFormMsgAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * desc   : 平台消息
 */
class PlatformMsgActivity : BaseActivity() {

    lateinit var adapter: PlatFormMsgAdapter
    lateinit var titleBarView: TitleBarView
    lateinit var rvMsg: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout

    override fun getLayoutId(): Int {
        return com.module.main.R.layout.main_activity_platformmsg
    }

    override fun initView() {
        titleBarView = findViewById(R.id.titlebar)
        // Tapping the left side of the title bar closes this screen.
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        rvMsg = findViewById<RecyclerView>(R.id.rv_msg)
        rvMsg.layoutManager = LinearLayoutManager(this)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        // The refresh and load-more handlers below only end their own animations, so a pull gets
        // no new data.
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener { smartRefreshLayout.finishRefresh() }
        smartRefreshLayout.setOnLoadMoreListener { smartRefreshLayout.finishLoadMore() }

    }


    override fun initData() {
        val list = ArrayList<String>()
        list.add("1")
        list.add("2")
        list.add("3")
        // Each string in the list becomes one row built from main_item_platformmsg.
        adapter = PlatFormMsgAdapter(list, com.module.main.R.layout.main_item_platformmsg)
        rvMsg.adapter = adapter


    }
}
