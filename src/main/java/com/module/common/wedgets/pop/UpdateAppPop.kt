/*
 * Shows a centered dialog that announces a new app version, with its HTML release notes, an
 * install button, and a cancel button that is hidden for forced updates. onCreate binds the views,
 * so setData must run after the popup is created. onUpdateAppPopLisener must be assigned before
 * the install button is tapped, because both are lateinit.
 */
package com.module.common.wedgets.pop

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.module.common.R
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UpdateAppPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    lateinit var tvVersion: TextView
    lateinit var tvContent: TextView
    lateinit var tvInstall: TextView
    lateinit var tvCancel: TextView
    lateinit var onUpdateAppPopLisener: OnUpdateAppPopLisener
    override fun getImplLayoutId(): Int {
        return R.layout.common_pop_updateversion
    }

    override fun onCreate() {
        super.onCreate()
        tvVersion = findViewById(R.id.tv_version)
        tvContent = findViewById(R.id.tv_content)
        tvInstall = findViewById(R.id.tv_install)
        tvCancel = findViewById(R.id.tv_cancel)
        tvInstall.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
    }

    public interface OnUpdateAppPopLisener {
        fun onInstallApp()
    }

    /**
     *  isForge : 是否强制更新
     */
    fun setData(
        content: String,
        version: String,
        isForge: Int
    ) {
        Logger.i("isForge:"+isForge)
        tvContent.text = Html.fromHtml(content)
        tvVersion.text = version
        // Only the value 1 forces the update by hiding cancel, and GONE also removes the button's
        // space. Every other value shows the button.
        if (isForge == 1) {
            tvCancel.visibility = View.GONE
        } else {
            tvCancel.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Install calls the listener but does not dismiss the dialog here.
            R.id.tv_install -> {
                onUpdateAppPopLisener.onInstallApp()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
