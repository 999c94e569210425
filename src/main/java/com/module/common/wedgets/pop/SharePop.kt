/*
 * Shows a bottom sheet of share targets and turns a tap into one of three things: a share of the
 * web link in shareEntity through the UMeng ShareAction, a clipboard copy of that link, or a
 * download callback. Callers pass the entity and an Activity through setData, and onCreate binds
 * the tap targets to onClick. A share tap goes from onClick to goToShare, which asks for storage
 * read and write permissions, and then to shareLink, which builds a UMWeb, starts the share and
 * dismisses the sheet. The popup is its own share callback, so the outcome comes back as a toast
 * in onResult, onError or onCancel.
 */
package com.module.common.wedgets.pop

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.core.BottomPopupView
import com.module.common.R
import com.module.common.entity.ShareEntity
import com.module.common.utils.AppUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/**
 * 主站基础分享弹框
 */
class SharePop(context: Context, var isDownLoad: Boolean = false) : BottomPopupView(context), View.OnClickListener,
    UMShareListener {
    lateinit var tvCancel: TextView
    lateinit var tvShareWx: TextView
    lateinit var tvShareWxCircle: TextView
    lateinit var tvShareQq: TextView
    lateinit var tvShareQZone: TextView
    lateinit var tvShareWb: TextView
    lateinit var tvCopyLink: TextView
    lateinit var tvDownload: TextView
    lateinit var umShareListener: UMShareListener
    /**
     * Only setData assigns this, and shareLink reads it, so a share started before setData throws
     * because the property is lateinit.
     */
    lateinit var activity: Activity

    /**
     * Only the download tap calls this, passing CLICK_TYPE_DOWNLOAD. While it is null, that tap
     * does nothing beyond tracking.
     */
    var clickItemListener: ((clickType: String) -> Unit)? = null

    companion object {
        /**
         * URL类型
         */
        const val SHARE_TYPE_URL: Int = 0
        /**
         * 下载
         */
        const val CLICK_TYPE_DOWNLOAD: String = "1"
    }

    /**
     * This stays null until setData is called. While it is null, goToShare shows a failure toast
     * and the copy-link tap does nothing.
     */
    var shareEntity: ShareEntity? = null
    override fun getImplLayoutId(): Int {
        return R.layout.common_pop_share
    }

    fun setData(shareEntity: ShareEntity, activity: Activity) {
        this.shareEntity = shareEntity
        this.activity = activity
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvShareWx = findViewById(R.id.tv_share_wx)
        tvShareWx.setOnClickListener(this)
        tvShareWxCircle = findViewById(R.id.tv_share_wxcircle)
        tvShareWxCircle.setOnClickListener(this)
        tvShareQq = findViewById(R.id.tv_share_qq)
        tvShareQq.setOnClickListener(this)
        tvShareQZone = findViewById(R.id.tv_share_qzone)
        tvShareQZone.setOnClickListener(this)
        tvShareWb = findViewById(R.id.tv_share_wb)
        tvShareWb.setOnClickListener(this)
        tvCopyLink = findViewById(R.id.tv_copylink)
        tvCopyLink.setOnClickListener(this)
        tvDownload = findViewById(R.id.tv_download)
        umShareListener = this
        // INVISIBLE rather than GONE keeps the download slot's space in the layout, and the hidden
        // view gets no listener, so it ignores taps.
        if (isDownLoad) {
            tvDownload.visibility = View.VISIBLE
            tvDownload.setOnClickListener(this)
        } else {
            tvDownload.visibility = View.INVISIBLE
        }
    }

    fun shareLink(sharePlatForm: SHARE_MEDIA) {
        // Each field is read with a safe call, so a null entity would hand nulls to UMWeb.
        // goToShare checks for null before calling this method.
        val web = UMWeb(shareEntity?.shareUrl)
        web.title = shareEntity?.title
        web.setThumb(shareEntity?.thumb)
        web.description = shareEntity?.desc
        ShareAction(activity)
            .setPlatform(sharePlatForm)
            .withMedia(web)
            .setCallback(this)
            .share()
        // The sheet closes as soon as the share starts, before any result arrives. The result
        // toasts still use this view's context.
        dismiss()
    }


    fun goToShare(sharePlatForm: SHARE_MEDIA){
        XXPermissions.with(context)
            .permission(permission.WRITE_EXTERNAL_STORAGE)
            .permission(permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The share goes ahead only when every requested permission is granted. A
                    // partial grant, where all is false, ends with no message.
                    if (all) {
                        if (shareEntity == null){
                            ToastHelper.showDefaultToast("唤起分享失败")
                        }else{
                            // Only SHARE_TYPE_URL (0) leads to a share. Any other shareType ends
                            // here without a toast.
                            if (shareEntity?.shareType == SHARE_TYPE_URL){
                                shareLink(sharePlatForm)
                            }
                        }

                    }

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the user has denied permanently. In that case the app's
                    // permission settings page opens for the denied permissions.
                    if (never) {
                        ToastHelper.showDefaultToast("被永久拒绝授权，请手动授予录音和日历权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastHelper.showDefaultToast("获取存储权限失败")
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_share_qq -> { // 需要安装QQ
                // QQ shares require the QQ package to be installed. Without it, the user gets a
                // toast and no permission request is made.
                if (AppUtil.isInstallApp(context, "com.tencent.mobileqq")) {
                    Tencent.setIsPermissionGranted(true)
                    goToShare(SHARE_MEDIA.QQ)
                } else {
                    ToastHelper.showDefaultToast("你还未安装QQ")
                }
            }
            // Weibo and WeChat taps skip any install check and go straight to the permission
            // request.
            R.id.tv_share_wb -> {
                goToShare(SHARE_MEDIA.SINA)
            }
            R.id.tv_share_wxcircle -> {
                goToShare(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            R.id.tv_share_qzone -> { // 需要安装qq
                // This checks the QQ package first and falls back to the QZone app. Either one
                // leads to the same QZONE share, and the toast shows only when neither is
                // installed.
                if (AppUtil.isInstallApp(context, "com.tencent.mobileqq")) {
                    Tencent.setIsPermissionGranted(true)
                    goToShare(SHARE_MEDIA.QZONE)

                } else {
                    if (AppUtil.isInstallApp(context, "com.qzone")) {
                        Tencent.setIsPermissionGranted(true)
                        goToShare(SHARE_MEDIA.QZONE)
                    } else {
                        ToastHelper.showDefaultToast("你还未安装QQ")
                    }
                }

            }
            R.id.tv_share_wx -> {
                goToShare(SHARE_MEDIA.WEIXIN)
            }
            R.id.tv_copylink -> {
                // The link is copied only when both the entity and its shareUrl are non-null.
                // Otherwise the tap shows nothing.
                shareEntity?.let {
                    val shareUrl = it.shareUrl
                    if (shareUrl != null) {
                        SystemUtil.copyStr(context, shareUrl)
                        ToastHelper.showDefaultToast("复制成功")
                    }
                }
            }
            R.id.tv_download -> {
                clickItemListener?.let { it.invoke(CLICK_TYPE_DOWNLOAD) }
            }
            else -> {

            }
        }
        // This runs after every branch, including cancel and unknown ids, so every tap is reported
        // to the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onStart(platform: SHARE_MEDIA?) {

    }

    /**
     * UMeng reports the share outcome to these callbacks because shareLink registers this popup as
     * the callback. Each one shows a single string resource as a toast.
     */
    override fun onResult(platform: SHARE_MEDIA?) {
        ToastHelper.showDefaultToast(context.getString(R.string.common_share_success))
    }

    override fun onError(platform: SHARE_MEDIA?, p1: Throwable?) {
        ToastHelper.showDefaultToast(context.getString(R.string.common_share_fail))
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        ToastHelper.showDefaultToast(context.getString(R.string.common_share_cancel))
    }
}
