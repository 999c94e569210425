package com.module.main.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.DpPxUtil
import com.module.main.R
import com.module.main.entity.CouponGoods

/**
 * This adapter shows the horizontal list of goods inside a multi-goods studio coupon.
 * CouponAdapter gives each row's adapter its own copy of that row's goods.
 */
class CouponStudioGoodsAdapter(mContext: Context, listData: MutableList<CouponGoods>) :
    BaseMultiItemAdapter<CouponGoods>(mContext, listData) {

    private var priceFontSize: Int = DpPxUtil.sp2px(mContext, 14f) //设置售价样式字体大小

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.item_coupon_goods_studio_info
    }

    override fun muItemViewType(position: Int, item: CouponGoods?): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, item: CouponGoods, position: Int) {
        //设置上面售价的部分样式
        if (!TextUtils.isEmpty(item.salePrice)) {
            val priceText = mContext.getString(R.string.main_coupon_goods_price, item.salePrice)
            // If the price has a decimal point, characters 1 through the point are sized at
            // priceFontSize. For example, with "¥9.90" that is "9.". A price with no point keeps
            // the default style.
            val indexOf = item.salePrice!!.indexOf(".")
            val builder = SpannableStringBuilder(priceText)
            if (indexOf != -1) {
                builder.setSpan(
                    AbsoluteSizeSpan(priceFontSize),
                    1,
                    indexOf + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // When salePrice is empty the text is cleared below, so a recycled row does not keep
            // the price from the previous item.
            val tvSalePrice = holder.getView(R.id.item_tv_coupon_goods_studio_info_price) as TextView
            tvSalePrice.text = builder
        } else {
            (holder.getView(R.id.item_tv_coupon_goods_studio_info_price) as TextView).text = ""
        }

        GlideUtil.loadUrlImage(
            mContext, item.picUrl, holder.getView(R.id.item_iv_coupon_goods_studio_info) as ImageView, -1,
            null
        )

    }
}
