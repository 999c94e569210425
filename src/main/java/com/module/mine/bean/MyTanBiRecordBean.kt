package com.module.mine.bean

/**
 * 我的-我的碳币列表
 */

data class MyTanBiRecordBean(
    val current: Int,   //记录-当前第几页
    val pages: Int, //记录-  总页码
    val records: List<TanBiRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
