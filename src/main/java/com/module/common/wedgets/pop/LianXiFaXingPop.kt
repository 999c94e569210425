/*
 * Shows a centered popup with the issuer's WeChat account, and its confirm button copies that
 * account to the clipboard. onCreate binds the three views and registers this class as the
 * listener for cancel and confirm. setData writes into tvDetail, so it can only run after onCreate
 * has bound that view.
 */
package com.module.common.wedgets.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.core.CenterPopupView
import com.module.common.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 描述：联系发行
 */
class LianXiFaXingPop(context: Context) : CenterPopupView(context), View.OnClickListener {

    lateinit var tvDetail: TextView
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.common_pop_cancelorder
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        tvDetail = findViewById(R.id.tv_detail)
    }

    /**
     * The account starts empty and is copied exactly as stored when confirm is clicked.
     */
    var wxAccount = ""
    fun setData(wxAccount: String) {
        this.wxAccount = wxAccount
        // tvDetail is lateinit and assigned in onCreate, so calling setData before then throws.
        tvDetail.text = "发行微信：$wxAccount"
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.tv_submit->{
                dismiss()
                // The success toast appears before the copy call and does not depend on its
                // result.
                ToastHelper.showDefaultToast("复制成功")
                SystemUtil.copyStr(context,wxAccount)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
