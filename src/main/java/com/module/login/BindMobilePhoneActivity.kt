/*
 * Binds a mobile number to the current user, either with an SMS code or through a one-click
 * verification page. The presenter drives the code path in steps. Send code asks
 * requestCheckPhone, then phoneCorrect calls requestSendCode, then sendCodeSuccessful starts the
 * resend countdown. Bind calls requestCheckCode and finishes through verifyCodeCorrect. The
 * one-click path gets a token from UMVerifyHelper and hands it to requestOauth, which finishes
 * through oneClickBindSuccessful. Both success callbacks end in bindPhoneSuccessful, which posts
 * EventBus messages and closes the screen, and presenter errors are shown as toasts.
 */
package com.module.login

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.TimeUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.login.bean.ChooseAreaBean
import com.module.login.contract.LoginContract
import com.module.login.presenter.LoginPresenter
import com.module.main.R
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig

import org.greenrobot.eventbus.EventBus

class BindMobilePhoneActivity : BaseMvpActivity<LoginPresenter>(), LoginContract.BindPhoneView {

    /**
     * Area id sent with every send-code request; it stays 1 until the area dialog reports a
     * selection.
     */
    private var areaCodeId = 1

    private lateinit var mEtPhone: EditText
    private lateinit var mEtCode: EditText
    private lateinit var mTvSendCode: TextView
    private lateinit var mTvArea: TextView
    private lateinit var mTvBind: TextView
    private lateinit var mTvBindOneClick: TextView

    /**
     * Nullable so onDestroy can cancel it and drop the reference; it is started only from
     * sendCodeSuccessful.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var chooseAreaDialog: ChooseAreaDialog

    private lateinit var umVerifyHelper: UMVerifyHelper

    /**
     * Passed to getLoginToken as its timeout on each tap of the one-click button.
     */
    private val verifyOvertime = 5000

    override fun getLayoutId(): Int {
        return R.layout.main_login_bind_mobile_phone
    }

    override fun initData() {

    }

