/*
 * Loads an after-sale record for the LianXiFaXing screen and forwards it, or the failure, to that
 * view. The map goes to the model's getFaXingDetail, and start runs the call with an
 * AfterSaleRecord callback. Each branch calls the view only when getView returns one.
 */
package com.module.mine.presenter

import com.example.demo.presenter.LianXiFaXingContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.AfterSaleRecord
import com.module.mine.model.LianXiFaXingModel
import java.util.HashMap

class LianXiFaXingPresenter(view: LianXiFaXingContract.LianXiFaXingView): BasePresenter<LianXiFaXingModel>(view), LianXiFaXingContract.Presenter{


    override fun createModel(): LianXiFaXingModel {
        return LianXiFaXingModel.instance
    }

    override fun getLianXiFaXingDetail(paramsMap: HashMap<String, String>) {
        // This uses the same model method name and result type as AfterDetailPresenter, but the
        // record is delivered to getLianXiFaXingDetailSuccess.
        start(model.getFaXingDetail(paramsMap),object :Callback<AfterSaleRecord>(){
            override fun onSuccess(result: AfterSaleRecord) {

                if (getView(LianXiFaXingContract.LianXiFaXingView::class.java) != null)
                {
                    getView(LianXiFaXingContract.LianXiFaXingView::class.java)
                        .getLianXiFaXingDetailSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(LianXiFaXingContract.LianXiFaXingView::class.java) != null)
                {
                    getView(LianXiFaXingContract.LianXiFaXingView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }
}
