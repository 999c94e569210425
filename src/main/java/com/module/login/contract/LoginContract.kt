/*
 * Declares the two screen callbacks and the request methods a login presenter offers. Each
 * request, once answered, is reported through one method on LoginView or BindPhoneView, and
 * failures go to setErrorMessage, which both views inherit from BaseView.
 */
package com.module.login.contract

import com.module.common.mvp.BaseView
import com.module.login.bean.ChooseAreaBean
import com.module.login.bean.LoginResultBean

interface LoginContract {
    interface LoginView : BaseView {

        fun loginSuccessful(result: LoginResultBean)

    }


    interface BindPhoneView : BaseView {

        fun phoneCorrect()

        fun sendCodeSuccessful()

        fun verifyCodeCorrect()

        fun oneClickBindSuccessful()

        fun getAreaCodeSuccessful(data: List<ChooseAreaBean>)

    }

    interface Presenter {

        fun requestLogin(unionid: String)

        fun requestCheckPhone(phone: String)

        fun requestSendCode(areaCodeId: Int, phone: String, userId: String)

        fun requestCheckCode(code: String, phone: String, userId: String)

        /**
         * Only oneClickBindSuccessful answers this call; the presenter serializes the map into a
         * JSON request body before sending it.
         */
        fun requestOauth(paramsMap: HashMap<String, Any>)

        fun requestGetAreaCode()

    }

}
