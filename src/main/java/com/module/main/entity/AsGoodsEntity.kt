/*
 * Wraps a single GoodsEntity, defaulting to a new one when none is given.
 */
package com.module.main.entity

class AsGoodsEntity(
    var goods: GoodsEntity = GoodsEntity()
)
