/*
 * Declares the shopping cart view and presenter: five presenter calls, each taking a
 * string-to-string parameter map, and five view callbacks.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.BuyCarBean

interface BuyCartContract {
    interface BuyCartView : BaseView {

        /**
         * The only typed callback here, receiving a non-null BuyCarBean.
         */
        fun getMyBuyCartSuccess(result: BuyCarBean)

        /**
         * This callback and the other three besides getMyBuyCartSuccess take Any, so the caller
         * must cast before reading fields.
         */
        fun moveCollectionsSuccess(result: Any)

        fun deleteCartsSuccess(result: Any)

        fun getCouponSuccess(result: Any)

        fun updateCartsSuccess(result:Any)


    }

    interface Presenter {
        fun getMyBuyCart(paramsMap: HashMap<String, String>)

        fun deleteCarts(paramsMap: HashMap<String, String>)

        fun moveCollections(paramsMap: HashMap<String, String>)

        fun getCoupon(paramsMap: HashMap<String, String>)

        fun updateCarts(paramsMap: HashMap<String, String>)

    }

}
