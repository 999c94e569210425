/*
 * One tag with id, name and goodsAttrId, each defaulting to empty.
 */
package com.module.main.entity

data class SpecsTagEntity(
    var id: String = "",
    var name: String = "",
    var goodsAttrId: String = ""
)
