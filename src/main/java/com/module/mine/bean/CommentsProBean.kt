package com.module.mine.bean

/**
 * 评论的商品bean
 */
data class CommentsProBean(
        var imgUrl:String,
        var isAdd:Boolean//是否是添加图片
)
