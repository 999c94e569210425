/*
 * Forwards each MineApi call to an api object made by BaseModel's createService. It returns that
 * call's Observable only after passing it through callBackOnUi. One shared object is reached
 * through MineDetailModel.instance, which the private IHolder object sets up.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.main.entity.BannerEntity
import com.module.main.entity.MineDetailBean
import com.module.main.entity.MineShopBean
import com.module.main.entity.SignInBean

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

class MineDetailModel : BaseModel(), MineApi {

    /**
     * This uses the same holder arrangement as MainModel. The public constructor can still create
     * extra objects, and each one runs createService for its own api.
     */
    companion object {
        val instance: MineDetailModel = IHolder.instance
    }

    private val api: MineApi = createService(MineApi::class.java)

    private object IHolder {
        val instance: MineDetailModel = MineDetailModel()
    }

    /**
     * paramsMap is passed through unchanged, so every entry, including an empty value, becomes a
     * form field of the request.
     */
    override fun getMineDetail(paramsMap: HashMap<String, String>): Observable<BaseResponse<MineDetailBean>> {
        return callBackOnUi(api.getMineDetail(paramsMap))
    }

    override fun submitSignin(paramsMap: HashMap<String, String>): Observable<BaseResponse<SignInBean>> {
        return callBackOnUi(api.submitSignin(paramsMap))
    }

    override fun getMyShopDetail(paramsMap: HashMap<String, String>): Observable<BaseResponse<MineShopBean>> {
        return callBackOnUi(api.getMyShopDetail(paramsMap))
    }

    override fun getMineBanner(body: RequestBody): Observable<BaseResponse<MutableList<BannerEntity>>> {
        return callBackOnUi(api.getMineBanner(body))
    }
}
