/*
 * Fetches the wait-comments data through WaitCommentsModel, passing the caller's string parameter
 * map unchanged, and hands the WaitCommentBean or the error to the view.
 */
package com.module.mine.presenter

import com.example.demo.presenter.WaitCommentsContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.WaitCommentBean
import com.module.mine.model.WaitCommentsModel

import java.util.HashMap

class WaitCommentsPresenter(view: WaitCommentsContract.WaitCommengsView) : BasePresenter<WaitCommentsModel>(view), WaitCommentsContract.Presenter {
    override fun createModel(): WaitCommentsModel {
        return WaitCommentsModel.instance
    }

    override fun getWaitComments(paramsMap: HashMap<String, String>) {
        start(model.getWaitComments(paramsMap), object : Callback<WaitCommentBean>() {
            override fun onSuccess(result: WaitCommentBean) {
                // The contract spells this view type WaitCommengsView, and both the constructor
                // and the getView lookups must use that same name.
                getView(WaitCommentsContract.WaitCommengsView::class.java)?.getWaitCommentsSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(WaitCommentsContract.WaitCommengsView::class.java)?.setErrorMessage(error)
            }
        })
    }
}
