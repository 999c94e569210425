/*
 * Connects the collection screen to MyCollectionModel. Each method gets a request from the model
 * and passes it to the inherited start with a Callback. The callback hands the result or the
 * ErrorMessage to the view. Listing passes the map as it is, while removal first wraps it in a
 * JSON body.
 */
package com.module.mine.presenter

import com.example.demo.presenter.MyCollectionContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.mine.bean.CollectionBean
import com.module.mine.model.MyCollectionModel
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 *
 * mvp - presenter
 */
class MyCollectionPresenter(view: MyCollectionContract.MyCollectionView) :
    BasePresenter<MyCollectionModel>(view), MyCollectionContract.Presenter {

    /**
     * Model is the shared instance, so every presenter of this screen shares one model object
     * and keeps no request state in it.
     */
    override fun createModel(): MyCollectionModel {
        return MyCollectionModel.instance
    }

    override fun getCollectionList(paramsMap: HashMap<String, String>) {
        // The type argument of Callback, CollectionBean, is what onSuccess receives, so it has to
        // match what the model's call produces.
        start(model.getCollectionList(paramsMap), object : Callback<CollectionBean>() {
            override fun onSuccess(result: CollectionBean) {
                // Because of the safe call, if getView returns null the result is dropped quietly
                // and nothing else happens.
                getView(MyCollectionContract.MyCollectionView::class.java)
                    ?.getCollectionListSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MyCollectionContract.MyCollectionView::class.java)
                    ?.setErrorMessage(error)
            }
        })
    }

    override fun removeCollection(paramsMap: HashMap<String, String>) {
        // The string that JsonUtil.json makes from the map is sent as the body, typed as JSON in
        // UTF-8, and the model's removeCollection gets only this body.
        val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap)
        )
        start(model.removeCollection(requestBody), object : Callback<Any>() {
            // The result is typed Any, so the view must not count on any particular shape in it.
            override fun onSuccess(result: Any) {
                getView(MyCollectionContract.MyCollectionView::class.java)
                    ?.removeCollectionSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MyCollectionContract.MyCollectionView::class.java)
                    ?.setErrorMessage(error)
            }
        })
    }

}
