/*
 * Turns requests from the goods screens into MainModel network calls and sends each result back to
 * one of the GoodsContract view interfaces. Most methods build a parameter map, sometimes wrapping
 * it in a RequestBody through RetrofitServiceManager.getBody, and pass the model call and a
 * Callback to start. Each callback looks up the view it needs by interface class through getView
 * and skips the update when that lookup yields null. Failures usually go to setErrorMessage, but
 * some methods substitute an empty list, a toast or a fallback city instead. Requests also read
 * shared global state: the user id from AppUtil, CityHelper.currentCity, PhoneCityHelper.city and
 * IpCityHelper.name.
 */
package com.module.main.presenter

import android.app.Activity
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.lib.http.RetrofitServiceManager
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.module.common.entity.SearchEntity
import com.module.common.helper.CityHelper
import com.module.common.helper.IpCityHelper
import com.module.common.helper.PhoneCityHelper
import com.module.common.mvp.BasePresenter
import com.module.common.utils.AppUtil
import com.module.main.api.MainModel
import com.module.main.entity.AuthorizeCityEntity
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.PostageEntity
import com.module.main.entity.ShipAddressEntity
import com.module.main.entity.StoreEntity
import com.module.main.entity.result.CityResult
import com.module.main.entity.result.CommentResult
import com.module.main.entity.result.PageResult
import com.module.main.entity.result.SpecsResult
import com.module.main.presenter.GoodsContract.AllStoreView
import com.module.main.presenter.GoodsContract.AuthorizeCityView
import com.module.main.presenter.GoodsContract.CityView
import com.module.main.presenter.GoodsContract.CouponDialogView
import com.module.main.presenter.GoodsContract.DetailsBottomView
import com.module.main.presenter.GoodsContract.GoodsDetailView
import com.module.main.presenter.GoodsContract.GoodsTypeView
import com.module.main.presenter.GoodsContract.PurposeStoreView
import com.module.main.utils.LocationUtils
import okhttp3.RequestBody

/**
 * Presenter for the goods list, goods detail, city, store and coupon screens, backed by MainModel.
 */
class GoodsPresenter : BasePresenter<MainModel>, GoodsContract.Presenter {

    /**
     * There is one constructor per view interface, so any of these screens can create the
     * presenter; callbacks later ask getView for a specific interface type rather than using the
     * constructor argument directly.
     */
    constructor(view: GoodsTypeView) : super(view)

    constructor(view: CityView) : super(view)

    constructor(view: GoodsDetailView) : super(view)

    constructor(view: DetailsBottomView) : super(view)

    constructor(view: AuthorizeCityView) : super(view)

    constructor(view: PurposeStoreView) : super(view)

    constructor(view: AllStoreView) : super(view)

    constructor(view: CouponDialogView) : super(view)

    /**
     * Returns the MainModel.instance property instead of building a new model for each presenter.
     */
    override fun createModel(): MainModel {
        return MainModel.instance
    }


