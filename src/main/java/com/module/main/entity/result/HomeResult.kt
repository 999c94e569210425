/*
 * Mutable holder for several entity lists and one HomeGoodsTypeEntity, all created non-null so
 * callers can read them without null checks.
 */
package com.module.main.entity.result

import com.module.main.entity.AdEntity
import com.module.main.entity.BannerEntity
import com.module.main.entity.HomeGoodsTypeEntity
import com.module.main.entity.HotTypeEntity
import com.module.main.entity.RankEntity
import com.module.main.entity.TabTypeEntity

class HomeResult {
    var ad:MutableList<AdEntity> = mutableListOf()
    var banner:MutableList<BannerEntity> = mutableListOf()
    var diamondPages:MutableList<TabTypeEntity> = mutableListOf()
    var rank:MutableList<RankEntity> = mutableListOf()
    var goodsLabelGoodsDTOS:MutableList<HotTypeEntity> = mutableListOf()
    var goodsLabel:HomeGoodsTypeEntity = HomeGoodsTypeEntity()

    /**
     * Stays -1 until a caller assigns another value.
     */
    var type:Int = -1
}
