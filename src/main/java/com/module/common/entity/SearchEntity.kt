/*
 * Mutable search record whose fields other than id are nullable and start as null.
 */
package com.module.common.entity

class SearchEntity(
    /**
     * 搜索创建时间
     */
    var createTime: String? = null,
    //搜索条件
    var goodsId: String? = null,
    //搜索的条件
    var goodsName: String? = null,
    var id: String = ""
) {

}
