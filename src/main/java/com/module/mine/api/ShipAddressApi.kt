/*
 * Retrofit calls for shipping addresses. Listing posts only a userId form field, and the city
 * lookup posts a map whose values Retrofit converts to strings. Add, update and delete each send a
 * caller-built RequestBody. Every call emits a BaseResponse through an RxJava Observable, with the
 * city lookup returning a mutable list.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.AddressBean
import com.module.mine.bean.CityShipAddressBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ShipAddressApi {


    @FormUrlEncoded
    @POST("/app/api/address/queryList")
    fun getShipAddress(@Field("userId") userId: String): Observable<BaseResponse<List<AddressBean>>>

    @FormUrlEncoded
    @POST("/app/api/address/getCity")
    fun getCity(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<MutableList<CityShipAddressBean>>>


    @POST("/app/api/address/addAddress")
    fun addShipAddress(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/app/api/address/updateAddress")
    fun updateShipAddress(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    @POST("/app/api/address/delete")
    fun deleteShipAddress(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
}
