/*
 * Asks for app update information from the more-settings screen and hands the result to its view.
 * The request follows the same path as AboutYouPinPresenter: the map goes to the model's
 * requestAppUpdate, and start runs the call with an AppUpdateBean callback. Each branch reaches
 * the view only when getView returns one.
 */
package com.module.mine.presenter

import com.example.demo.presenter.MoreSettingContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BasePresenter
import com.module.mine.model.MoreSettingModel
import java.util.HashMap

class MoreSettingPresenter(view: MoreSettingContract.MoreSettingView): BasePresenter<MoreSettingModel>(view), MoreSettingContract.Presenter{

    override fun createModel(): MoreSettingModel {
        return MoreSettingModel.instance
    }

    override fun requestAppUpdate( paramsMap: HashMap<String,String>) {
        start(model.requestAppUpdate(paramsMap),object :Callback<AppUpdateBean>(){
            // The result is nullable, so a null AppUpdateBean is passed to requestAppUpdateSuccess
            // unchanged.
            override fun onSuccess(result: AppUpdateBean?) {

                if (getView(MoreSettingContract.MoreSettingView::class.java) != null)
                {
                    getView(MoreSettingContract.MoreSettingView::class.java)
                        .requestAppUpdateSuccess(result)
                }

            }

            override fun onFail(error: ErrorMessage) {
                if (getView(MoreSettingContract.MoreSettingView::class.java) != null)
                {
                    getView(MoreSettingContract.MoreSettingView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }

}
