/*
 * Runs four requests through MyTanBiModel: a record list, a sign-in submission, a number and a
 * detail. Each takes a string parameter map that is passed to the model unchanged. Every success
 * goes to the matching method on MyTanBiSuccessView and every failure to its setErrorMessage, so
 * one view receives the results of all four.
 */
package com.module.mine.presenter

import com.example.demo.presenter.MyTanBiContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.bean.MyTanBiDetailBean
import com.module.mine.bean.MyTanBiRecordBean
import com.module.mine.bean.SignInBean
import com.module.mine.model.MyTanBiModel

import java.util.HashMap

/**
 * The presenter is built only for MyTanBiSuccessView, and every callback below asks getView for
 * that same type.
 */
class TanBiDetailPresenter(view: MyTanBiContract.MyTanBiSuccessView) : BasePresenter<MyTanBiModel>(view), MyTanBiContract.Presenter {
    override fun createModel(): MyTanBiModel {
        return MyTanBiModel.instance
    }

    override fun getTanBiRecords(paramsMap: HashMap<String, String>) {
        start(model.getTanBiRecordList(paramsMap), object : Callback<MyTanBiRecordBean>() {
            override fun onSuccess(result: MyTanBiRecordBean) {
                // If getView returns null, the result is discarded without any error.
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.getTanBiRecordsSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun submitSignin(paramsMap: HashMap<String, String>) {
        // Sign-in uses the same start and callback path as the reads, and its SignInBean result is
        // forwarded as is.
        start(model.submitSignin(paramsMap), object : Callback<SignInBean>() {
            override fun onSuccess(result: SignInBean) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.submitSigninSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getTanBiNum(paramsMap: HashMap<String, String>) {
        // The model method is spelled getTanbiNum with a lowercase b, while the presenter and view
        // methods use TanBiNum.
        start(model.getTanbiNum(paramsMap), object : Callback<CommentTanBiBean>() {
            override fun onSuccess(result: CommentTanBiBean) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.getTanBiNumSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getMyTanBiDetail(paramsMap: HashMap<String, String>) {
        start(model.getTanBiDetail(paramsMap), object : Callback<MyTanBiDetailBean>() {
            override fun onSuccess(result: MyTanBiDetailBean) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.getMyTanBiDetailSuccess(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MyTanBiContract.MyTanBiSuccessView::class.java)?.setErrorMessage(error)
            }
        })
    }

}
