/*
 * Declares a view and presenter pair that uses a string parameter map and returns an
 * AfterSaleRecord, the same class AfterDetailContract returns.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.AfterSaleRecord

interface LianXiFaXingContract {

    interface LianXiFaXingView : BaseView {

        fun getLianXiFaXingDetailSuccess(result: AfterSaleRecord)

    }

    interface Presenter {

        fun getLianXiFaXingDetail(paramsMap: HashMap<String, String>)

    }

}
