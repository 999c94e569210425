/*
 * Declares the goods-module contract: one Presenter listing every request the goods screens can
 * make, and several view interfaces, each extending BaseView, that take the results. Request and
 * result signatures pair up by shape. For example, getAllStore's paging arguments match
 * setStoreList's PageResult, the isRefresh flag of getTypeGoods matches the one on setGoodsList,
 * and isCollect of collectGoods matches collectResult.
 */
package com.module.main.presenter

import android.app.Activity
import com.module.common.entity.SearchEntity
import com.module.common.mvp.BaseView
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
import java.util.HashMap

interface GoodsContract {

    /**
     * Every method here returns Unit, so results can only come back through the view interfaces
     * below.
     */
    interface Presenter {

        fun getAuthorizeCity(goodsId: String)

        fun getPostage(goodsId: String)

        /**
         * page and pageSize pick one slice of a paged list, which AllStoreView receives as
         * PageResult<StoreEntity>.
         */
        fun getAllStore(exhibitionId: String, page: Int, pageSize: Int)

        fun getHotAuthorizeCity(goodsId: String)

        fun getGoodsType()

        fun getCityList()

        fun getGoodsDetail(goodsId: String)

        fun getGoodsQrCode(goodsId: String)

        /**
         * isActivity also appears on GoodsDetailView.subscribeGoodsNoticeSuccess, while the
         * DetailsBottomView version of that callback takes no flag.
         */
        fun subscribeGoodsNotice(data: HashMap<String, Any>, isActivity: Boolean)

        fun getInterestCity(goodsId: String)

        fun getStudioGoods(studioId: String, goodsId: String)

        fun getGuessLike()

        /**
         * The map-based requests take Any values, unlike the String-only maps used by the cart and
         * mine presenters, so numbers and booleans can be passed without conversion.
         */
        fun getGoodsComment(data: HashMap<String, Any>)

        fun getGoodsDetailAd(data: HashMap<String, Any>)

        fun getGoodsTypeAdBanner(data: HashMap<String, Any>)

        fun getGoodsTypeAdGoods(data: HashMap<String, Any>)

        fun getShipAddress()

        fun getDetailsGoodsList(data: HashMap<String, Any>)

        fun collectGoods(goodsId: String, isCollect: Boolean)

        fun getGoodsSpecs(goodsId: String)

        fun addGoodsCart(data: HashMap<String, Any>)

        /**
         * The same isRefresh flag is a parameter of GoodsTypeView.setGoodsList, alongside the
         * PageResult it receives.
         */
        fun getTypeGoods(datas: HashMap<String, Any>, isRefresh: Boolean)

        fun getCartNum()
        /**
         * 获取城市名称
         */
        fun getGoodsTypeCityName(activity: Activity)

        /**
         * couponId and type are both plain strings, and CouponDialogView.receiveSuccess takes no
         * argument, so a successful claim carries no data back.
         */
        fun receiveCoupon(couponId: String, type: String)

    }


    interface AllStoreView : BaseView {

        fun setStoreList(pageResult: PageResult<StoreEntity>)
    }

    interface AuthorizeCityView : BaseView {

        fun setHotAuthorize(authorizeCityEntities: List<AuthorizeCityEntity>)

        fun setAuthorize(authorizeCityEntities: List<AuthorizeCityEntity>)
    }

    /**
     * Collects most of the detail-page results; the cart count and the QR code arrive as plain
     * strings.
     */
    interface GoodsDetailView : BaseView {

        fun setGoodsDetail(goods: GoodsDetailsEntity)

        fun setCartNum(num:String)

        fun setGoodsQrcode(url:String)
        //订阅商品成功
        fun subscribeGoodsNoticeSuccess(isActivity: Boolean)

        fun setLikeSearchData(searchData: List<SearchEntity>)

        fun setGoodsComment(commentResult: CommentResult)

        fun setGoodsAd(goodsAd: List<GoodsEntity>)

        fun setAddress(addressList: List<ShipAddressEntity>)

        fun setPostage(postageEntity: List<PostageEntity>)

        fun setBottomGoodsList(pageResult: PageResult<GoodsEntity>)

        fun setStudioGoods(goodsData: List<GoodsEntity>)
    }


    /**
     * Kept separate from GoodsDetailView, this view covers specs, collecting, adding to the cart
     * and a second, flag-free subscribe callback.
     */
    interface DetailsBottomView : BaseView {
        fun setGoodsSpecsResult(specsResult: SpecsResult)

        fun collectResult(isCollect: Boolean)

        fun addCartSuccess()

        fun subscribeGoodsNoticeSuccess()
    }

    interface PurposeStoreView : BaseView {

        fun setInterestCity(authorizeCityEntities: List<AuthorizeCityEntity>)
    }

    interface CityView:BaseView{

        fun setCityResult(cityResult: List<CityResult>)

    }

    interface CouponDialogView: BaseView{
        fun receiveSuccess()
    }

    interface GoodsTypeView: BaseView{
        fun setGoodsTypeList(datas: List<GoodsTypeEntity>)

        fun setAdBanner(banner: List<BannerEntity>)

        fun setGoodsAd(goodsAd: List<GoodsEntity>)

        fun setCityName(cityName:String)

        fun setGoodsList(goodsData: PageResult<GoodsEntity>, isRefresh: Boolean)

    }
}
