/*
 * Lists the goods of an order payment detail with BaseQuickAdapter. For each GoodsDTOS it binds
 * the image, name, item names, price and quantity, plus a tip row whose text and arrow depend on
 * isCoupon, limitShop and num. The tip row is registered as a child click view, so the owner
 * receives its taps through the adapter's child click listener.
 */
package com.module.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StringUtil
import com.module.main.R
import com.module.main.entity.GoodsDTOS

class OrderPayDetailProAdapter(data: MutableList<GoodsDTOS>, layoutResId: Int) :
    BaseQuickAdapter<GoodsDTOS, BaseViewHolder>(layoutResId, data) {

    init {
        addChildClickViewIds(R.id.ll_coupon_tip)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsDTOS) {
        // The bottom divider is hidden only on the last row, judged against the current data size.
        if (holder.adapterPosition == data.size - 1) {
            holder.setVisible(R.id.view_bottom, false)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }
        val ivPro = holder.getView<ImageView>(R.id.iv_pro)
        GlideUtil.loadCircularAllImage(context, item.picUrl, ivPro, 2f)

        holder.setText(R.id.tv_pro_name, item.name)
            .setText(R.id.tv_pro_tag, item.goodsItemNames)
            .setText(R.id.tv_pro_price, item.price)
            .setText(R.id.tv_pro_num, "x${item.nums}")

        // The tip row is hidden only when isCoupon is 1, limitShop is blank and num is 0.
        // Otherwise a shop limit takes priority, then isCoupon 0, then the over-quantity note.
        if (item.isCoupon == 1 && item.limitShop.isBlank() && item.num == 0) {
            holder.setGone(R.id.ll_coupon_tip, true)
        } else {
            holder.setVisible(R.id.ll_coupon_tip, true)
            if (!item.limitShop.isBlank()) {
                // The limitShop text, passed through StringUtil.spiltLimtShop, is followed by 不可购买
                // ("cannot be bought").
                val limitText = "${StringUtil.spiltLimtShop(item.limitShop)}不可购买"
                holder.setText(R.id.tv_pro_tip, limitText)
                // The arrow is hidden when num is 0 or less and isCoupon is not 0; for example,
                // isCoupon 1 and num 0 with a shop limit shows the tip with no arrow.
                if (item.num <= 0 && item.isCoupon != 0)
                    holder.setGone(R.id.iv_right, true)
                else {
                    holder.setVisible(R.id.iv_right, true)
                }

            } else if (item.isCoupon == 0) {
                holder.setText(R.id.tv_pro_tip, "不可使用平台优惠券")
                if (!item.limitShop.isBlank() || item.num > 0)
                    holder.setVisible(R.id.iv_right, true)
                else {
                    holder.setGone(R.id.iv_right, false)
                }
            } else {
                // This branch is reached with a blank limitShop and isCoupon not 0, so either num
                // is nonzero or isCoupon is something other than 1. For example, isCoupon 1 and
                // num 3 shows the note for 3 pieces with the arrow gone.
                holder.setText(R.id.tv_pro_tip, "购买超出${item.num}件，超出件数以结算价为准")
                holder.setGone(R.id.iv_right, true)
            }
        }
    }
}
