/*
 * Holds one immutable record linking an order's goods item, its studio, its user and the fields
 * named back, with equality, copy and toString generated from the constructor properties.
 */
package com.module.main.entity

/**
 * Every property is read-only and non-null, so each one needs a value; the four typed as Any take
 * a value of any kind, and callers must check or cast them before use.
 */
data class OrderGoodsBack(
    val applicationType: Int,
    val auditStatus: Int,
    val avatarUrl: String,
    val backMoney: String,
    val backNumber: Int,
    val backPic: String,
    val backReason: Int,
    val backRemark: String,
    val backSn: String,
    val backStatus: Int,
    val createTime: String,
    val goodsId: String,
    val goodsName: String,
    val goodsPic: String,
    val goodsStatus: Int,
    val id: String,
    val isLogistics: Any,
    val orderGoodsId: String,
    val orderGoodsStatus: Int,
    val orderSn: String,
    val refuseReason: Any,
    val refuseRemark: Any,
    val studioId: String,
    val studioName: String,
    val totalPrice: String,
    val updateNumber: Any,
    val updateTime: String,
    val userId: String,
    val userName: String
)
