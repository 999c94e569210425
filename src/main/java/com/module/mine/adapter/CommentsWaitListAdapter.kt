/*
 * Binds each RecordComment to one row of the awaiting-review list. The row shows a goods image
 * with corners rounded by 2, the shop name, the goods and SKU names, the total price and the
 * quantity with an "x" prefix. Clicks on three of the row's views are routed to the host's
 * child-click listener.
 */
package com.module.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.module.mine.R
import com.module.mine.bean.RecordComment

class CommentsWaitListAdapter(data: MutableList<RecordComment>, layoutResId: Int):
    BaseQuickAdapter<RecordComment, BaseViewHolder>(layoutResId, data)  {
    //待评论列表

    init {
        // The host tells these clicks apart by view id through the adapter's child-click listener.
        addChildClickViewIds(
            R.id.tv_look_comment,R.id.tv_shop_name,R.id.iv_pro
        )
    }

    override fun convert(holder: BaseViewHolder, item: RecordComment) {
        val iv = holder.getView<ImageView>(R.id.iv_pro)
        GlideUtil.loadCircularAllImage(context,item.goodsPic,iv,2f)
        holder.setText(R.id.tv_shop_name,item.studioName)
            .setText(R.id.tv_pro_name,item.goodsName)
            .setText(R.id.tv_pro_tag,item.skuName)
            .setText(R.id.tv_pro_price,item.totalPrice)
            .setText(R.id.tv_pro_num,"x"+item.numbers)
    }
}