    /**
     * Loads the goods category list and hands it to the GoodsTypeView.
     */
    override fun getGoodsType() {
        start(
            model.getCateList(),
            object : Callback<List<GoodsTypeEntity>>() {
                override fun onSuccess(t: List<GoodsTypeEntity>) {
                    getView(GoodsTypeView::class.java)?.setGoodsTypeList(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsTypeView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * The endpoint is chosen by whether the key exists, not by its value: a map holding "cityName"
     * with any value, even an empty one, goes to getGoodsCityList, and every other map goes to
     * getGoods. isRefresh is passed back to setGoodsList unchanged alongside the page.
     */
    override fun getTypeGoods(data: HashMap<String, Any>, isRefresh: Boolean) {
        if (data.containsKey("cityName")) {
            start(
                model.getGoodsCityList(data),
                object : Callback<PageResult<GoodsEntity>>() {
                    override fun onSuccess(t: PageResult<GoodsEntity>) {
                        getView(GoodsTypeView::class.java)?.setGoodsList(t, isRefresh)
                    }

                    override fun onFail(error: ErrorMessage) {
                        getView(GoodsTypeView::class.java)?.setErrorMessage(error)
                    }

                })
        } else {
            start(
                model.getGoods(data),
                object : Callback<PageResult<GoodsEntity>>() {
                    override fun onSuccess(t: PageResult<GoodsEntity>) {
                        getView(GoodsTypeView::class.java)?.setGoodsList(t, isRefresh)
                    }

                    override fun onFail(error: ErrorMessage) {
                        getView(GoodsTypeView::class.java)?.setErrorMessage(error)
                    }

                })
        }
    }

    /**
     * Unlike getTypeGoods, which passes the map straight to the model, the banner request sends
     * the map as a RequestBody.
     */
    override fun getGoodsTypeAdBanner(data: HashMap<String, Any>) {

        val body: RequestBody = RetrofitServiceManager.getBody(data)
        start(
            model.getAdBanner(body),
            object : Callback<List<BannerEntity>>() {
                override fun onSuccess(t: List<BannerEntity>) {
                    getView(GoodsTypeView::class.java)?.setAdBanner(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsTypeView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * Loads the city list for the CityView; failures go to its setErrorMessage.
     */
    override fun getCityList() {
        start(
            model.getCityList(),
            object : Callback<List<CityResult>>() {
                override fun onSuccess(t: List<CityResult>) {
                    getView(CityView::class.java)?.setCityResult(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(CityView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * The cityName key is added only when CityHelper.currentCity is non-empty, so with no current
     * city the server receives no cityName key at all rather than an empty one.
     */
    override fun getGoodsDetail(goodsId: String) {

        val params = HashMap<String, Any>()
        params["userId"] = AppUtil.getUserId()
        params["goodsId"] = goodsId
        if (StringUtil.isNotEmpty(CityHelper.currentCity)) {
            params["cityName"] = CityHelper.currentCity
        }

        start(
            model.getGoodsDetail(params),
            object : Callback<GoodsDetailsEntity>() {
                override fun onSuccess(t: GoodsDetailsEntity) {
                    getView(GoodsDetailView::class.java)?.setGoodsDetail(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * One request body serves both directions; isCollect picks addCollect when true and
     * removeCollect when false.
     */
    override fun collectGoods(goodsId: String, isCollect: Boolean) {

        val data = HashMap<String, Any>()
        data["type"] = 1
        data["typeId"] = goodsId
        data["userId"] = AppUtil.getUserId()

        val body: RequestBody = RetrofitServiceManager.getBody(data)

        if (isCollect) {
            start(
                model.addCollect(body),
                object : Callback<Boolean>() {
                    // The Boolean payload is not inspected, so any successful response reports the
                    // requested state isCollect back to the view. The toast is shown only when a
                    // DetailsBottomView is found.
                    override fun onSuccess(t: Boolean) {
                        if (getView(DetailsBottomView::class.java) != null) {
                            ToastHelper.showDefaultToast("已收藏")
                            getView(DetailsBottomView::class.java)?.collectResult(isCollect)
                        }
                    }

                    override fun onFail(error: ErrorMessage) {
                        getView(DetailsBottomView::class.java)?.setErrorMessage(error)
                    }

                })
        } else {
            start(
                model.removeCollect(body),
                object : Callback<Boolean>() {
                    // Same as the add branch: a toast and collectResult(false) on any successful
                    // response, and nothing at all when no DetailsBottomView is found.
                    override fun onSuccess(t: Boolean) {
                        if (getView(DetailsBottomView::class.java) != null) {
                            ToastHelper.showDefaultToast("取消收藏")
                            getView(DetailsBottomView::class.java)?.collectResult(isCollect)
                        }
                    }

                    override fun onFail(error: ErrorMessage) {
                        getView(DetailsBottomView::class.java)?.setErrorMessage(error)
                    }

                })
        }
    }

    /**
     * Loads the cities for the goods id and delivers them through setAuthorize.
     */
    override fun getAuthorizeCity(goodsId: String) {
        start(
            model.getAuthorizeCity(goodsId),
            object : Callback<List<AuthorizeCityEntity>>() {
                override fun onSuccess(t: List<AuthorizeCityEntity>) {
                    getView(AuthorizeCityView::class.java)?.setAuthorize(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(AuthorizeCityView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * Uses the same entity type and view as getAuthorizeCity but a separate endpoint, delivering
     * through setHotAuthorize so the view can keep the two lists apart.
     */
    override fun getHotAuthorizeCity(goodsId: String) {
        start(
            model.getHotAuthorizeCity(goodsId),
            object : Callback<List<AuthorizeCityEntity>>() {
                override fun onSuccess(t: List<AuthorizeCityEntity>) {
                    getView(AuthorizeCityView::class.java)?.setHotAuthorize(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(AuthorizeCityView::class.java)?.setErrorMessage(error)
                }

            })
    }


    /**
     * Sends the goods id's city list to the PurposeStoreView rather than the AuthorizeCityView.
     */
    override fun getInterestCity(goodsId: String) {
        start(
            model.getInterestCity(goodsId),
            object : Callback<List<AuthorizeCityEntity>>() {
                override fun onSuccess(t: List<AuthorizeCityEntity>) {
                    getView(PurposeStoreView::class.java)?.setInterestCity(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(PurposeStoreView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * The page number is sent under the key "current" and the page size under "size".
     */
    override fun getAllStore(exhibitionId: String, page: Int, pageSize: Int) {

        val data = HashMap<String, Any>()
        data["exhibitionId"] = exhibitionId
        data["current"] = page
        data["size"] = pageSize

        start(
            model.getInStore(data),
            object : Callback<PageResult<StoreEntity>>() {
                override fun onSuccess(t: PageResult<StoreEntity>) {
                    getView(AllStoreView::class.java)?.setStoreList(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(AllStoreView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * Specs go to the DetailsBottomView, the same view that handles collecting and adding to cart.
     */
    override fun getGoodsSpecs(goodsId: String) {
        start(
            model.getGoodsSpecs(goodsId),
            object : Callback<SpecsResult>() {
                override fun onSuccess(t: SpecsResult) {
                    getView(DetailsBottomView::class.java)?.setGoodsSpecsResult(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(DetailsBottomView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * Comments are requested with the map sent as a RequestBody.
     */
    override fun getGoodsComment(data: HashMap<String, Any>) {
        val body: RequestBody = RetrofitServiceManager.getBody(data)
        start(
            model.getGoodsComment(body),
            object : Callback<CommentResult>() {
                override fun onSuccess(t: CommentResult) {
                    getView(GoodsDetailView::class.java)?.setGoodsComment(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * Alongside the two ids, the request always sends type 2 and sort 1.
     */
    override fun getStudioGoods(studioId: String, goodsId: String) {
        val params = HashMap<String, Any>()
        params["studioId"] = studioId
        params["type"] = 2
        params["goodsId"] = goodsId
        params["sort"] = 1

        start(
            model.getStudioGoods(params),
            object : Callback<List<GoodsEntity>>() {
                override fun onSuccess(t: List<GoodsEntity>) {
                    getView(GoodsDetailView::class.java)?.setStudioGoods(t)
                }

                override fun onFail(error: ErrorMessage) {
                    // A failure is reported as an empty list, so the view clears or hides the
                    // section instead of receiving an error.
                    getView(GoodsDetailView::class.java)?.setStudioGoods(ArrayList())
                }

            })
    }

    /**
     * Uses the same getGoods endpoint as the non-city branch of getTypeGoods, without the cityName
     * check, and sends the page to setBottomGoodsList on the detail view.
     */
    override fun getDetailsGoodsList(data: HashMap<String, Any>) {
        start(
            model.getGoods(data),
            object : Callback<PageResult<GoodsEntity>>() {
                override fun onSuccess(t: PageResult<GoodsEntity>) {
                    getView(GoodsDetailView::class.java)?.setBottomGoodsList(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * The caller supplies the whole cart map; on success the view gets only a signal through
     * addCartSuccess, not the returned Boolean.
     */
    override fun addGoodsCart(data: HashMap<String, Any>) {
        start(
            model.addGoodsCart(data),
            object : Callback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    getView(DetailsBottomView::class.java)?.addCartSuccess()
                }

                override fun onFail(error: ErrorMessage) {
                    getView(DetailsBottomView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * isActivity is not sent to the server; it is only echoed back to subscribeGoodsNoticeSuccess.
     */
    override fun subscribeGoodsNotice(data: HashMap<String, Any>, isActivity: Boolean) {
        start(
            model.goodsNotice(data),
            object : Callback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    getView(GoodsDetailView::class.java)?.subscribeGoodsNoticeSuccess(isActivity)
                }

                // On failure the server message is shown as a toast and is also passed to
                // setErrorMessage. The toast appears only when a GoodsDetailView is found.
                override fun onFail(error: ErrorMessage) {
                    if (getView(GoodsDetailView::class.java) != null) {
                        ToastHelper.showDefaultToast(error.message)
                    }
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * The cart count arrives as a String and is passed on without conversion.
     */
    override fun getCartNum() {
        start(
            model.getCartNum(AppUtil.getUserId()),
            object : Callback<String>() {
                override fun onSuccess(t: String) {
                    getView(GoodsDetailView::class.java)?.setCartNum(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * Loads search suggestions for the detail view through setLikeSearchData.
     */
    override fun getGuessLike() {
        start(
            model.getGuessLike(),
            object : Callback<List<SearchEntity>>() {
                override fun onSuccess(t: List<SearchEntity>) {
                    getView(GoodsDetailView::class.java)?.setLikeSearchData(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * The current user id is always added, so the caller supplies only the coupon id and type.
     */
    override fun receiveCoupon(couponId: String, type: String) {
        val params = HashMap<String, Any>()
        params["couponId"] = couponId
        params["type"] = type
        params["userId"] = AppUtil.getUserId()
        start(
            model.receiveCoupon(params),
            object : Callback<Any>() {
                override fun onSuccess(t: Any) {
                    getView(CouponDialogView::class.java)?.receiveSuccess()
                }

                // Error code -1002 is handled exactly like success by calling receiveSuccess.
                // Every other code goes to setErrorMessage. When no CouponDialogView is found,
                // nothing happens.
                override fun onFail(error: ErrorMessage) {
                    if (getView(CouponDialogView::class.java) != null) {
                        if (error.code == -1002) {
                            getView(CouponDialogView::class.java)?.receiveSuccess()
                        } else {
                            getView(CouponDialogView::class.java)?.setErrorMessage(error)
                        }
                    }
                }

            })
    }

    /**
     * Postage options for one goods id go to the detail view through setPostage.
     */
    override fun getPostage(goodsId: String) {

        val data = HashMap<String, Any>()
        data["goodsId"] = goodsId

        start(
            model.getPostage(data),
            object : Callback<List<PostageEntity>>() {
                override fun onSuccess(t: List<PostageEntity>) {
                    getView(GoodsDetailView::class.java)?.setPostage(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            })
    }

    /**
     * @function 获取收货地址列表
     */
    override fun getShipAddress() {
        // The address list is always requested for the current user id from AppUtil.
        start(
            model.getShipAddress(AppUtil.getUserId()),
            object : Callback<List<ShipAddressEntity>>() {
                override fun onSuccess(t: List<ShipAddressEntity>) {
                    getView(GoodsDetailView::class.java)?.setAddress(t)
                }

                // A failure delivers an empty address list instead of an error, so the view sees
                // the same result as a user with no addresses.
                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setAddress(java.util.ArrayList())
                }

            })
    }

    /**
     * Ad goods for the category screen, sent as a RequestBody. On failure setGoodsAd gets an empty
     * list instead of an error.
     */
    override fun getGoodsTypeAdGoods(data: HashMap<String, Any>) {
        val body: RequestBody = RetrofitServiceManager.getBody(data)
        start(
            model.getAdGoods(body),
            object : Callback<List<GoodsEntity>>() {
                override fun onSuccess(t: List<GoodsEntity>) {
                    getView(GoodsTypeView::class.java)?.setGoodsAd(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsTypeView::class.java)?.setGoodsAd(ArrayList())
                }

            })
    }

    /**
     * Picks a city name for the category screen in a fixed order: PhoneCityHelper.city, then the
     * same field again after LocationUtils runs its callback, then the city of the default
     * shipping address, then IpCityHelper.name. The address request is made only when both
     * phone-city checks find an empty value.
     */
    override fun getGoodsTypeCityName(activity: Activity) {

        if (StringUtil.isNotEmpty(PhoneCityHelper.city)) {
            getView(GoodsTypeView::class.java)?.setCityName(PhoneCityHelper.city)
        } else {
            LocationUtils(activity) {
                // This check runs inside the LocationUtils callback, so PhoneCityHelper.city is
                // read again after location has been tried.
                if (StringUtil.isNotEmpty(PhoneCityHelper.city)) {
                    getView(GoodsTypeView::class.java)?.setCityName(PhoneCityHelper.city)
                } else {
                    start(
                        model.getShipAddress(AppUtil.getUserId()),
                        object : Callback<List<ShipAddressEntity>>() {
                            // The first address with isDefault equal to 1 wins. For example, with
                            // addresses [isDefault 0, city A] and [isDefault 1, city B], the view
                            // gets B. An empty list, or a list with no default address, falls back
                            // to IpCityHelper.name.
                            override fun onSuccess(t: List<ShipAddressEntity>) {
                                if (t.isEmpty()) {
                                    getView(GoodsTypeView::class.java)?.setCityName(IpCityHelper.name)
                                } else {
                                    for (entity in t) {
                                        if (entity.isDefault == 1) {
                                            getView(GoodsTypeView::class.java)?.setCityName(entity.city)
                                            // Returns from onSuccess only, so the IP-based
                                            // fallback below is skipped once a default address has
                                            // been found.
                                            return
                                        }
                                    }
                                    getView(GoodsTypeView::class.java)?.setCityName(IpCityHelper.name)
                                }
                            }

                            // A failed address request also falls back to the IP-derived city
                            // name, so the view always gets some city name.
                            override fun onFail(error: ErrorMessage) {
                                getView(GoodsTypeView::class.java)?.setCityName(IpCityHelper.name)
                            }

                        })

                }
            }
        }
    }

    /**
     * Uses the same getAdGoods endpoint as getGoodsTypeAdGoods but sends the results to the detail
     * view. On failure that view also gets an empty list.
     */
    override fun getGoodsDetailAd(data: HashMap<String, Any>) {
        val body: RequestBody = RetrofitServiceManager.getBody(data)
        start(
            model.getAdGoods(body),
            object : Callback<List<GoodsEntity>>() {
                override fun onSuccess(t: List<GoodsEntity>) {
                    getView(GoodsDetailView::class.java)?.setGoodsAd(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setGoodsAd(ArrayList())
                }

            })
    }

    /**
     * The QR code comes back as a String and is passed to setGoodsQrcode as is. Failures go to
     * setErrorMessage.
     */
    override fun getGoodsQrCode(goodsId: String) {
        val data = HashMap<String, Any>()
        data["goodsId"] = goodsId

        start(
            model.getGoodsQrcode(data),
            object : Callback<String>() {
                override fun onSuccess(t: String) {
                    getView(GoodsDetailView::class.java)?.setGoodsQrcode(t)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(GoodsDetailView::class.java)?.setErrorMessage(error)
                }

            }
        )
    }
}
