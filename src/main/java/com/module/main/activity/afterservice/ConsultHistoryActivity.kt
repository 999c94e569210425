/*
 * Shows the consultation history for one order item. startAction opens the screen through ARouter
 * and passes the item id as the ORDER_GOODS_ID extra. initData reads that id and asks the
 * presenter for the list. The presenter answers through getHistorySuccess or setErrorMessage, and
 * both callbacks close the waiting dialog that was opened before the request.
 */
package com.module.main.activity.afterservice

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.ConsultHistoryContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.ToastHelper
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.main.R
import com.module.main.adapter.ConsultHistoryAdapter
import com.module.main.entity.ConsultHistoryBean
import com.module.main.presenter.ConsultHistoryPresenter

@Route(path = "/main/ConsultHistoryActivity")
class ConsultHistoryActivity : BaseMvpActivity<ConsultHistoryPresenter>(), ConsultHistoryContract.HistoryView {
    companion object {
        fun startAction(orderGoodsId: String) {

            ARouter.getInstance()
                .build("/main/ConsultHistoryActivity")
                .withString("ORDER_GOODS_ID", orderGoodsId)
                .navigation()
        }
    }

    lateinit var mRecyclerView: RecyclerView
    lateinit var datas: MutableList<ConsultHistoryBean>
    lateinit var adapter: ConsultHistoryAdapter
    var orderGoodsId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.main_activity_consult_history
    }

    override fun initView() {
        mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        orderGoodsId = intent.getStringExtra("ORDER_GOODS_ID").toString()

        // The same list instance is handed to the adapter, so later changes to datas are what the
        // adapter displays.
        datas = ArrayList()
        adapter = ConsultHistoryAdapter(datas, R.layout.main_item_consult_history)
        // This uses mRecyclerView, so initView must already have run before this point.
        mRecyclerView.adapter = adapter


        requestHistoryList()
    }

    fun requestHistoryList() {
        showCommonSubmitDialog(getString(R.string.main_wait))
        // The request body pairs the item id read from the intent with the current user id from
        // AppUtil.
        val map = hashMapOf<String, String>("orderGoodsId" to orderGoodsId, "userId" to AppUtil.getUserId())
        presenter.getHistory(map)
    }

    override fun createPresenter(): ConsultHistoryPresenter {
        return ConsultHistoryPresenter(this)
    }


    override fun getHistorySuccess(result: List<ConsultHistoryBean>) {
        dismissCommonSubmiDialog()
        // Results are appended to whatever the list already holds, because nothing clears it
        // before each request.
        datas.addAll(result)
        adapter.notifyDataSetChanged()
    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

}
