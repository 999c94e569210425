/*
 * A centered confirmation dialog for deleting a comment. onCreate binds cancel and submit to
 * onClick. Cancel only dismisses the dialog, while submit dismisses it and then calls
 * onDeleteComment on the listener. The click is reported to analytics after either branch, and
 * also for any other id that reaches onClick.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommentDeletePop(context: Context):CenterPopupView(context),
    View.OnClickListener {

    var type = 0
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvDetail: TextView
    /**
     * Needs to be set before submit is pressed, since it is lateinit and has no default value.
     */
    lateinit var onCommentDeletePopListener: OnCommentDeletePopListener

    interface OnCommentDeletePopListener{
        fun onDeleteComment()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_deletecomment
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        tvDetail  = findViewById(R.id.tv_detail)
    }



    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel ->{
                this.dismiss()
            }
            R.id.tv_submit ->{
                this.dismiss()
                onCommentDeletePopListener.onDeleteComment()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
