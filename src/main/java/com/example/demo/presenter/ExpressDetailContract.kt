/*
 * Declares a view and presenter pair for fetching one non-null ExpressDetailBean.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.ExpressDetailBean

interface ExpressDetailContract {

    interface ExpressDetailView : BaseView {

        fun getExpressDetailSuccess(expressDetailBean: ExpressDetailBean)
    }

    interface Presenter {

        /**
         * The map values are Any rather than String, so parameters that are not strings can be
         * passed.
         */
        fun getExpressDetail(paramsMap: HashMap<String, Any>)
    }

}
