/*
 * A single shared cart model that implements BuyCarApi. Each call is handed to a Retrofit proxy
 * built by BaseModel.createService, and the returned Observable is passed through callBackOnUi.
 * Callers get the model from instance.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.BuyCarBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class BuyCarModel :BaseModel(),BuyCarApi{

    /**
     * The holder creates the one object that the companion publishes as instance.
     */
    private object IHolder {
        val instance = BuyCarModel()
    }

    companion object {
        val instance: BuyCarModel = IHolder.instance
    }

    /**
     * The proxy is built once per model. Calling it, not this, keeps each override from calling
     * itself again.
     */
    private val api: BuyCarApi = createService(BuyCarApi::class.java)

    override fun getMyCarts(paramsMap: HashMap<String, String>): Observable<BaseResponse<BuyCarBean>> {
        return callBackOnUi(api.getMyCarts(paramsMap))
    }

    override fun moveCollections(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.moveCollections(requestBody))
    }

    override fun deleteCarts(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.deleteCarts(requestBody))
    }

    override fun updateCarts(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.updateCarts(requestBody))
    }

    override fun getCoupon(paramsHashMap: HashMap<String, String>): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.getCoupon(paramsHashMap))
    }
}
