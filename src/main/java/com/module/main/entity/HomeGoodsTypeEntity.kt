/*
 * Mutable holder pairing a string id with goodsSort, which defaults to 1.
 */
package com.module.main.entity

class HomeGoodsTypeEntity {
    var id: String = ""
    var goodsSort: Int = 1

}
