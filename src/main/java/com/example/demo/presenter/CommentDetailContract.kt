/*
 * Declares the view and presenter for submitting a comment and uploading an image.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView

interface CommentDetailContract {

    interface CommentDetailView : BaseView {

        /**
         * The result is nullable Any, so a null argument must be accepted.
         */
        fun submitCommentDetailSuccess(result: Any?)

        fun uploadImgSuccess(result: String)

    }

    interface Presenter {

        fun submitCommentDetail(paramsMap: HashMap<String, String>)

        /**
         * Takes a single file name String instead of a parameter map, and its view callback
         * receives a String.
         */
        fun uploadImg(fileName: String)

    }

}
