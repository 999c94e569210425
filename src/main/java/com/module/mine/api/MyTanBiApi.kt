/*
 * Retrofit calls for the user's points screen, each posting form fields and emitting a
 * BaseResponse-wrapped result through an RxJava Observable. They cover the summary detail, the log
 * records, a value looked up through the shared getByKey endpoint, and a sign-in record that
 * returns a SignInBean.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.bean.MyTanBiDetailBean
import com.module.mine.bean.MyTanBiRecordBean
import com.module.mine.bean.SignInBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MyTanBiApi {
    @FormUrlEncoded
    @POST("/app/api/user/myIntegral")
    fun getTanBiDetail(@FieldMap paramsMap: Map<String, String>): Observable<BaseResponse<MyTanBiDetailBean>>

    @FormUrlEncoded
    @POST("/app/api/user/integralLog")
    fun getTanBiRecordList(@FieldMap paramsMap: Map<String, String>): Observable<BaseResponse<MyTanBiRecordBean>>

    @FormUrlEncoded
    @POST("/app/api/codeMaster/getByKey")
    fun getTanbiNum(@FieldMap paramsMap: Map<String, String>): Observable<BaseResponse<CommentTanBiBean>>


    /**
     * This call takes a HashMap, while the other three accept any Map.
     */
    @FormUrlEncoded
    @POST("/app/api/poster/saveSignInRecord")
    fun submitSignin(@FieldMap paramsMap: HashMap<String, String>): Observable<BaseResponse<SignInBean>>
}
