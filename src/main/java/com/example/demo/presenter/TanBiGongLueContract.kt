/*
 * Declares a view and presenter pair that fetches a TanBiGonglueBean using a string parameter map.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.TanBiGonglueBean

interface TanBiGongLueContract {

    interface GongLueView : BaseView {

        /**
         * The result is nullable, so the view must handle a null bean.
         */
        fun getGongLueSuccess(result: TanBiGonglueBean?)

    }

    interface Presenter {

        fun getGongLue(paramsMap: HashMap<String, String>)


    }


}
