/*
 * Binds one coupon card per CouponDTO. Two parallel sets of views, the plain ones and the default_
 * ones, are filled with the same threshold and amount text. isUser then decides which set is
 * visible and whether the tv_select_get button shows. Clicks on tv_select_get and tv_use_rule go
 * to the owner's child-click listener.
 */
package com.module.main.adapter.buycar

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.TimeUtil
import com.module.common.utils.NumUtil
import com.module.common.wedgets.TextAndPictureUtil
import com.module.main.R
import com.module.main.entity.CouponDTO

class BuyCarCouponsAdapter(data: MutableList<CouponDTO>, layoutResId: Int) :
    BaseQuickAdapter<CouponDTO, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.tv_select_get, R.id.tv_use_rule)
    }

    override fun convert(holder: BaseViewHolder, item: CouponDTO) {


        // applicationChannel values 1, 2 and 3 choose the platform label; any other value leaves
        // tv_use_two untouched.
        when (item.applicationChannel) {
            1 -> holder.setText(R.id.tv_use_two, "适用平台：示例商城APP")
            2 -> holder.setText(R.id.tv_use_two, "适用平台：微信小程序")
            3 -> holder.setText(R.id.tv_use_two, "适用平台：示例商城APP、微信小程序")

        }
        val imageView = holder.getView<ImageView>(R.id.iv_pro)
        holder.setText(R.id.tv_use_one, "适用商品：" + item.goodsName)
        GlideUtil.loadCircularAllImage(context, item.goodsPic, imageView, 2f)
        // isMore toggles the usage detail block, and both branches set it because holders are
        // reused.
        if (item.isMore) {
            holder.setVisible(R.id.ll_use_detail, true)
        } else {
            holder.setGone(R.id.ll_use_detail, true)
        }
        val tv_coupon_name = holder.getView<TextView>(R.id.tv_coupon_name)
        // The validity text is the start time and the end time, each formatted by
        // TimeUtil.getTimeForCoupon and joined by a hyphen.
        holder.setText(
            R.id.tv_time,
            TimeUtil.getTimeForCoupon(item.startTime) + "-" + TimeUtil.getTimeForCoupon(item.endTime)
        )
        // Type 2 coupons are item-count discounts: the threshold is number items, and the figure
        // is the discount from NumUtil.forMatZheKou with the 折 unit. Other types show the
        // leastCost threshold and reduceCost with the 元 unit. Both view sets get the same text, so
        // switching sets needs no new text.
        if (item.type == 2) {
            holder.setText(R.id.tv_coupon_usedetail, "满" + item.number + "件")
                .setText(R.id.tv_sale, NumUtil.forMatZheKou(item.discount))
                .setText(R.id.tv_select_zhe, "折")
                .setText(R.id.tv_default_coupon_usedetail, "满" + item.number + "件")
                .setText(R.id.tv_default_sale, NumUtil.forMatZheKou(item.discount))
                .setText(R.id.tv_default_select_zhe, "折")
        } else {
            holder.setText(R.id.tv_coupon_usedetail, "满" + item.leastCost + "元可用")
                .setText(R.id.tv_sale, item.reduceCost)
                .setText(R.id.tv_select_zhe, "元")
                .setText(R.id.tv_default_coupon_usedetail, "满" + item.leastCost + "元可用")
                .setText(R.id.tv_default_sale, item.reduceCost)
                .setText(R.id.tv_default_select_zhe, "元")
        }
        // When isUser is false, the card uses the orange colour, the shop_all icon before the
        // name, the select background and the plain view set, and tv_select_get is shown.
        if (!item.isUser) {
            holder.setTextColor(R.id.tv_sale, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_coupon_usedetail, context.getColor(R.color.main_color_ff670b))
                .setTextColor(R.id.tv_sale, context.getColor(R.color.main_color_ff670b))
                .setBackgroundResource(R.id.rl_zhe, R.drawable.main_coupon_select_right)
                .setText(
                    R.id.tv_coupon_name,
                    TextAndPictureUtil.getText(context, item.name, R.drawable.main_coupon_shop_all)
                )
                .setVisible(R.id.ll_zhe, true)
                .setGone(R.id.ll_default_zhe, true)
                .setGone(R.id.iv_tip, true)
                .setVisible(R.id.tv_coupon_usedetail, true)
                .setGone(R.id.tv_default_coupon_usedetail, true)
                .setVisible(R.id.tv_select_get, true)
        } else {
            // When isUser is true, the card switches to white text, the default icon and
            // background, and the default_ view set with iv_tip. tv_select_get is hidden, so its
            // registered click cannot be triggered.
            holder.setTextColor(R.id.tv_sale, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_coupon_usedetail, context.getColor(R.color.main_white))
                .setTextColor(R.id.tv_sale, context.getColor(R.color.main_white))
                .setText(
                    R.id.tv_coupon_name,
                    TextAndPictureUtil.getText(
                        context,
                        item.name,
                        R.drawable.main_coupon_shop_default
                    )
                )
                .setBackgroundResource(R.id.rl_zhe, R.drawable.main_coupon_default_right)
                .setGone(R.id.ll_zhe, true)
                .setVisible(R.id.ll_default_zhe, true)
                .setVisible(R.id.iv_tip, true)
                .setGone(R.id.tv_coupon_usedetail, true)
                .setVisible(R.id.tv_default_coupon_usedetail, true)
                .setGone(R.id.tv_select_get, true)
        }
    }
}
