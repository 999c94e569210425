/*
 * Loads coupons for the coupons screen and reports them, or the failure, to its view.
 * requestCoupons gives the map to the model and passes that call to start with a CouponsBean
 * callback. Each callback branch looks up the view, skips it when getView returns null, and
 * otherwise calls it.
 */
package com.module.mine.presenter

import com.example.demo.presenter.CouponsContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.CouponsBean
import com.module.mine.model.CouponsModel
import java.util.HashMap

class CouponsPresenter(view: CouponsContract.CouponsView): BasePresenter<CouponsModel>(view), CouponsContract.Presenter{
    override fun createModel(): CouponsModel {
        return CouponsModel.instance
    }
    override fun requestCoupons(paramsMap: HashMap<String,String>) {
        start(model.requestCoupons(paramsMap),object :Callback<CouponsBean>(){
            // The CouponsBean is forwarded whole to requestCouponsSuccess.
            override fun onSuccess(result: CouponsBean) {

                if (getView(CouponsContract.CouponsView::class.java) != null)
                {
                    getView(CouponsContract.CouponsView::class.java)
                        .requestCouponsSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(CouponsContract.CouponsView::class.java) != null)
                {
                    getView(CouponsContract.CouponsView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }

}
