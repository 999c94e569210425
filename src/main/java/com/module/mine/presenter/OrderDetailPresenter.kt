/*
 * Drives the order detail screen through OrderDetailModel. The screen can load an order, cancel
 * it, start paying for it, finish it, or pay through the merged flow. Every method follows the
 * same path: the model builds the request, the inherited start runs it with a Callback, and the
 * callback passes the typed result to the view's matching success method. Failures all go to
 * setErrorMessage. Only finishOrderPro turns its map into a JSON request body, while the other
 * model calls receive the map itself.
 */
package com.module.mine.presenter

import com.example.demo.presenter.OrderOrderDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.mine.bean.OrderDetailBean
import com.module.mine.bean.OrderToPayBean
import com.module.mine.model.OrderDetailModel
import com.orhanobut.logger.Logger
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 *
 * mvp - presenter
 */
class OrderDetailPresenter(view: OrderOrderDetailContract.OrderDetailView) :
        BasePresenter<OrderDetailModel>(view), OrderOrderDetailContract.Presenter {

    /**
     * Model is the shared instance rather than one built for each presenter.
     */
    override fun createModel(): OrderDetailModel {
        return OrderDetailModel.instance
    }

    override fun getOrderDetail(paramsMap: HashMap<String, String>) {
        // On success the view gets the whole OrderDetailBean in one call, so the view decides
        // which fields to show.
        start(model.getOrderDetail(paramsMap), object : Callback<OrderDetailBean>() {
            override fun onSuccess(result: OrderDetailBean) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.getOrderDetailSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                // The ErrorMessage's message is logged at info level before the view sees it. A
                // null message is logged as the text "null".
                Logger.i("error:" + error.message)
                // The same setErrorMessage is used for every call in this class, so the view
                // cannot tell from the call alone which request failed.
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun cancelOrder(paramsMap: HashMap<String, String>) {
        val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap)
        )
        start(model.cancelOrder(paramsMap), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.cancelOrderSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun toPayForDetail(paramsMap: HashMap<String, String>) {
        // The answer is parsed as OrderToPayBean, which differs from toMergePay's WxPayBean, so
        // the two pay paths give the view different result types.
        start(model.toPayForDetail(paramsMap), object : Callback<OrderToPayBean>() {
            override fun onSuccess(result: OrderToPayBean) {
                // If getView returns null, the pay data is dropped and no pay step starts from
                // this presenter.
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.toPayForDetailSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun finishOrderPro(paramsMap: HashMap<String, String>) {
        // The map is serialised with JsonUtil.json and sent as a UTF-8 JSON body. The model's
        // finishOrderPro takes this body, not the map.
        val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap)
        )
        start(model.finishOrderPro(requestBody), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                // The result is typed Any, so the view gets whatever the response holds, with no
                // typed fields.
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.finishOrderProSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun toMergePay(paramsMap: HashMap<String, String>) {
        // The map goes straight to the model, and the result is read as the shared WxPayBean from
        // the common module.
        start(model.toMergePay(paramsMap), object : Callback<WxPayBean>() {
            override fun onSuccess(result: WxPayBean) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.toMergePaySuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderOrderDetailContract.OrderDetailView::class.java)?.setErrorMessage(error)
            }
        })
    }
}
