/*
 * Asks the model for app update information and hands the outcome to the about screen's view.
 * requestAppUpdate passes the caller's map to the model and gives the resulting call to start
 * together with a callback. That callback forwards either the update result or the error to the
 * view, and does nothing when getView returns null.
 */
package com.module.mine.presenter

import com.example.demo.presenter.AboutYouPinContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BasePresenter
import com.module.mine.model.AboutYouPinModel
import java.util.HashMap

class AboutYouPinPresenter(view: AboutYouPinContract.AboutYouPinView): BasePresenter<AboutYouPinModel>(view), AboutYouPinContract.Presenter{

    /**
     * Returns AboutYouPinModel.instance, so no new model object is built here.
     */
    override fun createModel(): AboutYouPinModel {
        return AboutYouPinModel.instance
    }

    override fun requestAppUpdate( paramsMap: HashMap<String,String>) {
        start(model.requestAppUpdate(paramsMap),object :Callback<AppUpdateBean>(){
            // The result is typed nullable, so a null AppUpdateBean reaches
            // requestAppUpdateSuccess unchanged.
            override fun onSuccess(result: AppUpdateBean?) {

                if (getView(AboutYouPinContract.AboutYouPinView::class.java) != null)
                {
                    getView(AboutYouPinContract.AboutYouPinView::class.java)
                        .requestAppUpdateSuccess(result)
                }

            }

            override fun onFail(error: ErrorMessage) {
                if (getView(AboutYouPinContract.AboutYouPinView::class.java) != null)
                {
                    getView(AboutYouPinContract.AboutYouPinView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }

}
