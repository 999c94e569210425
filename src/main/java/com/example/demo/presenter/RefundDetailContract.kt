/*
 * Declares the refund detail view and presenter: cancelling a refund and loading its
 * RefundDetailBean.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.RefundDetailBean

interface RefundDetailContract {

    /**
     * Has the same simple name as RefundContract.RefundView, so code that uses both must qualify
     * each one by its contract.
     */
    interface RefundView : BaseView {

        fun cancelRefundSuccess(result: Any)

        fun getRefundDetailSuccess(result: RefundDetailBean)


    }

    interface Presenter {

        fun cancelRefund(paramsMap: HashMap<String, String>)

        fun getRefundDetail(paramsMap: HashMap<String, String>)
    }

}
