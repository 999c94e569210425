/*
 * Declares the view and presenter interfaces for updating account details and loading addresses;
 * each presenter call takes a string-to-string parameter map.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.AddressBean

interface AccountDetailContract {

    interface AccountDetailView : BaseView {

        /**
         * The result is typed Any, so any use of its fields needs a cast.
         */
        fun updateAccountDetailSuccess(result: Any)

        fun queryAllAddressSuccess(result: List<AddressBean>)

    }

    interface Presenter {

        fun updateAccountDetail(paramsMap: HashMap<String, String>)

        fun queryAllAddress(paramsMap: HashMap<String, String>)

    }

}
