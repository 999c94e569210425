/*
 * Fetches a list of BannerEntity items through OrderPayDetailSuccessModel.getAdBanner and hands it
 * to OrderPayDetailSuccessView, or hands the error to setErrorMessage. The string map is
 * serialized into a UTF-8 JSON body before the call is started through BasePresenter.start. Both
 * callbacks do nothing when getView returns null.
 */
package com.module.main.presenter

import com.example.demo.presenter.OrderPayDetailSuccessContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.OrderPayDetailSuccessModel
import com.module.main.entity.BannerEntity
import okhttp3.MediaType
import okhttp3.RequestBody

class OrderPayDetailSuccessPresenter(view:OrderPayDetailSuccessContract.OrderPayDetailSuccessView)
    : BasePresenter<OrderPayDetailSuccessModel>(view),OrderPayDetailSuccessContract.Presenter{
    override fun createModel(): OrderPayDetailSuccessModel {
        return OrderPayDetailSuccessModel.instance
    }

    override fun getAdBanner(paramsMap: HashMap<String, String>) {

        val jsonParams = JsonUtil.json(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams)

        start(model.getAdBanner(body), object : Callback<List<BannerEntity>>() {

            // The list is passed on as received, and an empty list is forwarded too, since nothing
            // here checks its size.
            override fun onSuccess(result: List<BannerEntity>) {
                if(getView(OrderPayDetailSuccessContract.OrderPayDetailSuccessView::class.java) != null){
                    getView(OrderPayDetailSuccessContract.OrderPayDetailSuccessView::class.java)!!.getAdBannerSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if(getView(OrderPayDetailSuccessContract.OrderPayDetailSuccessView::class.java) != null){
                    getView(OrderPayDetailSuccessContract.OrderPayDetailSuccessView::class.java)!!.setErrorMessage(error)
                }
            }

        })
    }

}
