/*
 * Groups the view and presenter contracts for shipping addresses. There is an edit view told when
 * an address is saved or deleted, and a list view handed all addresses. A third view receives
 * region lists, and one presenter interface serves all three.
 */
package com.module.mine.contract

import com.module.common.mvp.BaseView
import com.module.mine.bean.AddressBean
import com.module.mine.bean.CityShipAddressBean

class ShipAddressContract {

    interface ShipAddressEditView : BaseView {
        fun edtAddressSuccess(shipAddressBean: AddressBean, isEdt: Boolean)
        fun deleteAddressSuccess()
    }

    interface ShipAddressView : BaseView {
        fun setAddress(shipAddressBean: List<AddressBean>)
    }

    interface SelectDialogView : BaseView {
        fun setCityList(citys: List<CityShipAddressBean>?)
    }

    interface Presenter {

        fun edtShipAddress(shipRequestBean: AddressBean)

        fun getShipAddress()

        fun deleteShipAddress(shipRequestBean: AddressBean)

        fun getCityList(level:String,parentId:String)
    }
}
