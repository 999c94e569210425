/*
 * Binds single tag cells, each with an icon and a title, for the nested grids in HomeTagAdapter.
 * Each cell is sized to a fifth of the screen width, and clicks are routed through
 * AppTypeGotoUtil.linkUrl according to the tag's skipType.
 */
package com.module.main.adapter

import android.content.Context
import android.widget.RelativeLayout

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.SystemUtil
import com.module.common.utils.AppTypeGotoUtil
import com.module.main.R
import com.module.main.entity.TabTypeEntity

/**
 * 首页标签单行标签
 */
class HomeTagSingleAdapter(mContext: Context, mDatas: MutableList<TabTypeEntity>)
    : BaseMultiItemAdapter<TabTypeEntity>(mContext, mDatas) {
    override fun convert(holder: ViewHolder, t: TabTypeEntity, position: Int) {

        val layout_tag:RelativeLayout = holder.getView(R.id.layout_tag)
        val screenWidth = SystemUtil.getScreenWidth(mContext)
        val layoutParams = layout_tag.layoutParams
        // The width is (screen width − dp_20) / 5, truncated; on a 1080 px screen with dp_20 at 60
        // px, each cell is 204 px wide.
        layoutParams.width = ((screenWidth - mContext.resources.getDimension(com.module.common.R.dimen.dp_20)) / 5).toInt()
        layout_tag.layoutParams = layoutParams

        holder.setImageUrl(R.id.avatar,t.icon)
        holder.setText(R.id.tv_title,t.name)
        // skipType "0", "1" and "2" map to linkUrl's second argument "1", "2" and "3"; any other
        // skipType does nothing on click. The entry is read from the adapter's list at the clicked
        // position, not from the item bound here.
        setClickItemListener { _, position ->
            if (mDatas[position].skipType=="0") {
                AppTypeGotoUtil.linkUrl(mDatas[position].url,  "1")
            } else if (mDatas[position].skipType=="1") {
                AppTypeGotoUtil.linkUrl(mDatas[position].url,  "2")
            } else if (mDatas[position].skipType=="2") {
                AppTypeGotoUtil.linkUrl(mDatas[position].url,  "3")
            }
        }

    }
    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_single_tab
    }

    override fun muItemViewType(position: Int, t: TabTypeEntity): Int {
        return 0
    }
}
