/*
 * Declares two POST endpoints that each take a raw request body: one returns a RefundDetailBean,
 * the other an untyped payload. Callers build the body themselves.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.RefundDetailBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RefundDetailApi {

    /**
     * 获取退款售后详情数据
     */
    @POST("/app/api/orderGoodsBack/backDetail")
    fun getRefundDetail(@Body requestBody: RequestBody): Observable<BaseResponse<RefundDetailBean>>

    /**
     * 退款详情：取消退款
     */
    @POST("/app/api/orderGoodsBack/cancelBack")
    fun cancelRefund(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

}
