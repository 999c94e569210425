/*
 * Binds one product line of an order detail: image, name, SKU, price and quantity. It then sets a
 * status label, a status colour and a set of action buttons chosen by the order status code and
 * the after-sale status. Eight action views are registered as child click targets. The owning
 * screen receives taps on them through the adapter's child click listener and tells them apart by
 * view id. Holders are recycled, so the branches set view visibility explicitly instead of relying
 * on layout defaults.
 */
package com.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.common.wedgets.CommonProImg
import com.module.mine.R
import com.module.mine.bean.OrderGood

class OrderDetailProListAdapter(
    data: MutableList<OrderGood>,
    layout: Int
) :
    BaseQuickAdapter<OrderGood, BaseViewHolder>(layout, data) {
    init {
        // Only these ids raise child click events; taps on other views in the row are not reported
        // as child clicks.
        addChildClickViewIds(
            R.id.tv_look_comment,
            R.id.tv_lianxi_fahang,
            R.id.tv_aftersale_detial,
            R.id.tv_look_post,
            R.id.tv_confirm_pro,
            R.id.tv_request_cancel,
            R.id.tv_look_sale,
            R.id.tv_progress
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderGood) {
        // The divider under the row is hidden only on the last item, for example index 4 of 5
        // items.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }

        holder.getView<CommonProImg>(R.id.iv_pro).setImageSrc(item.goodsPic)
        // Price is set as given, with no currency sign, and quantity shows as "x" plus numbers, so
        // 2 shows as "x2".
        holder.setText(R.id.tv_pro_name, item.goodsName)
            .setText(R.id.tv_pro_tag, item.skuName)
            .setText(R.id.tv_pro_price, item.price)
            .setText(R.id.tv_pro_num, "x${item.numbers}")

        // Status codes map to labels as follows: 0 is 待付款 (unpaid), 1 is 待发货 (awaiting shipment),
        // 2 is 待收货 (awaiting receipt), 3 and 5 are 已完成 (completed), and 4 is 已取消 (cancelled). Any
        // other code leaves the status views as they were.
        when (item.status) {
            0 -> {
                // Unpaid items hide both the action bar ll_edit and the refund panel
                // ll_cancelorder.
                holder.setText(R.id.tv_status, "待付款")
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_ff670b))
                    .setGone(R.id.ll_edit, true)
                    .setGone(R.id.ll_cancelorder, true)
            }

            1 -> { //待发货
                // For status 1, afterSaleStatus 1 shows the progress entry. Any other positive
                // value shows the after-sale link and request button. Zero hides both links and
                // shows the request button.
                if (item.afterSaleStatus > 0) {
                    // Here the row is labelled "售后中" (in after-sale) even though the order status
                    // is still 1.
                    if (item.afterSaleStatus == 1) {
                        holder.setText(R.id.tv_status, "售后中")
                            .setVisible(R.id.tv_progress, true)
                            .setGone(R.id.tv_look_sale, true)
                            .setGone(R.id.tv_request_cancel, true)
                    } else {
                        holder.setText(R.id.tv_status, "待发货")
                            .setGone(R.id.tv_progress, true)
                            .setVisible(R.id.tv_look_sale, true)
                            .setVisible(R.id.tv_request_cancel, true)
                    }
                } else {
                    holder.setGone(R.id.tv_progress, true)
                        .setText(R.id.tv_status, "待发货")
                        .setGone(R.id.tv_look_sale, true)
                        .setVisible(R.id.tv_request_cancel, true)

                }


                // After the after-sale choice, status 1 applies shared settings: orange status
                // text, the action bar shown, and all receipt-stage and comment views hidden. Only
                // the progress entry, the after-sale link or the cancel request remain.
                holder.setVisible(R.id.ll_edit, true)
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_ff670b))
                    .setGone(R.id.tv_lianxi_fahang, true)
                    .setGone(R.id.tv_aftersale_detial, true)
                    .setGone(R.id.view_aftersale, true)
                    .setGone(R.id.tv_look_post, true)
                    .setGone(R.id.tv_confirm_pro, true)
                    .setGone(R.id.rl_comment, true)
                    .setGone(R.id.iv_comment_tips, true)
                    .setGone(R.id.ll_cancelorder, true)
                    .setVisible(R.id.ll_right, true)
            }

            2 -> { //待收货
                // For status 2 this branch only decides tv_look_sale: afterSaleStatus 3 shows it
                // and 0 hides it. The request and progress views are hidden by the shared chain
                // below in every case.
                if (item.afterSaleStatus > 0) {
                    holder.setGone(R.id.tv_request_cancel, true)
                        .setVisible(R.id.tv_look_sale, true)
                        .setText(R.id.tv_status, "待收货")
                } else {
                    holder.setGone(R.id.tv_progress, true)
                        .setText(R.id.tv_status, "待收货")
                        .setGone(R.id.tv_look_sale, true)
                }

                // Awaiting-receipt rows show the contact, after-sale detail, logistics and
                // confirm-receipt actions, with orange status text.
                holder.setText(R.id.tv_status, "待收货")
                    .setVisible(R.id.ll_edit, true)
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_ff670b))
                    .setGone(R.id.ll_cancelorder, true)
                    .setVisible(R.id.tv_lianxi_fahang, true)
                    .setVisible(R.id.tv_aftersale_detial, true)
                    .setVisible(R.id.tv_look_post, true)
                    .setVisible(R.id.tv_confirm_pro, true)
                    .setVisible(R.id.view_aftersale, true)
                    .setGone(R.id.rl_comment, true)
                    .setGone(R.id.tv_request_cancel, true)
                    .setGone(R.id.tv_progress, true)
                    .setGone(R.id.iv_comment_tips, true)
                    .setVisible(R.id.ll_right, true)
                // This runs after the chain that showed view_aftersale, so isShowDian decides its
                // final state.
                if (item.isShowDian) {
                    holder.setVisible(R.id.view_aftersale, true)
                } else {
                    holder.setGone(R.id.view_aftersale, true)
                }
            }

            3 -> {
                // Status 3 handles after-sale the same way as status 2; for example,
                // afterSaleStatus 2 gives "已完成" with tv_look_sale visible.
                if (item.afterSaleStatus > 0) {
                    holder.setGone(R.id.tv_request_cancel, true)
                        .setVisible(R.id.tv_look_sale, true)
                        .setText(R.id.tv_status, "已完成")
                } else {
                    holder.setGone(R.id.tv_progress, true)
                        .setText(R.id.tv_status, "已完成")
                        .setGone(R.id.tv_look_sale, true)
                }

                // Completed rows use grey status text, hide the confirm-receipt action, and show
                // the comment area with its tip icon.
                holder.setText(R.id.tv_status, "已完成")
                    .setVisible(R.id.ll_edit, true)
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_808080))
                    .setGone(R.id.ll_cancelorder, true)
                    .setVisible(R.id.tv_lianxi_fahang, true)
                    .setVisible(R.id.tv_aftersale_detial, true)
                    .setVisible(R.id.tv_look_post, true)
                    .setGone(R.id.tv_confirm_pro, true)
                    .setGone(R.id.tv_look_post, true)
                    .setVisible(R.id.rl_comment, true)
                    .setGone(R.id.tv_request_cancel, true)
                    .setGone(R.id.tv_progress, true)
                    .setVisible(R.id.iv_comment_tips, true)
                    .setVisible(R.id.ll_right, true)

                if (item.isShowDian) {
                    holder.setVisible(R.id.view_aftersale, true)
                } else {
                    holder.setGone(R.id.view_aftersale, true)
                }


            }

            4 -> {
                // backStatus chooses both the refund panel text and whether ll_cancelorder shows.
                // Values 1 ("已退款") and 2 ("退款中") show the panel, and 0 and 3 hide it. Any other
                // value gives empty text and leaves the panel's visibility untouched.
                val body = when(item.backStatus){
                    0->{
                        holder.setGone(R.id.ll_cancelorder, true)
                        ""
                    }
                    1->{
                        holder.setVisible(R.id.ll_cancelorder, true)
                        "已退款"
                    }
                    2->{
                        holder.setVisible(R.id.ll_cancelorder, true)
                        "退款中"
                    }
                    3->{
                        holder.setGone(R.id.ll_cancelorder, true)
                        "退货失败"
                    }
                    else->{
                        ""
                    }
                }

                // The refund panel shows backTime and backMoney, with a yuan sign before the
                // amount, so backMoney 12.5 shows as "¥12.5".
                holder.setText(R.id.tv_status, "已取消")
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_808080))
                    .setGone(R.id.ll_edit, true)
                    .setText(R.id.tv_cancelorder_status, body)
                    .setText(R.id.tv_cancelorder_time, item.backTime)
                    .setText(R.id.tv_canceorder_price,"¥"+item.backMoney)
                    .setVisible(R.id.ll_right, true)

                // This runs last in the branch, so it decides tv_look_sale and tv_request_cancel
                // for cancelled rows; for example, afterSaleStatus 1 shows tv_look_sale.
                if (item.afterSaleStatus > 0) {
                    holder.setGone(R.id.tv_request_cancel, true)
                        .setVisible(R.id.tv_look_sale, true)
                        .setText(R.id.tv_status, "已取消")
                } else {
                    holder.setGone(R.id.tv_progress, true)
                        .setText(R.id.tv_status, "已取消")
                        .setGone(R.id.tv_look_sale, true)
                }
            }

            // Status 5 is labelled completed like status 3, but it hides the whole ll_right block
            // and does not touch the comment views.
            5 -> {
                if (item.afterSaleStatus > 0) {
                    holder.setGone(R.id.tv_request_cancel, true)
                        .setVisible(R.id.tv_look_sale, true)
                        .setText(R.id.tv_status, "已完成")
                } else {
                    holder.setGone(R.id.tv_progress, true)
                        .setText(R.id.tv_status, "已完成")
                        .setGone(R.id.tv_look_sale, true)
                }
                holder.setText(R.id.tv_status, "已完成")
                    .setVisible(R.id.ll_edit, true)
                    .setTextColor(R.id.tv_status, context.resources.getColor(R.color.mine_color_808080))
                    .setGone(R.id.ll_cancelorder, true)
                    .setVisible(R.id.tv_lianxi_fahang, true)
                    .setVisible(R.id.tv_aftersale_detial, true)
                    .setVisible(R.id.tv_look_post, true)
                    .setGone(R.id.ll_right, true)
                // As in statuses 2 and 3, isShowDian is checked last and so decides
                // view_aftersale.
                if (item.isShowDian) {
                    holder.setVisible(R.id.view_aftersale, true)
                } else {
                    holder.setGone(R.id.view_aftersale, true)
                }
            }
        }
        when (item.afterSaleStatus) {
        }
    }
}
