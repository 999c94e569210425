/*
 * Declares a form-encoded POST that sends every entry of the given map as a form field and returns
 * a RefundBean inside BaseResponse.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.RefundBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RefundApi {
    @FormUrlEncoded
    @POST("/app/api/orderGoods/getShList")
    fun getMyShList(@FieldMap paramsMap: HashMap<String, String>): Observable<BaseResponse<RefundBean>>
}
