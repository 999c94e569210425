/*
 * Immutable user summary holding an id and integer identity, integral, isVip and status values.
 */
package com.module.main.entity

data class UserPreviewDTO(
    val id: String,
    val identity: Int,
    val integral: Int,
    val isVip: Int,
    val status: Int
)
