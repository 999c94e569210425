/*
 * Retrofit calls for the order list: the myOrder page, plus the same toPay, cancelOrder,
 * finishOrder and mergePay endpoints declared in OrderDetailApi with matching signatures. The
 * form-encoded calls post their HashMap entries as fields, while finishOrderPro sends a
 * caller-built RequestBody. Results arrive as BaseResponse values on RxJava Observables.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.common.bean.WxPayBean
import com.module.mine.bean.OrderListDataBean
import com.module.mine.bean.OrderToPayBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderListApi {

    @FormUrlEncoded
    @POST("/app/api/order/mergePay")
    fun toMergePay(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<WxPayBean>>

    @FormUrlEncoded
    @POST("/app/api/order/myOrder")
    fun getOrderList(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<OrderListDataBean>>

    @FormUrlEncoded
    @POST("/app/api/order/toPay")
    fun toPayForDetail(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<OrderToPayBean>>

    @FormUrlEncoded
    @POST("/app/api/order/cancelOrder")
    fun cancelOrder(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<Any>>

    @POST("/app/api/orderGoods/finishOrder")
    fun finishOrderPro(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
}
