/*
 * Declares six view interfaces, each extending BaseView, plus one Presenter. The views and the
 * presenter are tied together only by the entity classes passed to the view setters. Several
 * setter names repeat across views with different signatures, which limits which views a single
 * class can implement together.
 */
package com.example.demo.presenter

import com.module.common.entity.AppUpdateBean
import com.module.common.entity.SearchEntity
import com.module.common.mvp.BaseView
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsCouponEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.module.main.entity.SearchGoodsEntity
import com.module.main.entity.SearchKeyWordsEntity
import com.module.main.entity.StudioEntity
import com.module.main.entity.result.HomeResult
import com.module.main.entity.result.PageResult

interface MainContract {

    interface HomeView : BaseView {
        fun setDataResult(result: List<HomeResult>)
        fun setNewUserCoupon(coupons: List<GoodsCouponEntity>)
        /**
         * This has the same signature as RankView.setGoodsAd, so a class implementing both views
         * provides one method for both.
         */
        fun setGoodsAd(goodsAd: List<GoodsEntity>)
        /**
         * Takes a PageResult plus an isRefresh flag. RankView's setGoodsList takes a plain List,
         * and SearchContentView's takes a PageResult without the flag, so a class implementing
         * several of these views needs separate overloads.
         */
        fun setGoodsList(goodsData: PageResult<GoodsEntity>, isRefresh: Boolean)
        fun setSearchData(searchData: List<SearchGoodsEntity>)
    }

    interface RankView : BaseView {
        fun setBanner(bannerEntity: BannerEntity)
        fun setGoodsAd(goodsAd: List<GoodsEntity>)
        fun setGoodsList(goodsData: List<GoodsEntity>)
        /**
         * Takes a List of GoodsTypeTagEntity, while CateTypeView.setCateType takes a List of
         * GoodsTypeEntity. Both erase to the same JVM signature, so one class cannot implement
         * RankView and CateTypeView together.
         */
        fun setCateType(cateTypes: List<GoodsTypeTagEntity>)
    }

    interface SearchContentView : BaseView {
        fun setAdBanner(banner: List<BannerEntity>)
        fun setGoodsList(goodsData: PageResult<GoodsEntity>)
        fun setStudioList(studioData: List<StudioEntity>)
    }

    interface CateTypeView : BaseView {
        fun setAdBanner(banner: List<BannerEntity>)
        fun setCateType(cateTypes: List<GoodsTypeEntity>)
        fun setSearchData(searchData: List<SearchGoodsEntity>)
        /**
         * Has the same parameter type as SearchContentView.setStudioList, only with a different
         * parameter name, so a class implementing both shares one method.
         */
        fun setStudioList(studios: List<StudioEntity>)
    }

    interface SearchView : BaseView {
        fun setLikeSearchData(searchData: List<SearchEntity>)
        fun setGoodsTypeList(datas: List<GoodsTypeEntity>)
        fun setSearchWordsList(keyWords: List<SearchKeyWordsEntity>)
        /**
         * Adds an Int type parameter to the signature used by HomeView and CateTypeView, so it is
         * a distinct overload.
         */
        fun setSearchData(searchData: List<SearchGoodsEntity>, type: Int)
    }

    interface MainView : BaseView {
        fun setCartNum(num: String)
        /**
         * The result is nullable, as in AboutYouPinContract and MoreSettingContract.
         */
        fun requestUpdateAppSuccess(result: AppUpdateBean?)
    }

    /**
     * The only presenter in this contract. Most of its calls take no arguments or a single String.
     * Of the five that take maps, requestUpdateApp uses String values, while getGoodsList,
     * getHomeGoodsAd, getCateTypeAdBanner and searchGoods use Any values.
     */
    interface Presenter {

        fun requestUpdateApp(datas: HashMap<String, String>)
        fun getHomeData()
        fun newUserCoupon()
        fun getGoodsList(data: HashMap<String, Any>, isRefresh: Boolean)
        fun getHomeGoodsAd(data: HashMap<String, Any>)
        fun getSearchData()
        fun getRankYsSell()
        fun getRankHourTop()
        fun getRankDjTop()
        fun getRankCateTop(cateId: String)
        fun getRankGoodsAd()
        fun getRankGoods(type: String, cateId: String)
        fun getCateTypeAdBanner(data: HashMap<String, Any>)
        fun getBrandStudio()
        fun getCateType()
        fun getGoodsType()
        fun getSearchAdBanner()
        fun getLickSearch()
        fun getCateOne()
        fun getCateTwo(cateId: String)
        fun getBannerOne(type: String)
        fun searchGoods(datas: HashMap<String, Any>)
        fun searchStudio(name: String)
        fun getCartNum()
        fun getTypeHotData()
        /**
         * Here type is an Int, while getRankGoods and getBannerOne take their type as a String.
         */
        fun getSearchHot(type: Int)
        fun getIpCityName()
        fun getSearchKeyWords(keyWords: String)
    }


}
