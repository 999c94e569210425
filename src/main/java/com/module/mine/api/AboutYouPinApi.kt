/*
 * Posts the map's entries as form fields to the update-tip endpoint and emits the AppUpdateBean,
 * wrapped in BaseResponse, through an RxJava Observable.
 */
package com.module.mine.api

import com.lib.http.BaseResponse
import com.module.common.entity.AppUpdateBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AboutYouPinApi {
    @FormUrlEncoded
    @POST("/app/api/userVersion/updateTip")
    fun requestAppUpdate(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<AppUpdateBean>>
}
