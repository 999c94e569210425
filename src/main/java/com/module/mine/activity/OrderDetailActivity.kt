/*
 * Shows one order fetched by id and drives its payment, cancellation and receipt confirmation.
 * initData builds the popups and calls requestOrderDetail, and the presenter answers through
 * getOrderDetailSuccess, which fills the views, starts the countdown for status 1 and rebuilds the
 * goods adapter. Button and item clicks set isOrderPayStatus and call presenter methods;
 * toPayForDetailSuccess reads that flag to choose between the pay popup and a merged WeChat
 * payment. After a cancel or receipt, the detail is reloaded and EventBus events tell order lists
 * to refresh. The shop, cancel and pay handlers read orderDetailBean, so they rely on a detail
 * load having succeeded.
 */
package com.module.mine.activity

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.demo.presenter.OrderOrderDetailContract
import com.google.gson.Gson
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.bean.WxPayBean
import com.module.common.event.CancelRefundEvent
import com.module.common.event.RequestRefundSuccessEvent
import com.module.common.event.TanBiUpdateEvent
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.TextUtil
import com.module.common.utils.WXPay
import com.module.common.wedgets.pop.LianXiFaXingPop
import com.module.mine.R
import com.module.mine.adapter.OrderDetailProListAdapter
import com.module.mine.bean.OrderDetailBean
import com.module.mine.bean.OrderGood
import com.module.mine.bean.OrderToPayBean
import com.module.mine.event.MineOrderListUpdateEvent
import com.module.mine.pop.OrderEditPop
import com.module.mine.pop.OrderPayPop
import com.module.mine.pop.OrderSubmitReceiverPop
import com.module.mine.presenter.OrderDetailPresenter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One instance is the presenter's view and the listener for the receipt, pay and edit popups, so
 * every popup callback and network result lands here and shares the fields below.
 */
