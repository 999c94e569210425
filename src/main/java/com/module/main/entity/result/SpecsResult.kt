/*
 * Holds SpecsEntity and GoodsDetailsEntity lists, both empty by default; being a data class gives
 * value equality.
 */
package com.module.main.entity.result

import com.module.main.entity.GoodsDetailsEntity
import com.module.main.entity.SpecsEntity

data class SpecsResult (
    var skuAttrs:MutableList<SpecsEntity> = mutableListOf(),
    var goodsSkuDTOS:MutableList<GoodsDetailsEntity> = mutableListOf()
)
