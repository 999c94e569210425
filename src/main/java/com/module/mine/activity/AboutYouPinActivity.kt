/*
 * Shows an about screen with the app version, a share action, links to the user and privacy policy
 * pages, and a manual update check. Tapping check shows a waiting dialog and asks the presenter
 * for update data. The presenter answers through requestAppUpdateSuccess or setErrorMessage, and
 * both close that dialog. An update result is cached in result and shown in the update popup,
 * whose install callback downloads the APK from that cached result. On first open, a one-time
 * prompt to enable notifications may appear.
 */
package com.module.mine.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.example.demo.presenter.AboutYouPinContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.SharedUtils
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.entity.AppUpdateBean
import com.module.common.entity.ShareEntity
import com.module.common.mvp.BaseMvpActivity
import com.module.common.wedgets.pop.SharePop
import com.module.common.wedgets.pop.UpdateAppPop
import com.module.mine.R
import com.module.mine.pop.NotifyOpenPop
import com.module.mine.presenter.AboutYouPinPresenter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage

class AboutYouPinActivity : BaseMvpActivity<AboutYouPinPresenter>(), View.OnClickListener,
    UpdateAppPop.OnUpdateAppPopLisener,
    AboutYouPinContract.AboutYouPinView, NotifyOpenPop.OnNofiyOpenListener {
    lateinit var titleBar: TitleBarView
    lateinit var sharePop: SharePop
    lateinit var updateAppPop: UpdateAppPop

    lateinit var shareEntity: ShareEntity
    lateinit var tvCheck: TextView
    lateinit var tvVersion: TextView
    lateinit var tvUserPolicy: TextView
    lateinit var tvPrivatePolicy: TextView

    private var configuration: UpdateConfiguration? = null
    /**
     * Last update answer from the presenter, or null when none was returned; onInstallApp reads
     * its download URL.
     */
    var result: AppUpdateBean? = null
    lateinit var notfiyOpenPop: NotifyOpenPop

    override fun getLayoutId(): Int = R.layout.mine_activity_aboutyoupin

    override fun initView() {
        titleBar = findViewById(R.id.title_bar)
        titleBar.setTitleBarClickListener(object :
            TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        titleBar.setTitleBarClickListener(object :
            TitleBarView.TitleBarRightClickListener {
            override fun rightClick() {
                // sharePop and shareEntity are lateinit and assigned in initData, so this click
                // assumes initData has already run.
                XPopup.Builder(this@AboutYouPinActivity)
                    .asCustom(sharePop).show()
                // The entity is set after show(), so the popup must accept data while it is
                // already on screen.
                sharePop.setData(shareEntity, this@AboutYouPinActivity)
            }
        })
        tvVersion = findViewById(R.id.tv_version)
        tvCheck = findViewById(R.id.tv_check)
        tvCheck.setOnClickListener(this)
        tvPrivatePolicy = findViewById(R.id.tv_privacypolicy)
        tvPrivatePolicy.setOnClickListener(this)
        tvUserPolicy = findViewById(R.id.tv_userpolicy)
        tvUserPolicy.setOnClickListener(this)
    }

    override fun initData() {
        // Passed into the download in onInstallApp, so every APK download started here is
        // configured as a forced upgrade.
        configuration = UpdateConfiguration().setForcedUpgrade(true)
        // Gives the version name a v prefix, e.g. 1.2.0 is shown as v1.2.0, the same form sent in
        // the update request.
        tvVersion.setText("v${SystemUtil.getVersionName(this)}")
        sharePop = SharePop(this)
        updateAppPop = UpdateAppPop(this)
        updateAppPop.onUpdateAppPopLisener = this
        notfiyOpenPop = NotifyOpenPop(this)
        notfiyOpenPop.onNotifyOpenListener = this
        val umImage = UMImage(this, R.mipmap.app_logo)
        shareEntity = ShareEntity(
            "示例商城", umImage, "https://www.baidu.com",
            "上示例商城购买正版剧本，了解最新展会资讯", 0
        )
        // Ask once to enable notifications when they are switched off
        if (SharedUtils.getInt("is_first_notiftips")==0){
            // The flag is set to 1 only when the prompt is shown, so while notifications are on
            // the check runs again on every open.
            val isOpen=SystemUtil.isNotifyOpen(this)
            if (!isOpen){
                XPopup.Builder(this).asCustom(notfiyOpenPop).show()
                SharedUtils.putInt("is_first_notiftips",1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards returned results to the share SDK so that share flows started from sharePop can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_userpolicy -> ARouter.getInstance()
                .build("/app/CommonWebViewActivity")
                .withString("web_title", "")
                .withString(
                    "web_url",
                    "http://api.example:8083/pages/share/text?type=htyp_protocol"
                )
                .navigation()
            R.id.tv_privacypolicy -> ARouter.getInstance()
                .build("/app/CommonWebViewActivity")
                .withString("web_title", "")
                .withString(
                    "web_url",
                    "http://api.example:8083/pages/share/text?type=htyp_privacy_protocol"
                )
                .navigation()
            R.id.tv_check -> {
                reqeustAppUpdate()
            }
        }
    }

    override fun createPresenter(): AboutYouPinPresenter? {
        return AboutYouPinPresenter(this)
    }

    override fun onInstallApp() {
        // A missing result and a blank URL are treated alike, and only a toast is shown.
        if (result?.downUrl.isNullOrBlank()) {
            ToastHelper.showDefaultToast("下载地址为空")
        } else {
            val manager = DownloadManager.getInstance(this)
                .setApkName("youpin" + System.currentTimeMillis() + ".apk")
            manager.setApkUrl(result?.downUrl)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setConfiguration(configuration)
                .download()
        }
    }

    fun reqeustAppUpdate() {
        // Left open until one of the presenter callbacks closes it.
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
        val map = HashMap<String, String>()
        map.put("appVersion", "v${SystemUtil.getVersionName(this)}")
        // The request is sent with a fixed channel value of 1.
        map.put("channel", "1")
        presenter.requestAppUpdate(map)
    }

    override fun requestAppUpdateSuccess(result: AppUpdateBean?) {
        dismissCommonSubmiDialog()
        // Stored before the null check, so a "no update" answer clears any earlier result and a
        // later install attempt then shows the empty-URL toast.
        this.result = result
        if (result == null) {
            ToastHelper.showDefaultToast("当前已是最新版本")
        } else {
            XPopup.Builder(this)
                .asCustom(updateAppPop).show()
            // Passes the text, version and force flag from the answer to the popup, which reports
            // an install through onInstallApp.
            updateAppPop.setData(result.content, result.appVersion, result.forceUpdate)
        }
    }

    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
        // Closes the waiting dialog on failure so it does not stay on screen.
        dismissCommonSubmiDialog()
    }

    override fun onNotifyOpenSubmit() {
        SystemUtil.openNotificationSettingsForApp(this)
    }


}
