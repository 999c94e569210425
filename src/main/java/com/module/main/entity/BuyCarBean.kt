/*
 * Groups three lists, of CartGoodsSkuDTOS, CartStudioDTOS and CouponDTO, into one data object.
 */
package com.module.main.entity

import java.util.ArrayList

/**
 * All three lists are required, non-null, and have no default values.
 */
data class BuyCarBean(
    var cartGoodsSkuDTOS:ArrayList<CartGoodsSkuDTOS>,
    var cartStudioDTOS:ArrayList<CartStudioDTOS>,
    var couponDTOS:ArrayList<CouponDTO>
)
