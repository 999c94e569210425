/*
 * Holds one goods search result; fields the response may leave out are nullable.
 */
package com.module.main.entity

/**
 * @Description:     搜索到的周边实体
 */
class SearchGoodsEntity {

    /**
     * Declared val with an empty default, so Kotlin code cannot reassign id.
     */
    val id: String = ""
    var heat: String? = null
    var goodsId: String? = null
    var goodsPic: String? = null
    var goodsName: String? = null
    var studioName: String =""
    var createTime: String = ""
    var isTop: String = ""
    var icon: String? = null
}
