/*
 * Binds banner entries, each shown as an image with a title and a description, into a list.
 */
package com.module.main.adapter.buycar

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.module.main.R
import com.module.main.entity.BannerEntity

class OrderPaySuccessAdapter(data: MutableList<BannerEntity>, layoutResId: Int) :
    BaseQuickAdapter<BannerEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * No child click IDs are registered, so this adapter delivers no child clicks for its views.
     */
    override fun convert(holder: BaseViewHolder, item: BannerEntity) {
        val iv = holder.getView<ImageView>(R.id.iv_pro)
        GlideUtil.loadCircularAllImage(context, item.picUrl, iv, 0f)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_detail, item.description)
    }
}
