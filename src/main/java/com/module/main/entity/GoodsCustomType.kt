/*
 * Integer codes for goods custom display types, with 0 as the default.
 */
package com.module.main.entity

object GoodsCustomType {
    const val TYPE_DEFAULT = 0
    const val TYPE_CATEGORY = 1
    const val TYPE_RANK = 2
    const val TYPE_HOT = 3
    const val TYPE_SEARCH_BANNER = 4
}
