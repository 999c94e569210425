/*
 * Requests the coupon list by posting the map's entries as form fields and emits the CouponsBean,
 * wrapped in BaseResponse, through an RxJava Observable.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.CouponsBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CouponsApi {
    @FormUrlEncoded
    @POST("/app/api/coupon/getCouponList")
    fun requestCoupons(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<CouponsBean>>
}
