/*
 * Holds one coupon's fields and turns them into two display strings: a localized tag text chosen
 * by coupon type and scope, and a dotted date range. Both read only the entity's own mutable
 * fields, so they reflect whatever values were set last.
 */
package com.module.main.entity

import android.content.Context
import com.lib.lib_base.utils.ArithUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.PriceUtil
import com.module.main.R

class GoodsCouponEntity {
//    id
//    name
//    leastCost --最低订单金额
//    reduceCost --最高优惠金额
//    discount --折扣
//    number --可用数量
//    startTime --开始时间
//    endTime --结束时间
//    scopeType --范围类型(1:全平台 2:本工作室)
//    type --类型（1:普通优惠券 2:折扣优惠券 3:购物抵消券）
//    isReceive --是否领取(true:已领取 false:未领取)

    val id: String = ""
    var name: String = ""
    var leastCost: String? = ""
    var reduceCost: String? = null
    var discount: String = ""
    var number: String = "0"
    var type: Int = 0
    var startTime: String = ""
    var endTime: String = ""
    var scopeType: String = ""
    var isReceive: Boolean = false


    /**
     * Returns an empty string for any type outside the four handled cases; discount texts show
     * discount divided by 10 through ArithUtil, then formatted by PriceUtil.noZeroNum.
     */
    fun getTagContent(context: Context): String{
        var content = ""
        when(type){
            CouponType.COMMON -> {
                content = context.getString(R.string.main_full_money,PriceUtil.noZeroNum(leastCost),PriceUtil.noZeroNum(reduceCost))
            }
            CouponType.GOODS_VOUCHER -> {
                content = context.getString(R.string.main_full_money,PriceUtil.noZeroNum(leastCost),PriceUtil.noZeroNum(reduceCost))
            }
            CouponType.DISCOUNT -> {

                // scopeType is a String, so the Int constant is converted before comparing; any
                // other scope uses the text built from number.
                if (scopeType == CouponScopeType.PLATFORM.toString()){
                    content = context.getString(R.string.main_full_money_discount,PriceUtil.noZeroNum(leastCost),PriceUtil.noZeroNum(ArithUtil.div(discount,"10",1)))
                }else{
                    content = context.getString(R.string.main_full_discount,number,PriceUtil.noZeroNum(ArithUtil.div(discount,"10",1)))
                }

            }
            CouponType.GOODS_DISCOUNT -> {
                content = context.getString(R.string.main_full_money_discount,PriceUtil.noZeroNum(leastCost),PriceUtil.noZeroNum(ArithUtil.div(discount,"10",1)))
            }
        }
        return content
    }

    /**
     * Keeps only the date part of each timestamp, so yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd; the
     * dot replacement keeps the joining hyphen unambiguous. An empty start or end time yields an
     * empty string.
     */
    val sdfTime: String get() {
        if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(endTime)){
            return ""
        }
        var content = ""
        content = startTime.replace("-",".")

        val sdfEnd = endTime.replace("-",".")

        val contentArry = content.split(" ")
        val contentArryEnd = sdfEnd.split(" ")
        return contentArry[0] + "-" + contentArryEnd[0]
    }

}
