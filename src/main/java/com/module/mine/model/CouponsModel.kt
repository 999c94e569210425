/*
 * Requests coupon data through a service built from CouponsApi and returns its Observable after
 * BaseModel's callBackOnUi; callers share one instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.CouponsApi
import com.module.mine.bean.CouponsBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class CouponsModel : BaseModel(), CouponsApi {

    private object IHolder {
        val instance: CouponsModel = CouponsModel()
    }

    private val api: CouponsApi = createService(CouponsApi::class.java)

    /**
     * Whatever query keys the service expects must already be in the caller's map; none are added
     * here.
     */
    override fun requestCoupons(map: HashMap<String, String>): Observable<BaseResponse<CouponsBean>> {
        return callBackOnUi(api.requestCoupons(map))
    }

    companion object {
        val instance: CouponsModel = IHolder.instance
    }
}
