/*
 * Binds the platform coupons listed on the order-pay screen. Each row shows a selection mark, a
 * validity range, a rules panel that expands when isMore is set, and a value area showing either a
 * discount or an amount. The row then takes either a grey unavailable style with a reason or an
 * orange usable style with channel and scope text. The adapter reads isSelect and isMore but never
 * writes them. The taps that may change them arrive through the child click IDs registered in
 * init.
 */
package com.module.main.adapter.buycar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.utils.TimeUtil
import com.module.common.utils.NumUtil
import com.module.common.wedgets.TextAndPictureUtil
import com.module.main.R
import com.module.main.entity.OrderPayCoupon

class OrderPayPlatformAdapter(data: MutableList<OrderPayCoupon>, layoutResId: Int) :
    BaseQuickAdapter<OrderPayCoupon, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.iv_check, R.id.ll_use_rule)
    }

    /**
     * Every styling branch below sets the visibility, colours and background of the shared views,
     * so a recycled holder takes the style of its new coupon.
     */
    override fun convert(holder: BaseViewHolder, item: OrderPayCoupon) {
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_check, R.drawable.main_newcar_status_select)
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.main_newcar_status_default)
        }
        // The plain name set here is replaced in both branches below by a name with an icon in
        // front.
        if (item.startTime != null && item.endTime != null) {
            holder.setText(R.id.tv_name, item.name)
                .setText(
                    R.id.tv_time,
                    TimeUtil.getTimeForCoupon(item.startTime)
                            + "-" + TimeUtil.getTimeForCoupon(item.endTime)
                )
        }
        // isMore decides both whether the rules panel shows and which arrow icon shows.
        if (item.isMore) {
            holder.setVisible(R.id.ll_use_detail, true)
            holder.setImageResource(R.id.iv_use_rule, R.drawable.main_icon_coupon_top)
        } else {
            holder.setGone(R.id.ll_use_detail, true)
            holder.setImageResource(R.id.iv_use_rule, R.drawable.main_buycar_down)
        }
        //满减券 满折券
        if (item.type == 2 || item.type == 6) {
            // Types 2 and 6 show the discount formatted by NumUtil.forMatZheKou with the 折 suffix
            // and hide the currency sign. All other types show reduceCost.
            holder.setText(R.id.tv_couponprice, "满" + item.leastCost + "元可用")
                .setText(R.id.tv_sale, NumUtil.forMatZheKou(item.discount))
                .setText(R.id.tv_zhe, "折")?.setVisible(R.id.tv_zhe, true)?.setGone(R.id.tv_rmb, true)
        } else {
            holder.setText(R.id.tv_couponprice, "满" + item.leastCost + "元可用")
                .setText(R.id.tv_sale, item.reduceCost)
                .setText(R.id.tv_zhe, "元")?.setGone(R.id.tv_zhe, true)?.setVisible(R.id.tv_rmb, true)
        }
        //不可使用
        if (item.isNotCan == 1) {
            // An unavailable coupon hides its check mark and uses the default background with
            // white text.
            holder.setGone(R.id.iv_check, true)
                .setBackgroundResource(R.id.rl_left, R.drawable.main_coupon_default_left)
                .setTextColor(R.id.tv_couponprice, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_sale, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_zhe, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_rmb, context.getColor(R.color.main_white))
            var tip = ""
            // Any notCanReason other than 1 to 3 leaves the reason line empty.
            when (item.notCanReason) {
                1 -> tip = "不可用原因：未达到使用条件"
                2 -> tip = "不可用原因：不满足使用时间"
                3 -> tip = "不可用原因：不可用渠道"
            }
            // Only the first rule line is used for the reason, and the other two are hidden.
            holder.setText(R.id.tv_use_one, tip)
                .setVisible(R.id.tv_use_one, true)
                .setGone(R.id.tv_use_two, true)
                .setGone(R.id.tv_use_three, true)
            // A blank goodsIds picks the all-goods icon, and any other value picks the restricted
            // icon.
            if (item.goodsIds.isBlank()) {
                //无限制
                holder.setText(
                    R.id.tv_name, TextAndPictureUtil.getText(
                        context, item.name,
                        R.drawable.main_coupon_plat_all_default
                    )
                )
            } else {
                //有限制
                holder.setText(
                    R.id.tv_name, TextAndPictureUtil.getText(
                        context, item.name,
                        R.drawable.main_coupon_plat_xianpin_default
                    )
                )
            }
        } else {
            //可使用
            //适用平台
            when (item.applicationChannel) {
                // An applicationChannel other than 1 to 3 leaves tv_use_two unchanged.
                1 -> holder.setText(R.id.tv_use_two, "适用平台：黑探有品APP")
                2 -> holder.setText(R.id.tv_use_two, "适用平台：微信小程序")
                3 -> holder.setText(R.id.tv_use_two, "适用平台：黑探有品APP、微信小程序")
            }
            //适用商品
            if (item.scopeType == 1)
                // Only scopeType 1 together with type 1 or 2 gives the all-categories text. Every
                // other case names goodsName.
                if (item.type == 1 || item.type == 2) {
                    holder.setText(R.id.tv_use_one, "适用商品：全品类，除不可用优惠券商品")
                } else {
                    holder.setText(R.id.tv_use_one, "适用商品：" + item.goodsName)
                }
            else {
                holder.setText(R.id.tv_use_one, "适用商品：" + item.goodsName)
            }
            if (item.goodsIds.isBlank()) {
                //无限制
                holder.setText(
                    R.id.tv_name, TextAndPictureUtil.getText(
                        context, item.name,
                        R.drawable.main_coupon_plat_all
                    )
                )
            } else {
                //有限制
                holder.setText(
                    R.id.tv_name, TextAndPictureUtil.getText(
                        context, item.name,
                        R.drawable.main_coupon_plat_xianpin
                    )
                )
            }
            // Brings back the check mark, the orange colours and the rule lines that the
            // unavailable branch hides on a reused holder.
            holder.setVisible(R.id.iv_check, true)
                .setBackgroundResource(R.id.rl_left, R.drawable.main_coupon_left)
                .setTextColor(R.id.tv_couponprice, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_sale, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_zhe, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_rmb, context.getColor(R.color.main_color_ff670b))
                .setVisible(R.id.tv_use_two, true)
                .setVisible(R.id.tv_use_two, true)
                .setVisible(R.id.tv_use_three, true)
        }
    }
}
