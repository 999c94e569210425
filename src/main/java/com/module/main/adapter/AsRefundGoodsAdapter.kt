/*
 * Lists after-sale goods with a single view type. Every position maps to type 0 and the
 * main_item_as_refund_goods layout. convert binds no fields, so each row shows only the layout's
 * own content.
 */
package com.module.main.adapter

import android.content.Context
import com.lib.lib_base.base.recycler.BaseMultiItemAdapter
import com.lib.lib_base.base.recycler.ViewHolder
import com.module.main.R
import com.module.main.entity.GoodsEntity

/**
 * 售后商品列表
 */
class AsRefundGoodsAdapter(mContext: Context, mDatas: List<GoodsEntity>) :
    BaseMultiItemAdapter<GoodsEntity>(mContext, mDatas) {
    override fun convert(holder: ViewHolder, t: GoodsEntity, position: Int) {

    }

    override fun muItemViewType(position: Int, t: GoodsEntity?): Int {
        return 0
    }

    override fun muLayoutId(itemType: Int): Int {
        return R.layout.main_item_as_refund_goods
    }


}
