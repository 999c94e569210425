/*
 * Shows one tab of the user's order list, filtered by the status string passed to newInstance,
 * with pull-to-refresh paging, per-order actions and WeChat payment. initData builds the three
 * popups and the adapter, then SmartRefreshLayout drives requestOrderList, and the presenter
 * answers through getOrderListSuccess or setErrorMessage. Item taps store the chosen order in
 * fields such as editOrderId, isOrderPayStatus, orderGoodsId and tanBiNumSuccess, which popup
 * callbacks and presenter results read later, so a tap must come before those callbacks. EventBus
 * events refresh only the tabs whose type they match, and a successful merged payment posts
 * ORDER_PAY so other tabs can refresh too.
 */
package com.module.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.OrderListContract
import com.google.gson.Gson
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.bean.WxPayBean
import com.module.common.event.RequestRefundSuccessEvent
import com.module.common.event.TanBiUpdateEvent
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.TextUtil
import com.module.common.utils.WXPay
import com.module.mine.R
import com.module.mine.adapter.OrderListAdapter
import com.module.mine.bean.OrderListDataBean
import com.module.mine.bean.OrderToPayBean
import com.module.mine.bean.Record
import com.module.mine.event.MineOrderListChildEvent
import com.module.mine.event.MineOrderListSearchEvent
import com.module.mine.event.MineOrderListUpdateEvent
import com.module.mine.pop.OrderEditPop
import com.module.mine.pop.OrderPayPop
import com.module.mine.pop.OrderSubmitReceiverPop
import com.module.mine.presenter.OrderListPresenter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

/**
 * Acts as the listener for all three popups, as wired in initData, so their button choices arrive
 * in the three overrides at the end of the class.
 */
