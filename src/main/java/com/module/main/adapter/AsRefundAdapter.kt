/*
 * Binds after-sale refund records to list rows with BaseQuickAdapter. Each row shows the goods
 * picture, shop, name, SKU, prices and count, plus a colored status label. Taps on the order and
 * detail views are sent to the adapter's child-click listener for the host to handle.
 */
package com.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.common.wedgets.CommonProImg
import com.module.main.R
import com.module.main.entity.RefundRecord

class AsRefundAdapter(data: MutableList<RefundRecord>, layoutResId: Int) :
    BaseQuickAdapter<RefundRecord, BaseViewHolder>(layoutResId, data) {

    init {
        // Registering these ids sends taps on tv_order and tv_detail to the child-click listener
        // instead of the whole-row click.
        addChildClickViewIds(R.id.tv_order, R.id.tv_detail)

    }

    override fun convert(holder: BaseViewHolder, item: RefundRecord) {
        holder.getView<CommonProImg>(R.id.iv_bg).setImageSrc(item.goodsPic)
        // Prices get a "¥" prefix. For numbers = 2 the count fields read "x2" and "总2件商品".
        holder.setText(R.id.tv_des, item.studioName)
            .setText(R.id.tv_title, item.goodsName)
            .setText(R.id.tv_tag, item.skuName)
            .setText(R.id.mPriceView, "¥" + item.price)
            .setText(R.id.tv_num, "x" + item.numbers)
            .setText(R.id.tv_all_num, "总" + item.numbers + "件商品")
            .setText(R.id.pt_allprice, "¥" + item.totalPrice)
        //售后状态
        when (item.afterSaleStatus) {
            // Status 1 is shown in orange, and 2 and 3 are shown in grey. Any other value leaves
            // tv_status untouched, so a recycled row keeps the text and color it last showed.
            1 -> {
                holder.setText(R.id.tv_status, "处理中").setTextColor(
                    R.id.tv_status,
                    context.getColor(R.color.main_color_ff670b)
                )
            }
            2 -> {
                holder.setText(R.id.tv_status, "已完成").setTextColor(
                    R.id.tv_status,
                    context.getColor(R.color.main_color_808080)
                )
            }
            3 -> {
                holder.setText(R.id.tv_status, "已取消").setTextColor(
                    R.id.tv_status,
                    context.getColor(R.color.main_color_808080)
                )

            }
            else -> {}
        }
    }
}
