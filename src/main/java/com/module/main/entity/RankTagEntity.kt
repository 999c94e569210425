package com.module.main.entity

/**
 * @Description:     排行榜主分类
 */
class RankTagEntity {
}
