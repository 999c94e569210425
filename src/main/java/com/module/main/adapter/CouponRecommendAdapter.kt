/*
 * Binds recommended coupons into a single layout. Each row shows the spend limit, a scope
 * condition line and the amount. A type 2 coupon shows the discount number enlarged, and any other
 * type shows reduceCost. A status button takes its text and enabled state from receiveStatus. This
 * adapter sets no click handling, so rows only display the coupon state.
 */
package com.module.main.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.DpPxUtil
import com.module.common.utils.PriceUtil
import com.module.main.R
import com.module.main.entity.CouponDetailBean

class CouponRecommendAdapter(mContext: Context, listData: MutableList<CouponDetailBean>) :
    BaseMultiItemAdapter<CouponDetailBean>(mContext, listData) {

    /**
     * Pixel size for AbsoluteSizeSpan, used to enlarge the discount number when type is 2.
     */
    private var discountFontSize: Int = DpPxUtil.sp2px(mContext, 40f) //折扣字体大小

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.item_coupon_recommend
    }

    /**
     * There is only one layout, so every item, null included, is type 0.
     */
    override fun muItemViewType(position: Int, item: CouponDetailBean?): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, item: CouponDetailBean, position: Int) {

        // PriceUtil.noZeroNum formats leastCost inside the spend-limit sentence, the same way
        // CouponAdapter does.
        holder.setText(R.id.item_tv_coupon_recommend_limit, "满${PriceUtil.noZeroNum(item.leastCost)}元可用")
        item.let {
            // With scopeType 1, a blank goodsIds gives "all goods usable" and a non-blank one
            // gives the "some goods" string. Any other scope always shows "some goods usable".
            if (it.scopeType == 1) {
                val goodsIds = it.goodsIds
                if (goodsIds.isNullOrBlank()) {
                    holder.setText(R.id.item_tv_coupon_recommend_condition, "全部商品可用")
                } else {
                    holder.setText(
                        R.id.item_tv_coupon_recommend_condition,
                        mContext.getString(R.string.main_some_goods_available)
                    )
                }
            } else {
                holder.setText(R.id.item_tv_coupon_recommend_condition, "部分商品可用")
            }
        }

        val tvStatus = holder.getView(R.id.item_tv_coupon_recommend_status) as TextView
        val tvDiscount = holder.getView(R.id.item_tv_coupon_recommend_discount) as TextView
        //折扣
        if (item.type == 2) {
            //放大折扣数字
            val discount = mContext.getString(R.string.main_coupon_discount, item.discount)
            val builder = SpannableStringBuilder(discount)
            // The span covers the first item.discount.toString().length characters of the
            // formatted text, so it fits the number only if the format string starts with it. For
            // example, a discount of 8.5 enlarges characters 0 to 2.
            builder.setSpan(
                AbsoluteSizeSpan(discountFontSize),
                0,
                item.discount.toString().length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvDiscount.text = builder
        } else {
            // Any other type shows the reduced amount through PriceUtil.noZeroNum, with no span.
            tvDiscount.text = PriceUtil.noZeroNum(item.reduceCost)
        }
        // 根据领取状态设置按钮
        item.let {
            // This is the same mapping as CouponAdapter.couponStatus: 1 disables the button, while
            // 2 and any other value enable it with the matching text. Setting isEnabled in every
            // branch resets recycled buttons.
            when (it.receiveStatus) {
                1 -> {
                    tvStatus.apply {
                        isEnabled = false
                        text = mContext.getString(R.string.main_has_been_robbed)
                    }
                }
                //等于2时，用户已经领过该优惠券
                2 -> {
                    tvStatus.apply {
                        isEnabled = true
                        text = mContext.getString(R.string.main_to_use)
                    }
                }
                else -> {
                    tvStatus.apply {
                        isEnabled = true
                        text = mContext.getString(R.string.main_get_it_now)
                    }
                }
            }
        }
    }
}
