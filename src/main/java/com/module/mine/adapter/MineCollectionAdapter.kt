/*
 * Binds collected goods, choosing between a sold-out layout and a normal price layout by goods
 * status. The divider is hidden on the last row, and taps on the more button are forwarded as
 * child clicks.
 */
package com.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.common.wedgets.CommonProImg
import com.module.mine.R
import com.module.mine.bean.CollectionRecord

/**
 *
 * Description:我的收藏列表适配器
 */
class MineCollectionAdapter(data: MutableList<CollectionRecord>, layout: Int) : BaseQuickAdapter<CollectionRecord, BaseViewHolder>(layout, data) {
    init {
        // Registers iv_more so its taps reach the adapter's item child click listener instead of
        // being handled as a row click.
        addChildClickViewIds(R.id.iv_more)
    }

    override fun convert(holder: BaseViewHolder, item: CollectionRecord) {
        // Holders are recycled and may carry a hidden divider, so both branches set view_bottom
        // explicitly.
        if(holder.adapterPosition == data.size -1){
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }


        holder.getView<CommonProImg>(R.id.iv_pro).setImageSrc(item.goodsPic)

        when(item.goodsStatus){
            // Status 0 and 2 share the finished layout: the name moves to tv_finish_title and all
            // price and tag views are hidden.
            2, 0-> {
                holder.setVisible(R.id.tv_shouqing, true)
                    .setVisible(R.id.tv_finish_title, true)
                    .setGone(R.id.iv_tag, true)
                    .setGone(R.id.tv_title, true)
                    .setGone(R.id.tv_tag, true)
                    .setGone(R.id.tv_price, true)
                    .setGone(R.id.tv_price_tag, true)
                    .setText(R.id.tv_finish_title, item.goodsName)
            }

            // Status 1 shows the name, the category and "¥" + salePrice, so salePrice 99 shows as
            // "¥99". A status other than 0, 1 or 2 leaves the row's views as they were.
            1->{
                holder.setGone(R.id.tv_shouqing, true)
                    .setGone(R.id.tv_finish_title, true)
                    .setVisible(R.id.tv_title, true)
                    .setVisible(R.id.tv_tag, true)
                    .setVisible(R.id.tv_price, true)
                    .setGone(R.id.tv_price_tag, true)
                    .setText(R.id.tv_title, item.goodsName)
                    .setText(R.id.tv_tag, item.cateName)
                    .setText(R.id.tv_price, "¥" +item.salePrice)

                // goodsType 1 hides iv_tag and 2 shows it; any other type leaves it unchanged.
                when(item.goodsType){
                    1->{
                        holder.setGone(R.id.iv_tag, true)
                    }
                    2->{
                        holder.setVisible(R.id.iv_tag, true)
                    }
                }
            }
        }


    }
}
