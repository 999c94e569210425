/*
 * Posts the map's entries as form fields to the after-sales list endpoint and emits the
 * AfterSaleBean, wrapped in BaseResponse, through an RxJava Observable.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.AfterSaleBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AfterSaleListApi {

    @FormUrlEncoded
    @POST("/app/api/orderGoods/getGoodsAfterSales")
    fun getGoodsAfterSales(@FieldMap paramsMap: Map<String, String>): Observable<BaseResponse<AfterSaleBean>>


}
