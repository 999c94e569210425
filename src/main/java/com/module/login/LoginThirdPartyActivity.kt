/*
 * Drives third-party login. Once the agreement box is ticked, UMShareAPI fetches the WEIXIN
 * platform info, and its unionid is sent to LoginPresenter. The presenter's result then decides
 * between storing the user, opening a WxJumpUtil path, or routing to phone binding. The activity
 * is both the auth listener and the login view, so callbacks from both arrive here. Login finishes
 * either directly on a successful result or later, when a BIND_PHONE_SUCCESS event comes back over
 * EventBus.
 */
package com.module.login

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.ToastHelper
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.utils.WxJumpUtil
import com.module.login.bean.LoginResultBean
import com.module.login.contract.LoginContract
import com.module.login.presenter.LoginPresenter
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

/**
 * 第三方登录、
 */
class LoginThirdPartyActivity : BaseMvpActivity<LoginPresenter>(), LoginContract.LoginView, UMAuthListener {


    override fun getLayoutId(): Int {
        return R.layout.login_third_party
    }

    override fun initView() {
        val checkBox = findViewById<CheckBox>(R.id.cb_login)
        findViewById<View>(R.id.view_login_bg).setOnClickListener {
            // If this check fails, the tap does nothing and shows no message.
            if (WxJumpUtil.isWxAppInstalled(this, "YOUR_WX_APP_ID")) {
                if (!checkBox.isChecked) {
                    ToastHelper.showDefaultToast("请先阅读并同意条款")
                    return@setOnClickListener
                }
                // The result arrives asynchronously in this activity's onComplete, onError or
                // onCancel.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this)
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        //用户协议
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            ARouter.getInstance().build("/app/CommonWebViewActivity")
                    .withString("web_title", "")
                    .withString("web_url", "http://app.example:8083/pages/share/text?type=htyp_protocol")
                    .navigation()
        }
        //隐私协议
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            ARouter.getInstance().build("/app/CommonWebViewActivity")
                    .withString("web_title", "")
                    .withString("web_url", "http://app.example:8083/pages/share/text?type=htyp_privacy_protocol")
                    .navigation()
        }
    }

    override fun initData() {

    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }


    /**
     * Closes the progress dialog opened in onComplete. An isAuth of "0" opens a WxJumpUtil path
     * instead of storing any user data.
     */
    override fun loginSuccessful(result: LoginResultBean) {
        dismissCommonSubmiDialog()
        if (result == null) return
        if (result.isAuth == "0") { //未授权
            WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_YOUPIN, "/homePage/login/index", "")
        } else {
            setUserInfo(result)
        }
    }


    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }


    /**
     * Profile fields are saved before the isLogin check, so they are stored even when the user is
     * sent to bind a phone; a null avatar or name becomes an empty string.
     */
    private fun setUserInfo(result: LoginResultBean) {
        AppUtil.putUserAvatar(result.avatarUrl ?: "")
        AppUtil.putUserName(result.nickName ?: "")
        AppUtil.putUserId(result.id.toString())
        // Only an isLogin of 1 marks the session logged in, broadcasts LOGIN_SUCCESS and closes
        // the screen; any other value routes to phone binding.
        if (result.isLogin == 1) {
            setUserLogin(result.verifyPhone)
            ToastHelper.showDefaultToast("登录成功")
            EventBus.getDefault().post(EventMessage(EventMessageCode.LOGIN_SUCCESS))
            finish()
        } else {
            phoneAbnormal(0)
        }
    }

    private fun setUserLogin(phone: String?) {
        AppUtil.putLogin(true)
        AppUtil.putVerifyPhone(phone ?: "")
    }

    /**
     * Type 0 asks the user to bind a phone and type 1 reports a duplicate bound phone; both open
     * the same route, and any other type does nothing. This class only passes 0.
     */
    private fun phoneAbnormal(type: Int) {
        when (type) {
            0 -> {
                ARouter.getInstance().build("/login/BindPhoneActivity")
                        .navigation()
                ToastHelper.showDefaultToast("请绑定手机号")
            }
            1 -> {
                ARouter.getInstance().build("/login/BindPhoneActivity")
                        .navigation()
                ToastHelper.showDefaultToast("已绑定手机号重复，请更换手机")
            }
        }
    }

    override fun onStart(platform: SHARE_MEDIA?) {

    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        // Without a unionid the callback returns quietly and no progress dialog is shown.
        if (data == null || TextUtils.isEmpty(data["unionid"])) return
        showCommonSubmitDialog("正在登录...")
        Logger.i("unionId:" + data["unionid"])
        presenter.requestLogin(data["unionid"]!!)
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        ToastHelper.showDefaultToast("登录错误")
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        ToastHelper.showDefaultToast("登录已取消")
    }


    /**
     * Completes a login that was deferred by phone binding: event data that is a String is saved
     * as the verified phone, and any other value is saved as an empty string through setUserLogin.
     */
    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        if (event == null) return
        if (event.code == EventMessageCode.BIND_PHONE_SUCCESS) {
            setUserLogin(event.data as? String)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI resources held for this activity.
        UMShareAPI.get(this).release()
    }

}
