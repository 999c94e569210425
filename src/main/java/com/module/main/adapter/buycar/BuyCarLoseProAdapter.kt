/*
 * Shows cart items as a plain list of picture and name only. Unlike the other cart adapters, it
 * registers no child-click ids, so none of its child views report clicks through this adapter.
 */
package com.module.main.adapter.buycar

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.module.main.R
import com.module.main.entity.CartGoodsSkuDTOS

class BuyCarLoseProAdapter(data: MutableList<CartGoodsSkuDTOS>, layoutResId: Int) :
    BaseQuickAdapter<CartGoodsSkuDTOS, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CartGoodsSkuDTOS) {
        val imageView = holder.getView<ImageView>(R.id.iv_pro)
        GlideUtil.loadCircularAllImage(context, item.picUrl, imageView, 2f)
        holder.setText(R.id.tv_proname, item.name)
    }
}
