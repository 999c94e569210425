package com.module.main.entity

/**
 * @Description:  排行榜分类
 */
class RankEntity {

    var baseUrl :String="" //链接前缀
    var categoryId :String = ""

    var linkurl : String= ""  //排行榜的链接
    /**
     * Starts at -1, so a value never set by the server stays apart from any real link type.
     */
    var linkType: Int =-1  // 链接类型

    var description: String="" //底下内容的简介
}
