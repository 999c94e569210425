/*
 * Lists goods category tags as single-image items. Every position uses view type 0 and the
 * main_item_category_goods layout. convert puts the tag's picApp URL into iv_bg through the
 * holder's setImageUrl.
 */
package com.module.main.adapter

import android.content.Context
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.GoodsTypeTagEntity

class CategoryGoodsAdapter(
    mContext: Context?,
    mDatas: MutableList<GoodsTypeTagEntity>?
) : BaseMultiItemAdapter<GoodsTypeTagEntity>(mContext, mDatas) {

    override fun convert(
        holder: ViewHolder,
        t: GoodsTypeTagEntity,
        position: Int
    ) {
        holder.setImageUrl(R.id.iv_bg, t.picApp)

    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_category_goods
    }

    override fun muItemViewType(position: Int, t: GoodsTypeTagEntity?): Int {
        return 0
    }
}
