/*
 * Declares the order detail view and presenter. It repeats the cancel, pay detail, merged pay and
 * finish members of OrderListContract, with getOrderDetail in place of the list call.
 */
package com.example.demo.presenter

import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseView
import com.module.mine.bean.OrderDetailBean
import com.module.mine.bean.OrderToPayBean

interface OrderOrderDetailContract {

    interface OrderDetailView : BaseView {

        /**
         * The only callback unique to this contract, taking a non-null OrderDetailBean.
         */
        fun getOrderDetailSuccess(orderDetailBean: OrderDetailBean)

        /**
         * The result is untyped Any, as it is for finishOrderProSuccess.
         */
        fun cancelOrderSuccess(record: Any)

        fun toPayForDetailSuccess(orderToPayBean: OrderToPayBean)

        fun toMergePaySuccess(result: WxPayBean)

        fun finishOrderProSuccess(result: Any)

    }

    interface Presenter {

        fun getOrderDetail(paramsMap: HashMap<String, String>)

        fun cancelOrder(paramsMap: HashMap<String, String>)

        fun toPayForDetail(paramsMap: HashMap<String, String>)

        fun toMergePay(paramsMap: HashMap<String, String>)

        fun finishOrderPro(paramsMap: HashMap<String, String>)
    }

}
