/*
 * Forwards account-detail updates and address-list queries to a service built from
 * AccountDetailApi, wrapping each returned Observable with BaseModel's callBackOnUi; the model
 * both implements that interface and delegates to it.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.AccountDetailApi
import com.module.mine.bean.AddressBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import okhttp3.RequestBody

class AccountDetailModel : BaseModel(), AccountDetailApi {

    private object IHolder {
        /**
         * Constructed when IHolder is first initialized, which the JVM does only once even across
         * threads.
         */
        val instance: AccountDetailModel = AccountDetailModel()
    }

    private val api: AccountDetailApi = createService(AccountDetailApi::class.java)

    override fun updateAccountDetail(body: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.updateAccountDetail(body))
    }

    override fun queryAllAddress(paramsHashMap: HashMap<String, String>): Observable<BaseResponse<List<AddressBean>>> {
        return callBackOnUi(api.queryAllAddress(paramsHashMap))
    }

    companion object {
        val instance: AccountDetailModel = IHolder.instance
    }
}
