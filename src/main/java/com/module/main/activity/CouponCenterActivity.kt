/*
 * Runs a coupon center screen with a horizontal recommended list and a vertical list of other
 * coupons, both filled from one presenter request. Taps on recommended items come from the adapter
 * listener, while taps on the other list arrive as an EventBus CouponCenterItemEvent. Both paths
 * check login and then either claim the coupon through getCoupon or open a way to use it. The
 * clicked position and a flag for which list it came from are stored, so that getCouponSuccess can
 * mark the right item as claimed. A title bar shows only after the page scrolls past the header
 * view.
 */
package com.module.main.activity

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.CouponContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.recycler.SpaceItemDecoration
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.StatusBarUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.constants.Goto
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.wedgets.pop.CouponCenterWXAppTipsPop
import com.module.main.R
import com.module.main.adapter.CouponAdapter
import com.module.main.adapter.CouponRecommendAdapter
import com.module.main.dialog.CouponCenterVipTipsPop
import com.module.main.entity.CouponDetailBean
import com.module.main.entity.result.CouponCenterResult
import com.module.main.event.CouponCenterItemEvent
import com.module.main.presenter.CouponPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CouponCenterActivity : BaseMvpActivity<CouponPresenter>(),CouponContract.CouponCenterView {

    companion object{

        fun startAction() {
        }
    }

    lateinit var couponCenterVipTipsPop: CouponCenterVipTipsPop
    lateinit var couponCenterWXAppTipsPop: CouponCenterWXAppTipsPop
    private lateinit var mRvRecommend: RecyclerView


    lateinit var viewTop: View
    lateinit var viewStatusBar: View
    lateinit var titlebar: TitleBarView
    lateinit var scrollview: NestedScrollView
    lateinit var ivIconBack: ImageView
    private lateinit var mRecyclerView: RecyclerView


    private lateinit var mAdapterRecommend: CouponRecommendAdapter
    private lateinit var mAdapter: CouponAdapter
    /**
     * Height of viewTop, measured in onWindowFocusChanged. While it is 0 the scroll listener keeps
     * the title bar hidden.
     */
    var viewTopHeight = 0
    /**
     * Position of the last tapped item in each list, saved before the login check.
     * getCouponSuccess reads it to update only that row.
     */
    var editOtherPostion = 0
    var editRecommendPosition = 0
    /**
     * Set before each claim. getCouponSuccess uses isRecommendGet to choose which list and
     * position to mark as claimed.
     */
    var isOtherGet = false
    var isRecommendGet = false
    private val mListDataRecommend = mutableListOf<CouponDetailBean>()
    private val mListData = mutableListOf<CouponDetailBean>()



    override fun setStatusBar() {
        StatusBarUtil.fullBar(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_coupon_center
    }

    override fun initView() {
        scrollview = findViewById(R.id.scrollview)
        viewStatusBar = findViewById(R.id.view_statusbar)
        // Shows the status bar spacer and title bar once scrollY reaches the header height. For
        // example, with viewTopHeight 300, scrollY 299 keeps them hidden and scrollY 300 shows
        // them.
        scrollview.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (viewTopHeight > 0 && scrollY >= viewTopHeight) {
                viewStatusBar.visibility = View.VISIBLE
                titlebar.visibility = View.VISIBLE
            } else {
                viewStatusBar.visibility = View.GONE
                titlebar.visibility = View.GONE
            }
        })
        titlebar = findViewById(R.id.titlebar)
        viewTop = findViewById(R.id.view_top)
        ivIconBack = findViewById(R.id.iv_coupon_center_back)
        ivIconBack.setOnClickListener {
            finish()
        }
        titlebar.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener{

            override fun leftClick() {
                finish()
            }
        })
        initStatusBar()
        initRecommend()
        initOther()
        couponCenterVipTipsPop = CouponCenterVipTipsPop(this)
        couponCenterWXAppTipsPop = CouponCenterWXAppTipsPop(this)
    }


    /**
     * measuredHeight is only valid after layout, and focus changes come after the first layout
     * pass. The height is re-read on every focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        viewTopHeight = viewTop.measuredHeight
    }

    /**
     * Sizes both the top spacer and the scroll-dependent status bar view to the system status bar
     * height, because fullBar lets content draw under it.
     */
    private fun initStatusBar() {
        val constraintLayout: View = findViewById(R.id.couponStatusBar)
        val layoutParams = constraintLayout.layoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        constraintLayout.layoutParams = layoutParams
        val layoutParams1 = viewStatusBar.layoutParams
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(this)
        viewStatusBar.layoutParams = layoutParams1
    }

    /**
     * Opens the login screen through ARouter and shows a toast. After login, onMessageEvent
     * reloads the data.
     */
    fun goLogin() {
        ARouter.getInstance()
            .build("/login/LoginThirdPartyActivity")
            .navigation()
        ToastHelper.showDefaultToast("您还未登录，请先登录")
    }

    private fun initRecommend() {
        mRvRecommend = findViewById(R.id.rvCouponCenterRecommend)
        mAdapterRecommend = CouponRecommendAdapter(this, mListDataRecommend)
        //点击事件
        mAdapterRecommend.setClickItemListener { view, position ->
            editRecommendPosition = position
            val data = mListDataRecommend[position]
            if (!AppUtil.isLogin()) {
                goLogin()
                return@setClickItemListener
            }
            //领取
            when (data.receiveStatus) {
                //可领取
                !in 1..2 -> {
                    isOtherGet = false
                    isRecommendGet = true
                    getCoupon(data.couponId.toString(), 5)
                }
                //已领取
                2 -> {
                    if (data.applicationChannel == 2) {
                        XPopup.Builder(this).asCustom(couponCenterWXAppTipsPop).show()
                        couponCenterWXAppTipsPop.setData(data.goodsIds, data.id.toString(), data.scopeType)
                    } else {
                        Goto.toUseCoupon(data.scopeType, data.goodsIds, data.couponId.toString())
                    }
                }
            }
        }
        mRvRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRvRecommend.addItemDecoration(SpaceItemDecoration(1, DpPxUtil.dip2px(this, 16f)))
        mRvRecommend.adapter = mAdapterRecommend
    }

    /**
     * On LOGIN_SUCCESS the whole coupon center is fetched again for the new user id. No loading
     * dialog is shown for this fetch.
     */
    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        if(event?.code == EventMessageCode.LOGIN_SUCCESS){
            presenter.getCouponCenter(AppUtil.getUserId())
        }
    }

    /**
     * 非推荐优惠券点击事件
     */
    @Subscribe
    fun otherUseCouponEvent(couponCenterItemEvent: CouponCenterItemEvent) {
        editOtherPostion = couponCenterItemEvent.position
        val data = couponCenterItemEvent.data
        if (!AppUtil.isLogin()) {
            goLogin()
            return
        }
        // A VIP-only coupon tapped by a non-VIP user shows the VIP tips popup and stops, so no
        // claim is sent.
        if (!AppUtil.isVip() && data.vipCoupon == 1) {
            XPopup.Builder(this).asCustom(couponCenterVipTipsPop).show()
            return
        }
        when (data.receiveStatus) {
            !in 1..2 -> {
                isOtherGet = true
                isRecommendGet = false
                // VIP coupons are claimed with type 1, and all others with type 5, the same type
                // the recommended list uses.
                if (data.vipCoupon == 1) {
                    getCoupon(data.couponId.toString(), 1)
                } else {
                    getCoupon(data.couponId.toString(), 5)
                }
            }

            2 -> {
                if (data.applicationChannel == 2) {
                    XPopup.Builder(this).asCustom(couponCenterWXAppTipsPop).show()
                    couponCenterWXAppTipsPop.setData(data.goodsIds, data.id.toString(), data.scopeType)
                } else {
                    Goto.toUseCoupon(data.scopeType, data.goodsIds, data.couponId.toString())
                }
            }

        }
    }

    /**
     * Shows the blocking dialog before the request. Either getCouponSuccess or setErrorMessage
     * dismisses it.
     */
    fun getCoupon(couponId: String, type: Int) {
        showCommonSubmitDialog("")
        val map = HashMap<String, String>()
        map["couponId"] = couponId
        map["type"] = type.toString()
        map["userId"] = AppUtil.getUserId()
        presenter.getCoupon(map)
    }

    private fun initOther() {
        mRecyclerView = findViewById(R.id.rvCouponCenterOther)
        mAdapter = CouponAdapter(this, mListData)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(SpaceItemDecoration(0, DpPxUtil.dip2px(this, 16f)))
        mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        getCouponCenter()
    }

    fun getCouponCenter(){
        showCommonSubmitDialog("")
        presenter.getCouponCenter(AppUtil.getUserId())
    }

    override fun createPresenter() =  CouponPresenter(this)


    /**
     * Replaces the recommended list only when the result has one, so a null list keeps the old
     * items.
     */
    override fun getCouponCenterSuccess(result: CouponCenterResult) {
        dismissCommonSubmiDialog()
        result.recommendCouponList?.let {
            mListDataRecommend.clear()
            mListDataRecommend.addAll(it)
            mAdapterRecommend.notifyDataSetChanged()
        }
        // The other list is rebuilt only if at least one source list is non-null. It holds select
        // coupons first, then monthly VIP coupons. For example, 3 select and 2 monthly give 5
        // rows, with the VIP ones at indices 3 and 4.
        if(null != result.selectCouponList || null != result.monthVipCouponList){
            mListData.clear()
            result.selectCouponList?.let {
                mListData.addAll(it)
            }
            result.monthVipCouponList?.let {
                mListData.addAll(it)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts GET_COUPON_SUCCESS so other screens can react. It then sets the tapped row's
     * receiveStatus to 2 and redraws only that row, so the next tap on it takes the use path
     * instead of claiming again.
     */
    override fun getCouponSuccess(result: Any) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast("领取成功")
        EventBus.getDefault().post(EventMessage(EventMessageCode.GET_COUPON_SUCCESS))
        if(isRecommendGet){
            mListDataRecommend.get(editRecommendPosition).receiveStatus = 2
            mAdapterRecommend.notifyItemChanged(editRecommendPosition)
        }else{
            mListData.get(editOtherPostion).receiveStatus = 2
            mAdapter.notifyItemChanged(editOtherPostion)
        }
    }

    /**
     * Clears the loading dialog and shows the server message as a toast. Any stored positions and
     * flags are left unchanged.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

}
