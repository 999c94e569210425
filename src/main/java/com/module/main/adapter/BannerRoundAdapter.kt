/*
 * Supplies banner pages that show a remote picture in a ShapeableImageView inflated from a layout.
 * The radio value picks which of two layouts onCreateHolder inflates. onBindView loads each
 * entity's picUrl into the holder's image view through GlideUtil.
 */
package com.module.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lib.lib_base.image.GlideUtil
import com.module.main.R
import com.module.main.entity.BannerEntity
import com.youth.banner.adapter.BannerAdapter

class BannerRoundAdapter(
    var context: Context,
    mDatas: List<BannerEntity>,
    var radio: Int = -1,
) : BannerAdapter<BannerEntity, BannerRoundAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.main_item_image_round, parent, false)
        // When radio is 2, the view inflated just above is discarded and the second layout is used
        // instead.
        if (radio == 2) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.main_item_image_round_2, parent, false)
        }
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerEntity,
        position: Int,
        size: Int
    ) {
        GlideUtil.loadRemoteImage(context, data.picUrl, holder.imageView)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is nullable because findViewById returns null when the inflated layout has no
         * iv_image. It is passed on to GlideUtil as is.
         */
        var imageView: ShapeableImageView? = itemView.findViewById(R.id.iv_image)
    }

}
