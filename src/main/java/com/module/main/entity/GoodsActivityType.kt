/*
 * Integer codes for kinds of goods activities, kept as compile-time constants.
 */
package com.module.main.entity

object GoodsActivityType {
    const val TYPE_MIAOSHA = 1
    const val TYPE_TEHUI = 2
    const val TYPE_JUHUASUAN = 3
    const val TYPE_CHAOHUASUAN = 4
}
