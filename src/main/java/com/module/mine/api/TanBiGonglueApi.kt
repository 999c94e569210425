/*
 * Declares one Retrofit call that posts the caller's map as form fields to the by-key lookup
 * endpoint and emits a TanBiGonglueBean result as an Observable.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.TanBiGonglueBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TanBiGonglueApi {
    @FormUrlEncoded
    @POST("/app/api/codeMaster/getByKey")
    fun getGongLue(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<TanBiGonglueBean>>
}
