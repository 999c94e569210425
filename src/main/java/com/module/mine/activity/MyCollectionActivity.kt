/*
 * Shows the signed-in user's collected items as a paged list with pull-to-refresh, load-more and a
 * name search, and lets an item be removed through a popup menu. Every list request goes through
 * requestPageList, which reads the shared paging fields and search text, and the presenter answers
 * through getCollectionListSuccess or setErrorMessage. A page of 1 replaces the list and updates
 * the empty view, while higher pages are appended. Tapping an item's more icon stores that record
 * in collectionRecord before the popup opens, so the later delete request and the removal from the
 * adapter both act on it.
 */
package com.module.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MyCollectionContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.wedgets.AppSearchView
import com.module.mine.R
import com.module.mine.adapter.MineCollectionAdapter
import com.module.mine.bean.CollectionBean
import com.module.mine.bean.CollectionRecord
import com.module.mine.pop.CollectionEditPop
import com.module.mine.presenter.MyCollectionPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 我的收藏
 */
class MyCollectionActivity : BaseMvpActivity<MyCollectionPresenter>(),
    MyCollectionContract.MyCollectionView, CollectionEditPop.OnCommentEditPopListener {
    lateinit var titleBarView: TitleBarView
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView
    lateinit var rvList: RecyclerView
    lateinit var mSearchView: AppSearchView
    lateinit var smartRefreshLayout: SmartRefreshLayout

    lateinit var collectinEditPop: CollectionEditPop
    /**
     * Page index sent to the server as "current"; it starts at 1, is reset to 1 on refresh and
     * search, and goes up by one for each load-more.
     */
    var pageSize = 1
    /**
     * Number of records per page, sent as "size".
     */
    var pageNum = 10
    /**
     * Search text sent as "name" with every page request, so paging after a search stays within
     * the filtered results.
     */
    var searchName = ""
    lateinit var records: MutableList<CollectionRecord>
    lateinit var adapter: MineCollectionAdapter
    /**
     * Record whose popup menu was opened last; it must be set before deleteCollection or
     * removeCollectionSuccess reads it.
     */
    lateinit var collectionRecord: CollectionRecord
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mycollection
    }

    override fun createPresenter(): MyCollectionPresenter {
        return MyCollectionPresenter(this)
    }


    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        ivEmpty = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)

        mSearchView = findViewById(R.id.mSearchView)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        smartRefreshLayout.setOnRefreshListener {
            pageSize = 1
            requestPageList()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page, for example 2 after the first page;
            // setErrorMessage steps it back if that request fails.
            pageSize++
            requestPageList()
        }
        // Resetting the page and storing the text before autoRefresh means the refresh listener
        // then requests page 1 with the new search name.
        mSearchView.setSearchClickListener { searchName, _ ->
            pageSize = 1
            this.searchName = searchName
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        collectinEditPop = CollectionEditPop(this)
        collectinEditPop.onCommentEditPopListener = this
        smartRefreshLayout.autoRefresh()
        records = arrayListOf()
        adapter = MineCollectionAdapter(records, R.layout.mine_item_collection)
        rvList.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_more) {
                // Kept for the popup's delete action, which receives no position of its own.
                collectionRecord = records.get(position)
                XPopup.Builder(this@MyCollectionActivity).hasShadowBg(false)
                    .atView(view.findViewById(R.id.iv_more))
                    .asCustom(collectinEditPop)
                    .show()
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/main/GoodsDetailsActivity").withString("id", records.get(position).goodsId).navigation()

        }
    }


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


    fun requestPageList() {
        val map = HashMap<String, String>()
        map["current"] = pageSize.toString()
        map["name"] = searchName
        map["size"] = pageNum.toString()
        map["userId"] = AppUtil.getUserId()
        presenter.getCollectionList(map)
    }

    fun deleteCollection() {
        val map = HashMap<String, String>()
        map["type"] = collectionRecord.goodsType.toString()
        map["typeId"] = collectionRecord.goodsId
        map["userId"] = AppUtil.getUserId()
        presenter.removeCollection(map)
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
    }

    override fun getCollectionListSuccess(result: CollectionBean) {
        // Page 1 comes from a refresh or search, so it replaces the old records and chooses
        // between list and empty view; later pages only append, for example page 2 adds up to 10
        // more records.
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
     * Removes the record stored when its popup opened, then switches to the empty view if that was
     * the last one.
     */
    override fun removeCollectionSuccess(result: Any) {
        dismissCommonSubmiDialog()
        adapter.remove(collectionRecord)
        switchLayoutForSize()
    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        smartRefreshLayout.finishRefresh()
        // When a load-more fails, the page index goes back so the next load-more asks for the same
        // page again; the check runs before finishLoadMore, while the layout still reports
        // loading.
        if (smartRefreshLayout.isLoading && pageSize > 1) {
            pageSize--
        }
        smartRefreshLayout.finishLoadMore()
    }

    override fun onDeleteCollection() {
        deleteCollection()
    }
}
