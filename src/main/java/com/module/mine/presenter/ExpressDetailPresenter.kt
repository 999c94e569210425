/*
 * Loads express detail for its screen and passes the result or the error to the view.
 * getExpressDetail hands the map to the model, and start runs the call with an ExpressDetailBean
 * callback. The view is called only when getView returns one.
 */
package com.module.mine.presenter

import com.example.demo.presenter.ExpressDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.ExpressDetailBean
import com.module.mine.model.ExpressDetailModel
import java.util.HashMap

class ExpressDetailPresenter(view: ExpressDetailContract.ExpressDetailView): BasePresenter<ExpressDetailModel>(view), ExpressDetailContract.Presenter{

    override fun createModel(): ExpressDetailModel {
        return ExpressDetailModel.instance
    }

    /**
     * Unlike the other presenters here, this map's values are typed Any, so values that are not
     * strings reach the model as they are.
     */
    override fun getExpressDetail(paramsMap: HashMap<String, Any>) {
        start(model.getExpressDetail(paramsMap),object : Callback<ExpressDetailBean>(){
            override fun onSuccess(result: ExpressDetailBean) {

                if (getView(ExpressDetailContract.ExpressDetailView::class.java) != null)
                {
                    getView(ExpressDetailContract.ExpressDetailView::class.java)
                        .getExpressDetailSuccess(result)
                }

            }

            override fun onFail(error: ErrorMessage) {

                if (getView(ExpressDetailContract.ExpressDetailView::class.java) != null)
                {
                    getView(ExpressDetailContract.ExpressDetailView::class.java)
                        .setErrorMessage(error)
                }
            }

        })
    }
}
