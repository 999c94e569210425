/*
 * Immutable record of one app update, holding version text, a download URL and an integer
 * force-update flag.
 */
package com.module.common.entity

data class AppUpdateBean(
    val appVersion: String,
    val channel: Int,
    val content: String,
    val createTime: String,
    val downUrl: String,
    val icon: String,
    val id: String,
    val pic: String,
    val publishTime: String,
    val forceUpdate:Int //版本强制更新
)
