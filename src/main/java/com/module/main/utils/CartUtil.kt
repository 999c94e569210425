/*
 * Prices cart SKUs and picks a shop coupon for a store's cart. The two price getters return the
 * seckill price, the regular price or, in the first getter only, the VIP price, all as strings.
 * jisSuanJiage uses the non-VIP getter to total the checked goods each coupon covers. It writes
 * totals, a saving and a usable flag onto every coupon of the store before ranking them.
 * compareCoupon reads the same isUser, zheKouPirce and allPrice fields that jisSuanJiage fills in.
 */
package com.module.main.utils

import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.main.entity.CartGoodsSkuDTOS
import com.module.main.entity.CartStudioDTOS
import com.module.main.entity.CouponDTO
import com.orhanobut.logger.Logger

/*
 * 购物车工具类
 */
object CartUtil {
    /**
     * 是否具备秒杀价格(满足秒杀活动且未超过我的秒杀购买数)
     */
    fun isGoodsKill(goods: CartGoodsSkuDTOS): Boolean {
        // True when the item has a seckill flag and is either unlimited (isLimit != 1) or within
        // the cap. Example: secKillNum 3, myNum 1, nums 2 gives 3 <= 3, so true; nums 3 gives
        // false. Unlike getGoodsProPrice, it does not compare nums with secKillStock.
        return (goods.isJoinSecKill || goods.isSecKill)
                && (goods.isLimit != 1 || goods.nums + goods.myNum <= goods.secKillNum)
    }
    /**
     * 获取商品终端价格
     */
    fun getGoodsProPrice(goods: CartGoodsSkuDTOS): String {
        //非活动商品
        if (!goods.isJoinSecKill && !goods.isSecKill) {
            // Full-price fallback: VIP users get vipPrice and others get price; the same choice
            // repeats in both limited-purchase fallbacks below.
            return if (AppUtil.isVip()) {
                goods.vipPrice
            } else {
                goods.price
            }
        } else {
            //限量购
            if (goods.isLimit == 1) {
                // Stock is checked before the per-user cap, so an order above secKillStock falls
                // back to full price even when the cap still has room.
                if (goods.nums > goods.secKillStock) {//购买数量大于库存 以原价付款
                    return if (AppUtil.isVip()) {
                        goods.vipPrice
                    } else {
                        goods.price
                    }
                } else {
                    // myNum is added to this order's nums. With secKillNum 5, myNum 4 and nums 2
                    // the sum 6 exceeds the cap, so the whole quantity is charged at full price
                    // and no unit gets the seckill price.
                    if (goods.nums + goods.myNum > goods.secKillNum) {//已达购买上限 以原价付款
                        return if (AppUtil.isVip()) {
                            goods.vipPrice
                        } else {
                            goods.price
                        }
                    } else {//秒杀价格
                        return goods.killPrice
                    }
                }
            } else {//不限量
                return goods.killPrice
            }
        }

    }

    /**
     * 获取商品终端价格(计算商家优惠券用，不计会员价)
     */
    fun getGoodsProPriceForShopCoupon(goods: CartGoodsSkuDTOS): String {
        //非活动商品
        if (!goods.isJoinSecKill && !goods.isSecKill) {
            // Follows getGoodsProPrice branch for branch but never returns vipPrice, so
            // shop-coupon totals are the same for VIP and non-VIP users.
            return goods.price
        } else {
            //限量购
            if (goods.isLimit == 1) {
                if (goods.nums > goods.secKillStock) {//购买数量大于库存 以原价付款
                    return goods.price
                } else {
                    if (goods.nums + goods.myNum > goods.secKillNum) {//已达购买上限 以原价付款
                        return goods.price
                    } else {//秒杀价格
                        return goods.killPrice
                    }
                }
            } else {//不限量
                return goods.killPrice
            }
        }

    }

    /**
     * 返回列表中最后一张未使用且金额大于 coupon 的优惠券，没有则返回 null
     */
    fun compareCoupon(coupon: CouponDTO, couponDTOS: ArrayList<CouponDTO>): CouponDTO? {
        var biggerCoupon: CouponDTO? = null
        // Each unused coupon is compared with the fixed argument, not with the running best, so
        // the result can be smaller than an earlier match; an empty list or no match gives null.
        for (itemCoupon in couponDTOS) {
            if (!itemCoupon.isUser) {
                //满折优惠
                if (itemCoupon.type == 2 || itemCoupon.type == 6) {
                    if (NumUtil.isThan(itemCoupon.zheKouPirce, coupon.zheKouPirce)) {
                        biggerCoupon = itemCoupon
                    }
                } else {
                    if (NumUtil.isThan(itemCoupon.allPrice, coupon.allPrice)) {
                        biggerCoupon = itemCoupon
                    }
                }
            }
        }
        return biggerCoupon
    }

