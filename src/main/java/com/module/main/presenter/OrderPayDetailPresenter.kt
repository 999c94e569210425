/*
 * Sends order-detail, order-save and merged-payment requests through OrderPayDetailModel and
 * passes each outcome back to OrderPayDetailView. The first two methods serialize their parameter
 * map into a UTF-8 JSON request body, while toMergePay passes its map to the model unchanged.
 * Every call is handed to BasePresenter.start with an anonymous Callback. Each callback reaches
 * the view only when getView returns non-null, so a result that arrives while getView returns null
 * is dropped.
 */
package com.module.main.presenter

import com.example.demo.presenter.OrderPayDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.OrderPayDetailModel
import com.module.main.entity.OrderPayDetailBean
import okhttp3.MediaType
import okhttp3.RequestBody

class OrderPayDetailPresenter(view: OrderPayDetailContract.OrderPayDetailView)
            : BasePresenter<OrderPayDetailModel>(view),OrderPayDetailContract.Presenter{
    /**
     * Supplies the model whose request methods the three calls below use, taken from
     * OrderPayDetailModel.instance.
     */
    override fun createModel(): OrderPayDetailModel {
        return OrderPayDetailModel.instance
    }

    override fun getOrderPayDetail(paramsMap:HashMap<String,Any>) {

        val jsonParams = JsonUtil.json(paramsMap)
        // OkHttp encodes the JSON string with the charset named in this media type, so the body is
        // sent as UTF-8 with a JSON content type.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)
        start(model.getOrderPayDetail(body), object : Callback<OrderPayDetailBean>() {

            override fun onSuccess(result: OrderPayDetailBean) {
                if(getView(OrderPayDetailContract.OrderPayDetailView::class.java) != null){
                    getView(OrderPayDetailContract.OrderPayDetailView::class.java)!!.getOrderPayDetailSuccess(result)
                }
            }

            // Failures of this request go to the view's dedicated getOrderPayDetailFail, unlike
            // the other two calls, which report through setErrorMessage.
            override fun onFail(error: ErrorMessage) {
                if(getView(OrderPayDetailContract.OrderPayDetailView::class.java) != null){
                    getView(OrderPayDetailContract.OrderPayDetailView::class.java)!!.getOrderPayDetailFail(error)
                }
            }

        })
    }

    override fun saveOrder(paramsMap:HashMap<String,Any>) {

        val jsonParams = JsonUtil.json(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)
        // A successful save yields a plain String, which is forwarded unchanged to
        // saveOrderSuccess.
        start(model.saveOrder(body), object : Callback<String>() {

            override fun onSuccess(result: String) {
                if(getView(OrderPayDetailContract.OrderPayDetailView::class.java) != null){
                    getView(OrderPayDetailContract.OrderPayDetailView::class.java)!!.saveOrderSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if(getView(OrderPayDetailContract.OrderPayDetailView::class.java) != null){
                    getView(OrderPayDetailContract.OrderPayDetailView::class.java)!!.setErrorMessage(error)
                }
            }
        })
    }

    override fun toMergePay(paramsMap: HashMap<String, String>) {
        // Unlike the two calls above, the parameter map goes to the model as it is, with no JSON
        // body built here.
        start(model.toMergePay(paramsMap), object : Callback<WxPayBean>() {

            override fun onSuccess(result: WxPayBean) {
                if(getView(OrderPayDetailContract.OrderPayDetailView::class.java) != null){
                    getView(OrderPayDetailContract.OrderPayDetailView::class.java)!!.toMergePaySuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if(getView(OrderPayDetailContract.OrderPayDetailView::class.java) != null){
                    getView(OrderPayDetailContract.OrderPayDetailView::class.java)!!.setErrorMessage(error)
                }
            }

        })
    }

}
