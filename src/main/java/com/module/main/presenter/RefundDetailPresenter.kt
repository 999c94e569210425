/*
 * Loads one refund's details and cancels a refund for RefundDetailContract.RefundView. Both
 * methods follow the same path: they serialize the string map to JSON, wrap it in a UTF-8 JSON
 * request body, start the matching RefundDetailModel call through BasePresenter.start, and forward
 * the result to the view when getView returns non-null. The presenter holds no state between the
 * two calls, and both report failures through setErrorMessage.
 */
package com.module.main.presenter

import com.example.demo.presenter.RefundDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.RefundDetailModel
import com.module.main.entity.RefundDetailBean
import okhttp3.MediaType
import okhttp3.RequestBody

class RefundDetailPresenter(view: RefundDetailContract.RefundView)
         : BasePresenter<RefundDetailModel>(view),RefundDetailContract.Presenter{

    /**
     * Supplies the RefundDetailModel.instance object that getRefundDetail and cancelRefund reach
     * through model.
     */
    override fun createModel(): RefundDetailModel {
        return RefundDetailModel.instance
    }
    override fun getRefundDetail(paramsMap: HashMap<String, String>) {
        val jsonParams = JsonUtil.json(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)
        start(model.getRefundDetail(body), object : Callback<RefundDetailBean>() {
            // The parsed RefundDetailBean goes straight to getRefundDetailSuccess, and this
            // presenter keeps no copy of it.
            override fun onSuccess(result: RefundDetailBean) {
                if(getView(RefundDetailContract.RefundView::class.java) != null){
                    getView(RefundDetailContract.RefundView::class.java)!!.getRefundDetailSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if(getView(RefundDetailContract.RefundView::class.java) != null){
                    getView(RefundDetailContract.RefundView::class.java)!!.setErrorMessage(error)
                }
            }
        })
    }

    override fun cancelRefund(paramsMap: HashMap<String, String>) {
        val jsonParams = JsonUtil.json(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)
        // Success carries an untyped Any result, which is passed to cancelRefundSuccess without
        // being read.
        start(model.cancelRefund(body), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                if(getView(RefundDetailContract.RefundView::class.java) != null){
                    getView(RefundDetailContract.RefundView::class.java)!!.cancelRefundSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if(getView(RefundDetailContract.RefundView::class.java) != null){
                    getView(RefundDetailContract.RefundView::class.java)!!.setErrorMessage(error)
                }
            }
        })
    }
}
