/*
 * Declares Retrofit POST calls for posted goods comments: one fetches a page of them, one updates
 * order-goods comments and one deletes comments, each emitting a BaseResponse through an RxJava
 * Observable.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.SuccessCommentBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SuccessCommentsApi {
    /**
     * Each map entry is sent as one form field, so every key and value comes from the caller.
     */
    @FormUrlEncoded
    @POST("/app/api/goodsComment/getPage")
    fun getSuccessComments(@FieldMap paramHasmap: HashMap<String, String>): Observable<BaseResponse<SuccessCommentBean>>

    /**
     * The body is sent as given, with no form encoding, so the caller sets its content type.
     */
    @POST("/app/api/orderGoods/updateComments")
    fun updateNiming(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("/app/api/goodsComment/deleteComments")
    fun deleteComment(@Body body: RequestBody): Observable<BaseResponse<Any>>
}
