/*
 * Fetches one TanBiGonglueBean through TanBiGongLueModel using a string parameter map, then hands
 * the bean, or the error, to GongLueView.
 */
package com.module.mine.presenter

import com.example.demo.presenter.TanBiGongLueContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.TanBiGonglueBean
import com.module.mine.model.TanBiGongLueModel

import java.util.HashMap

class TanBiGongluePresenter(view: TanBiGongLueContract.GongLueView) : BasePresenter<TanBiGongLueModel>(view), TanBiGongLueContract.Presenter {
    override fun createModel(): TanBiGongLueModel {
        return TanBiGongLueModel.instance
    }

    override fun getGongLue(paramsMap: HashMap<String, String>) {
        start(model.getGongLue(paramsMap), object : Callback<TanBiGonglueBean>() {
            // The result is declared nullable here, and a null bean is passed to getGongLueSuccess
            // as is, so the view must accept null.
            override fun onSuccess(result: TanBiGonglueBean?) {
                getView(TanBiGongLueContract.GongLueView::class.java)?.getGongLueSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(TanBiGongLueContract.GongLueView::class.java)?.setErrorMessage(error)
            }
        })
    }
}
