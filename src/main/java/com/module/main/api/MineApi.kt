/*
 * Declares four POST endpoints under /app/api. The three @FormUrlEncoded methods send each
 * paramsMap entry as a form field. getMineBanner instead sends the caller's RequestBody as the raw
 * request body. MineDetailModel implements this interface by forwarding to an instance made by
 * createService.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.BannerEntity
import com.module.main.entity.MineDetailBean
import com.module.main.entity.MineShopBean
import com.module.main.entity.SignInBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MineApi {

    @FormUrlEncoded
    @POST("/app/api/user/center")
    fun getMineDetail(@FieldMap paramsMap: HashMap<String, String>): Observable<BaseResponse<MineDetailBean>>

    @FormUrlEncoded
    @POST("/app/api/poster/saveSignInRecord")
    fun submitSignin(@FieldMap paramsMap: HashMap<String, String>): Observable<BaseResponse<SignInBean>>

    @FormUrlEncoded
    @POST("/app/api/shop/getDefaultShop")
    fun getMyShopDetail(@FieldMap paramsMap: HashMap<String, String>): Observable<BaseResponse<MineShopBean>>

    @POST("/app/api/ad/getBanner")
    fun getMineBanner(@Body body: RequestBody): Observable<BaseResponse<MutableList<BannerEntity>>>
}
