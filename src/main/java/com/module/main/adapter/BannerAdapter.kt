/*
 * Feeds banner entries to the youth banner library. onCreateHolder builds one full-size,
 * center-cropped ImageView per page, and onBindView loads that entry's picUrl into it through
 * GlideUtil, using the context passed to the constructor.
 */
package com.module.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.image.GlideUtil
import com.module.main.entity.BannerEntity

class BannerAdapter(var context: Context,mDatas: List<BannerEntity>)  :
    com.youth.banner.adapter.BannerAdapter<BannerEntity, BannerAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The page view is created in code instead of inflated, and the holder keeps it as
        // imageView.
        val view = ImageView(parent.context)
        // 注意，必须设置为match_parent
        // 这个view会直接用来作为布局
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = params
        view.scaleType = ImageView.ScaleType.CENTER_CROP;
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerEntity, position: Int, size: Int) {
        GlideUtil.loadRemoteImage(context,data.picUrl,holder.imageView)
    }

    /**
     * The holder keeps a typed reference to the page's ImageView, so onBindView can load into it
     * directly.
     */
    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }

}
