/*
 * Binds each shopping-cart SKU row: the check mark, a quantity stepper limited by stock, a tip
 * strip about coupon, shop and purchase-limit rules, the flash-sale or regular price with an
 * optional VIP discount, and the estimated price. Taps on the views registered in init go to the
 * caller's child click listener. Stepper changes are written into the row's item and then posted
 * on EventBus as CART_CHILD_ADDSUB with that item, so the quantity reaches the rest of the cart
 * only through that event. DraggableModule adds the library's drag and swipe support to the list.
 */
package com.module.main.adapter.buycar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.ToastHelper
import com.module.common.utils.AppUtil
import com.module.common.wedgets.AddSubView
import com.module.common.wedgets.CommonProImg
import com.module.main.R
import com.module.main.entity.CartGoodsSkuDTOS
import com.module.main.utils.CartUtil
import org.greenrobot.eventbus.EventBus

/**
 * @Description:购物车商品适配器
 */
class BuyCarProAdapter(data: MutableList<CartGoodsSkuDTOS>, layoutResId: Int) :
    BaseQuickAdapter<CartGoodsSkuDTOS, BaseViewHolder>(layoutResId, data), DraggableModule {
    init {
        // These IDs are routed to the OnItemChildClickListener. The stepper is not listed because
        // it handles its own input through the dialog listener below.
        addChildClickViewIds(
            R.id.iv_check, R.id.ll_coupon_tip, R.id.iv_pro, R.id.tv_collection, R.id.tv_delete
        )
    }

    /**
     * Holders are recycled, so each branch sets both states of a view, such as the selected or
     * default image and visible or gone. A branch that set only one state would leave the previous
     * item's state showing.
     */
    override fun convert(holder: BaseViewHolder, item: CartGoodsSkuDTOS) {
        val addsubview = holder.getView<AddSubView>(R.id.addsubview)
        if (item.isCheck) {
            holder.setImageResource(R.id.iv_check, R.drawable.main_newcar_status_select)
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.main_newcar_status_default)
        }
        // The current count is set first, then the bounds: the lower bound is 1 and the upper
        // bound is the SKU stock.
        addsubview.setNumberForCart(item.nums)
        addsubview.setMinNumberForCart(1)
        addsubview.setMaxNumberForCart(item.stock)
        // The listener is replaced on every bind, so the lambda captures this item rather than one
        // bound earlier to the same recycled holder.
        addsubview.setDialogListener {
            // The new quantity is stored before the server answers. The toast below only warns;
            // a quantity the server refuses is put back by the cart's reload.
            item.nums = it
            if (it > item.stock) {
                ToastHelper.showDefaultToast("当前规格库存不足")
            }
            //修改了商品数量之后校验限购的库存和数量
            if (item.isJoinSecKill || item.isSecKill) {
                // With a purchase limit, at most one warning shows because the checks are chained
                // with else-if. Activity stock is checked first, then this quantity plus myNum
                // against secKillNum. For example, secKillNum 5, myNum 3 and nums 3 give 6 > 5, so
                // the limit toast appears.
                if (item.isLimit == 1) {//限购:总不能超过可购买的数量和限购
                    if (item.nums > item.secKillStock) {
                        ToastHelper.showDefaultToast("超出商品活动库存，超出以结算价为准")
                    } else if (item.nums + item.myNum > item.secKillNum) {
                        ToastHelper.showDefaultToast("该商品限购" + item.secKillNum + "件，超出以结算价为准")
                    }
                }
            }
            // Posted on every change, whether or not a warning toast was shown.
            EventBus.getDefault().post(EventMessage(EventMessageCode.CART_CHILD_ADDSUB, item))
        }
        //商品状态区域
        if (item.isCoupon == 1 && item.limitShop.isBlank() && item.isLimit == 0) {
            // The strip is hidden only when coupons are allowed, limitShop is blank and there is
            // no purchase limit. A limitShop holding only whitespace counts as blank.
            holder.setGone(R.id.ll_coupon_tip, true)
        } else {
            // Priority of the tip text: the limit-shop text first, then the no-coupon text, and
            // otherwise the over-limit text.
            holder.setVisible(R.id.ll_coupon_tip, true)
            if (!item.limitShop.isBlank()) {
                //有限制平台
                var sb = StringUtil.spiltLimtShop(item.limitShop) + "不可购买"
                holder.setText(R.id.tv_pro_tip, sb)
                // The right arrow shows when the item is limited or coupons are disallowed.
                if (item.isLimit == 1 || item.isCoupon == 0) {
                    holder.setVisible(R.id.iv_right, true)
                } else {
                    holder.setGone(R.id.iv_right, true)
                }
            } else if (item.isCoupon == 0) {
                holder.setText(R.id.tv_pro_tip, "不可使用平台优惠券")
                if (item.limitShop.isBlank() && item.isLimit != 1) {
                    //不是限购
                    holder.setGone(R.id.iv_right, false)
                } else {
                    //是限购可以跳转
                    holder.setVisible(R.id.iv_right, true)
                }
            } else {
                //超出限购
                holder.setText(
                    R.id.tv_pro_tip,
                    "购买超出" + item.secKillNum + "件，超出件数以结算价为准"
                )
                // Reached only when isCoupon is 1, limitShop is blank and isLimit is not 0.
                holder.setGone(R.id.iv_right, true)
            }
        }
        holder.getView<CommonProImg>(R.id.iv_pro).setImageSrc(item.picUrl)
        holder.setText(R.id.tv_proname, item.name).setText(R.id.tv_pro_tag, item.goodsItemNames)
            .setText(R.id.tv_yugu_price, "¥" + item.yuGuPrice)
        //商品价格
        if (CartUtil.isGoodsKill(item)) {
            //限购价
            holder.setText(R.id.tv_pro_price, "¥" + CartUtil.getGoodsProPrice(item))
                .setVisible(R.id.tv_vip_sale, false)
        } else {
            //原价
            holder.setText(R.id.tv_pro_price, "¥" + item.price)
            //vip的价格
            if (AppUtil.isVip()) {
                // vipCheap is compared as text, so only the exact string "0" hides the VIP saving.
                if (item.vipCheap != "0") {
                    holder.setText(R.id.tv_vip_sale, "会员立减" + item.vipCheap + "元")
                        .setVisible(R.id.tv_vip_sale, true)
                } else {
                    holder.setVisible(R.id.tv_vip_sale, false)
                }
            } else {
                holder.setVisible(R.id.tv_vip_sale, false)
            }
        }
        //预估价格限制
        if (item.isCheck && (item.isHaveYuGu || item.isHaveYuGuPlatForm)) {
            // The estimated-price row shows only for checked items that have an estimate of either
            // kind.
            holder.setVisible(R.id.ll_yugu_price, true)
        } else {
            holder.setGone(R.id.ll_yugu_price, true)
        }
    }
}
