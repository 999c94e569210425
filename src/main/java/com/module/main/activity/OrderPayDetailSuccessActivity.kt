/*
 * Shown after a successful payment, it lists ad banners fetched through the presenter and offers
 * ways back to the order list. initData creates the mutable list, wraps it in the adapter and then
 * starts the banner request. A loading dialog is shown when the request starts and is closed in
 * both the success and error callbacks. Results are appended to the same list instance the adapter
 * holds and then redrawn. The title bar's left button, the "look" button and the back key all open
 * the order list; tv_back only closes the screen.
 */
package com.module.main.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.OrderPayDetailSuccessContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.main.R
import com.module.main.adapter.buycar.OrderPaySuccessAdapter
import com.module.main.entity.BannerEntity
import com.module.main.presenter.OrderPayDetailSuccessPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OrderPayDetailSuccessActivity : BaseMvpActivity<OrderPayDetailSuccessPresenter>(), View.OnClickListener, OrderPayDetailSuccessContract.OrderPayDetailSuccessView {

    lateinit var tvBack: TextView
    lateinit var tvLook: TextView
    lateinit var rvList: RecyclerView

    lateinit var adapter: OrderPaySuccessAdapter
    /**
     * The same instance is given to the adapter, so it must be changed in place rather than
     * replaced.
     */
    lateinit var bannerList: MutableList<BannerEntity>

    lateinit var rlTips: RelativeLayout
    lateinit var titleBarView: TitleBarView

    override fun getLayoutId(): Int {
        return R.layout.main_activity_orderpaydetailsuccess
    }

    override fun initView() {
        rlTips = findViewById(R.id.rl_tips)
        titleBarView = findViewById(R.id.titlebar)
        rvList = findViewById(R.id.rv_list)
        tvBack = findViewById(R.id.tv_back)
        tvLook = findViewById(R.id.tv_look)
        tvBack.setOnClickListener(this)
        tvLook.setOnClickListener(this)
        rvList.layoutManager = LinearLayoutManager(this)
        titleBarView.title = "支付成功"
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
                // Closes this screen first, then opens the order list.
                ARouter.getInstance().build("/mine/OrderListActivity").navigation()
            }
        })
    }

    override fun initData() {
        bannerList = mutableListOf()
        adapter = OrderPaySuccessAdapter(bannerList, R.layout.main_item_paysuccess_ad)
        rvList.adapter = adapter
        requestAdBanner()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back -> {
                finish()
            }
            R.id.tv_look -> {
                finish()
                ARouter.getInstance().build("/mine/OrderListActivity").navigation()
            }
        }
        // Runs after every click, including one on a view outside both cases.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        // super finishes the activity; the order list is then opened on top.
        super.onBackPressed()
        ARouter.getInstance().build("/mine/OrderListActivity").navigation()
    }

    fun requestAdBanner() {
        showCommonSubmitDialog("")
        val params = HashMap<String, String>()
        // The request asks for type "9" on channel "1".
        params["type"] = "9"
        params["channels"] = "1"
        presenter.getAdBanner(params)
    }

    override fun createPresenter(): OrderPayDetailSuccessPresenter {
        return OrderPayDetailSuccessPresenter(this)
    }

    override fun getAdBannerSuccess(result: List<BannerEntity>) {
        dismissCommonSubmiDialog()
        // Appends the new banners to the list that is already there rather than replacing it.
        bannerList.addAll(result)
        adapter.notifyDataSetChanged()
        // The tips layout is hidden only when no banners exist after the append; otherwise it
        // keeps the visibility set in the layout.
        if (bannerList.size == 0) {
            rlTips.visibility = View.GONE
        }
    }


    override fun setErrorMessage(error: ErrorMessage) {
        // On failure the list stays as it was and the error message is shown in a toast.
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }
}
