/*
 * Binds special-offer goods cards in an adapter that shows a fixed empty message when there is no
 * data. convert fills the image, texts, price, an optional line price and an ad label, then
 * prefixes the title with rank and pre-sale icons. setTag rebuilds the row of promotion tags from
 * the goods' style, member discount and coupon, and getTagView builds each tag view by type.
 * Tapping a card opens GoodsDetailsActivity with the item's id.
 */
package com.module.main.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.lib.lib_base.base.recycler.BaseEmptyAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.wedgets.ErrorCustomView
import com.module.common.utils.PriceUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.entity.GoodsEntity
import com.module.main.wedgets.FunReductionView
import com.module.main.wedgets.HeyView
import com.module.main.wedgets.PriceTextView

class SpecialGoodsTypeAdapter(
    mContext: Context?,
    mDatas: MutableList<GoodsEntity>?
) :
    BaseEmptyAdapter<GoodsEntity>(mContext, mDatas) {
    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_special_goods_type
    }

    override fun setEmpty(mErrorCustomView: ErrorCustomView?) {
        mErrorCustomView?.setErrorText("暂无数据", "")
    }

    override fun muItemViewType(position: Int, t: GoodsEntity?): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {
        val tvTitle =
            holder?.getView<android.widget.TextView>(R.id.tv_title)
        val tvPrice =
            holder?.getView<PriceTextView>(R.id.tv_price)
        val tvDiscountPrice =
            holder?.getView<android.widget.TextView>(R.id.tv_discount_price)
        val layoutTag =
            holder?.getView<LinearLayout>(R.id.layout_tag)
        val tvAd =
            holder?.getView<android.widget.TextView>(R.id.tv_ad)

        holder?.setImageUrl(R.id.iv_bg, t.picUrl)
        holder?.setText(R.id.tv_des, t.cateName)
        holder?.setText(R.id.tv_bottom_text, t.sellText)
        tvPrice?.setPriceText(t.sellPrice)

        // Cleared as well as hidden when there is no line price; otherwise it is shown with a
        // currency sign before the value.
        if (StringUtil.isEmpty(t.linePrice)) {
            tvDiscountPrice?.text = ""
            tvDiscountPrice?.visibility = View.GONE
        } else {
            tvDiscountPrice?.visibility = View.VISIBLE
            tvDiscountPrice?.text = "￥" + t.linePrice
        }

        if (t.isAd) {
            tvAd?.visibility = View.VISIBLE
        } else {
            tvAd?.visibility = View.GONE
        }

        // The order is fixed: the rank icon comes before the pre-sale icon when both apply.
        val imageDrawables = arrayListOf<Int>()
        if (t.isRank == 1) {
            imageDrawables.add(R.drawable.main_tg_shangbang)
        }
        if (t.type == 2) {
            imageDrawables.add(R.drawable.main_tg_yushou)
        }
        TextUtil.setDrawableText(tvTitle!!, t.name, imageDrawables)

        setTag(t, layoutTag!!)
        // Looks the item up by the clicked index through getPositionData rather than using the
        // bound t.
        setClickItemListener { view, i ->
            GoodsDetailsActivity.startAction(getPositionData(i).id)
        }
    }

    private fun setTag(goods: GoodsEntity, tagView: LinearLayout) {
        // Cleared first because a recycled row still holds the tags of the item it showed before.
        tagView.removeAllViews()
        // At most one leading tag is added. A non-empty style wins and shows activeTag, or an
        // empty string if it is null, as a type-2 tag. Only without a style does a non-empty
        // vipCheap give a type-1 tag with the amount formatted by PriceUtil.noZeroNum.
        if (StringUtil.isNotEmpty(goods.style)) {
            tagView?.addView(getTagView(2, goods.activeTag.orEmpty()))
        } else if (StringUtil.isNotEmpty(goods.vipCheap)) {
            tagView?.addView(getTagView(1, "立减${PriceUtil.noZeroNum(goods.vipCheap)}元"))
        }

        // Coupon types 2 and 3 add a second tag; any other type adds none.
        if (goods.couponGoodsDTO != null) {
            if (goods.couponGoodsDTO!!.type == 2) {
                val view = getTagView(2, goods.couponGoodsDTO!!.getTagContent(mContext))
                tagView?.addView(view)
                // The margin is set after addView because adding a view with no layout params lets
                // the LinearLayout create LinearLayout.LayoutParams for it, which makes this cast
                // valid.
                val lpView = view.layoutParams as LinearLayout.LayoutParams
                lpView.marginStart = mContext.resources.getDimension(com.module.common.R.dimen.dp_4).toInt()
                view.layoutParams = lpView
            } else if (goods.couponGoodsDTO!!.type == 3) {
                val view = getTagView(3, goods.couponGoodsDTO!!.getTagContent(mContext))
                tagView?.addView(view)
                val lpView = view.layoutParams as LinearLayout.LayoutParams
                lpView.marginStart = mContext.resources.getDimension(com.module.common.R.dimen.dp_4).toInt()
                view.layoutParams = lpView
            }
        }
    }

    fun getTagView(type: Int, content: String): View {
        // Type 1 gives a HeyView, type 2 a styled TextView, and every other value, such as coupon
        // type 3, a FunReductionView.
        return when (type) {
            1 -> {
                val views = HeyView(mContext)
                views.setText(content)
                views
            }
            2 -> {
                val views = android.widget.TextView(mContext)
                // getDimension already returns pixels, so the size is set in pixel units to avoid
                // scaling it a second time.
                views.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(com.module.common.R.dimen.sp_10))
                views.text = content
                views.setPadding(
                    DpPxUtil.dip2px(mContext, 4f),
                    DpPxUtil.dip2px(mContext, 2f),
                    DpPxUtil.dip2px(mContext, 4f),
                    DpPxUtil.dip2px(mContext, 2f)
                )
                views.setBackgroundResource(R.drawable.main_corner_14ff670b_1)
                views.setTextColor(mContext.getColor(R.color.main_color_ff670b))
                views
            }
            else -> {
                val views = FunReductionView(mContext)
                views.setTextPadding(
                    DpPxUtil.dip2px(mContext, 4f),
                    DpPxUtil.dip2px(mContext, 2f),
                    DpPxUtil.dip2px(mContext, 4f),
                    DpPxUtil.dip2px(mContext, 2f)
                )
                views.setText(content)
                views
            }
        }
    }
}
