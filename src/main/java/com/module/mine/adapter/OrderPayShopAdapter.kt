/*
 * Binds each PayOrderDetailDTOS row in a BaseQuickAdapter list to its studio name and its order
 * price prefixed with the ¥ sign, e.g. orderPrice 99.9 shows as "¥99.9".
 */
package com.module.mine.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.PayOrderDetailDTOS

class OrderPayShopAdapter(data: MutableList<PayOrderDetailDTOS>, @LayoutRes layoutResId: Int) :
    BaseQuickAdapter<PayOrderDetailDTOS, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PayOrderDetailDTOS) {
        holder.setText(R.id.tv_tanbisale_title, item.studioName)
            .setText(R.id.tv_tanbisale_price, "¥${item.orderPrice}")
    }
}
