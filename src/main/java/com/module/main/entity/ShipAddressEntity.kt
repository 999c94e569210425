/*
 * Shipping address that can be passed between Android components as a Parcelable, with isDefault
 * stored as an Int.
 */
package com.module.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:     收货地址
 */
@Parcelize
data class ShipAddressEntity(
    var address: String="",
    var city: String="",
    var county: String="",
    var id: String="",
    var isDefault: Int=0,
    var province: String="",
    var receiveName: String="",
    var receivePhone: String="",
    var userId: String=""
):Parcelable{

    /**
     * Joins the parts with no separator, so province A, city B, county C and address D give ABCD.
     */
    fun getDetailsAddress(): String{
        return province+city+county+address
    }
    /**
     * Same join as getDetailsAddress, but without the street address.
     */
    fun getAddressCity(): String{
        return province+city+county
    }
}
