/*
 * Retrofit declarations for the cart endpoints, each returning an Observable of BaseResponse.
 * Fetching the cart and claiming a coupon send form-encoded field maps. Moving items to favorites,
 * deleting and updating cart lines post a RequestBody the caller builds.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.BuyCarBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BuyCarApi{
    @FormUrlEncoded
    @POST("/app/api/cart/getMyCart")
    fun getMyCarts(@FieldMap paramsMap: HashMap<String,String>):Observable<BaseResponse<BuyCarBean>>

    @POST("/app/api/cart/batchCollection")
    fun moveCollections(@Body requestBody:RequestBody):Observable<BaseResponse<Any>>

    @POST("/app/api/cart/delCart")
    fun deleteCarts(@Body requestBody:RequestBody):Observable<BaseResponse<Any>>

    @POST("/app/api/cart/updateCart")
    fun updateCarts(@Body requestBody:RequestBody):Observable<BaseResponse<Any>>

    /**
     * This is the same path as getCoupon in CouponApi and RECEIVE_COUPON in MainApi.
     */
    @FormUrlEncoded
    @POST("/app/api/couponUser/saveCoupon")
    fun getCoupon(@FieldMap paramsHashMap: HashMap<String,String>): Observable<BaseResponse<Any>>
}
