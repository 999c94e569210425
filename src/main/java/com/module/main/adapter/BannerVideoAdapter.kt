/*
 * Supplies banner pages that show either a video player or a still picture, all inflated from one
 * layout. onBindView checks the entity's isVide flag. For a video, it sets up the JzvdStd player
 * with the video source, loads picUrl as the player's thumbnail and shows the video container.
 * Otherwise it hides that container and loads picUrl into the background image. Holders are
 * reused, so each branch sets the container's visibility explicitly.
 */
package com.module.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.lib.lib_base.image.GlideUtil
import com.module.main.R
import com.module.main.entity.BannerEntity
import com.youth.banner.adapter.BannerAdapter

class BannerVideoAdapter(
    var context: Context,
    mDatas: MutableList<BannerEntity>
) : BannerAdapter<BannerEntity, BannerVideoAdapter.VideoHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VideoHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.main_layout_video, parent, false)
        return VideoHolder(
            view
        )
    }

    override fun onBindView(
        holder: VideoHolder,
        data: BannerEntity,
        position: Int,
        size: Int
    ) {

        if (data.isVide) {
            // The title is empty and the mode is SCREEN_NORMAL, so the player is set up in its
            // inline rather than fullscreen state.
            holder.videoView.setUp(data.video, "", JzvdStd.SCREEN_NORMAL)
            GlideUtil.loadRemoteImage(context,data.picUrl,holder.videoView.thumbImageView)
            holder.layoutVideo.setVisibility(View.VISIBLE)
        } else {
            // Visibility must be reset here. Otherwise a recycled holder last bound to a video
            // page would keep its video container visible.
            holder.layoutVideo.setVisibility(View.GONE)
            GlideUtil.loadRemoteImage(context,data.picUrl,holder.imageView)
        }
    }

    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_bg)
        val videoView: JzvdStd = view.findViewById(R.id.video_view)
        val ivPlay: ImageView = view.findViewById(R.id.iv_start)
        val layoutVideo: RelativeLayout = view.findViewById(R.id.layout_video)

    }
}
