/*
 * Declares a view and presenter pair for loading an after-sale list, which reaches the view as one
 * AfterSaleBean rather than as a List.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.AfterSaleBean

interface AfterSaleListContract {
    interface AfterSaleListSuccessView : BaseView {
        fun getAfterSaleListSuccess(result: AfterSaleBean)

    }

    interface Presenter {
        fun getAfterSaleList(paramsMap: HashMap<String, String>)

    }
}
