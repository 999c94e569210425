/*
 * A shared model that implements CouponApi. Both calls go to a Retrofit proxy from createService
 * and come back wrapped by callBackOnUi, so callers only subscribe. Reach it through instance.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.result.CouponCenterResult
import io.reactivex.rxjava3.core.Observable

class CouponModel :BaseModel(),CouponApi{

    private object IHolder {
        val instance = CouponModel()
    }

    companion object {
        val instance: CouponModel = IHolder.instance
    }

    /**
     * Because calls are handed to this proxy and not to this, the overrides do not call
     * themselves.
     */
    private val api: CouponApi = createService(CouponApi::class.java)

    override fun getCouponCenterData(userId: String): Observable<BaseResponse<CouponCenterResult>> {
        return callBackOnUi(api.getCouponCenterData(userId))
    }

    override fun getCoupon(paramsHashMap: HashMap<String, String>): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.getCoupon(paramsHashMap))
    }
}
