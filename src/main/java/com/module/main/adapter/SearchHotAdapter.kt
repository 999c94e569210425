/*
 * Binds the hot-search goods list: each row shows the goods name, picture, a studio name cut to
 * ten characters, a heat value with a fixed suffix, an optional title icon and a rank badge. The
 * ranking depends on the first item in the list. When its isTop is "1", that item takes position 0
 * with its own badge and numbered ranks start at position 1; otherwise ranks start at position 0.
 * getItemCount uses the same flag to cap a 21-item list at 20 rows.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StringUtil
import com.module.main.R
import com.module.main.entity.SearchGoodsEntity

class SearchHotAdapter(mContext: Context?, mDatas: MutableList<SearchGoodsEntity>?) :
    BaseMultiItemAdapter<SearchGoodsEntity>(mContext, mDatas) {
    override fun muItemViewType(position: Int, t: SearchGoodsEntity?): Int {
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_search_hot
    }

    override fun convert(holder: ViewHolder, t: SearchGoodsEntity, position: Int) {
        val iv_mark = holder?.getView<android.widget.ImageView>(R.id.iv_mark)
        val tv_mark = holder?.getView<android.widget.TextView>(R.id.tv_mark)
        val iv_title = holder?.getView<android.widget.ImageView>(R.id.iv_title)
        holder?.setText(R.id.tv_title, t.goodsName)
        holder?.setImageUrl(R.id.iv_bg, t.goodsPic)
        // Names longer than ten characters keep the first ten plus "...", so a 12-character name
        // shows as 13 characters; shorter, empty or missing names are set as they are.
        if (StringUtil.isNotEmpty(t.studioName)) {
            if (t.studioName.length > 10) {
                var name = t.studioName.substring(0, 10)
                name += "..."
                holder?.setText(R.id.tv_des, name)
            } else {
                holder?.setText(R.id.tv_des, t.studioName)
            }
        } else {
            holder?.setText(R.id.tv_des, t.studioName)
        }
        holder?.setText(R.id.tv_hot_num, "${t.heat}热度")
        // Hidden on every bind so a recycled row never keeps a number from an earlier position;
        // only the numbered-rank branches below show it again.
        tv_mark?.setVisibility(View.GONE)
        if (StringUtil.isEmpty(t.icon)) {
            iv_title?.setVisibility(View.GONE)
        } else {
            GlideUtil.loadRemoteImage(mContext, t.icon, iv_title)
            iv_title?.setVisibility(View.VISIBLE)
        }
        // With a pinned first item the shown number equals the position, so position 4 shows "4";
        // in the other branch position 3 shows "4".
        if (mDatas!![0].isTop == "1") {
            when (position) {
                0 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_bu)
                }
                1 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_1)
                }
                2 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_2)
                }
                3 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_3)
                }
                else -> {
                    tv_mark?.setVisibility(View.VISIBLE)
                    tv_mark?.text = position.toString()
                    iv_mark?.setImageResource(R.drawable.main_icon_bg_num)
                }
            }

        } else {
            when (position) {
                0 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_1)
                }
                1 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_2)
                }
                2 -> {
                    iv_mark?.setImageResource(R.drawable.main_icon_3)
                }
                else -> {
                    tv_mark?.setVisibility(View.VISIBLE)
                    tv_mark?.text = (position + 1).toString()
                    iv_mark?.setImageResource(R.drawable.main_icon_bg_num)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: 21 items whose first item is not marked "1" show 20 rows; 21 items with a
        // pinned first item, or a list of any other size, show all of them.
        return if (mDatas!!.size == 21 && mDatas!![0].isTop != "1") {
            20
        } else {
            mDatas!!.size
        }
    }
}
