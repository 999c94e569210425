/*
 * Coupon type codes; GoodsCouponEntity uses them to choose which tag text a coupon shows.
 */
package com.module.main.entity

class CouponType {
    companion object {
        const val COMMON = 1
        const val DISCOUNT = 2
        const val GOODS_VOUCHER = 3
        const val GOODS_DISCOUNT = 6
    }
}
