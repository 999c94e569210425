/*
 * Declares the payment detail view and presenter: loading the detail, saving an order and starting
 * a merged payment.
 */
package com.example.demo.presenter

import com.lib.http.ErrorMessage
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseView
import com.module.main.entity.OrderPayDetailBean

interface OrderPayDetailContract {

    interface OrderPayDetailView : BaseView {

        fun getOrderPayDetailSuccess(result: OrderPayDetailBean)

        /**
         * The only explicit failure callback among these contracts, taking an ErrorMessage from
         * com.lib.http.
         */
        fun getOrderPayDetailFail(error: ErrorMessage)

        fun saveOrderSuccess(result: String)

        fun toMergePaySuccess(result: WxPayBean)

    }

    interface Presenter {

        /**
         * getOrderPayDetail and saveOrder take Any-valued maps, while toMergePay takes String
         * values.
         */
        fun getOrderPayDetail(paramsMap: HashMap<String, Any>)

        fun saveOrder(paramsMap: HashMap<String, Any>)

        fun toMergePay(paramsMap: HashMap<String, String>)
    }

}
