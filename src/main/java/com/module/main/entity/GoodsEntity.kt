/*
 * Holds one goods item and turns its raw fields into display text. sellPrice and linePrice pick
 * which price field to show from secKillStatus and type. getActiveText and activeTag then use the
 * gap between those two prices for each activity style. sellText and sellNum build the counters
 * line from browserNum, salesNum and interestNums, gated by isShow and saleType. The secondary
 * constructors set only customType and otherData, leaving every other field at its default.
 */
package com.module.main.entity

import android.content.Context

import com.lib.lib_base.utils.ArithUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.PriceUtil
import com.module.main.R

class GoodsEntity {
    var isShow: Int = 0//1 显示已售数量
    /**
     * Like salesNum and browserNum below, the getter returns "0" while the field is null, so the
     * count formatters never receive null.
     */
    var nums: String? = null//剩余多少件
        get() = field ?: "0"
    var salesNum: String? = null//已售多少件
        get() = field ?: "0"
    var browserNum: String? = null//访问人气
        get() = field ?: "0"

    var style: String? = null//1 秒杀 2 拼团 3 砍价 4折扣
    var alias: String? = null//拼团活动别名

    var allowance: String? = null//折扣

    var vipCheap: String? = null//会员折扣价
    var vipPrice: String = ""// 会员价

    var isAd: Boolean = false//是否是广告位

    var isRank: Int = 0//是否是排行商品，1是排行榜商品

    var couponGoodsDTO: GoodsCouponEntity? = null

    var id: String = "-1"
    var name: String = ""
    var picUrl: String = ""
    var salePrice: String? = "0"//实际价格（现价）
    var status: Int = -1
    var secKillStatus: String = ""//secKillStatus:2正在秒杀 1即将秒杀，其他
    var type: Int = 1
    var cateName: String = ""
    var price: String = "0"// 市场原价（划线价）
    var killPrice: String? = "0"// 秒杀价
    var costPrice: String? = "0" // 活动设置的活动原价

    var goodsImg: String = ""//预售/详情页显示的商品图片 PC
    var saleType: String = ""//1现货 2 订购 3 发售

    var interestNums: String = ""//意向数

    var interestSum: String = ""//意向金

    var customType: Int = 0//类型
    var otherData: Any? = null//需要额外传递数据时扩展使用的变量

    /**
     * The extra constructors exist for list items that carry only customType, plus optional extra
     * data, rather than real goods fields.
     */
    constructor()
    constructor(customType: Int) {
        this.customType = customType
    }

    constructor(customType: Int, otherData: Any) {
        this.customType = customType
        this.otherData = otherData
    }

    //获取显示价格
    val sellPrice: String get() {
        // With no secKillStatus, type 2 shows the market price field and every other type shows
        // salePrice, both passed through PriceUtil.noZeroNum.
        if (StringUtil.isEmpty(secKillStatus))
            return if (type == 2) PriceUtil.noZeroNum(price) else PriceUtil.noZeroNum(salePrice)
        // Any non-empty status other than "2" falls back to salePrice, the same as having no
        // activity.
        return if (secKillStatus == "2") PriceUtil.noZeroNum(killPrice) //"2"正在秒杀        "1"即将秒杀
        else PriceUtil.noZeroNum(salePrice)
    }

    //获取显示划线价
    val linePrice: String get() {
        // An empty result means there is no struck-through price. While status is "2", salePrice
        // becomes the line price because killPrice is the one being sold. For example, killPrice
        // 80 and salePrice 100 give sellPrice 80, linePrice 100 and a saving of 20.
        if (StringUtil.isEmpty(secKillStatus))
            return if (type == 2) PriceUtil.noZeroNum(costPrice) else ""
        return if (secKillStatus == "2") PriceUtil.noZeroNum(salePrice) //"2"正在秒杀        "1"即将秒杀
        else ""
    }

    /**
     * Returns null for any style outside "1" to "4". Only when secKillStatus is "2" does it
     * compute the saving, via ArithUtil.sub(linePrice, sellPrice, 2), which is then salePrice
     * minus killPrice.
     */
    fun getActiveText(context: Context): String? {
        when (style) {
            "1" -> {
                if (secKillStatus == "2") {
                    return context.getString(
                        R.string.main_active1_left_s,
                        PriceUtil.noZeroNum(ArithUtil.sub(linePrice, sellPrice, 2))
                    )
                }
                return context.getString(R.string.main_active1_left)
            }
            "2" -> {
                if (secKillStatus == "2") {
                    // The group-buy style builds its text from alias instead of a string resource.
                    return alias + "立省" + PriceUtil.noZeroNum(ArithUtil.sub(linePrice, sellPrice, 2)) + "元"
                }
                return alias + "抢购活动"
            }
            "3" -> {
                if (secKillStatus == "2") {
                    return context.getString(
                        R.string.main_active2_left_s,
                        PriceUtil.noZeroNum(ArithUtil.sub(linePrice, sellPrice, 2))
                    )
                }
                return context.getString(R.string.main_active2_left)
            }
            "4" -> {
                if (secKillStatus == "2") {
                    // The discount style shows allowance as given, with no price subtraction.
                    return context.getString(R.string.main_active3_left_s, allowance)
                }
                return context.getString(R.string.main_active3_left)
            }
        }

        return null
    }

    /**
     * Branches the same way as getActiveText but uses fixed text, and returns an empty string
     * instead of null for an unknown style.
     */
    val activeTag: String get() {
        when (style) {
            "1" -> {
                if (secKillStatus == "2") {
                    return "秒杀立省" + PriceUtil.noZeroNum(ArithUtil.sub(linePrice, sellPrice, 2)) + "元"
                }
                return "秒杀即将开始"
            }
            "2" -> {
                if (secKillStatus == "2") {
                    return alias + "立省" + PriceUtil.noZeroNum(ArithUtil.sub(linePrice, sellPrice, 2)) + "元"
                }
                return alias + "即将开始"
            }
            "3" -> {
                if (secKillStatus == "2") {
                    return "剧划算立省" + PriceUtil.noZeroNum(ArithUtil.sub(linePrice, sellPrice, 2)) + "元"
                }
                return "剧划算即将开始"
            }
            "4" -> {
                if (secKillStatus == "2") {
                    return "超划算限时" + allowance + "折扣"
                }
                return "超划算即将开始"
            }
        }

        return ""
    }

    /**
     * Always starts with the browse count. Sales are appended only when isShow is 1, and intention
     * count only when saleType is "2" or "3". For example, isShow 1 with saleType "1" gives browse
     * and sold parts joined by " · ".
     */
    val sellText: String get() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("浏览")
        stringBuilder.append(NumUtil.getAppSdfNumW(browserNum))
        if (isShow == 1) {
            stringBuilder.append(" · ")
            stringBuilder.append("已售")
            stringBuilder.append(NumUtil.getAppSdfNumW(salesNum))
        }
        if (saleType == "2" || saleType == "3") {
            stringBuilder.append(" · ")
            stringBuilder.append("意向")
            stringBuilder.append(NumUtil.getAppSdfNumW(interestNums))
        }

        return stringBuilder.toString()
    }

    /**
     * Yields an empty string unless isShow is 1.
     */
    val sellNum: String get() {
        val stringBuilder = StringBuilder()
        if (isShow == 1) {
            stringBuilder.append("已售")
            stringBuilder.append(NumUtil.getAppSdfNumW(salesNum))

        } else {
            stringBuilder.append("")
        }

        return stringBuilder.toString()
    }

}
