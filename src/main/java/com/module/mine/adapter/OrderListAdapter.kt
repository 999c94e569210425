/*
 * Binds one order per row of the order list: each convert call sets the shop name, shows the
 * cancel and pay buttons only when orderStatus is 1, and builds a nested adapter for that order's
 * goods. Taps on the order-level views registered in init reach whatever item-child listener the
 * owner sets. Taps inside a goods row become EventBus posts tagged with this adapter's type. A tap
 * on a goods picture instead routes straight to the order detail screen with the order's id.
 */
package com.module.mine.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.mine.R
import com.module.mine.bean.OrderGood
import com.module.mine.bean.Record
import com.module.mine.event.MineOrderListChildEvent
import org.greenrobot.eventbus.EventBus

/**
 * One order per row: shop name, its goods in rv_pro, and the order-level buttons. Actions on a
 * goods row are posted as MineOrderListChildEvent for the list of this type.
 */
class OrderListAdapter(val type: String, data: MutableList<Record>, @LayoutRes layoutResId: Int) :
    BaseQuickAdapter<Record, BaseViewHolder>(layoutResId, data) {

    /**
     * Registering these ids makes the base adapter forward their clicks to the owner's item-child
     * listener; a view left out here gets no callback.
     */
    init {
        addChildClickViewIds(
            R.id.tv_shop_name,
            R.id.tv_look_order,
            R.id.tv_cancel_order,
            R.id.tv_pay_order
        )
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.tv_shop_name, item.studioName)
            // 1 待付款: cancel and pay
            .setGone(R.id.tv_cancel_order, item.orderStatus != 1)
            .setGone(R.id.tv_pay_order, item.orderStatus != 1)
        // A new layout manager and child adapter are made on every bind, so a recycled row shows
        // only the goods of the order it is bound to now.
        val rvPro = holder.getView<RecyclerView>(R.id.rv_pro)
        rvPro.layoutManager = LinearLayoutManager(context)
        val childAdapter = OrderListChildAdapter(item.orderGoods as MutableList<OrderGood>, R.layout.mine_fragment_orderlist_child_item)
        rvPro.adapter = childAdapter
        childAdapter.setOnItemChildClickListener { _, view, position ->
            val orderGood = childAdapter.data[position]
            when (view.id) {
                R.id.tv_aftersale_detial -> EventBus.getDefault()
                    .post(MineOrderListChildEvent(MineOrderListChildEvent.MINEODER_AFTERDETAIL, type, orderGood))
                R.id.tv_look_post -> EventBus.getDefault()
                    .post(MineOrderListChildEvent(MineOrderListChildEvent.MINEODER_LOOKPOST, type, orderGood))
                R.id.tv_look_comment -> EventBus.getDefault()
                    .post(MineOrderListChildEvent(MineOrderListChildEvent.MINEODER_LOOKCOMMENT, type, orderGood))
                R.id.tv_confirm_pro -> EventBus.getDefault()
                    .post(MineOrderListChildEvent(MineOrderListChildEvent.MINEODER_CONFIMPRO, type, orderGood))
                // The picture opens the detail of the whole order: item.id is the outer Record's
                // id, not that of the goods row.
                R.id.iv_pro -> ARouter.getInstance().build("/mine/OrderDetailActivity")
                    .withString("order_id", item.id).navigation()
            }
        }
    }
}
