/*
 * Holds one goods item's detail fields and derives from them the values a detail page shows: which
 * price and strike-through price apply, activity labels, sales and coupon text, the banner list,
 * the first picture and the description. Every derived member is recomputed from the current
 * mutable fields on each access, so changing secKillStatus, style, type or the price fields
 * changes what the next read returns. Most price and activity branches turn on whether
 * secKillStatus is exactly "2", combined with style and type. The price getters pass their chosen
 * field through PriceUtil.noZeroNum, and the count text goes through NumUtil.getAppSdfNumW.
 */
package com.module.main.entity

import android.content.Context
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.PriceUtil
import com.module.main.R
import com.module.main.utils.HtmlUtil

/**
 * 商品详情
 */
data class GoodsDetailsEntity(
    var id: String = "-1",//id
    var isShow: Int = 0,//是否展示销量(1为是 0为否)
    var salesNum: String? = null,//销量
    var name: String = "",//名称
    var picUrl: String = "",//图片地址，逗号分隔
    var galley: String = "",//轮播图片地址，逗号分隔
    var salePrice: String? = "0",//售价
    var status: Int = -1,//状态:-1未开始 0开始 1结束 2提前结束
    var style: Int = -1,//活动类型
    var secKillStatus: String = "",//秒杀状态(1是秒杀，2是秒杀中，3是已结束)
    var vipCheap: String? = null,//一口价
    var isRank: Int = 0,//是否可排名(0否 1是)
    var type: Int = 1,//商品类型
    var cateName: String = "",//分类名称
    var price: String = "0",//现价
    var killPrice: String? = "0",//秒杀价格
    var costPrice: String? = "0",//原价
    var couponGoodsDTO: GoodsCouponEntity? = GoodsCouponEntity(),//商品信息中的优惠券信息
    var studioCouponDTOS: MutableList<GoodsCouponEntity> = mutableListOf(),//店铺优惠券列表
    var allowance: String? = "",//补贴金额
    var alias: String? = "",//专场标题
    var nums: Int = 0,//活动商品数量
    var browserNum: String? = "0",//浏览次数
    var interestNums: String? = "0",//意向人数
    var detail: String = "",//商品详情
    var detailMp: String = "",//商品详情
    val video: String? = "",//视频地址
    var goodsItemIds: String = "",//商品参数中的param
    var goodsItemNames: String = "",//商品参数中的paramName
    var stock: String = "0",//库存
    var studioDetailDTO: GoodsDetailStudioEntity? = GoodsDetailStudioEntity(),
    var isCollect: Boolean = false,//是否收藏（true--是 false--否）
    var isPlay: Int = 0,//是否免费（1--是 0--否）
    var masterCate: String = "",//主分类
    var newType: String = "-1",//分类
    var manNum: String = "0",//男性人数
    var womanNum: String = "0",//女性人数
    var isFc: String = "0",//是否复出作（0-不是，1-是）
    var preside: String = "0",//是否主持（0-不是，1-是）
    var readLevel: String = "",//阅读等级：幼儿、青少年、成人
    var gameTime: String = "",//实体游戏时间
    var prop: String = "",//剧本虚拟详情属性
    var electronicData: String = "",//电子数据（有、无、可提供）
    var difficulty: String = "",//剧本难度
    var goodsCityShopCity: String = "0",//逛展同城时间
    var goodsCityShopNums: String = "0",//逛展同城人数
    var interestShopCity: String = "0",//意向同城时间
    var interestShopNums: String = "0",//意向同城人数
    var recordCode: String = "",//备案号
    var agreeAge: String = "",//保护级别
    var copyrightCertificate: String = "",//版权证书
    var isbn: String = "",//isbn
    var saleTime: String = "",//销售时间
    val issueDate: String = "",//首播时间
    var predictPrice: String = "",//参考价
    var exhibitionId: String = "",//逛展id
    var shopNums: String = "0",//门店数量
    var shopLogoDTOS: MutableList<StoreEntity> = mutableListOf(),//门店列表
    var returnPrice: String = "0",//返现金额
    var topCateName: String = "",
    var isSecKillNotice: Boolean = false,//是否预约
    var endMills: String = "",//商品结束时间（毫秒）
    var localCityShopNums: String = "",//同城门店数
    var localCityShopCity: String = "",//同城门店城市匹配
    var deductionPrice: String = "",//抵扣门槛
    var postageCits: String = "",//包邮城市
    var logisticName: String = "",//物流名称
    var afterVoucherPriceDTO: CouponPriceEntity? = null,//优惠后金额：商品售价（秒杀价）、平台券、店铺券
    var vipPrice: String = "",//会员价
    var saleType: String = "",//销售类型
    var isGoodSaleTime: Boolean = false,//是否带时间显示
    var isGoodSaleTimePush: Boolean = false,//是否推送消息提醒
    var startTime: String = "",//详情倒计时时间（开始时间到结束时间）
    var secKillId: String = "",
    var isSell: String = "",
    var isCoupon: String = "",
    var limitShop: String = "",
    var num: String = "",
    var isLimit: String = ""//限购提示
) {
    /**
     * 获取销售原价
     */
    val sellPrice: String get() {
        // Empty secKillStatus picks price for type 2 and salePrice otherwise; "2" picks killPrice;
        // any other non-empty value, such as "1" or "3", falls back to salePrice. For example,
        // secKillStatus "" with type 2 and price "99" formats "99".
        return if (StringUtil.isEmpty(secKillStatus)) {
            //非秒杀
            //听戏带走商品
            if (type == 2) PriceUtil.noZeroNum(price) else PriceUtil.noZeroNum(salePrice)
        } else if (secKillStatus == "2") {
            //秒杀中
            PriceUtil.noZeroNum(killPrice)
        } else {
            //秒杀未开启或已结束
            PriceUtil.noZeroNum(salePrice)
        }
    }

    /**
     * 获取销售展厅原价
     */
    val spaceSellPrice: String get() {
        // A non-empty secKillStatus other than "2" does not return here; it falls through to the
        // VIP check below.
        if (StringUtil.isNotEmpty(secKillStatus)) {
            //秒杀或专场
            if (secKillStatus == "2") {
                return PriceUtil.noZeroNum(killPrice)
            }
        }
        // The VIP price needs both a non-empty vipPrice and AppUtil.isVip(); if either fails,
        // price is used even for a VIP.
        if (StringUtil.isNotEmpty(vipPrice) && AppUtil.isVip()) {
            return PriceUtil.noZeroNum(vipPrice)
        }
        return PriceUtil.noZeroNum(price)
    }

    /**
     * 获取销售展厅 售价
     */
    val spacePrice: String get() {
        // Same selection as spaceSellPrice but without the VIP branch, so a VIP still sees
        // killPrice or price here.
        if (StringUtil.isNotEmpty(secKillStatus)) {
            //专场
            if (secKillStatus == "2") {
                return PriceUtil.noZeroNum(killPrice)
            }
        }
        return PriceUtil.noZeroNum(price)
    }

    /**
     * 获取销售划线价
     */
    val linePrice: String get() {
        // With empty secKillStatus, only type 2 gets costPrice as the line price. When
        // secKillStatus is "2", salePrice becomes the line price while sellPrice shows killPrice.
        // Every other case returns an empty string.
        return if (StringUtil.isEmpty(secKillStatus)) {
            //非秒杀
            //听戏带走商品
            if (type == 2) PriceUtil.noZeroNum(costPrice) else ""
        } else if (secKillStatus == "2") {
            PriceUtil.noZeroNum(salePrice)
        } else {
            ""
        }
    }

    /**
     * 是否是折扣价格
     */
    fun isDiscountPrice(): Boolean {
        // This differs from isActivity only by the type == 2 clause, so a type 2 item counts as
        // discounted even when style is -1.
        return style == 1 || style == 2 || style == 3 || style == 4 || type == 2
    }

    /**
     * 获取活动文案
     */
    fun getActiveText(context: Context): String? {
        // Styles 1, 3 and 4 read string resources and format in allowance only when secKillStatus
        // is "2". Style 2 returns alias, which may be null, and any other style returns null.
        return when (style) {
            1 -> {
                if (secKillStatus == "2") context.getString(R.string.main_active1_left_s, allowance) else context.getString(
                    R.string.main_active1_left
                )
            }
            2 -> {
                alias
            }
            3 -> {
                if (secKillStatus == "2") context.getString(R.string.main_active2_left_s, allowance) else context.getString(
                    R.string.main_active2_left
                )
            }
            4 -> {
                if (secKillStatus == "2") context.getString(R.string.main_active3_left_s, allowance) else context.getString(
                    R.string.main_active3_left
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * 获取活动标签
     */
    fun getActiveTag(): String {
        // Mirrors getActiveText with fixed Chinese text instead of resources; here style 2 maps a
        // null alias to "" and other styles return "".
        return when (style) {
            1 -> {
                if (secKillStatus == "2") "秒杀立省${allowance}元" else "秒杀即将开始"
            }
            2 -> {
                alias ?: ""
            }
            3 -> {
                if (secKillStatus == "2") "剧划算立省${allowance}元" else "剧划算即将开始"
            }
            4 -> {
                // Style 4 puts allowance into a discount wording rather than a saved-amount
                // wording.
                if (secKillStatus == "2") "超划算限时${allowance}折扣" else "超划算即将开始"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 获取销售文案
     */
    fun getSellText(): String {
        // The result is browse count, then sold count or the undisclosed text, then an intent
        // segment. The intent segment is added whenever interestNums is not exactly "0", and a
        // null interestNums also passes that test.
        return buildString {
            append("浏览")
            append(NumUtil.getAppSdfNumW(browserNum))
            append(" · ")
            if (isShow == 1) {
                append("已售")
                append(NumUtil.getAppSdfNumW(salesNum))
            } else {
                append("已售暂不公开")
            }
            if (interestNums != "0") {
                append(" · ")
                append("意向")
                append(NumUtil.getAppSdfNumW(interestNums))
            }
        }
    }

    /**
     * 获取销量文案
     */
    val sellNum: String get() {
        // This uses its own hidden-sales wording, which is not the same literal as the one in
        // getSellText.
        return buildString {
            if (isShow == 1) {
                append("已售")
                append(NumUtil.getAppSdfNumW(salesNum))
            } else {
                append("已售不公开")
            }
        }
    }

    /**
     * 获取活动状态:0无活动，1、2秒杀中（按商品类型区分），3其他
     */
    fun getActivityStatus(): Int {
        // Only style -1 means no activity. Any other style with secKillStatus "2" gives 1 for type
        // 1 and 2 for type 2. Everything else, including a style such as 5 that isActivity
        // rejects, gives 3.
        return if (style == -1) {
            //无活动
            0
        } else {
            if (secKillStatus == "2" && type == 1) {
                1
            } else if (secKillStatus == "2" && type == 2) {
                2
            } else {
                3
            }
        }
    }

    /**
     * 是否是活动
     */
    fun isActivity(): Boolean {
        return style == 1 || style == 2 || style == 3 || style == 4
    }


    /**
     * 是否有可用优惠券
     */
    fun isUsableCoupons(): Boolean {
        // Builds the full usableCoupons text only to test it for emptiness, so the result is true
        // exactly when that getter finds a coupon.
        return !StringUtil.isEmpty(usableCoupons)
    }

    /**
     * 获取可用优惠卷
     */
    val usableCoupons: String get() {
        // With salePrice "100", studioCouponPrice "10" and ptCouponPrice "5", the text lists the
        // sale price, then the shop coupon, then the platform coupon; each part is added only when
        // its DTO is non-null.
        afterVoucherPriceDTO?.also {
            if (it.couponDTO != null || it.studioCouponDTO != null) {
                return buildString {
                    append("到手价=￥")
                    append(PriceUtil.noZeroNum(it.salePrice))
                    append("（秒杀价）")
                    if (it.studioCouponDTO != null) {
                        append("-￥")
                        append(PriceUtil.noZeroNum(it.studioCouponPrice))
                        append("(店铺券)")
                    }
                    if (it.couponDTO != null) {
                        append("-￥")
                        append(PriceUtil.noZeroNum(it.ptCouponPrice))
                        append("(平台券)")
                    }
                }
            }
        }
        // Reached when afterVoucherPriceDTO is null or both of its coupon DTOs are null.
        return ""
    }

    /**
     * 获取轮播图片集合
     */
    val bannerList: MutableList<BannerEntity> get() {
        return mutableListOf<BannerEntity>().apply {
            // An empty galley still splits into one empty string, so the list then holds one
            // banner with an empty picUrl.
            galley.split(",").forEach { s ->
                val entity = BannerEntity()
                entity.picUrl = s
                add(entity)
            }
            // The video banner is inserted at index 0, so it comes before every picture. Its cover
            // URL appends the snapshot parameter to the raw video value, while the playback path
            // gets GlideUtil.BASE_IMAGE_URL prefixed unless it already starts with "http".
            if (video != null && video.isNotEmpty()) {
                val videoEntity = BannerEntity()
                videoEntity.isVide = true
                //视频封面取第100毫秒的截帧
                videoEntity.picUrl =
                    video + "?x-oss-process=video/snapshot,t_100,m_fast"
                val videoPath = if (video.startsWith("http")) {
                    video
                } else {
                    GlideUtil.BASE_IMAGE_URL + video
                }
                videoEntity.video = videoPath
                add(
                    0,
                    videoEntity
                )
            }
        }
    }

    /**
     * 获取首图地址
     */
    val firstPic: String get() {
        // split always returns at least one element, so index 0 does not throw; an empty picUrl
        // yields "", and a value without commas is returned whole.
        return picUrl.split(",")[0]
    }

    fun getDetailsDes(context: Context): String {
        // Only newType "1" routes detailMp through HtmlUtil.getGoodsDetailDes; every other value,
        // including the default "-1", returns the raw detail string.
        return if (newType == "1") {
            HtmlUtil.getGoodsDetailDes(context, detailMp)
        } else {
            detail
        }
    }


}
