/*
 * Shows a bottom popup listing areas, where one item at a time can be marked selected; confirming
 * hands that item to the ChooseAreaCall listener and closes the popup. The dialog and its adapter
 * share areaList, so data pushed through notifyAreaData before or after onCreate ends up on
 * screen.
 */
package com.module.login

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.module.login.adapter.ChooseAreaAdapter
import com.module.login.bean.ChooseAreaBean

/**
 * 选择区域弹窗
 */
class ChooseAreaDialog(private val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Shared by reference with the adapter and only mutated in place, so the adapter always sees
     * current contents.
     */
    private val areaList = mutableListOf<ChooseAreaBean>()

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: ChooseAreaAdapter

    var call: ChooseAreaCall? = null

    override fun getImplLayoutId(): Int {
        return R.layout.main_dialog_choose_area
    }

    override fun onCreate() {
        super.onCreate()
        mRecyclerView = findViewById(R.id.rv_choose_area)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ChooseAreaAdapter(mContext, areaList)
        // Single choice: tapping position 2 clears every flag, sets only item 2, then redraws the
        // list.
        mAdapter.setClickItemListener { _, position ->
            for ((index, value) in areaList.withIndex()) {
                value.isSelected = index == position
            }
            mAdapter.notifyDataSetChanged()
        }
        mRecyclerView.adapter = mAdapter
        findViewById<View>(R.id.tv_dialog_cancel).setOnClickListener {
            this@ChooseAreaDialog.dismiss()
        }
        // With a listener, only the first selected item is delivered; if none is selected the
        // popup stays open.
        findViewById<View>(R.id.tv_dialog_sure).setOnClickListener {
            if (call == null) {
                this@ChooseAreaDialog.dismiss()
            } else {
                for (item in areaList) {
                    if (item.isSelected) {
                        call!!.selectArea(item)
                        this@ChooseAreaDialog.dismiss()
                        break
                    }
                }
            }
        }
        findViewById<View>(R.id.tv_dialog_help).setOnClickListener {
        }
    }

    /**
     * Appends rather than replaces, so two calls with the same three areas give six rows.
     */
    fun notifyAreaData(data: List<ChooseAreaBean>?) {
        if (data == null) return
        areaList.addAll(data)
        if (this::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
    }

    interface ChooseAreaCall {
        fun selectArea(item: ChooseAreaBean)
    }
}
