/*
 * Queries logistics with form fields. The map's values are typed Any, so Retrofit turns each one
 * into a string, and a null value makes the call fail.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.ExpressDetailBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExpressApi {
    @FormUrlEncoded
    @POST("/app/api/orderGoods/queryLogistics")
    fun getExpressDetail(@FieldMap paramsHashMap: HashMap<String, Any>): Observable<BaseResponse<ExpressDetailBean>>
}
