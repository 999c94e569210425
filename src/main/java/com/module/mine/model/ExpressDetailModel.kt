/*
 * Fetches express details through a service built from ExpressApi, returning its Observable after
 * BaseModel's callBackOnUi; one shared instance lives in IHolder.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.ExpressApi
import com.module.mine.bean.ExpressDetailBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class ExpressDetailModel : BaseModel(), ExpressApi {

    private object IHolder {
        val instance: ExpressDetailModel = ExpressDetailModel()
    }

    private val api: ExpressApi = createService(ExpressApi::class.java)

    /**
     * Unlike the other models here, map values are typed Any, so non-string parameters can be
     * passed; ExpressApi decides how they are encoded.
     */
    override fun getExpressDetail(paramsHashMap: HashMap<String, Any>): Observable<BaseResponse<ExpressDetailBean>> {
        return callBackOnUi(api.getExpressDetail(paramsHashMap))
    }

    companion object {
        val instance: ExpressDetailModel = IHolder.instance
    }
}
