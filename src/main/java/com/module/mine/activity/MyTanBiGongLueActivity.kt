/*
 * Fetches a single text entry from the presenter under a fixed key and shows it as rendered HTML
 * on a screen with a back button, keeping a waiting dialog up until the success or error callback
 * arrives.
 */
package com.module.mine.activity

import android.text.Html
import android.widget.TextView

import com.example.demo.presenter.TanBiGongLueContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.mine.R
import com.module.mine.bean.TanBiGonglueBean
import com.module.mine.presenter.TanBiGongluePresenter

/**
 * 探币攻略
 */
class MyTanBiGongLueActivity : BaseMvpActivity<TanBiGongluePresenter>(),
    TanBiGongLueContract.GongLueView {
    lateinit var titleBarView: TitleBarView
    lateinit var tvContent: TextView

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mytanbigonglue
    }

    override fun createPresenter(): TanBiGongluePresenter {
        return TanBiGongluePresenter(this)
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        tvContent = findViewById(R.id.tv_content)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
    }


    override fun initData() {
        requestData()
    }

    fun requestData() {
        val map = HashMap<String, String>()
        // This fixed key selects which entry the presenter fetches; the waiting dialog shown after
        // the call is closed by either getGongLueSuccess or setErrorMessage.
        map["key"] = "integralStrategy"
        presenter.getGongLue(map)
        showCommonSubmitDialog("")
    }


    override fun getGongLueSuccess(result: TanBiGonglueBean?) {
        dismissCommonSubmiDialog()
        // The result may be null; a missing value is then shown as empty text. The
        // value is treated as HTML markup, so tags are rendered rather than shown as text.
        tvContent.text = Html.fromHtml(result?.value ?: "")
    }


    /**
     * On failure the content text is left as it was and only the error message is shown as a
     * toast.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }
}
