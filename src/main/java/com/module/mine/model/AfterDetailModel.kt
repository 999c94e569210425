/*
 * Fetches an after-sale record through a service built from AfterDetailApi, returning its
 * Observable after BaseModel's callBackOnUi; one shared instance lives in IHolder.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.AfterDetailApi
import com.module.mine.bean.AfterSaleRecord
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class AfterDetailModel : BaseModel(), AfterDetailApi {
    private object IHolder {
        val instance: AfterDetailModel = AfterDetailModel()
    }

    private val api: AfterDetailApi = createService(AfterDetailApi::class.java)

    /**
     * The map is passed on unchanged; no keys are added or checked here.
     */
    override fun getFaXingDetail(paramsHashMap: HashMap<String, String>): Observable<BaseResponse<AfterSaleRecord>> {
        return callBackOnUi(api.getFaXingDetail(paramsHashMap))
    }

    companion object {
        val instance: AfterDetailModel = IHolder.instance
    }
}
