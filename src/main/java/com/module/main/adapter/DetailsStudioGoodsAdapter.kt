/*
 * Binds each GoodsEntity to one row layout: image, category, sell text, price, a title with badge
 * drawables, and at most one promotional tag. convert fills the row, then setTag rebuilds the tag
 * container through getTagView. Every item reports view type 0, so this single layout applies to
 * all rows.
 */
package com.module.main.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.PriceUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.entity.GoodsEntity
import com.module.main.wedgets.FunReductionView
import com.module.main.wedgets.HeyView
import com.module.main.wedgets.PriceTextView

class DetailsStudioGoodsAdapter(mContext: Context, mDatas: List<GoodsEntity>) :
    BaseMultiItemAdapter<GoodsEntity>(mContext, mDatas) {
    override fun muLayoutId(itemType: Int): Int = R.layout.main_item_details_studio_goods
    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<PriceTextView>(R.id.tv_price)
        val layoutTag = holder.getView<LinearLayout>(R.id.layout_tag)
        holder.setImageUrl(R.id.iv_bg, t.goodsImg)
        holder.setText(R.id.tv_des, t.cateName)
        holder.setText(R.id.tv_bottom_text, t.sellText)
        tvPrice.setPriceText(t.sellPrice)
        // Badges are collected in order, ranked before presale, so with both flags set the list
        // has two entries and with neither it is empty.
        val list = arrayListOf<Int>()
        if (t.isRank == 1) {
            list.add(R.drawable.main_tg_shangbang)
        }
        if (t.type == 2) {
            list.add(R.drawable.main_tg_yushou)
        }
        TextUtil.setDrawableText(tvTitle, t.name, list)
        setTag(t, layoutTag)
    }

    private fun setTag(goods: GoodsEntity, tagView: LinearLayout) {
        // The holder is reused across items, so without clearing, tags from an earlier item would
        // stay and new ones would pile up.
        tagView.removeAllViews()
        // An activity tag needs both style and activeTag to be non-empty; failing that, a
        // non-empty vipCheap yields a member discount tag, and otherwise the container stays
        // empty.
        if (StringUtil.isNotEmpty(goods.style) && StringUtil.isNotEmpty(goods.activeTag)) {
            tagView.addView(getTagView(2, goods.activeTag!!))
        } else if (StringUtil.isNotEmpty(goods.vipCheap)) {
            tagView.addView(getTagView(1, "立减${PriceUtil.noZeroNum(goods.vipCheap)}元"))
        }
    }

    // 1: member discount tag, 2: activity tag, anything else: reduction tag
    fun getTagView(type: Int, content: String): View {
        when (type) {
            1 -> {
                val h = HeyView(mContext)
                h.setText(content)
                return h
            }

            2 -> {
                val tv = TextView(mContext)
                // getDimension returns pixels already scaled for the display, so the unit must be
                // PX rather than SP.
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mContext.resources.getDimension(com.module.common.R.dimen.sp_10)
                )
                tv.text = content
                tv.setPadding(
                    DpPxUtil.dip2px(mContext, 4f),
                    DpPxUtil.dip2px(mContext, 2f),
                    DpPxUtil.dip2px(mContext, 4f),
                    DpPxUtil.dip2px(mContext, 2f)
                )
                tv.setBackgroundResource(R.drawable.main_corner_14ff670b_1)
                tv.setTextColor(mContext.getColor(R.color.main_color_ff670b))
                return tv
            }
            else -> {
                // setTag passes only 1 or 2, so this branch is not reached from this adapter's own
                // binding.
                val liveTagView = FunReductionView(mContext)
                liveTagView.setText(content)
                return liveTagView
            }
        }
    }

    override fun muItemViewType(position: Int, t: GoodsEntity?): Int = 0
}
