/*
 * Declares a view and presenter pair that sends a string parameter map and gets back one
 * CouponsBean.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.CouponsBean

interface CouponsContract {

    interface CouponsView:BaseView{
        fun requestCouponsSuccess(result: CouponsBean)
    }

    interface Presenter{
        fun  requestCoupons(paramsMap: HashMap<String, String>)

    }

}
