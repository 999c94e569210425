/*
 * Declares three order endpoints. Two take a RequestBody the caller has already built, and
 * toMergePay sends a map as form fields and gets back a WxPayBean.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.bean.WxPayBean
import com.module.main.entity.OrderPayDetailBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrderPayDetailApi {

    /**
     * Retrofit applies this Content-Type to the request, and it replaces the media type carried by
     * requestBody. saveOrder has no such header, so its type comes from the body passed in.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/api/order/preOrders")
    fun getOrderPayDetail(@Body requestBody : RequestBody): Observable<BaseResponse<OrderPayDetailBean>>

    @POST("/app/api/order/saveOrder")
    fun saveOrder(@Body requestBody: RequestBody): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/app/api/order/mergePay")
    fun toMergePay(
        @FieldMap map: HashMap<String, String>
    ): Observable<BaseResponse<WxPayBean>>
}
