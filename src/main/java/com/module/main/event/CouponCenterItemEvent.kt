/*
 * Event object carrying a coupon detail and its list position.
 */
package com.module.main.event

import com.module.main.entity.CouponDetailBean

class CouponCenterItemEvent(var position: Int, var data: CouponDetailBean) {
}
