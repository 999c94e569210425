package com.module.mine.bean

/**
 * 我的-我的碳币
 */

data class MyTanBiDetailBean(
    val comments: Int,//获取获得点赞分享碳币
    val count: Int, //累计获得碳币
    var integral: Int,//当前碳币
    val originalShop:Int,//原创作品碳币
    val saveOriginalShop:Int,//保存原创作品碳币
    val signIntegral:Int//累计签到获得的碳币
)
