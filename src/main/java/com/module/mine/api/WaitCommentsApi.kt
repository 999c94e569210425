/*
 * Declares one Retrofit call that form-posts the caller's map to fetch finished order goods,
 * emitting the WaitCommentBean result inside a BaseResponse through an Observable.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.WaitCommentBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WaitCommentsApi {
    @FormUrlEncoded
    @POST("/app/api/orderGoods/getFinishOrderGoods")
    fun getWaitComments(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<WaitCommentBean>>
}
