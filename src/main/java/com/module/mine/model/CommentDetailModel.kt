/*
 * Submits comment details and uploads images through a service built from CommentDetailApi,
 * wrapping each returned Observable with BaseModel's callBackOnUi; callers use the shared
 * companion instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.CommentDetailApi
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommentDetailModel : BaseModel(), CommentDetailApi {

    private object IHolder {
        val instance: CommentDetailModel = CommentDetailModel()
    }

    private val api: CommentDetailApi = createService(CommentDetailApi::class.java)

    override fun submitCommentDetail(body: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.submitCommentDetail(body))
    }

    /**
     * Each call carries one multipart part, and the response body is typed as a String.
     */
    override fun uploadImg(parts: MultipartBody.Part): Observable<BaseResponse<String>> {
        return callBackOnUi(api.uploadImg(parts))
    }

    companion object {
        val instance: CommentDetailModel = IHolder.instance
    }
}
