/*
 * Singleton model that implements OrderPayDetailSuccessApi by delegating to a Retrofit proxy built
 * with createService, and passes each call's Observable through callBackOnUi before returning it.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.BannerEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class OrderPayDetailSuccessModel : BaseModel(), OrderPayDetailSuccessApi {
    companion object {
        val instance = IHolder.i
    }

    private object IHolder {
        val i = OrderPayDetailSuccessModel()
    }

    /**
     * Built once per instance, and only the shared singleton instance is ever created here.
     */
    private val api: OrderPayDetailSuccessApi = createService(OrderPayDetailSuccessApi::class.java)

    override fun getAdBanner(body: RequestBody): Observable<BaseResponse<List<BannerEntity>>> {
        return callBackOnUi(api.getAdBanner(body))
    }


}
