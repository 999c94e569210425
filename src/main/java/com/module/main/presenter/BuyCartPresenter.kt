/*
 * Drives the shopping-cart screen. Each contract method builds a request through the BuyCarModel
 * from createModel, passes it with a callback to start, and reports the outcome to the
 * BuyCartContract.BuyCartView. Requests come in two shapes: getMyBuyCart and getCoupon hand the
 * raw parameter map to the model, while moveCollections, deleteCarts and updateCarts first
 * serialize the map into a JSON request body. Each success goes to a method-specific view callback
 * and each failure goes to setErrorMessage, in both cases only after the view lookup returns
 * non-null.
 */
package com.module.main.presenter

import com.example.demo.presenter.BuyCartContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.BuyCarModel
import com.module.main.entity.BuyCarBean
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

/**
 * The view is handed to BasePresenter and is not kept in a field here; each delivery below looks
 * it up again by its interface class through getView.
 */
class BuyCartPresenter(view: BuyCartContract.BuyCartView) : BasePresenter<BuyCarModel>(view), BuyCartContract.Presenter {
    override fun createModel(): BuyCarModel {
        return BuyCarModel.instance
    }
    override fun getMyBuyCart(paramsMap: HashMap<String, String>) {
        // model!! throws if the model is null, before start is reached. The map goes to getMyCarts
        // unchanged, so keys and values reach the model exactly as the caller built them.
        start(model!!.getMyCarts(paramsMap),object : Callback<BuyCarBean>() {
            override fun onSuccess(result: BuyCarBean) {
                // getView is called again for the delivery, so the null check and the call each do
                // their own lookup. When the view is null, the result is dropped with no other
                // handling here.
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).getMyBuyCartSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).setErrorMessage(error)
                }
            }
        })
    }

    override fun moveCollections(paramsMap: HashMap<String, String>) {
        // The map is written as JSON text and sent with a UTF-8 application/json content type, so
        // this endpoint takes a body rather than the plain map that getMyBuyCart passes.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.json(paramsMap))
        // Callback<Any> leaves the reply untyped, and whatever arrives is forwarded to
        // moveCollectionsSuccess as is.
        start(model!!.moveCollections(body),object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).moveCollectionsSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).setErrorMessage(error)
                }
            }
        })
    }

    override fun deleteCarts(paramsMap: HashMap<String, String>) {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.json(paramsMap))
        // deleteCarts and updateCarts are built exactly like moveCollections; they differ only in
        // the model call and the success callback, and all three share setErrorMessage for
        // failures.
        start(model!!.deleteCarts(body),object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).deleteCartsSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).setErrorMessage(error)
                }
            }
        })
    }

    override fun updateCarts(paramsMap: HashMap<String, String>) {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.json(paramsMap))
        start(model!!.updateCarts(body),object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).updateCartsSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).setErrorMessage(error)
                }
            }
        })
    }

    override fun getCoupon(paramsMap: HashMap<String, String>) {
        // Like getMyBuyCart, the coupon request takes the raw map, and its untyped reply goes to
        // getCouponSuccess.
        start(model!!.getCoupon(paramsMap),object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).getCouponSuccess(result)
                }
            }
            override fun onFail(error: ErrorMessage) {
                if (getView(BuyCartContract.BuyCartView::class.java)!=null){
                    getView(BuyCartContract.BuyCartView::class.java).setErrorMessage(error)
                }
            }
        })
    }
}
