/*
 * Shows an order-confirmation preview for the items passed in by intent, lets the user change the
 * address, shop coupons, platform coupon and 探币 deduction, then saves the order and pays through
 * WeChat. initData creates the popups and calls getOrderPayDetail. The presenter answers in
 * getOrderPayDetailSuccess, which stores `result`, picks default coupons and runs calcAllPrice and
 * setUseTanbi. The coupon popups change fields of `result` and call calcAllPrice, which writes
 * `tanBiPrice` and `uploadAllPrice` for saveOrder to send. Submitting runs three checks that can
 * each stop at a popup. Otherwise saveOrder leads to saveOrderSuccess, requestMergePay and
 * toMergePaySuccess, where the WeChat payment is started.
 */
package com.module.main.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.demo.presenter.OrderPayDetailContract
import com.google.gson.Gson
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.bean.WxPayBean
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.TextUtil
import com.module.common.utils.WXPay
import com.module.common.utils.WxJumpUtil
import com.module.main.R
import com.module.main.adapter.OrderPayDetailItemAdapter
import com.module.main.dialog.BuyCartNoAddressPop
import com.module.main.dialog.OrderPayDetailProTipsPop
import com.module.main.dialog.buycar.OrderPayDetailNumTipsPop
import com.module.main.dialog.buycar.OrderPayDetailPlatFormCouponPop
import com.module.main.dialog.buycar.OrderPayDetailSaleTipsPop
import com.module.main.dialog.buycar.OrderPayDetailShopCouponPop
import com.module.main.dialog.buycar.OrderPayDetailTipsPop
import com.module.main.entity.GoodsDTOS
import com.module.main.entity.OrderPayCoupon
import com.module.main.entity.OrderPayDetailBean
import com.module.main.entity.OrderPayProRequestBean
import com.module.main.entity.OrderPayRequestBean
import com.module.main.entity.OrderPayStudioRequestBean
import com.module.main.entity.StudioVOS
import com.module.main.presenter.OrderPayDetailPresenter
import com.module.main.wedgets.PriceTextView
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Acts as the presenter's view and as the listener for five popups. Their callbacks continue or
 * redirect the submit flow started in onClick.
 */
