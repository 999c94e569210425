/*
 * A settings screen with a notification switch, the cache size and a clear-cache action, and a
 * version check. initData shows a waiting dialog and asks MoreSettingPresenter for update info.
 * The presenter answers through requestAppUpdateSuccess or setErrorMessage, and both dismiss that
 * dialog. Tapping the switch only opens the system notification settings. onStart reads the real
 * state back each time the screen becomes visible.
 */
package com.module.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.demo.presenter.MoreSettingContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.CacheUtil
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BaseMvpActivity
import com.module.mine.R
import com.module.mine.presenter.MoreSettingPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 更多-设置
 */
class MoreSettingActivity : BaseMvpActivity<MoreSettingPresenter>(), View.OnClickListener,
    MoreSettingContract.MoreSettingView {

    lateinit var titleBarView: TitleBarView
    lateinit var ivSwitch: ImageView
    lateinit var rlClearCache: RelativeLayout
    lateinit var tvCache: TextView
    lateinit var rlVersion: RelativeLayout
    lateinit var tvVersion: TextView
    lateinit var viewNew: View
    /**
     * Holds the result of the last system check and is overwritten in setSwitchStatus.
     */
    var isNotifyOpen: Boolean = false //推送通知是否打开

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_moresetting
    }

    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        ivSwitch = findViewById(R.id.iv_switch)
        ivSwitch.setOnClickListener(this)
        rlClearCache = findViewById(R.id.rl_clearcache)
        rlClearCache.setOnClickListener(this)
        tvCache = findViewById(R.id.tv_cache)
        rlVersion = findViewById(R.id.rl_version)
        rlVersion.setOnClickListener(this)
        tvVersion = findViewById(R.id.tv_version)
        viewNew = findViewById(R.id.view_new)
    }

    /**
     * Runs on every start, so a change made in the system settings screen shows on return.
     */
    override fun onStart() {
        super.onStart()
        setSwitchStatus()
    }

    override fun initData() {
        reqeustAppUpdate()
        // Computed once; after a clear, onClick writes the text directly instead of recomputing
        // it.
        tvCache.text = CacheUtil.getTotalCacheSize(this)
    }

    fun setSwitchStatus() {
        isNotifyOpen = SystemUtil.isNotifyOpen(this)
        if (isNotifyOpen) {
            ivSwitch.setImageResource(R.drawable.mine_about_swith_select)
        } else {
            ivSwitch.setImageResource(R.drawable.mine_about_swith)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.rl_clearcache -> {
                CacheUtil.clearAllCache(this)
                ToastHelper.showDefaultToast(getString(R.string.mine_clear_success))
                tvCache.text = "0KB"
            }
            R.id.rl_version -> {
                // Hides the new-version dot once the row is tapped, then opens the about screen by
                // route path.
                viewNew.visibility = View.GONE
                ARouter.getInstance().build("/mine/AboutYouPinActivity").navigation()
            }
            R.id.iv_switch -> {
                // Changes no local state; the new setting is picked up by setSwitchStatus in
                // onStart.
                SystemUtil.openNotificationSettingsForApp(this)
            }
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun reqeustAppUpdate() {
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
        val params = HashMap<String, String>()
        // Sends the version name with a "v" prefix, e.g. 1.2.0 becomes "v1.2.0"; the channel is
        // always "1".
        params["appVersion"] = "v" + SystemUtil.getVersionName(this)
        params["channel"] = "1"
        presenter.requestAppUpdate(params)
    }

    override fun createPresenter(): MoreSettingPresenter {
        return MoreSettingPresenter(this)
    }

    override fun requestAppUpdateSuccess(result: AppUpdateBean?) {
        dismissCommonSubmiDialog()
        // A null result counts as no update and shows the up-to-date text without the dot; any
        // non-null result shows the dot and the current version.
        if (null == result) {
            tvVersion.text = "当前已是最新版本"
            viewNew.visibility = View.GONE
        } else {
            viewNew.visibility = View.VISIBLE
            tvVersion.text = "v" + SystemUtil.getVersionName(this)
        }
    }

    override fun setErrorMessage(error: ErrorMessage) {
        // The dialog is dismissed on failure too, so it does not stay open after an error.
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

}
