/*
 * Shows a paged, searchable list of after-sale records and lets the user copy a record's WeChat id
 * or open its detail screen. initView wires pull-to-refresh, load-more and search to
 * requstRecordsList, which sends the current page state to the presenter. The presenter answers
 * through getAfterSaleListSuccess or setErrorMessage. These methods share pageSize, name and the
 * records list, and the adapter reads that list directly. Page 1 replaces the list contents, while
 * later pages append to it. initData creates the list and adapter, then starts the first load with
 * autoRefresh.
 */
package com.module.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.AfterSaleListContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.wedgets.AppSearchView
import com.module.mine.R
import com.module.mine.adapter.AfterSaleListAdapter
import com.module.mine.bean.AfterSaleBean
import com.module.mine.bean.AfterSaleRecord
import com.module.mine.presenter.AfterSaleListPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AfterSaleListActivity :
    BaseMvpActivity<AfterSaleListPresenter>(),
    AfterSaleListContract.AfterSaleListSuccessView {

    //titlebar
    lateinit var titleBarView: TitleBarView

    //空布局
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView

    //列表
    lateinit var mSerahView: AppSearchView
    lateinit var rvList: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var records: MutableList<AfterSaleRecord>
    lateinit var adapter: AfterSaleListAdapter

    /**
     * pageNum goes into the request as "size" and pageSize as "current"; see requstRecordsList for
     * how both are sent.
     */
    var pageNum = 10//每页条数
    var pageSize = 1//页码
    var name = ""//搜索名称

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_aftersalelist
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
        ivEmpty = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        //列表=======================================================================================
        mSerahView = findViewById(R.id.mSearchView)
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        // A refresh always restarts from page 1, so the success callback clears the list instead
        // of appending to it.
        smartRefreshLayout.setOnRefreshListener {
            pageSize = 1
            requstRecordsList()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request and is lowered again if the request
            // fails, so a later load-more asks for the same page.
            pageSize++
            requstRecordsList()
        }
        // autoRefresh fires the refresh listener above, which resets the page again and sends the
        // request with the new name.
        mSerahView.setSearchClickListener { test, _ ->
            pageSize = 1
            name = test
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        // A missing extra leaves the search name empty.
        name = intent.getStringExtra("aftersale_searchname") ?: ""
        // Relies on mSerahView already having been found in initView.
        mSerahView.setSearchText(name)
        //列表=======================================================================================
        records = mutableListOf()
        adapter = AfterSaleListAdapter(records, R.layout.mine_item_aftersalelist)
        // Positions index straight into records, which is the same list instance the adapter
        // displays, so both stay in step only because every change goes through that list followed
        // by notifyDataSetChanged.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_wx -> {
                    val wechat = records[position].wx
                    // A record without a WeChat id does nothing when tapped, and no toast is
                    // shown.
                    wechat?.let {
                        SystemUtil.copyStr(this, it)
                        ToastHelper.showDefaultToast("复制成功")
                    }
                }
                R.id.tv_look -> {
                    //查看
                    ARouter.getInstance()
                        .build("/mine/AftersaleDetailActivity")
                        .withString("afterdetail_goodsid", records[position].id)
                        .navigation()
                }
            }
        }
        rvList.adapter = adapter
        // Triggers the first load through the refresh listener; it must come after records and
        // adapter exist, since the success callback writes to both.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * 判断数据长度切换布局
     */
    fun switchLayoutForSize() {
        if (records.size == 0) {
            ivEmpty.visibility = View.VISIBLE
            tvEmpty.visibility = View.VISIBLE
            rvList.visibility = View.GONE
        } else {
            ivEmpty.visibility = View.GONE
            tvEmpty.visibility = View.GONE
            rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the query from the shared page state plus the current user id; the result arrives
     * later in getAfterSaleListSuccess or setErrorMessage.
     */
    fun requstRecordsList() {
        val map = HashMap<String, String>()
        map["current"] = pageSize.toString()
        map["name"] = name
        map["size"] = pageNum.toString()
        map["userId"] = AppUtil.getUserId()
        presenter.getAfterSaleList(map)
    }

    override fun createPresenter(): AfterSaleListPresenter {
        return AfterSaleListPresenter(this)
    }

    override fun getAfterSaleListSuccess(result: AfterSaleBean) {
        // Example: a refresh returning 3 records leaves 3 in the list and hides the empty views; a
        // following load-more on page 2 returning 10 makes 13, and the empty check is skipped
        // because appending can only grow the list.
        if (pageSize == 1) {
            records.clear()
            records.addAll(result.records)
            switchLayoutForSize()
            smartRefreshLayout.finishRefresh()
        } else {
            records.addAll(result.records)
            smartRefreshLayout.finishLoadMore()

        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Both finish calls run because this callback cannot tell whether a refresh or a load-more
     * failed; on page 1 the list and layout stay as they were before the request.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
        if (pageSize > 1) pageSize--
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }
}
