/*
 * Forwards the three OrderPayDetailApi calls to an api object made by createService, wrapping each
 * returned Observable with callBackOnUi. All callers share one object through
 * OrderPayDetailModel.instance.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseModel
import com.module.main.entity.OrderPayDetailBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

class OrderPayDetailModel : BaseModel(), OrderPayDetailApi {

    companion object {
        val instance: OrderPayDetailModel = IHolder.instance
    }

    /**
     * Created once per object during construction. The public constructor means a direct
     * OrderPayDetailModel() call builds a second api through createService.
     */
    private val api: OrderPayDetailApi = createService(OrderPayDetailApi::class.java)

    private object IHolder {
        val instance: OrderPayDetailModel = OrderPayDetailModel()
    }

    override fun getOrderPayDetail(requestBody: RequestBody): Observable<BaseResponse<OrderPayDetailBean>> {
        return callBackOnUi(api.getOrderPayDetail(requestBody))
    }

    /**
     * The order body is sent exactly as the caller built it. The String in the response is
     * returned without being parsed here.
     */
    override fun saveOrder(requestBody: RequestBody): Observable<BaseResponse<String>> {
        return callBackOnUi(api.saveOrder(requestBody))
    }

    override fun toMergePay(map: HashMap<String, String>): Observable<BaseResponse<WxPayBean>> {
        return callBackOnUi(api.toMergePay(map))
    }
}
