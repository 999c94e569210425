/*
 * Shows the signed-in user's account profile (nickname, phone, WeChat account, birthday, default
 * address) and lets the user change the birthday, open the address and WeChat-account screens, or
 * log out. initView binds the rows and makes this activity their click listener. initData then
 * fills the rows from intent extras, builds the logout popup and date picker, and requests the
 * address list, so it must run after initView. A picked date is shown and saved at once through
 * updateAccountDetail. Each presenter request opens a waiting dialog, which the matching success
 * callback or setErrorMessage closes, and EventBus events refresh the WeChat account and address
 * text.
 */
package com.module.mine.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.example.demo.presenter.AccountDetailContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.event.AccountUpdateEvent
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.bean.AddressBean
import com.module.mine.pop.LogOutPop
import com.module.mine.presenter.AccountDetailPresenter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 账号详情
 */
class AccountDetailActivity : BaseMvpActivity<AccountDetailPresenter>(), View.OnClickListener,
    LogOutPop.OnLogOutPopListener, AccountDetailContract.AccountDetailView {
    /**
     * The view fields are assigned only in initView, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleBarView: TitleBarView
    lateinit var rlNickName: RelativeLayout
    lateinit var tvNickName: TextView
    lateinit var rlPhone: RelativeLayout
    lateinit var tvPhone: TextView
    lateinit var rlWxAccount: RelativeLayout
    lateinit var tvWxAccount: TextView
    lateinit var rlBirthday: RelativeLayout
    lateinit var tvBirthday: TextView
    lateinit var rlAddress: RelativeLayout
    lateinit var tvAddress: TextView
    lateinit var tvLogout: TextView
    /**
     * nickName, wxAccount and phone come from initData; wxAccount is also replaced by
     * onAccountUpdateEvent.
     */
    lateinit var nickName: String
    lateinit var wxAccount: String
    /**
     * birthDate holds the intent's text at first, then the picker's "yyyy-MM-dd" text, and is what
     * initPvTime parses and updateAccountDetail sends.
     */
    var birthDate: String? = null
    /**
     * Its listener is set to this activity, so confirming in the popup calls onSubmitLogout.
     */
    lateinit var logOutPop: LogOutPop
    lateinit var phone: String

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_accountdetail
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API resources after the base class has finished its own teardown.
        UMShareAPI.get(this).release()
    }

    /**
     * The ids looked up here are the ones onClick switches on; a row not given this activity as
     * listener never reaches onClick.
     */
    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        rlNickName = findViewById(R.id.rl_nickname)
        rlNickName.setOnClickListener(this)
        tvNickName = findViewById(R.id.tv_nickname)
        rlPhone = findViewById(R.id.rl_phone)
        rlPhone.setOnClickListener(this)
        tvPhone = findViewById(R.id.tv_phone)
        rlWxAccount = findViewById(R.id.rl_wxaccount)
        rlWxAccount.setOnClickListener(this)
        tvWxAccount = findViewById(R.id.tv_wxaccount)
        rlBirthday = findViewById(R.id.rl_birthday)
        rlBirthday.setOnClickListener(this)
        tvBirthday = findViewById(R.id.tv_birthday)
        rlAddress = findViewById(R.id.rl_address)
        rlAddress.setOnClickListener(this)
        tvAddress = findViewById(R.id.tv_address)
        tvLogout = findViewById(R.id.tv_logout)
        tvLogout.setOnClickListener(this)
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null, so these lateinit fields are
        // always set and never throw on first read.
        wxAccount = intent.getStringExtra("account_wxacount") ?: ""
        nickName = intent.getStringExtra("account_nickname") ?: ""
        // Because of the ?: "", birthDate is never null after this, so the null checks later only
        // guard the initial state before initData runs.
        birthDate = intent.getStringExtra("account_birthday") ?: ""
        phone = intent.getStringExtra("account_phone") ?: ""
        tvNickName.setText(nickName)
        tvPhone.setText(phone)
        tvWxAccount.setText(wxAccount)
        tvBirthday.setText(birthDate)
        logOutPop = LogOutPop(this)
        logOutPop.onLogOutPopListener = this
        // initPvTime reads birthDate to preset the wheel, so it has to run after birthDate is
        // assigned above.
        initPvTime()
        getAddress()
    }

    /**
     * Sends only the current userId. The waiting dialog stays up until queryAllAddressSuccess or
     * setErrorMessage closes it.
     */
    fun getAddress() {
        val map = HashMap<String, String>()
        map["userId"] = AppUtil.getUserId()
        presenter.queryAllAddress(map)
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))

    }

    @Subscribe
    fun onAccountUpdateEvent(accountUpdateEvent: AccountUpdateEvent) {
        Logger.i("accountUpdateEvent:")
        wxAccount = accountUpdateEvent.wx
        tvWxAccount.setText(wxAccount)
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        when (event?.code) {
            // The payload is cast to String, so an event with this code and any other data type
            // throws ClassCastException.
            EventMessageCode.REFRESH_PERSONDETAIL_ADDRESS -> tvAddress.text = event.data as String
        }
    }

    /**
     * 更新账户详情
     */
    fun updateAccountDetail() {
        val params = HashMap<String, String>()
        // The server refuses a blank nickName, so an unknown one is left out and the rest is saved.
        if (nickName.isNotEmpty()) params["nickName"] = nickName

        // A birthday is sent only when set; after initData it is always set, possibly to "".
        if (birthDate != null) {
            params["birthday"] = birthDate!!
        }

        // userId and wx go into every request, whatever the other fields hold.
        params["userId"] = AppUtil.getUserId()
        params["wx"] = wxAccount.toString()
        // The dialog opened next is closed by updateAccountDetailSuccess or setErrorMessage.
        presenter.updateAccountDetail(params)
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
    }

    /**
     * Built once in initPvTime. Tapping the birthday row before initData has run would throw.
     */
    lateinit var pvTime: TimePickerView

    fun initPvTime() {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        Logger.i("birthDate:$birthDate")
        // Without a birthday extra, birthDate is empty, so it is not parsed and the picker
        // starts at today.
        if (birthDate != null && !birthDate!!.isBlank()) {
            // If spiltDate yields year, month and day parts, the month is lowered by one for
            // Calendar's zero-based months: "1990-05-20" gives set(1990, 4, 20). Any non-numeric
            // part throws NumberFormatException.
            val arr = StringUtil.spiltDate(birthDate!!)
            selectedDate[arr[0].toInt(), arr[1].toInt() - 1] = arr[2].toInt()
        }

        val startDate = Calendar.getInstance()
        // Sets the year, month and day to 1 January 1900 as the earliest selectable date. The time
        // of day is kept from now.
        startDate[1900, 0] = 1

        // The latest selectable date is today, so a birthday in the future cannot be picked.
        val endDate = Calendar.getInstance()
        val gregorianCalendar = GregorianCalendar()
        endDate[gregorianCalendar[Calendar.YEAR], gregorianCalendar[Calendar.MONTH]] =
            gregorianCalendar[Calendar.DATE]
        // Runs on confirm: the date is formatted, shown and saved right away, with no separate
        // save step. setType shows only the year, month and day wheels.
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            birthDate = SimpleDateFormat("yyyy-MM-dd").format(date.time)
            tvBirthday.setText(birthDate)
            updateAccountDetail()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
            .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(resources.getColor(R.color.mine_color_f1f1f1))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.mine_color_1a1a1a))
            .setTitleSize(16)
            .setSubmitColor(resources.getColor(R.color.mine_color_ff670b))
            .setSubmitText("确定")
            .setSubCalSize(14)
            .setContentTextSize(14)
            .setTitleText("日期")
            .setTitleColor(resources.getColor(R.color.mine_color_1a1a1a))
            .setDate(selectedDate)
            .setTitleBgColor(resources.getColor(R.color.mine_color_white))
            .setRangDate(startDate, endDate)
            .setDecorView(null)
            .build()
    }

    override fun onClick(v: View?) {
        // The nickname and phone branches are empty, so tapping those rows only reaches the click
        // tracking below.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.rl_nickname -> {
            }
            R.id.rl_address -> ShipAddressActivity.startAction()
            R.id.rl_birthday -> pvTime.show()
            R.id.rl_phone -> {

            }

            R.id.rl_wxaccount -> {
                // Passes the current values under the same extra keys that initData reads.
                ARouter.getInstance()
                    .build("/mine/UpdateWxAccountActivity")
                    .withString("account_birthday", birthDate)
                    .withString("account_nickname", nickName)
                    .withString("account_wxacount", wxAccount)
                    .navigation()
            }
            R.id.tv_logout -> {
                // dismissOnTouchOutside(false) keeps the popup open until the user picks one of
                // its actions.
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(logOutPop).show()
            }
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSubmitLogout() {
        // Local data is cleared and LOGOUT is posted before the WeChat authorization is removed,
        // so the app is logged out even if that removal fails.
        AppUtil.clear()
        EventBus.getDefault().post(EventMessage(EventMessageCode.LOGOUT))
        finish()
        // The removal is started after finish(), and its callbacks still run. Only onError and
        // onCancel show a toast; success is silent.
        UMShareAPI.get(this)
            .deleteOauth(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) {

                }

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                    ToastHelper.showDefaultToast("退出失败")
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    ToastHelper.showDefaultToast("退出失败")
                }
            })
    }

    override fun createPresenter(): AccountDetailPresenter {
        return AccountDetailPresenter(this)
    }

    override fun updateAccountDetailSuccess(result: Any) {
        dismissCommonSubmiDialog()
        // Closes the dialog opened by updateAccountDetail before reporting success.
        ToastHelper.showDefaultToast(getString(R.string.mine_updateaccount_success))
        // The Mine tab keeps the saved birthday, so the profile opened from it again shows it.
        EventBus.getDefault().post(AccountUpdateEvent(nickName, birthDate!!, wxAccount))
    }

    override fun queryAllAddressSuccess(result: List<AddressBean>) {
        dismissCommonSubmiDialog()
        // The default address is shown as the address list's event 10012 gives it (no province).
        result.forEach {
            if (it.isDefault == 1) {
                tvAddress.text = it.city + it.county + it.address
                return@forEach
            }
        }
    }

    override fun setErrorMessage(error: ErrorMessage) {
        // Shared failure path for both requests: it closes whichever waiting dialog is open and
        // shows the error's message.
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }
}
