/*
 * Shows a bottom sheet of shop coupons split into a usable list and an unusable list, each backed
 * by its own adapter created in onCreate. setData sorts the incoming coupons into the two lists
 * and refreshes both adapters. Tapping a usable coupon's check icon keeps at most one coupon
 * selected. Submit flags the chosen coupon with cheapest = 1, hands it (or null) to the listener,
 * and closes the sheet.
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
import com.module.main.adapter.buycar.OrderPayShopAdapter
import com.module.main.entity.OrderPayCoupon
import com.orhanobut.logger.Logger

/**
 * 店铺优惠券弹窗
 */
class OrderPayDetailShopCouponPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int  = R.layout.main_pop_orderpaydetailplatformcoupon

    /**
     * setData clears and refills these same list instances instead of replacing them, then
     * notifies the adapters that were built over them in onCreate.
     */
    var useCouponList=ArrayList<OrderPayCoupon>()//可用
    var nouseCouponList=ArrayList<OrderPayCoupon>()//不可用

    lateinit var rvUsePro: RecyclerView
    lateinit var ivClose: ImageView
    lateinit var tvSubmit: TextView

    lateinit var adapter: OrderPayShopAdapter
    lateinit var noAdapter: OrderPayShopAdapter
    lateinit var tvNoUseTitle: TextView
    lateinit var rvNoUsePro: RecyclerView
    /**
     * This must be assigned before the submit button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderPayDetailShopPopListener: OnOrderPayDetailShopPopListener

    override fun onCreate() {
        super.onCreate()
        Logger.i("店铺优惠券弹窗初始化")
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)

        rvUsePro = findViewById(R.id.rv_usecopon)
        rvUsePro.layoutManager = LinearLayoutManager(context)
        tvNoUseTitle = findViewById(R.id.tv_nouse_title)
        rvNoUsePro = findViewById(R.id.rv_nousecopon)
        rvNoUsePro.layoutManager = LinearLayoutManager(context)
        adapter = OrderPayShopAdapter(useCouponList, R.layout.main_item_pop_shopcoupon)
        noAdapter = OrderPayShopAdapter(nouseCouponList, R.layout.main_item_pop_shopcoupon)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row position indexes straight into useCouponList, so the adapter rows must
                // stay in the same order as this list.
                val coupon = useCouponList[position]
                when(view.id){
                    R.id.iv_check->{//点击选择
                        // First toggle the tapped coupon, then clear every other one. Tapping an
                        // already selected coupon therefore leaves none selected. Example: if A is
                        // selected and B is tapped, B becomes true and A becomes false.
                        if(coupon.isSelect){
                            coupon.isSelect = false
                        }else{
                            coupon.isSelect = true
                        }
                        for(item in useCouponList){//取消其他优惠券的选中
                            // Other coupons are matched by couponUserId, so an entry that shares
                            // the tapped coupon's id keeps its current state.
                            if(item.couponUserId!=coupon.couponUserId){
                                item.isSelect = false
                            }
                        }
                        // The whole list is refreshed because other rows may have lost their
                        // selection.
                        adapter.notifyDataSetChanged()
                    }
                    R.id.ll_use_rule->{//展开规则
                        if (coupon.isMore) {
                            coupon.isMore = false
                        } else {
                            coupon.isMore = true
                        }
                        // Here adapter is the callback parameter, which shadows the field. Only
                        // this row's expanded state changed, so only this row is refreshed.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        })

        //查看不可用优惠券的规则
        noAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val coupon = nouseCouponList[position]
                when(view.id){
                    R.id.ll_use_rule->{
                        if (coupon.isMore) {
                            coupon.isMore = false
                        } else {
                            coupon.isMore = true
                        }
                        // The parameter is the adapter that dispatched the click, which here is
                        // noAdapter, so only the unusable row is redrawn.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        })
        rvUsePro.adapter = adapter
        rvNoUsePro.adapter = noAdapter
    }


    /**
     * This must run after onCreate, because tvNoUseTitle is lateinit and is only assigned there.
     * Example: 5 coupons with 2 flagged isNotCan==1 give 3 usable and 2 unusable.
     */
    fun setData(couponList: List<OrderPayCoupon>) {
        useCouponList.clear()
        nouseCouponList.clear()
        for (item in couponList) {
            // Only the value 1 marks a coupon as unusable. Any other value, including 0, puts it
            // in the usable list.
            if (item.isNotCan == 1) {//不可用的
                nouseCouponList.add(item)
            } else {
                useCouponList.add(item)
            }
        }
        Logger.i("可用：${useCouponList.size} 不可用：${nouseCouponList.size} 总共：${couponList.size}")
        // Only the title is hidden. The unusable RecyclerView stays in place but shows no rows.
        if (nouseCouponList.size == 0) {
            tvNoUseTitle.visibility = GONE
        } else {
            tvNoUseTitle.visibility = VISIBLE
        }

        noAdapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {//关闭弹窗
                dismiss()
            }
            R.id.tv_submit -> {//点击选中
                Logger.i("点击选中")
                // If several coupons were marked, bean ends up as the last selected one in list
                // order. The check-icon handler normally keeps this to one.
                var bean :OrderPayCoupon? = null
                for(item in useCouponList){
                    // Every usable coupon is reset first, so a flag left by an earlier submit does
                    // not survive. The unusable coupons are not touched.
                    item.cheapest = 0
                    if(item.isSelect){
                        bean =item
                    }
                }
                bean?.cheapest = 1
                // The listener receives null when no coupon is selected.
                orderPayDetailShopPopListener.onShopCouponSubmit(bean)
                dismiss()
            }
        }
    }
    interface OnOrderPayDetailShopPopListener{
        fun onShopCouponSubmit(shopCoupon: OrderPayCoupon?)
    }

}
