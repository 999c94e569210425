/*
 * Shows a paged list of the user's comments with pull-to-refresh and load-more, and lets the user
 * toggle a comment's anonymous flag or delete it. Each request goes to SuccessCommentsPresenter as
 * a string map that includes the user id from AppUtil. Results come back through
 * getSuccessCommentsSuccess, deleteCommentSuccess, updateNiMingSuccess and setErrorMessage.
 * editRecord and deletePosition hold the item picked by the last child click, and the popup
 * callbacks and success handlers read them. An item must therefore be tapped before the edit or
 * delete flows run. A COMMENT_SUCCESS event reloads the list from page one.
 */
package com.module.mine.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.demo.presenter.SuccessCommentsContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.constants.Goto
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.adapter.CommentsListAdapter
import com.module.mine.bean.RecordsSuccess
import com.module.mine.bean.SuccessCommentBean
import com.module.mine.pop.CommentDeletePop
import com.module.mine.pop.CommentEditPop
import com.module.mine.presenter.SuccessCommentsPresenter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.HashMap

class CommentsFragment : BaseMvpFragment<SuccessCommentsPresenter>(), CommentEditPop.OnCommentEditPopListener, SuccessCommentsContract.SuccessCommentsView, CommentDeletePop.OnCommentDeletePopListener {
    /**
     * Backing list handed to the adapter; a page-1 result replaces its contents and later pages
     * append to it.
     */
    var datas: MutableList<RecordsSuccess> = arrayListOf()
    var commentsListAdapter: CommentsListAdapter? = null
    /**
     * Sent as the "size" parameter of each request, while pageSize below is sent as "current" and
     * is the page counter that refresh resets to 1 and load-more raises.
     */
    var pageNum = 10
    var pageSize = 1
    lateinit var ivEmpty:ImageView
    lateinit var tvEmpty:TextView
    lateinit var smartRefreshLayout:SmartRefreshLayout
    lateinit var rvComment:RecyclerView
    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_comments
    }

    override fun initView() {
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        ivEmpty = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the success handler replace the list instead of appending.
            pageSize = 1
            requestCommentsList()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request; a failed load-more steps it back in
            // setErrorMessage.
            pageSize += 1
            requestCommentsList()
        }
        rvComment = findViewById(R.id.rv_comment)
        rvComment.layoutManager = LinearLayoutManager(mContext)

    }
    override fun initData() {
        // Both popups are built once here and reused for every item; the adapter setup relies on
        // rvComment, which initView assigns.
        commentDeletePop = CommentDeletePop(mContext)
        commentDeletePop.onCommentDeletePopListener = this
        commentEditPop = CommentEditPop(mContext)
        commentEditPop.setOnListener(this)
        commentsListAdapter = CommentsListAdapter(datas,R.layout.mine_fragment_comments_item)
        rvComment.adapter = commentsListAdapter
        commentsListAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Every child click records the tapped item, and the edit and delete flows later
                // act on this record.
                editRecord = datas[position]
                when (view.id) {
                    R.id.iv_more -> {
                        // Kept so updateNiMingSuccess can redraw this row; only the more-button
                        // path updates it.
                        deletePosition = position
                        XPopup.Builder(this@CommentsFragment.context)
                            .hasShadowBg(false)
                            .atView(view.findViewById(R.id.iv_more))
                            .asCustom(commentEditPop)
                            .show()
                        commentEditPop.setData(editRecord.anonymous)
                    }
                    R.id.rl_pro -> {
                        Goto.goodsDetailsActivity(editRecord.goodsSimpleDTO!!.id)
                    }
                }
            }

        })

    }

    override fun onMessageEvent(eventMessage: EventMessage?) {
        super.onMessageEvent(eventMessage)
        when (eventMessage?.code) {
            // 评论提交成功
            EventMessageCode.COMMENT_SUCCESS -> {
                Logger.i("评论成功：收到消息")
                // Going back to page 1 rebuilds the whole list rather than appending.
                pageSize = 1
                requestCommentsList()
            }
        }
    }

    /**
     * 更新订单评论匿名标识
     */
    fun updateCommentNiMing() {
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
        val map: HashMap<String, String> = HashMap()
        // Sends the flipped value: 0 becomes "1" and any other value becomes "0". The local record
        // changes only in updateNiMingSuccess, after the request succeeds.
        if (editRecord.anonymous == 0) {
            map["anonymous"] = "1"
        } else {
            map["anonymous"] = "0"
        }
        map["id"] =  editRecord.id
        map["userId"] = AppUtil.getUserId()
        presenter.updateNiMing(map)
    }

    /**
     * 发起请求获取列表数据
     */
    fun requestCommentsList() {
        //获取参数
        val map: HashMap<String, String> = HashMap()
        // For example, with pageSize 2 and pageNum 10 the map holds current=2 and size=10.
        map["current"] = pageSize.toString()
        map["size"] = pageNum.toString()
        map["userId"] = AppUtil.getUserId()
        map["isGoodsShow"] = "1"
        presenter.getSuccessComments(map)
    }

    fun switchLayoutForList(listSize: Int) {
        // The empty image and text show only when the count is exactly 0.
        if (listSize == 0) {
            ivEmpty.visibility = View.VISIBLE
            tvEmpty.visibility = View.VISIBLE
        } else {
            ivEmpty.visibility = View.GONE
            tvEmpty.visibility = View.GONE
        }
    }

    override fun onCancelNiMing() {
        updateCommentNiMing()
    }

    override fun onRemoveComment() {
        // Removal first opens the confirmation popup; the delete request is sent only from its
        // onDeleteComment callback.
        XPopup.Builder(mContext).asCustom(commentDeletePop).show()
    }
    /**
     * Assigned only by the item click handler, so reading it before any item was tapped throws
     * because it is lateinit.
     */
    lateinit var editRecord:RecordsSuccess
    var deletePosition = 0
    lateinit var commentEditPop: CommentEditPop
    lateinit var commentDeletePop: CommentDeletePop

    override fun createPresenter(): SuccessCommentsPresenter {
        return SuccessCommentsPresenter(this)
    }

    override fun getSuccessCommentsSuccess(result: SuccessCommentBean) {
        // Page 1 clears the list, scrolls to the top and updates the empty view; later pages only
        // append and leave the empty view as it was.
        if (pageSize == 1) {
            smartRefreshLayout.finishRefresh()
            rvComment.scrollToPosition(0)
            datas.clear()
            datas.addAll(result.records)
            switchLayoutForList(result.records.size)
        } else {
            smartRefreshLayout.finishLoadMore()
            datas.addAll(result.records)
        }
        commentsListAdapter?.notifyDataSetChanged()
    }
    override fun onDeleteComment() {
        deleteComment()
    }
    /**
     * 删除评论
     */
    fun deleteComment() {
        showCommonSubmitDialog(mContext.getString(R.string.mine_waiting))
        val map: HashMap<String, String> = HashMap()
        map["id"] = editRecord.id
        map["userId"] = AppUtil.getUserId()
        presenter.deleteComment(map)
    }
    override fun deleteCommentSuccess(result: Any) {
        dismissCommonSubmiDialog()
        // Removes by the record object rather than by position, and the empty view is then
        // re-evaluated from datas.size.
        commentsListAdapter?.remove(editRecord)
        switchLayoutForList(datas.size)
    }
    override fun updateNiMingSuccess(result: Any) {
        dismissCommonSubmiDialog()
        // Mirrors the toggle in updateCommentNiMing so the local record matches what was sent.
        if (editRecord.anonymous == 0) {
            editRecord.anonymous = 1
        } else {
            editRecord.anonymous = 0
        }
        commentsListAdapter?.notifyItemChanged(deletePosition)
    }
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        smartRefreshLayout.finishRefresh()
        // isLoading is read before finishLoadMore, so only a failed load-more steps the page back,
        // not a refresh. The pageSize > 1 check keeps the counter from going below 1.
        if (smartRefreshLayout.isLoading && pageSize > 1) pageSize--
        smartRefreshLayout.finishLoadMore()

        ToastHelper.showDefaultToast(error.message)
    }
    companion object {
        fun newInstance(): CommentsFragment {
            return CommentsFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
