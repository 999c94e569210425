/*
 * Singleton model for RefundApplyApi: requestCancel forwards the body to a Retrofit proxy from
 * createService and returns that Observable after callBackOnUi.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class RefundApplyModel : BaseModel(), RefundApplyApi {
    companion object {
        /**
         * Every caller shares this one instance, created by the private holder object.
         */
        val instance = IHolder.i
    }

    private object IHolder {
        val i = RefundApplyModel()
    }

    private val api: RefundApplyApi = createService(RefundApplyApi::class.java)

    override  fun requestCancel(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.requestCancel(requestBody))
    }

}
