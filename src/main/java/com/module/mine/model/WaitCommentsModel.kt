/*
 * Loads WaitCommentBean data by forwarding a parameter map to the service built from
 * WaitCommentsApi and wrapping the result with callBackOnUi; callers use the shared instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.WaitCommentsApi
import com.module.mine.bean.WaitCommentBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class WaitCommentsModel :BaseModel() , WaitCommentsApi{
    private val api: WaitCommentsApi =
        createService<WaitCommentsApi>(WaitCommentsApi::class.java)

    companion object{
        val instance=IHolder.instance
    }

    private object IHolder{
        val instance=WaitCommentsModel()
    }

    /**
     * params goes to the service unchanged, and empty or missing keys are not checked here.
     */
    override fun getWaitComments(params: HashMap<String, String>): Observable<BaseResponse<WaitCommentBean>> {
        return callBackOnUi(api.getWaitComments(params))
    }
}
