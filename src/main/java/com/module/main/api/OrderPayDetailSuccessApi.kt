/*
 * Declares the Retrofit endpoint that posts a raw request body and receives a list of BannerEntity
 * wrapped in BaseResponse.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.BannerEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderPayDetailSuccessApi {

    @POST("/app/api/ad/getBanner")
    fun getAdBanner(@Body body: RequestBody): Observable<BaseResponse<List<BannerEntity>>>


}
