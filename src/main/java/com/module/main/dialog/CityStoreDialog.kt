/*
 * Bottom-anchored dialog that lists the stores for one city. initView sets up the list and its
 * adapter around a single backing list. setData then refills that list, sets the title, and
 * switches between the list and an empty-state view. setData needs initView to have run first,
 * because the views and the list are lateinit.
 */
package com.module.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.wedgets.ErrorCustomView
import com.module.main.R
import com.module.main.adapter.StoreAdapter
import com.module.main.entity.AuthorizeCityEntity
import com.module.main.entity.StoreEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * @Description 城市授权门店弹框
 */
class CityStoreDialog(context: Context) : BaseDialog(context) {
    private lateinit var tvTitle:TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mErrorView: ErrorCustomView
    /**
     * The adapter holds this same list by reference, so setData changes it in place rather than
     * replacing it. The adapter sees the new rows once it is notified.
     */
    private lateinit var datas:ArrayList<StoreEntity>
    private lateinit var adapter:StoreAdapter

    override fun getLayoutId(): Int {
        return R.layout.main_dialog_city_store
    }

    override fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        mErrorView = findViewById(R.id.mErrorView)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        datas = ArrayList()
        adapter = StoreAdapter(context, datas)
        mRecyclerView.adapter = adapter

        // The close icon dismisses the dialog, then reports the click to the tracking helper.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }



    /**
     * Calling this before initView fails, because datas, the adapter and the views are not yet
     * assigned.
     */
    fun setData(authorizeCityEntity: AuthorizeCityEntity){
        datas.clear()

        // The title shows the city and a bought/allowed count; for example, cityName "A",
        // alreadyBuy 2 and canBuy 5 give "A(2/5)".
        tvTitle.text = authorizeCityEntity.cityName+"("+authorizeCityEntity.alreadyBuy+"/"+authorizeCityEntity.canBuy+")"
        datas.addAll(authorizeCityEntity.shops)
        adapter.notifyDataSetChanged()
        // An empty shops list shows the error view and hides the list; otherwise the list is shown
        // and the error view is hidden.
        if(datas.isEmpty()){
            mErrorView.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
        }else{
            mErrorView.visibility = View.GONE
            mRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
