/*
 * Declares a view and presenter pair shaped like AboutYouPinContract: an update request built from
 * a string map and a nullable AppUpdateBean result.
 */
package com.example.demo.presenter

import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BaseView

interface MoreSettingContract {

    interface MoreSettingView : BaseView {

        fun requestAppUpdateSuccess(result: AppUpdateBean?)

    }

    interface Presenter {

        fun requestAppUpdate(paramsMap: HashMap<String, String>)

    }

}
