/*
 * Binds each picture URL from a review to a square cell in the three-column grid that
 * CommentsListAdapter builds. The cell size is recomputed from the screen width on every bind. The
 * image is loaded with corners rounded by GlideUtil.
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

class CommentsListProAdapter(data: MutableList<String>, layoutResId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    //商品评论图片
    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.iv_pro)
        // The width of 18dp × 3 is taken from the screen, and the rest is split three ways. For
        // example, if dip2px(54f) returns 162 on a 1080-pixel screen, each side is (1080 − 162) /
        // 3 = 306 pixels.
        val imageSize = (SystemUtil.getScreenWidth(context) - DpPxUtil.dip2px(context,18 * 3f))/3
        // RelativeLayout.LayoutParams are used, so this code expects iv_pro's parent to be a
        // RelativeLayout.
        val lP = RelativeLayout.LayoutParams(imageSize,imageSize)
        lP.bottomMargin = context.resources.getDimension(com.module.common.R.dimen.dp_12).toInt()
        iv.layoutParams = lP
        //加载圆角
        GlideUtil.loadCircularAllImage(context,item,holder.getView<ImageView>(R.id.iv_pro),4f)
    }
}
