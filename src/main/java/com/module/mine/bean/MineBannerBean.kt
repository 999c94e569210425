package com.module.mine.bean

/**
 * 商品轮播
 */

data class MineBannerBean(
    val appid: String,
    val cate: Int, // 0
    val cateId: String,
    val categoryId: String, // 0
    val color: String, // #FFFFFF
    val description: String,
    val endTime: String,
    val goodsLabelId: String, // 0
    val id: String,
    val isClose: Int, // 0
    val name: String,
    val picUrl: String,
    val skipType: Int, // 2
    val skipUrl: String,
    val sort: Int, // 1
    val startTime: String,
    val stock: Int, // 0
    val type: Int // 2
)
