/*
 * Retrofit contract for the index, banner, ranking, category, city, goods, search, address,
 * cart-count, favorite, update-check and studio endpoints. Every path is a constant in the
 * companion. Each method is a POST that returns a cold Observable of BaseResponse, so nothing is
 * sent until someone subscribes. Arguments come in three shapes: single @Field values, @FieldMap
 * maps, or a RequestBody built by the caller. Maps are mostly HashMap<String, Any>, and Retrofit
 * sends their values in string form. Paged lists are parsed as PageResult and the others as
 * MutableList.
 */
package com.module.main.api

import com.lib.http.BaseResponse
import com.module.common.entity.AppUpdateBean
import com.module.common.entity.SearchEntity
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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 首页相关api
 */
interface MainApi {

    /**
     * Retrofit annotation arguments must be compile-time constants, so the paths live here as
     * const val. Each path starts with a slash, so Retrofit resolves it against the host of the
     * base URL and drops any path that the base URL carries.
     */
    companion object {
        /**
         * getHomeData sends one channel form field and expects a list of HomeResult.
         */
        const val HOME_INDEX = "/app/api//index/getIndex"//首页数据
        const val BANNER_LIST = "/app/api/banner/getList"//banner列表
        const val BANNER_ONE = "/app/api/banner/getOne"//广告轮播图
        /**
         * This is the same path as saveCoupon in BuyCarApi and CouponApi. Here receiveCoupon takes
         * HashMap<String, Any>, so values that are not strings are sent in their string form.
         */
        const val RECEIVE_COUPON = "/app/api/couponUser/saveCoupon"//领取优惠券
        const val SHOP_LOGOS = "/app/api/exhibition/getShopLogos"
        const val HOUR_SELL = "/app/api/goods/getTop"//时时热卖
        const val YSGOODS = "/app/api/goods/getYsGoods"
        const val DJTOP = "/app/api/goods/getDjTop"//地方馆热卖
        /**
         * getRankCateTop sends cateId as its only form field.
         */
        const val CATETOP = "/app/api/goods/getCateTop"//分类馆热卖
        const val CITY = "/app/api/goods/getCity"//城市馆信息
        const val NES_USER_COUPON = "/app/api/coupon/newCoupon"//新用户福利
        /**
         * The banner and recommended-goods calls take a RequestBody the caller built, so the
         * caller picks the body's media type and encoding, not Retrofit.
         */
        const val AD_BANNER = "/app/api/ad/getBanner"//金刚区
        const val AD_GOODS = "/app/api/ad/getGoodsList"//首页推荐单品
        /**
         * getCartNum sends userId and declares the count as BaseResponse<String>. Any numeric
         * handling is left to the caller.
         */
        const val CART_NUM = "/app/api/cart/cartSize"//购物车数量
        const val CATELIST = "/app/api/goodsCategory/getCateList"//分类页全部
        /**
         * AUTHORIZE_CITY, HOT_AUTHORIZE_CITY and INTEREST_CITY share one shape: a single goodsId
         * form field goes in, and a list of AuthorizeCityEntity comes out.
         */
        const val AUTHORIZE_CITY = "/app/api/goodsCity/getGoodsCity"//获取可购买地区
        const val HOT_AUTHORIZE_CITY = "/app/api/goodsCity/getGoodsHotCity"//热门城市
        const val INTEREST_CITY = "/app/api/goodsCity/getInterestCity"//其他地区
        /**
         * getCateOne takes no arguments. getCateTwo takes a cateId form field and returns
         * GoodsTypeTagEntity, not GoodsTypeEntity.
         */
        const val CATE_ONE = "/app/api/goodsCategory/getCateOne"//分类页一级分类
        const val CATE_TWO = "/app/api/goodsCategory/getCateTwo"//分类页二级分类
        /**
         * Both this path and GOODS_LIST post a field map and parse the reply as a PageResult of
         * GoodsEntity.
         */
        const val GOODS_CITY_LIST = "/app/api/goods/getDjList"//城市地方馆商品列表
        /**
         * getIpCityName posts with no parameters and gets back one IpCityResult rather than a
         * list.
         */
        const val GET_IP_CITY = "/app/api/goodsCity/getCityName"//ip获取定位城市
        /**
         * getShipAddress asks for the address list by a single userId form field.
         */
        const val SHIP_ADDRESS = "/app/api/address/queryList"//收货地址列表
        const val GUESSLIKE = "/app/api/index/guessLike"//猜你喜欢
        const val GOODS_LIST = "/app/api/goods/getList"//商品列表
        /**
         * getGoodsDetail takes a field map instead of a single id field, so several keys can
         * travel in one request.
         */
        const val GOODS_DETAILS="/app/api/goods/getById"//商品详情
        /**
         * getGoodsQrcode gets the code back as a String inside BaseResponse.
         */
        const val GOODS_QR_CODE="/app/api/code/qrCode"//商品二维码
        const val GOODS_SPECS="/app/api/goods/getSku"//商品规格
        /**
         * addGoodsCart gets its result as BaseResponse<Boolean>.
         */
        const val ADD_CART="/app/api/cart/addCart"//商品添加购物车
        /**
         * getSearchHot takes type as an Int, and form encoding sends it as its decimal string.
         */
        const val SEARCHLOGTOP="/app/api/search/searchLogTop"//搜索热门列表
        /**
         * getSearchKeyWords sends keywords as one form field, which Retrofit URL-encodes.
         */
        const val SEARCHKEYWORDS="/app/api/search/searchKeywords"//搜索关键词
        /**
         * getPostage returns a list of PostageEntity for the posted field map.
         */
        const val POSTAGE_DATA="/app/api/goods/getFreight"//运费
        /**
         * Comments, collect add and collect remove all post a RequestBody the caller built, not
         * form fields.
         */
        const val GOODS_COMMENT="/app/api/goodsComment/getList"//商品评论列表
        /**
         * Add and remove use separate paths with the same signature, and each answers with
         * BaseResponse<Boolean>.
         */
        const val COLLECT_ADD="/app/api/userCollect/add"//商品收藏
        const val COLLECT_REMOVE="/app/api/userCollect/remove"//取消商品收藏
        /**
         * goodsNotice posts a field map and gets a Boolean back.
         */
        const val GOODS_NOTICE="/app/api/goods/goodsNotice"//商品到货通知
        /**
         * Unlike the other maps here, requestAppUpdate takes HashMap<String, String>, and its
         * reply is parsed as AppUpdateBean.
         */
        const val UPDATE_APP="/app/api/userVersion/updateTip"//检查更新
        /**
         * getStudioGoods posts a form field map, while getStudioList posts a RequestBody. Both
         * return lists, of GoodsEntity and StudioEntity.
         */
        const val STUDIO_GOODS="/app/api/studio/getActivityGoods"//直播商品列表
        const val STUDIO_LIST="/app/api/studio/getList"//直播列表
    }

