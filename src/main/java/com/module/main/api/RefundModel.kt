/*
 * Singleton model for RefundApi: getMyShList hands its map unchanged to a Retrofit proxy from
 * createService, where each entry becomes a form field, and returns the result through
 * callBackOnUi.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.RefundBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

 class RefundModel : BaseModel(), RefundApi {
    companion object {
         val instance = IHolder.i
    }

    private object IHolder {
        val i = RefundModel()
    }

    private  val api: RefundApi = createService(RefundApi::class.java)


     override  fun getMyShList(paramsMap: HashMap<String, String>): Observable<BaseResponse<RefundBean>> {
        return callBackOnUi(api.getMyShList(paramsMap))
    }
}
