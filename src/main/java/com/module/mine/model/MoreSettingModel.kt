/*
 * Requests app-update information through a service built from MoreSettingPinApi, returning its
 * Observable after BaseModel's callBackOnUi; callers share the companion instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BaseModel
import com.module.mine.api.MoreSettingPinApi
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class MoreSettingModel : BaseModel(), MoreSettingPinApi {

    private object IHolder {
        val instance: MoreSettingModel = MoreSettingModel()
    }

    private val api: MoreSettingPinApi = createService(MoreSettingPinApi::class.java)

    /**
     * Mirrors AboutYouPinModel.requestAppUpdate and returns the same AppUpdateBean type, but
     * through a separate interface and service.
     */
    override fun requestAppUpdate(map: HashMap<String, String>): Observable<BaseResponse<AppUpdateBean>> {
        return callBackOnUi(api.requestAppUpdate(map))
    }

    companion object {
        val instance: MoreSettingModel = IHolder.instance
    }
}
