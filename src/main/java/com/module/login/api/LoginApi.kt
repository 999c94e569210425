/*
 * Retrofit declarations of the login endpoints, each returning an RxJava Observable wrapped in
 * BaseResponse. Most send form fields. getAreaCode sends no body, and oauth posts a RequestBody
 * that the caller builds.
 */
package com.module.login.api

import com.lib.http.BaseResponse
import com.module.login.bean.ChooseAreaBean
import com.module.login.bean.LoginResultBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {
    @FormUrlEncoded
    @POST("/app/api/auth/checkPhone")
    fun checkPhone(
        @Field("phone") phone: String,
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/app/api/auth/sendCode")
    fun sendCode(
        @Field("areaCodeId") areaCodeId: Int,
        @Field("phone") phone: String,
        @Field("userId") userId: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/app/api/auth/checkCode")
    fun checkCode(
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("userId") userId: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/app/api/auth/login")
    fun login(
        @Field("unionid") unionid: String
    ): Observable<BaseResponse<LoginResultBean>>

    @POST("/app/api/auth/getAreaCode")
    fun getAreaCode(): Observable<BaseResponse<MutableList<ChooseAreaBean>>>

    @POST("/app/api/auth/oauth")
    fun oauth(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
}