class OrderDetailActivity : BaseMvpActivity<OrderDetailPresenter>(),View.OnClickListener,OrderOrderDetailContract.OrderDetailView,
    OrderSubmitReceiverPop.OnOrderSubmitReceiverPopListener,OrderPayPop.OnOrderPayListener,
    OrderEditPop.OnOrderCancelPopListener
{

    lateinit var titleBarView:TitleBarView
    lateinit var rlWaitPay:RelativeLayout
    lateinit var tvClockTime:TextView
    lateinit var tvAddress:TextView
    lateinit var tvName:TextView
    lateinit var rvPro:RecyclerView
    lateinit var tvShopName:TextView
    lateinit var tvOrderNum:TextView
    lateinit var tvOrderPayTime:TextView
    lateinit var tvOrderMethod:TextView
    lateinit var tvOrderRemark:TextView
    lateinit var tvProAllPrice:TextView
    lateinit var tvExpressPrice:TextView
    lateinit var tvVipSalePrice:TextView
    lateinit var tvCouponPrice:TextView
    lateinit var tvTanBiPrice:TextView
    lateinit var tvPayPrice:TextView
    lateinit var rlBottom:RelativeLayout
    lateinit var tvCance:TextView
    lateinit var tvPay:TextView
    lateinit var tvCopy:TextView

    // Read from the "order_id" extra in initData and sent as "id" by the detail and cancel
    // requests.
    lateinit var orderId:String
    // The cancel and pay clicks and the after-sale item set this flag. toPayForDetailSuccess
    // branches on it, and orderPayPop.setData also receives it.
    var isOrderPayStatus = 0//0支付，1取消，2合并支付
    // Kept so a later startMills or onDestroy can cancel the running countdown; otherwise an old
    // timer keeps writing to tvClockTime.
    var countDownTimer: CountDownTimer? = null
    lateinit var orderSubmitReceiverPop: OrderSubmitReceiverPop
    lateinit var lianXiFaXingPop: LianXiFaXingPop
    lateinit var orderPayPop: OrderPayPop
    lateinit var orderCancelPop:OrderEditPop
    // Replaced on each successful detail load. Because it is lateinit, reading it before the first
    // load throws.
    lateinit var orderDetailBean: OrderDetailBean
    // Set only in toPayForDetailSuccess; requestMergePay reads its payOrderDetailDTOS, so a merged
    // pay needs a toPayForDetail response first.
    lateinit var orderToPayBean: OrderToPayBean
    lateinit var orderDetailProListAdapter: OrderDetailProListAdapter
    lateinit var orderGoods: OrderGood

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_orderdetail
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its onTick no longer runs after the screen is gone.
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer  = null
        }
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        // A successful comment elsewhere triggers a reload, so item buttons reflect the new
        // comment state.
        if (null != event && event.code == EventMessageCode.COMMENT_SUCCESS) {
            requestOrderDetail()
        }
    }

    // Reloads the detail when a refund is cancelled, so item refund state and totals are current.
    @Subscribe
    fun onCancelRefundEvent(cancelRefundEvent: CancelRefundEvent) {
        requestOrderDetail()
    }

    @Subscribe
    fun onRequestRefundSuccessEvent(onRequestRefundSuccessEvent: RequestRefundSuccessEvent) {
        requestOrderDetail()
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener{
            override fun leftClick() {
                finish()
            }

        })
        rlWaitPay = findViewById(R.id.rl_waipay)
        tvClockTime = findViewById(R.id.tv_clock_time)
        tvAddress = findViewById(R.id.tv_address)
        tvName = findViewById(R.id.tv_name)
        rvPro = findViewById(R.id.rv_pro)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvOrderNum = findViewById(R.id.tv_ordernum)
        tvCopy = findViewById(R.id.tv_ordernum_copy)
        // Assigning flags replaces all existing paint flags with underline only, so anti-aliasing
        // is turned back on in the next line.
        tvCopy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvCopy.paint.isAntiAlias = true
        tvCopy.setOnClickListener(this)
        tvOrderPayTime = findViewById(R.id.tv_order_paytime)
        tvOrderMethod = findViewById(R.id.tv_order_paymehtod)
        tvOrderRemark = findViewById(R.id.tv_order_remark)
        tvProAllPrice = findViewById(R.id.tv_pro_allprice)

        tvExpressPrice = findViewById(R.id.tv_express_price)
        tvVipSalePrice = findViewById(R.id.tv_vip_saleprice)
        tvCouponPrice = findViewById(R.id.tv_coupon_price)
        tvTanBiPrice = findViewById(R.id.tv_tanbiprice)
        tvPayPrice = findViewById(R.id.tv_pay_price)

        rlBottom = findViewById(R.id.rl_bottom)
        tvCance = findViewById(R.id.tv_cancel)
        tvCance.setOnClickListener(this)
        tvPay = findViewById(R.id.tv_pay)
        tvPay.setOnClickListener(this)
    }

    override fun initData() {
        var context = this
        rvPro.layoutManager = LinearLayoutManager(context)
        // Kotlin's toString on a null extra yields the text "null" rather than throwing.
        orderId = intent.getStringExtra("order_id").toString()
        orderSubmitReceiverPop = OrderSubmitReceiverPop(context)
        orderSubmitReceiverPop.setListener(this)
        lianXiFaXingPop = LianXiFaXingPop(context)
        orderPayPop = OrderPayPop(context)
        orderPayPop.setListener(this)
        orderCancelPop= OrderEditPop(context)
        orderCancelPop.onOrderCancelPopListener = this
        // The first fetch runs only after the popups exist, because later callbacks open them.
        requestOrderDetail()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_shop_name->{
                // Opens the studio web page with the loaded order's studioId appended to the
                // query.
                ARouter.getInstance().build("/app/CommonWebViewActivity")
                    .withString("web_title","")
                    .withString("web_url","http://studio-test.example:8083/pages/app/studio/index?id="+orderDetailBean.studioId)
                    .navigation()
            }
            R.id.iv_back->{
                finish()
            }
            R.id.tv_ordernum_copy->{
                SystemUtil.copyStr(this,tvOrderNum.text.toString())
            }
            // A blank orderNo opens the edit popup in mode 0, whose confirm reaches
            // onSubmitCancelOrder(0). Otherwise flag 1 goes through toPayForDetail to the pay
            // popup, whose cancel reaches onPayClick(1).
            R.id.tv_cancel->{
                isOrderPayStatus = 1
                // A null orderNo makes the comparison false, so it takes the toPayForDetail
                // branch.
                if (orderDetailBean.orderNo?.isBlank() == true){//没有生成支付链接，直接取消
                    XPopup.Builder(this)
                        .asCustom(orderCancelPop)
                        .show()
                    orderCancelPop.setData(0)
                }else{//先支付再取消
                    getEditOders(orderDetailBean.id)
                }
            }
            R.id.tv_pay->{
                // A tap that isTextUtil.isFastClick flags as too quick does nothing, which keeps a
                // double tap from sending two pay requests.
                if (TextUtil.isFastClick()){

                }else{
                    // Blank orderNo sets flag 2, so the response goes straight to requestMergePay;
                    // otherwise flag 0 shows the pay popup first.
                    if (orderDetailBean.orderNo?.isBlank() == true){
                        isOrderPayStatus = 2
                        getEditOders(orderDetailBean.id)
                    }else{
                        isOrderPayStatus = 0
                        getEditOders(orderDetailBean.id)
                    }
                }

            }
        }
        // Every click is reported to the analytics helper after the branch handling it has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun createPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter(this)
    }

    fun requestOrderDetail(){
        var  map = HashMap<String, String>()
        // The waiting dialog is dismissed in getOrderDetailSuccess or setErrorMessage.
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.getOrderDetail(map)
    }

    fun startMills(mills:Long){
        // 刷新详情时先停掉上一个倒计时
        countDownTimer?.cancel()
        // Ticks once a second. Example: 5,430,000 ms gives 5430 s, so hour = 1 and minute = 90 %
        // 60 = 30, and the label shows 1小时30分.
        countDownTimer  = object : CountDownTimer(mills,1000){
            override fun onTick(millisUntilFinished: Long) {
                var second = millisUntilFinished/1000
                val hour = second/60/60
                val minute = second/60%60
                second %= 60
                tvClockTime.text = "剩余时间："+hour+"小时"+minute+"分"

            }

            override fun onFinish() {
            }

        }.start()
    }

    override fun getOrderDetailSuccess(orderDetailBean: OrderDetailBean) {
        dismissCommonSubmiDialog()
        this.orderDetailBean = orderDetailBean
        // Status 1 shows both the wait-pay banner and the bottom cancel/pay bar; any other status
        // hides both. The countdown starts only when mills is positive.
        if (orderDetailBean.orderStatus == 1){
            rlWaitPay.visibility = View.VISIBLE
            if (orderDetailBean.mills.toLong()>0){
                startMills(orderDetailBean.mills.toLong())
            }
            rlBottom.visibility = View.VISIBLE
        }else{
            rlWaitPay.visibility = View.GONE
            rlBottom.visibility = View.GONE
        }
        tvAddress.text = orderDetailBean.address
        tvName.text =  orderDetailBean.receiveName+" "+ orderDetailBean.receivePhone
        tvShopName.text = orderDetailBean.studioName
        // The shop name becomes clickable only after a load, so its handler always has
        // orderDetailBean.
        tvShopName.setOnClickListener(this)
        tvOrderNum.text = orderDetailBean.orderSn
        tvOrderPayTime.text =  orderDetailBean.createTime
        var payType = when(orderDetailBean.payType){//支付方式{1:余额支付2:微信支付3:货到付款4:组合支付}
            1->{
                "余额支付"
            }
            2->{
              "微信支付"
            }
            3->{
                "货到付款"
            }
            4->{
                "组合支付"
            }
            else ->{
                ""
            }
        }
        tvOrderMethod.text = payType
        tvOrderRemark.text = orderDetailBean.cancelRemark
        tvProAllPrice.text = "¥"+orderDetailBean.goodsPrice
        tvExpressPrice.text = "¥"+orderDetailBean.freightPrice
        tvVipSalePrice.text = "¥"+orderDetailBean.plusPrice
        tvCouponPrice.text = "¥"+orderDetailBean.couponPrice
        tvTanBiPrice.text = "¥"+orderDetailBean.integralPay/100
        // An empty or whitespace sumPrice shows ¥0 instead of a bare currency sign.
        if (orderDetailBean.sumPrice.isBlank()){
            tvPayPrice.text = "¥0"
        }else{
            tvPayPrice.text = "¥"+orderDetailBean.sumPrice
        }

        tvOrderRemark.text = orderDetailBean.message
        // BaseApplication.dianOrderList holds ids of orders whose after-sale detail has been
        // opened. Until this order is in it, every goods item is marked isShowDian on each load.
        if (!BaseApplication.dianOrderList.contains(orderId)){
            orderDetailBean.orderGoods.forEach { it.isShowDian = true }
        }
        // Each load builds a new adapter and listeners over the fresh goods list; the list is cast
        // to MutableList for the adapter.
        orderDetailProListAdapter = OrderDetailProListAdapter(orderDetailBean.orderGoods as MutableList<OrderGood>,R.layout.mine_fragment_orderdetail_item)
        orderDetailProListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Stored on every child click because the confirm-receipt popup
                // (onSubmitCancelOrder type 1) reads it later. It is
                // lateinit, so that path needs a child click to have happened first.
                orderGoods = orderDetailBean.orderGoods[position]
                when(view.id){
                    R.id.tv_progress->{
                        ARouter.getInstance().build("/main/RefundDetailsActivity")
                            .withString("ORDER_GOODS_ID",orderGoods.id)
                            .navigation()
                    }
                    R.id.tv_look_comment->{
                        ARouter.getInstance().build("/mine/CommentDetailActivity")
                            .withString("comment_goodspicturl",orderGoods.goodsPic)
                            .withString("comment_goodsid",orderGoods.id)
                            .withString("comment_goodsname",orderGoods.goodsName)
                            .navigation()
                    }
                    R.id.tv_lianxi_fahang->{
                        XPopup.Builder(this@OrderDetailActivity)
                            .asCustom(lianXiFaXingPop)
                            .show()
                        // The contact popup is filled with the order's wx value after it is shown.
                        lianXiFaXingPop.setData(orderDetailBean.wx)
                    }
                    R.id.tv_aftersale_detial->{
                        // Adding the id stops later loads from marking items. If the clicked item
                        // is still marked, every item is cleared and the whole list is redrawn.
                        BaseApplication.dianOrderList.add(orderId)
                        if (orderGoods.isShowDian){
                            orderDetailBean.orderGoods.forEach { it.isShowDian = false }
                            adapter.notifyDataSetChanged()
                        }
                        ARouter.getInstance().build("/mine/AftersaleDetailActivity")
                            .withString("afterdetail_goodsid",orderGoods.id)
                            .navigation()
                    }
                    R.id.tv_look_post->{
                        ARouter.getInstance().build("/mine/ExpressActivity")
                            .withString("express_post_num",orderGoods.logisticsNum)
                            .withString("express_post_id",orderGoods.logisticsId)
                            .withString("express_receiver_phone",orderGoods.receivePhone)
                            .navigation()
                    }
                    R.id.tv_request_cancel->{//售后申请
                        // Sets the flag to 1 before opening the refund form, passing the item's
                        // price, name, sku, total, picture and quantity.
                        isOrderPayStatus = 1
                        ARouter.getInstance().build("/main/RefundApplyActivity")
                            .withString("ORDER_GOODS_ID",orderGoods.id)
                            .withString("goods_price",orderGoods.price)
                            .withString("goods_name",orderGoods.goodsName)
                            .withString("goods_tag",orderGoods.skuName)
                            .withString("goods_after_price",orderGoods.totalPrice)
                            .withString("goods_pic",orderGoods.goodsPic)
                            .withInt("goods_num",orderGoods.numbers)
                            .navigation()
                    }
                 R.id.tv_look_sale->{//查看售后
                        ARouter.getInstance().build("/main/RefundDetailsActivity")
                            .withString("ORDER_GOODS_ID",orderGoods.id)
                            .navigation()
                    }
                    // Opens the edit popup in mode 1; confirming calls onSubmitCancelOrder(1),
                    // which submits receipt for orderGoods.
                    R.id.tv_confirm_pro->{//确认收货
                        XPopup.Builder(this@OrderDetailActivity)
                            .asCustom(orderCancelPop)
                            .show()
                        orderCancelPop.setData(1)
                    }
                }
            }
        })
        orderDetailProListAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Tapping a row, not a button in it, opens the product page by that item's
                // goodsId.
                ARouter.getInstance().build("/main/GoodsDetailsActivity")
                    .withString("id",orderDetailBean.orderGoods[position].goodsId)
                    .navigation()
            }

        })
        rvPro.adapter = orderDetailProListAdapter
    }

    /**
     * 待付款取消订单
     */
    override fun cancelOrderSuccess(record: Any) {
        // Reloads the detail and notifies the lists after a pending order is cancelled.
        dismissCommonSubmiDialog()
        requestOrderDetail()
        postMessageForList()
    }

    override fun toPayForDetailSuccess(orderToPayBean: OrderToPayBean) {
     this.orderToPayBean = orderToPayBean
        dismissCommonSubmiDialog()
        // Flags 0 and 1 both show the pay popup, which gets the flag to pick its mode; flag 2
        // skips the popup and pays directly.
        when (isOrderPayStatus) {
            0,1 -> {
                XPopup.Builder(this)
                    .asCustom(orderPayPop)
                    .show()
                orderPayPop.setData(isOrderPayStatus,orderToPayBean)
            }
            2->{
                requestMergePay()
            }
        }
    }

    override fun finishOrderProSuccess(result: Any) {
      dismissCommonSubmiDialog()
        // A refund popup and TanBiUpdateEvent appear only for a non-blank returnPrice other than
        // the exact string "0". The event value comes from NumUtil.getJi with returnPrice and
        // "100", converted to Int.
        if (!orderDetailBean.returnPrice.isNullOrBlank()){
           if ( orderDetailBean.returnPrice != "0"){
               XPopup.Builder(this)
                   .asCustom(orderSubmitReceiverPop)
                   .show()
               orderSubmitReceiverPop.setData(orderDetailBean.returnPrice)
                   EventBus.getDefault().post(TanBiUpdateEvent(NumUtil.getJi(orderDetailBean.returnPrice,"100").toInt()))
           }
        }
      // The reload and list events run whether or not the popup appeared.
      requestOrderDetail()
      postMessageForList()
    }
    // Joins the ids of all payOrderDetailDTOS with a comma after each: ids a and b give "a,b,". A
    // null list makes the !! throw.
    fun requestMergePay(){
        var ids = ""
        orderToPayBean.payOrderDetailDTOS!!.forEach {
            ids += it.id +","
        }
        var  map = HashMap<String, String>()
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        map["userId"] = AppUtil.getUserId()
        map["ids"] = ids
        presenter.toMergePay(map)
    }
    // The WxPayBean is serialized to JSON for WXPay. On success, ORDER_PAY is posted and the
    // screen closes; errors and cancels only show a toast.
    override fun toMergePaySuccess(result: WxPayBean) {
        dismissCommonSubmiDialog()
    var gson = Gson()
         WXPay.getInstance(this)
                 .doPay(gson.toJson(result), object : WXPay.WXPayResultCallBack {
                     override fun onSuccess() {
                            ToastHelper.showDefaultToast("支付成功")
                         EventBus.getDefault().post(EventMessage(EventMessageCode.ORDER_PAY))
                         finish()
                     }

                     override fun onError(error_code: Int) {
                         ToastHelper.showDefaultToast("支付失败："+error_code)
                     }

                     override fun onCancel() {
                         ToastHelper.showDefaultToast("支付取消")
                     }

                 })
    }
    // Two events go out: one keyed by the order's status text and one keyed "0". Callers run this
    // right after starting an asynchronous reload, so the status is still the one held before the
    // change.
    fun postMessageForList(){
        EventBus.getDefault().post(MineOrderListUpdateEvent(orderDetailBean.orderStatus.toString()))
        EventBus.getDefault().post(MineOrderListUpdateEvent("0"))
    }
    // Errors from any request show the message and close the waiting dialog, so no request leaves
    // it open.
    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
        dismissCommonSubmiDialog()
    }

    // The presenter calls cancelOrderSuccess or setErrorMessage, either of which closes this
    // dialog.
    fun cancelOrder(orderId:String){
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        var map = HashMap<String, String>()
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.cancelOrder(map)
    }

    // Both the pay and cancel paths use this toPayForDetail request; isOrderPayStatus alone
    // decides what the response does.
    fun getEditOders(orderId:String){
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        var map = HashMap<String, String>()
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.toPayForDetail(map)
    }
    // onSubmitCancelOrder passes a goods item's id here, so receipt is confirmed per item, not per
    // order.
    fun submitPro(orderId: String){
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        var map = HashMap<String, String>()
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.finishOrderPro(map)
    }
    // The type comes from orderCancelPop: 0 from the cancel button, 1 from an item's
    // confirm-receipt button.
    override fun onSubmitCancelOrder(type: Int) {
        Logger.i("type:$type")
       when(type){
           0->{//取消未支付订单
               cancelOrder(orderId)
           }
           1->{//收货
               submitPro(orderGoods.id)

           }
       }
    }

    // The type comes from orderPayPop; 0 pays every order listed in the last toPayForDetail
    // response as one merged payment.
    override fun onPayClick(type: Int) {
       when(type){
           0->{
               requestMergePay()
           }
           1->{//取消已支付订单
                // Cancels this order by this.orderId.
                cancelOrder(orderId)
           }
       }
    }

    // Opens the TanBi balance screen from the receipt popup.
    override fun onlookTanClick() {
        ARouter.getInstance().build("/mine/MyTanBiActivity")
            .navigation()
    }


}
