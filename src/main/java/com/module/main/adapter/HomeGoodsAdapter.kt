/*
 * Binds a mixed home feed of GoodsEntity rows to a RecyclerView, picking a layout for each row
 * from the entity's customType. Four special row kinds (category, rank, hot, search banner) carry
 * their payload in otherData, which convert casts to the list type that row's custom view expects.
 * Every other type is drawn as a goods card: title icons, coupon tag, ad marker, prices and an
 * activity strip, whose first text then gets a smaller decimal part from getDecimalPointSpannable.
 * When the list uses a staggered grid, onViewAttachedToWindow makes the four special rows span all
 * columns.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.AppTypeGotoUtil
import com.module.common.utils.PriceUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.entity.BannerEntity
import com.module.main.entity.GoodsCouponEntity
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
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class HomeGoodsAdapter(mContext: Context?, mDatas: List<GoodsEntity>?) :
    BaseMultiItemAdapter<GoodsEntity>(mContext, mDatas) {

    /**
     * Runs on every bind, with the view type that muItemViewType derived from customType. The
     * unchecked casts of otherData throw ClassCastException at bind time if an entity's payload
     * does not match its customType, so producers must pair the two.
     */
    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {
        if (getItemViewType(position) == GoodsCustomType.TYPE_CATEGORY) {
            val homeTypeView: HomeType2View = holder.getView(R.id.mHomeTypeView)
            val tabTypes: MutableList<TabTypeEntity> =
                t.otherData as MutableList<TabTypeEntity>
            // setData returns a builder-style object, and the tabs are only rendered once build()
            // is called, so the chain must stay intact.
            homeTypeView.setData(tabTypes)
                .build()
        } else if (getItemViewType(position) == GoodsCustomType.TYPE_RANK) {
            val mRankingView: RankingView = holder.getView(R.id.mRankingView)
            val rankEntities: List<RankEntity> =
                t.otherData as List<RankEntity>
            mRankingView.setData(rankEntities)
        } else if (getItemViewType(position) == GoodsCustomType.TYPE_HOT) {
            val mHotTypeView: HotTypeView = holder.getView(R.id.mHotTypeView)
            val hotTypeEntities: List<HotTypeEntity> =
                t.otherData as List<HotTypeEntity>
            mHotTypeView.setData(hotTypeEntities)
        } else if (getItemViewType(position) == GoodsCustomType.TYPE_SEARCH_BANNER) {
            val bannerEntities: ArrayList<BannerEntity> =
                t.otherData as ArrayList<BannerEntity>
            val adapter = BannerRoundAdapter(mContext, bannerEntities, 6)
            val banner: Banner<BannerEntity, BannerRoundAdapter> =
                holder.getView(R.id.mBanner)
            // The cast requires the adapter to be built with an AppCompatActivity context,
            // otherwise this row crashes. Each bind creates a fresh BannerRoundAdapter and
            // registers the banner with the activity lifecycle again; the click listener forwards
            // each banner's skipUrl and skipType to AppTypeGotoUtil.
            banner.addBannerLifecycleObserver(mContext as AppCompatActivity)
                .setAdapter(adapter)

            // 点击轮播图跳转
            banner.setOnBannerListener { data, position ->
                AppTypeGotoUtil.linkUrl(
                    data.skipUrl,
                    data.skipType
                )
            }
        } else {
            // Any view type not matched above lands here, so these ids must exist in
            // main_item_home_goode, the fallback layout from muLayoutId.
            val tv_discount_price = holder.getView<TextView>(R.id.tv_discount_price)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val mPriceView = holder.getView<PriceTextView>(R.id.mPriceView)
            val layout_active = holder.getView<ConstraintLayout>(R.id.layout_active)
            val tv_active1 = holder.getView<TextView>(R.id.tv_active1)
            val tv_active2 = holder.getView<TextView>(R.id.tv_active2)
            val layout_tag = holder.getView<LinearLayout>(R.id.layout_tag)
            val tv_ad = holder.getView<TextView>(R.id.tv_ad)

            // 销量
            holder.setText(R.id.tv_salesNum, t.sellNum)
            holder.setText(R.id.tv_des, t.cateName)
            holder.setImageUrl(R.id.bg, t.picUrl)
            // 设置图标
            val drawables: MutableList<Int> =
                ArrayList<Int>()
            // Icons are collected in a fixed order, rank badge first and then presale. With
            // neither flag set, an empty list is passed and the title is drawn with no icons.
            if (t.isRank == 1) {
                drawables.add(R.drawable.main_tg_shangbang)
            }
            if (t.type == 2) {
                drawables.add(R.drawable.main_tg_yushou)
            }
            TextUtil.setDrawableText(tvTitle, t.name, drawables)

            // 优惠标签
            layout_tag.removeAllViews()
            // layout_tag was emptied just above because holders are recycled. Without that, tags
            // from earlier bindings would pile up in the container.
            if (t.couponGoodsDTO != null) {
                layout_tag.visibility = View.VISIBLE
                val couponGoodsDTO: GoodsCouponEntity? = t.couponGoodsDTO
                // Coupon type 3 gets a FunReductionView. Any other type gets a plain TextView
                // built in code with a 10sp size, 4dp by 2dp padding, and orange text on a rounded
                // background.
                if (couponGoodsDTO != null && couponGoodsDTO.type == 3) {
                    val funReductionView =
                        FunReductionView(
                            mContext
                        )
                    layout_tag.addView(funReductionView)
                    funReductionView.setText(couponGoodsDTO.getTagContent(mContext))
                } else {
                    val tagView =
                        TextView(
                            mContext
                        )
                    // COMPLEX_UNIT_PX is needed because getDimension already returns pixels for
                    // sp_10. Passing that value as sp would scale it twice.
                    tagView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimension(com.module.common.R.dimen.sp_10)
                    )
                    layout_tag.addView(tagView)
                    tagView.setPadding(
                        DpPxUtil.dip2px(
                            mContext,
                            4f
                        ),
                        DpPxUtil.dip2px(
                            mContext,
                            2f
                        ),
                        DpPxUtil.dip2px(
                            mContext,
                            4f
                        ), DpPxUtil.dip2px(mContext, 2f)
                    )
                    var tagContent: String? = null
                    if (couponGoodsDTO != null) {
                        tagContent = couponGoodsDTO.getTagContent(mContext)
                    }
                    tagView.setText(tagContent)
                    tagView.setBackgroundResource(R.drawable.main_corner_14ff670b_1)
                    tagView.setTextColor(mContext.getColor(R.color.main_color_ff670b))
                }
            } else {
                layout_tag.visibility = View.GONE
            }

            // 推广标识
            if (t.isAd) {
                tv_ad.visibility = View.VISIBLE
            } else {
                tv_ad.visibility = View.GONE
            }

            // 售价
            mPriceView.setPriceText(t.sellPrice)
            // 折扣价
            if (StringUtil.isEmpty(t.linePrice)) {
                // The text is cleared as well as hidden, so a recycled view keeps no old line
                // price. A non-empty linePrice such as "99" is shown as "￥99".
                tv_discount_price.text = ""
                tv_discount_price.visibility = View.GONE
            } else {
                tv_discount_price.visibility = View.VISIBLE
                tv_discount_price.text = "￥" + t.linePrice
            }

            // 活动信息展示
            val context = mContext
            // Styles "1" to "4" all show the strip with getActiveText. In each, secKillStatus "2"
            // picks the regular background and the snapping-up label, and any other status picks
            // the yellow background and the begin-in-a-minute label. Any other style falls through
            // to the member-price branch.
            if (t.style == "1") {
                layout_active.visibility = View.VISIBLE
                tv_active1.setText(t.getActiveText(context))
                if (t.secKillStatus == "2") {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = context.getString(R.string.main_snapping_up)
                } else {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text = context.getString(R.string.main_begin_in_a_minute)
                }
            } else if (t.style == "2") {
                layout_active.visibility = View.VISIBLE
                tv_active1.setText(t.getActiveText(context))
                if (t.secKillStatus == "2") {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = context.getString(R.string.main_snapping_up)
                } else {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text = context.getString(R.string.main_begin_in_a_minute)
                }
            } else if (t.style == "3") {
                layout_active.visibility = View.VISIBLE
                tv_active1.setText(t.getActiveText(context))
                if (t.secKillStatus == "2") {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = context.getString(R.string.main_snapping_up)
                } else {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text = context.getString(R.string.main_begin_in_a_minute)
                }
            } else if (t.style == "4") {
                layout_active.visibility = View.VISIBLE
                tv_active1.setText(t.getActiveText(context))
                if (t.secKillStatus == "2") {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = context.getString(R.string.main_snapping_up)
                } else {
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom_yellow)
                    tv_active2.text = context.getString(R.string.main_begin_in_a_minute)
                }
            } else {
                // With a non-empty vipCheap, the strip shows the members label and "Hey+立减", then
                // the amount after PriceUtil.noZeroNum, then "元".
                if (StringUtil.isNotEmpty(t.vipCheap)) {
                    layout_active.visibility = View.VISIBLE
                    layout_active.setBackgroundResource(R.drawable.main_icon_goods_bottom)
                    tv_active2.text = context.getString(R.string.main_members_enjoy)
                    tv_active1.text =
                        "Hey+立减" + PriceUtil.noZeroNum(t.vipCheap) + "元"
                } else {
                    // When the strip is hidden, tv_active1 keeps whatever text it had. That text
                    // still passes through getDecimalPointSpannable below.
                    layout_active.visibility = View.GONE
                }
            }
            //设置小数
            tv_active1.setText(getDecimalPointSpannable(tv_active1.text.toString()))
        }

        // 点击事件
        setClickItemListener { v, position ->
            if (getItemViewType(position) == 0) {
                // This listener is set again on every bind. A tap only opens the details screen
                // when the tapped row's view type is 0, and the id is read from that position's
                // entity.
                GoodsDetailsActivity.startAction(
                    getPositionData(
                        position
                    ).id
                )
            }
        }
    }

    /**
     * Shrinks everything from the first dot up to, but not including, the last character to the
     * sp_9 pixel size. For "12.50元" (length 6), the split gives "12" and "50元", so the span covers
     * indices 2 to 4, ".50", while "元" keeps the normal size. Null gives an empty string. Text
     * without a dot is returned unchanged.
     */
    fun getDecimalPointSpannable(content: String?): SpannableString {
        val decimal: Int =
            mContext.getResources().getDimension(com.module.common.R.dimen.sp_9).toInt()
        if (content == null) return SpannableString("")
        val spannableString = SpannableString(content)
        var arr: List<String> = spannableString.split(".")
        if (arr.size < 2) return spannableString
        spannableString.setSpan(
            AbsoluteSizeSpan(decimal),
            arr[0].length,
            spannableString.length - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The entity's customType is used as the view type directly. getItemViewType, muLayoutId and
     * onViewAttachedToWindow therefore all compare against GoodsCustomType constants.
     */
    override fun muItemViewType(position: Int, t: GoodsEntity): Int {
        return t.customType
    }

    /**
     * Each of the four special types has its own layout. Every other value, including unknown
     * ones, gets the goods card layout, which matches convert's final else branch.
     */
    override fun muLayoutId(itemType: Int): Int {
        if (itemType == GoodsCustomType.TYPE_CATEGORY) return R.layout.main_item_home_category
        if (itemType == GoodsCustomType.TYPE_RANK) return R.layout.main_item_home_rank
        if (itemType == GoodsCustomType.TYPE_HOT) return R.layout.main_item_home_hot
        if (itemType == GoodsCustomType.TYPE_SEARCH_BANNER) return R.layout.main_item_search_banner
        return R.layout.main_item_home_goode
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewType = holder.itemViewType
        // Only the four special row types are widened. Goods cards keep the span the layout
        // manager gives them.
        if (viewType == GoodsCustomType.TYPE_CATEGORY || viewType == GoodsCustomType.TYPE_RANK || viewType == GoodsCustomType.TYPE_HOT || viewType == GoodsCustomType.TYPE_SEARCH_BANNER) {
            //主动设置holder所有item占满屏幕
            val lp = holder.itemView.layoutParams
            //为了防止类型转换异常，这里做一个是否是StaggeredGridLayoutManager LayoutParams的判断
            if (lp != null
                && lp is StaggeredGridLayoutManager.LayoutParams
            ) {
                // Full span makes the row cover every column of the staggered grid. The instance
                // check skips this for other layout managers, whose params would fail the cast.
                lp.isFullSpan = true
            }
        }
    }
}
