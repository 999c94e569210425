/*
 * Renders AfterSaleRecord rows with a product image at corner radius 2f, the order time, the goods
 * name, an optional WeChat line, and labels chosen from the numeric source and status codes. Taps
 * on ll_wx and tv_look go to the child-click listener.
 */
package com.module.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.image.GlideUtil
import com.module.mine.R
import com.module.mine.bean.AfterSaleRecord

class AfterSaleListAdapter(data: MutableList<AfterSaleRecord>, layoutResId: Int) :
    BaseQuickAdapter<AfterSaleRecord, BaseViewHolder>(layoutResId, data) {

    init {
        addChildClickViewIds(R.id.ll_wx, R.id.tv_look)
    }

    override fun convert(holder: BaseViewHolder, item: AfterSaleRecord) {
        GlideUtil.loadCircularAllImage(
            context,
            item.goodsPic,
            holder.getView<ImageView>(R.id.iv_pro),
            2f
        );
        // The time is prefixed with the label "order time:" and the title shows goodsName.
        holder
            .setText(R.id.tv_time, "下单时间：${item.createTime}")
            .setText(R.id.tv_title, item.goodsName)

        // A null, empty or whitespace-only wx clears tv_wx, which also wipes the text a recycled
        // row left behind. Otherwise the value is prefixed with a WeChat label.
        if (item.wx.isNullOrBlank()) {
            holder.setText(R.id.tv_wx, "")
        } else {
            holder.setText(R.id.tv_wx, "发行微信：${item.wx}")
        }
        // Sources 1 to 4 map to these labels: no material yet, uploaded via backend, cloud-drive
        // link, and provided by the issuer. Any other value leaves tv_detail as it was.
        when (item.source) {
            1 -> {
                holder.setText(R.id.tv_detail, "资料获取方式：暂无资料")
            }
            2 -> {
                holder.setText(R.id.tv_detail, "资料获取方式：后台上传")
            }
            3 -> {
                holder.setText(R.id.tv_detail, "资料获取方式：网盘地址")
            }
            4 -> {
                holder.setText(R.id.tv_detail, "资料获取方式：发行提供")
            }
        }
        // Status 0 (unpaid) and 1 (awaiting shipment) hide tv_look. Statuses 2 (shipped), 3
        // (completed), 4 (cancelled) and 5 (reviewed) show it. Unlisted statuses change neither
        // tv_look nor tv_status.
        when (item.status) {
            0 -> {
                holder.setGone(R.id.tv_look, true)
                    .setText(R.id.tv_status, "未付款")
            }
            1 -> {
                holder.setGone(R.id.tv_look, true)
                    .setText(R.id.tv_status, "待发货")
            }
            2 -> {
                holder.setVisible(R.id.tv_look, true)
                    .setText(R.id.tv_status, "已发货")
            }
            3 -> {
                holder.setVisible(R.id.tv_look, true)
                    .setText(R.id.tv_status, "交易成功")
            }
            4 -> {
                holder.setVisible(R.id.tv_look, true)
                    .setText(R.id.tv_status, "已取消")
            }
            5 -> {
                holder.setVisible(R.id.tv_look, true)
                    .setText(R.id.tv_status, "已评价")
            }
        }


    }


}
