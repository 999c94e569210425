/*
 * A shared model that implements ConsultHistoryApi by passing the call to a Retrofit proxy from
 * createService. The result is wrapped with callBackOnUi, and callers reach the model through
 * instance.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.ConsultHistoryBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class ConsultHistoryModel : BaseModel(), ConsultHistoryApi {

    private object IHolder {
        val instance = ConsultHistoryModel()
    }

    companion object {
        val instance: ConsultHistoryModel = IHolder.instance
    }

    /**
     * Calls go to this proxy, not to this, so getHistory does not call itself.
     */
    private val api: ConsultHistoryApi = createService(ConsultHistoryApi::class.java)

    override fun getHistory(requestBody: RequestBody): Observable<BaseResponse<MutableList<ConsultHistoryBean>>> {
        return callBackOnUi(api.getHistory(requestBody))
    }
}
