/*
 * Shows a bottom sheet listing coupons in a vertical RecyclerView. onCreate binds the close button
 * and the list. setData then builds a new adapter over the given list and handles child clicks in
 * each row: a get tap goes to onBuyCarCouponPopLinstener, and a rule tap toggles that coupon's
 * isMore and redraws the row. The last clicked row is kept in editPosition, so refreshAdapter can
 * redraw it after outside code changes that coupon.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.module.main.R
import com.module.main.adapter.buycar.BuyCarCouponsAdapter
import com.module.main.entity.CouponDTO

/**
 * 购物车优惠券
 */
class BuyCarCouponsPop(context: Context) : BottomPopupView(context) {
    lateinit var ivClose: ImageView
    lateinit var rvCoupons: RecyclerView

    lateinit var buyCarCouponsAdapter: BuyCarCouponsAdapter

    /**
     * Defaults to 0, so calling refreshAdapter before any click redraws the first row.
     */
    var editPosition = 0
    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_newcar_coupons
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }

        rvCoupons = findViewById(R.id.rv_coupons)
        rvCoupons.layoutManager = LinearLayoutManager(context)
    }

    fun refreshAdapter() {
        buyCarCouponsAdapter.notifyItemChanged(editPosition)
    }

    fun setData(couponDTOS: ArrayList<CouponDTO>) {
        buyCarCouponsAdapter = BuyCarCouponsAdapter(couponDTOS, R.layout.main_item_pop_newcarcoupons)
        rvCoupons.adapter = buyCarCouponsAdapter

        buyCarCouponsAdapter.setOnItemChildClickListener { adapter, view, position ->

            val couponDTO = couponDTOS[position]
            // Recorded on every child click, before the branch on view id.
            editPosition = position
            when (view.id) {
                R.id.tv_select_get -> {
                    onBuyCarCouponPopLinstener.onGetCoupon(couponDTO)
                }
                R.id.tv_use_rule -> {
                    if (couponDTO.isMore) {
                        couponDTO.isMore = false
                    } else {
                        couponDTO.isMore = true
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }

    }

    /**
     * Must be assigned before a get tap, or the lateinit access throws.
     */
    lateinit var onBuyCarCouponPopLinstener: OnBuyCarCouponPopLinstener

    interface OnBuyCarCouponPopLinstener {
        fun onGetCoupon(coupon: CouponDTO);
    }
}
