/*
 * Retrofit declarations for the coupon center data, keyed by one userId form field, and for
 * claiming a coupon with a form field map.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.result.CouponCenterResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CouponApi {
    @FormUrlEncoded
    @POST("/app/api/coupon/getCouponCenter")
    fun getCouponCenterData(@Field("userId") userId: String): Observable<BaseResponse<CouponCenterResult>>

    /**
     * This is the same saveCoupon path that BuyCarApi.getCoupon and MainApi.RECEIVE_COUPON use.
     */
    @FormUrlEncoded
    @POST("/app/api/couponUser/saveCoupon")
    fun getCoupon(@FieldMap paramsHashMap: HashMap<String,String>): Observable<BaseResponse<Any>>
}
