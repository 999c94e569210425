/*
 * Fetches the after-sale list for the list screen and reports the result or the error to its view.
 * getAfterSaleList hands the map to the model's getGoodsAfterSales and passes that call to start
 * with a callback. The callback forwards an AfterSaleBean or an ErrorMessage only when getView
 * returns a view.
 */
package com.module.mine.presenter

import com.example.demo.presenter.AfterSaleListContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.AfterSaleBean
import com.module.mine.model.AfterSaleListModel
import java.util.HashMap

class AfterSaleListPresenter(view: AfterSaleListContract.AfterSaleListSuccessView): BasePresenter<AfterSaleListModel>(view), AfterSaleListContract.Presenter{

    override fun createModel(): AfterSaleListModel {
        return AfterSaleListModel.instance
    }

    override fun getAfterSaleList(paramsMap:HashMap<String,String>) {
        start(model.getGoodsAfterSales(paramsMap),object :Callback<AfterSaleBean>(){
            // The whole AfterSaleBean is passed on, since no paging or filtering happens in this
            // presenter.
            override fun onSuccess(result: AfterSaleBean) {
                if (getView(AfterSaleListContract.AfterSaleListSuccessView::class.java) != null)
                {
                    getView(AfterSaleListContract.AfterSaleListSuccessView::class.java).
                        getAfterSaleListSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(AfterSaleListContract.AfterSaleListSuccessView::class.java) != null)
                {
                    getView(AfterSaleListContract.AfterSaleListSuccessView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }
}
