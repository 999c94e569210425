/*
 * Binds search-result goods rows with title badges, category, sell and line prices, sales count
 * and image, and opens the goods detail screen when an item is tapped. Row state comes only from
 * the GoodsEntity at that position.
 */
package com.module.main.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.TextUtil
import com.module.main.R
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.entity.GoodsEntity
import com.module.main.wedgets.PriceTextView

class SearchGoodsAdapter(mContext: Context, mDatas: MutableList<GoodsEntity>) : BaseMultiItemAdapter<GoodsEntity>(mContext, mDatas) {

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_search_goods
    }

    override fun muItemViewType(position: Int, t: GoodsEntity): Int {
        return 0
    }

    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.iv_search_title)
        val tvDes = holder.getView<TextView>(R.id.tv_search_des)
        val tvPrice = holder.getView<PriceTextView>(R.id.mPriceView)
        val tvDiscountPrice = holder.getView<TextView>(R.id.tv_discount_price)

        // Badges are added in order, ranked (isRank 1) first and then presale (type 2); a ranked
        // presale item shows both.
        var list: MutableList<Int> = mutableListOf()

        if (t.isRank == 1) {
            list.add(R.drawable.main_tg_shangbang)
        }

        if (t.type == 2) {
            list.add(R.drawable.main_tg_yushou)
        }

        TextUtil.setDrawableText(tvTitle, t.name, list)
        tvDes.text = t.cateName

        tvPrice.setPriceText(t.sellPrice)

        // An empty line price hides the view and clears its text; a value such as "99" shows as
        // "￥99".
        if (StringUtil.isEmpty(t.linePrice)) {
            tvDiscountPrice.text = ""
            tvDiscountPrice.visibility = View.GONE
        } else {
            tvDiscountPrice.visibility = View.VISIBLE
            tvDiscountPrice.text = "￥" + t.linePrice
        }

        holder.setText(R.id.tv_salesNum, t.sellNum)



        holder.setImageUrl(R.id.iv_search_bg, t.picUrl)

        // The click listener is set again on each bind; at tap time it reads the id from mDatas at
        // the tapped position and passes it to GoodsDetailsActivity.startAction.
        setClickItemListener { _, position ->
            GoodsDetailsActivity.startAction(mDatas[position].id)
        }
    }
}
