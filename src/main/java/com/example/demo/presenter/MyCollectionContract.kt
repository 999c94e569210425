/*
 * Declares the view and presenter for listing and removing collection entries, with each call
 * taking a string-to-string parameter map.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.mine.bean.CollectionBean

interface MyCollectionContract {

    interface MyCollectionView : BaseView {

        fun getCollectionListSuccess(result: CollectionBean)

        /**
         * The result is untyped Any and needs a cast; only the list callback is typed.
         */
        fun removeCollectionSuccess(result: Any)
    }

    interface Presenter {

        fun getCollectionList(paramsMap: HashMap<String, String>)

        fun removeCollection(paramsMap: HashMap<String, String>)
    }

}
