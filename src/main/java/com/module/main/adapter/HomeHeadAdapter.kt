/*
 * Binds a home feed list that mixes three kinds of header block with goods cards, all held in one
 * GoodsEntity list. muItemViewType reads each entity's customType to pick a view type, and
 * muLayoutId turns that type into a layout. convert then fills the holder: header blocks hand
 * otherData to their custom view, while goods cards fill in the title badges, coupon tag, ad
 * marker, prices and an activity bar. The activity bar text is finally passed through
 * getDecimalPointSpannable so the part from the decimal point prints smaller. Any customType other
 * than the three header kinds becomes type 0, the goods card, which is the only type whose click
 * opens the goods detail page.
 */
package com.module.main.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.PriceUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.entity.GoodsCustomType
import com.module.main.entity.GoodsEntity
import com.module.main.entity.HotTypeEntity
import com.module.main.entity.RankEntity
import com.module.main.entity.TabTypeEntity
import com.module.main.wedgets.FunReductionView
import com.module.main.wedgets.HomeType2View
import com.module.main.wedgets.HotTypeView
import com.module.main.wedgets.PriceTextView
import com.module.main.wedgets.RankingView

import java.util.ArrayList

class HomeHeadAdapter(mContext: Context, mDatas: MutableList<GoodsEntity>)
    : BaseMultiItemAdapter<GoodsEntity>(mContext, mDatas) {


    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {
        // Each header branch casts otherData to the list type its view expects; only the list
        // itself is checked, not its elements, so customType and otherData must agree for the
        // entity.
        if (getItemViewType(position) == GoodsCustomType.TYPE_CATEGORY) {
            val mHomeTypeView = holder.getView<HomeType2View>(R.id.mHomeTypeView)
            mHomeTypeView.setData(t.otherData as MutableList<TabTypeEntity>).build()

        } else if (getItemViewType(position) == GoodsCustomType.TYPE_RANK) {
            val mRankingView = holder.getView<RankingView>(R.id.mRankingView)
            mRankingView.setData(t.otherData as List<RankEntity>)
        } else if (getItemViewType(position) == GoodsCustomType.TYPE_HOT) {
            val mHotTypeView = holder.getView<HotTypeView>(R.id.mHotTypeView)
            mHotTypeView.setData(t.otherData as List<HotTypeEntity>)
        } else {
            val mPriceTextView = holder.getView<TextView>(R.id.tv_discount_price)
            val mTitleView = holder.getView<TextView>(R.id.tv_title)
            val mPriceView = holder.getView<PriceTextView>(R.id.mPriceView)
            val layout_active = holder.getView<ConstraintLayout>(R.id.layout_active)
            val tv_active1 = holder.getView<TextView>(R.id.tv_active1)
            val tv_active2 = holder.getView<TextView>(R.id.tv_active2)
            val layout_tag = holder.getView<LinearLayout>(R.id.layout_tag)
            val tv_ad = holder.getView<TextView>(R.id.tv_ad)
            holder.setText(R.id.tv_salesNum, t.sellNum)
            holder.setText(R.id.tv_des, t.cateName)
            holder.setImageUrl(R.id.bg, t.picUrl)
            // Badge drawables for the title in display order: main_tg_shangbang first when isRank
            // is 1, then main_tg_yushou when type is 2.
            val list = ArrayList<Int>()
            if (t.isRank==1){
                list.add(R.drawable.main_tg_shangbang)
            }
            if (t.type==2){
                list.add(R.drawable.main_tg_yushou)
            }
            TextUtil.setDrawableText(mTitleView,t.name,list)
            // Holders are recycled, so tag views added for an earlier item are removed first;
            // without this, each rebind would stack another tag.
            layout_tag.removeAllViews()

            if (t.couponGoodsDTO != null) {
                layout_tag.visibility = View.VISIBLE
                val coupon = t.couponGoodsDTO
                // Coupon type 3 gets the FunReductionView widget; every other coupon type gets a
                // plain padded text tag.
                if (coupon != null && coupon.type == 3) {//满额减
                    val mHomeReduceView = FunReductionView(mContext)
                    layout_tag.addView(mHomeReduceView)
                    mHomeReduceView.setText(coupon.getTagContent(mContext))

                } else {//优惠券标签
                    val textView = TextView(mContext)
                    // getDimension already returns pixels, so the size is applied as PX; using an
                    // SP unit here would scale it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(com.module.common.R.dimen.sp_10))
                    layout_tag.addView(textView)
                    textView.setPadding(
                        DpPxUtil.dip2px(mContext, 4f),
                        DpPxUtil.dip2px(mContext, 2f),
                        DpPxUtil.dip2px(mContext, 4f),
                        DpPxUtil.dip2px(mContext, 2f)
                    )
                    textView.text = coupon?.getTagContent(mContext)
                    textView.setBackgroundResource(R.drawable.main_corner_14ff670b_1)
                    textView.setTextColor(mContext.getColor(R.color.main_color_ff670b))
                }
            } else {
                layout_tag.visibility = View.GONE
            }
            if (t.isAd){
                tv_ad.visibility=View.VISIBLE
            }else{
                tv_ad.visibility=View.GONE
            }



            mPriceView.setPriceText(t.sellPrice)

            // The line price is shown with a ￥ prefix only when it is non-empty; the text is also
            // cleared when hidden, so a recycled view keeps no old price.
            if (StringUtil.isEmpty(t.linePrice)) {
                mPriceTextView.text = ""
                mPriceTextView.visibility = View.GONE
            } else {
                mPriceTextView.visibility = View.VISIBLE
                mPriceTextView.text = "￥${t.linePrice}"
            }

            // Styles "1" to "4" set up the bar the same way: the text comes from getActiveText. A
            // secKillStatus of "2" picks the main background with the snapping-up label, and any
            // other status picks the yellow background with the main_begin_in_a_minute label.
            if (t.style == "1") {
                layout_active.visibility=View.VISIBLE
                tv_active1.text=t.getActiveText(mContext)
                if (t.secKillStatus == "2"){
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = mContext.getString(R.string.main_snapping_up)
                }else{
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text= mContext.getString(R.string.main_begin_in_a_minute)
                }
            }else if(t.style == "2"){
                layout_active.visibility=View.VISIBLE
                tv_active1.text=t.getActiveText(mContext)
                if (t.secKillStatus == "2"){
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = mContext.getString(R.string.main_snapping_up)
                }else{
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text= mContext.getString(R.string.main_begin_in_a_minute)
                }
            }else if(t.style == "3"){
                layout_active.visibility=View.VISIBLE
                tv_active1.text=t.getActiveText(mContext)
                if (t.secKillStatus == "2"){
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = mContext.getString(R.string.main_snapping_up)
                }else{
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text= mContext.getString(R.string.main_begin_in_a_minute)
                }
            }else if(t.style == "4"){
                layout_active.visibility=View.VISIBLE
                tv_active1.text=t.getActiveText(mContext)
                if (t.secKillStatus == "2"){
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text=mContext.getString(R.string.main_snapping_up)
                }else{
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text= mContext.getString(R.string.main_begin_in_a_minute)
                }
            }else if (StringUtil.isNotEmpty(t.vipCheap)){
                layout_active.visibility=View.VISIBLE
                layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                tv_active2.text= mContext.getString(R.string.main_members_enjoy)
                tv_active1.text="Hey+立减"+PriceUtil.noZeroNum(t.vipCheap)+"元"
            }else{
                // Only the bar is hidden; tv_active1 keeps its previous text, which the next step
                // still reformats.
                layout_active.visibility=View.GONE
            }
            // Reformats whatever tv_active1 now holds so its decimal part prints smaller.
            tv_active1.text=getDecimalPointSpannable(tv_active1.text.toString())
        }

        // The listener is set on every bind. It opens the detail page only for view type 0, the
        // goods card, using the id of the entity at the clicked position, so header blocks ignore
        // item clicks here.
        setClickItemListener { view, position ->
            if (getItemViewType(position) == 0) {
                GoodsDetailsActivity.startAction(getPositionData(position).id)
            }
        }
    }

    /**
     * 设置小数点显示小字样式
     */
    fun getDecimalPointSpannable(content: String?): SpannableString {
        // Text from the first "." up to, but not including, the last character is shrunk to sp_9
        // in pixels, which is the unit AbsoluteSizeSpan takes by default. Example: "Hey+立减5.5元"
        // splits into "Hey+立减5" and "5元", so the span runs from index 7 to 9 and covers ".5",
        // while "元" keeps full size. Null gives an empty string, and text without a dot comes back
        // unstyled.
        val size = mContext.resources.getDimension(com.module.common.R.dimen.sp_9).toInt()
        if (content == null) {
            return SpannableString("")
        }
        val spannableString = SpannableString(content)
        val split = spannableString.split(".")
        if (split.size < 2) {
            return spannableString
        }
        spannableString.setSpan(
            AbsoluteSizeSpan(size),
            split[0].length,
            spannableString.length - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Maps customType onto the three header types; any other value becomes 0, the goods card type
     * that the click handler in convert checks for.
     */
    override fun muItemViewType(position: Int, t: GoodsEntity): Int {
        return if (t.customType == GoodsCustomType.TYPE_CATEGORY) {
            GoodsCustomType.TYPE_CATEGORY
        } else if (t.customType == GoodsCustomType.TYPE_RANK) {
            GoodsCustomType.TYPE_RANK
        } else if (t.customType == GoodsCustomType.TYPE_HOT) {
            GoodsCustomType.TYPE_HOT
        } else {
            0
        }
    }

    /**
     * Must cover every value muItemViewType can return; type 0 and anything unrecognized fall back
     * to the goods card layout.
     */
    override fun muLayoutId(itemType: Int): Int {
        when (itemType) {
            GoodsCustomType.TYPE_CATEGORY -> {
                return R.layout.main_item_home_category
            }
            GoodsCustomType.TYPE_RANK -> {
                return R.layout.main_item_home_rank
            }
            GoodsCustomType.TYPE_HOT -> {
                return R.layout.main_item_home_hot
            }

            else -> return R.layout.main_item_home_goode
        }
    }
}
