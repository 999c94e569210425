/*
 * Groups one shop's cart data: its goods specs, platform and shop coupons, a selection flag, and
 * the chosen and largest coupons.
 */
package com.module.main.entity

import java.util.ArrayList

/**
 * Only the goods list, isCheck, userCoupon and maxCoupon are var and can change after creation;
 * either coupon may be null.
 */
data class CartStudioDTOS(var cartGoodsSkuDTOS: ArrayList<CartGoodsSkuDTOS>/*当前店铺下的商品规格信息*/,
                          val couponDTOS: ArrayList<CouponDTO>/*平台券*/,
                          val id: String/*店铺id*/,
                          val name: String/*店铺名称*/,
                          val studioCouponDTOS: ArrayList<CouponDTO>/*店铺券*/,
                          var isCheck:Boolean,
                          var userCoupon:CouponDTO?,/*店铺使用的优惠券*/
                          var maxCoupon:CouponDTO?/*最大优惠券*/
)
