/*
 * Binds each shop of an order to one row showing its name, freight, shop coupon discount (or a
 * no-coupon label), a nested goods list and an editable note. Taps on a goods tip are forwarded as
 * EventBus messages carrying the tapped goods. The shop-coupon area is registered for the outer
 * adapter's child-click listener. The note field writes back into the shop's message as the user
 * types.
 */
package com.module.main.adapter

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.module.main.R
import com.module.main.entity.StudioVOS
import org.greenrobot.eventbus.EventBus

/**
 * Order shops: one row per shop with its goods, shop coupon, freight and note. A tap on a goods
 * tip posts event 10014 with the goods; the note is kept in the shop's message.
 */
class OrderPayDetailItemAdapter(data: MutableList<StudioVOS>, layoutResId: Int) :
    BaseQuickAdapter<StudioVOS, BaseViewHolder>(layoutResId, data) {

    init {
        // Registers rl_shop_coupon so taps on it reach whatever item-child-click listener is set
        // on this adapter.
        addChildClickViewIds(R.id.rl_shop_coupon)
    }

    override fun convert(holder: BaseViewHolder, item: StudioVOS) {
        holder.setText(R.id.tv_shop_name, item.name)
            .setText(R.id.tv_post_price, "¥${item.freightPrices}")
        if (item.couponUserDTOS.isEmpty()) {
            holder.setText(R.id.tv_shop_price, "暂无可用")
        } else {
            holder.setText(R.id.tv_shop_price, "-¥${item.studioCouponPrices}")
        }
        val rvPro = holder.getView<RecyclerView>(R.id.rv_pro)
        rvPro.layoutManager = LinearLayoutManager(context)
        val proAdapter = OrderPayDetailProAdapter(item.goodsDTOS, R.layout.main_item_orderpay_pro)
        // position indexes item.goodsDTOS, the same list given to proAdapter, so the posted goods
        // is always the tapped one.
        proAdapter.setOnItemChildClickListener { _, _, position ->
            EventBus.getDefault().post(EventMessage(EventMessageCode.ORDERPAYDETAIL_PRO_NOBUYTIPS, item.goodsDTOS[position]))
        }
        rvPro.adapter = proAdapter
        val etMsg = holder.getView<EditText>(R.id.et_msg)
        (etMsg.tag as? TextWatcher)?.let { etMsg.removeTextChangedListener(it) }
        etMsg.setText(item.message)
        // doAfterTextChanged returns the watcher it adds, which is kept in tag for the next
        // rebind. Null text is stored as an empty string.
        etMsg.tag = etMsg.doAfterTextChanged { item.message = it?.toString() ?: "" }
    }
}
