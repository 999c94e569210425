/*
 * Data class whose birthday, couponCount, integral, nickName and wx are var and can change in
 * place; the other eight fields are read-only.
 */
package com.module.main.entity

data class MineDetailBean(
    val avatarUrl: String,
    var birthday: String,
    val cheap: String,
    var couponCount: Int,
    val endTime: String,
    val id: String,
    var integral: Int,
    val isVip: Int,
    var nickName: String,
    val phone: String,
    val userId: String,
    var wx: String,
    val count: Int
)
