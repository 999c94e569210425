/*
 * Shows a paged, refreshable list of records fetched through WaitCommentsPresenter and lets the
 * user open a comment detail, a goods page or a shop web page from each row. Pull-to-refresh,
 * load-more and a COMMENT_SUCCESS event all set the page counter and call requestCommentsList,
 * which sends the paging map to the presenter. The presenter answers with getWaitCommentsSuccess,
 * which replaces or appends to commentList, or with setErrorMessage. commentList is the same list
 * the adapter was built on, so it is changed in place and then the adapter is notified.
 */
package com.module.mine.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.WaitCommentsContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.ToastHelper
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.adapter.CommentsWaitListAdapter
import com.module.mine.bean.RecordComment
import com.module.mine.bean.WaitCommentBean
import com.module.mine.presenter.WaitCommentsPresenter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.HashMap

class CommentsWaitFragment : BaseMvpFragment<WaitCommentsPresenter>(), WaitCommentsContract.WaitCommengsView {
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView
    /**
     * Page size, sent as the "size" parameter.
     */
    var pageNum = 10
    /**
     * Current page number, sent as the "current" parameter; 1 means a refresh that replaces the
     * list.
     */
    var pageSize: Int = 1
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var rvComment: RecyclerView
    /**
     * Shared with the adapter, so it must be cleared and filled in place, never reassigned.
     */
    var commentList: MutableList<RecordComment> = ArrayList<RecordComment>()
    lateinit var waitCommentListAdapter: CommentsWaitListAdapter//等待评价逻辑处理

    companion object {
        fun newInstance(): CommentsWaitFragment {
            return CommentsWaitFragment()
        }
    }

    override fun createPresenter(): WaitCommentsPresenter {
        return WaitCommentsPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_commentswait
    }

    override fun initView() {
        ivEmpty = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener {
            pageSize = 1
            requestCommentsList() //下拉刷新加载数据
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Advances to the next page before requesting; setErrorMessage rolls this back if the
            // request fails.
            pageSize++
            requestCommentsList() //上拉加载更多
        }
        rvComment = findViewById(R.id.rv_comment)
        rvComment.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initData() {
        // Relies on rvComment having been set in initView, since the adapter is attached to it at
        // the end of this method.
        waitCommentListAdapter = CommentsWaitListAdapter(commentList, R.layout.mine_fragment_commentswait_item)
        waitCommentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val waitCommentItem = commentList[position]
            when (view.getId()) {
                R.id.tv_look_comment -> {//查看评价
                    ARouter.getInstance().build("/mine/CommentDetailActivity")
                        .withString("comment_goodspicturl",  waitCommentItem.goodsPic)
                        .withString("comment_goodsid",  waitCommentItem.id)
                        .withString("comment_goodsname",  waitCommentItem.goodsName)
                        .withString("comment_shop_name",  waitCommentItem.studioName)
                        .navigation()

                }
                R.id.iv_pro -> {//查看商品详情

                    ARouter.getInstance().build("/main/GoodsDetailsActivity")
                        .withString("id", waitCommentItem.goodsId)
                        .navigation()

                }
                R.id.tv_shop_name -> {//查看店铺详情

                    ARouter.getInstance().build("/app/CommonWebViewActivity")
                        .withString("web_title", "")
                        .withString("web_url", "http://shop.example:8083/pages/app/studio/index?id=" + waitCommentItem.studioId)
                        .navigation()

                }
            }
        }
        rvComment.adapter = waitCommentListAdapter
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        // Any other event code is ignored here after the base class handles it.
        event?.apply {
            if (code == EventMessageCode.COMMENT_SUCCESS) {//发表评论成功
                Logger.i("评论成功：收到消息")
                pageSize = 1
                requestCommentsList() //发表评论成功重新刷新
            }
        }
    }

    //请求待评价数据
    fun requestCommentsList() {
        // For example, a refresh with the defaults sends current=1 and size=10.
        val map: HashMap<String, String> = HashMap()
        map.put("status", "3")
        map.put("current", pageSize.toString())
        map.put("size", pageNum.toString())
        map.put("userId", AppUtil.getUserId())
        presenter.getWaitComments(map)
    }

    //数据为空时
    fun showEmptyLayout() {
        smartRefreshLayout.visibility = View.GONE
        ivEmpty.visibility = View.VISIBLE
        tvEmpty.visibility = View.VISIBLE
    }

    override fun getWaitCommentsSuccess(result: WaitCommentBean) {
        // On page 1 the list is replaced and the empty views are updated, so the empty state is
        // decided only on a refresh.
        if (pageSize == 1) { //刷新
            smartRefreshLayout.finishRefresh()
            rvComment.scrollToPosition(0)
            commentList.clear()
            commentList.addAll(result.records as MutableList<RecordComment>)
            switchLayoutForList(result.records.size)
        } else {//加载更多
            smartRefreshLayout.finishLoadMore()
            // Load-more results are appended: with size 10, page 1 gives 10 rows and page 2 brings
            // the list to 20.
            commentList.addAll(result.records)
        }
        waitCommentListAdapter.notifyDataSetChanged()
    }

    /**
     * Only toggles the empty image and text; the refresh layout stays visible either way.
     */
    fun switchLayoutForList(listSize: Int) {
        if (listSize == 0) {
            ivEmpty.visibility = View.VISIBLE
            tvEmpty.visibility = View.VISIBLE
        } else {
            ivEmpty.visibility = View.GONE
            tvEmpty.visibility = View.GONE
        }
    }

    override fun setErrorMessage(error: ErrorMessage) {
        // Undoes the load-more increment so the same page is requested again. For example, a
        // failed page 3 leaves the counter at 2, and the next load-more asks for 3 again. Page 1
        // is never lowered.
        if (pageSize > 1) pageSize--
        smartRefreshLayout.finishRefresh()
        // Both are finished because this method does not record whether the failed request was a
        // refresh or a load-more.
        smartRefreshLayout.finishLoadMore()
        ToastHelper.showDefaultToast(error.message)
    }
}
