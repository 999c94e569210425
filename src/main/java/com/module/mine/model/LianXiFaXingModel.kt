/*
 * Fetches an after-sale record through a service built from LianXiFaXingApi, returning its
 * Observable after BaseModel's callBackOnUi; one shared instance lives in IHolder.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.LianXiFaXingApi
import com.module.mine.bean.AfterSaleRecord
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class LianXiFaXingModel : BaseModel(), LianXiFaXingApi {
    private object IHolder {
        val instance: LianXiFaXingModel = LianXiFaXingModel()
    }

    private val api: LianXiFaXingApi = createService(LianXiFaXingApi::class.java)

    /**
     * Has the same signature and result type as AfterDetailModel's getFaXingDetail, but goes
     * through this model's own LianXiFaXingApi service.
     */
    override fun getFaXingDetail(paramsHashMap: HashMap<String, String>): Observable<BaseResponse<AfterSaleRecord>> {
        return callBackOnUi(api.getFaXingDetail(paramsHashMap))
    }

    companion object {
        val instance: LianXiFaXingModel = IHolder.instance
    }
}
