/*
 * Holds one firstName string alongside a mutable list of city names.
 */
package com.module.main.entity.result

data class CityResult(
    var firstName:String,
    var cityName:MutableList<String>
)
