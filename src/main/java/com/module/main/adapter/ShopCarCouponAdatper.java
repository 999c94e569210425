/*
 * Shows order payment coupons in two row styles, the item_order_pay_coupon layout and the
 * item_order_pay_coupon_useless layout, chosen by each CouponBean's own layout id. The multi-type
 * base adapter handles inflation; this class only pushes the bean into the matching binding
 * variable.
 */
package com.module.main.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;
import com.mcxtzhang.commonadapter.databinding.rv.mul.BaseMulTypeBindingAdapter;
import com.module.main.BR;
import com.module.main.R;
import com.module.main.databinding.ItemOrderPayCouponBinding;
import com.module.main.databinding.ItemOrderPayCouponUselessBinding;
import com.module.main.entity.CouponBean;

import java.util.List;

public class ShopCarCouponAdatper extends BaseMulTypeBindingAdapter<CouponBean> {


    /**
     * datas is a raw List handed to the base adapter as mDatas; binding reads getItemLayoutId from
     * each entry, so it must hold CouponBean items.
     */
    public ShopCarCouponAdatper(Context context, List datas) {
        super(context, datas);
    }


    @Override
    public void onBindViewHolder(BaseBindingVH<ViewDataBinding> holder, int position) {
        // The layout id comes from the bean, so it must match the binding type this holder carries
        // or the cast throws; an id matching neither layout binds nothing.
        int layoutId = mDatas.get(position).getItemLayoutId();
        if (layoutId == R.layout.item_order_pay_coupon) {
            ((ItemOrderPayCouponBinding) holder.getBinding()).setVariable(BR.couponbean,mDatas.get(position));
        } else if (layoutId == R.layout.item_order_pay_coupon_useless){
            ((ItemOrderPayCouponUselessBinding) holder.getBinding()).setVariable(BR.couponbean1,mDatas.get(position));
        }
    }
}
