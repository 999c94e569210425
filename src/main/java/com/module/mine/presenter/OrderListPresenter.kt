/*
 * Runs the order list screen's requests through OrderListModel. It offers the same actions as the
 * detail screen: loading a page of orders, cancelling, paying, finishing and merged paying. A call
 * goes from the presenter method to the model, which builds the request, then to the inherited
 * start with a Callback. The outcome returns to the view through a matching success method, or
 * through setErrorMessage on failure. The model is the shared instance, and the presenter stores
 * no state of its own between calls.
 */
package com.module.mine.presenter

import com.example.demo.presenter.OrderListContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.mine.bean.OrderListDataBean
import com.module.mine.bean.OrderToPayBean
import com.module.mine.model.OrderListModel
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 *
 * mvp - presenter
 */
class OrderListPresenter(view: OrderListContract.OrderListView) :
    BasePresenter<OrderListModel>(view), OrderListContract.Presenter {

    /**
     * Model is the shared instance, so list and other presenters may share the same model
     * object.
     */
    override fun createModel(): OrderListModel {
        return OrderListModel.instance
    }

    override fun getOrderList(paramsMap: HashMap<String, String>) {
        // The map goes to the model as it is, and the whole OrderListDataBean is passed to the
        // view on success.
        start(model.getOrderList(paramsMap), object : Callback<OrderListDataBean>() {
            override fun onSuccess(result: OrderListDataBean) {
                // The safe call drops the list quietly when getView returns null.
                getView(OrderListContract.OrderListView::class.java)
                    ?.getOrderListSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                // Unlike the detail presenter, a failed list load is not logged here; it only
                // reaches the view.
                getView(OrderListContract.OrderListView::class.java)
                    ?.setErrorMessage(error)
            }
        })
    }

    override fun cancelOrder(paramsMap: HashMap<String, String>) {
        val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap)
        )
        start(model.cancelOrder(paramsMap), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                getView(OrderListContract.OrderListView::class.java)?.cancelOrderSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                // Every action in this class reports failure through this one setErrorMessage, so
                // the view cannot tell which action failed unless the ErrorMessage says so.
                getView(OrderListContract.OrderListView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun toPayForDetail(paramsMap: HashMap<String, String>) {
        // The pay result is read as OrderToPayBean, while toMergePay below returns WxPayBean.
        start(model.toPayForDetail(paramsMap), object : Callback<OrderToPayBean>() {
            override fun onSuccess(result: OrderToPayBean) {
                getView(OrderListContract.OrderListView::class.java)?.toPayForDetailSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderListContract.OrderListView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun finishOrderPro(paramsMap: HashMap<String, String>) {
        // Only this action sends a body. The map becomes a UTF-8 JSON string through
        // JsonUtil.json, and the model receives just that body.
        val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap)
        )
        start(model.finishOrderPro(requestBody), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                // The result is untyped (Any), so the view should treat it only as a sign that the
                // action succeeded.
                getView(OrderListContract.OrderListView::class.java)?.finishOrderProSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderListContract.OrderListView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun toMergePay(paramsMap: HashMap<String, String>) {
        // The map is passed to the model, and the WxPayBean result goes unchanged to the view's
        // toMergePaySuccess.
        start(model.toMergePay(paramsMap), object : Callback<WxPayBean>() {
            override fun onSuccess(result: WxPayBean) {
                getView(OrderListContract.OrderListView::class.java)?.toMergePaySuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(OrderListContract.OrderListView::class.java)?.setErrorMessage(error)
            }
        })
    }
}
