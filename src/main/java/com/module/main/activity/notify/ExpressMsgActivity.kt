/*
 * Shows a list of express messages in a pull-to-refresh layout. initView finds the views, wires
 * the title bar back button to finish, and starts a refresh on entry. initData then sets an
 * adapter over three fixed strings. initData uses rvMsg, which only initView assigns, so initView
 * must run first.
 */
package com.module.main.activity.notify

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.wedgets.TitleBarView
import com.module.main.R
import com.module.main.adapter.ExpressMsgAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.widget.TextView

class ExpressMsgActivity : BaseActivity() {

    /**
     * All view fields are lateinit and set in initView; reading them earlier throws.
     */
    lateinit var titleBarView: TitleBarView
    lateinit var rvMsg: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var tvEmpty: TextView

    lateinit var adapter: ExpressMsgAdapter

    override fun getLayoutId(): Int {

        return R.layout.main_activity_systemmsg
    }

    override fun initData() {
        val list = ArrayList<String>()
        list.add("1")
        list.add("2")
        list.add("3")

        // The adapter gets the list and the item layout id; it is built fresh on each initData
        // call.
        adapter = ExpressMsgAdapter(list, R.layout.main_item_expressmsg)

        rvMsg.adapter = adapter

    }

    override fun initView() {

        titleBarView = findViewById<TitleBarView>(R.id.titlebar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })

        tvEmpty = findViewById<TextView>(R.id.tv_empty)

        rvMsg = findViewById<RecyclerView>(R.id.rv_msg)
        rvMsg.layoutManager = LinearLayoutManager(this)

        smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartrefresh)

        //进入页面就开始刷新
        smartRefreshLayout.autoRefresh()

        //刷新
        smartRefreshLayout.setOnRefreshListener {
            // Refresh and load more end right away without changing the list.
            smartRefreshLayout.finishRefresh()
        }
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener {
            smartRefreshLayout.finishLoadMore()
        }
    }

}
