/*
 * Fetches TanBiGonglueBean data with a parameter map through the service built from
 * TanBiGonglueApi and returns it wrapped by callBackOnUi; instance gives the one shared model.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.TanBiGonglueApi
import com.module.mine.bean.TanBiGonglueBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class TanBiGongLueModel : BaseModel(), TanBiGonglueApi{
    private val api: TanBiGonglueApi =
        createService<TanBiGonglueApi>(TanBiGonglueApi::class.java)

    companion object{
        val instance=IHolder.instance
    }

    private object IHolder{
        val instance=TanBiGongLueModel()
    }

    /**
     * The map is passed on as given, and no keys are added or checked here.
     */
    override fun getGongLue(map: HashMap<String, String>): Observable<BaseResponse<TanBiGonglueBean>> {
        return callBackOnUi(api.getGongLue(map))
    }
}
