/*
 * Declares a view and presenter pair for a cancel request whose result reaches the view as untyped
 * Any.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView

interface RefundApplyContract {

    interface RefundApplyView : BaseView {

        fun requestCancelSuccess(result: Any)

    }

    interface Presenter {

        fun requestCancel(paramsMap: HashMap<String, String>)
    }

}
