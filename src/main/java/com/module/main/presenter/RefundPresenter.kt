/*
 * Fetches a RefundBean for RefundContract.RefundView by starting RefundModel.getMyShList through
 * BasePresenter.start with a Callback. The bean then goes to getMyShListSuccess, or the error goes
 * to setErrorMessage.
 */
package com.module.main.presenter

import com.example.demo.presenter.RefundContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.main.api.RefundModel
import com.module.main.entity.RefundBean

class RefundPresenter(view: RefundContract.RefundView)
         : BasePresenter<RefundModel>(view),RefundContract.Presenter{

    override fun createModel(): RefundModel {
        return RefundModel.instance
    }

    override fun getMyShList(paramsMap: HashMap<String, String>) {

        // The parameter map is handed to the model as it is, with no JSON request body built here.
        start(model.getMyShList(paramsMap), object : Callback<RefundBean>() {

            override fun onSuccess(result: RefundBean) {
                if(getView(RefundContract.RefundView::class.java) != null){
                    getView(RefundContract.RefundView::class.java)!!.getMyShListSuccess(result)
                }
            }

            // Nothing is delivered when getView returns null.
            override fun onFail(error: ErrorMessage) {
                if(getView(RefundContract.RefundView::class.java) != null){
                    getView(RefundContract.RefundView::class.java)!!.setErrorMessage(error)
                }
            }

        })
    }

}
