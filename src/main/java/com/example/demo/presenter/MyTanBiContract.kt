/*
 * Declares a view and presenter with four string-map requests and four typed callbacks, covering a
 * count, sign-in, a detail and records.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.bean.MyTanBiDetailBean
import com.module.mine.bean.MyTanBiRecordBean
import com.module.mine.bean.SignInBean

interface MyTanBiContract {

    interface MyTanBiSuccessView : BaseView {

        /**
         * Shares the CommentTanBiBean class with CommentSuccessContract's getTanBiSuccess.
         */
        fun getTanBiNumSuccess(result: CommentTanBiBean)

        /**
         * This SignInBean is com.module.mine.bean.SignInBean, not the com.module.main.entity class
         * used by MineDetailContract, so values of the two cannot be swapped.
         */
        fun submitSigninSuccess(result: SignInBean)

        fun getMyTanBiDetailSuccess(result: MyTanBiDetailBean)

        fun getTanBiRecordsSuccess(result: MyTanBiRecordBean)

    }

    interface Presenter {

        fun getTanBiNum(paramsMap: HashMap<String, String>)

        fun submitSignin(paramsMap: HashMap<String, String>)

        fun getMyTanBiDetail(paramsMap: HashMap<String, String>)

        fun getTanBiRecords(paramsMap: HashMap<String, String>)

    }

}
