/*
 * A coupon row for a multi-type list adapter: the public strings hold display text and couponType
 * selects which row layout is inflated.
 */
package com.module.main.entity;

import com.mcxtzhang.commonadapter.databinding.rv.mul.IBaseMulInterface;
import com.module.main.R;

public class CouponBean implements IBaseMulInterface {
   public String couponTitle;
   public String couponAmount;
   public String couponValidity;
   public String couponCondition;
   public String couponRange;
   public int couponType = 1;
   public String c1;
   public String c2;
   public String c3;
   public String c4;

    @Override
    public int getItemLayoutId() {
        // Type 1, the default, selects the useless-coupon layout, and any other value, for example
        // 0 or 2, selects the regular coupon layout.
        if (couponType== 1){
            return R.layout.item_order_pay_coupon_useless;
        }
        return R.layout.item_order_pay_coupon;
    }
}
