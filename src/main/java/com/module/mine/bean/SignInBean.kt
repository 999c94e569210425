/*
 * Immutable data class of five integer counts, compared by value.
 */
package com.module.mine.bean

data class SignInBean(
    val comments: Int,
    val count: Int,
    val integral: Int,
    val originalShop: Int,
    val saveOriginalShop: Int,
)
