package com.module.main.entity

//优惠券适用商品的类型
class CouponItemViewType {

    /**
     * View-type ids for coupon goods items; values 0, 1, 2 must stay distinct.
     */
    companion object {
        //优惠券适用 正常商品
        const val ITEM_PLATFORM_COMMON=0
        //优惠券适用 正常平台通用商品
        const val ITEM_PLATFORM_GOODS=1
        //优惠券适用 工作室商品
        const val ITEM_STUDIO_GOODS=2
    }
}
