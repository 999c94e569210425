/*
 * Declares the order list view and presenter: listing, cancelling, pay detail, merged payment and
 * finishing an order. Each presenter call takes a string-to-string map. Apart from the list call,
 * the members match OrderOrderDetailContract.
 */
package com.example.demo.presenter

import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseView
import com.module.mine.bean.OrderListDataBean
import com.module.mine.bean.OrderToPayBean

interface OrderListContract {

    interface OrderListView : BaseView {

        fun getOrderListSuccess(orderListDataBean: OrderListDataBean)

        /**
         * This and finishOrderProSuccess take Any, so their results must be cast before use.
         */
        fun cancelOrderSuccess(record: Any)

        fun toPayForDetailSuccess(orderToPayBean: OrderToPayBean)

        /**
         * Receives the WxPayBean from com.module.common.bean, which is the same class
         * OrderPayDetailContract uses.
         */
        fun toMergePaySuccess(result: WxPayBean)

        fun finishOrderProSuccess(result: Any)

    }

    interface Presenter {

        fun getOrderList(paramsMap: HashMap<String, String>)

        fun cancelOrder(paramsMap: HashMap<String, String>)

        fun toPayForDetail(paramsMap: HashMap<String, String>)

        fun toMergePay(paramsMap: HashMap<String, String>)

        fun finishOrderPro(paramsMap: HashMap<String, String>)
    }

}
