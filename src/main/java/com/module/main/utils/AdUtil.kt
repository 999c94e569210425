/*
 * Inserts ad entries into a goods list in place at scheduled positions and sets isAd on each
 * inserted ad, so both the list and the ad objects are changed.
 */
package com.module.main.utils

import com.module.main.entity.GoodsEntity

object AdUtil {
    /**
     * 加入广告位
     * 插入位置依次为 startIndex、startIndex+3、startIndex+6，之后每隔 6 个插一个广告
     */
    fun addGoodsAd(
        goodsData: MutableList<GoodsEntity>,
        ads: List<GoodsEntity>,
        startIndex: Int = 0
    ) {

        //广告待插入位置
        val ints = mutableListOf<Int>()
        ints.add(startIndex + 0)
        ints.add(startIndex + 3)
        ints.add(startIndex + 6)
        var maxsize = ints.last()
        var current = 0
        // For startIndex 0 and five ads the positions are 0, 3, 6, 12, 18; each is an index into
        // the list as it grows, so earlier insertions shift later goods.
        while (ads.size > ints.size) {
            current++
            ints.add((current * 6) + maxsize)
        }

        for (i in ads.indices) {
            val index = ints[i]
            //此Item允许插入广告
            if (goodsData.size >= index) {
                // An index equal to the size appends; if an ad already sits at the index, this ad
                // is skipped and dropped.
                if (index == goodsData.size || !goodsData[index].isAd) {
                    ads[i].isAd = true
                    goodsData.add(index, ads[i])
                }
            }
        }

    }

}
