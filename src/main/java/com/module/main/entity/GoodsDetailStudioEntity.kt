/*
 * Holds a goods item's scores, levels, monthly sales and type as mutable fields.
 */
package com.module.main.entity

/**
 * Every field has a default, so an instance builds with no arguments; type starts at -1.
 */
data class GoodsDetailStudioEntity(
    var effectNum: Int = 0,
    var goodsLevel: String = "",
    var goodsScore: String = "0",
    var id: String= "",
    var img: String= "",
    var logisticsLevel: String = "",
    var logisticsScore: String = "0",
    var monthSale: Int = 0,
    var name: String= "",
    var serviceLevel: String = "",
    var serviceScore: String = "0",
    var type: Int= -1,
    var score:String ="",
)
