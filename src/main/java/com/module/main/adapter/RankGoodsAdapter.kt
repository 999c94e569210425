/*
 * Binds ranked goods rows: image, category, title with a presale badge, line price, sell price,
 * rank number and icon, ad marker, two statistic tags and one promotion tag. The adapter's type
 * field picks which statistics the two tags show, so it should be set before rows bind. setTag
 * clears the tag layout and adds at most one view, which getTagView builds from one of three
 * widget kinds. setEmpty supplies the title for the empty-state view.
 */
package com.module.main.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.lib_base.base.recycler.BaseEmptyAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.NumberUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.wedgets.ErrorCustomView
import com.module.common.utils.PriceUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.entity.GoodsEntity
import com.module.main.wedgets.FunReductionView
import com.module.main.wedgets.HeyView
import com.module.main.wedgets.PriceTextView

class RankGoodsAdapter(mContext: Context, mDatas: MutableList<GoodsEntity>) : BaseEmptyAdapter<GoodsEntity>(mContext, mDatas) {
    /**
     * "1", "2" and "4" show total sales plus recent sales over 7 days, 24 hours and 3 days; "3",
     * the default, shows interest counts. Any other value leaves both tag texts as they were.
     */
    var type = "3"


    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_rank_goods
    }

    override fun muItemViewType(position: Int, t: GoodsEntity): Int {
        return 0
    }

    /**
     * The empty-state view may be null, in which case no title is set.
     */
    override fun setEmpty(mErrorCustomView: ErrorCustomView?) {
        mErrorCustomView?.setTitle("暂无商品上榜")
    }

    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {
        val ivMark = holder.getView<ImageView>(R.id.iv_mark)
        val tvPrice = holder.getView<PriceTextView>(R.id.tv_price)
        val tvTag1 = holder.getView<TextView>(R.id.tv_tag1)
        val tvTag2 = holder.getView<TextView>(R.id.tv_tag2)
        val tvAd = holder.getView<TextView>(R.id.tv_ad)
        val tvDiscountPrice = holder.getView<TextView>(R.id.tv_discount_price)
        val linearlayoutTag = holder.getView<LinearLayout>(R.id.layout_tag)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        holder.setImageUrl(R.id.iv_bg, t.picUrl)

        holder.setText(R.id.tv_des, t.cateName)
        // Badge drawables passed to TextUtil.setDrawableText with the name; only goods of type 2
        // add the presale badge, otherwise the list stays empty.
        var list: MutableList<Int> = mutableListOf()


        if (t.type == 2) {
            list.add(R.drawable.main_tg_yushou)
        }

        TextUtil.setDrawableText(tvTitle, t.name, list)

        // An empty line price hides the view and clears its text; linePrice "12.5" shows as
        // "￥12.5".
        if (StringUtil.isEmpty(t.linePrice)) {
            tvDiscountPrice.text = ""
            tvDiscountPrice.visibility = View.GONE
        } else {
            tvDiscountPrice.visibility = View.VISIBLE
            tvDiscountPrice.text = "￥" + t.linePrice
        }



        tvPrice.setPriceText(t.sellPrice)

        // The rank shown is 1-based: position 0 shows "1".
        holder.setText(R.id.tv_num, (position + 1).toString())

        // Positions 0 to 2 get their own rank icons, and every later row shares the fourth icon.
        when (position) {
            0 -> ivMark.setImageResource(R.drawable.main_icon_rank1)
            1 -> ivMark.setImageResource(R.drawable.main_icon_rank2)
            2 -> ivMark.setImageResource(R.drawable.main_icon_rank3)
            else -> {
                ivMark.setImageResource(R.drawable.main_icon_rank4)
            }
        }
        if (t.isAd) {
            tvAd.visibility = View.VISIBLE
        } else {
            tvAd.visibility = View.GONE
        }

        // The recent-sales argument is the period label joined to nums, so type "2" with nums "35"
        // passes "24小时35" into the format string.
        if (type == "1") {
            tvTag1.text = mContext.getString(R.string.main_total_sell_num_s, t.salesNum)
            tvTag2.text = mContext.getString(R.string.main_lately_sell_num_s, "7日" + t.nums)
        } else if (type == "2") {
            tvTag1.text = mContext.getString(R.string.main_total_sell_num_s, t.salesNum)
            tvTag2.text = mContext.getString(R.string.main_lately_sell_num_s, "24小时" + t.nums)
        } else if (type == "3") {
            tvTag1.text = mContext.getString(R.string.main_interest_total_num_s, NumberUtil.getNumString(t.interestNums))
            tvTag2.text = mContext.getString(R.string.main_interest_date_num_s, NumberUtil.getNumString(t.interestSum))
        } else if (type == "4") {
            tvTag1.text = mContext.getString(R.string.main_total_sell_num_s, t.salesNum)
            tvTag2.text = mContext.getString(R.string.main_lately_sell_num_s, "3日" + t.nums)
        }

        setTag(t, linearlayoutTag)

    }

    /**
     * The layout is emptied first because holders are reused, and at most one tag is added, by
     * priority: a non-empty style gives the limited special-price tag; otherwise vipCheap gives
     * "立减…元" with trailing zeros removed by noZeroNum; otherwise a coupon gives its own tag text.
     * With none of these, the layout stays empty.
     */
    private fun setTag(goods: GoodsEntity, tagView: LinearLayout) {
        tagView.removeAllViews()

        if (StringUtil.isNotEmpty(goods.style)) {
            tagView.addView(getTagView(2, "限时特价"))
        } else if (StringUtil.isNotEmpty(goods.vipCheap)) {
            tagView.addView(getTagView(1, "立减" + PriceUtil.noZeroNum(goods.vipCheap) + "元"))
        } else if (goods.couponGoodsDTO != null) {
            tagView.addView(getTagView(3, goods.couponGoodsDTO?.getTagContent(mContext)!!))
        }
    }

    /**
     * Type 1 builds a HeyView, type 2 a TextView styled in code, and type 3 or any other value a
     * FunReductionView, each showing content.
     */
    fun getTagView(type: Int, content: String): View {
        var view: View

        when (type) {
            1 -> {
                val heyView = HeyView(mContext)
                heyView.setText(content)
                return heyView
            }
            2 -> {
                view = TextView(mContext)
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(com.module.common.R.dimen.sp_10))
                view.setText(content)
                // The padding is 4dp left and right and 2dp top and bottom, converted to pixels.
                view.setPadding(DpPxUtil.dip2px(mContext, 4f), DpPxUtil.dip2px(mContext, 2f), DpPxUtil.dip2px(mContext, 4f), DpPxUtil.dip2px(mContext, 2f))
                view.setBackgroundResource(R.drawable.main_corner_14ff670b_1)
                view.setTextColor(mContext.getColor(R.color.main_color_ff670b))
                return view
            }
            3 -> {
                val funReductionView = FunReductionView(mContext)
                funReductionView.setText(content)

                return funReductionView
            }
            else -> {
                val funReductionView = FunReductionView(mContext)
                funReductionView.setText(content)

                return funReductionView
            }
        }

    }


}
