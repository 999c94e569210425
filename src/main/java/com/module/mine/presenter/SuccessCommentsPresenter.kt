/*
 * Fetches the success-comments data, deletes a comment and updates its NiMing setting through
 * SuccessCommentsModel, and reports each outcome or error to SuccessCommentsView. The fetch passes
 * its parameter map straight to the model, while delete and update first turn the map into a JSON
 * request body.
 */
package com.module.mine.presenter

import com.example.demo.presenter.SuccessCommentsContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.mine.bean.SuccessCommentBean
import com.module.mine.model.SuccessCommentsModel

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

class SuccessCommentsPresenter(view: SuccessCommentsContract.SuccessCommentsView) : BasePresenter<SuccessCommentsModel>(view), SuccessCommentsContract.Presenter {
    override fun createModel(): SuccessCommentsModel {
        return SuccessCommentsModel.instance
    }

    /**
     * The map goes to the model unchanged, unlike in the two write calls below.
     */
    override fun getSuccessComments(paramsMap: HashMap<String, String>) {
        start(model.getSuccessComments(paramsMap), object : Callback<SuccessCommentBean>() {
            override fun onSuccess(result: SuccessCommentBean) {
                getView(SuccessCommentsContract.SuccessCommentsView::class.java)?.getSuccessCommentsSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(SuccessCommentsContract.SuccessCommentsView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun deleteComment(paramsMap: HashMap<String, String>) {
        // JsonUtil turns the map into a JSON string, which is sent as the body with an
        // application/json UTF-8 media type.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap))
        start(model.deleteComment(body), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                // The result is forwarded untyped as Any, and the view decides how to read it.
                getView(SuccessCommentsContract.SuccessCommentsView::class.java)?.deleteCommentSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(SuccessCommentsContract.SuccessCommentsView::class.java)?.setErrorMessage(error)
            }

        })
    }

    override fun updateNiMing(paramsMap: HashMap<String, String>) {
        // The body is built the same way as the delete body, so each map key becomes a JSON field.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap))
        start(model.updateNiming(body), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                getView(SuccessCommentsContract.SuccessCommentsView::class.java)?.updateNiMingSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(SuccessCommentsContract.SuccessCommentsView::class.java)?.setErrorMessage(error)
            }

        })
    }

}
