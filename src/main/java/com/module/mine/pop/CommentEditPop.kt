/*
 * An XPopup attach-style menu with two actions on a comment: toggling its anonymity and removing
 * it. onCreate finds both text views and routes their clicks to onClick, which dismisses the popup
 * before calling the matching listener method. Callers supply the listener through setOnListener
 * and the label through setData. Every click is then forwarded to the analytics tracker.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.module.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommentEditPop(context: Context) :
    AttachPopupView(context), View.OnClickListener {

    lateinit var tvCancelNiming: TextView
    lateinit var tvRemoveComment: TextView
    lateinit var onCommentEditPopListener: OnCommentEditPopListener


    interface OnCommentEditPopListener {
        fun onCancelNiMing()
        fun onRemoveComment()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_comment_edit
    }

    override fun onCreate() {
        super.onCreate()
        tvCancelNiming = findViewById(R.id.tv_cancel_niming)
        tvCancelNiming.setOnClickListener(this)
        tvRemoveComment = findViewById(R.id.tv_delete)
        tvRemoveComment.setOnClickListener(this)
    }

    fun setOnListener(onCommentEditPopListener: OnCommentEditPopListener) {
        this.onCommentEditPopListener = onCommentEditPopListener
    }

    /**
     * Chooses the anonymity label. A value of 0 shows the first text, and any other value, such as
     * 1 or -1, shows the second. Call this only after onCreate, because tvCancelNiming is assigned
     * there.
     */
    fun setData(anonymous: Int) {
        if (anonymous == 0) {
            tvCancelNiming.text = "匿名评论"
        } else {
            tvCancelNiming.text = "取消匿名"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel_niming -> {
                this.dismiss()
                onCommentEditPopListener.onCancelNiMing()
            }
            R.id.tv_delete -> {
                this.dismiss()
                onCommentEditPopListener.onRemoveComment()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
