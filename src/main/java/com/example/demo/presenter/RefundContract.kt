/*
 * Declares a view and presenter pair that sends a string parameter map and returns one non-null
 * RefundBean.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.RefundBean

interface RefundContract {

    interface RefundView : BaseView {

        fun getMyShListSuccess(result: RefundBean)

    }

    interface Presenter {

        fun getMyShList(paramsMap: HashMap<String, String>)

    }

}
