/*
 * Holds a receiving address that can be passed through Android Parcels; every field has a default,
 * so an instance can be built with no arguments.
 */
package com.module.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBean(
    var address: String = "",
    var city: String = "",
    var county: String = "",
    var id: String = "",
    var isDefault: Int = 0,
    var province: String = "",
    var receiveName: String = "",
    var receivePhone: String = "",
    var userId: String = ""
) : Parcelable {
    // Full address: province, city, county and street address
    val detailsAddress: String
        get() {
            // Parts are joined with no separator, so province A, city B, county C and address D
            // give ABCD.
            return "$province${city}${county}${address}"
        }

    // Province, city and county only
    val addressCity: String
        get() {
            return "$province${city}${county}"
        }
}
