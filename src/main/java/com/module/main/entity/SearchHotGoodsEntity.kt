package com.module.main.entity

/**
 * @Description:     热搜商品列表
 */
class SearchHotGoodsEntity {
}
