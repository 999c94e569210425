/*
 * Binds each GoodsCouponEntity to a coupon row with its name, time text, discount and minimum
 * spend, using the single view type 0.
 */
package com.module.main.adapter

import android.content.Context

import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.common.utils.NumUtil
import com.module.main.R
import com.module.main.entity.GoodsCouponEntity

class DialogCouponAdapter(mContext: Context, mDatas: List<GoodsCouponEntity>) :
    BaseMultiItemAdapter<GoodsCouponEntity>(mContext, mDatas) {
    override fun muLayoutId(itemType: Int): Int = R.layout.main_item_dialog_coupon_new

    override fun convert(holder: ViewHolder, t: GoodsCouponEntity, position: Int) {
        holder.setText(R.id.tv_title, t.name)
        holder.setText(R.id.tv_time, t.sdfTime)
        // The stored discount is divided by the string "10" through NumUtil.div before display,
        // with 1 passed as its third argument.
        holder.setText(R.id.tv_rebate, NumUtil.div(t.discount, "10", 1))
        holder.setText(R.id.tv_full_use, "满${t.leastCost}元可用")
    }

    override fun muItemViewType(position: Int, t: GoodsCouponEntity?): Int = 0
}
