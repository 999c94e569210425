/*
 * Retrofit calls behind a single order: fetching it, preparing payment, cancelling, finishing
 * goods and merged payment. All but finishOrderPro post form fields; finishOrderPro carries no
 * @FormUrlEncoded and sends a prebuilt RequestBody instead. Each call emits a BaseResponse through
 * an RxJava Observable, with mergePay returning WxPayBean and toPay returning OrderToPayBean.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.common.bean.WxPayBean
import com.module.mine.bean.OrderDetailBean
import com.module.mine.bean.OrderToPayBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderDetailApi {

    @FormUrlEncoded
    @POST("/app/api/order/getById")
    fun getOrderDetail(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<OrderDetailBean>>

    @FormUrlEncoded
    @POST("/app/api/order/toPay")
    fun toPayForDetail(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<OrderToPayBean>>


    @FormUrlEncoded
    @POST("/app/api/order/cancelOrder")
    fun cancelOrder(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<Any>>

    @POST("/app/api/orderGoods/finishOrder")
    fun finishOrderPro(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/app/api/order/mergePay")
    fun toMergePay(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<WxPayBean>>
}
