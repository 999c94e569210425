/*
 * Shows a bottom sheet that lets the user pick at most one platform coupon, split into a usable
 * list and an unusable list. setData sorts the incoming coupons by isNotCan into two backing lists
 * that the adapters already hold, then refreshes both views. In the usable list, tapping a check
 * toggles one coupon and clears the others; in either list, tapping the rule area expands or
 * collapses that row. Submit hands the selected coupon, or null, to the listener. The lists,
 * adapters and views are created in onCreate, so setData must run after it, and the listener must
 * be assigned before submit is tapped.
 */
package com.module.main.dialog.buycar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.module.main.R
import com.module.main.adapter.buycar.OrderPayPlatformAdapter
import com.module.main.entity.OrderPayCoupon
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 选择优惠券弹窗
 */
class OrderPayDetailPlatFormCouponPop(context: Context
) : BottomPopupView(context), View.OnClickListener {

    lateinit var ivClose: ImageView
    lateinit var tvSubmit: TextView
    lateinit var rvUsePro: RecyclerView
    lateinit var rvNoUsePro: RecyclerView
    lateinit var tvNoUseTitle: TextView
    /**
     * Both coupon lists are created once in onCreate and then changed in place, so the adapters
     * keep the same list objects.
     */
    lateinit var useCouponList: ArrayList<OrderPayCoupon>
    lateinit var nouseCouponList: ArrayList<OrderPayCoupon>
    lateinit var noAdapter: OrderPayPlatformAdapter
    lateinit var adapter: OrderPayPlatformAdapter
    /**
     * This is not set in this class, so a submit tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onOrderPayDetailPlatFormPopListener: OnOrderPayDetailPlatFormPopListener

    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_orderpaydetailplatformcoupon
    }

    /**
     * 初始化
     */
    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        rvUsePro = findViewById(R.id.rv_usecopon)
        tvNoUseTitle = findViewById(R.id.tv_nouse_title)
        rvNoUsePro = findViewById(R.id.rv_nousecopon)
        rvNoUsePro.layoutManager = LinearLayoutManager(context)
        rvUsePro.layoutManager = LinearLayoutManager(context)
        useCouponList = ArrayList()
        nouseCouponList = ArrayList()
        // Each adapter wraps its list directly, which is why setData only needs to clear, add and
        // notify.
        noAdapter = OrderPayPlatformAdapter(nouseCouponList, R.layout.main_item_pop_shopcoupon)
        adapter = OrderPayPlatformAdapter(useCouponList, R.layout.main_item_pop_shopcoupon)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Position indexes useCouponList because this adapter was built over that list.
                val orderPayCoupon = useCouponList[position]
                when (view.id) {
                    R.id.iv_check -> {
                        if (orderPayCoupon.isSelect){
                            orderPayCoupon.isSelect = false
                        } else {
                            orderPayCoupon.isSelect = true
                        }
                        // This keeps the choice single: if A is selected and B is tapped, B
                        // becomes true and A false. Tapping B again leaves nothing selected.
                        for (item in useCouponList){
                            if (item.couponUserId != orderPayCoupon.couponUserId){
                                item.isSelect = false
                            }
                        }
                        // A full refresh is needed because other rows may have lost their check.
                        adapter.notifyDataSetChanged()
                    }
                    R.id.ll_use_rule -> {
                        if (orderPayCoupon.isMore){
                            orderPayCoupon.isMore = false
                        } else {
                            orderPayCoupon.isMore = true
                        }
                        // Only this row's expanded state changed, so only it is rebound.
                        adapter.notifyItemChanged(position)
                    }
                    else -> {

                    }
                }
            }
        })
        // Unusable coupons have no check handler, so they can only expand or collapse their rules.
        noAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val orderPayCoupon = nouseCouponList[position]
                when (view.id) {
                    R.id.ll_use_rule -> {
                        if (orderPayCoupon.isMore){
                            orderPayCoupon.isMore = false
                        } else {
                            orderPayCoupon.isMore = true
                        }
                        adapter.notifyItemChanged(position)
                    }
                    else -> {

                    }
                }
            }
        })
        rvUsePro.adapter = adapter
        rvNoUsePro.adapter = noAdapter
    }

    /**
     * Replaces both lists' contents with couponList. An empty input leaves both lists empty and
     * hides the unusable title.
     */
    fun setData(couponList: List<OrderPayCoupon>) {
        Logger.i("平台优惠券弹窗初始化：设置数据")
        useCouponList.clear()
        nouseCouponList.clear()
        for (item in couponList){
            // Only isNotCan == 1 counts as unusable. Any other value, such as 0 or 2, goes to the
            // usable list.
            if (item.isNotCan == 1){
                nouseCouponList.add(item)
            } else {
                useCouponList.add(item)
            }
        }
        Logger.i("可用：${useCouponList.size} 不可用：${nouseCouponList.size} 总共：${couponList.size}")

        // The unusable section title is hidden when that list is empty, and the adapter is
        // refreshed in both cases.
        if (nouseCouponList.size == 0){
            tvNoUseTitle.visibility = View.GONE
            noAdapter.notifyDataSetChanged()
        } else {
            tvNoUseTitle.visibility = View.VISIBLE
            noAdapter.notifyDataSetChanged()
        }

        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_submit -> {
                // This stays null when no usable coupon is selected, and the listener then
                // receives null.
                var copy: OrderPayCoupon? = null
                // cheapest is reset on every usable coupon so that only the submitted one is
                // marked with 1.
                for (item in useCouponList){
                    item.cheapest = 0
                    // If more than one coupon is flagged, the last one in list order wins.
                    if (item.isSelect){
                        copy = item
                    }
                }
                dismiss()
                // This runs after the reset loop, so the submitted coupon is the only usable one
                // left with cheapest set to 1.
                copy?.cheapest = 1
                onOrderPayDetailPlatFormPopListener.onPlatFormSubmit(copy)
            }

            else -> {

            }
        }
        // Every click is reported to Sensors analytics, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnOrderPayDetailPlatFormPopListener {
        fun onPlatFormSubmit(orderPayCoupon: OrderPayCoupon?)
    }
}
