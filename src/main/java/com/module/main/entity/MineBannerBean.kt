/*
 * Immutable data class of eighteen non-null fields with no defaults, so every value must be passed
 * at construction; equality and hashing compare all fields, and changing a banner means calling
 * copy.
 */
package com.module.main.entity

data class MineBannerBean(
    val appid: String,
    val cate: Int,
    val cateId: String,
    val categoryId: String,
    val color: String,
    val description: String,
    val endTime: String,
    val goodsLabelId: String,
    val id: String,
    val isClose: Int,
    val name: String,
    val picUrl: String,
    val skipType: Int,
    val skipUrl: String,
    val sort: Int,
    val startTime: String,
    val stock: Int,
    val type: Int
)
