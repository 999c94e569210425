/*
 * Declares a view and presenter pair for an app update request, with parameters passed as a
 * string-to-string map.
 */
package com.example.demo.presenter

import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BaseView

interface AboutYouPinContract {

    interface AboutYouPinView : BaseView {

        /**
         * The result is nullable, so implementers must handle a null AppUpdateBean.
         */
        fun requestAppUpdateSuccess(result: AppUpdateBean?)

    }

    interface Presenter {

        fun requestAppUpdate(paramsMap: HashMap<String, String>)

    }

}
