/*
 * Shows the signed-in user's shopping cart: it loads the cart through BuyCartPresenter, keeps
 * purchasable store groups in cartProList and invalid goods in lostPorList, and recomputes
 * per-item estimated prices and the order totals whenever selection or quantity changes. Control
 * enters through view clicks, adapter child clicks and EventBus messages, which either change
 * selection locally or send a presenter request. The presenter answers through the BuyCartView
 * callbacks, which change the lists, redraw the adapters and rerun the price calculation.
 * calcGoodsPrice reads the lateinit result, so it can only run after the first successful load has
 * assigned it. The flags isLosePorEdit and isSlideEdit are set before every move-to-favourites or
 * delete request, and they tell the success callbacks which rows to drop.
 */
package com.module.main.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.demo.presenter.BuyCartContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.StatusBarUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.constants.Goto
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.adapter.buycar.BuyCarAdapter
import com.module.main.adapter.buycar.BuyCarLoseProAdapter
import com.module.main.dialog.buycar.BuyCarBuyTipsPop
import com.module.main.dialog.buycar.BuyCarCouponsPop
import com.module.main.dialog.buycar.BuyCarSalePop
import com.module.main.dialog.buycar.BuyCartNumTipsPop
import com.module.main.entity.BuyCarBean
import com.module.main.entity.CartGoodsSkuDTOS
import com.module.main.entity.CartStudioDTOS
import com.module.main.entity.CouponDTO
import com.module.main.entity.OrderPayGoods
import com.module.main.entity.OrderPayRequestBean
import com.module.main.presenter.BuyCartPresenter
import com.module.main.utils.CartUtil
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click listener and receives callbacks from the sale-breakdown popup, the coupon
 * popup and the presenter's BuyCartView contract.
 */
class NewShopCarFragment : BaseMvpFragment<BuyCartPresenter>(),View.OnClickListener, BuyCarSalePop.OnBuyCarSalePopListener, BuyCartContract.BuyCartView,BuyCarCouponsPop.OnBuyCarCouponPopLinstener {

