/*
 * Binds store coupons on the order-pay screen, with the same row structure as the platform coupon
 * list. Unlike that list, type 2 alone shows a discount, and its threshold is an item count taken
 * from number instead of an amount. The name icon does not depend on goodsIds. The usable style
 * uses its own background, and the adapter reads isSelect and isMore without changing them.
 */
package com.module.main.adapter.buycar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.utils.TimeUtil
import com.module.common.utils.NumUtil
import com.module.common.wedgets.TextAndPictureUtil
import com.module.main.R
import com.module.main.entity.OrderPayCoupon

/**
 * @Description: 店铺优惠券
 */
class OrderPayShopAdapter(data: MutableList<OrderPayCoupon>, layoutResId: Int) :
    BaseQuickAdapter<OrderPayCoupon, BaseViewHolder>(layoutResId, data) {
    /**
     * Taps on the rules toggle and the check mark go to the caller's child click listener.
     */
    init {
        addChildClickViewIds(R.id.ll_use_rule, R.id.iv_check)
    }

    /**
     * Each branch sets both the visible and the hidden state of the views it touches, so recycled
     * holders do not keep the previous coupon's style.
     */
    override fun convert(holder: BaseViewHolder, item: OrderPayCoupon) {
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_check, R.drawable.main_newcar_status_select)
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.main_newcar_status_default)
        }
        // The plain name set here is replaced by a name with an icon in both availability
        // branches.
        if (item.startTime != null && item.endTime != null) {
            holder.setText(R.id.tv_name, item.name)
                .setText(
                    R.id.tv_time,
                    TimeUtil.getTimeForCoupon(item.startTime)
                            + "-" + TimeUtil.getTimeForCoupon(item.endTime)
                )
        }
        // isMore controls whether the rules panel shows and which direction the arrow points.
        if (item.isMore) {
            holder.setVisible(R.id.ll_use_detail, true)
            holder.setImageResource(R.id.iv_use_rule, R.drawable.main_icon_coupon_top)
        } else {
            holder.setGone(R.id.ll_use_detail, true)
            holder.setImageResource(R.id.iv_use_rule, R.drawable.main_buycar_down)

        }
        //满减券 满折券
        if (item.type == 2) {
            // The threshold reads as a piece count from number, for example "满3件", and the value
            // is a formatted discount.
            holder.setText(R.id.tv_couponprice, "满" + item.number + "件")
                .setText(R.id.tv_sale, NumUtil.forMatZheKou(item.discount))
                .setText(R.id.tv_zhe, "折")?.setVisible(R.id.tv_zhe, true)?.setGone(R.id.tv_rmb, true)
        } else {
            // Every type other than 2 shows an amount threshold from leastCost and a cash value
            // from reduceCost.
            holder.setText(R.id.tv_couponprice, "满" + item.leastCost + "元可用")
                .setText(R.id.tv_sale, item.reduceCost)
                .setText(R.id.tv_zhe, "元")?.setGone(R.id.tv_zhe, true)?.setVisible(R.id.tv_rmb, true)
        }
        //不可使用
        if (item.isNotCan == 1) {
            // The unavailable style hides the check mark, uses white text and the default
            // background, and puts the grey store icon before the name.
            holder.setGone(R.id.iv_check, true)
                .setBackgroundResource(R.id.rl_left, R.drawable.main_coupon_default_left)
                .setTextColor(R.id.tv_couponprice, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_sale, context.getColor(R.color.main_white))
                .setText(
                    R.id.tv_name,
                    TextAndPictureUtil.getText(
                        context,
                        item.name,
                        R.drawable.main_coupon_shop_all_default
                    )
                )
                .setTextColor(R.id.tv_zhe, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_rmb, context.getColor(R.color.main_white))
            var tip = ""
            // Reason codes outside 1 to 3 leave the reason text empty.
            when (item.notCanReason) {
                1 -> tip = "不可用原因：未达到使用条件"
                2 -> tip = "不可用原因：不满足使用时间"
                3 -> tip = "不可用原因：不可用渠道"
            }
            // Only the reason line stays visible while the channel and scope lines are hidden.
            holder.setText(R.id.tv_use_one, tip)
                .setVisible(R.id.tv_use_one, true)
                .setGone(R.id.tv_use_two, true)
                .setGone(R.id.tv_use_three, true)

        } else {
            //可使用
            //适用平台
            when (item.applicationChannel) {
                // Channel codes outside 1 to 3 leave tv_use_two as it was.
                1 -> holder.setText(R.id.tv_use_two, "适用平台：黑探有品APP")
                2 -> holder.setText(R.id.tv_use_two, "适用平台：微信小程序")
                3 -> holder.setText(R.id.tv_use_two, "适用平台：黑探有品APP、微信小程序")
            }
            //适用商品
            if (item.scopeType == 1)
                // The all-categories wording needs scopeType 1 together with type 1 or 2. Every
                // other case names goodsName.
                if (item.type == 1 || item.type == 2) {
                    holder.setText(R.id.tv_use_one, "适用商品：全品类，除不可用优惠券商品")
                } else {
                    holder.setText(R.id.tv_use_one, "适用商品：" + item.goodsName)
                }
            else {
                holder.setText(R.id.tv_use_one, "适用商品：" + item.goodsName)
            }
            // Undoes the unavailable styling for a reused holder: the check mark comes back, the
            // text turns orange, the store background and icon are set, and both rule lines show
            // again.
            holder.setVisible(R.id.iv_check, true)
                        .setBackgroundResource(R.id.rl_left, R.drawable.main_orderpay_shopcoupon_left)
                .setTextColor(R.id.tv_couponprice, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_sale, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_zhe, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_rmb, context.getColor(R.color.main_color_ff670b))
                .setText(
                    R.id.tv_name, TextAndPictureUtil.getText(
                        context, item.name,
                        R.drawable.main_coupon_shop_all
                    )
                )
                .setVisible(R.id.tv_use_two, true)
                .setVisible(R.id.tv_use_two, true)
                .setVisible(R.id.tv_use_three, true)
        }
    }
}
