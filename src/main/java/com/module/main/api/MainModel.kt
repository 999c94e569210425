/*
 * Forwards every MainApi request to a service object made by BaseModel's createService. Each
 * override passes its argument unchanged to the matching api method. It returns that method's
 * Observable only after wrapping it with callBackOnUi. Callers share one object through
 * MainModel.instance, so they all use the same api field. The class adds no caching, validation or
 * state of its own.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.entity.AppUpdateBean
import com.module.common.entity.SearchEntity
import com.module.common.mvp.BaseModel
import com.module.main.entity.AuthorizeCityEntity
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsCouponEntity
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.GoodsTypeEntity
import com.module.main.entity.GoodsTypeTagEntity
import com.module.main.entity.PostageEntity
import com.module.main.entity.SearchGoodsEntity
import com.module.main.entity.SearchKeyWordsEntity
import com.module.main.entity.ShipAddressEntity
import com.module.main.entity.StoreEntity
import com.module.main.entity.StudioEntity
import com.module.main.entity.result.CityResult
import com.module.main.entity.result.CommentResult
import com.module.main.entity.result.HomeResult
import com.module.main.entity.result.IpCityResult
import com.module.main.entity.result.PageResult
import com.module.main.entity.result.SpecsResult

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * 首页请求模型
 */
class MainModel : BaseModel(), MainApi {
    /**
     * instance reads IHolder.instance, so MainModel.instance always gives back the object IHolder
     * created. The constructor is still public, so a direct MainModel() call makes a separate
     * object that runs createService again for its own api.
     */
    companion object {
        val instance: MainModel = IHolder.instance
    }

    /**
     * Set once per MainModel object while the constructor runs, so it exists before any override
     * can be called. Every override in this class reads it and none reassigns it.
     */
    private val api: MainApi = createService(MainApi::class.java)

    /**
     * The JVM initializes IHolder once, the first time the companion's instance is initialized, so
     * only one MainModel comes from this path even when several threads reach it.
     */
    private object IHolder {
        val instance: MainModel = MainModel()
    }

    /**
     * The pattern here repeats in every override below: api builds the request, callBackOnUi wraps
     * the result, and nothing in between changes the argument or the response.
     */
    override fun requestAppUpdate(map: HashMap<String, String>): Observable<BaseResponse<AppUpdateBean>> {
        return callBackOnUi(api.requestAppUpdate(map))
    }

    /**
     * channel goes through as given, so an empty string reaches api as well.
     */
    override fun getHomeData(channel: String): Observable<BaseResponse<MutableList<HomeResult>>> {
        return callBackOnUi(api.getHomeData(channel))
    }

    /**
     * Because data is a HashMap<String, Any>, values of any type reach api. How they are encoded
     * into the request is decided by the MainApi declaration, not here.
     */
    override fun getGoods(data: HashMap<String, Any>): Observable<BaseResponse<PageResult<GoodsEntity>>> {
        return callBackOnUi(api.getGoods(data))
    }

    override fun getGuessLike(): Observable<BaseResponse<MutableList<SearchEntity>>> {
        return callBackOnUi(api.getGuessLike())
    }

    override fun getSearchHot(type: Int): Observable<BaseResponse<MutableList<SearchGoodsEntity>>> {
        return callBackOnUi(api.getSearchHot(type))
    }

    override fun getSearchKeyWords(keywords: String): Observable<BaseResponse<MutableList<SearchKeyWordsEntity>>> {
        return callBackOnUi(api.getSearchKeyWords(keywords))
    }

    override fun getCateList(): Observable<BaseResponse<MutableList<GoodsTypeEntity>>> {
        return callBackOnUi(api.getCateList())
    }

    override fun getStudioList(@Body body: RequestBody): Observable<BaseResponse<MutableList<StudioEntity>>> {
        return callBackOnUi(api.getStudioList(body))
    }

    override fun getRankCateTop(cateId: String): Observable<BaseResponse<MutableList<GoodsEntity>>> {
        return callBackOnUi(api.getRankCateTop(cateId))
    }

    override fun getRankDjTop(): Observable<BaseResponse<MutableList<GoodsEntity>>> {
        return callBackOnUi(api.getRankDjTop())
    }

    override fun getRankHourTop(): Observable<BaseResponse<MutableList<GoodsEntity>>> {
        return callBackOnUi(api.getRankHourTop())
    }

    override fun getRankYsSell(): Observable<BaseResponse<MutableList<GoodsEntity>>> {
        return callBackOnUi(api.getRankYsSell())
    }

    /**
     * Unlike getBannerList below, this returns a single BannerEntity rather than a list, even
     * though it takes the same kind of type argument.
     */
    override fun getBannerOne(type: String): Observable<BaseResponse<BannerEntity>> {
        return callBackOnUi(api.getBannerOne(type))
    }

    override fun getCateTwo(cateId: String): Observable<BaseResponse<MutableList<GoodsTypeTagEntity>>> {
        return callBackOnUi(api.getCateTwo(cateId))
    }

    override fun getCateOne(): Observable<BaseResponse<MutableList<GoodsTypeEntity>>> {
        return callBackOnUi(api.getCateOne())
    }