    /**
     * isEdit lives in the companion object, so every instance of this fragment shares it and other
     * classes can read it as NewShopCarFragment.isEdit; loads, empty layouts and the edit button
     * all write it.
     */
    companion object {
        var isEdit = false
        /**
         * Builds the fragment with the given title stored in its arguments under the key "title".
         */
        fun newInstance(title: String): NewShopCarFragment {
            val fragment = NewShopCarFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The popups are created in initData, so touching any of them before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buyCarSalePop: BuyCarSalePop
    lateinit var buyCatBuyTipsPop: BuyCarBuyTipsPop
    lateinit var buyCartNumTipsPop: BuyCartNumTipsPop //规格数量超过50提示框
    lateinit var buyCarCouponsPop :BuyCarCouponsPop
    lateinit var rlCoupon:RelativeLayout
    lateinit var tvCouponType:TextView //卡券类型
    lateinit var tvCouponTips:TextView //卡券说明
    lateinit var tvCouDanBottom:TextView //多卡券入口
    lateinit var llBottomBuy:LinearLayout //底部购买区域
    lateinit var tvEdit:TextView
    lateinit var rvPro:RecyclerView //店铺商品列表
    lateinit var rvLosePro:RecyclerView //失效商品列表
    lateinit var tvAllCollection:TextView
    lateinit var tvAllDelete:TextView
    lateinit var ivAllCheck:ImageView
    lateinit var tvAllPrice:TextView
    lateinit var tvPostPrice:TextView
    lateinit var tvSalePrice:TextView
    lateinit var tvToPay:TextView
    lateinit var rlLoseEdit:RelativeLayout
    lateinit var tvMoveCollection:TextView
    lateinit var tvClearAll:TextView
    lateinit var tvEmpty:TextView
    lateinit var ivEmpty:ImageView
    lateinit var ivBack: ImageView
    lateinit var layoutBack: RelativeLayout
    /**
     * Mirrors the select-all icon. setSelectAll and checkAll write it, and checkAll reads it to
     * decide whether the next tap selects or clears everything.
     */
    var isAllCheck=false
    /**
     * Only read when isLosePorEdit is false; the invalid-goods path in the success callbacks
     * ignores it.
     */
    var isSlideEdit = false  //是否是滑动编辑，(包含移入收藏夹、删除)
    var isLosePorEdit = false //是否是失效商品编辑(包含移入收藏、清空失效)
    /**
     * Last cart returned by the server. cartProList holds the same store objects, so removing
     * goods from a store's list also changes result. Stores dropped from cartProList stay in
     * result, but by then they have no goods left, so calcGoodsPrice's loops over result add
     * nothing for them.
     */
    lateinit var result:BuyCarBean
    lateinit var buyCarAdapter: BuyCarAdapter
    lateinit var buyCarLoseProAdapter: BuyCarLoseProAdapter
    /**
     * Store whose row was clicked last; getCouponSuccess adds the claimed coupon to this store, so
     * it must be set before the coupon popup opens.
     */
    lateinit var carStudio: CartStudioDTOS
    lateinit var cartProList:MutableList<CartStudioDTOS>
    lateinit var lostPorList:MutableList<CartGoodsSkuDTOS>
    /**
     * Set in onGetCoupon just before the claim request and read again in getCouponSuccess.
     */
    lateinit var getCouponDto:CouponDTO
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var rlPay:RelativeLayout
    lateinit var statusBar:View
    /**
     * All amounts are decimal strings that go through NumUtil. calcGoodsPrice resets each of them
     * to "0" before summing, so calling it repeatedly never adds to an earlier total.
     */
    var allSalePrice ="0" //商品总优惠金额 平台优惠+商家优惠+vip优惠
    var shopSalePrice="0" //商家优惠总额(包含卡券)
    var platFormSalePrice="0" //平台优惠总额(包含卡券)
    var allPrice="0" //商品实付总额
    var allProPrice="0" //商品总价格(不算优惠)
    var vipPrice="0" //Vip优惠总额


    override fun getLayoutId(): Int {
        return R.layout.main_fragment_newshopcar
    }

    /**
     * Binds views and listeners. The cast to Activity requires the fragment to be attached to an
     * Activity context when this runs.
     */
    override fun initView() {
        statusBar = findViewById(R.id.statusBar)
        // Sizes the placeholder view to the system status bar height so the header starts below
        // it.
        val layoutParams = statusBar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height=StatusBarUtil.getStatusBarHeight(mContext as Activity)
        statusBar.layoutParams=layoutParams
        tvEdit = findViewById(R.id.tv_edit)
        tvEdit.setOnClickListener(this)
        rvPro = findViewById(R.id.rv_pro)
        // Turns off change animations on the goods list; initData later removes the item animator
        // entirely.
        rvPro.itemAnimator?.changeDuration=0
        rvPro.layoutManager = LinearLayoutManager(mContext)
        rvLosePro = findViewById(R.id.rv_losepro)
        rvLosePro.layoutManager = LinearLayoutManager(mContext)
        rlCoupon = findViewById(R.id.rl_coupon)
        tvCouponType = findViewById(R.id.tv_coupon_type)
        tvCouponTips = findViewById(R.id.tv_coupon_tips)
        tvCouDanBottom = findViewById(R.id.tv_coudan_bottom)
        tvCouDanBottom.setOnClickListener(this)
        llBottomBuy = findViewById(R.id.ll_bottom_buy)
        tvAllCollection = findViewById(R.id.tv_all_collection)
        tvAllCollection.setOnClickListener(this)
        tvAllDelete = findViewById(R.id.tv_all_delete)
        tvAllDelete.setOnClickListener(this)
        ivAllCheck = findViewById(R.id.iv_all_check)
        ivAllCheck.setOnClickListener(this)
        tvAllPrice = findViewById(R.id.tv_all_price)
        tvPostPrice = findViewById(R.id.tv_post_price)
        tvSalePrice = findViewById(R.id.tv_sale_price)
        rlPay=findViewById(R.id.rl_pay)
        tvSalePrice.setOnClickListener(this)
        tvToPay = findViewById(R.id.tv_topay)
        tvToPay.setOnClickListener(this)
        rlLoseEdit=findViewById(R.id.rl_lose_edit)
        tvMoveCollection = findViewById(R.id.tv_move_collection)
        tvMoveCollection.setOnClickListener(this)
        tvClearAll = findViewById(R.id.tv_clear_all)
        tvClearAll.setOnClickListener(this)
        tvEmpty = findViewById(R.id.tv_empty)
        ivEmpty = findViewById(R.id.iv_empty)
        smartRefreshLayout = findViewById(R.id.smartRefresh)
        // The goods list only refreshes by pull-down. It uses the no-dialog request because the
        // refresh header already shows progress, and both the success and error callbacks call
        // finishRefresh.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener{
            requestBuyCartNoLoading()
        }
        layoutBack=findViewById(R.id.layout_back)
        ivBack=findViewById(R.id.iv_back)
        // The back button appears only when the fragment was added with the tag "custom_cart"; a
        // tap on it finishes the hosting activity.
        if (StringUtil.isNotEmpty(tag)){
            if (tag=="custom_cart"){
                ivBack.visibility=View.VISIBLE
                layoutBack.setOnClickListener {
                    activity?.finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

    }

    /**
     * The cart loads here only for a signed-in user; otherwise the LOGIN_SUCCESS event in
     * onMessageEvent starts the load later.
     */
    override fun initData() {
        if (AppUtil.isLogin()) {
            requestBuyCart()
        }
        buyCarSalePop = BuyCarSalePop(mContext)
        buyCarSalePop.onBuyCarSalePopListener = this
        buyCatBuyTipsPop= BuyCarBuyTipsPop(mContext)
        buyCarCouponsPop= BuyCarCouponsPop(mContext)
        buyCartNumTipsPop= BuyCartNumTipsPop(mContext)
        buyCarCouponsPop.onBuyCarCouponPopLinstener = this
        cartProList= mutableListOf()
        lostPorList= mutableListOf()
        // The adapter is bound to cartProList itself, so every later clear, addAll or remove on
        // that list must be followed by a notify call for the rows to match.
        buyCarAdapter= BuyCarAdapter(cartProList,R.layout.main_item_newcar)
        buyCarAdapter.setHasStableIds(false)
        rvPro.itemAnimator=null
        rvPro.adapter=buyCarAdapter

        // Each child click first records the clicked store in carStudio, so later steps such as
        // the coupon claim apply to that store.
        buyCarAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                carStudio = cartProList[position]
                when (view.id) {
                    // Opens the coupon-use page for this store. When the current shop coupon is
                    // usable and a better maxCoupon exists, the page opens for maxCoupon;
                    // otherwise it opens for userCoupon. If userCoupon is null (store unchecked,
                    // or no coupon from CartUtil), nothing happens.
                    R.id.tv_shop_coudan// 使用卡券
                    -> {
                        carStudio.userCoupon?.let {
                            if (it.isUser) {
                                carStudio.maxCoupon?.let {
                                    Goto.toUseCoupon(
                                        carStudio.maxCoupon!!.scopeType,
                                        carStudio.maxCoupon!!.goodsIds,
                                        carStudio.maxCoupon!!.id,
                                        true
                                    )
                                }?:Goto.toUseCoupon(
                                    carStudio.userCoupon!!.scopeType,
                                    carStudio.userCoupon!!.goodsIds,
                                    carStudio.userCoupon!!.id,
                                    true
                                )
                            } else {
                                Goto.toUseCoupon(
                                    carStudio.userCoupon!!.scopeType,
                                    carStudio.userCoupon!!.goodsIds,
                                    carStudio.userCoupon!!.id,
                                    true
                                )
                            }
                        }
                    }
                    R.id.tv_shop_name //进入店铺首页
                    -> {
                        // Opens the store page in the common web view, with the store id appended
                        // to the page address and an empty title.
                        ARouter.getInstance()
                            .build("/app/CommonWebViewActivity")
                            .withString("web_title", "")
                            .withString(
                                "web_url",
                                "http://shop-test.example:8083/pages/app/studio/index?id=" + carStudio.id
                            ).navigation()
                    }
                    R.id.tv_shop_getcoupon //领取卡券列表
                    -> {
                        // The popup is shown first and then filled with this store's claimable
                        // coupons. A claim comes back through onGetCoupon.
                        XPopup.Builder(mContext).asCustom(buyCarCouponsPop).show()
                        buyCarCouponsPop.setData(carStudio.couponDTOS)
                    }
                    // Toggling a store sets all of its goods to the store's new state. Only that
                    // row is redrawn, and then setSelectAll recomputes the prices and the
                    // select-all icon.
                    R.id.iv_shop_check //商品勾选
                    -> {
                        if (carStudio.isCheck){
                            carStudio.isCheck=false
                            for (item in carStudio.cartGoodsSkuDTOS){
                                item.isCheck=false
                            }
                        }else{
                            carStudio.isCheck=true
                            for (item in carStudio.cartGoodsSkuDTOS){
                                item.isCheck=true
                            }
                        }
                        buyCarAdapter.notifyItemChanged(position)
                        setSelectAll()
                    }
                }
            }
        })
        // The invalid-goods list has no click handling here; its rows are only cleared or moved to
        // favourites as a whole.
        buyCarLoseProAdapter= BuyCarLoseProAdapter(lostPorList,R.layout.main_item_newcar_losepro)
        rvLosePro.adapter=buyCarLoseProAdapter

    }

    /**
     * Runs calcGoodsPrice first, so the totals always follow the current ticks, then returns at
     * the first unchecked good. Example: two stores with three goods, one of them unchecked, leave
     * isAllCheck false and the default icon. An empty cartProList has nothing to fail the check,
     * so it ends with isAllCheck true.
     */
    fun setSelectAll(){ //店铺列表全部选中为true 否则为false
        calcGoodsPrice()
        cartProList.forEach {
            it.cartGoodsSkuDTOS.forEach { that->
                if (!that.isCheck){
                    isAllCheck=false
                    ivAllCheck.setImageResource(R.drawable.main_newcar_status_default)
                    return
                }
            }
        }
        isAllCheck=true
        ivAllCheck.setImageResource(R.drawable.main_newcar_status_select)
    }




    /**
     * Most codes just reload the whole cart. CART_CHILD_CHECK comes from ticks inside a store row,
     * so it redraws every row and recomputes. The ADDSUB, TIPS and SLIDE codes cast event.data to
     * CartGoodsSkuDTOS, and any other payload type makes that cast throw ClassCastException.
     */
    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        event?.let {
            when (it.code) {
                EventMessageCode.ORDER_PAY
                    -> {
                    requestBuyCart()
                }
                EventMessageCode.CART_REFRESH
                -> {
                    requestBuyCart()
                }
                EventMessageCode.CART_CHILD_CHECK //单选或者全选
                -> {
                    buyCarAdapter.notifyDataSetChanged()
                    setSelectAll()
                }
                EventMessageCode.ORDERPAYDETAIO_SUCCESS
                -> {
                    requestBuyCart()
                }
                EventMessageCode.CART_CHILD_ADDSUB //修改数量
                -> {
                    // The item already carries its new nums when this event arrives. updateCartNum
                    // sends that value; on success the totals are recomputed, and on failure
                    // setErrorMessage reloads the cart.
                    val cartGoods = it.data as CartGoodsSkuDTOS
                    updateCartNum(cartGoods)

                }
                EventMessageCode.CART_CHILD_TIPS //规格弹窗
                -> {
                    val cartGoods = it.data as CartGoodsSkuDTOS
                    XPopup.Builder(context).asCustom(buyCatBuyTipsPop).show()
                    buyCatBuyTipsPop.setData(cartGoods)
                }
                // Both flags are set before the request so that moveCollectionsSuccess takes the
                // slide path. slideProData records which SKU that path removes.
                EventMessageCode.BUYCART_SLIDE_COLLECTION //移入收藏 (滑动操作)
                -> {
                    isLosePorEdit = false
                    isSlideEdit = true
                    val cartGoods = it.data as CartGoodsSkuDTOS
                    slideProData = cartGoods
                    moveCollectionsForSlide(
                        cartGoods.goodsId,
                        cartGoods.goodsSkuId
                    )
                }
                // Same flag setup as the slide move, but deleteCartsSuccess is the callback that
                // consumes it.
                EventMessageCode.BUYCART_SLIDE_DELETE //删除 (滑动操作)
                -> {
                    isLosePorEdit = false
                    isSlideEdit = true
                    val cartGoods = it.data as CartGoodsSkuDTOS
                    slideProData = cartGoods
                    clearProForSlide(
                        cartGoods.goodsId,
                        cartGoods.goodsSkuId
                    )
                }
                EventMessageCode.ORDERPAYDETAIL_FAIL //重新请求购物车
                -> {
                    requestBuyCart()
                }
                EventMessageCode.LOGIN_SUCCESS //刷新购物车
                -> {
                    requestBuyCart()
                }
            }
        }
    }

