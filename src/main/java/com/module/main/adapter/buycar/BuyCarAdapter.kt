/*
 * Binds one shopping-cart group per store: a store check icon, the store name, a get-coupon link,
 * a coupon tip row, and a nested list of the store's items drawn by BuyCarProAdapter. Clicks in
 * the nested list open goods details through ARouter, toggle item checks, or post EventBus
 * messages for a subscriber to handle. Item and store checks share state: checking any item checks
 * the store, and the store unchecks only when none of its items is checked. Coupon tip text is
 * built from userCoupon and maxCoupon only while the store is checked.
 */
package com.module.main.adapter.buycar

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.module.common.utils.NumUtil
import com.module.main.R
import com.module.main.entity.CartStudioDTOS
import org.greenrobot.eventbus.EventBus

class BuyCarAdapter(data: MutableList<CartStudioDTOS>, layoutResId: Int) :
    BaseQuickAdapter<CartStudioDTOS, BaseViewHolder>(layoutResId, data) {
    init {
        // Registering these ids sends their clicks to the OnItemChildClickListener that the owner
        // sets on this adapter.
        addChildClickViewIds(
            R.id.iv_shop_check,
            R.id.tv_shop_getcoupon, R.id.tv_shop_coudan, R.id.tv_shop_name
        )
    }

    override fun convert(holder: BaseViewHolder, item: CartStudioDTOS) {
        // A new layout manager and a new nested adapter are made on every bind, so a recycled
        // holder keeps nothing from the previous group.
        val mRvPro = holder.getView<RecyclerView>(R.id.rv_pro)
        mRvPro.setLayoutManager(LinearLayoutManager(context))
        val itemAnimator: RecyclerView.ItemAnimator? = mRvPro.getItemAnimator()
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }
        // With no item animator, notifyItemChanged redraws the row without a change animation when
        // a check toggles.
        mRvPro.setItemAnimator(null)
        var mBuycarAdapter =
            BuyCarProAdapter(item.cartGoodsSkuDTOS, R.layout.main_item_newcar_pro)
        // Stable-id mode can only be changed before the adapter is attached, and attaching happens
        // further down.
        mBuycarAdapter.setHasStableIds(false)
        mBuycarAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes item.cartGoodsSkuDTOS, the same list given to the nested
                // adapter, so a click maps to the right item.
                val cartGoodsSkuDTOS = item.cartGoodsSkuDTOS[position]
                // On an iv_check click the clicked view is that image, and findViewById returns
                // the view itself when its own id matches.
                val iv_check = view.findViewById<ImageView>(R.id.iv_check)
                when (view.id) {
                    R.id.iv_pro -> {
                        ARouter.getInstance().build("/main/GoodsDetailsActivity")
                            .withString("id", cartGoodsSkuDTOS.goodsId)
                            .navigation()
                    }
                    R.id.iv_check -> {
                        // Unchecking counts the items still unchecked. The store unchecks and
                        // hides its coupon row only when that count equals the list size. With
                        // three items, two of them already unchecked, unchecking the third gives i
                        // = 3 and clears the store.
                        if (cartGoodsSkuDTOS.isCheck) {
                            adapter.notifyItemChanged(position)
                            iv_check.setImageResource(R.drawable.main_newcar_status_default)
                            cartGoodsSkuDTOS.isCheck = false
                            var i = 0
                            for (cartGoodsSku in item.cartGoodsSkuDTOS) {
                                if (!cartGoodsSku.isCheck) {
                                    i++
                                }
                            }
                            if (i == item.cartGoodsSkuDTOS.size) {
                                item.isCheck = false
                                holder.setImageResource(
                                    R.id.iv_shop_check,
                                    R.drawable.main_newcar_status_default
                                )
                                    .setGone(R.id.rl_shop_coupon, true)
                            }
                        } else {
                            adapter.notifyItemChanged(position)
                            iv_check.setImageResource(R.drawable.main_newcar_status_select)
                            holder.setImageResource(
                                R.id.iv_shop_check,
                                R.drawable.main_newcar_status_select
                            )
                            cartGoodsSkuDTOS.isCheck = true
                            item.isCheck = true
                        }
                        // Posted after either toggle, with no payload, so a subscriber can
                        // recompute totals from the shared models.
                        EventBus.getDefault().post(
                            EventMessage(
                                EventMessageCode.CART_CHILD_CHECK
                            )
                        )
                    }
                    // Tip, delete and collection are not handled here. Each event carries the
                    // clicked item to the subscriber.
                    R.id.ll_coupon_tip -> {
                        EventBus.getDefault().post(
                            EventMessage(
                                EventMessageCode.CART_CHILD_TIPS, cartGoodsSkuDTOS
                            )
                        )
                    }
                    R.id.tv_delete -> {
                        EventBus.getDefault().post(
                            EventMessage(
                                EventMessageCode.BUYCART_SLIDE_DELETE, cartGoodsSkuDTOS
                            )
                        )
                    }
                    R.id.tv_collection -> {
                        EventBus.getDefault().post(
                            EventMessage(
                                EventMessageCode.BUYCART_SLIDE_COLLECTION, cartGoodsSkuDTOS
                            )
                        )
                    }
                }
            }
        })
        mRvPro.setLayoutManager(LinearLayoutManager(context))
        mRvPro.setAdapter(mBuycarAdapter)
        if (item.isCheck) {
            holder.setImageResource(R.id.iv_shop_check, R.drawable.main_newcar_status_select)
            val userCoupon = item.userCoupon
            if (userCoupon == null) {
                holder.setGone(R.id.rl_shop_coupon, true)
            } else {
                holder.setVisible(R.id.rl_shop_coupon, true)
                // When isUser is true, the row first shows the applied coupon. Type 2 appears as
                // an item-count discount through NumUtil.forMatZheKou; other types show the amount
                // already taken off.
                if (userCoupon.isUser) {
                    if (userCoupon.type == 2) {
                        holder.setText(
                            R.id.tv_shop_coupon_tips,
                            "满" + userCoupon.number + "件" + NumUtil.forMatZheKou(userCoupon.discount) + "折"
                        )
                    } else {
                        holder.setText(
                            R.id.tv_shop_coupon_tips,
                            "已减" + userCoupon.reduceCost + "元"
                        )
                    }
                    // A non-null maxCoupon replaces that text with a buy-more hint. The branch
                    // reads maxCoupon.type, while the opening words still use userCoupon. For type
                    // 2 the extra count is maxCoupon.number minus userCoupon.number, so 5 − 2
                    // gives 3 more items.
                    val maxCoupon = item.maxCoupon
                    if (maxCoupon != null) {
                        holder.setVisible(R.id.tv_shop_coudan, true)
                        if (maxCoupon.type == 2) {
                            holder.setText(
                                R.id.tv_shop_coupon_tips,
                                "满" + userCoupon.number + "件" + NumUtil.forMatZheKou(userCoupon.discount) + "折再买" + (maxCoupon.number - userCoupon.number) + "件享" + NumUtil.forMatZheKou(
                                    maxCoupon.discount
                                ) + "折"
                            )
                        } else {
                            // For other types, the remaining gap comes from NumUtil.getCha on
                            // maxCoupon.leastCost and userCoupon.allPrice.
                            val cha =
                                NumUtil.getCha(maxCoupon.leastCost, userCoupon.allPrice)
                                    .toString()
                            holder.setText(
                                R.id.tv_shop_coupon_tips,
                                "已减" + userCoupon.jsPrice + "元再买" + cha + "元减" + maxCoupon.reduceCost + "元"
                            )
                        }
                    } else {
                        holder.setGone(R.id.tv_shop_coudan, true)
                    }
                } else {
                    // When isUser is false, the row shows the coupon's threshold and the coudan
                    // link stays visible.
                    if (userCoupon.type == 2) {
                        holder.setText(
                            R.id.tv_shop_coupon_tips,
                            "满" + userCoupon.number + "件" + NumUtil.forMatZheKou(userCoupon.discount) + "折"
                        )
                    } else {
                        holder.setText(
                            R.id.tv_shop_coupon_tips,
                            "满" + userCoupon.leastCost + "元减" + userCoupon.reduceCost
                        )
                    }
                    holder.setVisible(R.id.tv_shop_coudan, true)
                }
            }
        } else {
            // An unchecked store hides the coupon row and drops userCoupon, so the model loses its
            // applied coupon each time the store is bound unchecked.
            holder.setImageResource(R.id.iv_shop_check, R.drawable.main_newcar_status_default)
                .setGone(R.id.rl_shop_coupon, true)
            item.userCoupon = null
        }
        // This runs after the coupon section, so with no coupons it overrides any visibility set
        // above and hides both the get-coupon link and the coupon row.
        if (item.couponDTOS.size > 0) {
            holder.setVisible(R.id.tv_shop_getcoupon, true)
        } else {
            holder.setGone(R.id.tv_shop_getcoupon, true)
            holder.setGone(R.id.rl_shop_coupon, true)
        }
        holder.setText(R.id.tv_shop_name, item.name)
    }
}
