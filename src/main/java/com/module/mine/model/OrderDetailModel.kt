/*
 * Forwards order-detail calls to a service object that the inherited createService builds from the
 * OrderDetailApi interface, and passes each returned Observable through the inherited
 * callBackOnUi. The class implements that same interface, so callers can use it wherever the
 * interface is expected. Callers reach the shared object through instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseModel
import com.module.mine.api.OrderDetailApi
import com.module.mine.bean.OrderDetailBean
import com.module.mine.bean.OrderToPayBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import java.util.HashMap

class OrderDetailModel : BaseModel(), OrderDetailApi {
    private val api: OrderDetailApi =
        createService<OrderDetailApi>(OrderDetailApi::class.java)

    companion object{
        val instance=IHolder.instance
    }

    /**
     * Kotlin initializes this holder once, on first access, so instance is created lazily and the
     * same object is returned every time.
     */
    private object IHolder{
        val instance=OrderDetailModel()
    }


    override fun getOrderDetail(map: HashMap<String, String>): Observable<BaseResponse<OrderDetailBean>> {
        return callBackOnUi(api.getOrderDetail(map))
    }

    override fun cancelOrder(map: HashMap<String, String>): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.cancelOrder(map))
    }

    override fun finishOrderPro(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.finishOrderPro(requestBody))
    }

    override fun toPayForDetail(map: HashMap<String, String>): Observable<BaseResponse<OrderToPayBean>> {
        return callBackOnUi(api.toPayForDetail(map))
    }

    override fun toMergePay(map: HashMap<String, String>): Observable<BaseResponse<WxPayBean>> {
        return callBackOnUi(api.toMergePay(map))
    }

}
