/*
 * Loads a CommentTanBiBean through a service built from CommentSuccessApi, returning its
 * Observable after BaseModel's callBackOnUi; one shared instance is exposed by the companion.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.CommentSuccessApi
import com.module.mine.bean.CommentTanBiBean
import io.reactivex.rxjava3.core.Observable

class CommentSuccessModel : BaseModel(), CommentSuccessApi {
    private object IHolder {
        val instance: CommentSuccessModel = CommentSuccessModel()
    }

    private val api: CommentSuccessApi = createService(CommentSuccessApi::class.java)

    override fun getCommentTanbi(paramsMap: Map<String, String>): Observable<BaseResponse<CommentTanBiBean>> {
        return callBackOnUi(api.getCommentTanbi(paramsMap))
    }

    companion object {
        /**
         * Read from IHolder, so every access through the companion returns the same object.
         */
        val instance: CommentSuccessModel = IHolder.instance
    }
}
