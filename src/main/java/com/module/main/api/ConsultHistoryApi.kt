/*
 * Retrofit declaration for one endpoint: it posts a caller-built RequestBody and gets back a list
 * of ConsultHistoryBean.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.main.entity.ConsultHistoryBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsultHistoryApi{

    @POST("/app/api/orderGoodsBack/history")
    fun getHistory(@Body requestBody: RequestBody): Observable<BaseResponse<MutableList<ConsultHistoryBean>>>
}
