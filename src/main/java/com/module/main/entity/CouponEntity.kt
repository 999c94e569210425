package com.module.main.entity

//我的优惠券
class CouponEntity {
}
