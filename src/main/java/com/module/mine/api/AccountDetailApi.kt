/*
 * Retrofit calls for the account screen: the address list is fetched with form fields from the
 * map, while the user update sends a ready-built RequestBody unchanged; both results are emitted
 * as BaseResponse through RxJava Observables.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.AddressBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountDetailApi {
    @FormUrlEncoded
    @POST("/app/api/address/queryList")
    fun queryAllAddress(@FieldMap paramsHashMap: HashMap<String, String>): Observable<BaseResponse<List<AddressBean>>>

    @POST("/app/api/user/updateUser")
    fun updateAccountDetail(@Body body: RequestBody): Observable<BaseResponse<Any>>
}
