/*
 * Posts form fields to the codeMaster getByKey endpoint, which MyTanBiApi.getTanbiNum also uses,
 * and emits the CommentTanBiBean wrapped in BaseResponse.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.CommentTanBiBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommentSuccessApi {

    @FormUrlEncoded
    @POST("/app/api/codeMaster/getByKey")
    fun getCommentTanbi(@FieldMap paramsMap: Map<String, String>): Observable<BaseResponse<CommentTanBiBean>>

}
