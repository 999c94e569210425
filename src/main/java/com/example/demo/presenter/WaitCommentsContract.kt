/*
 * Declares a view and presenter pair that sends a string parameter map and receives one non-null
 * WaitCommentBean.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.WaitCommentBean

interface WaitCommentsContract {

    interface WaitCommengsView : BaseView {

        fun getWaitCommentsSuccess(result: WaitCommentBean)

    }

    interface Presenter {

        fun getWaitComments(paramsMap: HashMap<String, String>)
    }

}
