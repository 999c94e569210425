/*
 * Shows up to six square image cells. An item flagged isAdd becomes the add button instead of an
 * image. Taps on iv_delete go to the child-click listener, and that icon appears only on image
 * cells.
 */
package com.module.mine.adapter

import android.widget.RelativeLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.SystemUtil
import com.module.mine.R
import com.module.mine.bean.CommentsProBean

class CommentDetailProListAdapter(data: MutableList<CommentsProBean>, layoutResId: Int) :
    BaseQuickAdapter<CommentsProBean, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    /**
     * Caps the count at six. With eight items only positions 0–5 are bound, so anything after the
     * sixth, including a trailing add item, is never shown.
     */
    override fun getItemCount(): Int {
        return if (data.size > 6) {
            6
        } else {
            data.size
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentsProBean) {
        var rlPro = holder.getView<RelativeLayout>(R.id.rl_pro)
        // Three square cells share the screen width minus 54dp. At 1080px and density 3, (1080 −
        // 162) / 3 = 306px per side.
        var width = (SystemUtil.getScreenWidth(context) - DpPxUtil.dip2px(context, 54f)) / 3

        var rlPar = RelativeLayout.LayoutParams(width, width)
        rlPro.layoutParams = rlPar
        // The add cell hides the image and the delete icon and shows ll_add. Image cells do the
        // reverse and load imgUrl with no corner radius.
        if (item.isAdd) {//添加按钮
            holder.setGone(R.id.iv_delete, true).setVisible(R.id.ll_add, true)
                .setGone(R.id.iv_pro, true)
        } else {
            holder.setVisible(R.id.iv_delete, true).setGone(R.id.ll_add, true)
                .setVisible(R.id.iv_pro, true)
            GlideUtil.loadCircularAllImage(
                context,
                item.imgUrl,
                holder.getView<ImageView>(R.id.iv_pro),
                0f
            );
        }

    }
}
