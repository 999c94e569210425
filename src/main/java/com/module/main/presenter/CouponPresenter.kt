/*
 * Serves the coupon centre screen: getCouponCenter loads its data by user id, and getCoupon claims
 * a coupon from a parameter map. Both go through the CouponModel from createModel and start.
 * Unlike the cart presenter, both success handlers accept a nullable result and skip the view when
 * it is null, so a null reply produces neither a success call nor an error call.
 */
package com.module.main.presenter

import com.example.demo.presenter.CouponContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.main.api.CouponModel
import com.module.main.entity.result.CouponCenterResult
import java.util.HashMap

class CouponPresenter (view:CouponContract.CouponCenterView):BasePresenter<CouponModel>(view),CouponContract.Presenter{
    override fun createModel(): CouponModel {
        return CouponModel.instance
    }

    override fun getCouponCenter(userId: String) {
        start(model!!.getCouponCenterData(userId),object :Callback<CouponCenterResult>(){
            override fun onSuccess(result: CouponCenterResult?) {
                // Both conditions must hold; a null result or a missing view means
                // getCouponCenterSuccess is never called.
                if (result != null && getView(CouponContract.CouponCenterView::class.java) != null){
                    getView(CouponContract.CouponCenterView::class.java).getCouponCenterSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(CouponContract.CouponCenterView::class.java) != null){
                    getView(CouponContract.CouponCenterView::class.java).setErrorMessage(error)
                }
            }

        })
    }

    override fun getCoupon(paramsHashMap: HashMap<String, String>) {
        // Any? lets the callback receive null. The map goes to the model unchanged rather than as
        // a JSON body.
        start(model!!.getCoupon(paramsHashMap), object : Callback<Any?>() {
            override fun onSuccess(result: Any?) {
                if (result != null && getView(CouponContract.CouponCenterView::class.java) != null){
                    getView(CouponContract.CouponCenterView::class.java).getCouponSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(CouponContract.CouponCenterView::class.java) != null){
                    getView(CouponContract.CouponCenterView::class.java).setErrorMessage(error)
                }
            }

        })
    }
}
