/*
 * Fetches TanBi records, count and detail and submits sign-in, each through a service built from
 * MyTanBiApi, returning its Observable after BaseModel's callBackOnUi. The model keeps no state
 * between calls and forwards every map unchanged.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.MyTanBiApi
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.bean.MyTanBiDetailBean
import com.module.mine.bean.MyTanBiRecordBean
import com.module.mine.bean.SignInBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class MyTanBiModel : BaseModel(), MyTanBiApi {
    private object IHolder {
        val instance: MyTanBiModel = MyTanBiModel()
    }

    private val api: MyTanBiApi = createService(MyTanBiApi::class.java)

    override fun getTanBiRecordList(paramsMap: Map<String, String>): Observable<BaseResponse<MyTanBiRecordBean>> {
        return callBackOnUi(api.getTanBiRecordList(paramsMap))
    }

    /**
     * Returns a CommentTanBiBean, the same type CommentSuccessModel.getCommentTanbi yields.
     */
    override fun getTanbiNum(paramsMap: Map<String, String>): Observable<BaseResponse<CommentTanBiBean>> {
        return callBackOnUi(api.getTanbiNum(paramsMap))
    }

    override fun getTanBiDetail(paramsMap: Map<String, String>): Observable<BaseResponse<MyTanBiDetailBean>> {
        return callBackOnUi(api.getTanBiDetail(paramsMap))
    }

    /**
     * Unlike the three getters, this takes a mutable HashMap rather than a read-only Map.
     */
    override fun submitSignin(paramsMap: HashMap<String, String>): Observable<BaseResponse<SignInBean>> {
        return callBackOnUi(api.submitSignin(paramsMap))
    }

    companion object {
        val instance: MyTanBiModel = IHolder.instance
    }
}
