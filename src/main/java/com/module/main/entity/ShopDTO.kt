/*
 * Carries the shop name, manager id and two Int-coded shop flags.
 */
package com.module.main.entity

data class ShopDTO(
    val isShop: Int,
    val shopManagerId: String,
    val shopname: String,
    val shopStatus: Int
)
