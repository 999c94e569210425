/*
 * Supplies banner pages that each show one remote picture. onCreateHolder builds a bare ImageView
 * in code, so no layout file is involved. The view fills the page and is cropped to its centre.
 * onBindView pads that view left and right and loads the entity's picUrl into it through
 * GlideUtil. The holder only keeps the ImageView.
 */
package com.module.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.image.GlideUtil
import com.module.common.R
import com.module.main.entity.BannerEntity
import com.youth.banner.adapter.BannerAdapter

class BannerHomeAdapter(
    var context: Context,
    mDatas: MutableList<BannerEntity>
) : BannerAdapter<BannerEntity, BannerHomeAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // CENTER_CROP fills the whole page and cuts off the edges of pictures whose aspect
            // ratio differs from the page.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerEntity,
        position: Int,
        size: Int
    ) {
        // Left and right padding come from dp_16 in pixels, truncated to Int by toInt(), while top
        // and bottom stay 0. This insets the picture from the page edges.
        holder.imageView.setPadding(
            context.resources.getDimension(R.dimen.dp_16).toInt(), 0,
            context.resources.getDimension(R.dimen.dp_16).toInt(), 0
        )
        GlideUtil.loadRemoteImage(context, data.picUrl, holder.imageView)
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
