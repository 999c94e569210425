/*
 * Add/edit screen for one shipping address. initView picks the AddressBean: a fresh one when the
 * intent flag is 1, otherwise the parcel under "bean". An empty id means add mode. saveAddress
 * checks the inputs, writes them into that same bean and hands it to the presenter. The presenter
 * answers through edtAddressSuccess, deleteAddressSuccess or setErrorMessage, and each of these
 * closes the submit dialog. Both success paths post REFRESH_SHIP_ADDRESS on EventBus and finish
 * the screen.
 */
package com.module.mine.activity

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.http.ErrorMessage
import com.lib.lib_base.dialog.ConfirmDialog
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.lxj.xpopup.XPopup
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.bean.AddressBean
import com.module.mine.contract.ShipAddressContract
import com.module.mine.dialog.SelectCityDialog
import com.module.mine.presenter.ShipAddressPresenter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Description：地址编辑
 */
@Route(path = "/mine/ShipAddressEditActivity")
class ShipAddressEditActivity : BaseMvpActivity<ShipAddressPresenter>(),
    ShipAddressContract.ShipAddressEditView {
    /**
     * Shared state: the city dialog listener, setInputData and saveAddress all read or change this
     * one bean, so it has to be assigned in initView before any of them run, or lateinit access
     * throws.
     */
    private lateinit var addressBean: AddressBean
    private val mTitleBarView: TitleBarView by lazy { findViewById(R.id.mTitleBarView)}

    private val edtName: EditText by lazy {
        findViewById(R.id.edt_name)
    }
    private val edtPhone: EditText by lazy {
        findViewById(R.id.edt_phone)
    }
    private val layoutSelectCity: LinearLayout by lazy {
        findViewById(R.id.layout_select_city)
    }
    private val tvAddress: TextView by lazy {
        findViewById(R.id.tv_address)
    }
    private val edtDetailAddress: EditText by lazy {
        findViewById(R.id.edt_detail_address)
    }
    private val swButton: Switch by lazy {
        findViewById(R.id.sw_button)
    }
    private val tvSave: TextView by lazy {
        findViewById(R.id.tv_save)
    }

    private val selectCityDialog: SelectCityDialog by lazy {
        SelectCityDialog(this)
    }
    private val confirmDialog: ConfirmDialog by lazy {
        ConfirmDialog(this)
    }

    /**
     * 0 未从orderpay进入 1:表示从orderpay进入
     */
    var isOrderPayCome = 0

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_ship_address_edit
    }

    override fun initView() {
        // When the flag is 1, any "bean" extra is ignored. Otherwise the "bean" extra is required
        // and the !! throws if it is absent; startAction always supplies one.
        isOrderPayCome = intent.getIntExtra("is_orderpay_come", 0)
        if (isOrderPayCome == 1) {
            addressBean = AddressBean()
        } else {
            addressBean = intent.getParcelableExtra("bean")!!
        }

        // An empty id marks a new address, so the right-side delete text is cleared; an existing
        // id shows delete and the edit title.
        if (StringUtil.isEmpty(addressBean.id)) {
            mTitleBarView.setRightText("")
            mTitleBarView.setTitle("添加收货地址")
        } else {
            mTitleBarView.setRightText(getString(R.string.mine_delete))
            mTitleBarView.setTitle("编辑收货地址")
        }

    }

    override fun initData() {
        layoutSelectCity.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(selectCityDialog)
                .show()
        }

        // The picked province, city and county go straight into the bean. saveAddress never parses
        // tvAddress back, it only checks that the text is not empty.
        selectCityDialog.dialogListener = { province, city, county ->
            addressBean.province = province
            addressBean.city = city
            addressBean.county = county
            tvAddress.text = addressBean.addressCity
        }

        // The right-hand title action only asks for confirmation; the delete request is sent from
        // the dialog's confirm callback.
        mTitleBarView.setTitleBarClickListener(TitleBarView.TitleBarRightClickListener {
            confirmDialog.show()
        })

        tvSave.setOnClickListener {
            saveAddress()
        }

        /** 删除地址确认框 */
        confirmDialog.setTitle("", getString(R.string.mine_confirm_delete_address))
        confirmDialog.setTvButtonText(
            getString(R.string.mine_cancel),
            getString(R.string.mine_logout_submit)
        )
        confirmDialog.setDialogListener(object : ConfirmDialog.DialogListener {
            override fun confirm() {
                confirmDialog.dismiss()
                // The submit dialog is shown before the request so that deleteAddressSuccess or
                // setErrorMessage has a dialog to dismiss.
                showCommonSubmitDialog("")
                presenter.deleteShipAddress(addressBean)
            }

            override fun cancel() {
                confirmDialog.dismiss()
            }
        })

        // Runs after the listeners are set, and fills the fields only when editing an existing
        // address.
        setInputData()
    }

    override fun createPresenter(): ShipAddressPresenter {
        return ShipAddressPresenter(this)
    }

    override fun edtAddressSuccess(bean: AddressBean, isEdt: Boolean) {
        dismissCommonSubmiDialog()
        if (isEdt) {
            ToastHelper.showDefaultToast("修改成功")
        } else {
            // Only a newly added address from the order-pay flow is sent back. addressPerson joins
            // name and phone with one space, so "Li" and "123" become "Li 123".
            if (isOrderPayCome == 1) {
                val json = JSONObject().also { it ->
                    it.put("addressId", bean.id)
                    it.put("addressDetail", bean.province + bean.city + bean.county + bean.address)
                    it.put("addressPerson", bean.receiveName + " " + bean.receivePhone)
                }
                // 发通知到orderpay更新ui
                EventBus.getDefault().post(EventMessage(EventMessageCode.ORDERPAYDETAIL_UPDATE_ADDRESS, json.toString()))
            }
            ToastHelper.showDefaultToast("添加成功")
        }

        // Posted for both edits and additions, after the add-specific event above.
        EventBus.getDefault().post(EventMessage(EventMessageCode.REFRESH_SHIP_ADDRESS))
        finish()
    }

    override fun deleteAddressSuccess() {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast("删除成功")
        EventBus.getDefault().post(EventMessage(EventMessageCode.REFRESH_SHIP_ADDRESS))
        finish()
    }

    /**
     * Only the dialog is closed; the screen stays open with the user's input so the save or delete
     * can be retried.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
    }

    private fun setInputData() {
        if (StringUtil.isEmpty(addressBean.id)) return

        edtName.setText(addressBean.receiveName)
        edtPhone.setText(addressBean.receivePhone)
        edtDetailAddress.setText(addressBean.address)
        if (addressBean.isDefault == 1) {
            swButton.isChecked = true
        } else {
            swButton.isChecked = false
        }
        tvAddress.text = addressBean.addressCity
    }

    /**
     * Checks run in a fixed order: name, phone present, phone format, region text, detail. The
     * first failure shows that field's hint (or a format message) as a toast and returns without a
     * request.
     */
    private fun saveAddress() {
        val name = edtName.text.toString().trim()
        val phone = edtPhone.text.toString().trim()
        val address = tvAddress.text.toString().trim()   //省市区
        val road = edtDetailAddress.text.toString().trim()
        if (StringUtil.isEmpty(name)) {
            ToastHelper.showDefaultToast(edtName.hint.toString())
            return
        }

        if (StringUtil.isEmpty(phone)) {
            ToastHelper.showDefaultToast(edtPhone.hint.toString())
            return
        }

        if (!StringUtil.isMobileNo(phone)) {
            ToastHelper.showDefaultToast("请输入正确的手机号")
            return
        }

        if (StringUtil.isEmpty(address)) {
            ToastHelper.showDefaultToast(tvAddress.hint.toString())
            return
        }

        if (StringUtil.isEmpty(road)) {
            ToastHelper.showDefaultToast(edtDetailAddress.hint.toString())
            return
        }

        // The bean is changed only after every check has passed, so a rejected save leaves it as
        // it was.
        addressBean.userId = AppUtil.getUserId()
        addressBean.address = road
        if (swButton.isChecked) {
            addressBean.isDefault = 1
        } else {
            addressBean.isDefault = 0
        }

        addressBean.receiveName = name
        addressBean.receivePhone = phone
        showCommonSubmitDialog("")
        presenter.edtShipAddress(addressBean)
    }

    companion object {
        /**
         *  bean为空表示添加
         * */
        fun startAction(bean: AddressBean = AddressBean()) {
            ARouter.getInstance()
                .build("/mine/ShipAddressEditActivity")
                .withParcelable("bean", bean)
                .navigation()
        }
    }
}
