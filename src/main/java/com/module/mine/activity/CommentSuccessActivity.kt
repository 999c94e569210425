/*
 * Shows the screen after a comment is submitted, fetches a reward count and reports it. initData
 * sends a request keyed "commentNum" through the presenter that createPresenter builds with this
 * activity as its view, while a waiting dialog is shown. The presenter answers through
 * getTanBiSuccess or setErrorMessage, and both close the dialog. On success the count is posted as
 * an Int on the default EventBus and written into tvTanBiTips.
 */
package com.module.mine.activity

import android.view.View
import android.widget.TextView

import com.example.demo.presenter.CommentSuccessContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.mine.R
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.presenter.CommentSuccessPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class CommentSuccessActivity : BaseMvpActivity<CommentSuccessPresenter>(), View.OnClickListener, CommentSuccessContract.CommentSuccessView {
    lateinit var titleBarView:TitleBarView
    lateinit var tvBack:TextView
    lateinit var tvTanBiTips:TextView

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_commentsuccess
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object :
            TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        tvBack = findViewById(R.id.tv_back)
        tvBack.setOnClickListener(this)
        tvTanBiTips = findViewById(R.id.tv_tanbi_tips)
        tvTanBiTips.setOnClickListener (this)
    }

    override fun initData() {
        requestTanBiNum()
    }

    /**
     * Opens the dialog before sending, so every answer from the presenter must reach
     * dismissCommonSubmiDialog; both view callbacks below do.
     */
    fun requestTanBiNum(){
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
        val map = HashMap<String, String>()
        map["key"] = "commentNum"
        presenter.getTanBi(map)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back ||v?.id == R.id.tv_back) {
            finish()
        }
        // Tracking runs for every click, including a tap on tvTanBiTips, which has no other action
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun createPresenter(): CommentSuccessPresenter {
        return CommentSuccessPresenter(this)
    }

    override fun getTanBiSuccess(result: CommentTanBiBean) {
        dismissCommonSubmiDialog()
        // Posts a bare Int, so subscribers receive it by its type Integer rather than by a
        // dedicated event class.
        EventBus.getDefault().post(result.value.toInt())
        tvTanBiTips.text = "恭喜获得"+result.value+"探币"
    }

    /**
     * On failure the dialog closes and tvTanBiTips keeps its layout text; no message is shown.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }
}
