/*
 * Binds poster images with their names below, sizing each image from the screen width and loading
 * it through GlideUtil with a corner radius of 0.
 */
package com.module.mine.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.SystemUtil
import com.module.mine.R
import com.module.mine.bean.PosterFile

class LianXiFaXingImgsAdapter(data: MutableList<PosterFile>, layout: Int): BaseQuickAdapter<PosterFile, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: PosterFile) {
        val imageView = holder.getView<ImageView>(R.id.iv_pro)
        // three images per row, 80dp of horizontal spacing in total
        var width = (SystemUtil.getScreenWidth(context)-DpPxUtil.dip2px(context,80f))/3
        // Height is width / 0.8, which is 1.25 × width. On a 1080px screen where 80dp is 240px,
        // width is (1080 − 240) / 3 = 280 and height is 350.
        var height = width/0.8

        // These are RelativeLayout params, so iv_pro is expected to sit directly in a
        // RelativeLayout.
        imageView.layoutParams = RelativeLayout.LayoutParams(width, height.toInt())

        GlideUtil.loadCircularAllImage(context, item.url, imageView, 0f)
        holder.setText(R.id.tv_pro, item.name)
    }
}
