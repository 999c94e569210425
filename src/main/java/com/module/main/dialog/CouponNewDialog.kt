/*
 * Dialog that shows a list of coupons. initView wires the list to an adapter over one backing list
 * and sets up two buttons. setData then replaces that list's contents and notifies the adapter.
 * setData depends on initView having already created the list and the adapter.
 */
package com.module.main.dialog

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.dialog.BaseDialog
import com.module.main.R
import com.module.main.adapter.DialogCouponAdapter
import com.module.main.entity.GoodsCouponEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * @Description 优惠券领取弹框
 */
class CouponNewDialog(context: Context) : BaseDialog(context) {
    private lateinit var datas:ArrayList<GoodsCouponEntity>
    private lateinit var adapter:DialogCouponAdapter
    private lateinit var mRecyclerView: RecyclerView
    override fun getLayoutId(): Int {
        return R.layout.main_dialog_new_coupon
    }

    override fun initView() {
        mRecyclerView = findViewById(R.id.mRecycler)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        datas = ArrayList()
        adapter = DialogCouponAdapter(context, datas)
        mRecyclerView.adapter = adapter
        // The bottom button closes the dialog and reports the click.
        findViewById<TextView>(R.id.tv_button).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // This only reports the click to the tracking helper; the dialog stays open.
        findViewById<TextView>(R.id.tv_my_coupon).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setData(coupons: List<GoodsCouponEntity>){
        // Clearing before adding means a repeated call replaces the rows instead of appending. The
        // notify call is needed because the adapter reads this same list.
        datas.clear()
        datas.addAll(coupons)
        adapter.notifyDataSetChanged()
    }
}