class OrderPayDetailActivity : BaseMvpActivity<OrderPayDetailPresenter>(), View.OnClickListener, OrderPayDetailContract.OrderPayDetailView,
        OrderPayDetailPlatFormCouponPop.OnOrderPayDetailPlatFormPopListener,
        OrderPayDetailShopCouponPop.OnOrderPayDetailShopPopListener,
        OrderPayDetailTipsPop.OnOrderPayDetailTipsListener,
        OrderPayDetailSaleTipsPop.OnOrderPayDetailSaleTipsListener,
        OrderPayDetailNumTipsPop.OnOrderPayDetailNumTipsListener {

    /**
     * An empty value means no address is known. saveOrder then shows noAddressPop instead of
     * sending. It is set from the preview response or from the address-update event.
     */
    var addressId: String = ""
    /**
     * Assigned only in the address-update event handler, before it is read there.
     */
    lateinit var addressPerson: String
    lateinit var addressDetail: String
    lateinit var scrollView: NestedScrollView
    lateinit var titleBarView: TitleBarView
    lateinit var tvAddressPerson: TextView
    lateinit var tvAddressDetail: TextView
    lateinit var tvAddressEmpty: TextView
    lateinit var rlAddress: RelativeLayout
    lateinit var rlBottom: RelativeLayout
    lateinit var rvPro: RecyclerView
    lateinit var adapter: OrderPayDetailItemAdapter
    /**
     * The same list instance is handed to the adapter. Refilling it and then calling
     * notifyDataSetChanged is how new preview data reaches the list.
     */
    lateinit var dataList: MutableList<StudioVOS>
    /**
     * Assigned only in getOrderPayDetailSuccess. Every handler that reads it (item clicks, the
     * coupon row, submit, the popup callbacks) must run after the first successful preview.
     */
    lateinit var result: OrderPayDetailBean
    /**
     * Sent unchanged as studioDTOS with every preview request, so re-previewing after an address
     * change asks for the same items.
     */
    lateinit var orderPayRequestBeanList: ArrayList<OrderPayRequestBean>
    lateinit var orderPayDetailShopCouponPop: OrderPayDetailShopCouponPop
    /**
     * Set on each item child click and read by onShopCouponSubmit to know which shop the chosen
     * coupon belongs to.
     */
    var editStudioPosition = 0
    lateinit var rlCoupon: RelativeLayout
    lateinit var swTanBi: Switch
    lateinit var rlVip: RelativeLayout
    lateinit var tvAllPrice: PriceTextView
    lateinit var tvAllNum: TextView
    lateinit var tvTanBi: TextView
    lateinit var tvVipSale: TextView
    lateinit var tvPlatFormCouponRight: TextView
    lateinit var tvPlatFromCoupon: TextView
    lateinit var tvSubmitOrder: TextView
    lateinit var ivPlatFormRight: ImageView
    /**
     * calcAllPrice and setUseTanbi set it to whether deduction is allowed. A deduction is applied
     * only when this is true and the switch is also checked.
     */
    var isUseTanbi = false
    /**
     * The payable total last shown by calcAllPrice. saveOrder sends it as orderPrice.
     */
    var uploadAllPrice = ""
    /**
     * Deduction in yuan, a whole number. saveOrder sends it as integralPay when deduction is
     * active.
     */
    var tanBiPrice = ""
    /**
     * Holds the selected platform coupon, or empty when none is selected. It is sent as
     * couponUserId.
     */
    var platFormCouponId = ""
    var plarFormCouponPrice = "0"
    /**
     * Read from the intent with a default of 1 and sent as a string with each preview request.
     */
    var source = 1

    lateinit var orderPayDetailPlatFormCouponPop: OrderPayDetailPlatFormCouponPop
    lateinit var orderPayDetailProTipsPop: OrderPayDetailProTipsPop
    lateinit var orderPayDetailSalePop: OrderPayDetailSaleTipsPop
    lateinit var orderPayDetailNumPop: OrderPayDetailNumTipsPop
    lateinit var orderPayDetailTipsPop: OrderPayDetailTipsPop
    lateinit var noAddressPop: BuyCartNoAddressPop

    override fun getLayoutId(): Int {
        return R.layout.main_activity_orderpaydetail
    }

    /**
     * Binds views only. The submit button gets its listener later, in getOrderPayDetailSuccess, so
     * it cannot fire before `result` exists.
     */
    override fun initView() {
        scrollView = findViewById(R.id.scrollView)
        rlBottom = findViewById(R.id.rl_bottom)
        titleBarView = findViewById(R.id.titlebar)
        titleBarView.setTitle("订单详情")
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        tvAddressDetail = findViewById(R.id.tv_address_detail)
        tvAddressEmpty = findViewById(R.id.tv_address_emtpy)
        tvAddressPerson = findViewById(R.id.tv_address_person)
        rlAddress = findViewById(R.id.rl_address)
        rlAddress.setOnClickListener(this)
        rvPro = findViewById(R.id.rv_pro)
        rvPro.layoutManager = LinearLayoutManager(this)
        tvTanBi = findViewById(R.id.tv_tanbi)
        rlCoupon = findViewById(R.id.rl_coupon)
        swTanBi = findViewById(R.id.sw_tanbi)
        tvPlatFormCouponRight = findViewById(R.id.tv_platform_coupon_right)
        rlVip = findViewById(R.id.rl_vip)
        tvVipSale = findViewById(R.id.tv_vip_sale)
        tvAllNum = findViewById(R.id.tv_all_num)
        ivPlatFormRight = findViewById(R.id.iv_platform_right)
        tvAllPrice = findViewById(R.id.tv_all_price)
        tvSubmitOrder = findViewById(R.id.tv_submit_order)
    }

    override fun initData() {
        // The extra must be present. Casting a missing (null) extra to the non-null ArrayList
        // throws.
        orderPayRequestBeanList = intent.getParcelableArrayListExtra<OrderPayRequestBean>("orderpaydetail_datajson") as ArrayList<OrderPayRequestBean>
        source = intent.getIntExtra("orderpaydetail_source", 1)
        // The popups are created once and reused on every show. orderPayDetailProTipsPop and
        // noAddressPop get no listener here.
        orderPayDetailPlatFormCouponPop = OrderPayDetailPlatFormCouponPop(this)
        orderPayDetailPlatFormCouponPop.onOrderPayDetailPlatFormPopListener = this
        orderPayDetailProTipsPop = OrderPayDetailProTipsPop(this)
        orderPayDetailShopCouponPop = OrderPayDetailShopCouponPop(this)
        orderPayDetailTipsPop = OrderPayDetailTipsPop(this)
        orderPayDetailTipsPop.onOrderPayDetailTipsListener = this
        orderPayDetailSalePop = OrderPayDetailSaleTipsPop(this)
        orderPayDetailSalePop.onOrderPayDetailSaleTipsListener = this
        orderPayDetailNumPop = OrderPayDetailNumTipsPop(this)
        orderPayDetailNumPop.onOrderPayDetailNumTipsListener = this
        orderPayDetailShopCouponPop.orderPayDetailShopPopListener = this
        noAddressPop = BuyCartNoAddressPop(this)
        dataList = ArrayList()
        // Rows are bound from the shared dataList, which stays empty until the first preview
        // arrives.
        adapter = OrderPayDetailItemAdapter(dataList, R.layout.main_item_orderdetailpay)
        rvPro.adapter = adapter
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the shop from result.studioVOS by position. This matches the row because
                // dataList is filled from that same list in the same order.
                val vos = result.studioVOS[position]
                editStudioPosition = position
                // The shop coupon popup opens only when the shop has coupons. editStudioPosition
                // is updated on any child click.
                if (view.id == R.id.rl_shop_coupon && vos.couponUserDTOS.size > 0) {
                    XPopup.Builder(this@OrderPayDetailActivity)
                            .asCustom(orderPayDetailShopCouponPop)
                            .show()
                    orderPayDetailShopCouponPop.setData(vos.couponUserDTOS)
                }
            }
        })
        // The first request goes out with an empty addressId. The response may carry an address,
        // which then fills addressId.
        getOrderPayDetail()
    }

    /**
     * Only two event codes are handled. Others fall through after the base handler.
     */
    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        if (event != null) {
            when (event.code) {
                EventMessageCode.ORDERPAYDETAIL_UPDATE_ADDRESS -> {
                    // Event 10013 carries a JSON string with addressId, addressDetail and
                    // addressPerson. It replaces the address that came with the preview, and the
                    // preview is asked for again for that address (freight depends on it).
                    val addressObject = JSONObject(event.data.toString())
                    addressId = addressObject.getString("addressId")
                    addressDetail = addressObject.getString("addressDetail")
                    addressPerson = addressObject.getString("addressPerson")
                    tvAddressEmpty.visibility = View.GONE
                    tvAddressDetail.text = addressDetail
                    tvAddressPerson.text = addressPerson
                    getOrderPayDetail()
                }
                // The event data must be a GoodsDTOS, or the cast throws.
                EventMessageCode.ORDERPAYDETAIL_PRO_NOBUYTIPS -> {
                    XPopup.Builder(this)
                            .asCustom(orderPayDetailProTipsPop)
                            .show()
                    orderPayDetailProTipsPop.setData(event.data as GoodsDTOS)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_address -> {
                // Opens the address list with a flag marking that it was reached from this screen.
                ARouter.getInstance()
                        .build("/mine/ShipAddressActivity")
                        .withBoolean("is_orderpaydetail_go", true)
                        .navigation()
            }
            R.id.tv_submit_order -> {
                // The checks run in order: limit-shop, limit-sale, limit-num. Because of
                // short-circuiting, the first one that fails shows its popup and the rest are
                // skipped. The popup callbacks carry on from there: the sale popup runs the num
                // check, the num popup saves, and the limit-shop popup jumps to a mini program
                // instead of saving.
                if (!TextUtil.isFastClick() && !checkShopProsForLimitShop() && !checkShopProsForLimitSale() && !checkShopProsForLimitNum()) {
                    saveOrder()
                }
            }
            R.id.rl_coupon -> {
                XPopup.Builder(this)
                        .asCustom(orderPayDetailPlatFormCouponPop)
                        .show()
                // The popup is shown first and then given the platform coupons, whose isSelect
                // flags hold the current choice.
                orderPayDetailPlatFormCouponPop.setData(result.couponPreviewDTOS)
            }
        }
        // Reports every click to the analytics SDK, including clicks on ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * 获取订单确认信息
     */
    fun getOrderPayDetail() {
        // userId, addressId and source go with the original request list. Coupon choices are not
        // sent, so every new preview starts with the server's coupon data.
        val map = HashMap<String, Any>()
        map["userId"] = AppUtil.getUserId()
        map["addressId"] = addressId
        map["source"] = source.toString()
        map["studioDTOS"] = orderPayRequestBeanList
        presenter.getOrderPayDetail(map)
        // The progress dialog is closed by getOrderPayDetailSuccess or getOrderPayDetailFail.
        showCommonSubmitDialog("")
    }

    /**
     * 判断商品限购份
     */
    fun checkShopProsForLimitNum(): Boolean {
        // Collects every item bought more than once into one message. For example, items A (nums
        // 2) and B (nums 3) give "「A」…「B」…购买数量超过1本，确认购买吗". A true result stops the caller.
        // Confirming the popup calls onNumTipsSubmit, which saves.
        var str = ""
        var isshow = false
        for (shop in result.studioVOS) {
            for (pro in shop.goodsDTOS) {
                if (pro.nums > 1) {
                    str += "「${pro.name}」${pro.goodsItemNames}"
                    isshow = true
                }
            }
        }
        if (isshow) {
            XPopup.Builder(this)
                    .asCustom(orderPayDetailNumPop)
                    .show()
            orderPayDetailNumPop.setData("${str}购买数量超过1本，确认购买吗")
        }
        return isshow
    }

    /**
     * 判断商品限售
     */
    fun checkShopProsForLimitSale(): Boolean {
        // True if any item has saleType 2 or 3. The popup text is a fixed resource string, and
        // confirming it moves on to the num check.
        var isshow = false
        for (shop in result.studioVOS) {
            for (pro in shop.goodsDTOS) {
                if (pro.saleType == 2 || pro.saleType == 3) {
                    isshow = true
                }
            }
        }
        if (isshow) {
            XPopup.Builder(this)
                    .asCustom(orderPayDetailSalePop)
                    .show()
            orderPayDetailSalePop.setData(getString(R.string.main_prosale_tips))
        }
        return isshow
    }

    /**
     * 判断商品限购市场
     */
    fun checkShopProsForLimitShop(): Boolean {
        // Uses a plain substring test of the user's identity number inside limitShop. Only the
        // first matching item is named in the message, because str is built once while isshow is
        // false.
        var str = ""
        var isshow = false
        for (shop in result.studioVOS) {
            for (pro in shop.goodsDTOS) {
                if (!pro.limitShop.isBlank() && pro.limitShop.contains(result.userPreviewDTO.identity.toString())) {
                    if (!isshow) {
                        str = "${pro.name}暂时不对" + StringUtil.spiltLimtShop(pro.limitShop) + "开放购买"
                        isshow = true
                    }
                }
            }
        }
        if (isshow) {
            XPopup.Builder(this)
                    .asCustom(orderPayDetailTipsPop)
                    .show()
            orderPayDetailTipsPop.setData(str)
        }
        return isshow
    }

    /**
     * 保存订单
     */
    fun saveOrder() {
        // Without an address nothing is sent and no progress dialog is shown.
        if (addressId.isBlank()) {
            XPopup.Builder(this)
                    .asCustom(noAddressPop)
                    .show()
            return
        }

        showCommonSubmitDialog("")
        val map = HashMap<String, Any>()
        map["addressId"] = addressId
        // Deduction is sent only when both the flag and the switch agree. This mirrors the
        // condition calcAllPrice uses for the total.
        if (isUseTanbi && swTanBi.isChecked) {
            // The coin amount sent is tanBiPrice from the last price calculation, and only when
            // coins are usable and the switch is on (the rule calcAllPrice shows the total by).
            map["isIntegral"] = "1"
            map["integralPay"] = tanBiPrice
        } else {
            map["isIntegral"] = "0"
            map["integralPay"] = "0"
        }
        // A local list that shadows the adapter's dataList field. It holds the per-shop request
        // payload.
        val dataList = ArrayList<OrderPayStudioRequestBean>()
        for (shop in result.studioVOS) {
            val orderPayProRequestBeanList = ArrayList<OrderPayProRequestBean>()
            //店铺的优惠券ID
            var couponUserId = ""
            // Takes the first selected coupon of the shop. A shop with none sends an empty
            // couponUserId.
            for (coupon in shop.couponUserDTOS) {
                if (coupon.isSelect) {
                    couponUserId = coupon.couponUserId
                    break
                }
            }
            // Each item is sent with pro.price. The shop totals below are the values
            // onShopCouponSubmit may have recalculated.
            for (pro in shop.goodsDTOS) {
                orderPayProRequestBeanList.add(OrderPayProRequestBean(pro.goodsId,
                        pro.goodsSkuId,
                        pro.nums,
                        pro.price))
            }
            dataList.add(OrderPayStudioRequestBean(
                    couponUserId,
                    shop.freightPrices,
                    shop.id,
                    shop.message,
                    shop.name,
                    shop.payPrices,
                    shop.studioCouponPrices,
                    orderPayProRequestBeanList))
        }
        // couponCheap is plarFormCouponPrice, which keeps its initial "0" here. orderPrice is the
        // total from the last calcAllPrice run.
        map["studioDTOS"] = dataList
        map["couponCheap"] = plarFormCouponPrice
        map["orderPrice"] = uploadAllPrice
        map["couponUserId"] = platFormCouponId
        map["token"] = result.token
        map["userId"] = AppUtil.getUserId()
        map["vipCheap"] = result.vipCheap
        presenter.saveOrder(map)
    }

    override fun createPresenter(): OrderPayDetailPresenter {
        return OrderPayDetailPresenter(this)
    }

    /**
     * Runs after each preview, including re-previews after an address change. Coupon defaults, the
     * switch listener and the totals are all rebuilt from the new `result`.
     */
    override fun getOrderPayDetailSuccess(result: OrderPayDetailBean) {
        rlBottom.visibility = View.VISIBLE
        scrollView.visibility = View.VISIBLE
        dismissCommonSubmiDialog()
        tvSubmitOrder.setOnClickListener(this)
        this.result = result
        var shopProNum = 0
        // Counts item entries, not quantities, for the "共N件商品" label.
        for (shop in result.studioVOS) {
            for (pro in shop.goodsDTOS) {
                shopProNum++
            }
        }
        // With no address in the response, the empty hint is shown and addressId keeps whatever
        // value it had before.
        if (result.ureceiveAddress == null) {
            tvAddressEmpty.visibility = View.VISIBLE
        } else {
            addressId = result.ureceiveAddress.id
            tvAddressEmpty.visibility = View.GONE
            tvAddressDetail.text = result.ureceiveAddress.province + result.ureceiveAddress.city + result.ureceiveAddress.county + result.ureceiveAddress.address
            tvAddressPerson.text = result.ureceiveAddress.receiveName + " " + TextUtil.signPhone(result.ureceiveAddress.receivePhone)
        }
        //设置优惠券默认
        setShopCouponDefault()
        setPlatFormCouponDefault()
        if (AppUtil.isVip()) {
            rlVip.visibility = View.VISIBLE
            tvVipSale.text = "¥" + result.vipCheap
        } else {
            rlVip.visibility = View.GONE
        }
        tvAllNum.text = "共${shopProNum}件商品"
        dataList.clear()
        dataList.addAll(result.studioVOS)
        adapter.notifyDataSetChanged()
        // With no platform coupons, the row listener is removed, so onClick's rl_coupon branch
        // cannot run.
        if (result.couponPreviewDTOS.size == 0) {
            tvPlatFormCouponRight.text = "暂无平台券"
            ivPlatFormRight.visibility = View.GONE
            rlCoupon.setOnClickListener(null)
        } else {
            // The id follows the coupon selected by default, which is the first usable cheapest
            // one chosen in setPlatFormCouponDefault.
            platFormCouponId = ""
            result.couponPreviewDTOS.forEach {
                if (it.isSelect) {
                    platFormCouponId = it.couponUserId
                }
            }
            ivPlatFormRight.visibility = View.VISIBLE
            tvPlatFormCouponRight.setTextColor(resources.getColor(R.color.main_color_1a1a1a))
            // Shows the server's platform discount for the default coupon. onPlatFormSubmit later
            // overwrites ptCouponCheap.
            tvPlatFormCouponRight.text = "-¥" + result.ptCouponCheap
            rlCoupon.setOnClickListener(this)
        }

        // Replaces any earlier listener. It must be attached before setUseTanbi, which may toggle
        // the switch. calcAllPrice then recomputes isUseTanbi anyway.
        swTanBi.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isUseTanbi = true
                calcAllPrice()
            } else {
                isUseTanbi = false
                calcAllPrice()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // calcAllPrice runs first with the current switch state. setUseTanbi may then turn the
        // switch on or off, and calcAllPrice runs again through the listener.
        calcAllPrice()
        setUseTanbi()
    }

    override fun getOrderPayDetailFail(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
        // These three error codes close the screen. Any other code only shows the toast.
        if (error.code == -1080 || error.code == -1060 || error.code == -1000) {
            finish()
        }
    }


    /**
     * The returned string is passed as the ids of the orders to pay together.
     */
    override fun saveOrderSuccess(result: String) {
        dismissCommonSubmiDialog()
        requestMergePay(result)
    }

    fun requestMergePay(orderIds: String) {
        showCommonSubmitDialog("")
        val map = HashMap<String, String>()
        map["userId"] = AppUtil.getUserId()
        map["ids"] = orderIds
        presenter.toMergePay(map)
    }

    override fun toMergePaySuccess(result: WxPayBean) {
        dismissCommonSubmiDialog()
        // The payment parameters are serialized back to JSON, because that is the form WXPay.doPay
        // takes here.
        val jsonData = Gson().toJson(result)
        WXPay.getInstance(this).doPay(jsonData, object : WXPay.WXPayResultCallBack {
            // On success and on cancel, the screen posts ORDER_PAY and closes. On error it stays
            // open and only shows the code.
            override fun onSuccess() {
                ToastHelper.showDefaultToast("支付成功")
                ARouter.getInstance().build("/main/OrderPayDetailSuccess").navigation()
                EventBus.getDefault().post(EventMessage(EventMessageCode.ORDER_PAY))
                finish()
            }

            override fun onError(errorCode: Int) {
                ToastHelper.showDefaultToast("支付失败：$errorCode")
            }

            override fun onCancel() {
                ToastHelper.showDefaultToast("支付取消")
                EventBus.getDefault().post(EventMessage(EventMessageCode.ORDER_PAY))
                finish()
                ARouter.getInstance()
                        .build("/mine/OrderListActivity")
                        .navigation()
            }
        })
    }

    /**
     * A generic failure path for the save and pay calls: it closes the dialog and shows the
     * message.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

    /**
     * 设置店铺券默认优惠券
     */
    fun setShopCouponDefault() {
        // The outer loop stops at the first shop where an eligible coupon (cheapest == 1 and
        // isNotCan == 0) is marked. For example, with shops A (no eligible coupon), B and C (both
        // eligible), only B gets a default.
        for (shop in result.studioVOS) {
            var isBreak = false
            for (coupon in shop.couponUserDTOS) {
                if (coupon.cheapest == 1 && coupon.isNotCan==0) {
                    coupon.isSelect = true
                    isBreak = true
                    break
                }
            }
            if (isBreak) {
                break
            }
        }
    }

    /**
     * 设置平台券默认优惠券
     */
    fun setPlatFormCouponDefault() {
        // Marks the first coupon that is both cheapest and usable. If none qualifies, nothing is
        // selected.
        for (coupon in result.couponPreviewDTOS) {
            if (coupon.cheapest == 1 && coupon.isNotCan==0) {
                coupon.isSelect = true
                break
            }
        }
    }

    /**
     * 平台券弹窗提交
     */
    override fun onPlatFormSubmit(orderPayCoupon: OrderPayCoupon?) {
        // Types 1 and 3 take reduceCost as the discount. Any other type is a percentage over the
        // whole order. For example, studioPrice × nums summing to 200 with discount 80 gives 200 ×
        // 0.8 = 160, so ptCouponCheap = 40.
        if (orderPayCoupon != null) {
            platFormCouponId = orderPayCoupon.couponUserId
            if (orderPayCoupon.type == 1 || orderPayCoupon.type == 3) {
                result.ptCouponCheap = orderPayCoupon.reduceCost
            } else {
                //总价
                var allPrice = "0"
                for (shop in result.studioVOS) {
                    for (pro in shop.goodsDTOS) {
                        allPrice = NumUtil.getHe(NumUtil.getJi(pro.studioPrice, pro.nums.toString()).toString(), allPrice)
                    }
                }
                val discountPrice = NumUtil.getJi(allPrice, NumUtil.getShang(orderPayCoupon.discount.toString(), "100").toString()).toString()
                result.ptCouponCheap = NumUtil.getCha(allPrice, discountPrice).toString()
            }
        } else {
            // Clearing the coupon drops both the id and the discount, so calcAllPrice stops
            // subtracting it.
            platFormCouponId = ""
            result.ptCouponCheap = "0"
        }
        tvPlatFormCouponRight.text = "-¥" + result.ptCouponCheap
        calcAllPrice()
    }

    /**
     * 店铺券弹窗提交
     */
    override fun onShopCouponSubmit(orderPayCoupon: OrderPayCoupon?) {
        // The shop subtotal is the sum of nums × studioPrice. A type 2 coupon is a percentage: a
        // subtotal of 100 with discount 90 gives payPrices 90 and studioCouponPrices 10. Any other
        // coupon subtracts reduceCost. In every branch, freight is added to payPrices, so 90 plus
        // freight 8 gives 98.
        val shop = result.studioVOS[editStudioPosition]
        var allPrice = "0"
        for (pro in shop.goodsDTOS) {
            allPrice = NumUtil.getHe(allPrice, NumUtil.getJi(pro.nums.toString(), pro.studioPrice))
        }
        if (orderPayCoupon != null) {
            //是否是折扣券
            if (orderPayCoupon.type == 2) {
                val discountAllPrice = NumUtil.getJi(allPrice, NumUtil.getShang(orderPayCoupon.discount.toString(), "100").toString()).toString()
                shop.studioCouponPrices = NumUtil.getCha(allPrice, discountAllPrice)
                shop.payPrices = discountAllPrice
            } else {
                shop.studioCouponPrices = orderPayCoupon.reduceCost
                shop.payPrices = NumUtil.getCha(allPrice, orderPayCoupon.reduceCost)
            }
            shop.payPrices = NumUtil.getHe(shop.payPrices, shop.freightPrices)
        } else {
            shop.studioCouponPrices = "0"
            shop.payPrices = NumUtil.getHe(allPrice, shop.freightPrices)
        }
        Logger.i("订单结算：" + shop.payPrices + " freightPrices" + shop.freightPrices)
        // Refreshes only that shop's row, then updates the order total.
        adapter.notifyItemChanged(editStudioPosition)
        calcAllPrice()
    }

    /**
     * 计算总价数据
     */
    fun calcAllPrice() {
        //所有商品优惠后的价格
        val allPrice = NumUtil.getCha(result.goodsPrice, result.ptCouponCheap).toString()
        //总店铺优惠券优惠金额
        var allCouponPrice = "0"
        //总运费
        var allStudioPrice = "0"

        // The total is goodsPrice − ptCouponCheap − all shop coupon amounts + all freight. For
        // example, 100 − 10 − 10 + 6 = 86.
        for (shop in result.studioVOS) {
            allCouponPrice = NumUtil.getHe(allCouponPrice, shop.studioCouponPrices).toString()
        }
        for (shop in result.studioVOS) {
            allStudioPrice = NumUtil.getHe(allStudioPrice, shop.freightPrices)
        }
        //减去所有商铺优惠卷优惠后的价格
        val shopCouponPriceAllPriceStr = NumUtil.getCha(allPrice, allCouponPrice).toString()
        //加上所有商品运费
        val shopCouponPriceAddFreightPriceAllPriceStr = NumUtil.getHe(shopCouponPriceAllPriceStr, allStudioPrice).toString()
        // 探币 is allowed only with at least 1000 coins and a total that passes the NumUtil.isThan
        // check against 20.
        if (result.userPreviewDTO.integral >= 1000) {
            if (NumUtil.isThan(shopCouponPriceAddFreightPriceAllPriceStr, "20")) {
                // The cap is half of the total without freight, truncated to an integer, and the
                // coins are converted at 100 per yuan. In the example, the cap is (86 − 6) × 0.5 =
                // 40. With 2500 coins worth 25, the smaller value, 25, becomes tanBiPrice, and the
                // label reads 2500 coins for 25 yuan.
                val canUseTanbiTotoalPrice = NumUtil.getJiNoDian(NumUtil.getCha(shopCouponPriceAddFreightPriceAllPriceStr, allStudioPrice), "0.5").toInt().toString()
                val tanbi = NumUtil.getShang(result.userPreviewDTO.integral.toString(), "100").toInt().toString()
                if (NumUtil.isThan(tanbi, canUseTanbiTotoalPrice)) {
                    tanBiPrice = canUseTanbiTotoalPrice
                } else {
                    tanBiPrice = tanbi
                }
                // Sets isUseTanbi to true whenever deduction is allowed, whatever the switch
                // state. The switch alone then decides whether the deduction is applied below.
                isUseTanbi = true
                swTanBi.isEnabled = true
                tvTanBi.text = "(可用${NumUtil.getJiNoDian(tanBiPrice, "100").toInt()}探币抵现${tanBiPrice}元)"
            } else {
                tvTanBi.text = "订单金额不足20元，不能抵扣"
                swTanBi.isEnabled = false
                isUseTanbi = false
            }

        } else {
            tvTanBi.text = "探币不足1000不能抵扣"
            swTanBi.isEnabled = false
            isUseTanbi = false
        }
        var addTanBiPrice = shopCouponPriceAddFreightPriceAllPriceStr
        // With the switch on in the example, the shown and sent total is 86 − 25 = 61.
        if (isUseTanbi && swTanBi.isChecked) {
            addTanBiPrice = NumUtil.getCha(shopCouponPriceAddFreightPriceAllPriceStr, tanBiPrice).toString()
        }
        tvAllPrice.text = "¥$addTanBiPrice"
        // saveOrder sends this as orderPrice, so the submitted price always matches what
        // calcAllPrice last showed.
        uploadAllPrice = addTanBiPrice
    }


    /**
     * 满足条件时默认开启探币抵扣
     */
    fun setUseTanbi() {
        //所有商品优惠后的价格
        val allPrice = NumUtil.getCha(result.goodsPrice, result.ptCouponCheap).toString()
        //总店铺优惠券优惠金额
        var allCouponPrice = "0"
        for (shop in result.studioVOS) {
            allCouponPrice = NumUtil.getHe(allCouponPrice, shop.studioCouponPrices).toString()
        }
        //减去所有商铺优惠卷优惠后的价格
        val shopCouponPriceAllPriceStr = NumUtil.getCha(allPrice, allCouponPrice).toString()
        if (result.userPreviewDTO.integral >= 1000) {
            if (NumUtil.isThan(shopCouponPriceAllPriceStr, "20")) {
                //总运费
                var allFreight = "0"
                for (shop in result.studioVOS) {
                    allFreight = NumUtil.getHe(allFreight, shop.freightPrices)
                }
                val canUseTanbiTotoalPrice = NumUtil.getJiNoDian(NumUtil.getCha(shopCouponPriceAllPriceStr, allFreight), "0.5").toInt().toString()
                val tanbi = NumUtil.getShang(result.userPreviewDTO.integral.toString(), "100").toInt().toString()
                if (NumUtil.isThan(tanbi, canUseTanbiTotoalPrice)) {
                    tanBiPrice = canUseTanbiTotoalPrice
                } else {
                    tanBiPrice = tanbi
                }
                isUseTanbi = true
                swTanBi.isEnabled = true
                // Turning the switch on fires the checked-change listener set up in
                // getOrderPayDetailSuccess, which runs calcAllPrice again. That is why this is
                // called after the listener is attached. If it is already on, calcAllPrice is run
                // directly.
                if (swTanBi.isChecked) {
                    calcAllPrice()
                } else {
                    swTanBi.isChecked = true
                }
            } else {
                // A switch left on from an earlier preview is turned off; its listener runs
                // calcAllPrice, so the shown and sent totals carry no coins.
                if (swTanBi.isChecked) {
                    swTanBi.isChecked = false
                }
                tvTanBi.text = "订单金额不足20元，不能抵扣"
                swTanBi.isEnabled = false
                isUseTanbi = false
            }

        } else {
            // The switch is left as it is. No deduction is applied, because isUseTanbi is false,
            // which calcAllPrice also checks.
            tvTanBi.text = "探币不足1000不能抵扣"
            swTanBi.isEnabled = false
            isUseTanbi = false
        }
    }

    /**
     * 限购数量弹窗提交
     */
    override fun onNumTipsSubmit() {
        // Confirming the quantity warning is the last check, so the order is saved directly.
        saveOrder()
    }

    /**
     * 限售弹窗
     */
    override fun onSaleTipsSubmit() {
        // The sale warning is confirmed, but the quantity check still runs before saving.
        if (!checkShopProsForLimitNum()) {
            saveOrder()
        }
    }

    /**
     * 提交
     */
    override fun onSubmit() {
        // The limit-shop popup does not lead to saving. It opens a different mini-program page
        // depending on whether identity is 2.
        if (result.userPreviewDTO.identity == 2) {
            WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/meituan/storeManagement/storeManagement", "")
        } else {
            WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/meituan/storeCertification/storeCertification", "")
        }
    }
}
