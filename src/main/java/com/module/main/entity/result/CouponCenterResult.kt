/*
 * Groups three CouponDetailBean lists that each default to null, so readers must null-check before
 * iterating.
 */
package com.module.main.entity.result

import com.module.main.entity.CouponDetailBean

data class CouponCenterResult (
    var monthVipCouponList:MutableList<CouponDetailBean>? = null,
    var recommendCouponList:MutableList<CouponDetailBean>? = null,
    var selectCouponList:MutableList<CouponDetailBean>? = null
)
