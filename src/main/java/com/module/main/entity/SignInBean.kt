/*
 * Holds five Int counters associated with signing in.
 */
package com.module.main.entity

data class SignInBean(
    val comments: Int,
    val count: Int,
    val integral: Int,
    val originalShop: Int,
    val saveOriginalShop: Int
)
