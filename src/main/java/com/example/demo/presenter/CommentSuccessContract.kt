/*
 * Declares a view and presenter pair that fetches a CommentTanBiBean using a string parameter map;
 * MyTanBiContract uses the same bean class.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.CommentTanBiBean

interface CommentSuccessContract {

    interface CommentSuccessView : BaseView {

        fun getTanBiSuccess(result: CommentTanBiBean)

    }

    interface Presenter {
        fun getTanBi(paramsMap: HashMap<String, String>)

    }

}
