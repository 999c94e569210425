/*
 * Singleton model that implements RefundDetailApi by forwarding both calls to one Retrofit proxy
 * from createService, passing each Observable through callBackOnUi before returning it.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.RefundDetailBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class RefundDetailModel : BaseModel(), RefundDetailApi {
    companion object {
        val instance = IHolder.i
    }

    private object IHolder {
        val i = RefundDetailModel()
    }

    /**
     * Both methods share this proxy, and because the model is a singleton it is created only once.
     */
    private val api: RefundDetailApi = createService(RefundDetailApi::class.java)


    override  fun getRefundDetail(requestBody: RequestBody): Observable<BaseResponse<RefundDetailBean>> {
        return callBackOnUi(api.getRefundDetail(requestBody))
    }

    override  fun cancelRefund(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.cancelRefund(requestBody))
    }

}
