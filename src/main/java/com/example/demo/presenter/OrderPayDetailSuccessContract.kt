/*
 * Declares a view and presenter pair that loads ad banners, which reach the view as a List of
 * BannerEntity.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.BannerEntity

interface OrderPayDetailSuccessContract {

    interface OrderPayDetailSuccessView : BaseView {

        fun getAdBannerSuccess(result: List<BannerEntity>)

    }

    interface Presenter {

        fun getAdBanner(paramsMap: HashMap<String, String>)
    }

}
