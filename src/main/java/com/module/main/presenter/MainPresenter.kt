/*
 * Serves the main module's screens (main shell, home, search, search results, ranking and
 * category) by turning view requests into MainModel calls and routing the answers back. Each
 * method passes a model request and a Callback to the base class's start, then in onSuccess or
 * onFail looks up one view type through getView and hands it the result or the ErrorMessage.
 * Delivery uses ?., so nothing reaches a view when getView returns null for the requested class.
 * All instances share MainModel.instance, and getIpCityName writes into the shared IpCityHelper
 * rather than a view. getRankGoods and getBannerOne take the same type codes "1" to "4".
 */
package com.module.main.presenter

import com.example.demo.presenter.MainContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.lib.http.RetrofitServiceManager
import com.lib.lib_base.utils.BeanUtils
import com.module.common.entity.AppUpdateBean
import com.module.common.entity.SearchEntity
import com.module.common.helper.IpCityHelper
import com.module.common.mvp.BasePresenter
import com.module.common.utils.AppUtil
import com.module.main.api.MainModel
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsCouponEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.module.main.entity.SearchGoodsEntity
import com.module.main.entity.SearchKeyWordsEntity
import com.module.main.entity.StudioEntity
import com.module.main.entity.result.HomeResult
import com.module.main.entity.result.IpCityResult
import com.module.main.entity.result.PageResult
import java.util.ArrayList
import java.util.HashMap

class MainPresenter : BasePresenter<MainModel>, MainContract.Presenter {

    /**
     * There is one constructor per view contract, so the same presenter can be built for any of
     * the six screens. Each callback below targets one specific view class, which must match the
     * view passed here for the result to arrive.
     */
    constructor(view: MainContract.MainView) : super(view)
    constructor(view: MainContract.HomeView) : super(view)
    constructor(view: MainContract.SearchView) : super(view)
    constructor(view: MainContract.SearchContentView) : super(view)
    constructor(view: MainContract.RankView) : super(view)
    constructor(view: MainContract.CateTypeView) : super(view)

    /**
     * The model comes from MainModel.instance rather than a new instance per presenter.
     */
    override fun createModel(): MainModel {
        return MainModel.instance
    }