class OrderListFragment : BaseMvpFragment<OrderListPresenter>(), OrderListContract.OrderListView,
    OrderSubmitReceiverPop.OnOrderSubmitReceiverPopListener, OrderPayPop.OnOrderPayListener,
    OrderEditPop.OnOrderCancelPopListener {

    lateinit var orderSubmitReceiverPop: OrderSubmitReceiverPop
    lateinit var orderPayPop: OrderPayPop
    lateinit var rvList: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    /**
     * "0" is the all-orders tab: requestOrderList sends an empty orderStatus for it and the type
     * string itself for every other tab.
     */
    var orderListType = "0"
    /**
     * Return amount for the order whose receipt is being confirmed; finishOrderProSuccess reads it
     * to decide whether to show the receiver popup.
     */
    var tanBiNumSuccess: String? = ""
    lateinit var orderListAdapter: OrderListAdapter
    /**
     * Sent as "size", the number of records per request.
     */
    var pageNum = 10
    /**
     * Sent as "current", the 1-based page index; the value 1 puts getOrderListSuccess in replace
     * mode instead of append mode.
     */
    var pageSize = 1
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place,
     * never reassigned, followed by notifyDataSetChanged.
     */
    var mOrderList = mutableListOf<Record>()
    lateinit var orderDetail: Record
    lateinit var orderCancelPop: OrderEditPop
    var editOrderId = ""
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView
    /**
     * Chosen before toPayForDetail is called: 0 and 1 make toPayForDetailSuccess open orderPayPop
     * with that value, and 2 makes it start a merged payment directly.
     */
    var isOrderPayStatus = 0
    /**
     * Set by a confirm-receipt action and sent by submitPro when the edit popup reports type 1.
     */
    lateinit var orderGoodsId: String
    /**
     * Assigned only in toPayForDetailSuccess; requestMergePay reads it, so a pay detail must have
     * arrived before any merged payment starts.
     */
    lateinit var orderToPayBean: OrderToPayBean
    /**
     * Set by the search event and kept for every later refresh and load-more until another search
     * replaces it.
     */
    var keyWord = ""

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_orderlist
    }

    /**
     * initData uses rvList and smartRefreshLayout, so these views must be bound before it runs.
     */
    override fun initView() {
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(mContext)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        ivEmpty = findViewById(R.id.iv_empty)
        tvEmpty = findViewById(R.id.tv_empty)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
        orderSubmitReceiverPop = OrderSubmitReceiverPop(mContext)
        orderSubmitReceiverPop.setListener(this)
        orderPayPop = OrderPayPop(mContext)
        orderPayPop.setListener(this)
        orderCancelPop = OrderEditPop(mContext)
        orderCancelPop.onOrderCancelPopListener = this
        orderListType = arguments?.getString("orderlist_type").toString()
        // The adapter receives the tab type and the shared mOrderList, so it renders directly from
        // the list this fragment mutates.
        orderListAdapter = OrderListAdapter(orderListType, mOrderList, R.layout.mine_fragment_orderlist_item)
        rvList.adapter = orderListAdapter
        smartRefreshLayout.autoRefresh()
        smartRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh always restarts at page 1, so the response replaces the list
            // rather than appending to it.
            pageSize = 1
            requestOrderList()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The page index is raised before the request and is rolled back in setErrorMessage
            // if the request fails.
            pageSize++
            requestOrderList()
        }
        // Every child click first records the tapped record and its id, because the popups and
        // presenter callbacks it leads to act on editOrderId rather than on the position.
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->

            orderDetail = mOrderList[position]
            editOrderId = orderDetail.id
            when (view.id) {
                R.id.tv_look_order -> {
                    ARouter.getInstance().build("/mine/OrderDetailActivity").withString("order_id", editOrderId)
                        .navigation()
                }
                R.id.tv_cancel_order -> {
                    isOrderPayStatus = 1
                    // The safe call makes a null orderNo compare false, so null and non-blank
                    // numbers both take the else branch and fetch the pay detail with status 1;
                    // only a blank orderNo opens the cancel confirmation.
                    if (orderDetail.orderNo?.isBlank() == true) {
                        XPopup.Builder(mContext).asCustom(orderCancelPop).show()
                        // Mode 0 of the edit popup; its confirmation returns through
                        // onSubmitCancelOrder(0), which calls cancelOrder.
                        orderCancelPop.setData(0)
                    } else {
                        getEditOders(editOrderId)
                    }

                }
                R.id.tv_pay_order -> {
                    // Repeated taps within the fast-click window do nothing, so duplicate
                    // pay-detail requests are not sent.
                    if (TextUtil.isFastClick()) {
                        //快速点击不再继续请求数据
                    } else {
                        // Blank orderNo leads to status 2 and a direct merged payment after the
                        // detail loads; any other value, including null, leads to status 0 and the
                        // pay popup.
                        if (orderDetail.orderNo?.isBlank() == true) {
                            isOrderPayStatus = 2
                            getEditOders(editOrderId)
                        } else {
                            isOrderPayStatus = 0
                            getEditOders(editOrderId)
                        }
                    }

                }
                // Only the first entry of orderGoods is passed on; the same holds for the
                // after-sale, confirm and logistics branches below.
                R.id.tv_look_comment -> {
                    ARouter.getInstance().build("/mine/CommentDetailActivity")
                        .withString("comment_goodspicturl", orderDetail.orderGoods[0].goodsPic)
                        .withString("comment_goodsid", orderDetail.orderGoods[0].id)
                        .withString("comment_goodsname", orderDetail.orderGoods[0].goodsName)
                        .navigation()
                }
                R.id.tv_aftersale_detial -> {
                    //售后详情
                    ARouter.getInstance().build("/mine/AftersaleDetailActivity")
                        .withString("afterdetail_goodsid", orderDetail.orderGoods[0].id)
                        .navigation()
                }
                R.id.tv_confirm_pro -> {
                    orderGoodsId = orderDetail.orderGoods[0].id
                    // tanBiNumSuccess always takes this order's returnPrice, blank or not. That
                    // value is what finishOrderProSuccess will use.
                    tanBiNumSuccess = orderDetail.returnPrice
                    XPopup.Builder(mContext).asCustom(orderCancelPop).show()
                    // Mode 1 of the edit popup; its confirmation returns through
                    // onSubmitCancelOrder(1), which calls submitPro with orderGoodsId.
                    orderCancelPop.setData(1)
                }
                R.id.tv_look_post -> {
                    Logger.i("查看物流：${orderDetail.orderGoods[0].logisticsNum} cid:${orderDetail.orderGoods[0].logisticsId}")
                    ARouter.getInstance().build("/mine/ExpressActivity")
                        .withString("express_post_num", orderDetail.orderGoods[0].logisticsNum)
                        .withString("express_post_id", orderDetail.orderGoods[0].logisticsId)
                        .withString("express_receiver_phone", orderDetail.orderGoods[0].receivePhone)
                        .navigation()
                }
                // Opens the shop page in the common web view, built from the order's studioId.
                R.id.tv_shop_name -> {
                    //点击店铺名称，进入到店铺详情页
                    ARouter.getInstance().build("/app/CommonWebViewActivity")
                        .withString("web_title", "")
                        .withString("web_url", "http://studio-test.example:8083/pages/app/studio/index?id=${orderDetail.studioId}")
                        .navigation()
                }
            }
        }

        // Tapping anywhere else on a row opens the same order detail page as the look-order
        // button.
        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            orderDetail = mOrderList[position]
            editOrderId = orderDetail.id
            ARouter.getInstance().build("/mine/OrderDetailActivity").withString("order_id", editOrderId).navigation()
        }

    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        event?.let {
            when (it.code) {
                // 微信支付成功
                EventMessageCode.ORDER_PAY -> {
                    if (orderListType == "0" || orderListType == "2" || orderListType == "1"
                    ) {
                        smartRefreshLayout.autoRefresh()

                    }
                }
                EventMessageCode.COMMENT_SUCCESS -> {
                    if (orderListType == "0" || orderListType == "4") {
                        smartRefreshLayout.autoRefresh()
                    }
                }
            }
        }
    }

    //申请退款成功监听
    @Subscribe
    fun onRequestRefundSuccessEvent(onRequestRefundSuccessEvent: RequestRefundSuccessEvent) {
        // A refund request changes only the all and "2" tabs, so other tabs keep their current
        // data.
        if (orderListType == "0" || orderListType == "2") {
            smartRefreshLayout.autoRefresh()
        }
    }

    //进行单个列表刷新
    @Subscribe
    fun onUpdateListEvent(mineOrderListUpdateEvent: MineOrderListUpdateEvent) {
        // The event names a tab type, so only the fragment showing that tab reloads.
        if (orderListType == mineOrderListUpdateEvent.oderListType) {
            smartRefreshLayout.autoRefresh()
        }
    }

    @Subscribe
    fun onMineOrderListChildEvent(mineOrderListChildEvent: MineOrderListChildEvent) {
        if (orderListType == mineOrderListChildEvent.oderListType) {
            // Type codes: 0 opens the after-sale list searched by goods name, 1 opens logistics, 2
            // opens the comment page, and 3 starts confirm receipt for a single goods item.
            when (mineOrderListChildEvent.type) {
                0 -> {
                    ARouter.getInstance().build("/mine/AftersaleListActivity")
                        .withString("aftersale_searchname", mineOrderListChildEvent.orderGood.goodsName).navigation()
                }
                1 -> {
                    ARouter.getInstance().build("/mine/ExpressActivity")
                        .withString("express_post_num", mineOrderListChildEvent.orderGood.logisticsNum)
                        .withString("express_post_id", mineOrderListChildEvent.orderGood.logisticsId)
                        .withString("express_receiver_phone", mineOrderListChildEvent.orderGood.receivePhone)
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/mine/CommentDetailActivity")
                        .withString("comment_goodspicturl", mineOrderListChildEvent.orderGood.goodsPic)
                        .withString("comment_goodsid", mineOrderListChildEvent.orderGood.id)
                        .withString("comment_goodsname", mineOrderListChildEvent.orderGood.goodsName)
                        .navigation()
                }
                3 -> {
                    orderGoodsId = mineOrderListChildEvent.orderGood.id
                    // The lookup matches by orderSn over the loaded page only. When several
                    // records match, the last one wins, and when none match, no return amount is
                    // shown.
                    tanBiNumSuccess = ""
                    mOrderList.forEach {
                        if (it.orderSn == mineOrderListChildEvent.orderGood.orderSn) {
                            tanBiNumSuccess = it.returnPrice
                        }
                    }
                    XPopup.Builder(mContext).asCustom(orderCancelPop).show()
                    orderCancelPop.setData(1)
                }
            }
        }
    }

    //  订单搜索监听
    @Subscribe
    fun onMineOrderListSearchEvent(mineOrderListSearchEvent: MineOrderListSearchEvent) {
        // There is no tab check, so every tab that receives the event takes the new keyword and
        // reloads from page 1.
        keyWord = mineOrderListSearchEvent.searchText
        smartRefreshLayout.autoRefresh()
    }

    /**
     * For example, tab "2" loading its third page sends orderStatus=2, current=3, size=10, plus
     * the user id and current keyword.
     */
    fun requestOrderList() {
        val map = HashMap<String, String>()
        if (orderListType == "0") {
            map["orderStatus"] = ""
        } else {
            map["orderStatus"] = orderListType
        }
        map["userId"] = AppUtil.getUserId()
        map["keyWord"] = keyWord
        map["current"] = pageSize.toString()
        map["size"] = pageNum.toString()
        presenter.getOrderList(map)
    }

    /**
     * The waiting dialog opened here is closed by cancelOrderSuccess on success or by
     * setErrorMessage on failure.
     */
    fun cancelOrder(orderId: String) {
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        val map = HashMap<String, String>()
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.cancelOrder(map)
    }

    /**
     * Loads the payable detail of an order; toPayForDetailSuccess then acts on whichever
     * isOrderPayStatus the caller set before this call.
     */
    fun getEditOders(orderId: String) {
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        val map = HashMap<String, String>()
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.toPayForDetail(map)
    }

    /**
     * Although the parameter is named orderId, onSubmitCancelOrder passes orderGoodsId, so the
     * request confirms one goods item.
     */
    fun submitPro(orderId: String) {
        Logger.i("orderId:" + orderId)
        showCommonSubmitDialog(getString(R.string.mine_waiting))
        val map = HashMap<String, String>()
        map["id"] = orderId
        map["userId"] = AppUtil.getUserId()
        presenter.finishOrderPro(map)
    }

    companion object {
        /**
         * The type is stored under "orderlist_type", the key initData reads back into
         * orderListType.
         */
        fun newInstance(orderListType: String): OrderListFragment {
            var fragment = OrderListFragment()
            var bundle = Bundle()
            bundle.putString("orderlist_type", orderListType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter(this)
    }

    override fun getOrderListSuccess(orderListDataBean: OrderListDataBean) {
        // The empty-state views are updated only on the first page; a later page that returns no
        // records leaves the list and empty state unchanged.
        if (pageSize == 1) {
            smartRefreshLayout.finishRefresh()
            rvList.scrollToPosition(0)
            mOrderList.clear()
            mOrderList.addAll(orderListDataBean.records as MutableList<Record>)
            switchLayoutForList(orderListDataBean.records.size)
        } else {
            smartRefreshLayout.finishLoadMore()
            mOrderList.addAll(orderListDataBean.records)
        }
        orderListAdapter.notifyDataSetChanged()
    }

    override fun cancelOrderSuccess(record: Any) {
        dismissCommonSubmiDialog()
        smartRefreshLayout.autoRefresh()
    }

    /**
     * The bean is kept for requestMergePay, which may run now (status 2) or later from the pay
     * popup.
     */
    override fun toPayForDetailSuccess(orderToPayBean: OrderToPayBean) {
        this.orderToPayBean = orderToPayBean
        dismissCommonSubmiDialog()
        if (orderToPayBean.payOrderDetailDTOS != null) {

            when (isOrderPayStatus) {
                0, 1 -> {
                    XPopup.Builder(mContext).asCustom(orderPayPop).show()
                    // The popup is shown first and filled afterwards, with the status telling it
                    // whether it was opened for paying (0) or from the cancel button (1).
                    orderPayPop.setData(isOrderPayStatus, orderToPayBean)
                }
                2 -> {
                    //合并支付
                    requestMergePay()
                }
            }
        } else {
            // Without payOrderDetailDTOS no popup or payment is started; only a toast is shown.
            ToastHelper.showDefaultToast("订单有误，请联系客服")
        }

    }

    override fun finishOrderProSuccess(result: Any) {
        dismissCommonSubmiDialog()
        // The check compares strings, so only a blank value or exactly "0" skips the popup;
        // "0.00", for instance, still shows it.
        if (!tanBiNumSuccess.isNullOrBlank() && tanBiNumSuccess != "0") {
            XPopup.Builder(context).asCustom(orderSubmitReceiverPop).show()
            orderSubmitReceiverPop.setData(tanBiNumSuccess)
            // The amount is passed through NumUtil.getJi with "100" and converted to an Int before
            // being broadcast in TanBiUpdateEvent.
            EventBus.getDefault().post(TanBiUpdateEvent(NumUtil.getJi(tanBiNumSuccess, "100").toInt()))
        }
        // The list reloads whether or not a return amount was shown.
        smartRefreshLayout.autoRefresh()

    }

    fun requestMergePay() {
        var payStr = ""
        // Each id is appended followed by a comma, so ids a and b give "a,b," with the trailing
        // comma kept.
        orderToPayBean.payOrderDetailDTOS!!.forEach {
            payStr = "$payStr${it.id},"
        }
        //合并支付
        val map = HashMap<String, String>()
        showCommonSubmitDialog(context?.getString(R.string.mine_waiting))
        map["userId"] = AppUtil.getUserId()
        map["ids"] = payStr
        presenter.toMergePay(map)
    }

    /**
     * The pay parameters are serialized back to JSON because WXPay.doPay takes a string; each of
     * the three callbacks closes the dialog and shows its own toast.
     */
    override fun toMergePaySuccess(result: WxPayBean) {
        dismissCommonSubmiDialog()
        val dataStr = Gson().toJson(result)
        WXPay.getInstance(mContext).doPay(dataStr, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                smartRefreshLayout.autoRefresh()
                dismissCommonSubmiDialog()
                ToastHelper.showDefaultToast("支付成功")
                // Posting ORDER_PAY lets every listener for that code, including the other order
                // tabs, refresh after a payment.
                EventBus.getDefault().post(EventMessage(EventMessageCode.ORDER_PAY))

            }

            override fun onError(error_code: Int) {
                dismissCommonSubmiDialog()
                ToastHelper.showDefaultToast("支付失败：$error_code")
            }

            override fun onCancel() {
                dismissCommonSubmiDialog()
                ToastHelper.showDefaultToast("支付取消")
            }
        })

    }

    /**
     * Shared by every request in this fragment, so it ends refresh and load-more and closes the
     * waiting dialog whatever request failed.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
        smartRefreshLayout.finishRefresh()
        // The page index is lowered only while a load-more is in progress, so a failed cancel or
        // pay request does not move paging; for example, a failed load of page 3 sets pageSize
        // back to 2.
        if (smartRefreshLayout.isLoading && pageSize > 1) {
            pageSize--
        }
        smartRefreshLayout.finishLoadMore()
        dismissCommonSubmiDialog()
    }

    fun switchLayoutForList(listSize: Int) {
        if (listSize == 0) {
            ivEmpty.visibility = View.VISIBLE
            tvEmpty.visibility = View.VISIBLE
        } else {
            ivEmpty.visibility = View.GONE
            tvEmpty.visibility = View.GONE
        }
    }


    /**
     * Opens the tan bi page from the receiver popup shown after confirming receipt.
     */
    override fun onlookTanClick() {
        ARouter.getInstance().build("/mine/MyTanBiActivity").navigation()
    }

    /**
     * Type 0 pays with the stored orderToPayBean through the merged-pay request, even for a single
     * order; type 1 cancels the order stored in editOrderId.
     */
    override fun onPayClick(type: Int) {
        when (type) {
            0 -> {
                //支付
                requestMergePay()
            }
            1 -> {
                //取消订单
                cancelOrder(editOrderId)
            }
        }
    }

    /**
     * Type 0 follows the cancel confirmation and type 1 the confirm-receipt confirmation, matching
     * the setData values used when the popup was shown.
     */
    override fun onSubmitCancelOrder(type: Int) {
        when (type) {
            0 -> {
                cancelOrder(editOrderId)
            }
            1 -> {
                submitPro(orderGoodsId)
            }
        }
    }

}
