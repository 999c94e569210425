/*
 * Lists and removes collected items through a service built from CollectionApi, wrapping each
 * returned Observable with BaseModel's callBackOnUi; the companion exposes one shared instance.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.CollectionApi
import com.module.mine.bean.CollectionBean
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import okhttp3.RequestBody

class MyCollectionModel : BaseModel(), CollectionApi {
    private object IHolder {
        val instance: MyCollectionModel = MyCollectionModel()
    }

    private val api: CollectionApi = createService(CollectionApi::class.java)

    override fun getCollectionList(paramsHashMap: HashMap<String, String>): Observable<BaseResponse<CollectionBean>> {
        return callBackOnUi(api.getCollectionList(paramsHashMap))
    }

    /**
     * The caller builds the RequestBody, so which items are removed and how they are encoded is
     * decided outside this model.
     */
    override fun removeCollection(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.removeCollection(requestBody))
    }

    companion object {
        val instance: MyCollectionModel = IHolder.instance
    }
}