    /**
     * Chosen in calcGoodsPrice as the platform coupon to apply. It becomes null when the cart has
     * no platform coupons, and the bottom coupon entry then does nothing.
     */
    var platFormCoupon:CouponDTO?=null //平台优惠券
    /**
     * Next coupon tier suggested by CartUtil.compareCoupon for the chosen platform coupon. It is
     * only assigned while that coupon is usable.
     */
    var maxCoupon:CouponDTO?=null //多卡券最优卡券

    /**
     * Works in stages: per-store shop-coupon estimates, then choice and tip text of the platform
     * coupon, then raw, VIP and shop totals, then the platform reduction spread onto each item's
     * yuGuPrice, and finally allPrice and the discount label. It reads result, so it must not run
     * before the first successful load.
     */
    fun calcGoodsPrice(){
        //店铺卡券：计算各商品预估价
        for (item in cartProList) {
            // Only checked stores get a shop coupon. An unchecked store has userCoupon cleared, so
            // its discount is skipped when shopSalePrice is summed further down.
            if (item.isCheck) {
                // CartUtil.jisSuanJiage returns the shop coupon that applies to the store's
                // current selection, or null. item.maxCoupon is assigned only when a coupon comes
                // back.
                val shopCoupon = CartUtil.jisSuanJiage(item)
                if (shopCoupon != null) {
                    item.maxCoupon = CartUtil.compareCoupon(shopCoupon, item.studioCouponDTOS)
                }
                item.userCoupon = shopCoupon
                // Prices change only when the coupon's isUser flag is set; an unusable coupon
                // falls through to plain shop prices for every item.
                if (shopCoupon != null && shopCoupon.isUser) {
                    if (shopCoupon.type == 2) { //折扣券
                        // Each checked item that the coupon covers gets a discounted yuGuPrice.
                        // VIP users also get vipCheap taken off, except for goods
                        // CartUtil.isGoodsKill marks. salePrice then holds the shop price minus
                        // yuGuPrice, which the platform split further down builds on.
                        for (childItem in item.cartGoodsSkuDTOS) {
                            if (shopCoupon.goodsIds.contains(childItem.goodsId) && childItem.isCheck) {
                                childItem.isHaveYuGu = true
                                val discount = NumUtil.getShang(shopCoupon.discount.toString(), "100").toString()
                                childItem.yuGuPrice = NumUtil.getJi(CartUtil.getGoodsProPriceForShopCoupon(childItem), discount).toString()
                                Logger.i("商家计算前：" + CartUtil.isGoodsKill(childItem))
                                if (AppUtil.isVip() && childItem.vipCheap.isNotBlank() && !CartUtil.isGoodsKill(childItem)) {
                                    childItem.yuGuPrice = NumUtil.getCha(childItem.yuGuPrice, childItem.vipCheap).toString()
                                }
                                childItem.salePrice = NumUtil.getCha(CartUtil.getGoodsProPriceForShopCoupon(childItem), childItem.yuGuPrice)
                                Logger.i("商家计算后：" + childItem.salePrice)
                            } else {
                                childItem.isHaveYuGu = false
                            }
                        }
                    } else { //满减券，按商品金额占比分摊减免
                        // The first pass sums the eligible line totals and keeps each SKU's line
                        // total in proPriceMap. The second pass gives each unit its part of
                        // reduceCost, taken from that SKU's line total against the full sum and
                        // then spread over its nums.
                        val proPriceMap = HashMap<String, String>()
                        var checkAllProPriceAll = "0"
                        for (childItem in item.cartGoodsSkuDTOS) {
                            if (shopCoupon.goodsIds.contains(childItem.goodsId) && childItem.isCheck) {
                                val proAllPrice = NumUtil.getJi(CartUtil.getGoodsProPriceForShopCoupon(childItem), childItem.nums.toString())
                                checkAllProPriceAll = NumUtil.getHe(checkAllProPriceAll, proAllPrice)
                                proPriceMap[childItem.goodsSkuId] = proAllPrice
                            }
                        }
                        for (childItem in item.cartGoodsSkuDTOS) {
                            // Every item starts from its shop-coupon price, so goods the coupon
                            // skips keep a plain estimate with isHaveYuGu false.
                            childItem.yuGuPrice = CartUtil.getGoodsProPriceForShopCoupon(childItem)
                            if (shopCoupon.goodsIds.contains(childItem.goodsId) && childItem.isCheck) {
                                val proDiscount = NumUtil.getShang(NumUtil.getShang(proPriceMap[childItem.goodsSkuId], checkAllProPriceAll).toString(), childItem.nums.toString())
                                childItem.yuGuPrice = NumUtil.getCha(childItem.yuGuPrice, NumUtil.getJi(shopCoupon.reduceCost, proDiscount.toString()))
                                if (AppUtil.isVip() && childItem.vipCheap.isNotBlank() && !CartUtil.isGoodsKill(childItem)) {
                                    childItem.yuGuPrice = NumUtil.getCha(childItem.yuGuPrice, childItem.vipCheap).toString()
                                }
                                childItem.salePrice = NumUtil.getCha(CartUtil.getGoodsProPriceForShopCoupon(childItem), childItem.yuGuPrice)
                                childItem.isHaveYuGu = true
                            } else {
                                childItem.isHaveYuGu = false
                            }
                        }
                    }
                } else {
                    // With no usable shop coupon, every item's estimate falls back to its
                    // shop-coupon price and the estimate marker is cleared.
                    for (childItem in item.cartGoodsSkuDTOS) {
                        childItem.yuGuPrice = CartUtil.getGoodsProPriceForShopCoupon(childItem)
                        childItem.isHaveYuGu = false
                    }
                }
            } else {
                item.userCoupon = null
            }
        }
        // These totals are rebuilt from zero on each call; the per-item fields above are
        // overwritten in place rather than reset.
        allPrice = "0"
        allSalePrice = "0"
        platFormSalePrice = "0"
        shopSalePrice = "0"
        vipPrice = "0"
        allProPrice = "0"
        //平台卡券
        if (result.couponDTOS.size > 0) {
            rlCoupon.visibility = View.VISIBLE
            for (coupon in result.couponDTOS) {
                // Full-reduction coupons (types 1 and 3) and discount coupons (types 2 and 6)
                // count only checked goods whose isCoupon is 1. Types 3 and 6 further require the
                // goodsId to be in the coupon's goodsIds. A coupon becomes usable when the
                // eligible total passes leastCost.
                when (coupon.type) {
                    1, 3 -> { //满减券，3为指定商品
                        var couponAllPrice = "0"
                        for (store in result.cartStudioDTOS) {
                            for (proItem in store.cartGoodsSkuDTOS) {
                                if (proItem.isCheck && (coupon.type == 1 || coupon.goodsIds.contains(proItem.goodsId)) && proItem.isCoupon == 1) {
                                    couponAllPrice = NumUtil.getHe(couponAllPrice, NumUtil.getJi(proItem.nums.toString(), CartUtil.getGoodsProPrice(proItem)).toString())
                                }
                            }
                        }
                        coupon.isUser = NumUtil.isThan(couponAllPrice, coupon.leastCost)
                        // For full-reduction coupons, allPrice is the eligible total after
                        // reduceCost comes off. For discount coupons, allPrice stays the raw
                        // eligible total and zheKouPirce holds the discounted sum, so the choice
                        // below compares like with like.
                        coupon.allPrice = NumUtil.getCha(couponAllPrice, coupon.reduceCost).toString()
                    }
                    2, 6 -> { //折扣券，6为指定商品
                        var couponAllPrice = "0"
                        var zheKouPrice = "0"
                        for (store in result.cartStudioDTOS) {
                            for (proItem in store.cartGoodsSkuDTOS) {
                                if (proItem.isCheck && (coupon.type == 2 || coupon.goodsIds.contains(proItem.goodsId)) && proItem.isCoupon == 1) {
                                    val discount = NumUtil.getShang(coupon.discount.toString(), "100").toString()
                                    zheKouPrice = NumUtil.getHe(zheKouPrice, NumUtil.getJi(discount, NumUtil.getJi(proItem.nums.toString(), CartUtil.getGoodsProPrice(proItem)).toString()).toString())
                                    couponAllPrice = NumUtil.getHe(couponAllPrice, NumUtil.getJi(CartUtil.getGoodsProPrice(proItem), proItem.nums.toString()).toString())
                                }
                            }
                        }
                        if (coupon.type == 2) {
                            Logger.i("平台优惠券计算：22" + coupon.leastCost + " couponALlprice:" + couponAllPrice + " 比较：" + NumUtil.isThan(coupon.leastCost, couponAllPrice))
                        }
                        coupon.isUser = NumUtil.isThan(couponAllPrice, coupon.leastCost)
                        coupon.zheKouPirce = zheKouPrice
                        coupon.allPrice = couponAllPrice
                    }
                }
                Logger.i("平台优惠券计算：" + coupon.isUser + " item.type:" + coupon.type + " item.lea:" + coupon.leastCost + " item.red" + coupon.reduceCost + " item.dic:" + coupon.discount)
            }
            //选出可用且到手价最低的平台卡券
            platFormCoupon = result.couponDTOS[0]
            // A usable coupon replaces an unusable one, and between two usable ones the later
            // coupon wins when the current price passes its own. Example: A is unusable, B is
            // usable with allPrice 80, and C is a usable discount coupon with zheKouPirce 72. B
            // replaces A, then C replaces B. Among coupons that are all unusable, the first one
            // stays.
            for (item in result.couponDTOS) {
                val current = platFormCoupon
                if (current != null) {
                    if (item.isUser && current.isUser) {
                        val currentPrice = if (current.type == 2 || current.type == 6) current.zheKouPirce else current.allPrice
                        val itemPrice = if (item.type == 2 || item.type == 6) item.zheKouPirce else item.allPrice
                        if (NumUtil.isThan(currentPrice, itemPrice)) {
                            platFormCoupon = item
                        }
                    } else if (item.isUser && !current.isUser) {
                        platFormCoupon = item
                    }
                }
            }
            val couponType = platFormCoupon?.type
            // Builds the tip text for a full-reduction coupon. When a higher tier exists,
            // needPrice is that tier's leastCost minus this coupon's allPrice, and the bottom
            // entry stays visible so the user can shop toward that tier.
            if (couponType == 1 || couponType == 3) {
                if (platFormCoupon!!.isUser) {
                    // For full-reduction coupons, jsPrice is simply reduceCost.
                    platFormCoupon!!.jsPrice = platFormCoupon?.reduceCost.toString()
                    maxCoupon = CartUtil.compareCoupon(platFormCoupon!!, result.couponDTOS)
                    if (maxCoupon != null) {
                        val needPrice = NumUtil.getCha(maxCoupon!!.leastCost, platFormCoupon?.allPrice)
                        if (maxCoupon!!.type == 1 || maxCoupon!!.type == 3) {
                            tvCouponTips.text = "已减" + platFormCoupon?.reduceCost + "元,再买" + needPrice + "可享满" + maxCoupon!!.leastCost + "元减" + maxCoupon!!.reduceCost
                        } else {
                            tvCouponTips.text = "已减" + platFormCoupon?.reduceCost + "元,再买" + needPrice + "可享满" + maxCoupon!!.leastCost + "元" + NumUtil.forMatZheKou(maxCoupon!!.discount) + "折"
                        }
                        tvCouDanBottom.visibility = View.VISIBLE
                    } else {
                        tvCouponTips.text = "已减" + platFormCoupon?.reduceCost + "元"
                        tvCouDanBottom.visibility = View.GONE
                    }
                } else {
                    // An unusable coupon only shows its threshold, and the entry stays visible so
                    // the user can open the coupon page.
                    tvCouponTips.text = "满" + platFormCoupon?.leastCost + "元减" + platFormCoupon?.reduceCost + "元"
                    tvCouDanBottom.visibility = View.VISIBLE
                }
            } else if (couponType == 2 || couponType == 6) {
                if (platFormCoupon!!.isUser) {
                    // For discount coupons, jsPrice is the eligible total minus the discounted
                    // sum, which is the amount the coupon takes off.
                    platFormCoupon!!.jsPrice = NumUtil.getCha(platFormCoupon!!.allPrice, platFormCoupon!!.zheKouPirce).toString()
                    maxCoupon = CartUtil.compareCoupon(platFormCoupon!!, result.couponDTOS)
                    if (maxCoupon != null) {
                        val needPrice = NumUtil.getCha(maxCoupon!!.leastCost, platFormCoupon?.allPrice)
                        if (maxCoupon!!.type == 1 || maxCoupon!!.type == 3) {
                            // For discount coupons the tip's "already reduced" figure is the
                            // computed jsPrice.
                            tvCouponTips.text = "已减" + platFormCoupon?.jsPrice + "元,再买" + needPrice + "元可享满" + maxCoupon!!.leastCost + "元减" + maxCoupon!!.reduceCost
                        } else {
                            tvCouponTips.text = "已减" + platFormCoupon?.jsPrice + "元,再买" + needPrice + "元可享满" + maxCoupon!!.leastCost + "元" + NumUtil.forMatZheKou(maxCoupon!!.discount) + "折"
                        }
                        tvCouDanBottom.visibility = View.VISIBLE
                    } else {
                        // A usable discount coupon with no higher tier shows only its own
                        // threshold and rate, and the bottom entry is hidden.
                        tvCouponTips.text = "满" + platFormCoupon?.leastCost + "元" + NumUtil.forMatZheKou(platFormCoupon!!.discount) + "折"
                        tvCouDanBottom.visibility = View.GONE
                    }
                } else {
                    tvCouponTips.text = "满" + platFormCoupon?.leastCost + "元" + NumUtil.forMatZheKou(platFormCoupon!!.discount) + "折"
                    tvCouDanBottom.visibility = View.VISIBLE
                }
            }
            rlCoupon.visibility = View.VISIBLE
        } else {
            // With no platform coupons, the row is hidden and platFormCoupon is cleared, so the
            // split below is skipped.
            rlCoupon.visibility = View.GONE
            platFormCoupon = null
        }
        //商品总价、vip优惠、商家卡券优惠
        for (store in result.cartStudioDTOS) {
            for (childItem in store.cartGoodsSkuDTOS) {
                if (childItem.isCheck) {
                    allProPrice = NumUtil.getHe(allProPrice, NumUtil.getJi(CartUtil.getGoodsProPriceForShopCoupon(childItem), childItem.nums.toString()).toString())
                    if (AppUtil.isVip() && !CartUtil.isGoodsKill(childItem)) {
                        vipPrice = NumUtil.getHe(vipPrice, NumUtil.getJi(childItem.vipCheap, childItem.nums.toString()).toString())
                    }
                    allPrice = NumUtil.getHe(allPrice, NumUtil.getJi(CartUtil.getGoodsProPriceForShopCoupon(childItem), childItem.nums.toString()).toString())
                }
            }
            if (store.userCoupon != null && store.userCoupon!!.isUser) {
                shopSalePrice = NumUtil.getHe(shopSalePrice, store.userCoupon!!.jsPrice)
            }
        }
        //平台卡券优惠分摊到各商品
        val coupon = platFormCoupon
        // Spreads the chosen platform coupon over the eligible goods. When the store's own coupon
        // is also usable, the item's shop salePrice and its platform share are both taken off the
        // shop-coupon price; otherwise yuGuPrice is just the platform-reduced price.
        if (coupon != null && coupon.isUser) {
            when (coupon.type) {
                1, 3 -> {
                    val proPriceMap = HashMap<String, String>()
                    var couponAllPrice = "0"
                    var checkAllProPriceAll = "0"
                    for (store in result.cartStudioDTOS) {
                        for (childItem in store.cartGoodsSkuDTOS) {
                            if (childItem.isCheck) {
                                // Checked goods that the coupon does not cover lose the platform
                                // marker here. Unchecked goods keep whatever marker an earlier
                                // call left on them.
                                if ((coupon.type == 1 || coupon.goodsIds.contains(childItem.goodsId)) && childItem.isCoupon == 1) {
                                    childItem.isHaveYuGuPlatForm = true
                                    val proAllPrice = NumUtil.getJi(CartUtil.getGoodsProPrice(childItem), childItem.nums.toString())
                                    checkAllProPriceAll = NumUtil.getHe(checkAllProPriceAll, proAllPrice)
                                    proPriceMap[childItem.goodsSkuId] = proAllPrice
                                    couponAllPrice = NumUtil.getHe(NumUtil.getJi(CartUtil.getGoodsProPrice(childItem), childItem.nums.toString()).toString(), couponAllPrice)
                                } else {
                                    childItem.isHaveYuGuPlatForm = false
                                }
                            }
                        }
                    }
                    for (store in result.cartStudioDTOS) {
                        for (childItem in store.cartGoodsSkuDTOS) {
                            if (childItem.isCheck && (coupon.type == 1 || coupon.goodsIds.contains(childItem.goodsId)) && childItem.isCoupon == 1) {
                                // Same share rule as the shop full-reduction split: this SKU's
                                // line total against all eligible lines, spread over its nums,
                                // then applied to reduceCost.
                                val proDiscount = NumUtil.getShang(NumUtil.getShang(proPriceMap[childItem.goodsSkuId], checkAllProPriceAll).toString(), childItem.nums.toString())
                                val goodsPirce = NumUtil.getCha(CartUtil.getGoodsProPrice(childItem), NumUtil.getJi(coupon.reduceCost, proDiscount.toString()))
                                val platFormSale = NumUtil.getCha(CartUtil.getGoodsProPrice(childItem), goodsPirce)
                                if (store.userCoupon?.isUser == true) {
                                    val proSalePrice = NumUtil.getHe(childItem.salePrice, platFormSale)
                                    childItem.yuGuPrice = NumUtil.getCha(CartUtil.getGoodsProPriceForShopCoupon(childItem), proSalePrice)
                                } else {
                                    childItem.yuGuPrice = goodsPirce
                                }
                            }
                        }
                    }
                    // The platform reduction is taken off allPrice only once the eligible total
                    // again passes leastCost, and never more than that total, so a coupon without
                    // threshold takes nothing off an empty selection.
                    if (NumUtil.isThan(couponAllPrice, coupon.leastCost)) {
                        // Example: reduceCost 20 on an eligible total of 15 gives
                        // platFormSalePrice 15, so allPrice drops by 15, not 20.
                        platFormSalePrice = if (NumUtil.isThan(couponAllPrice, coupon.reduceCost)) coupon.reduceCost else couponAllPrice
                        allPrice = NumUtil.getCha(allPrice, platFormSalePrice).toString()
                    }
                }
                2, 6 -> {
                    var couponAllPrice = "0"
                    for (store in result.cartStudioDTOS) {
                        for (childItem in store.cartGoodsSkuDTOS) {
                            if (childItem.isCheck) {
                                if ((coupon.type == 2 || coupon.goodsIds.contains(childItem.goodsId)) && childItem.isCoupon == 1) {
                                    childItem.isHaveYuGuPlatForm = true
                                    // Each eligible unit price is scaled by the coupon's discount,
                                    // and platFormSale is what that scaling removes from the
                                    // platform price.
                                    val goodsPirce = NumUtil.getJi(CartUtil.getGoodsProPrice(childItem), NumUtil.getShang(coupon.discount.toString(), "100").toString()).toString()
                                    val platFormSale = NumUtil.getCha(CartUtil.getGoodsProPrice(childItem), goodsPirce)
                                    if (store.userCoupon?.isUser == true) {
                                        val proSalePrice = NumUtil.getHe(childItem.salePrice, platFormSale)
                                        childItem.yuGuPrice = NumUtil.getCha(CartUtil.getGoodsProPriceForShopCoupon(childItem), proSalePrice)
                                    } else {
                                        childItem.yuGuPrice = goodsPirce
                                    }
                                    couponAllPrice = NumUtil.getHe(NumUtil.getJi(CartUtil.getGoodsProPrice(childItem), childItem.nums.toString()).toString(), couponAllPrice)
                                } else {
                                    childItem.isHaveYuGuPlatForm = false
                                }
                            }
                        }
                    }
                    if (NumUtil.isThan(couponAllPrice, coupon.leastCost)) {
                        // The platform saving is the eligible total minus its discounted value,
                        // counted only once the total passes leastCost.
                        platFormSalePrice = NumUtil.getCha(couponAllPrice, NumUtil.getJi(couponAllPrice, NumUtil.getShang(coupon.discount.toString(), "100").toString()).toString()).toString()
                        allPrice = NumUtil.getCha(allPrice, platFormSalePrice).toString()
                    }
                }
            }
            // The platform part goes into allSalePrice first; shop and VIP savings are added after
            // the else branch.
            allSalePrice = NumUtil.getHe(allSalePrice, platFormSalePrice)
        } else {
            // With no usable platform coupon, every item loses its platform marker, so no row
            // shows a platform estimate.
            for (store in result.cartStudioDTOS) {
                for (childItem in store.cartGoodsSkuDTOS) {
                    childItem.isHaveYuGuPlatForm = false
                }
            }
        }
        Logger.i("allSalePrice:" + allSalePrice + " shopsaale:" + shopSalePrice + " vip:" + vipPrice)
        // The final totals take shop and VIP savings off allPrice after any platform reduction,
        // and allSalePrice becomes platform plus shop plus VIP.
        allSalePrice = NumUtil.getHe(allSalePrice, shopSalePrice)
        allSalePrice = NumUtil.getHe(allSalePrice, vipPrice)
        allPrice = NumUtil.getCha(allPrice, shopSalePrice)
        allPrice = NumUtil.getCha(allPrice, vipPrice)
        tvAllPrice.text = "¥" + allPrice
        // The "already saved" label appears only when the total saving passes "0.01"; otherwise it
        // is hidden.
        if (NumUtil.isThan(allSalePrice, "0.01")) {
            if (allSalePrice == "0") {
                tvSalePrice.visibility = View.GONE
            } else {
                tvSalePrice.text = "已优惠：¥" + allSalePrice
                tvSalePrice.visibility = View.VISIBLE
            }
        } else {
            tvSalePrice.visibility = View.GONE
        }
    }




