/*
 * Sends a cancel request for the refund-apply screen. The string map is serialized into a UTF-8
 * JSON body, the body is passed to RefundApplyModel.requestCancel through BasePresenter.start, and
 * the outcome goes to RefundApplyView.
 */
package com.module.main.presenter

import com.example.demo.presenter.RefundApplyContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.RefundApplyModel
import okhttp3.MediaType
import okhttp3.RequestBody

class RefundApplyPresenter(view: RefundApplyContract.RefundApplyView)
        : BasePresenter<RefundApplyModel>(view),RefundApplyContract.Presenter{

    override fun createModel(): RefundApplyModel {
        return RefundApplyModel.instance
    }

    override fun requestCancel(paramsMap: HashMap<String, String>) {
        val jsonParams = JsonUtil.json(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)
        // The response is typed as Any, so whatever the callback receives is handed to
        // requestCancelSuccess without being read here.
        start(model.requestCancel(body), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                if(getView(RefundApplyContract.RefundApplyView::class.java) != null){
                    getView(RefundApplyContract.RefundApplyView::class.java)!!.requestCancelSuccess(result)
                }
            }

            // Errors go to the view's general setErrorMessage and are skipped when getView returns
            // null.
            override fun onFail(error: ErrorMessage) {
                if(getView(RefundApplyContract.RefundApplyView::class.java) != null){
                    getView(RefundApplyContract.RefundApplyView::class.java)!!.setErrorMessage(error)
                }
            }
        })
    }
}
