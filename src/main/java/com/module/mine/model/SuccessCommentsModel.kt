/*
 * Wraps SuccessCommentsApi calls: listing with a parameter map, plus deleteComment and
 * updateNiming, which each take a RequestBody. Every call is forwarded unchanged to the service
 * built from that interface and wrapped by callBackOnUi.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.SuccessCommentsApi
import com.module.mine.bean.SuccessCommentBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import java.util.HashMap

class SuccessCommentsModel : BaseModel(), SuccessCommentsApi {
    private val api: SuccessCommentsApi =
        createService<SuccessCommentsApi>(SuccessCommentsApi::class.java)

    companion object{
        val instance=IHolder.instance
    }

    /**
     * The holder is initialized lazily on first access and gives one shared model.
     */
    private object IHolder{
        val instance=SuccessCommentsModel()
    }

    override fun getSuccessComments(paramHasmap: HashMap<String, String>): Observable<BaseResponse<SuccessCommentBean>> {
        return callBackOnUi(api.getSuccessComments(paramHasmap))
    }

    override fun deleteComment(body: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.deleteComment(body))
    }

    override fun updateNiming(body: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.updateNiming(body))
    }
}