    /**
     * Unlike setSelectAll, this also sets every store's isCheck. It redraws all rows before
     * recomputing. On an empty cart it still flips the flag and the icon.
     */
    fun checkAll(){
        if (isAllCheck){ //全选变为不选
            isAllCheck=false
            cartProList.forEach {
                it.isCheck=false
                it.cartGoodsSkuDTOS.forEach { that->
                    that.isCheck=false
                }
            }
            ivAllCheck.setImageResource(R.drawable.main_newcar_status_default)
            buyCarAdapter.notifyDataSetChanged()
            calcGoodsPrice()
        }else{
            ivAllCheck.setImageResource(R.drawable.main_newcar_status_select)
            isAllCheck=true
            cartProList.forEach {
                it.isCheck=true
                it.cartGoodsSkuDTOS.forEach { that->
                    that.isCheck=true
                }
            }
            buyCarAdapter.notifyDataSetChanged()
            calcGoodsPrice()
        }
    }

    /**
     * Sends a single goods and SKU id taken from the swiped row; the wait dialog stays up until a
     * presenter callback dismisses it.
     */
    fun moveCollectionsForSlide(goodsId: String, goodsSkuIds: String){
        val map =HashMap<String, String>()
        map.put("userId", AppUtil.getUserId())
        showCommonSubmitDialog(resources.getString(R.string.main_wait))
        map["goodsIds"] = goodsId
        map["skuIds"] = goodsSkuIds
        presenter.moveCollections(map)
    }

