/*
 * Loads the data behind the user's own page through the MineDetailModel from createModel and
 * reports to MineDetailContract.MineDetailView. getMineDetail, submitSignin and getMyShop send the
 * parameter map as is, while getMineBanner sends it as a JSON body. Each request goes through
 * start with a callback whose success calls a matching view method and whose failure calls
 * setErrorMessage, both only when getView returns non-null.
 */
package com.module.main.presenter

import com.example.demo.presenter.MineDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.main.api.MineDetailModel
import com.module.main.entity.BannerEntity
import com.module.main.entity.MineDetailBean
import com.module.main.entity.MineShopBean
import com.module.main.entity.SignInBean
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

/**
 * The view is handed to BasePresenter, and every delivery below looks it up again by its interface
 * class.
 */
class MinePresenter(view : MineDetailContract.MineDetailView): BasePresenter<MineDetailModel>(view), MineDetailContract.Presenter {
    override fun createModel(): MineDetailModel {
        return MineDetailModel.instance
    }
    
    override fun getMineDetail(paramsMap: HashMap<String, String>) {
        // model!! throws if no model is present, before any request reaches start.
        start(model!!.getMineDetail(paramsMap),object : Callback<MineDetailBean>(){
            override fun onSuccess(result: MineDetailBean) {
               if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                   getView(MineDetailContract.MineDetailView::class.java).getMineDetailSuccess(result)
               }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).setErrorMessage(error)
                }
            }
        })
    }

    override fun submitSignin(paramsMap: HashMap<String, String>) {
        // Sign-in results arrive typed as SignInBean and go to submitSigninSuccess, while a
        // failure reaches only setErrorMessage.
        start(model!!.submitSignin(paramsMap),object : Callback<SignInBean>(){
            override fun onSuccess(result: SignInBean) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).submitSigninSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).setErrorMessage(error)
                }
            }

        })
    }

    override fun getMineBanner(paramsMap: HashMap<String, String>) {
        // Only this method JSON-encodes the map, as a UTF-8 application/json body; the other three
        // pass the map to the model directly.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.json(paramsMap))
        // The list element type is not verified at runtime, so a mismatched response would only
        // fail once an element is used as a BannerEntity.
        start(model!!.getMineBanner(body),object : Callback<List<BannerEntity>>(){
            override fun onSuccess(result: List<BannerEntity>) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).getMineBannerSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).setErrorMessage(error)
                }
            }

        })
    }

    override fun getMyShop(paramsMap: HashMap<String, String>) {
        start(model!!.getMyShopDetail(paramsMap),object : Callback<MineShopBean>(){
            // The result is declared nullable and is forwarded without a null check, so
            // getMyShopSuccess receives null as is, unlike CouponPresenter, which drops null
            // results.
            override fun onSuccess(result: MineShopBean?) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).getMyShopSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {
                if (getView(MineDetailContract.MineDetailView::class.java)!=null){
                    getView(MineDetailContract.MineDetailView::class.java).setErrorMessage(error)
                }
            }
        })
    }
}
