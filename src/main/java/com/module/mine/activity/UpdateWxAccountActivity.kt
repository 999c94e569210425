package com.module.mine.activity

import android.view.View
import android.widget.EditText
import com.example.demo.presenter.AccountDetailContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.event.AccountUpdateEvent
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.bean.AddressBean
import com.module.mine.presenter.AccountDetailPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * Screen for editing the WeChat wallet account. Nickname and birthday come in unchanged through
 * the intent and are sent back with the new account; a missing birthday or nickname is left out
 * of the update request.
 */
class UpdateWxAccountActivity : BaseMvpActivity<AccountDetailPresenter>(), View.OnClickListener, AccountDetailContract.AccountDetailView {


    lateinit var titleBarView: TitleBarView

    lateinit var etAccount: EditText//微信钱包账号


    var birthDate: String? = ""
    lateinit var wxAccount: String

    lateinit var nickName: String;

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_updatewxaccount
    }

    override fun initView() {

        titleBarView = findViewById(R.id.title_bar)
        // The title bar takes the back handler and the submit handler through separate calls with
        // different listener types. Left closes the screen and right submits.
        titleBarView!!.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        titleBarView!!.setTitleBarClickListener(object : TitleBarView.TitleBarRightClickListener {
            override fun rightClick() {
                updateAccountDetail()
            }
        })
        etAccount = findViewById(R.id.et_account)
    }

    override fun initData() {
        // A missing extra becomes an empty string, so neither of the first two fields ends up null
        // after this step.
        wxAccount = intent.getStringExtra("account_wxacount") ?: ""
        nickName = intent.getStringExtra("account_nickname") ?: ""
        // birthDate stays null when no birthday was passed, so the let at the request then leaves
        // out "birthday".
        birthDate = intent.getStringExtra("account_birthday")
        etAccount.setText(wxAccount)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_right -> updateAccountDetail()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 更新用户信息
     */
    fun updateAccountDetail() {
        // The trimmed text is stored back into wxAccount, so the request and the success event
        // both use the trimmed value.
        wxAccount = etAccount.text.toString().trim()
        // A blank account stops here with a toast, before any request is made or the waiting
        // dialog is shown.
        if (wxAccount.isBlank()) { //微信钱包账号为空
            ToastHelper.showDefaultToast(getString(R.string.mine_wxaccount_isempty));
            return

        }
        val params = HashMap<String, String>();
        if (nickName.isNotEmpty()) params.put("nickName", nickName);

        birthDate?.let { params.put("birthday", it) }
        params.put("userId", AppUtil.getUserId());
        params.put("wx", wxAccount);

        // The waiting dialog opens after the request is queued. The success and error callbacks
        // both dismiss it.
        presenter.updateAccountDetail(params);
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting));
    }

    override fun createPresenter(): AccountDetailPresenter {
        return AccountDetailPresenter(this)
    }


    override fun queryAllAddressSuccess(result: List<AddressBean>) {

    }

    override fun updateAccountDetailSuccess(result: Any) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(getString(R.string.mine_updateaccount_success))

        // Tells other screens the saved values, using the trimmed account that was just sent.
        EventBus.getDefault().post(AccountUpdateEvent(nickName, birthDate ?: "", wxAccount))

        finish()
    }

    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }
}