    fun clearProForSlide(goodsId: String, goodsSkuIds: String){
        val map =HashMap<String, String>()
        map.put("userId", AppUtil.getUserId())
        map["skuIds"] = goodsSkuIds
        map["goodsIds"] = goodsId
        showCommonSubmitDialog(resources.getString(R.string.main_wait))
        presenter.deleteCarts(map)
    }

    /**
     * Ids are joined with a trailing comma, so checked goods A and B send goodsIds "A,B,". In the
     * invalid-goods path every entry of lostPorList is sent, with no check for selection. In the
     * normal path an empty selection shows a toast and returns before any dialog opens.
     */
    fun moveCollections(){
        val map =HashMap<String, String>()
        map.put("userId", AppUtil.getUserId())
        var skuIds=""
        var goodsIds=""
        if (isLosePorEdit){
            showCommonSubmitDialog(resources.getString(R.string.main_wait))
            lostPorList.forEach{
                goodsIds+=it.goodsId+","
                skuIds+=it.goodsSkuId+","
            }
            map["skuIds"] = skuIds
            map["goodsIds"] = goodsIds
        }else{
            cartProList.forEach {
                it.cartGoodsSkuDTOS.forEach { that ->
                    if (that.isCheck){
                        goodsIds+=that.goodsId+","
                        skuIds+=that.goodsSkuId+","
                    }
                }
            }
            if (goodsIds.isBlank()){
                ToastHelper.showDefaultToast("您还未选中任何商品")
                return
            }
            showCommonSubmitDialog(resources.getString(R.string.main_wait))
            map["goodsIds"] = goodsIds
            map["skuIds"] = skuIds
        }
        presenter.moveCollections(map)
    }

