package com.module.login.bean

/**
 * One area entry, where isSelected drives the adapter's row highlight.
 */
data class ChooseAreaBean(
    var areaCode: String?=null,
    var id: Int=0,
    var isOutLands: Int=0,
    var name: String?=null,
    var isSelected: Boolean = false,
)
