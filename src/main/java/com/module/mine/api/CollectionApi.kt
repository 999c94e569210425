/*
 * Retrofit calls for collected goods: a page is requested with form fields from the map, and
 * removal sends a caller-built RequestBody, which Retrofit does not allow together with form
 * encoding.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.CollectionBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CollectionApi {

    @FormUrlEncoded
    @POST("/app/api/userCollect/getUserCollectGoodsPage")
    fun getCollectionList(@FieldMap paramsHashMap: HashMap<String, String>): Observable<BaseResponse<CollectionBean>>

    @POST("/app/api/userCollect/remove")
    fun removeCollection(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
}
