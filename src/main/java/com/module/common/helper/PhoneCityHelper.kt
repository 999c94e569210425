/*
 * Shared mutable address parts, from country down to town, each starting empty.
 */
package com.module.common.helper

object PhoneCityHelper {
    var address: String = ""
    var country: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var town: String = ""
}
