/*
 * Lays out one grid cell per PosterFile. The image is sized from the screen width, item.url is
 * loaded into it with zero corner radius, and item.name goes in tv_pro.
 */
package com.module.mine.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.SystemUtil
import com.module.mine.R
import com.module.mine.bean.PosterFile

class AfterSaleImgsAdapter(data: MutableList<PosterFile>, layoutResId: Int) :
    BaseQuickAdapter<PosterFile, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PosterFile) {

        var iv = holder.getView<ImageView>(R.id.iv_pro)
        // Three columns share the screen width minus 80dp. For a 1080px screen at density 3, (1080
        // − 240) / 3 = 280px, and integer division drops any remainder.
        val width = (SystemUtil.getScreenWidth(context) - DpPxUtil.dip2px(context, 80f)) / 3
        // Height is width / 0.8, which is 1.25 × width: 280px wide gives 350.0, which toInt below
        // turns into 350.
        val height = width / 0.8

        var params = RelativeLayout.LayoutParams(width, height.toInt())
        iv.layoutParams = params
        GlideUtil.loadCircularAllImage(context, item.url, iv, 0f);
        holder.setText(R.id.tv_pro, item.name)
    }
}
