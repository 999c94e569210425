/*
 * Shared current city and province strings, empty until some caller sets them.
 */
package com.module.common.helper

object CityHelper {
    var currentCity: String = ""
    var currentProvince: String = ""
}
