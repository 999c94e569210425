/*
 * Shows contact details and a set of files for one order item identified by an Intent extra.
 * initData reads the goods id and calls requestDetail, which sends it with the current user id
 * through the presenter and opens a waiting dialog. getLianXiFaXingDetailSuccess closes the dialog
 * and shows the hb list in a three-column grid. It also shows wx and arms tvWx so that a tap
 * copies that account, and it replaces the tip and content texts only when they are non-blank.
 * setErrorMessage closes the dialog and shows the error as a toast.
 */
package com.module.mine.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.demo.presenter.LianXiFaXingContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.adapter.LianXiFaXingImgsAdapter
import com.module.mine.bean.AfterSaleRecord
import com.module.mine.bean.PosterFile
import com.module.mine.presenter.LianXiFaXingPresenter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.HashMap

class LianXiFaXingActivity : BaseMvpActivity<LianXiFaXingPresenter>(), View.OnClickListener, LianXiFaXingContract.LianXiFaXingView {
    lateinit var goodsId: String
    lateinit var adapter: LianXiFaXingImgsAdapter
    lateinit var tvKaiBen: TextView
    lateinit var titleBarView: TitleBarView
    lateinit var rvImgs: RecyclerView
    lateinit var tvWangPan: TextView
    lateinit var tvWx: TextView
    /**
     * Stays null until a detail response arrives; the copy action skips the clipboard while it is
     * null.
     */
    var wxAccount: String? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_lianxifaxing
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        tvWangPan = findViewById(R.id.tv_wangpan)
        tvWx = findViewById(R.id.tv_wx)
        tvKaiBen = findViewById(R.id.tv_kaiben)
        rvImgs = findViewById(R.id.rv_imgs)
        // Three columns, so seven entries fill three rows of 3, 3 and 1.
        rvImgs.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initData() {
        // A missing extra becomes the text "null", which is then sent as orderGoodsId.
        goodsId = intent.getStringExtra("lianxifaxing_goodsid").toString()
        requestDetail()
    }

    fun requestDetail() {
        val map = HashMap<String, String>()
        map["orderGoodsId"] = goodsId
        map["userId"] = AppUtil.getUserId()
        presenter.getLianXiFaXingDetail(map)
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
    }

    /**
     * The branches are exclusive: a tap matches at most one id, and tracking then runs for every
     * click.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        } else
            if (v?.id == R.id.tv_wx) {
                // The let call skips the copy when wxAccount is null.
                wxAccount?.let { SystemUtil.copyStr(this, it) }
                ToastHelper.showDefaultToast("复制成功")
            }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun createPresenter(): LianXiFaXingPresenter {
        return LianXiFaXingPresenter(this)
    }

    override fun getLianXiFaXingDetailSuccess(result: AfterSaleRecord) {
        Logger.i("result.content:" + result.content)
        dismissCommonSubmiDialog()
        // The unchecked cast passes the response's own hb list to a new adapter, which replaces
        // any earlier one.
        adapter = LianXiFaXingImgsAdapter(result.hb as MutableList<PosterFile>, R.layout.mine_item_lianxifaxing_imgs)
        rvImgs.adapter = adapter
        tvWx.text = result.wx
        // The listener is attached only here, so tvWx does nothing until a response has set
        // wxAccount.
        tvWx.setOnClickListener(this)
        wxAccount = result.wx
        // A null or blank tip or content leaves the layout's default text in place.
        if (!result.tip.isNullOrBlank()) {
            tvWangPan.text = result.tip
        }
        if (!result.content.isNullOrBlank()) {
            tvKaiBen.text = result.content
        }

    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }
}