    /**
     * Builds the same comma-joined ids as moveCollections but calls deleteCarts. The dialog opens
     * only after the empty-selection check has passed.
     */
    fun clearPro(){
        val map =HashMap<String, String>()
        map.put("userId", AppUtil.getUserId())
        var skuIds=""
        var goodsIds=""
        if (isLosePorEdit){
            lostPorList.forEach{
                goodsIds+=it.goodsId+","
                skuIds+=it.goodsSkuId+","
            }
            map["skuIds"] = skuIds
            map["goodsIds"] = goodsIds
        }else{
            cartProList.forEach {
                it.cartGoodsSkuDTOS.forEach { that ->
                    if (that.isCheck){
                        goodsIds+=that.goodsId+","
                        skuIds+=that.goodsSkuId+","
                    }
                }
            }
            if (goodsIds.isBlank()){
                ToastHelper.showDefaultToast("您还未选中任何商品")
                return
            }
            map["skuIds"] = skuIds
            map["goodsIds"] = goodsIds
        }
        showCommonSubmitDialog(resources.getString(R.string.main_wait))
        presenter.deleteCarts(map)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Uses the same preference as the store coupon button: maxCoupon when the platform
            // coupon is usable and a higher tier exists, otherwise platFormCoupon itself. Nothing
            // happens when no platform coupon was chosen.
            R.id.tv_coudan_bottom ->
                if (null != platFormCoupon) {
                    if (platFormCoupon!!.isUser) {
                        maxCoupon?.let {
                            Goto.toUseCoupon(
                                maxCoupon!!.scopeType,
                                maxCoupon!!.goodsIds,
                                maxCoupon!!.id,
                                true
                            )
                        }
                            ?: Goto.toUseCoupon(
                                platFormCoupon!!.scopeType,
                                platFormCoupon!!.goodsIds,
                                platFormCoupon!!.id,
                                true
                            )
                    } else {
                        Goto.toUseCoupon(
                            platFormCoupon!!.scopeType,
                            platFormCoupon!!.goodsIds,
                            platFormCoupon!!.id,
                            true
                        )
                    }
                }
            // Batch move of the checked goods, so both flags are cleared before the request.
            R.id.tv_all_collection -> {
                isLosePorEdit = false
                isSlideEdit = false
                moveCollections()
            }
            R.id.tv_sale_price -> {
                // Opens the saving breakdown with the totals from the last calcGoodsPrice; the
                // fifth amount is always passed as "0".
                XPopup.Builder(context).asCustom(buyCarSalePop).show()
                buyCarSalePop.setData(
                    allProPrice,
                    vipPrice,
                    platFormSalePrice,
                    shopSalePrice,
                    "0",
                    allSalePrice,
                    allPrice
                )
            }
            // Only isLosePorEdit is set here. Both success callbacks test it before isSlideEdit,
            // so a stale isSlideEdit has no effect.
            R.id.tv_move_collection -> {
                isLosePorEdit = true
                moveCollections()
            }
            R.id.tv_clear_all -> {
                isLosePorEdit = true
                clearPro()
            }
            R.id.iv_all_check -> {
                checkAll()
            }
            // Edit mode swaps the pay bar and coupon row for the batch collect and delete buttons.
            // Because isEdit is shared, every instance sees the change.
            R.id.tv_edit -> {
                if (isEdit){
                    isEdit=false
                    tvEdit.text="编辑"
                    llBottomBuy.visibility=View.VISIBLE
                    tvToPay.visibility=View.VISIBLE
                    rlCoupon.visibility=View.VISIBLE
                    tvAllCollection.visibility=View.GONE
                    tvAllDelete.visibility=View.GONE
                }else{
                    isEdit=true
                    tvEdit.text="完成"
                    tvAllCollection.visibility=View.VISIBLE
                    tvAllDelete.visibility=View.VISIBLE
                    llBottomBuy.visibility=View.GONE
                    tvToPay.visibility=View.GONE
                    rlCoupon.visibility=View.GONE
                }


            }
            R.id.tv_all_delete -> {
                isSlideEdit=false
                isLosePorEdit = false
                clearPro()
            }
            // isFastClick filters out double taps. One OrderPayRequestBean is built per store that
            // has at least one checked good, and stores without one are left out.
            R.id.tv_topay -> if (!TextUtil.isFastClick()) {
                var orderPayRequestBeans = ArrayList<OrderPayRequestBean>()
                var orderPayRequest:OrderPayRequestBean;

                var payGoodCount=0
                cartProList.forEach {
                    orderPayRequest=OrderPayRequestBean()
                    orderPayRequest.id=it.id
                    orderPayRequest.name=it.name
                    var payGoods = ArrayList<OrderPayGoods>()
                    var payGood:OrderPayGoods
                    var curStoreGoodsCount=0
                    it.cartGoodsSkuDTOS.forEach { that ->
                        if (that.isCheck) {
                            payGoodCount++
                            curStoreGoodsCount++
                            payGood=OrderPayGoods()
                            payGood.goodsId=that.goodsId
                            payGood.goodsSkuId=that.goodsSkuId
                            payGood.nums=that.nums
                            // Unit price sent for checkout: the CartUtil price for seckill goods;
                            // vipPrice for VIP users when vipCheap is not "0"; otherwise the list
                            // price. getMyBuyCartSuccess sets a blank vipCheap to "0", which keeps
                            // this comparison meaningful.
                            if (CartUtil.isGoodsKill(that)){
                                //为秒杀商品
                                payGood.price=CartUtil.getGoodsProPrice(that)
                            }else{
                                if (AppUtil.isVip() ){
                                    val cheap = that.vipCheap
                                    if (cheap != "0") {
                                        payGood.price= that.vipPrice
                                    } else {
                                        payGood.price= that.price
                                    }
                                }else{
                                    payGood.price= that.price
                                }
                            }
                            payGoods.add(payGood)
                        }
                    }

                    if (curStoreGoodsCount>0){
                        orderPayRequest.preOrderGoodsVos = payGoods
                        orderPayRequestBeans.add(orderPayRequest)
                    }

                }
                // Example: 51 checked goods across all stores make payGoodCount 51, so the limit
                // popup opens and checkout does not start. With none checked, a toast is shown
                // instead.
                if (orderPayRequestBeans.size==0){
                    ToastHelper.showDefaultToast("你还未选择任何商品")
                } else if (payGoodCount>50){
                    XPopup.Builder(mContext).asCustom(buyCartNumTipsPop).show()
                }else{
                    ARouter.getInstance().build("/main/OrderPayDetailActivity")
                        .withParcelableArrayList("orderpaydetail_datajson", orderPayRequestBeans)
                        .withInt("orderpaydetail_source", 1)
                        .navigation()
                }


            }
        }
        // Runs for every click that reaches this listener, whichever branch handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    /**
     * Also leaves edit mode, since the edit button is hidden and could not be used to leave it.
     */
    fun showEmptyLayout(){
        tvEmpty.visibility=View.VISIBLE
        ivEmpty.visibility=View.VISIBLE
        rlLoseEdit.visibility=View.GONE
        rlCoupon.visibility=View.GONE
        rlPay.visibility=View.GONE
        isEdit=false
        tvEdit.text="编辑"
        tvEdit.visibility=View.GONE
    }

