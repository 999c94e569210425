/*
 * Hands app-update requests to a service built from AboutYouPinApi, returning its Observable after
 * BaseModel's callBackOnUi; callers share one instance through the companion.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BaseModel
import com.module.mine.api.AboutYouPinApi
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class AboutYouPinModel : BaseModel(), AboutYouPinApi {
    private object IHolder {
        val instance: AboutYouPinModel = AboutYouPinModel()
    }

    /**
     * Created during construction, so each constructed model gets its own service object.
     */
    private val api: AboutYouPinApi = createService(AboutYouPinApi::class.java)

    override fun requestAppUpdate(map: HashMap<String, String>): Observable<BaseResponse<AppUpdateBean>> {
        return callBackOnUi(api.requestAppUpdate(map))
    }

    companion object {
        val instance: AboutYouPinModel = IHolder.instance
    }
}
