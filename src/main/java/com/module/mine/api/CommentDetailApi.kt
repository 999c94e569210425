/*
 * Submits a comment as a raw RequestBody and uploads one image as a multipart part, emitting the
 * server's String result.
 */
package com.module.mine.api

import com.lib.http.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CommentDetailApi {
    @POST("/app/api/goodsComment/saveGoodsComment")
    fun submitCommentDetail(@Body body: RequestBody): Observable<BaseResponse<Any>>


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root.
     */
    @Multipart
    @POST("app/api/pic/saveImg")
    fun uploadImg(@Part parts: MultipartBody.Part): Observable<BaseResponse<String>>
}
