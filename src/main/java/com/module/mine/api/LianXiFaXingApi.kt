/*
 * Fetches an after-sale record through the same endpoint, parameters and result type as
 * AfterDetailApi.getFaXingDetail, posting the map's entries as form fields.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.mine.bean.AfterSaleRecord

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LianXiFaXingApi {

    @FormUrlEncoded
    @POST("/app/api/orderGoods/getGoodsAfterSalesDetail")
    fun getFaXingDetail(@FieldMap paramsHashMap: HashMap<String, String>): Observable<BaseResponse<AfterSaleRecord>>
}
