/*
 * Shows one product's detail page. It reads the goods id from the launch extras and makes sure a
 * current city is known, taken from the phone's located city, the user's default shipping address
 * or the IP-derived city. It then sends the detail, QR code, cart count, postage and comment
 * requests through GoodsPresenter. A successful detail callback stores the entity in goods and
 * passes it to the banner and every section view. Recommended goods follow a chain: the loaded
 * detail asks for ads, the ad callback starts the similar-goods list, and later pages come from
 * load-more. Reminder subscriptions need login and notification permission.
 */
package com.module.main.activity.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.http.ErrorMessage
import com.lib.lib_base.activity.PhotoActivity
import com.lib.lib_base.dialog.ConfirmDialog
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.entity.PhotoEntity
import com.lib.lib_base.image.GlideApp
import com.lib.lib_base.utils.BeanUtils
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.ErrorCustomView
import com.lxj.xpopup.XPopup
import com.module.common.entity.SearchEntity
import com.module.common.entity.ShareEntity
import com.module.common.helper.CityHelper
import com.module.common.helper.IpCityHelper
import com.module.common.helper.PhoneCityHelper
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.utils.ImageUtil
import com.module.common.wedgets.AppSearchView
import com.module.common.wedgets.AppTextView
import com.module.common.wedgets.pop.SharePop
import com.module.main.R
import com.module.main.activity.SearchActivity
import com.module.main.adapter.BannerVideoAdapter
import com.module.main.adapter.SpecialGoodsTypeAdapter
import com.module.main.dialog.PosterDialog
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.GoodsEntity
import com.module.main.entity.PostageEntity
import com.module.main.entity.ShipAddressEntity
import com.module.main.entity.result.CommentResult
import com.module.main.entity.result.PageResult
import com.module.main.helper.SearchHelper
import com.module.main.presenter.GoodsContract
import com.module.main.presenter.GoodsPresenter
import com.module.main.utils.AdUtil
import com.module.main.utils.LocationUtils
import com.module.main.wedgets.GoodsDetailsAttributeView
import com.module.main.wedgets.GoodsDetailsAuthorizeView
import com.module.main.wedgets.GoodsDetailsBottomView
import com.module.main.wedgets.GoodsDetailsContentView
import com.module.main.wedgets.GoodsDetailsEvaluateView
import com.module.main.wedgets.GoodsDetailsHeadView
import com.module.main.wedgets.GoodsDetailsPostageView
import com.module.main.wedgets.GoodsDetailsStoreView
import com.module.main.wedgets.GoodsDetailsStudioView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.media.UMImage
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * 商品详情
 */