    override fun getHomeData() {
        // The fixed "1" is sent unchanged on every call, and the whole list of HomeResult goes to
        // the home view in one call.
        start(model.getHomeData("1"), object : Callback<List<HomeResult>>() {
            override fun onSuccess(t: List<HomeResult>) {
                getView(MainContract.HomeView::class.java)?.setDataResult(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.HomeView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getGoodsList(data: HashMap<String, Any>, isRefresh: Boolean) {
        // The isRefresh flag is never sent to the server. It is held by the callback and returned
        // with the page, so the view can match the page to the request that asked for it.
        start(model.getGoods(data), object : Callback<PageResult<GoodsEntity>>() {
            override fun onSuccess(t: PageResult<GoodsEntity>) {
                getView(MainContract.HomeView::class.java)?.setGoodsList(t, isRefresh)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.HomeView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getSearchData() {
        // This is the same request as getSearchHot(1) and getTypeHotData, but the result goes to
        // HomeView, and the type is not passed along because it is always 1.
        start(model.getSearchHot(1), object : Callback<List<SearchGoodsEntity>>() {
            override fun onSuccess(t: List<SearchGoodsEntity>) {
                getView(MainContract.HomeView::class.java)?.setSearchData(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.HomeView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getSearchHot(type: Int) {
        start(model.getSearchHot(type), object : Callback<List<SearchGoodsEntity>>() {
            override fun onSuccess(t: List<SearchGoodsEntity>) {
                // The requested type is echoed back with the data, so one SearchView can tell
                // apart lists from different type calls made at the same time.
                getView(MainContract.SearchView::class.java)?.setSearchData(t, type)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getLickSearch() {
        start(model.getGuessLike(), object : Callback<List<SearchEntity>>() {
            override fun onSuccess(t: List<SearchEntity>) {
                getView(MainContract.SearchView::class.java)?.setLikeSearchData(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getSearchKeyWords(keyWords: String) {
        start(model.getSearchKeyWords(keyWords), object : Callback<List<SearchKeyWordsEntity>>() {
            override fun onSuccess(t: List<SearchKeyWordsEntity>) {
                getView(MainContract.SearchView::class.java)?.setSearchWordsList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getGoodsType() {
        // This uses the same getCateList request as getCateType, but the result goes to SearchView
        // instead of CateTypeView.
        start(model.getCateList(), object : Callback<List<GoodsTypeEntity>>() {
            override fun onSuccess(t: List<GoodsTypeEntity>) {
                getView(MainContract.SearchView::class.java)?.setGoodsTypeList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun searchGoods(data: HashMap<String, Any>) {
        // This uses the same getGoods request as getGoodsList, but without a refresh flag, and the
        // page goes to SearchContentView.
        start(model.getGoods(data), object : Callback<PageResult<GoodsEntity>>() {
            override fun onSuccess(t: PageResult<GoodsEntity>) {
                getView(MainContract.SearchContentView::class.java)?.setGoodsList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchContentView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun requestUpdateApp(datas: HashMap<String, String>) {
        start(model.requestAppUpdate(datas), object : Callback<AppUpdateBean?>() {
            override fun onSuccess(t: AppUpdateBean?) {
                // The update bean is nullable and is forwarded as is, so the view must handle a
                // null result.
                getView(MainContract.MainView::class.java)?.requestUpdateAppSuccess(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.MainView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun searchStudio(name: String) {
        // The request body is built from a map holding the search name and status 1, and
        // RetrofitServiceManager.getBody wraps it. For example, name "abc" sends
        // {"name":"abc","status":1}.
        val map = hashMapOf<String, Any>()
        map["name"] = name
        map["status"] = 1
        start(model.getStudioList(RetrofitServiceManager.getBody(map)), object : Callback<List<StudioEntity>>() {
            override fun onSuccess(t: List<StudioEntity>) {
                getView(MainContract.SearchContentView::class.java)?.setStudioList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchContentView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getRankCateTop(cateId: String) {
        start(model.getRankCateTop(cateId), object : Callback<List<GoodsEntity>>() {
            override fun onSuccess(t: List<GoodsEntity>) {
                // Ranking results from getRankCateTop, getRankDjTop, getRankHourTop and
                // getRankYsSell all reach the same setGoodsList, and nothing in the callback marks
                // which ranking produced the list.
                getView(MainContract.RankView::class.java)?.setGoodsList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.RankView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getRankGoodsAd() {

    }

    override fun getRankDjTop() {
        start(model.getRankDjTop(), object : Callback<List<GoodsEntity>>() {
            override fun onSuccess(t: List<GoodsEntity>) {
                getView(MainContract.RankView::class.java)?.setGoodsList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.RankView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getRankHourTop() {
        start(model.getRankHourTop(), object : Callback<List<GoodsEntity>>() {
            override fun onSuccess(t: List<GoodsEntity>) {
                getView(MainContract.RankView::class.java)?.setGoodsList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.RankView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getRankYsSell() {
        start(model.getRankYsSell(), object : Callback<List<GoodsEntity>>() {
            override fun onSuccess(t: List<GoodsEntity>) {
                getView(MainContract.RankView::class.java)?.setGoodsList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.RankView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getRankGoods(type: String, cateId: String) {
        // This dispatches on the rank type string. cateId is used only for "1", and any value
        // other than "1" to "4" starts no request. For example, type "3" with any cateId calls
        // getRankDjTop.
        when (type) {
            "1" -> {
                getRankCateTop(cateId)
            }
            "2" -> {
                getRankHourTop()
            }
            "3" -> {
                getRankDjTop()
            }
            "4" -> {
                getRankYsSell()
            }
        }
    }

    override fun getBannerOne(type: String) {
        // maps the rank type to the banner seat id requested from the server
        var seatRandom = "1"
        when (type) {
            "1" -> {
                seatRandom = "35"
            }
            "2" -> {
                seatRandom = "32"
            }
            "3" -> {
                seatRandom = "34"
            }
            "4" -> {
                seatRandom = "33"
            }
        }
        start(model.getBannerOne(seatRandom), object : Callback<BannerEntity>() {
            override fun onSuccess(t: BannerEntity) {
                getView(MainContract.RankView::class.java)?.setBanner(t)
            }

            // A failed banner request sends nothing to the view, so the rank view neither gets a
            // banner nor is told of the error.
            override fun onFail(error: ErrorMessage) {
            }
        })
    }

    override fun getCateOne() {
    }

    override fun getCateTwo(cateId: String) {
        // The second-level tags for the category go to RankView.setCateType, not to CateTypeView.
        start(model.getCateTwo(cateId), object : Callback<List<GoodsTypeTagEntity>>() {
            override fun onSuccess(t: List<GoodsTypeTagEntity>) {
                getView(MainContract.RankView::class.java)?.setCateType(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.RankView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getCateType() {
        start(model.getCateList(), object : Callback<List<GoodsTypeEntity>>() {
            override fun onSuccess(t: List<GoodsTypeEntity>) {
                getView(MainContract.CateTypeView::class.java)?.setCateType(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.CateTypeView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getSearchAdBanner() {
        // The search-page ad request uses fixed values: type 11 and channels 1. Unlike
        // getCateTypeAdBanner, a failure here reports the error.
        val map = hashMapOf<String, Any>()
        map["type"] = 11
        map["channels"] = 1
        start(model.getAdBanner(RetrofitServiceManager.getBody(map)), object : Callback<List<BannerEntity>>() {
            override fun onSuccess(t: List<BannerEntity>) {
                getView(MainContract.SearchContentView::class.java)?.setAdBanner(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.SearchContentView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getCateTypeAdBanner(data: HashMap<String, Any>) {
        // The caller supplies the whole ad query map, which is wrapped as the request body without
        // being changed.
        start(model.getAdBanner(RetrofitServiceManager.getBody(data)), object : Callback<List<BannerEntity>>() {
            override fun onSuccess(t: List<BannerEntity>) {
                getView(MainContract.CateTypeView::class.java)?.setAdBanner(t)
            }

            override fun onFail(error: ErrorMessage) {
                // On failure the view gets an empty list instead of an error, so the ad area is
                // handled the same as a successful request that returned no ads.
                getView(MainContract.CateTypeView::class.java)?.setAdBanner(ArrayList())
            }
        })
    }

    override fun getHomeGoodsAd(data: HashMap<String, Any>) {
        // The caller supplies the ad-goods query map, which is wrapped as the body the same way as
        // in getCateTypeAdBanner.
        start(model.getAdGoods(RetrofitServiceManager.getBody(data)), object : Callback<List<GoodsEntity>>() {
            override fun onSuccess(t: List<GoodsEntity>) {
                getView(MainContract.HomeView::class.java)?.setGoodsAd(t)
            }

            override fun onFail(error: ErrorMessage) {
                // A failure here also hands the view an empty list and no ErrorMessage, which
                // keeps the home screen free of error handling for ads.
                getView(MainContract.HomeView::class.java)?.setGoodsAd(ArrayList())
            }
        })
    }

    override fun newUserCoupon() {
        // AppUtil.getUserId() is read when the request is made, so the coupon lookup uses
        // whichever user is current at that moment.
        start(model.newUserCoupon(AppUtil.getUserId()), object : Callback<List<GoodsCouponEntity>>() {
            override fun onSuccess(t: List<GoodsCouponEntity>) {
                getView(MainContract.HomeView::class.java)?.setNewUserCoupon(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.HomeView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getTypeHotData() {
        // The hot list is fixed to type 1, as in getSearchData, but goes to the category view.
        start(model.getSearchHot(1), object : Callback<List<SearchGoodsEntity>>() {
            override fun onSuccess(t: List<SearchGoodsEntity>) {
                getView(MainContract.CateTypeView::class.java)?.setSearchData(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.CateTypeView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getCartNum() {
        // The cart count arrives as a String and is handed to MainView unparsed. The user id is
        // read at call time, as in newUserCoupon.
        start(model.getCartNum(AppUtil.getUserId()), object : Callback<String>() {
            override fun onSuccess(t: String) {
                getView(MainContract.MainView::class.java)?.setCartNum(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.MainView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getIpCityName() {
        start(model.getIpCityName(), object : Callback<IpCityResult>() {
            override fun onSuccess(t: IpCityResult) {
                // An empty result returns before writing anything, so IpCityHelper keeps its
                // earlier name and province.
                if (!BeanUtils.isNotEmpty(t)) return
                // A successful lookup updates only the shared IpCityHelper fields, and no view is
                // notified. Any code reading them before this callback runs sees the earlier
                // values.
                IpCityHelper.name = t.name
                IpCityHelper.province = t.province
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.MainView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun getBrandStudio() {
        // The brand studio list uses the same getStudioList request as searchStudio, but with no
        // name and with status 1 and type 2, and the list goes to CateTypeView.
        val map = hashMapOf<String, Any>()
        map["status"] = 1
        map["type"] = 2
        start(model.getStudioList(RetrofitServiceManager.getBody(map)), object : Callback<List<StudioEntity>>() {
            override fun onSuccess(t: List<StudioEntity>) {
                getView(MainContract.CateTypeView::class.java)?.setStudioList(t)
            }

            override fun onFail(error: ErrorMessage) {
                getView(MainContract.CateTypeView::class.java)?.setErrorMessage(error)
            }
        })
    }


}
