package com.module.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 辅导班二维码
 */
@Parcelize
data class ExamCode(
    val address: String,
    val code: String,
    val createTime: String,
    val id: String,
    val level: Int,
    val nickName: String,
    val orderGoodsId: String,
    val receiveName: String,
    val receivePhone: String,
    val status: Int,
    val userId: String
) : Parcelable