    /**
     * 计算哪张卷便宜
     */
    fun jisSuanJiage(cartStudios: CartStudioDTOS): CouponDTO? {
        val listCoupon = ArrayList<CouponDTO>()
        var resultCoupon: CouponDTO? = null
        // With no store coupons nothing below runs and null is returned; otherwise every coupon is
        // added to listCoupon, so a non-null coupon comes back.
        if (cartStudios.studioCouponDTOS.size > 0) {
            var shuliang = 0//已选商品数量
            var goodsTotal = "0"//商品总价
            var allPriceglob = "0"//满折为折后总价，其他为商品总价
            for (item_coupon in cartStudios.studioCouponDTOS) {
                if (item_coupon.type == 2) {//满折优惠
                    // The accumulators live outside the coupon loop, so each discount coupon
                    // resets them; without this, one coupon's totals would add onto the previous
                    // coupon's.
                    allPriceglob = "0"
                    goodsTotal = "0"
                    shuliang = 0
                    // Cleared first so that a discount coupon with no checked matching goods ends
                    // unusable instead of keeping the flag from an earlier call.
                    item_coupon.isUser = false
                    for (item in cartStudios.cartGoodsSkuDTOS) {
                        if (item.isCheck) {
                            if (item_coupon.goodsIds.contains(item.goodsId)) {
                                shuliang += item.nums
                                //商品总价 = 数量*单价；折后总价 = 数量*单价*折扣/100
                                goodsTotal = NumUtil.getHe(
                                    goodsTotal,
                                    NumUtil.getJi(
                                        getGoodsProPriceForShopCoupon(item),
                                        "${item.nums}"
                                    ).toString()
                                ).toString()
                                // Example: two checked matching units at price 50 with discount 80
                                // give goodsTotal 100 and allPriceglob 2 * (50 * 80 / 100) = 80.
                                allPriceglob = NumUtil.getHe(
                                    allPriceglob,
                                    NumUtil.getJi(
                                        "${item.nums}",
                                        NumUtil.getJi(
                                            getGoodsProPriceForShopCoupon(item),
                                            NumUtil.getShang(item_coupon.discount.toString(), "100").toString()
                                        ).toString()
                                    ).toString()
                                ).toString()

                                // shuliang accumulates across items, so the value left after the
                                // loop reflects the total checked quantity of matching goods. If
                                // no checked goods match, isUser stays false.
                                if (shuliang >= item_coupon.number) {//数量达到满折件数
                                    item_coupon.isUser = true
                                } else {
                                    item_coupon.isUser = false
                                }
                            }
                        }
                    }
                    item_coupon.zheKouPirce = allPriceglob
                    item_coupon.allPrice = goodsTotal
                    // jsPrice is the saving, goodsTotal minus the discounted total, which is 20 in
                    // the example above.
                    item_coupon.jsPrice = NumUtil.getCha(goodsTotal, allPriceglob).toString()
                    listCoupon.add(item_coupon)
                    Logger.i("商家优惠券优惠" + item_coupon.jsPrice)
                } else {
                    // Every type other than 2 takes this threshold branch, including type 6, which
                    // compareCoupon treats as a discount coupon. shuliang and goodsTotal are not
                    // reset here because this branch does not read them.
                    allPriceglob = "0"
                    for (item in cartStudios.cartGoodsSkuDTOS) {
                        if (item.isCheck) {
                            if (item_coupon.goodsIds.contains(item.goodsId)) {
                                allPriceglob = NumUtil.getHe(
                                    allPriceglob,
                                    NumUtil.getJi(
                                        getGoodsProPriceForShopCoupon(item),
                                        "${item.nums}"
                                    ).toString()
                                ).toString()
                            }
                        }
                    }
                    item_coupon.allPrice = allPriceglob
                    // For threshold coupons the saving is the fixed reduceCost. Usability depends
                    // only on isThan(allPrice, leastCost), not on the quantity.
                    item_coupon.jsPrice = item_coupon.reduceCost
                    if (!NumUtil.isThan(item_coupon.allPrice, item_coupon.leastCost)) {
                        item_coupon.isUser = false
                    } else {
                        item_coupon.isUser = true
                    }
                    listCoupon.add(item_coupon)
                }
            }
            if (listCoupon.size > 0) {
                resultCoupon = listCoupon[0]
                for (item in listCoupon) {
                    if (resultCoupon != null) {
                        // Ranking starts from the first coupon. When both coupons share the same
                        // isUser state, the one whose jsPrice passes isThan wins; a usable coupon
                        // replaces an unusable one whatever its saving.
                        if ((item.isUser && resultCoupon.isUser) || (!item.isUser && !resultCoupon.isUser)) {
                            Logger.i("商家优惠券：resultCoupon:${resultCoupon.jsPrice}" + " item:" + "${item.jsPrice}")
                            if (NumUtil.isThan(item.jsPrice, resultCoupon.jsPrice)) {
                                resultCoupon = item
                            }
                        } else {
                            // An unusable coupon never displaces a usable resultCoupon, so an
                            // unusable coupon is returned only when none of the store's coupons is
                            // usable.
                            if (item.isUser && !resultCoupon.isUser) {
                                resultCoupon = item
                            }
                        }
                    }
                }
            }
        }
        // The returned coupon can still have isUser false when none qualifies; this log prints
        // that flag with the coupon's name.
        if (resultCoupon != null) {
            Logger.i(
                "商家优惠券：最后使用:" + resultCoupon.isUser + " name:" + resultCoupon.name +
                        " resultCouPen:" + resultCoupon.discount + " 满减：" + resultCoupon.reduceCost
            )
        }
        return resultCoupon
    }
}