    /**
     * Chooses the layout from which of the two lists are empty. In the middle and last cases the
     * coupon row's visibility is left as the caller or calcGoodsPrice set it.
     */
    fun setEmptyLayoutForRequestSuccess(){
        if (cartProList.size==0&&lostPorList.size==0){
            showEmptyLayout()
        }else if (cartProList.size>0&&lostPorList.size==0){ //正常购物车商品
            tvEmpty.visibility=View.GONE
            ivEmpty.visibility=View.GONE
            rlLoseEdit.visibility=View.GONE
            isEdit=false
            tvEdit.text="编辑"
            tvEdit.visibility=View.VISIBLE
            rlPay.visibility=View.VISIBLE
            tvAllCollection.visibility=View.GONE
            tvAllDelete.visibility=View.GONE
            llBottomBuy.visibility=View.VISIBLE
            tvToPay.visibility=View.VISIBLE
        }else if (cartProList.size==0&&lostPorList.size>0){ //仅失效商品
            tvEmpty.visibility=View.GONE
            ivEmpty.visibility=View.GONE
            rlLoseEdit.visibility=View.VISIBLE
            rlCoupon.visibility=View.GONE
            rlPay.visibility=View.GONE
            isEdit=false
            tvEdit.text="编辑"
            tvEdit.visibility=View.GONE
            tvAllCollection.visibility=View.GONE
            tvAllDelete.visibility=View.GONE
            llBottomBuy.visibility=View.GONE
            tvToPay.visibility=View.GONE
        }else{
            //有正常购物车商品也有失效商品
            tvEmpty.visibility=View.GONE
            ivEmpty.visibility=View.GONE
            rlLoseEdit.visibility=View.VISIBLE
            isEdit=false
            tvEdit.text="编辑"
            tvEdit.visibility=View.VISIBLE
            rlPay.visibility=View.VISIBLE
            tvAllCollection.visibility=View.GONE
            tvAllDelete.visibility=View.GONE
            llBottomBuy.visibility=View.VISIBLE
            tvToPay.visibility=View.VISIBLE
        }
    }

    /**
     * Used by pull-to-refresh; it skips the wait dialog that requestBuyCart shows.
     */
    fun requestBuyCartNoLoading(){
        var map=HashMap<String, String>()
        map.put("userId", AppUtil.getUserId())
        presenter.getMyBuyCart(map)
    }

    fun requestBuyCart(){
        showCommonSubmitDialog("")
        val map = HashMap<String,String>()
        map.put("userId", AppUtil.getUserId())
        presenter.getMyBuyCart(map)
    }

    /**
     * Every error closes the wait dialog and the refresh header before the message is shown.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        smartRefreshLayout.finishRefresh()
        Logger.i("error:"+error.code+" message:"+error.message)
        ToastHelper.showDefaultToast(error.message)
        // A refused quantity is already on screen, so the cart is loaded again for the server's
        // one. The flag is cleared first, so a failed load is not retried.
        if (isUpdateNum) {
            isUpdateNum = false
            requestBuyCart()
        }
    }

    override fun createPresenter(): BuyCartPresenter {
        return BuyCartPresenter(this)
    }

    /**
     * Counts SKU entries, not quantities. Example: one store with two SKUs of nums 3 and 1 gives
     * 2. The result is posted as CART_NUM.
     */
    fun calcGoodsNums():Int{
        var curNums=0
        cartProList.forEach{
            it.cartGoodsSkuDTOS.forEach{ that->
                curNums++
            }
        }
        return curNums
    }

    /**
     * Replaces both lists with the server's data. A blank vipCheap becomes "0" and a blank
     * vipPrice becomes the list price before any price code reads them, and each yuGuPrice starts
     * at the CartUtil price.
     */
    override fun getMyBuyCartSuccess(result: BuyCarBean) {
        smartRefreshLayout.finishRefresh()
        dismissCommonSubmiDialog()
        this.result=result
        if (result.couponDTOS.size<=0){ //无平台卡券隐藏布局
            rlCoupon.visibility=View.GONE
        }
        lostPorList.clear()
        cartProList.clear()
        result.cartStudioDTOS.forEach {
            it.cartGoodsSkuDTOS.forEach { that->
                if (that.vipCheap.isBlank()){
                    that.vipCheap="0"
                }
                if (that.vipPrice.isBlank()){
                    that.vipPrice=that.price
                }
                that.yuGuPrice=CartUtil.getGoodsProPrice(that) //预估付款后单价
            }
        }
        lostPorList.addAll(result.cartGoodsSkuDTOS)
        cartProList.addAll(result.cartStudioDTOS)
        EventBus.getDefault().post(EventMessage(EventMessageCode.CART_NUM,calcGoodsNums()))
        // Every store and good starts checked after each load, so earlier ticks are dropped on
        // reload.
        cartProList.forEach { //默认全部选中
            it.isCheck=true
            it.cartGoodsSkuDTOS.forEach { that->
                that.isCheck=true
            }
        }
        buyCarAdapter.notifyDataSetChanged()
        buyCarLoseProAdapter.notifyDataSetChanged()
        if (lostPorList.size>0){
            rlLoseEdit.visibility=View.VISIBLE
        }else{
            rlLoseEdit.visibility=View.GONE
        }
        isEdit=false
        tvEdit.text="编辑"
        rlPay.visibility=View.VISIBLE
        rlCoupon.visibility=View.VISIBLE
        if (result.couponDTOS.size==0){
            rlCoupon.visibility=View.GONE
        }
        // setSelectAll recomputes the prices and the icon. setEmptyLayoutForRequestSuccess runs
        // last so that its visibility choices win over those made above.
        setSelectAll()
        setEmptyLayoutForRequestSuccess()
    }

