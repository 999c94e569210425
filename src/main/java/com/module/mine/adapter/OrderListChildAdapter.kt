/*
 * Binds each OrderGood into one row of a BaseQuickAdapter list: picture, name, SKU, quantity, a
 * price split into whole and fractional parts, a status label with its action areas, and a
 * goods-type tag. Taps on the registered child views go to the adapter's item-child-click
 * listener, which the hosting screen sets. Views are set on every convert call because holders are
 * reused between items.
 */
package com.module.mine.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.utils.StringUtil
import com.module.common.wedgets.CommonProImg
import com.module.mine.R
import com.module.mine.bean.OrderGood

class OrderListChildAdapter(data: MutableList<OrderGood>, @LayoutRes layoutResId: Int) :
    BaseQuickAdapter<OrderGood, BaseViewHolder>(layoutResId, data) {

    /**
     * Only these five views report taps to the item-child-click listener; a new button in the
     * layout needs its id added here.
     */
    init {
        addChildClickViewIds(
            R.id.tv_aftersale_detial,
            R.id.tv_look_post,
            R.id.tv_look_comment,
            R.id.tv_confirm_pro,
            R.id.iv_pro
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderGood) {
        // view_bottom is hidden only when this row's position is the last index of data, e.g.
        // position 2 of three goods, and is shown again on every other row.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setGone(R.id.view_bottom, false)
        }
        holder.getView<CommonProImg>(R.id.iv_pro).setImageSrc(item.goodsPic)
        holder.setText(R.id.tv_pro_name, item.goodsName)
            .setText(R.id.tv_pro_tag, item.skuName)
            .setText(R.id.tv_pro_num, "x${item.numbers}")
        // With price "12.50" the pieces are "12" and "50", shown as "12." and "50"; a price
        // without a dot gives one piece and takes the else branch.
        val ss = StringUtil.convertStrToArray(item.price, "\\.")
        if (ss.size > 1) {
            holder.setText(R.id.tv_pro_price, "${ss[0]}.")
                .setText(R.id.tv_pro_price_dian, ss[1])
        } else {
            // tv_pro_price_dian is cleared here so a recycled holder does not keep the fraction
            // from the previous item.
            holder.setText(R.id.tv_pro_price, item.price)
                .setText(R.id.tv_pro_price_dian, "")
        }

//          ll_edit  底下的流转点样式
//          ll-right  右边的状态、下面按钮样式
        when (item.status) {
            //待付款
            0 -> {
                // Statuses 0, 1 and 4 hide ll_edit along with its buttons; values outside 0–5
                // match no branch and leave these views as they were set before.
                holder.setText(R.id.tv_status, "待付款").setGone(R.id.ll_edit, true)
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_ff670b))

            }
            //待发货
            1 -> {
                // Only an afterSaleStatus equal to 1 switches the label to the after-sale text.
                if (item.afterSaleStatus == 1) {
                    holder.setText(R.id.tv_status, "售后中").setGone(R.id.ll_edit, true)
                        .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_ff670b))
                } else {
                    holder.setText(R.id.tv_status, "待发货").setGone(R.id.ll_edit, true)
                        .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_ff670b))
                }
            }
            //待收货
            2 -> {
                // Statuses 2 and 3 both show ll_edit and ll_right; 2 offers the confirm button,
                // while 3 hides it and shows the comment, after-sale and logistics buttons.
                holder.setText(R.id.tv_status, "待收货").setTextColor(
                    R.id.tv_status,
                    context.resources.getColor(R.color.mine_color_ff670b)
                )
                    .setVisible(R.id.ll_edit, true).setVisible(R.id.ll_right, true)
                    .setVisible(R.id.tv_confirm_pro, true)
                    .setGone(R.id.iv_comment_tips, true) // 抛出佣金的提醒
                    .setGone(R.id.tv_look_comment, true)
            }
            //已完成
            3 -> {
                holder.setText(R.id.tv_status, "已完成")
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_808080))
                    .setVisible(R.id.ll_edit, true)
                    .setVisible(R.id.ll_right, true)
                    .setGone(R.id.tv_confirm_pro, true)
                    .setVisible(R.id.iv_comment_tips, true) // 抛出佣金的提醒
                    .setVisible(R.id.tv_look_comment, true)
                    .setVisible(R.id.tv_aftersale_detial, true)
                    .setVisible(R.id.tv_look_post, true)
            }
            //已取消
            4 -> {
                holder.setText(R.id.tv_status, "已取消")
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_808080))
                    .setGone(R.id.ll_edit, true)

            }
            //已完成
            5 -> {
                // Status 5 shows the same label as status 3 but hides ll_right, so none of its
                // buttons appear.
                holder.setText(R.id.tv_status, "已完成")
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_808080))
                    .setVisible(R.id.ll_edit, true).
                    setGone(R.id.ll_right,true)
            }
        }

        //商品标签  用于标记：类型 4-秒杀 7-聚划算 8-潮划算
        when (item.goodsType) {
            // Any goodsType other than 4, 7 or 8, e.g. 0, hides iv_tag.
            4 -> {
                holder.setVisible(R.id.iv_tag, true).setImageResource(R.id.iv_tag, R.drawable.mine_tag_miaosha)
            }
            7 -> {
                holder.setVisible(R.id.iv_tag, true).setImageResource(R.id.iv_tag, R.drawable.mine_tag_juhuasuan)
            }
            8 -> {
                holder.setVisible(R.id.iv_tag, true).setImageResource(R.id.iv_tag, R.drawable.mine_tag_chaohuasuan)
            }
            else -> {
                holder.setGone(R.id.iv_tag, true)
            }
        }
    }


}