    override fun getBannerList(type: String): Observable<BaseResponse<MutableList<BannerEntity>>> {
        return callBackOnUi(api.getBannerList(type))
    }

    /**
     * The RequestBody is built by the caller, so its content and media type are fixed before this
     * method sees it.
     */
    override fun getAdBanner(@Body body: RequestBody): Observable<BaseResponse<MutableList<BannerEntity>>> {
        return callBackOnUi(api.getAdBanner(body))
    }

    override fun getAdGoods(@Body body: RequestBody): Observable<BaseResponse<MutableList<GoodsEntity>>> {
        return callBackOnUi(api.getAdGoods(body))
    }

    override fun getCityList(): Observable<BaseResponse<MutableList<CityResult>>> {
        return callBackOnUi(api.getCityList())
    }

    override fun getGoodsDetail(data: HashMap<String, Any>): Observable<BaseResponse<GoodsDetailsEntity>> {
        return callBackOnUi(api.getGoodsDetail(data))
    }

    /**
     * The Boolean inside the response is returned untouched. Neither this method nor removeCollect
     * checks it, so callers decide what a false result means.
     */
    override fun addCollect(body: RequestBody): Observable<BaseResponse<Boolean>> {
        return callBackOnUi(api.addCollect(body))
    }

    override fun removeCollect(body: RequestBody): Observable<BaseResponse<Boolean>> {
        return callBackOnUi(api.removeCollect(body))
    }

    override fun getAuthorizeCity(goodsId: String): Observable<BaseResponse<MutableList<AuthorizeCityEntity>>> {
        return callBackOnUi(api.getAuthorizeCity(goodsId))
    }

    override fun getHotAuthorizeCity(goodsId: String): Observable<BaseResponse<MutableList<AuthorizeCityEntity>>> {
        return callBackOnUi(api.getHotAuthorizeCity(goodsId))
    }

    override fun getInterestCity(goodsId: String): Observable<BaseResponse<MutableList<AuthorizeCityEntity>>> {
        return callBackOnUi(api.getInterestCity(goodsId))
    }

    override fun getInStore(data: HashMap<String, Any>): Observable<BaseResponse<PageResult<StoreEntity>>> {
        return callBackOnUi(api.getInStore(data))
    }

    override fun getGoodsSpecs(goodsId: String): Observable<BaseResponse<SpecsResult>> {
        return callBackOnUi(api.getGoodsSpecs(goodsId))
    }

    override fun getGoodsComment(body: RequestBody): Observable<BaseResponse<CommentResult>> {
        return callBackOnUi(api.getGoodsComment(body))
    }

    override fun getStudioGoods(data: HashMap<String, Any>): Observable<BaseResponse<MutableList<GoodsEntity>>> {
        return callBackOnUi(api.getStudioGoods(data))
    }

    /**
     * Like goodsNotice, this returns BaseResponse<Boolean> and leaves checking the flag to the
     * subscriber.
     */
    override fun addGoodsCart(data: HashMap<String, Any>): Observable<BaseResponse<Boolean>> {
        return callBackOnUi(api.addGoodsCart(data))
    }

    override fun goodsNotice(data: HashMap<String, Any>): Observable<BaseResponse<Boolean>> {
        return callBackOnUi(api.goodsNotice(data))
    }

    /**
     * The cart count comes back as a String and is not parsed here. Callers that convert it to a
     * number must handle any text the response holds.
     */
    override fun getCartNum(userId: String): Observable<BaseResponse<String>> {
        return callBackOnUi(api.getCartNum(userId))
    }

    /**
     * The payload is typed Any, so subscribers must check or cast the data themselves before using
     * it.
     */
    override fun receiveCoupon(data: HashMap<String, Any>): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.receiveCoupon(data))
    }

    override fun getPostage(data: HashMap<String, Any>): Observable<BaseResponse<MutableList<PostageEntity>>> {
        return callBackOnUi(api.getPostage(data))
    }

    override fun getShipAddress(userId: String): Observable<BaseResponse<MutableList<ShipAddressEntity>>> {
        return callBackOnUi(api.getShipAddress(userId))
    }

    override fun newUserCoupon(userId: String): Observable<BaseResponse<MutableList<GoodsCouponEntity>>> {
        return callBackOnUi(api.newUserCoupon(userId))
    }

    /**
     * This is the only request in the class with no argument that carries a location. Everything
     * it returns depends on what the server makes of the request itself.
     */
    override fun getIpCityName(): Observable<BaseResponse<IpCityResult>> {
        return callBackOnUi(api.getIpCityName())
    }

    /**
     * It uses the same PageResult wrapper as getGoods and getInStore, so paging fields arrive in
     * the same shape for all three.
     */
    override fun getGoodsCityList(data: HashMap<String, Any>): Observable<BaseResponse<PageResult<GoodsEntity>>> {
        return callBackOnUi(api.getGoodsCityList(data))
    }

    /**
     * The result is a String returned untouched, with no decoding in this class.
     */
    override fun getGoodsQrcode(data: HashMap<String, Any>): Observable<BaseResponse<String>> {
        return callBackOnUi(api.getGoodsQrcode(data))
    }

}
