/*
 * Supplies banner pages to the youth banner library. onCreateHolder builds a bare full-size
 * ImageView for each page, and onBindView loads each BannerEntity's picUrl into it through
 * GlideUtil.
 */
package com.module.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.image.GlideUtil
import com.module.main.entity.BannerEntity
import com.youth.banner.adapter.BannerAdapter

class MineBannerAdapter(var context: Context, mDatas: MutableList<BannerEntity>) : BannerAdapter<BannerEntity, MineBannerAdapter.BannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page and trims the overflow, so images with other aspect
        // ratios are not letterboxed.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerEntity, position: Int, size: Int) {
        // 4f is passed as the corner value to GlideUtil.loadCircularAllImage; the position and
        // size arguments are not used.
        GlideUtil.loadCircularAllImage(context,data.picUrl,holder.imageView,4f)
    }

    /**
     * Holds the same ImageView that is passed in as itemView, so binding needs no view lookup.
     */
    class BannerViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView

        init {
            imageView = itemView
        }
    }
}
