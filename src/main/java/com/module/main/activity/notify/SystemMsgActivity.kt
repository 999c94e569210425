/*
 * Shows the system message list in the same way as the platform message screen. initView sets up
 * the title bar, a vertical RecyclerView and the refresh layout, and initData then binds a fixed
 * three-item string list through SystemMsgAdapter. rvMsg is lateinit and set only in initView, so
 * initData must run after initView.
 */
package com.module.main.activity.notify

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.wedgets.TitleBarView
import com.module.main.R
import com.module.main.adapter.SystemMsgAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * desc   : 系统消息
 */
class SystemMsgActivity : BaseActivity() {
    lateinit var adapter: SystemMsgAdapter
    lateinit var titleBarView: TitleBarView
    lateinit var rvMsg: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout

    override fun getLayoutId(): Int {
        return com.module.main.R.layout.main_activity_systemmsg
    }

    override fun initView() {
        titleBarView = this.findViewById(R.id.titlebar)
        // The left title-bar button closes this activity.
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        rvMsg = findViewById<RecyclerView>(R.id.rv_msg)
        rvMsg.layoutManager = LinearLayoutManager(this)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        // The refresh and load-more callbacks only end their animations, and nothing else reloads.
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener { smartRefreshLayout.finishRefresh() }
        smartRefreshLayout.setOnLoadMoreListener { smartRefreshLayout.finishLoadMore() }
    }

    override fun initData() {
        val list = ArrayList<String>()
        list.add("1")
        list.add("2")
        list.add("3")
        // Each of the three strings is bound as one row built from main_include_item_systemmsg.
        adapter =
            SystemMsgAdapter(list, com.module.main.R.layout.main_include_item_systemmsg)
        rvMsg.adapter = adapter

    }
}
