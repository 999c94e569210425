/*
 * Declares one POST endpoint that sends a raw request body and returns an untyped BaseResponse
 * payload.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RefundApplyApi {
    @POST("/app/api/orderGoodsBack/saveBack")
    fun requestCancel(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
}
