/*
 * Declares the view and presenter for listing comments, deleting one and calling updateNiMing,
 * each through a string-to-string parameter map.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.SuccessCommentBean

interface SuccessCommentsContract {

    interface SuccessCommentsView : BaseView {

        fun getSuccessCommentsSuccess(result: SuccessCommentBean)

        /**
         * This and updateNiMingSuccess take Any; only the list callback is typed.
         */
        fun deleteCommentSuccess(result: Any)


        fun updateNiMingSuccess(result: Any)


    }

    interface Presenter {

        fun getSuccessComments(paramsMap: HashMap<String, String>)

        fun deleteComment(paramsMap: HashMap<String, String>)

        fun updateNiMing(paramsMap: HashMap<String, String>)


    }

}
