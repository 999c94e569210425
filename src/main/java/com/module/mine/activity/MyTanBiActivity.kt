/*
 * Shows the signed-in user's 探币 balance, the state of four earning tasks and a paged list of
 * balance records, and lets the user check in or jump to the screen for each task. initData and
 * pull-to-refresh start up to three presenter requests (records, detail, and the reward for a
 * comment); the presenter answers through the success callbacks, which fill the views, and any
 * failure goes to setErrorMessage. State shared across calls is pageSize (the page index), the
 * records list that the adapter also reads, and myTanBiDetailBean, which the check-in callback
 * updates locally. initData uses views bound in initView, so initView must run first.
 */
package com.module.mine.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MyTanBiContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.event.TanBiUpdateEvent
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.WxJumpUtil
import com.module.mine.R
import com.module.mine.adapter.MyTanBiItemListAdapter
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.bean.MyTanBiDetailBean
import com.module.mine.bean.MyTanBiRecordBean
import com.module.mine.bean.SignInBean
import com.module.mine.bean.TanBiRecord
import com.module.mine.pop.MyTanBiTipsPop
import com.module.mine.pop.SignSuccessPop
import com.module.mine.presenter.TanBiDetailPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class MyTanBiActivity : BaseMvpActivity<TanBiDetailPresenter>(), View.OnClickListener,
    MyTanBiContract.MyTanBiSuccessView {
    lateinit var titleBarView: TitleBarView
    lateinit var tvGonglue: TextView
    lateinit var tvTanBiNum: TextView
    lateinit var tVTanBiMoney: TextView
    lateinit var tvGo: TextView
    lateinit var rlVipOpen: RelativeLayout
    lateinit var tvSignInNum: TextView
    lateinit var tvCommentNum: TextView
    lateinit var tvShopDetailNum: TextView
    lateinit var tvZhengBanNum: TextView
    lateinit var tvSignInSubmit: TextView
    lateinit var tvCommentSubmit: TextView
    lateinit var tvShopDetailSubmit: TextView
    lateinit var tvZhengBanSubmit: TextView
    lateinit var rvList: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var tanBiTipsPop: MyTanBiTipsPop
    lateinit var records: MutableList<TanBiRecord>
    lateinit var adapter: MyTanBiItemListAdapter
    /**
     * Page length, sent to the server as "size".
     */
    var pageNum = 10
    /**
     * Index of the page to request, sent as "current" and starting at 1. A value of 1 tells
     * getTanBiRecordsSuccess to replace the list rather than append to it.
     */
    var pageSize = 1

    lateinit var signSuccessPop: SignSuccessPop
    /**
     * Set only by getMyTanBiDetailSuccess and read by submitSigninSuccess. The check-in button
     * gets its listener only in getMyTanBiDetailSuccess, so a check-in cannot start before this
     * holds a value.
     */
    lateinit var myTanBiDetailBean: MyTanBiDetailBean
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mytanbi
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        tvGonglue = findViewById(R.id.tv_gonglue)
        tvGonglue.setOnClickListener(this)

        tvTanBiNum = findViewById(R.id.tv_tanbi_num)
        tVTanBiMoney = findViewById(R.id.tv_tanbi_money)
        rlVipOpen = findViewById(R.id.rl_vip_open)
        tvGo = findViewById(R.id.tv_go)
        tvGo.setOnClickListener(this)

        tvSignInNum = findViewById(R.id.tv_signin_num)
        tvCommentNum = findViewById(R.id.tv_comment_num)
        tvShopDetailNum = findViewById(R.id.tv_shopdetail_num)
        tvZhengBanNum = findViewById(R.id.tv_zhengban_num)

        tvSignInSubmit = findViewById(R.id.tv_signin_submit)
        tvCommentSubmit = findViewById(R.id.tv_comment_submit)
        tvShopDetailSubmit = findViewById(R.id.tv_shopdetail_submit)
        tvZhengBanSubmit = findViewById(R.id.tv_zhengban_submit)
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        // Pull-to-refresh resets to the first page and reloads all three sources. The list
        // callback then sees pageSize == 1 and replaces everything shown so far.
        smartRefreshLayout.setOnRefreshListener {
            pageSize = 1
            requestDetail()
            requsetList()
            requestTanBiNum()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The index is bumped before the request. A failed load-more steps it back, so the
            // next load-more asks for the same page again.
            pageSize++
            requsetList()
        }
    }


    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        // The event's data is cast straight to String and shown as the text of the tips popup.
        if (event?.code == EventMessageCode.TANBI_LOOKYY) {
            var memo = event?.data as String
            XPopup.Builder(this).asCustom(tanBiTipsPop).show()
            tanBiTipsPop.setData(memo)
        }
    }

    override fun initData() {
        // VIP users never see the open-VIP row. Others get it shown and clickable.
        if (AppUtil.isVip()) {
            rlVipOpen.visibility = View.GONE
        } else {
            rlVipOpen.visibility = View.VISIBLE
            rlVipOpen.setOnClickListener(this)
        }
        tanBiTipsPop = MyTanBiTipsPop(this)
        signSuccessPop = SignSuccessPop(this)
        // The adapter gets this same list instance, so the callbacks change it in place and then
        // call notifyDataSetChanged instead of handing over a new list.
        records = ArrayList()
        adapter = MyTanBiItemListAdapter(records, R.layout.mine_item_mytanbi)
        rvList.adapter = adapter
        requsetList()
        requestDetail()
        requestTanBiNum()
    }

    /**
     * Requests the record page named by pageSize, with pageNum entries per page. The reply arrives
     * in getTanBiRecordsSuccess, or in setErrorMessage if the request fails.
     */
    fun requsetList() {
        var map = HashMap<String, String>()
        map.put("current", pageSize.toString())
        map.put("size", pageNum.toString())
        map.put("userId", AppUtil.getUserId())
        presenter.getTanBiRecords(map)
    }

    fun requestDetail() {
        // The waiting dialog opened here is closed in getMyTanBiDetailSuccess or in
        // setErrorMessage.
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
        var map = HashMap<String, String>()
        map.put("current", pageSize.toString())
        map.put("size", pageNum.toString())
        map.put("userId", AppUtil.getUserId())
        presenter.getMyTanBiDetail(map)
    }

    override fun onClick(v: View?) {
        // One handler serves all the task buttons and the other clickable views. A task button
        // reaches here only while getMyTanBiDetailSuccess has left its listener attached.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_signin_submit -> {
                submitSignin()
            }
            R.id.rl_vip_open -> {
                WxJumpUtil.toWxPath(this@MyTanBiActivity, WxJumpUtil.WXAPP_YOUPIN, "/homePage/openVip", "")
            }
            R.id.tv_zhengban_submit -> {
                // Both shop tasks need a shop. Without one they only show a toast, and no
                // mini-program page opens.
                if (BaseApplication.isHaveShop()) {
                    WxJumpUtil.toWxPath(
                        this,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/meituan/genuineStore/index",
                        "?id=${BaseApplication.shopId}&" + "shopName=${BaseApplication.shopName}&status=${BaseApplication.shopStatus}"
                    )
                } else {
                    ToastHelper.showDefaultToast("您还没有店铺")
                }
            }
            R.id.tv_gonglue -> {
                ARouter.getInstance().build("/mine/MyTanBiGongLueActivity").navigation()
            }
            R.id.tv_comment_submit -> {
                ARouter.getInstance().build("/mine/CommentListActivity").navigation()
            }
            R.id.tv_go -> {
                // Opens the main screen and then posts BANK_INDEX on the default EventBus for
                // whoever subscribes there.
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(EventMessage(EventMessageCode.BANK_INDEX))
            }
            R.id.tv_shopdetail_submit -> {
                if (BaseApplication.isHaveShop()) {
                    WxJumpUtil.toWxPath(
                        this,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/meituan/storeData/storeData",
                        "?id=${BaseApplication.shopId}"
                    )
                } else {
                    ToastHelper.showDefaultToast("您还没有店铺")
                }
            }
        }
        // Runs after the when block for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun createPresenter(): TanBiDetailPresenter {
        return TanBiDetailPresenter(this)
    }

    override fun getTanBiRecordsSuccess(result: MyTanBiRecordBean) {
        // Page 1 replaces the list and ends a refresh, and any other page is appended and ends a
        // load-more. For example, after loading pages 1 to 3, a refresh sets pageSize to 1, so 30
        // rows shrink back to the first 10 returned.
        if (pageSize == 1) {
            records.clear()
            records.addAll(result.records)
            smartRefreshLayout.finishRefresh()
        } else {
            smartRefreshLayout.finishLoadMore()
            records.addAll(result.records)
        }
        adapter.notifyDataSetChanged()
    }

    override fun getMyTanBiDetailSuccess(result: MyTanBiDetailBean) {
        dismissCommonSubmiDialog()
        rlVipOpen.setOnClickListener(this)
        myTanBiDetailBean = result
        // Shows the balance, then passes it with 100 to NumUtil.getShangForBillDay and shows that
        // result after the 可抵现¥ prefix.
        tvTanBiNum.text = "${result.integral}"
        var money = NumUtil.getShangForBillDay(result.integral, 100)
        tVTanBiMoney.text = "可抵现¥$money"
        tvSignInNum.text = "+${result.signIntegral}探币"
        // Each of the four task buttons is either active (listener attached, white text, select
        // background) or done (no listener, grey text, default background). Here a count of 0
        // means not yet checked in, so the button stays active.
        if (result.count == 0) {
            tvSignInSubmit.text = "去签到"
            tvSignInSubmit.setOnClickListener(this)
            tvSignInSubmit.setTextColor(resources.getColor(R.color.mine_color_white))
            tvSignInSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_select_bg)
        } else {
            tvSignInSubmit.setOnClickListener(null)
            tvSignInSubmit.text = "已签到"
            tvSignInSubmit.setTextColor(resources.getColor(R.color.mine_color_808080))
            tvSignInSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_default_bg)
        }

        // The two shop tasks are active while their flag is 0. Any other value shows them as done.
        if (result.originalShop == 0) {
            tvZhengBanSubmit.setOnClickListener(this)
            tvZhengBanSubmit.text = "去申请"
            tvZhengBanSubmit.setTextColor(resources.getColor(R.color.mine_color_white))
            tvZhengBanSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_select_bg)
        } else {
            tvZhengBanSubmit.setOnClickListener(null)
            tvZhengBanSubmit.text = "已申请"
            tvZhengBanSubmit.setTextColor(resources.getColor(R.color.mine_color_808080))
            tvZhengBanSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_default_bg)
        }

        // This flag works the other way: a positive comments value keeps the comment button
        // active, and 0 or less shows it as done.
        if (result.comments > 0) {
            tvCommentSubmit.setOnClickListener(this)
            tvCommentSubmit.text = "去评论"
            tvCommentSubmit.setTextColor(resources.getColor(R.color.mine_color_white))
            tvCommentSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_select_bg)
        } else {
            tvCommentSubmit.setOnClickListener(null)
            tvCommentSubmit.text = "已评论"
            tvCommentSubmit.setTextColor(resources.getColor(R.color.mine_color_808080))
            tvCommentSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_default_bg)
        }

        if (result.saveOriginalShop == 0) {
            tvShopDetailSubmit.setOnClickListener(this)
            tvShopDetailSubmit.text = "去完善"
            tvShopDetailSubmit.setTextColor(resources.getColor(R.color.mine_color_white))
            tvShopDetailSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_select_bg)
        } else {
            tvShopDetailSubmit.setOnClickListener(null)
            tvShopDetailSubmit.text = "已完善"
            tvShopDetailSubmit.setTextColor(resources.getColor(R.color.mine_color_808080))
            tvShopDetailSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_default_bg)
        }
    }

    /**
     * Asks for the setting under key "commentNum". getTanBiNumSuccess shows its value as the
     * reward next to the comment task.
     */
    fun requestTanBiNum() {
        var map = HashMap<String, String>()
        map.put("key", "commentNum")
        presenter.getTanBiNum(map)
    }

    override fun getTanBiNumSuccess(result: CommentTanBiBean) {
        tvCommentNum.text = "+${result.value}探币"
    }

    /**
     * This dialog is closed in submitSigninSuccess or in setErrorMessage.
     */
    fun submitSignin() {
        showCommonSubmitDialog("请稍后")
        var map = HashMap<String, String>()
        map.put("userId", AppUtil.getUserId())
        presenter.submitSignin(map)
    }

    /**
     * Marks the button as done locally instead of asking for the detail again.
     */
    override fun submitSigninSuccess(result: SignInBean) {

        tvSignInSubmit.setOnClickListener(null)
        tvSignInSubmit.text = "已签到"
        tvSignInSubmit.setTextColor(resources.getColor(R.color.mine_color_808080))
        tvSignInSubmit.setBackgroundResource(R.drawable.mine_mytanbi_submit_default_bg)
        dismissCommonSubmiDialog()
        XPopup.Builder(this).asCustom(signSuccessPop).show()
        signSuccessPop.setData(result.integral)
        // Adds the reward to the cached balance and redraws it. For example, a balance of 250 with
        // a reward of 10 becomes 260, which is shown and also passed with 100 to
        // getShangForBillDay for the amount line.
        myTanBiDetailBean.integral = myTanBiDetailBean.integral + result.integral
        var money = NumUtil.getShangForBillDay(myTanBiDetailBean.integral, 100)
        tvTanBiNum.text = "${myTanBiDetailBean.integral}"
        tVTanBiMoney.text = "可抵现¥$money"
        // Reloads the first record page so the new entry appears. The event posted next carries
        // only the reward, not the new total.
        pageSize = 1
        requsetList()
        EventBus.getDefault().post(TanBiUpdateEvent(result.integral))
    }

    /**
     * Shared by every request on this screen: detail, list, reward setting and check-in. It closes
     * the dialog and ends both the refresh and the load-more, whichever one is running.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
        smartRefreshLayout.finishRefresh()
        // The check comes before finishLoadMore, while the layout still reports the load-more in
        // progress. A failed refresh or a failure at page 1 leaves pageSize unchanged.
        if (smartRefreshLayout.isLoading && pageSize > 1) pageSize--
        smartRefreshLayout.finishLoadMore()
    }

}
