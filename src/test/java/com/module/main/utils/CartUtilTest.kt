/*
 * Checks which shop coupon CartUtil.jisSuanJiage returns for a CartStudioDTOS holding checked
 * lines and shop coupons. Two helpers fill the positional data-class constructors with fixed
 * values, so only the price, quantity, goods ids, coupon type and thresholds vary. A line's sku id
 * is its goods id plus "01", for example "101" gives "10101".
 */
package com.module.main.utils

import com.module.main.entity.CartGoodsSkuDTOS
import com.module.main.entity.CartStudioDTOS
import com.module.main.entity.CouponDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The cart picks each shop's coupon with these sums over the checked lines.
 */
class CartUtilTest {

    /** A checked cart line of [nums] at [price], outside any seckill. */
    private fun line(goodsId: String, price: String, nums: Int) = CartGoodsSkuDTOS(
        price, 0, goodsId, "", "", goodsId + "01", 0, false, 0, false, "", "", 0, "", nums, "", price,
        0, 0, 99, 0, 1, "0", price, true, "", "", "", false, false, ""
    )

    /** A shop coupon as the server sends it, marked usable. */
    private fun coupon(id: String, type: Int, goodsIds: String, leastCost: String = "0", reduceCost: String = "0",
                       number: Int = 0, discount: Int = 0) = CouponDTO(
        3, discount, "2099-12-31 23:59:59", goodsIds, "", id, leastCost, "", number, reduceCost,
        "2024-01-01 00:00:00", type, true, "", false, 2, "0", "0", "0", false
    )

    @Test
    fun discountCouponWithNoCheckedGoodsIsNotPicked() {
        val studio = CartStudioDTOS(
            arrayListOf(line("101", "39.00", 1)), arrayListOf(), "11", "青柚工作室",
            arrayListOf(coupon("309", 2, "102", number = 1, discount = 90), coupon("303", 1, "101", "50", "5")),
            true, null, null
        )
        // The !! makes the test fail with a NullPointerException if no coupon comes back at all,
        // even in this case where none applies.
        val picked = CartUtil.jisSuanJiage(studio)!!
        // neither applies: 39 is under 50, and the 9折 one has no checked goods
        assertFalse(picked.isUser)
        // Of two coupons that both fail to apply, the expected result is the spend-threshold one,
        // returned with isUser false.
        assertEquals("303", picked.id)
    }
}
