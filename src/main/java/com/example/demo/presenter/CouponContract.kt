/*
 * Declares the coupon center view and presenter: loading the center and a separate getCoupon call.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.result.CouponCenterResult

interface CouponContract {

    interface CouponCenterView:BaseView{
        fun getCouponCenterSuccess(result: CouponCenterResult)

        /**
         * The result is untyped Any, so it must be cast before use.
         */
        fun getCouponSuccess(result: Any)
    }

    interface Presenter{
        /**
         * Takes a bare userId String, unlike getCoupon, which takes a parameter map.
         */
        fun getCouponCenter(userId:String)

        fun getCoupon(paramsHashMap: HashMap<String,String>)
    }

}