    override fun initView() {
        mEtPhone = findViewById(R.id.et_phone)
        mEtCode = findViewById(R.id.et_verify_code)
        mTvSendCode = findViewById(R.id.tv_send_code)
        mTvBind = findViewById(R.id.tv_bind_phone)
        mTvBindOneClick = findViewById(R.id.tv_one_click_bind)
        mTvArea = findViewById(R.id.tv_choose_area_code)

        // Runs for 60300 ms with a tick every 1000 ms, so the send button stays disabled for about
        // a minute while showing the count from TimeUtil; onFinish enables it again and restores
        // the plain label.
        countDownTimer = object : CountDownTimer(60300, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTvSendCode.isEnabled = false
                mTvSendCode.text = getString(R.string.main_verify_code_countdown, TimeUtil.getCountDownSecond(millisUntilFinished))
            }

            override fun onFinish() {
                mTvSendCode.isEnabled = true
                mTvSendCode.text = getString(R.string.main_verify_code)
            }

        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Only emptiness is checked here ("please enter phone number"); the code is sent later,
        // when the presenter calls phoneCorrect after the phone check passes.
        mTvSendCode.setOnClickListener {
            if (TextUtils.isEmpty(mEtPhone.text)) {
                ToastHelper.showDefaultToast("请输入手机号")
                return@setOnClickListener
            }
            presenter.requestCheckPhone(mEtPhone.text.toString())
        }
        mTvBind.setOnClickListener {
            if (TextUtils.isEmpty(mEtPhone.text)) {
                ToastHelper.showDefaultToast("请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mEtCode.text)) {
                ToastHelper.showDefaultToast("请输入验证码")
                return@setOnClickListener
            }
            // Sends the code, the phone and the current user id together; success comes back
            // through verifyCodeCorrect.
            presenter.requestCheckCode(mEtCode.text.toString(), mEtPhone.text.toString(), AppUtil.getUserId())
        }

        chooseAreaDialog = ChooseAreaDialog(this)
        // The selection callback stores the chosen id for later send requests and shows its area
        // code text.
        chooseAreaDialog.call = object : ChooseAreaDialog.ChooseAreaCall {
            override fun selectArea(item: ChooseAreaBean) {
                areaCodeId = item.id
                mTvArea.text = item.areaCode
            }
        }

        // The area list is requested once per initView, and the result reaches the dialog through
        // getAreaCodeSuccessful.
        presenter.requestGetAreaCode()
        mTvArea.setOnClickListener {
            val builder = XPopup.Builder(this).enableDrag(false)
            builder.asCustom(chooseAreaDialog).show()
        }

        // Must run before the click listener below can fire, because that listener uses the
        // lateinit umVerifyHelper.
        initUmVerify()
        mTvBindOneClick.setOnClickListener {
            umVerifyHelper.getLoginToken(this, verifyOvertime);//传入超时时间
        }
    }


    /**
     * Creates the verification helper with its token listener, sets its SDK info, checks the
     * environment and applies the page styling built below. On success the listener acts on two
     * result codes and forwards the token to the presenter, and on failure it decides whether to
     * toast.
     */
    private fun initUmVerify() {
        val context: Context = this
        umVerifyHelper = UMVerifyHelper.getInstance(context, object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                // The loading view is hidden before any early return, so an empty result does not
                // leave it on screen.
                umVerifyHelper.hideLoginLoading()
                if (TextUtils.isEmpty(ret)) {
                    return
                }
                val verifyRet = UMTokenRet.fromJson(ret!!)
                // Only two codes are handled and any other code is ignored. "600024" makes the
                // one-click button visible. "600000" with a non-empty token sends the token, type
                // 2 and the user id to requestOauth.
                when (verifyRet.code) {
                    "600024" -> mTvBindOneClick.visibility = View.VISIBLE
                    "600000" -> {
                        if (TextUtils.isEmpty(verifyRet.token)) {
                            return
                        }
                        val map = HashMap<String, Any>()
                        map["token"] = verifyRet.token
                        map["type"] = 2
                        map["userId"] = AppUtil.getUserId()
                        presenter.requestOauth(map)
                    }
                }
            }

            override fun onTokenFailed(ret: String?) {
                umVerifyHelper.hideLoginLoading()
                if (TextUtils.isEmpty(ret)) {
                    return
                }
                // Codes in the first branch end silently. Every other code, including unknown
                // ones, shows a failure toast ("authentication failed").
                when (UMTokenRet.fromJson(ret!!).code) {
                    "600005", "600013", "700000", "700001", "700002", "700003", "700004", "700005" -> {
                        return
                    }
                    else -> {
                        ToastHelper.showDefaultToast("认证失败")
                    }
                }
            }
        })
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_SDK_SECRET")
        umVerifyHelper.checkEnvAvailable(2)
        // Styles the authorization page from app resources: nav bar, slogan, number, bind button,
        // switch-account text, privacy colors and checkbox images.
        val config = UMAuthUIConfig.Builder()
                .setStatusBarColor(ContextCompat.getColor(context, R.color.main_app_gray_bg))
                .setLightColor(true)
                .setNavColor(ContextCompat.getColor(context, R.color.main_app_gray_bg))
                .setNavText("绑定手机号")
                .setNavTextSize(17)
                .setNavTextColor(ContextCompat.getColor(context, R.color.main_text_black))
                .setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.mipmap.shopcar_icon_left_arrow))
                .setLogoHidden(true)
                .setSloganText("使用本机号码一键绑定")
                .setSloganTextColor(ContextCompat.getColor(context, R.color.main_light_gray))
                .setSloganTextSize(14)
                .setNumberColor(ContextCompat.getColor(context, R.color.main_text_black))
                .setNumberSize(28)
                .setLogBtnText("绑定")
                .setLogBtnHeight(44)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.main_login_bind_phone_bind))
                .setSwitchAccText("绑定其他手机号")
                .setSwitchAccTextSize(14)
                .setSwitchAccTextColor(ContextCompat.getColor(context, R.color.main_color_ff670b))
                .setPageBackgroundDrawable(ContextCompat.getDrawable(context, R.color.main_app_gray_bg))
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.main_light_gray), ContextCompat.getColor(context, R.color.main_color_ff670b))
                .setWebNavColor(ContextCompat.getColor(context, R.color.main_app_gray_bg))
                .setWebNavTextSize(17)
                .setWebNavTextColor(ContextCompat.getColor(context, R.color.main_text_black))
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.shop_car_checkbox_dot))
                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.login_select))
                .create()


        umVerifyHelper.setAuthUIConfig(config)
        val abc_fade_out = com.lxj.xpopup.R.anim.abc_fade_out
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }


    /**
     * Called by the presenter after the phone check succeeds. It reads the phone field again now,
     * so an edit made in between is what gets sent, together with the current area id.
     */
    override fun phoneCorrect() {
        presenter.requestSendCode(areaCodeId, mEtPhone.text.toString(), AppUtil.getUserId())
    }

    /**
     * Starting the countdown only on success leaves the send button enabled when sending fails.
     */
    override fun sendCodeSuccessful() {
        countDownTimer?.start()
    }

    override fun verifyCodeCorrect() {
        bindPhoneSuccessful()
    }

    /**
     * Besides the shared success steps, the one-click path also closes the verification page it
     * opened.
     */
    override fun oneClickBindSuccessful() {
        bindPhoneSuccessful()
        umVerifyHelper.quitLoginPage()
    }

    override fun getAreaCodeSuccessful(data: List<ChooseAreaBean>) {
        chooseAreaDialog.notifyAreaData(data)
    }

    /**
     * Every presenter error ends here as a toast, so the send button and bind flow are left as
     * they were.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        ToastHelper.showDefaultToast(error.message)
    }


    /**
     * Posts BIND_PHONE_SUCCESS with the phone field text, then LOGIN_SUCCESS, in that order, and
     * closes the activity.
     */
    private fun bindPhoneSuccessful() {
        EventBus.getDefault().post(EventMessage(EventMessageCode.BIND_PHONE_SUCCESS, mEtPhone.text.toString()))
        EventBus.getDefault().post(EventMessage(EventMessageCode.LOGIN_SUCCESS))
        finish()
    }

    /**
     * Cancelling stops pending ticks from writing to the send button of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

}