    /**
     * Set by the slide events; the slide paths of both success callbacks remove the SKU that
     * matches its goodsSkuId.
     */
    var slideProData: CartGoodsSkuDTOS? = null
    override fun moveCollectionsSuccess(result: Any) {
        dismissCommonSubmiDialog()
        // In the invalid-goods path the whole invalid list is cleared locally, because the request
        // sent every invalid SKU.
        if (isLosePorEdit) { //失效商品
            rlLoseEdit.visibility = View.GONE
            lostPorList.clear()
            buyCarLoseProAdapter.notifyDataSetChanged()
            if (cartProList.size==0){ //正常可购买商品清空，显示空数据
                showEmptyLayout()
            }
        } else {
            if (isSlideEdit){ //滑动移入收藏
                // Walks both lists backwards so that a removal does not shift indices not yet
                // visited. The swiped good is unchecked before it is removed, so it does not count
                // toward the store's tick, and the store ends up checked only if a remaining good
                // is still checked.
                for (i in cartProList.size - 1 downTo 0) {
                    val storeBean = cartProList[i]
                    var moveGoodsErr = 0
                    for (j in storeBean.cartGoodsSkuDTOS.size - 1 downTo 0) {
                        val proBean = storeBean.cartGoodsSkuDTOS[j]
                        if (slideProData != null && proBean.goodsSkuId == slideProData!!.goodsSkuId) {
                            proBean.isCheck = false
                            storeBean.cartGoodsSkuDTOS.remove(proBean)
                        }
                        if (proBean.isCheck) {
                            moveGoodsErr = 1
                        }
                    }
                    if (moveGoodsErr != 0) {
                        storeBean.isCheck = true
                    } else {
                        storeBean.isCheck = false
                    }
                    if (storeBean.cartGoodsSkuDTOS.size == 0) {
                        cartProList.remove(storeBean)
                    }
                }
            }else{ //批量移入收藏
                // moveGoodsErr stays 1 only when every good in the store was checked and removed,
                // and only then is the store itself removed. Example: one checked and one
                // unchecked good leave one good, and the store stays with isCheck false.
                for (i in cartProList.size - 1 downTo 0) {
                    val storeBean = cartProList[i]
                    var moveGoodsErr = 1
                    for (j in storeBean.cartGoodsSkuDTOS.size - 1 downTo 0) {
                        val proBean = storeBean.cartGoodsSkuDTOS[j]
                        if (proBean.isCheck) {
                            storeBean.cartGoodsSkuDTOS.remove(proBean)
                        } else {
                            moveGoodsErr = 0
                        }
                    }
                    if (moveGoodsErr != 0) {
                        cartProList.remove(storeBean)
                    }
                    storeBean.isCheck = false
                }
            }
            // After the rows change, the new entry count is posted, the list is redrawn and the
            // prices are recomputed. setSelectAll then updates the icon while goods remain; if
            // only invalid goods remain, the pay and coupon rows are hidden.
            EventBus.getDefault().post(EventMessage(EventMessageCode.CART_NUM,calcGoodsNums()))
            buyCarAdapter.notifyDataSetChanged()
            calcGoodsPrice()
            if (cartProList.size==0&&lostPorList.size==0){ //正常可购买商品清空，且失效商品集合为空，显示空数据
                showEmptyLayout()
            }else if (cartProList.size>0){
                setSelectAll()
            }else{
                rlCoupon.visibility=View.GONE
                rlPay.visibility=View.GONE
            }
        }
        ToastHelper.showDefaultToast("移入收藏夹成功")
    }

    /**
     * Mirrors moveCollectionsSuccess for deletes. The prices are recomputed only through
     * setSelectAll, which runs only while purchasable goods remain.
     */
    override fun deleteCartsSuccess(result: Any) {
        dismissCommonSubmiDialog()
        if (isLosePorEdit) { //失效商品
            rlLoseEdit.visibility = View.GONE
            lostPorList.clear()
            buyCarLoseProAdapter.notifyDataSetChanged()
            if (cartProList.size==0){ //正常可购买商品清空，显示空数据
                showEmptyLayout()
            }
        } else {
            if (isSlideEdit){ //滑动删除
                for (i in cartProList.size - 1 downTo 0) {
                    val storeBean = cartProList[i]
                    var moveGoodsErr = 0
                    for (j in storeBean.cartGoodsSkuDTOS.size - 1 downTo 0) {
                        val proBean = storeBean.cartGoodsSkuDTOS[j]
                        if (slideProData != null && proBean.goodsSkuId == slideProData!!.goodsSkuId) {
                            proBean.isCheck = false
                            storeBean.cartGoodsSkuDTOS.remove(proBean)
                        }
                        if (proBean.isCheck) {
                            moveGoodsErr = 1
                        }
                    }
                    if (moveGoodsErr != 0) {
                        storeBean.isCheck = true
                    } else {
                        storeBean.isCheck = false
                    }
                    if (storeBean.cartGoodsSkuDTOS.size == 0) {
                        cartProList.remove(storeBean)
                    }
                }
            }else{ //批量删除
                for (i in cartProList.size - 1 downTo 0) {
                    val storeBean = cartProList[i]
                    var moveGoodsErr = 1
                    for (j in storeBean.cartGoodsSkuDTOS.size - 1 downTo 0) {
                        val proBean = storeBean.cartGoodsSkuDTOS[j]
                        if (proBean.isCheck) {
                            storeBean.cartGoodsSkuDTOS.remove(proBean)
                        } else {
                            moveGoodsErr = 0
                        }
                    }
                    if (moveGoodsErr != 0) {
                        cartProList.remove(storeBean)
                    }
                    storeBean.isCheck = false
                }

            }
            EventBus.getDefault().post(EventMessage(EventMessageCode.CART_NUM,calcGoodsNums()))
            buyCarAdapter.notifyDataSetChanged()
            if (cartProList.size==0&&lostPorList.size==0){ //正常可购买商品清空，且失效商品集合为空，显示空数据
                showEmptyLayout()
            }else if (cartProList.size>0){
                setSelectAll()
            }else{
                rlCoupon.visibility=View.GONE
                rlPay.visibility=View.GONE
            }
        }
    }

    /**
     * Called by the coupon popup; the coupon is stored so that getCouponSuccess can mark it and
     * attach it to the store.
     */
    override fun onGetCoupon(coupon: CouponDTO) {
        getCouponDto=coupon
        getCoupon(getCouponDto.id)
    }

    fun getCoupon(couponId: String){
        showCommonSubmitDialog(mContext.resources.getString(R.string.main_wait))
        val map = HashMap<String,String>()
        map.put("couponId", couponId)
        map.put("type", "5")
        map.put("userId", AppUtil.getUserId())
        presenter.getCoupon(map)
    }

    /**
     * Sends the quantity already held by the item and raises isUpdateNum before the request, so
     * that a failure reloads the cart.
     */
    fun updateCartNum(cartGoods:CartGoodsSkuDTOS){
        val map = HashMap<String,String>()
        map.put("goodsIds", cartGoods.goodsId)
        map.put("skuIds", cartGoods.goodsSkuId)
        map.put("userId", AppUtil.getUserId())
        map.put("counts", cartGoods.nums.toString())
        isUpdateNum = true
        presenter.updateCarts(map)
    }

    var isUpdateNum = false //数量修改请求中

    /**
     * Clears the in-flight flag, then redraws and recomputes with the new quantity.
     */
    override fun updateCartsSuccess(result: Any) {
        isUpdateNum = false
        dismissCommonSubmiDialog()
        buyCarAdapter.notifyDataSetChanged()
        calcGoodsPrice()
    }

    /**
     * The claimed coupon is marked usable and added to carStudio's studioCouponDTOS, which
     * compareCoupon reads on the next calculation. The popup list is refreshed and
     * GET_COUONS_SUCCESS is posted.
     */
    override fun getCouponSuccess(result: Any) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast("领取成功")
        getCouponDto.isUser=true
        carStudio.studioCouponDTOS.add(getCouponDto)
        buyCarCouponsPop.refreshAdapter()
        EventBus.getDefault().post(EventMessage(EventMessageCode.GET_COUONS_SUCCESS))
    }

    /**
     * Required by the sale popup listener; a submit from that popup does nothing here.
     */
    override fun onBuyCarSalePaySubmit() {

    }

}
