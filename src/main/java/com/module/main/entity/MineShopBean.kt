/*
 * Immutable data class holding a shop's id, name and integer status.
 */
package com.module.main.entity

data class MineShopBean(
    val shopManageId: String,
    val shopName: String,
    val shopStatus: Int
)