@Route(path = "/main/GoodsDetailsActivity")
class GoodsDetailsActivity :
    BaseMvpActivity<GoodsPresenter>(),
    OnPageChangeListener,
    OnBannerListener<BannerEntity>,
    GoodsContract.GoodsDetailView {
    private val layoutSearch by lazy { findViewById<RelativeLayout>(R.id.layout_search) }
    private val ivBack by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val mAppSearchView by lazy { findViewById<AppSearchView>(R.id.mSearchView) }
    private val ivCart by lazy { findViewById<ImageView>(R.id.iv_cart) }
    private val ivShare by lazy { findViewById<ImageView>(R.id.iv_share) }
    private val tvPoint by lazy { findViewById<TextView>(R.id.tv_point) }
    private val tvBannerIndex by lazy { findViewById<AppTextView>(R.id.tv_banner_index) }
    private val tvBannerTotal by lazy { findViewById<AppTextView>(R.id.tv_banner_total) }
    private val mGoodsDetailsHeadView by lazy { findViewById<GoodsDetailsHeadView>(R.id.mGoodsDetailsHeadView) }
    private val mGoodsDetailsStoreView by lazy { findViewById<GoodsDetailsStoreView>(R.id.mGoodsDetailsStoreView) }
    //邮费
    private val mGoodsDetailsPostageView by lazy { findViewById<GoodsDetailsPostageView>(R.id.mGoodsDetailsPostageView) }
    //评论
    private val mGoodsDetailsEvaluateView by lazy { findViewById<GoodsDetailsEvaluateView>(R.id.mGoodsDetailsEvaluateView) }
    //房间商品
    private val mGoodsDetailsStudioView by lazy { findViewById<GoodsDetailsStudioView>(R.id.mGoodsDetailsStudioView) }
    private val mGoodsDetailsContentView by lazy { findViewById<GoodsDetailsContentView>(R.id.mGoodsDetailsContentView) }
    private val mGoodsDetailsBottomView by lazy { findViewById<GoodsDetailsBottomView>(R.id.mGoodsDetailsBottomView) }
    //采播授权说明
    private val mGoodsDetailsAuthorizeView by lazy { findViewById<GoodsDetailsAuthorizeView>(R.id.mGoodsDetailsAuthorizeView) }
    private val layoutSimilarRecommend by lazy { findViewById<RelativeLayout>(R.id.layout_similar_recommend) }
    private val mRecyclerViewGoods by lazy { findViewById<RecyclerView>(R.id.mRecyclerView_goods) }
    private val mRefreshView by lazy { findViewById<SmartRefreshLayout>(R.id.mRefreshView) }
    private val layoutDetailsGoods by lazy { findViewById<RelativeLayout>(R.id.layout_details_goods) }
    private val mGoodsDetailsAttributeView by lazy { findViewById<GoodsDetailsAttributeView>(R.id.mGoodsDetailsAttributeView) }
    private val mLayoutAll by lazy { findViewById<RelativeLayout>(R.id.layout_all) }
    //背景遮罩
    private val viewBg by lazy { findViewById<View>(R.id.view_bg) }
    private val mErrorView by lazy { findViewById<ErrorCustomView>(R.id.mErrorView) }
    private val mScroll by lazy { findViewById<NestedScrollView>(R.id.mScroll) }
    /**
     * Backing list shared with goodsAdapter. setBottomGoodsList appends to it, and initData clears
     * it so a city change starts the list over.
     */
    private val goodsData = ArrayList<GoodsEntity>()
    private val goodsAdapter by lazy { SpecialGoodsTypeAdapter(this, goodsData) }
    /**
     * Page number of the similar-goods list. Load-more increments it and setErrorMessage rolls it
     * back when that page fails.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Holds an empty entity until setGoodsDetail stores a product with status 1. The share,
     * poster, ad, list and subscribe code all read it, so they only see real data after that
     * point.
     */
    private var goods = GoodsDetailsEntity()
    private val mBanner by lazy { findViewById<Banner<BannerEntity, BannerVideoAdapter>>(R.id.mBanner) }
    /**
     * Banner items in display order. The page-selected and banner-click callbacks index into it by
     * pager position.
     */
    val bannerData = ArrayList<BannerEntity>()
    /**
     * Reused buffer for the list of charged areas. setPostage clears it on every call.
     */
    private val postageBuild = StringBuilder()
    /**
     * Ad goods for the current product, with the product itself removed. setBottomGoodsList uses
     * it to drop duplicates from each list page.
     */
    private val adGoods = ArrayList<GoodsEntity>()
    /**
     * QR code URL handed to the poster dialog. It holds whatever setGoodsQrcode last stored.
     */
    private var qrcodeUrl = ""
    //海报
    private val posterDialog by lazy { PosterDialog(this) }
    //分享
    private val sharePop by lazy { SharePop(this, true) }
    /**
     * Thumbnail of the product picture used in the share card. It stays null until the Glide load
     * in getShareBitmap finishes.
     */
    private var shareBitmap: Bitmap? = null


    companion object {
        /**
         * Opens this screen through its ARouter path and puts the goods id under the "id" extra,
         * which initView reads.
         */
        fun startAction(goodsId: String?) {
            ARouter.getInstance().build("/main/GoodsDetailsActivity")
                .withString("id", goodsId)
                .navigation()
        }
    }

    /**
     * Set in initView from the "id" extra before any request is built. Reading it earlier throws.
     */
    private lateinit var goodsId: String
    override fun getLayoutId(): Int {
        return R.layout.main_activity_goods_details
    }

    private val bannerAdapter by lazy { BannerVideoAdapter(this, bannerData) }

    /**
     * Wires views and listeners only. No network request starts here; initData starts them.
     */
    override fun initView() {
        if (StringUtil.isNotEmpty(PhoneCityHelper.city)) {
            CityHelper.currentCity = PhoneCityHelper.city
        }
        // Throws if the activity is launched without the "id" extra.
        goodsId = intent.getStringExtra("id")!!
        // Pull-to-refresh stays off for good. Load-more stays off until setBottomGoodsList
        // receives a full page.
        mRefreshView.setEnableRefresh(false)
        mRefreshView.setEnableLoadMore(false)
        mRefreshView.setOnLoadMoreListener {
            page++
            requestGoodsList()
        }
        mRecyclerViewGoods.layoutManager = LinearLayoutManager(this)
        mRecyclerViewGoods.adapter = goodsAdapter
        mBanner.addOnPageChangeListener(this)
        ivBack.setOnClickListener {
            finish()
        }
        // Item "1" of the share popup swaps it for the poster dialog. The poster gets the current
        // goods and QR URL.
        sharePop.clickItemListener = {
            if (it == "1"){
                sharePop.dismiss()
                posterDialog.show()
                posterDialog.setData(goods,qrcodeUrl)
            }
        }
        // Sharing requires login. isLoginGoto returning false aborts the click.
        ivShare.setOnClickListener {
            if (!AppUtil.isLoginGoto()) {
                return@setOnClickListener
            }
            // Uses the loaded thumbnail when there is one. Otherwise it falls back to a fixed logo
            // image URL.
            val umImage = shareBitmap?.let { bitmap -> UMImage(this, bitmap) }?: UMImage(this, "https://cdn.shop.example/images/app-h5/logo.png")
            val shareEntity = ShareEntity(
                goods.name,
                umImage,
                "http://test.shop.example:8083/pages/share/goods_detail?id=$goodsId",
                goods.cateName,
                0
            )
            XPopup.Builder(this@GoodsDetailsActivity).asCustom(sharePop).show()
            sharePop.setData(shareEntity, this)
        }
        // The head view reports a seckill reminder request (isActivity true). The bottom view
        // below reports a sale-time reminder (false).
        mGoodsDetailsHeadView.subscribeActiveListener = {
            subscribeActive(true)
        }
        mGoodsDetailsBottomView.subscribeActiveListener = {
            subscribeActive(false)
        }
        // Reading notifyConfirmDialog here creates the lazy dialog. Confirm sends the user to this
        // app's notification settings.
        notifyConfirmDialog.setDialogListener(object :
            ConfirmDialog.DialogListener {
            override fun confirm() {
                notifyConfirmDialog.dismiss()
                SystemUtil.openNotificationSettingsForApp(this@GoodsDetailsActivity)
            }

            override fun cancel() {
                notifyConfirmDialog.dismiss()
            }

        })
        // Uses the goods name of the search view's current ad as the search keyword. With no
        // current ad it opens search with no keyword.
        mAppSearchView.setOnClickListener {
            if (mAppSearchView.getCurrentAdEntity() == null) {
                SearchActivity.startAction("")
            } else {
                mAppSearchView.getCurrentAdEntity()?.goodsName?.let { goodsName ->
                    SearchActivity.startAction(goodsName)
                }
            }
        }
        ivCart.setOnClickListener {
            if (!AppUtil.isLoginGoto()) {
                return@setOnClickListener
            }
            ShopCartActivity.startAction()

        }
        // The attribute view reports the visibility it wants, and this listener applies it to the
        // view.
        mGoodsDetailsAttributeView.listener = { visibility: Int ->
            mGoodsDetailsAttributeView.visibility = visibility
        }
        mAppSearchView.setData(SearchHelper.searchData)
        // At this point bannerData is usually still empty, so the total shows the size at setup.
        // setGoodsDetail rewrites it once pictures arrive.
        mBanner.setStartPosition(0)
        mBanner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
        tvBannerTotal.text = bannerData.size.toString()
        mBanner.setOnBannerListener(this)
        mBanner.addOnPageChangeListener(this)
    }


    /**
     * Loads the product picture as a 200x200 bitmap into shareBitmap. It runs only after goods is
     * set, because it reads goods.picUrl. A share tapped before the load finishes uses the
     * fallback logo.
     */
    private fun getShareBitmap() {
        GlideApp.with(this)
            .asBitmap()
            .load(ImageUtil.getImageUrl(goods.picUrl))
            .override(200, 200)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    /**
     * Resets the list to page 1 and shows the background overlay. It then starts the requests
     * either directly or after resolving a city. A city-select event also calls it to reload
     * everything.
     */
    override fun initData() {
        page = 1
        goodsData.clear()
        goodsAdapter.notifyDataSetChanged()
        viewBg.visibility = View.VISIBLE
        if (StringUtil.isNotEmpty(CityHelper.currentCity)) {
            initRequest()
        }else {
            // The callback ignores its location argument and checks PhoneCityHelper.city. If that
            // is still blank, the shipping-address lookup decides the city and setAddress then
            // calls initRequest.
            LocationUtils(this) { location: BDLocation? -> // 定位回调
                if (StringUtil.isNotEmpty(PhoneCityHelper.city)) {
                    CityHelper.currentCity = PhoneCityHelper.city
                    CityHelper.currentProvince = PhoneCityHelper.province
                    initRequest()
                }else {
                    presenter.getShipAddress()
                }
            }
        }
    }

    /**
     * Shows the loading dialog and fires the five independent requests. The ad and similar-goods
     * requests are left for setGoodsDetail, because they need goods.masterCate.
     */
    private fun initRequest() {
        showCommonSubmitDialog("")
        presenter.getGoodsQrCode(goodsId)
        presenter.getGoodsDetail(goodsId)
        presenter.getCartNum()
        presenter.getPostage(goodsId)
        requestGoodsComment()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * The index is one-based: position 0 shows "1". Moving onto a picture page stops every playing
     * video.
     */
    override fun onPageSelected(position: Int) {
        tvBannerIndex.text = "${position + 1}"
        if (!bannerData[position].isVide) {
            Jzvd.releaseAllVideos()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Only picture items open the viewer, and its list holds pictures only. If any video exists,
     * the start index is shifted down by one. For example, with [video, pic, pic], tapping
     * position 2 opens photo index 1 of 2.
     */
    override fun OnBannerClick(data: BannerEntity, position: Int) {
        val list = ArrayList<PhotoEntity>()
        if (!data.isVide) {
            var isVide = false
            for (dataB in bannerData) {
                if (!dataB.isVide) {
                    list.add(PhotoEntity(dataB.picUrl, 1))
                } else {
                    isVide = true
                }
            }
            if (isVide) {
                PhotoActivity.actionStart(this, list, position - 1)
            } else {
                PhotoActivity.actionStart(this, list, position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mAppSearchView.startTimer()
    }

    /**
     * A city selection stores event.id as the current city, updates the authorize view and reloads
     * the whole page through initData. A cart refresh only reloads the badge count.
     */
    override fun onMessageEvent(event: EventMessage?) {
        if (event != null && event.code == EventMessageCode.DETAILS_CITY_SELECT) {
            CityHelper.currentCity = event.id
            mScroll.scrollBy(0, 0)
            mGoodsDetailsAuthorizeView.setCity(event.id)
            initData()
        } else if (event != null && event.code == EventMessageCode.CART_REFRESH) {
            presenter.getCartNum()
        }
    }

    override fun createPresenter(): GoodsPresenter {
        return GoodsPresenter(this)
    }

    /**
     * Status 1 fills the page. Any other status shows the error view: 2 reads as deleted, 0 as
     * taken off sale, and any other value as not yet on sale. On success the overlay and loading
     * dialog stay up here; loadSuccess is what hides them.
     */
    override fun setGoodsDetail(goods: GoodsDetailsEntity) {
        if (goods.status == 1) {
            mErrorView.visibility = View.GONE
            this.goods = goods
            // Runs after this.goods is assigned, because requestAdGoods reads isPlay and
            // masterCate from it.
            requestAdGoods()
            bannerData.clear()
            bannerData.addAll(goods.bannerList)
            mBanner.setDatas(bannerData)
            tvBannerTotal.text = bannerData.size.toString()
            // The store section needs both shopNums and exhibitionId to be present.
            if (StringUtil.isNotEmpty(goods.shopNums) && StringUtil.isNotEmpty(goods.exhibitionId)) {
                mGoodsDetailsStoreView.visibility = View.VISIBLE
                mGoodsDetailsStoreView.setData(goods)
            } else {
                mGoodsDetailsStoreView.visibility = View.GONE
            }
            // The authorize section appears only for isPlay 1 with saleType "2" or "3".
            if (goods.isPlay == 1 && (goods.saleType == "2" || goods.saleType == "3")) {
                mGoodsDetailsAuthorizeView.visibility = View.VISIBLE
            } else {
                mGoodsDetailsAuthorizeView.visibility = View.GONE
            }
            getShareBitmap()
            mGoodsDetailsHeadView.setData(goods)
            mGoodsDetailsContentView.setData(goods)
            mGoodsDetailsStudioView.setGoodsDetails(goods)
            mGoodsDetailsAttributeView.setData(goods)
            mGoodsDetailsAuthorizeView.setData(goods)
            mGoodsDetailsPostageView.setData(goods)
            mGoodsDetailsEvaluateView.setGoods(goods)
            mGoodsDetailsBottomView.setData(goods)
            mGoodsDetailsBottomView.setGoodsId(goodsId)
            // The studio section appears only when studioDetailDTO is present. Its goods are then
            // requested by studio id.
            if (BeanUtils.isNotEmpty(goods.studioDetailDTO)) {
                mGoodsDetailsStudioView.visibility = View.VISIBLE
                presenter.getStudioGoods(goods.studioDetailDTO?.id!!, goodsId)
            } else {
                mGoodsDetailsStudioView.visibility = View.GONE
            }
        } else  {
            mErrorView.visibility = View.VISIBLE
            when (goods.status) {
                2 -> {
                    mErrorView.setTitle("该商品已删除")
                }
                0 -> {
                    mErrorView.setTitle("该商品已下架")
                }
                else -> {
                    mErrorView.setTitle("该商品待上架")
                }
            }
           // The error path hides the overlay and dialog itself, because loadSuccess is not
           // reached for an unavailable product.
           viewBg.visibility = View.GONE
            dismissCommonSubmiDialog()
        }
    }

    /**
     * Hides the background overlay and the loading dialog once loading is done.
     */
    public fun loadSuccess(){
        viewBg.visibility = View.GONE
        dismissCommonSubmiDialog()
    }

    /**
     * Hides the review section when the result is empty or allNum is "0".
     */
    override fun setGoodsComment(commentResult: CommentResult) {
        if (!BeanUtils.isEmpty(commentResult) && commentResult.allNum != "0") {
            mGoodsDetailsEvaluateView.visibility = View.VISIBLE
            mGoodsDetailsEvaluateView.setData(commentResult)
        } else {
            mGoodsDetailsEvaluateView.visibility = View.GONE
        }
    }

    override fun setStudioGoods(goodsData: List<GoodsEntity>) {
        mGoodsDetailsStudioView.setGoodsList(goodsData)
    }

    /**
     * Keeps only records that are neither ad goods nor the current product. For example, records
     * [A, B, C] with ad [B] and the current id C keep [A]. The filtered list is appended to
     * goodsData and AdUtil.addGoodsAd is then applied to it.
     */
    override fun setBottomGoodsList(pageResult: PageResult<GoodsEntity>) {
        val list = ArrayList<GoodsEntity>()
        for (goodsEntity in pageResult.records) {
            var isContain = false
            for (goodsAdEntity in adGoods) {
                if (goodsAdEntity.id == goodsEntity.id) {
                    isContain = true
                    break
                }
            }
            if (!isContain && goodsEntity.id != goodsId) {
                list.add(goodsEntity)
            }
        }
        mRefreshView.finishLoadMore()
        // For later pages, oldSize is taken before both additions. The inserted range therefore
        // covers the page and anything addGoodsAd adds. An empty list gets a full refresh instead.
        if (goodsData.size > 0) {
            val oldSize = goodsData.size
            goodsData.addAll(list)
            AdUtil.addGoodsAd(goodsData, adGoods)
            goodsAdapter.notifyItemRangeInserted(oldSize, goodsData.size - oldSize)
        }else{
            goodsData.addAll(list)
            AdUtil.addGoodsAd(goodsData, adGoods)
            goodsAdapter.notifyDataSetChanged()
        }

        // Uses the unfiltered record count. A page of 20 equals pageSize and enables load-more; 15
        // disables it, marking the end.
        if (pageResult.records.size == pageSize) {
            mRefreshView.setEnableLoadMore(true)
        } else {
            mRefreshView.setEnableLoadMore(false)
        }
    }

    /**
     * Marks the reminder as set so that subscribeActive returns early next time. It then redraws
     * the head and bottom views so their buttons reflect the new state.
     */
    override fun subscribeGoodsNoticeSuccess(isActivity: Boolean) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast("预约成功")
        if (isActivity) {
            goods.isSecKillNotice = true
        } else {
            goods.isGoodSaleTimePush = true
        }
        mGoodsDetailsHeadView.setData(goods)
        mGoodsDetailsBottomView.setData(goods)
        mGoodsDetailsBottomView.refreshBuyButton()
    }

    /**
     * Shows the badge only when NumberUtil.isNotEmpty accepts num.
     */
    override fun setCartNum(num: String) {
        if (NumberUtil.isNotEmpty(num)) {
            tvPoint.visibility = View.VISIBLE
            tvPoint.text = num
        }else {
            tvPoint.visibility = View.GONE
        }
    }

    /**
     * Joins the areas whose first-piece fee is above zero with "、". freePostage takes the fee of
     * the last such area containing the current province. For example, A at 5, B at 0 and C at 8
     * give "A、C".
     */
    override fun setPostage(postageEntity: List<PostageEntity>) {
        var freePostage = ""
        postageBuild.clear()
        for (entity in postageEntity) {
            if (entity.firstmoney > 0) {
                postageBuild.append(entity.area)
                postageBuild.append("、")
                if (entity.area.contains(CityHelper.currentProvince)) {
                    freePostage = entity.firstmoney.toString()
                }
            }
        }
        // Drops the trailing separator left by the loop.
        if (postageBuild.isNotEmpty()) {
            postageBuild.deleteRange(postageBuild.length - 1, postageBuild.length)
        }
        // The first argument is false when the current province is among the charged areas, and
        // true otherwise.
        if (postageBuild.contains(CityHelper.currentProvince)) {
            mGoodsDetailsPostageView.setFreePostage(false, postageBuild.toString(), freePostage)
        } else {
            mGoodsDetailsPostageView.setFreePostage(true, postageBuild.toString(), freePostage)
        }
    }

    /**
     * A default shipping address sets the city and province. If there are no addresses or none is
     * the default, the IP-derived city is used. Every path calls initRequest exactly once.
     */
    override fun setAddress(addressList: List<ShipAddressEntity>) {
        if (addressList.isNullOrEmpty()) {
            CityHelper.currentCity = IpCityHelper.name
            CityHelper.currentProvince = IpCityHelper.province
            initRequest()
            return
        }
        for (entity in addressList) {
            if (entity.isDefault == 1) {
                CityHelper.currentCity = entity.city
                CityHelper.currentProvince = entity.province
                initRequest()
                return
            }
        }
        CityHelper.currentCity = IpCityHelper.name
        CityHelper.currentProvince = IpCityHelper.province
        initRequest()
    }

    /**
     * Fills adGoods before requesting the list, because setBottomGoodsList filters each page
     * against it.
     */
    override fun setGoodsAd(goodsAd: List<GoodsEntity>) {
        adGoods.clear()
        for (entity in goodsAd){
            if (entity.id != goodsId) {
                adGoods.add(entity)
            }
        }
        requestGoodsList()
    }

    /**
     * Stored only. The poster dialog reads it when opened from the share popup.
     */
    override fun setGoodsQrcode(url: String) {
        this.qrcodeUrl = url
    }

    /**
     * 加载失败
     */
    override fun setErrorMessage(error: ErrorMessage) {
        // A failed load-more rolls the page back. For example, a failed page 3 resets page to 2,
        // so the next load-more asks for page 3 again. Page 1 is never decremented.
        if (mRefreshView.isLoading && page > 1) page--
        mRefreshView.finishLoadMore()
        dismissCommonSubmiDialog()
    }

    /**
     * Shown by subscribeActive when notifications are off. Its listener is attached in initView.
     */
    private val notifyConfirmDialog by lazy {
        ConfirmDialog(this)
            .setTitle("提示", "通知权限未开启，无法成功提醒，去开启吗？")
            .setTvButtonText("取消", "开启")
    }

    /**
     * When the video player consumes the back press, the activity stays open.
     */
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }


    override fun setLikeSearchData(searchData: List<SearchEntity>) {
    }

    /**
     * Paired with onResume: videos are released and the search view's timer stops while the screen
     * is hidden.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        mAppSearchView.stopTimer()
    }

    /**
     * Asks for reviews of this product only. The result arrives through setGoodsComment.
     */
    private fun requestGoodsComment() {
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        presenter.getGoodsComment(map)
    }

    /**
     * 请求广告数据
     */
    private fun requestAdGoods() {
        // Products with isPlay other than 1 hide the whole recommended section. No ad request is
        // made, so the similar-goods list is never requested for them.
        if (goods.isPlay != 1) {
            layoutDetailsGoods.visibility = View.GONE
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = "17"
        map["channels"] = 1
        map["masterCate"] = goods.masterCate
        presenter.getGoodsDetailAd(map)
    }


    /**
     * 请求商品列表
     */
    private fun requestGoodsList() {
        // Page request for similar goods in the product's masterCate. It reads goods, so it is
        // only called after setGoodsDetail has stored it.
        val map = HashMap<String, Any>()
        map["current"] = page
        map["size"] = pageSize
        map["masterCate"] = goods.masterCate
        map["sort"] = 1
        presenter.getDetailsGoodsList(map)
    }


    /**
     * Needs login. With notifications off it shows the permission dialog and stops.
     */
    private fun subscribeActive(isActivity: Boolean) {
        if (AppUtil.isLoginGoto()) {
            val isOpen = SystemUtil.isNotifyOpen(this)
            if (!isOpen) {
                notifyConfirmDialog.show()
                return
            }
            val map = HashMap<String, Any>()
            map["userId"] = AppUtil.getUserId()
            map["goodsId"] = goodsId
            if (isActivity) {
                // A reminder already set returns without any request. Type 2 is the seckill
                // reminder and carries secKillId; type 3 is the sale-time reminder.
                if (goods.isSecKillNotice) {
                    return
                }
                map["type"] = 2
                map["secKillId"] = goods.secKillId
            } else {
                if (goods.isGoodSaleTimePush) {
                    return
                }
                map["type"] = 3
            }
            showCommonSubmitDialog("")
            presenter.subscribeGoodsNotice(map, isActivity)
        }
    }

}
