/*
 * Sends edited account details and loads the address list for the account detail screen, reporting
 * each outcome to its view. Both request methods build a request from the caller's map and pass
 * the model call to start with a callback. That callback forwards a success or an error to the
 * view only when getView returns one. The update sends a JSON body, while the address query passes
 * the map to the model as it is.
 */
package com.module.mine.presenter

import com.example.demo.presenter.AccountDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.mine.bean.AddressBean
import com.module.mine.model.AccountDetailModel
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.RequestBody

class AccountDetailPresenter(view: AccountDetailContract.AccountDetailView): BasePresenter<AccountDetailModel>(view), AccountDetailContract.Presenter{

    override fun createModel(): AccountDetailModel {
        return AccountDetailModel.instance
    }

    override fun updateAccountDetail(paramsMap: HashMap<String,String>) {

        // JsonUtil.json turns the map into the body text, and the media type marks it as JSON for
        // OkHttp to encode as UTF-8. The model therefore receives a ready RequestBody rather than
        // the map.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.json(paramsMap))
        start(model.updateAccountDetail(requestBody),object :Callback<Any>(){

            override fun onSuccess(result: Any) {

                if (getView(AccountDetailContract.AccountDetailView::class.java) != null)
                {
                    getView(AccountDetailContract.AccountDetailView::class.java)
                        .updateAccountDetailSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {

                if (getView(AccountDetailContract.AccountDetailView::class.java) != null)
                {
                    getView(AccountDetailContract.AccountDetailView::class.java)
                        .setErrorMessage(error)
                }

            }

        })
    }

    override fun queryAllAddress(paramsMap: HashMap<String,String>) {
        start(model.queryAllAddress(paramsMap),object :Callback<Any>(){
            override fun onSuccess(result: Any) {
                // The cast gives the argument the static type List<AddressBean>, so Kotlin picks
                // the typed overload below instead of calling this method again. Because of
                // generic erasure, the runtime only checks that the value is a List, not its
                // element type.
                onSuccess(result as List<AddressBean>)
            }

            //地址列表

            fun onSuccess(result: List<AddressBean>) {

                    if (getView(AccountDetailContract.AccountDetailView::class.java) != null)
                    {
                        getView(AccountDetailContract.AccountDetailView::class.java)
                            .queryAllAddressSuccess(result)
                    }

            }



            override fun onFail(error: ErrorMessage) {
                if (getView(AccountDetailContract.AccountDetailView::class.java) != null)
                {
                    getView(AccountDetailContract.AccountDetailView::class.java)
                        .setErrorMessage(error)
                }
            }
        })


    }

}
