/*
 * Immutable record of one user's receiving address, with region, recipient name and phone.
 */
package com.module.main.entity

data class UreceiveAddress(
    val address: String,
    val city: String,
    val county: String,
    val id: String,
    val isDefault: Int,
    val province: String,
    val receiveName: String,
    val receivePhone: String,
    val userId: String
)
