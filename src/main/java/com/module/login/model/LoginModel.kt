/*
 * Exposes the login endpoints as one shared model. Every LoginApi method is implemented by
 * forwarding to a service built by BaseModel.createService and passing the resulting Observable
 * through BaseModel's callBackOnUi. Presenters get the single instance through getInstance rather
 * than constructing their own.
 */
package com.module.login.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.login.api.LoginApi
import com.module.login.bean.ChooseAreaBean
import com.module.login.bean.LoginResultBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class LoginModel : BaseModel(), LoginApi {

    /**
     * A Kotlin object is initialized on first access, so the single LoginModel is created lazily
     * the first time getInstance runs, and the JVM's class initialization makes that creation
     * thread-safe.
     */
    private object IHolder {
        val instance = LoginModel()
    }

    companion object {
        fun getInstance(): LoginModel {
            return IHolder.instance
        }
    }

    /**
     * Created once per LoginModel from the LoginApi interface. Every override below delegates
     * here, so LoginModel implements LoginApi only as a pass-through that adds callBackOnUi.
     */
    private val api: LoginApi = createService(LoginApi::class.java)

    override fun login(unionid: String): Observable<BaseResponse<LoginResultBean>> {
        return callBackOnUi(api.login(unionid))
    }

    override fun checkPhone(phone: String): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.checkPhone(phone))
    }

    override fun sendCode(areaCodeId: Int, phone: String, userId: String): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.sendCode(areaCodeId, phone, userId))
    }

    override fun checkCode(code: String, phone: String, userId: String): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.checkCode(code, phone, userId))
    }

    override fun oauth(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.oauth(requestBody))
    }

    override fun getAreaCode(): Observable<BaseResponse<MutableList<ChooseAreaBean>>> {
        return callBackOnUi(api.getAreaCode())
    }

}
