/*
 * Id, area and firstmoney value, defaulting to empty or zero.
 */
package com.module.main.entity

data class PostageEntity(
    var id: String = "",
    var area: String = "",
    var firstmoney: Double = 0.0
)
