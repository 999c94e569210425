/*
 * A city entry with an id and a name, both empty by default.
 */
package com.module.mine.bean

data class CityShipAddressBean(
    var id: String = "",
    var name: String = ""
)
