/*
 * Handles order-list network calls: each override hands its map or RequestBody unchanged to the
 * service created from OrderListApi, then returns that call's Observable after callBackOnUi wraps
 * it. Besides fetching the list, it offers cancel, finish, pay-for-detail and merge-pay calls with
 * the same signatures as OrderDetailModel.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseModel
import com.module.mine.api.OrderListApi
import com.module.mine.bean.OrderListDataBean
import com.module.mine.bean.OrderToPayBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import java.util.HashMap

class OrderListModel :BaseModel() , OrderListApi{
    /**
     * Built when the holder first creates the model, so every caller of instance shares this one
     * service object.
     */
    private val api: OrderListApi =
        createService<OrderListApi>(OrderListApi::class.java)

    companion object {
        val instance = IHolder.instance
    }

    private object IHolder {
        val instance = OrderListModel()
    }

    override fun getOrderList(map: HashMap<String, String>): Observable<BaseResponse<OrderListDataBean>> {
        return callBackOnUi(api.getOrderList(map))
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
