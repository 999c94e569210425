/*
 * Requests goods after-sale data through a service built from AfterSaleListApi, returning its
 * Observable after BaseModel's callBackOnUi; the companion exposes one shared instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.AfterSaleListApi
import com.module.mine.bean.AfterSaleBean
import io.reactivex.rxjava3.core.Observable

class AfterSaleListModel : BaseModel(), AfterSaleListApi {
    private object IHolder {
        val instance: AfterSaleListModel = AfterSaleListModel()
    }

    private val api: AfterSaleListApi = createService(AfterSaleListApi::class.java)
    
    /**
     * Accepts a read-only Map, so any map implementation works; it reaches the service unchanged.
     */
    override fun getGoodsAfterSales(paramsMap: Map<String, String>): Observable<BaseResponse<AfterSaleBean>> {
        return callBackOnUi(api.getGoodsAfterSales(paramsMap))
    }

    companion object {
        val instance: AfterSaleListModel = IHolder.instance
    }
}