    //首页
    @FormUrlEncoded
    @POST(HOME_INDEX)
    fun getHomeData(@Field("channel") channel: String): Observable<BaseResponse<MutableList<HomeResult>>>
    //banner列表
    @FormUrlEncoded
    @POST(BANNER_LIST)
    fun getBannerList(@Field("type") type: String): Observable<BaseResponse<MutableList<BannerEntity>>>
    //广告轮播图
    @FormUrlEncoded
    @POST(BANNER_ONE)
    fun getBannerOne(@Field("type") type: String): Observable<BaseResponse<BannerEntity>>
    //优惠券
    @FormUrlEncoded
    @POST(RECEIVE_COUPON)
    fun receiveCoupon(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<Any>>
    /**
     * getInStore has no inline note. It sends a field map that carries every query key and parses
     * the reply as a PageResult of StoreEntity.
     */
    @FormUrlEncoded
    @POST(SHOP_LOGOS)
    fun getInStore(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<PageResult<StoreEntity>>>
    //时时热卖
    @POST(HOUR_SELL)
    fun getRankHourTop(): Observable<BaseResponse<MutableList<GoodsEntity>>>
    @POST(YSGOODS)
    fun getRankYsSell(): Observable<BaseResponse<MutableList<GoodsEntity>>>
    //地方馆热销
    @POST(DJTOP)
    fun getRankDjTop(): Observable<BaseResponse<MutableList<GoodsEntity>>>
    //分类馆热销
    @FormUrlEncoded
    @POST(CATETOP)
    fun getRankCateTop(@Field("cateId") cateId: String): Observable<BaseResponse<MutableList<GoodsEntity>>>
    //城市地方馆列表
    @POST(CITY)
    fun getCityList(): Observable<BaseResponse<MutableList<CityResult>>>
    //新用户福利
    @FormUrlEncoded
    @POST(NES_USER_COUPON)
    fun newUserCoupon(@Field("userId") userId: String): Observable<BaseResponse<MutableList<GoodsCouponEntity>>>
    //金刚区
    @POST(AD_BANNER)
    fun getAdBanner(@Body body: RequestBody): Observable<BaseResponse<MutableList<BannerEntity>>>
    //首页推荐商品
    @POST(AD_GOODS)
    fun getAdGoods(@Body body: RequestBody): Observable<BaseResponse<MutableList<GoodsEntity>>>
    //购物车数字
    @FormUrlEncoded
    @POST(CART_NUM)
    fun getCartNum(@Field("userId") userId: String): Observable<BaseResponse<String>>
    //猜你喜欢
    @POST(GUESSLIKE)
    fun getGuessLike(): Observable<BaseResponse<MutableList<SearchEntity>>>

    //分类列表
    //分类
    @POST(CATELIST)
    fun getCateList(): Observable<BaseResponse<MutableList<GoodsTypeEntity>>>
    //请求一级分类
    @POST(CATE_ONE)
    fun getCateOne(): Observable<BaseResponse<MutableList<GoodsTypeEntity>>>
    //请求二级分类
    @FormUrlEncoded
    @POST(CATE_TWO)
    fun getCateTwo(@Field("cateId") cateId: String): Observable<BaseResponse<MutableList<GoodsTypeTagEntity>>>

    //城市地方馆商品列表
    @FormUrlEncoded
    @POST(GOODS_CITY_LIST)
    fun getGoodsCityList(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<PageResult<GoodsEntity>>>

    //商品列表
    @FormUrlEncoded
    @POST(GOODS_LIST)
    fun getGoods(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<PageResult<GoodsEntity>>>
    //商品详情
    @FormUrlEncoded
    @POST(GOODS_DETAILS)
    fun getGoodsDetail(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<GoodsDetailsEntity>>
    //购买城市授权
    @FormUrlEncoded
    @POST(AUTHORIZE_CITY)
    fun getAuthorizeCity(@Field("goodsId") goodsId: String): Observable<BaseResponse<MutableList<AuthorizeCityEntity>>>
    //热门城市购买
    @FormUrlEncoded
    @POST(HOT_AUTHORIZE_CITY)
    fun getHotAuthorizeCity(@Field("goodsId") goodsId: String): Observable<BaseResponse<MutableList<AuthorizeCityEntity>>>
    //其他地区
    @FormUrlEncoded
    @POST(INTEREST_CITY)
    fun getInterestCity(@Field("goodsId") goodsId: String): Observable<BaseResponse<MutableList<AuthorizeCityEntity>>>
    //获取ip定位城市
    @POST(GET_IP_CITY)
    fun getIpCityName(): Observable<BaseResponse<IpCityResult>>
    //获取收货地址列表
    @FormUrlEncoded
    @POST(SHIP_ADDRESS)
    fun getShipAddress(@Field("userId") userId: String): Observable<BaseResponse<MutableList<ShipAddressEntity>>>
    //商品二维码
    @FormUrlEncoded
    @POST(GOODS_QR_CODE)
    fun getGoodsQrcode(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<String>>
    //商品规格
    @FormUrlEncoded
    @POST(GOODS_SPECS)
    fun getGoodsSpecs(@Field("goodsId") goodsId: String): Observable<BaseResponse<SpecsResult>>
    //商品添加购物车
    @FormUrlEncoded
    @POST(ADD_CART)
    fun addGoodsCart(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<Boolean>>
    //搜索热门列表
    @FormUrlEncoded
    @POST(SEARCHLOGTOP)
    fun getSearchHot(@Field("type") type: Int): Observable<BaseResponse<MutableList<SearchGoodsEntity>>>
    //搜索关键词
    @FormUrlEncoded
    @POST(SEARCHKEYWORDS)
    fun getSearchKeyWords(@Field("keywords") keywords: String): Observable<BaseResponse<MutableList<SearchKeyWordsEntity>>>
    //运费
    @FormUrlEncoded
    @POST(POSTAGE_DATA)
    fun getPostage(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<MutableList<PostageEntity>>>
    //商品评论列表
    @POST(GOODS_COMMENT)
    fun getGoodsComment(@Body body: RequestBody): Observable<BaseResponse<CommentResult>>
    //商品收藏
    @POST(COLLECT_ADD)
    fun addCollect(@Body body: RequestBody): Observable<BaseResponse<Boolean>>
    //取消商品收藏
    @POST(COLLECT_REMOVE)
    fun removeCollect(@Body body: RequestBody): Observable<BaseResponse<Boolean>>
    //商品到货通知
    @FormUrlEncoded
    @POST(GOODS_NOTICE)
    fun goodsNotice(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<Boolean>>
    //检查更新
    @FormUrlEncoded
    @POST(UPDATE_APP)
    fun requestAppUpdate(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<AppUpdateBean>>
    //直播列表
    @POST(STUDIO_LIST)
    fun getStudioList(@Body body: RequestBody): Observable<BaseResponse<MutableList<StudioEntity>>>
    //直播商品列表
    @FormUrlEncoded
    @POST(STUDIO_GOODS)
    fun getStudioGoods(@FieldMap data: HashMap<String, Any>): Observable<BaseResponse<MutableList<GoodsEntity>>>


}
