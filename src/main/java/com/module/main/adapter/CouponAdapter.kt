/*
 * Binds a coupon list where each row uses one of three layouts. muItemViewType picks 0, 1 or 2
 * from scopeType, type and the goods count, and muLayoutId inflates the matching layout. convert
 * then sends the row to platformCoupon, platformGoodsCoupon or studioGoodsCoupon. All three
 * binders use couponStatus for the status button, and each one posts a CouponCenterItemEvent on
 * EventBus with the row position and item when that button is tapped, so subscribers do the
 * claiming or using. The multi-goods binder nests a horizontal RecyclerView fed by
 * CouponStudioGoodsAdapter.
 */
package com.module.main.adapter

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.SpaceItemDecoration
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.DpPxUtil
import com.lib.lib_base.utils.TimeUtil
import com.module.common.utils.AppUtil
import com.module.common.utils.NumUtil
import com.module.common.utils.PriceUtil
import com.module.common.wedgets.TextAndPictureUtil
import com.module.main.R
import com.module.main.entity.CouponDetailBean
import com.module.main.event.CouponCenterItemEvent
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus

class CouponAdapter(mContext: Context, listData: List<CouponDetailBean>) :
    BaseMultiItemAdapter<CouponDetailBean>(mContext, listData) {

    /**
     * Converted to pixels because AbsoluteSizeSpan(int) takes a pixel size; platformGoodsCoupon
     * uses it to resize part of the special price.
     */
    private var priceFontSize: Int = DpPxUtil.sp2px(mContext, 18f) //设置优惠样式字体大小
    private var discountFontSize: Int = DpPxUtil.sp2px(mContext, 40f) //折扣字体大小
    /**
     * Pixel gap passed to SpaceItemDecoration for the nested goods list in studioGoodsCoupon.
     */
    private var goodsListSpace: Int = DpPxUtil.dip2px(mContext, 16f) //商品间距

    /**
     * These numbers match the binders in convert: 1 is the single-goods layout, 2 is the
     * multi-goods studio layout, and any other value is the plain coupon layout.
     */
    override fun muLayoutId(itemType: Int): Int {
        return when (itemType) {
            1 -> R.layout.item_coupon_goods_platform
            2 -> R.layout.item_coupon_goods_studio
            else -> R.layout.item_coupon
        }
    }

    /**
     * With scopeType 2, the row type depends only on the goods count: 1 good gives 1, and more
     * than 1 gives 2. A null goods list counts as no goods here.
     */
    override fun muItemViewType(position: Int, item: CouponDetailBean?): Int {
        // A null item falls back to the plain coupon layout.
        if (item == null) {
            return 0
        }
        if (item.scopeType == 2) {
            Logger.i("优惠券 工作室goods:${item.goods?.size} name:${item.name}")
            var itemViewType = 1
            if ((item.goods?.size ?: 0) > 1) {
                itemViewType = 2
            }
            return itemViewType
        } else
            return platformType(item)
    }

    //平台商品优惠券类型
    private fun platformType(item: CouponDetailBean): Int {
        // When scopeType is not 2, only types 3 and 6 get a goods layout. For example, type 3 with
        // three goods gives 2, type 6 with null goods gives 1, and type 1 always gives 0.
        if (item.type == 6 || item.type == 3) {
            var itemViewType = 1
            if ((item.goods?.size ?: 0) > 1) {
                itemViewType = 2
            }
            return itemViewType
        }
        return 0
    }

    override fun convert(holder: ViewHolder, item: CouponDetailBean, position: Int) {
        // Dispatches on the row's view type so the binder matches the layout inflated for it. A
        // type-1 row with null or empty goods binds only its status button.
        when (getItemViewType(position)) {
            1 -> {
                platformGoodsCoupon(holder, item)
            }
            2 -> {
                studioGoodsCoupon(holder, item)
            }
            else -> {
                platformCoupon(holder, item)
            }
        }

    }

    //工作室多个商品的优惠券
    private fun studioGoodsCoupon(holder: ViewHolder, item: CouponDetailBean) {
        holder.setText(R.id.item_tv_coupon_studio_limit, "满${PriceUtil.noZeroNum(item.leastCost)}元可用")
        val tvDiscount = holder.getView(R.id.item_tv_coupon_studio_discount) as TextView
        val tvPriceSymol = holder.getView(R.id.tv_price_symbol) as TextView
        val tvPrceiZhe = holder.getView(R.id.tv_price_zhe) as TextView
        couponType(item, tvDiscount, tvPriceSymol, tvPrceiZhe)

        val tvStatus = holder.getView(R.id.item_tv_coupon_studio_status) as TextView

        // The lambda reads holder.layoutPosition at click time, not at bind time, so the event
        // carries the row's current position. Each bind replaces the previous listener.
        tvStatus.setOnClickListener {
            EventBus.getDefault().post(CouponCenterItemEvent(holder.layoutPosition, item))
        }

        val receiveStatus = item.receiveStatus
        couponStatus(receiveStatus, tvStatus)

        // Each row gets its own adapter over a copy of its goods. Here goods must not be null, or
        // the copy throws.
        if (item.goods != null) {
            holder.setText(R.id.item_tv_coupon_goods_studio_name, item.name)
        }
        val rvGoods = holder.getView(R.id.item_rv_coupon_goods_studio) as RecyclerView
        // A new horizontal layout manager is set on every bind of the recycled nested list.
        rvGoods.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        //复用的列表只添加一次间距
        if (rvGoods.itemDecorationCount == 0) {
            // Without the count check, every rebind of a recycled row would stack another
            // decoration and widen the gaps.
            rvGoods.addItemDecoration(SpaceItemDecoration(1, goodsListSpace))
        }
        rvGoods.adapter = CouponStudioGoodsAdapter(mContext, item.goods!!.toMutableList())
    }

    //平台单个商品的优惠券
    private fun platformGoodsCoupon(holder: ViewHolder, item: CouponDetailBean) {
        val tvStatus = holder.getView(R.id.item_tv_coupon_goods_status) as TextView
        tvStatus.setOnClickListener {
            EventBus.getDefault().post(CouponCenterItemEvent(holder.layoutPosition, item))
        }
        val receiveStatus = item.receiveStatus
        couponStatus(receiveStatus, tvStatus)
        item.goods?.let {
            if (it.isNotEmpty()) {
                val goods = it[0]
                Logger.i("goods:${it.size}")
                holder.setText(R.id.item_tv_coupon_goods_title, item.name)

                holder.setText(R.id.item_tv_coupon_goods_tips, goods.cateName)

                val tvPrice = holder.getView(R.id.item_tv_coupon_goods_price) as TextView
                // The assignment replaces the paint flags with strike-through alone. This view
                // gets salePrice at the setText below, so the sale price shows struck through.
                tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                val tvSalePrice = holder.getView(R.id.item_tv_coupon_goods_sale_price) as TextView

                //设置上面售价的部分样式
                if (!TextUtils.isEmpty(goods.specialPrice)) {
                    val priceText =
                        mContext.getString(R.string.main_coupon_goods_price, goods.specialPrice)
                    // indexOf is found in specialPrice, but the span is applied to priceText
                    // starting at index 1. It lines up with the integer digits only if the format
                    // string puts exactly one character before the price. For example, "12.50"
                    // gives indexOf 2, which enlarges priceText characters 1 to 2 (end 3 is
                    // exclusive). A price without a dot gets no span.
                    val indexOf = goods.specialPrice!!.indexOf(".")
                    val builder = SpannableStringBuilder(priceText)
                    if (indexOf != -1) {
                        builder.setSpan(
                            AbsoluteSizeSpan(priceFontSize),
                            1,
                            indexOf + 1,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    tvSalePrice.text = builder
                } else {
                    // Cleared so a recycled row does not keep the previous item's special price.
                    tvSalePrice.text = ""
                }


                holder.setText(R.id.item_tv_coupon_goods_price, "¥${goods.salePrice}")
                GlideUtil.loadUrlImage(
                    mContext, goods.picUrl, holder.getView(
                        R.id.item_iv_coupon_goods
                    ) as ImageView, -1, -1, null
                )
            }
        }
    }

    //平台有关优惠券（包括全平台和指定品类）
    private fun platformCoupon(holder: ViewHolder, item: CouponDetailBean) {
        item.apply {

            //平台优惠券（全平台）显示相关文案
            val tvName = holder.getView(R.id.item_tv_coupon_name) as TextView
            holder.setText(R.id.item_tv_coupon_name, name)
            holder.setText(R.id.item_tv_coupon_limit, "满${PriceUtil.noZeroNum(leastCost)}元可用")
            // Only whole-platform coupons (scopeType 1 and type 1) get the main_coupon_plat_all
            // picture with the name. All others pass 0 as the drawable.
            if (scopeType == 1 && type == 1) {
                tvName.text = TextAndPictureUtil.getText(mContext, name, R.drawable.main_coupon_plat_all)
            } else {
                tvName.text = TextAndPictureUtil.getText(mContext, name, 0)
            }

            val period =
                if (fixedTerm == 0) {
                    mContext.getString(
                        R.string.main_coupon_use_date,
                        TimeUtil.getTimeForCoupon(startTime),
                        TimeUtil.getTimeForCoupon(endTime)
                    )
                } else {
                    mContext.getString(R.string.main_coupon_vip_expired_date, fixedTerm)
                }
            holder.setText(R.id.item_tv_coupon_period, period)

            val tvDiscount = holder.getView(R.id.item_tv_coupon_discount) as TextView
            val tvPriceSymol = holder.getView(R.id.tv_price_symbol) as TextView
            val tvPrceiZhe = holder.getView(R.id.tv_price_zhe) as TextView
            // Inside apply, this is the bound item.
            couponType(this, tvDiscount, tvPriceSymol, tvPrceiZhe)

            val tvStatus = holder.getView(R.id.item_tv_coupon_status) as TextView
            val receiveStatus = receiveStatus
            couponStatus(receiveStatus, tvStatus)

            //VIP优惠券，用户是非vip的情况下，需要设置不可领状态
            if (vipCoupon == 1 && !AppUtil.isVip()) {
                tvStatus.text = "不可领取"
            }

            tvStatus.setOnClickListener {
                EventBus.getDefault().post(CouponCenterItemEvent(holder.layoutPosition, item))
            }
        }
    }

    //优惠券类型
    private fun couponType(
        item: CouponDetailBean,
        tvDiscount: TextView,
        tvPriceSymol: TextView,
        tvPrceiZhe: TextView
    ) {
        // Type 2 shows a discount: the currency symbol is hidden, the discount label is shown, and
        // the number comes from NumUtil.forMatZheKou. Every other type shows reduceCost with the
        // symbol. Both branches set both visibilities, so a recycled row never keeps the other
        // type's state.
        if (item.type == 2) {
            tvPriceSymol.visibility = View.GONE
            tvPrceiZhe.visibility = View.VISIBLE
            tvDiscount.text = NumUtil.forMatZheKou(item.discount)
        } else {
            tvPriceSymol.visibility = View.VISIBLE
            tvPrceiZhe.visibility = View.GONE
            tvDiscount.text = PriceUtil.noZeroNum(item.reduceCost)
        }
    }

    //根据领取状态设置按钮
    private fun couponStatus(receiveStatus: Int, tvStatus: TextView) {
        // Every branch sets isEnabled as well as the text, so a recycled button is reset. Status 1
        // disables the button, while 2 and any other value enable it.
        when (receiveStatus) {
            1 -> {
                tvStatus.apply {
                    isEnabled = false
                    text = mContext.getString(R.string.main_has_been_robbed)
                }
            }
            //等于2时，用户已经领过该优惠券
            2 -> {
                tvStatus.apply {
                    isEnabled = true
                    text = mContext.getString(R.string.main_to_use)
                }
            }
            else -> {
                tvStatus.apply {
                    isEnabled = true
                    text = mContext.getString(R.string.main_get_it_now)
                }
            }
        }
    }

}
