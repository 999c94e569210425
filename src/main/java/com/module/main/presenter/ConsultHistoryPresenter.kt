/*
 * Fetches consultation history for ConsultHistoryContract.HistoryView. getHistory JSON-encodes the
 * parameter map into a request body and passes the model's call to start with a list-typed
 * callback. It then hands either the list or the error to the view, but only if getView finds one.
 */
package com.module.main.presenter

import com.example.demo.presenter.ConsultHistoryContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.ConsultHistoryModel
import com.module.main.entity.ConsultHistoryBean
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class ConsultHistoryPresenter(view: ConsultHistoryContract.HistoryView) : BasePresenter<ConsultHistoryModel>(view), ConsultHistoryContract.Presenter {
    override fun createModel(): ConsultHistoryModel {
        return ConsultHistoryModel.instance
    }

    override fun getHistory(paramsMap: HashMap<String, String>) {
        // JsonUtil.json turns the map into the body text, and the media type marks that text as
        // UTF-8 JSON.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.json(paramsMap))
        // Because generics are erased, the list element type is never verified when the result is
        // delivered.
        start(model!!.getHistory(body),object :Callback<List<ConsultHistoryBean>>(){
            override fun onSuccess(result: List<ConsultHistoryBean>) {
                if (getView(ConsultHistoryContract.HistoryView::class.java)!=null){
                    getView(ConsultHistoryContract.HistoryView::class.java).getHistorySuccess(result)
                }
            }
            // Failures never reach getHistorySuccess; the view gets the ErrorMessage through
            // setErrorMessage instead, and nothing happens when getView returns null.
            override fun onFail(error: ErrorMessage) {
                if (getView(ConsultHistoryContract.HistoryView::class.java)!=null){
                    getView(ConsultHistoryContract.HistoryView::class.java).setErrorMessage(error)
                }
            }
        })
    }

}
