/*
 * Shows a two-column grid of the stores for one exhibition, loaded from the presenter one page at
 * a time. initData asks for page 1. setStoreList appends each returned page to the list the
 * adapter shares, notifies only the inserted range, and turns load-more on only after a full page.
 * The load-more listener raises page before each request, and setErrorMessage lowers it again so
 * the next try asks for the same page. An error view shows while the list is still empty after a
 * load.
 */
package com.module.main.activity.detail

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.wedgets.ErrorCustomView
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.main.R
import com.module.main.entity.StoreEntity
import com.module.main.entity.result.PageResult
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

//所有买手店
@Route(path = "/main/AllStoreActivity")
class AllStoreActivity : BaseMvpActivity<GoodsPresenter>(), GoodsContract.AllStoreView {
    companion object {
        /**
         * Opens this screen through its ARouter path, passing the exhibition whose stores are
         * listed.
         */
        fun startAction(exhibitionId: String) {
            ARouter.getInstance().build("/main/AllStoreActivity")
                .withString("exhibitionId", exhibitionId)
                .navigation()
        }
    }

    private val layoutBar by lazy { findViewById<TitleBarView>(R.id.layout_bar) }
    private val mRefreshView by lazy { findViewById<SmartRefreshLayout>(R.id.mRefreshView) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val mErrorView by lazy { findViewById<ErrorCustomView>(R.id.mErrorView) }

    private var exhibitionId = ""
    private val pageSize = 60
    private var page = 1
    private val datas = ArrayList<StoreEntity>()
    private val adapter by lazy { AllStoreAdapter(this, R.layout.main_item_all_store, datas) }

    override fun getLayoutId() = R.layout.main_activity_all_store

    override fun initView() {
        // The !! throws if the screen was opened without an exhibitionId extra.
        exhibitionId = intent.getStringExtra("exhibitionId")!!

        // Pull-to-refresh stays off for good, and load-more stays off until setStoreList gets a
        // full first page.
        mRefreshView.setEnableRefresh(false)
        mRefreshView.setEnableLoadMore(false)
        mRefreshView.setOnLoadMoreListener {
            page++
            presenter.getAllStore(exhibitionId, page, pageSize)
        }

        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = adapter
    }

    override fun initData() {
        presenter.getAllStore(exhibitionId, page, pageSize)
    }

    override fun createPresenter() = GoodsPresenter(this)

    override fun setErrorMessage(error: ErrorMessage) {
        mRefreshView.finishLoadMore(false)
        // Undoes the increment made by the load-more listener, so a failed request for page 3
        // leaves page at 2 and the next load-more asks for page 3 again; a failed first load keeps
        // page at 1.
        if (page > 1) page--
        dismissCommonSubmiDialog()
    }

    override fun setStoreList(pageResult: PageResult<StoreEntity>) {
        mRefreshView.finishLoadMore()
        dismissCommonSubmiDialog()
        // The size is taken before the append so only new rows are notified; with 60 rows and 60
        // new records this notifies positions 60 to 119.
        val size = datas.size
        datas.addAll(pageResult.records)
        adapter.notifyItemRangeInserted(size, datas.size - size)

        // A page shorter than pageSize, including an empty one, is treated as the last page, so
        // load-more turns off.
        if (pageResult.records.size == pageSize) {
            mRefreshView.setEnableLoadMore(true)
        } else {
            mRefreshView.setEnableLoadMore(false)
        }

        if (datas.isEmpty()) {
            mErrorView.visibility = View.VISIBLE
        } else {
            mErrorView.visibility = View.GONE
        }
    }

}
