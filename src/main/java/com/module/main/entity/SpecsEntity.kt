/*
 * Pairs an attribute name with its tag entries; goodsItems has no default.
 */
package com.module.main.entity

data class SpecsEntity(
    var attrName: String = "",
    var goodsItems: MutableList<SpecsTagEntity>
)
