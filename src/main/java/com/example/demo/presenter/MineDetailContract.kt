/*
 * Declares a view and presenter for shop info, sign-in, detail and banners, each requested with a
 * string-to-string parameter map.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.BannerEntity
import com.module.main.entity.MineDetailBean
import com.module.main.entity.MineShopBean
import com.module.main.entity.SignInBean

interface MineDetailContract {
    interface MineDetailView : BaseView {
        /**
         * The MineShopBean is nullable, so null must be handled; the other three callbacks take
         * non-null values.
         */
        fun getMyShopSuccess(result: MineShopBean?)

        /**
         * This SignInBean is com.module.main.entity.SignInBean. It is a different class from the
         * com.module.mine.bean.SignInBean used by MyTanBiContract, so results from the two are not
         * interchangeable.
         */
        fun submitSigninSuccess(result: SignInBean)

        fun getMineDetailSuccess(result: MineDetailBean)

        fun getMineBannerSuccess(results: List<BannerEntity>)
    }

    interface Presenter {
        fun getMyShop(paramsMap: HashMap<String, String>)

        fun submitSignin(paramsMap: HashMap<String, String>)

        fun getMineDetail(paramsMap: HashMap<String, String>)

        fun getMineBanner(paramsMap: HashMap<String, String>)

    }

}
