/*
 * Declares a one-call view and presenter pair that fetches an after-sale record using a string
 * parameter map.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.AfterSaleRecord

interface AfterDetailContract {
    interface AfterDetailView : BaseView {
        /**
         * Takes a non-null AfterSaleRecord, the same class that LianXiFaXingContract's view
         * receives.
         */
        fun getAfterDetailSuccess(result: AfterSaleRecord)
    }

    interface Presenter {
        fun getAfterDetail(paramsMap: HashMap<String, String>)
    }
}
