/*
 * Loads one after-sale record for the after-sale detail screen and passes it, or the failure, to
 * that screen's view. The request map goes to the model's getFaXingDetail, and start runs that
 * call with a callback typed to AfterSaleRecord. Each callback branch checks that getView returns
 * a view before calling it.
 */
package com.module.mine.presenter

import com.example.demo.presenter.AfterDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.AfterSaleRecord
import com.module.mine.model.AfterDetailModel
import java.util.HashMap

class AfterDetailPresenter(view: AfterDetailContract.AfterDetailView): BasePresenter<AfterDetailModel>(view), AfterDetailContract.Presenter{

    override fun createModel(): AfterDetailModel {
        return AfterDetailModel.instance
    }

    override fun getAfterDetail(paramsMap: HashMap<String, String>) {
        // The call comes from getFaXingDetail, the same model method name that
        // LianXiFaXingPresenter uses. Here the record is delivered to getAfterDetailSuccess.
        start(model.getFaXingDetail(paramsMap),object :Callback<AfterSaleRecord>(){
            override fun onSuccess(result: AfterSaleRecord) {

                if (getView(AfterDetailContract.AfterDetailView::class.java) != null)
                {
                    getView(AfterDetailContract.AfterDetailView::class.java)
                        .getAfterDetailSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(AfterDetailContract.AfterDetailView::class.java) != null)
                {
                    getView(AfterDetailContract.AfterDetailView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }
}
