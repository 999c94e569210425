/*
 * Loads, adds, updates and deletes a user's shipping addresses and loads city lists, handing each
 * request from ShipAddressModel to the inherited start together with a Callback. Each callback
 * asks getView for one view type: address lists go to ShipAddressView, city lists to
 * SelectDialogView, and edit and delete outcomes to ShipAddressEditView. Every lookup uses a safe
 * call, so when getView returns null for that type, the result or error is dropped.
 */
package com.module.mine.presenter

import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.lib.http.RetrofitServiceManager
import com.lib.lib_base.utils.StringUtil
import com.module.common.mvp.BasePresenter
import com.module.common.utils.AppUtil
import com.module.mine.bean.AddressBean
import com.module.mine.bean.CityShipAddressBean
import com.module.mine.contract.ShipAddressContract
import com.module.mine.model.ShipAddressModel

import java.util.HashMap

/**
 * Three constructors let this one class serve any of the three view types. Which callbacks reach a
 * view depends on the type passed in and on what getView returns for each class.
 */
class ShipAddressPresenter : BasePresenter<ShipAddressModel>, ShipAddressContract.Presenter {

    constructor(view: ShipAddressContract.ShipAddressView) : super(view)
    constructor(view: ShipAddressContract.SelectDialogView) : super(view)
    constructor(view: ShipAddressContract.ShipAddressEditView) : super(view)

    override fun createModel(): ShipAddressModel {
        return ShipAddressModel.instance
    }

    override fun getShipAddress() {
        // The user id is read from AppUtil at call time, not passed in by the caller.
        start(model.getShipAddress(AppUtil.getUserId()), object : Callback<List<AddressBean>>() {
            override fun onSuccess(result: List<AddressBean>) {
                getView(ShipAddressContract.ShipAddressView::class.java)?.setAddress(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(ShipAddressContract.ShipAddressView::class.java)?.setErrorMessage(error)
            }

        })
    }

    override fun getCityList(level: String, parentId: String) {
        // Both filters go into the request map as strings, under the keys level and parentId.
        val map: HashMap<String, Any> = HashMap()
        map.put("level", level)
        map.put("parentId", parentId)
        start(model.getCity(map), object : Callback<List<CityShipAddressBean>>() {
            override fun onSuccess(result: List<CityShipAddressBean>) {
                getView(ShipAddressContract.SelectDialogView::class.java)?.setCityList(result)
            }

            override fun onFail(error: ErrorMessage) {
                getView(ShipAddressContract.SelectDialogView::class.java)?.setErrorMessage(error)
            }
        })
    }

    override fun edtShipAddress(bean: AddressBean) {
        val body = RetrofitServiceManager.getBody(bean)
        // An empty id means a new address; otherwise the existing one is updated
        if (StringUtil.isEmpty(bean.id)) {
            start(model.addShipAddress(body), object : Callback<Any>() {
                override fun onSuccess(result: Any) {
                    getView(ShipAddressContract.ShipAddressEditView::class.java)?.apply {
                        // The add response is cast to String and stored as the bean's id, so the
                        // view gets the same bean now carrying its new id. The false flag marks
                        // the outcome as an add.
                        bean.id = result as String
                        edtAddressSuccess(bean, false)
                    }
                }

                override fun onFail(error: ErrorMessage) {
                    // Failures go to the same edit view that receives success.
                    getView(ShipAddressContract.ShipAddressEditView::class.java)?.setErrorMessage(error)
                }

            })
        } else {
            start(model.updateShipAddress(body), object : Callback<Any>() {
                override fun onSuccess(result: Any) {
                    // An update hands back the bean exactly as sent, and the true flag marks the
                    // outcome as an update.
                    getView(ShipAddressContract.ShipAddressEditView::class.java)?.edtAddressSuccess(bean, true)
                }

                override fun onFail(error: ErrorMessage) {
                    getView(ShipAddressContract.ShipAddressEditView::class.java)?.setErrorMessage(error)
                }

            })
        }
    }

    /**
     * Success and failure are both reported to ShipAddressEditView.
     */
    override fun deleteShipAddress(bean: AddressBean) {
        // The whole bean is serialized into the request body, not only its id.
        val body = RetrofitServiceManager.getBody(bean)
        start(model.deleteShipAddress(body), object : Callback<Any>() {
            override fun onSuccess(result: Any) {
                getView(ShipAddressContract.ShipAddressEditView::class.java)?.deleteAddressSuccess()
            }

            override fun onFail(error: ErrorMessage) {
                getView(ShipAddressContract.ShipAddressEditView::class.java)?.setErrorMessage(error)
            }
        })
    }
}
