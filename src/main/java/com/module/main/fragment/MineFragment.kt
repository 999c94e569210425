/*
 * Runs the account screen: it binds the views, switches between a logged-in and a logged-out
 * layout, and sends each click to an ARouter route or to a path opened through WxJumpUtil.
 * Requests start in requestMineDetail, getMyShop, reqeustBanner and submitSignin, go through
 * MinePresenter, and come back in the matching Success callbacks or in setErrorMessage. Those
 * callbacks cache MineDetailBean and MineShopBean and set the getMySuccess and getShopSuccess
 * flags, which click handlers check before they read the caches. EventBus and EventMessage
 * handlers patch the cached counts and the sign-in button without a new request. initView must run
 * before any layout switch, because every later method writes to the lateinit views it binds.
 */
package com.module.main.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MineDetailContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.ScreenDpiUtil
import com.lib.lib_base.utils.StatusBarUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.event.AccountUpdateEvent
import com.module.common.event.TanBiUpdateEvent
import com.module.common.mvp.BaseMvpFragment
import com.module.common.utils.AppTypeGotoUtil
import com.module.common.utils.AppUtil
import com.module.common.utils.WxJumpUtil
import com.module.main.R
import com.module.main.adapter.BannerAdapter
import com.module.main.adapter.MineBannerAdapter
import com.module.main.dialog.SignSuccessPop
import com.module.main.entity.BannerEntity
import com.module.main.entity.MineDetailBean
import com.module.main.entity.MineShopBean
import com.module.main.entity.SignInBean
import com.module.main.presenter.MinePresenter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

/**
 * Private extension so call sites can write AppUtil.isLogin like a property; each read calls
 * isLogin() again instead of storing the result, so every check sees the current login state.
 */
private val AppUtil.isLogin get() = isLogin()
/**
 * Same pattern for the VIP flag; switchLayoutForLoginStatus reads it, and getMineDetailSuccess
 * writes it back through AppUtil.putVip.
 */
private val AppUtil.isVip get() = isVip()

/**
 * Acts as its own click listener, as the MVP view that MinePresenter calls back, and as the
 * listener for the sign-in success popup, so all three kinds of callbacks land in this one class.
 */
