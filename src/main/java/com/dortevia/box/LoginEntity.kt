/*
 * Defines the ObjectBox-persisted record of a user's login profile and login status.
 */
package com.dortevia.box

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 lets ObjectBox assign a new id when the entity is stored.
 */
@Entity
data class LoginEntity(
    @Id var id: Long = 0,
    val unionid: String,
    val openid: String,
    val nickName: String,
    val verifyPhone: Any,
    val avatarUrl: String,
    val phone: String,
    val isAuth: Any,
    val isLogin: Int
)
