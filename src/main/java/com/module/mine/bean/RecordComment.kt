/*
 * Immutable value holder for one order line item with its goods, sku and studio names; the
 * generated equality covers all nine fields.
 */
package com.module.mine.bean

data class RecordComment(val goodsId:String,val goodsName:String,val goodsPic:String,
val id:String,val numbers:Int,val skuName:String,val studioId:String,
                         val studioName:String,val totalPrice:String) {
}
