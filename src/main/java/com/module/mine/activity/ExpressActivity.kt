/*
 * Shows tracking details for one shipment passed in by Intent extras. initData reads the shipment
 * id, number and receiver phone, shows the number and calls requestExpress, which sends all three
 * through the presenter and opens a waiting dialog. The presenter reports back through
 * getExpressDetailSuccess or setErrorMessage, and both close the dialog. Success fills the status
 * and then shows either a no-record label or a RecyclerView list. Failure shows the error text as
 * a toast.
 */
package com.module.mine.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.demo.presenter.ExpressDetailContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.mine.R
import com.module.mine.adapter.ExpressListAdapter
import com.module.mine.bean.ExpressDetailBean
import com.module.mine.bean.Logistic
import com.module.mine.presenter.ExpressDetailPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.HashMap

/**快递详情 **/
class ExpressActivity : BaseMvpActivity<ExpressDetailPresenter>(), View.OnClickListener, ExpressDetailContract.ExpressDetailView {
    lateinit var titleBarView: TitleBarView
    lateinit var tvExpressNum: TextView
    lateinit var txExpressStatus: TextView
    lateinit var tvNoRecord: TextView
    lateinit var rvExpress: RecyclerView
    /**
     * These are filled from Intent extras in initData; a missing extra becomes the text "null",
     * since toString on a null String? returns that.
     */
    lateinit var postId:String
    lateinit var postNum:String
    lateinit var receiverPhone:String
    /**
     * Assigned only when the response has at least one Logistic; nothing else in this class reads
     * it.
     */
    lateinit var expressListAdapter: ExpressListAdapter

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_express
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        tvExpressNum = findViewById(R.id.tv_express_num)
        txExpressStatus = findViewById(R.id.tv_express_status)
        tvNoRecord = findViewById(R.id.tv_norecord)
        rvExpress = findViewById(R.id.rv_express)
        // Vertical linear list with one row per Logistic.
        rvExpress.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        postId = intent.getStringExtra("express_post_id").toString()
        postNum = intent.getStringExtra("express_post_num").toString()
        receiverPhone = intent.getStringExtra("express_receiver_phone").toString()
        // Needs the views from initView to be bound already, since tvExpressNum is written here.
        tvExpressNum.text = postNum
        requestExpress()
    }

    fun requestExpress(){
        val map = HashMap<String, Any>()
        // The server receives the id as an Int; toInt throws NumberFormatException when postId is
        // not a decimal integer, for example "null" from a missing extra.
        map["logisticsId"] = postId.toInt()
        map["logisticsNum"] = postNum
        map["receivePhone"] = receiverPhone
        presenter.getExpressDetail(map)
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun createPresenter(): ExpressDetailPresenter {
        return ExpressDetailPresenter(this)
    }

    override fun getExpressDetailSuccess(expressDetailBean: ExpressDetailBean) {
        dismissCommonSubmiDialog()
        txExpressStatus.text = expressDetailBean.logisticsName
        // Example: zero Logistic entries show tvNoRecord and leave rvExpress with whatever adapter
        // it already had; three entries hide the label and bind a new adapter with three rows.
        if (expressDetailBean.logistics.size == 0){
            tvNoRecord.visibility = View.VISIBLE
        } else {
            tvNoRecord.visibility = View.GONE
            // The unchecked cast hands the response's own list to the adapter without copying it,
            // so the rows follow that list.
            expressListAdapter =ExpressListAdapter(expressDetailBean.logistics as MutableList<Logistic>,R.layout.mine_item_express_detail)
            rvExpress.adapter = expressListAdapter
        }

    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

}