class MineFragment : BaseMvpFragment<MinePresenter>(), View.OnClickListener, MineDetailContract.MineDetailView,
    SignSuccessPop.OnSignSuccessPopListener {
    // Carousel that stays empty until getMineBannerSuccess sets its adapter; onStart, onStop and
    // onDestroy drive its play and cleanup.
    lateinit var mBanner: Banner<BannerEntity, BannerAdapter>
    // Created in initData and reused for every sign-in; submitSigninSuccess shows it, so initData
    // must have run before a sign-in can succeed.
    lateinit var signSuccessPop: SignSuccessPop
    lateinit var ivSetting: ImageView
    lateinit var ivIcon: ImageView
    lateinit var tvUserName: TextView
    lateinit var ivSignIn: ImageView
    lateinit var rlCoupon: RelativeLayout
    lateinit var tvCouponNum: TextView
    lateinit var tvTanBiNum: TextView
    lateinit var ivVipLogin: ImageView
    lateinit var tvServiceQuestion: TextView
    lateinit var tvVipLogin: TextView
    lateinit var ivVipNot: ImageView
    lateinit var tvVipNot: TextView
    lateinit var tvAllOrder: TextView
    lateinit var tvOrderWaitPay: TextView
    lateinit var tvOrderWaitDeliver: TextView
    lateinit var rlWaitTake: RelativeLayout
    lateinit var rlWaitEval: RelativeLayout
    lateinit var tvAfterSale: TextView
    lateinit var rlTanBi: RelativeLayout
    lateinit var tvPersonManager: TextView
    lateinit var tvShopManager: TextView
    lateinit var tvShopPlay: TextView
    lateinit var tvServiceCollection: TextView
    lateinit var tvServiceTest: TextView
    lateinit var tvServiceExam: TextView
    lateinit var tvServiceDm: TextView
    lateinit var tvServiceLegalQuery: TextView
    lateinit var tvServiceAfterSale: TextView
    lateinit var tvServiceReback: TextView
    lateinit var smartRefresh: SmartRefreshLayout
    lateinit var ivMoneyTips: ImageView
    lateinit var viewStatusBar: View
    lateinit var rlVipLogin: RelativeLayout
    lateinit var rlVipNot: RelativeLayout
    lateinit var ivShopNoLogin: ImageView
    lateinit var rlShopLogin: RelativeLayout
    lateinit var tvShopName: TextView
    lateinit var tvShopLegal: TextView
    lateinit var tvShopDetail: TextView
    var isLogin: Boolean = false
    // Assigned only in getMineDetailSuccess; any read before that throws, which is why readers
    // check getMySuccess or isInitialized first.
    lateinit var mineDetailBean: MineDetailBean
    // Assigned only in getMyShopSuccess with a non-null result; the shop click handlers read it
    // only after getShopSuccess is true.
    lateinit var myShopBean: MineShopBean
    // Set to true by getMineDetailSuccess; the sign-in and profile click handlers test it before
    // they touch mineDetailBean.
    var getMySuccess = false

    // Set to true by getMyShopSuccess when a shop is returned; the legal, staff and shop-detail
    // clicks check it before they build a query from myShopBean.
    var getShopSuccess = false

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_mine
    }

    override fun initView() {
        viewStatusBar = findViewById(R.id.view_statusbar)
        // The cast needs the status-bar spacer's parent to be a LinearLayout; any other parent
        // type throws ClassCastException here.
        val layoutParams = viewStatusBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.height =
            StatusBarUtil.getStatusBarHeight(mContext as Activity)
        viewStatusBar.layoutParams = layoutParams
        mBanner = findViewById(R.id.mBanner)
        ivMoneyTips = findViewById(R.id.iv_money_tips)
        ivSetting = findViewById(R.id.iv_setting)
        ivSetting.setOnClickListener(this)
        ivShopNoLogin = findViewById(R.id.iv_shop_nologin)
        ivShopNoLogin.setOnClickListener(this)
        rlShopLogin = findViewById(R.id.rl_shop_login)
        ivIcon = findViewById(R.id.iv_icon)
        tvUserName = findViewById(R.id.tv_username)
        ivIcon.setOnClickListener(this)
        tvUserName.setOnClickListener(this)
        ivSignIn = findViewById(R.id.iv_signin)
        ivSignIn.setOnClickListener(this)
        rlCoupon = findViewById(R.id.rl_coupon)
        tvCouponNum = findViewById(R.id.tv_coupon_num)
        tvTanBiNum = findViewById(R.id.tv_tanbi_num)
        ivVipLogin = findViewById(R.id.iv_vip_login)
        rlVipLogin = findViewById(R.id.rl_vip_login)
        rlVipLogin.setOnClickListener(this)
        tvServiceQuestion = findViewById(R.id.tv_service_question)
        tvVipLogin = findViewById(R.id.tv_vip_login)
        ivVipNot = findViewById(R.id.iv_vip_not)
        ivVipNot.setOnClickListener(this)
        rlVipNot = findViewById(R.id.rl_vip_not)
        tvVipNot = findViewById(R.id.tv_vip_not)
        tvAllOrder = findViewById(R.id.tv_all_order)
        tvOrderWaitPay = findViewById(R.id.tv_order_waitpay)
        tvOrderWaitDeliver = findViewById(R.id.tv_order_waitdeliver)
        rlWaitTake = findViewById(R.id.rl_order_waittake)
        rlWaitEval = findViewById(R.id.rl_order_waiteval)
        tvAfterSale = findViewById(R.id.tv_order_waitaftersale)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvShopManager = findViewById(R.id.tv_shopmanager)
        tvShopPlay = findViewById(R.id.tv_shopplay)
        tvShopLegal = findViewById(R.id.tv_shoplegal)
        tvPersonManager = findViewById(R.id.tv_personmanager)
        tvShopDetail = findViewById(R.id.tv_shopdetail)
        tvServiceAfterSale = findViewById(R.id.tv_service_aftersale)
        tvServiceLegalQuery = findViewById(R.id.tv_service_legalquery)
        tvServiceDm = findViewById(R.id.tv_service_dm)
        tvServiceExam = findViewById(R.id.tv_service_exam)
        tvServiceCollection = findViewById(R.id.tv_service_collection)
        tvServiceTest = findViewById(R.id.tv_service_test)
        tvServiceReback = findViewById(R.id.tv_service_reback)
        rlTanBi = findViewById(R.id.rl_tanbi)
        // Runs only after every view it wires has been bound by the findViewById calls above, or
        // the lateinit fields would throw.
        setListener()
        smartRefresh = findViewById(R.id.smartRefresh)
        // Pull-to-refresh only; load-more is turned off, so this listener is the only refresh
        // path.
        smartRefresh.setEnableLoadMore(false)
        // A refresh reloads the same data as initData; switchLayoutForLoginStatus ends the refresh
        // spinner right after the requests are sent, not when their responses arrive.
        smartRefresh.setOnRefreshListener {
            switchLayoutForLoginStatus(AppUtil.isLogin)
            reqeustBanner()
        }
        // Height scales with screen width minus the dp_32 margin. For example, at 1080 px wide and
        // 96 px for dp_32, (1080 - 96) / 2.93 = 335.8, which toInt() truncates to 335 px.
        val layoutParams2: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, ((ScreenDpiUtil(mContext).appWidth -
                (resources.getDimension(com.module.common.R.dimen.dp_32))) / 2.93).toInt()
        )
        ivShopNoLogin.layoutParams = layoutParams2
        // Same width-based sizing with a different divisor: (1080 - 96) / 5.7 = 172.6, so the
        // image is 172 px tall on that screen.
        val layoutParams3: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, ((ScreenDpiUtil(mContext).appWidth -
                (resources.getDimension(com.module.common.R.dimen.dp_32))) / 5.7).toInt()
        )
        ivVipNot.layoutParams = layoutParams3
    }

    override fun initData() {
        // The first layout pass starts the detail and shop requests when the user is logged in;
        // the banner request runs in both states.
        switchLayoutForLoginStatus(AppUtil.isLogin)
        reqeustBanner()
        signSuccessPop = SignSuccessPop(mContext)
        signSuccessPop.onSignSuccessPopListener = this
    }

    override fun onStart() {
        super.onStart()
        // Banner autoplay runs only while the fragment is started; onStop pauses it.
        mBanner.start()
    }

    override fun onStop() {
        super.onStop()
        mBanner.stop()
    }

    companion object {
        /**
         * Puts the title into the arguments bundle under the key "title", so Android keeps it when
         * the fragment is recreated.
         */
        fun newInstance(title: String): MineFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            val fragment = MineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Every view registered here sends its click to onClick below. ivSignIn is not in this list,
    // because its listener is switched on and off as sign-in state changes.
    fun setListener() {
        tvServiceQuestion.setOnClickListener(this)
        rlCoupon.setOnClickListener(this)
        tvAllOrder.setOnClickListener(this)
        tvOrderWaitPay.setOnClickListener(this)
        tvOrderWaitDeliver.setOnClickListener(this)
        rlWaitTake.setOnClickListener(this)
        rlWaitEval.setOnClickListener(this)
        tvAfterSale.setOnClickListener(this)
        tvShopName.setOnClickListener(this)
        tvServiceAfterSale.setOnClickListener(this)
        tvServiceCollection.setOnClickListener(this)
        tvServiceReback.setOnClickListener(this)
        rlTanBi.setOnClickListener(this)
        tvServiceTest.setOnClickListener(this)
        tvServiceExam.setOnClickListener(this)
        tvServiceDm.setOnClickListener(this)
        tvServiceLegalQuery.setOnClickListener(this)
        tvPersonManager.setOnClickListener(this)
        tvShopPlay.setOnClickListener(this)
        tvShopManager.setOnClickListener(this)
        tvShopLegal.setOnClickListener(this)
        tvShopDetail.setOnClickListener(this)
    }


    @Subscribe
    fun onAccountUpdateEvent(accountUpdateEvent: AccountUpdateEvent) {
        // Both this handler and onTanBiUpdateEvent read mineDetailBean, which is lateinit and only
        // assigned in getMineDetailSuccess; before the first successful detail load they skip it.
        if (!::mineDetailBean.isInitialized) return
        // Copies the edited account fields into the cached bean, so a later profile click passes
        // the updated values to AccountDetailActivity without a reload.
        mineDetailBean.birthday = accountUpdateEvent.birthDay
        mineDetailBean.nickName = accountUpdateEvent.nickName
        tvUserName.text = mineDetailBean.nickName
        mineDetailBean.wx = accountUpdateEvent.wx
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        if (event == null) return
        when (event.code) {
            // Both codes read login state from AppUtil again instead of from the event, so the
            // layout always matches the stored state.
            EventMessageCode.LOGIN_SUCCESS, EventMessageCode.LOGOUT -> switchLayoutForLoginStatus(AppUtil.isLogin)
            EventMessageCode.GET_COUONS_SUCCESS -> {
                if (::mineDetailBean.isInitialized) {
                    // Adds one coupon locally instead of refetching, e.g. a shown count of 3
                    // becomes 4. Nothing changes until the detail bean has loaded.
                    mineDetailBean.couponCount = mineDetailBean.couponCount + 1
                    tvCouponNum.text = mineDetailBean.couponCount.toString()
                }
            }
        }
    }

    @Subscribe
    fun onTanBiUpdateEvent(tanBiUpdateEvent: TanBiUpdateEvent) {
        if (::mineDetailBean.isInitialized) {
            // Shows the cached integral plus the event amount, e.g. 100 + 5 shows 105; the cached
            // value is not changed here.
            tvTanBiNum.text = (mineDetailBean.integral + tanBiUpdateEvent.tanBiNum).toString()
        }
        // The sign-in button is disabled and shown in its done state even if the detail bean has
        // not loaded yet.
        ivSignIn.setOnClickListener(null)
        ivSignIn.setImageResource(R.drawable.main_mine_singin_go)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBanner.destroy()
    }

    fun switchLayoutForLoginStatus(isLogin: Boolean) {
        // Logged in: the VIP block first follows the stored AppUtil VIP flag, then
        // getMineDetailSuccess may swap it when fresh data arrives.
        if (isLogin) {
            ivMoneyTips.visibility = View.VISIBLE
            if (AppUtil.isVip) {
                rlVipLogin.visibility = View.VISIBLE
                rlVipNot.visibility = View.GONE

            } else {
                rlVipLogin.visibility = View.GONE
                rlVipNot.visibility = View.VISIBLE
            }
            // Both requests send the current userId; their results come back in
            // getMineDetailSuccess and getMyShopSuccess.
            requestMineDetail()
            getMyShop()
        } else {
            // Logged out: all user-specific views go back to placeholders and zero counts, and no
            // request is made.
            ivSignIn.setImageResource(R.drawable.main_mine_signin)
            ivVipNot.visibility = View.VISIBLE
            ivMoneyTips.visibility = View.GONE
            rlShopLogin.visibility = View.GONE
            ivShopNoLogin.visibility = View.VISIBLE
            rlVipLogin.visibility = View.GONE
            rlVipNot.visibility = View.VISIBLE
            GlideUtil.loadCircleImage(
                mContext,
                R.drawable.main_mine_defaulticon,
                ivIcon
            )
            tvUserName.text = mContext.getString(R.string.main_mine_loginregister_hint)
            tvCouponNum.text = "0"
            tvTanBiNum.text = "0"
        }
        // Called on both branches, so a pull-to-refresh always ends even when the user is logged
        // out.
        smartRefresh.finishRefresh()
    }

    // Shared fallback for every login-gated click: it shows a toast and then opens the login
    // route.
    fun goLogin() {
        ToastHelper.showDefaultToast("您还未登录，请先登录")
        ARouter.getInstance().build("/login/LoginThirdPartyActivity").navigation()
    }

    override fun onClick(view: View?) {
        // Most branches follow one pattern: if logged in, open a route or a WxJumpUtil path,
        // otherwise call goLogin. iv_setting and rl_vip_login are not gated on login.
        when (view?.id) {
            R.id.iv_setting -> {
                ARouter.getInstance().build("/mine/MoreSettingActivity").navigation()
            }
            R.id.rl_vip_login -> {
                WxJumpUtil.toWxPath(mContext, WxJumpUtil.WXAPP_YOUPIN, "/homePage/openVip", "")
            }
            R.id.iv_vip_not -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(mContext, WxJumpUtil.WXAPP_YOUPIN, "/homePage/openVip", "")
                } else {
                    goLogin()
                }
            }
            R.id.iv_signin -> {
                if (AppUtil.isLogin) {
                    // Sign-in needs the detail bean; a count other than 0 makes the click do
                    // nothing, because that case is handled by disabling the button.
                    if (getMySuccess) {
                        if (mineDetailBean.count == 0) {
                            submitSignin()
                        }
                    } else {
                        ToastHelper.showDefaultToast("获取我的信息失败，请重新进入APP")
                    }
                } else {
                    goLogin()
                }
            }
            R.id.tv_username, R.id.iv_icon -> {
                if (AppUtil.isLogin) {
                    if (getMySuccess) {
                        // Passes the cached profile fields as extras, so the account page opens
                        // with the values loaded last or patched by onAccountUpdateEvent.
                        ARouter.getInstance().build("/mine/AccountDetailActivity")
                            .withString("account_phone", mineDetailBean.phone)
                            .withString("account_birthday", mineDetailBean.birthday)
                            .withString("account_nickname", mineDetailBean.nickName)
                            .withString("account_wxacount", mineDetailBean.wx)
                            .navigation()
                    } else {
                        ToastHelper.showDefaultToast("获取用户信息失败，请重新进入APP")
                    }
                } else {
                    goLogin()
                }
            }
            R.id.tv_all_order -> {
                if (AppUtil.isLogin) {
                    // One order list screen is reused with orderlist_type 0 to 3 choosing the tab;
                    // the 4 in the evaluation branch goes to CommentListActivity instead.
                    ARouter.getInstance().build("/mine/OrderListActivity")
                        .withInt("orderlist_type", 0)
                        .navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_order_waitpay -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/OrderListActivity")
                        .withInt("orderlist_type", 1)
                        .navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_order_waitdeliver -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/OrderListActivity")
                        .withInt("orderlist_type", 2)
                        .navigation()
                } else {
                    goLogin()
                }
            }
            R.id.rl_order_waittake -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/OrderListActivity")
                        .withInt("orderlist_type", 3).navigation()
                } else {
                    goLogin()
                }
            }
            R.id.rl_order_waiteval -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/CommentListActivity")
                        .withInt("orderlist_type", 4).navigation()
                } else {
                    goLogin()
                }
            }
            R.id.rl_tanbi -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/MyTanBiActivity").navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_order_waitaftersale -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/main/RefundActivity").navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_shop_name -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(mContext, WxJumpUtil.WXAPP_YOUPIN, "/projectConfig/user", "")
                } else {
                    goLogin()
                }
            }
            R.id.tv_shopmanager -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(mContext, WxJumpUtil.WXAPP_YOUPIN, "/meituan/storeManagement/storeManagement", "")
                } else {
                    goLogin()
                }
            }
            R.id.tv_shopplay -> {
                Logger.i("点击信息")
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/meituan/addAuthorizationScript/index",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.iv_shop_nologin -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/meituan/storeCertification/storeCertification",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.tv_shoplegal -> {
                if (AppUtil.isLogin) {
                    // The query string is built from myShopBean, so this needs getShopSuccess. For
                    // example, id 12, name A and status 1 give ?id=12&shopName=A&status=1.
                    if (getShopSuccess) {
                        WxJumpUtil.toWxPath(
                            mContext,
                            WxJumpUtil.WXAPP_YOUPIN,
                            "/meituan/genuineStore/index",
                            "?id=${myShopBean.shopManageId}&shopName=${myShopBean.shopName}&status=${myShopBean.shopStatus}"
                        )
                    } else {
                        ToastHelper.showDefaultToast(getString(R.string.main_get_shop_fail))
                    }
                } else {
                    goLogin()
                }
            }
            R.id.tv_personmanager -> {
                if (AppUtil.isLogin) {
                    // Same guard as the legal branch; this query carries only the id and the shop
                    // name.
                    if (getShopSuccess) {
                        WxJumpUtil.toWxPath(
                            mContext,
                            WxJumpUtil.WXAPP_YOUPIN,
                            "/meituan/staffManage/staffManage",
                            "?id=${myShopBean.shopManageId}&shopName=${myShopBean.shopName}"
                        )
                    } else {
                        ToastHelper.showDefaultToast(getString(R.string.main_get_shop_fail))
                    }
                } else {
                    goLogin()
                }
            }
            R.id.tv_shopdetail -> {
                if (AppUtil.isLogin) {
                    // Needs getShopSuccess before it reads myShopBean; this query carries only the
                    // shop id.
                    if (getShopSuccess) {
                        if (getShopSuccess) {
                            WxJumpUtil.toWxPath(
                                mContext,
                                WxJumpUtil.WXAPP_YOUPIN,
                                "/meituan/storeData/storeData",
                                "?id=${myShopBean.shopManageId}"
                            )
                        } else {
                            ToastHelper.showDefaultToast(getString(R.string.main_get_shop_fail))
                        }
                    } else {
                        ToastHelper.showDefaultToast(getString(R.string.main_get_shop_fail))
                    }
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_aftersale -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/AftersaleListActivity")
                        .withString("aftersale_searchname", "")
                        .navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_question -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/app/CommonWebViewActivity")
                        .withString("web_title", "")
                        .withString("web_url", "http://staging.example:8083/pages/other/common_problem").navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_legalquery -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/homePage/theOriginal/theOriginal",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_dm -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/homePage/DMauthentication/DMauthentication",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_exam -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/homePage/DMexam/DMexam",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_collection -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/MyCollectionActivity").navigation()
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_test -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/exhibitionPage/myEvent/myEvent",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.tv_service_reback -> {
                if (AppUtil.isLogin) {
                    WxJumpUtil.toWxPath(
                        mContext,
                        WxJumpUtil.WXAPP_YOUPIN,
                        "/homePage/opinionList/opinionList",
                        ""
                    )
                } else {
                    goLogin()
                }
            }
            R.id.rl_coupon -> {
                if (AppUtil.isLogin) {
                    ARouter.getInstance().build("/mine/MineCouponActivity").navigation()
                } else {
                    goLogin()
                }
            }
            else -> {
            }
        }
        // Runs after every branch, including unknown ids and a null view, so each click is
        // reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun requestMineDetail() {
        val map: HashMap<String, String> = HashMap()
        map["userId"] = AppUtil.getUserId()
        // The wait dialog opens after the request is sent; getMineDetailSuccess or setErrorMessage
        // closes it.
        presenter.getMineDetail(map)
        showCommonSubmitDialog("请稍后")
    }

    fun reqeustBanner() {
        val map: HashMap<String, String> = HashMap()
        // Fixed query parameters; the response goes to getMineBannerSuccess.
        map["channels"] = "1"
        map["type"] = "8"
        presenter.getMineBanner(map)
    }

    override fun createPresenter(): MinePresenter {
        // Passes this fragment as the view, which is how the presenter's Success and error
        // callbacks come back here.
        return MinePresenter(this)
    }

    override fun getMineDetailSuccess(result: MineDetailBean) {
        // The flag and cache are set before any view update, so clicks that happen during the
        // update already see the loaded bean.
        getMySuccess = true
        mineDetailBean = result
        dismissCommonSubmiDialog()
        GlideUtil.loadCircleImage(context, result.avatarUrl, ivIcon)
        tvCouponNum.text = result.couponCount.toString()
        tvTanBiNum.text = result.integral.toString()
        tvUserName.text = result.nickName
        // isVip == 0 means not a member, and any other value is treated as a member. The result
        // is written back to AppUtil so later layout switches use it.
        if (result.isVip == 0) {
            AppUtil.putVip(false)
            rlVipNot.visibility = View.VISIBLE
            rlVipLogin.visibility = View.GONE
            ivVipNot.visibility = View.VISIBLE
            ivVipLogin.visibility = View.GONE
            tvVipNot.text = "开通HEY+会员 为您节省" + result.cheap + "元"
        } else {
            AppUtil.putVip(true)
            rlVipNot.visibility = View.GONE
            rlVipLogin.visibility = View.VISIBLE
            ivVipNot.visibility = View.GONE
            ivVipLogin.visibility = View.VISIBLE
            tvVipLogin.text = "已为您节省" + result.cheap + "元"
        }
        // A count of 0 means sign-in is still open: the button gets its listener back. Any other
        // count clears the listener and shows the done image.
        if (result.count == 0) {
            ivSignIn.setImageResource(R.drawable.main_mine_signin)
            ivSignIn.setOnClickListener(this)
        } else {
            ivSignIn.setOnClickListener(null)
            ivSignIn.setImageResource(R.drawable.main_mine_singin_go)
        }
    }

    fun getMyShop() {
        val map: HashMap<String, String> = HashMap()
        map["userId"] = AppUtil.getUserId()
        presenter.getMyShop(map)
    }

    fun submitSignin() {
        showCommonSubmitDialog("请稍后")
        val map: HashMap<String, String> = HashMap()
        map["userId"] = AppUtil.getUserId()
        presenter.submitSignin(map)
    }



    override fun getMineBannerSuccess(results: List<BannerEntity>) {
        // An empty list hides the banner; otherwise a new adapter and indicator style are applied
        // each time, so a refresh replaces the old slides.
        if (results.size == 0) {
            mBanner.visibility = View.GONE
        } else {
            mBanner.visibility = View.VISIBLE
            val adapter = MineBannerAdapter(mContext, results as MutableList<BannerEntity>)
            mBanner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .indicator = RectangleIndicator(mContext)
            mBanner.setIndicatorRadius(0)
                .setIndicatorSpace(0).setIndicatorSelectedColor(mContext.resources.getColor(R.color.main_color_1a1a1a))
                .setIndicatorNormalColor(mContext.resources.getColor(R.color.main_white))
                .setIndicatorHeight(mContext.resources.getDimension(com.module.common.R.dimen.dp_3).toInt())
                .setIndicatorSelectedWidth(mContext.resources.getDimension(com.module.common.R.dimen.dp_10).toInt())
                .setIndicatorNormalWidth(mContext.resources.getDimension(com.module.common.R.dimen.dp_10).toInt())
                .setLoopTime(5000)
            // Each slide click passes its skipUrl and skipType to AppTypeGotoUtil, which decides
            // where to go.
            mBanner.setOnBannerListener { data, _ ->
                AppTypeGotoUtil.linkUrl(data.skipUrl, data.skipType)
            }
        }
    }

    override fun getMyShopSuccess(result: MineShopBean?) {
        // A null result means the user has no shop: the placeholder image shows, and the shop
        // globals in BaseApplication are cleared for other screens.
        if (result == null) {
            ivShopNoLogin.visibility = View.VISIBLE
            rlShopLogin.visibility = View.GONE
            BaseApplication.shopId = ""
            BaseApplication.setHaveShop(false)
        }
        // With a shop, the bean is cached and its id, name and status are also stored in
        // BaseApplication for other screens.
        if (result != null) {
            getShopSuccess = true
            ivShopNoLogin.visibility = View.GONE
            rlShopLogin.visibility = View.VISIBLE
            myShopBean = result
            BaseApplication.setHaveShop(true)
            tvShopName.text = result.shopName
            BaseApplication.shopId = result.shopManageId
            BaseApplication.shopName = result.shopName
            BaseApplication.shopStatus = result.shopStatus
        }
    }

    override fun setErrorMessage(error: ErrorMessage) {
        // The one error path for all requests; it shows the server message and closes the wait
        // dialog, whichever request failed.
        ToastHelper.showDefaultToast(error.message)
        dismissCommonSubmiDialog()
    }

    override fun onlookTanClick() {
        // Called from SignSuccessPop through the listener set in initData; it opens the same page
        // as the rl_tanbi click.
        ARouter.getInstance().build("/mine/MyTanBiActivity").navigation()
    }

    // Only reached through submitSignin, which onClick calls only when getMySuccess is true, so
    // mineDetailBean is loaded here.
    override fun submitSigninSuccess(result: SignInBean) {
        dismissCommonSubmiDialog()
        XPopup.Builder(mContext).asCustom(signSuccessPop).show()
        signSuccessPop.setData(result.integral)
        // Adds the reward to the cached integral, e.g. 100 + 10 = 110, so later displays and
        // onTanBiUpdateEvent start from the new total.
        mineDetailBean.integral = mineDetailBean.integral + result.integral
        tvTanBiNum.text = mineDetailBean.integral.toString()
        ivSignIn.setImageResource(R.drawable.main_mine_singin_go)
        // Removing the listener blocks a second sign-in until getMineDetailSuccess runs again and
        // restores it when count is 0.
        ivSignIn.setOnClickListener(null)
    }
}
