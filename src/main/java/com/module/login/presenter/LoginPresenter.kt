/*
 * Turns view requests into LoginModel calls and routes each outcome back to the view. Each request
 * method hands the model's Observable to BasePresenter.start together with a Callback. On success
 * the callback calls the matching LoginView or BindPhoneView method; on failure it passes the
 * ErrorMessage to setErrorMessage. The view is looked up through getView by its interface on every
 * callback, and the ?. means that when getView returns null, the result is dropped.
 */
package com.module.login.presenter

import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.mvp.BaseView
import com.module.common.utils.JsonUtil
import com.module.login.bean.ChooseAreaBean
import com.module.login.bean.LoginResultBean
import com.module.login.contract.LoginContract
import com.module.login.model.LoginModel
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginPresenter(view: BaseView) : BasePresenter<LoginModel>(view), LoginContract.Presenter {

    /**
     * Returns the shared singleton, so every LoginPresenter uses the same model and the same api
     * service.
     */
    override fun createModel(): LoginModel {
        return LoginModel.getInstance()
    }

    /**
     * This is the only request answered through LoginView; all the others report to BindPhoneView,
     * so the presenter's view must implement the interface that matches the calls it makes.
     */
    override fun requestLogin(unionid: String) {
        start(model.login(unionid), object : Callback<LoginResultBean>() {
            override fun onSuccess(result: LoginResultBean) {
                getView<LoginContract.LoginView>(LoginContract.LoginView::class.java)?.loginSuccessful(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView<LoginContract.LoginView>(LoginContract.LoginView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun requestCheckPhone(phone: String) {
        // The payload is typed Any? and ignored; reaching onSuccess alone is what signals
        // phoneCorrect.
        start(model.checkPhone(phone), object : Callback<Any?>() {
            override fun onSuccess(data: Any?) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.phoneCorrect()
            }

            override fun onFail(error: ErrorMessage) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun requestSendCode(areaCodeId: Int, phone: String, userId: String) {
        start(model.sendCode(areaCodeId, phone, userId), object : Callback<Any?>() {
            override fun onSuccess(data: Any?) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.sendCodeSuccessful()
            }

            override fun onFail(error: ErrorMessage) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun requestCheckCode(code: String, phone: String, userId: String) {
        start(model.checkCode(code, phone, userId), object : Callback<Any?>() {
            override fun onSuccess(data: Any?) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.verifyCodeCorrect()
            }

            override fun onFail(error: ErrorMessage) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun requestOauth(paramsMap: HashMap<String, Any>) {
        // Unlike the other requests, which pass separate fields, oauth takes a raw body, so the
        // map is turned into JSON with JsonUtil and sent with an application/json UTF-8 media
        // type.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap))
        start(model.oauth(body), object : Callback<Any?>() {
            override fun onSuccess(data: Any?) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.oneClickBindSuccessful()
            }

            override fun onFail(error: ErrorMessage) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun requestGetAreaCode() {
        // The model emits a MutableList, and it reaches the view as a read-only List.
        start(model.getAreaCode(), object : Callback<List<ChooseAreaBean>>() {
            override fun onSuccess(data: List<ChooseAreaBean>) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.getAreaCodeSuccessful(data)
            }

            override fun onFail(error: ErrorMessage) {
                getView<LoginContract.BindPhoneView>(LoginContract.BindPhoneView::class.java)?.setErrorMessage(error)
            }
        })
    }
}
