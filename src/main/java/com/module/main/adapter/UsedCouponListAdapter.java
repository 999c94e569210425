/*
 * Shows the user's used coupons, one record per row, with the same collapsible details toggle as
 * the unused list, plus a summary line whose wording is built from the coupon type.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.CouponItemLayoutUseBinding;
import com.module.main.entity.GetCouponListEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UsedCouponListAdapter extends BaseBindingAdapter<GetCouponListEntity.DataDTO.RecordsDTO, CouponItemLayoutUseBinding> {
    public UsedCouponListAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.coupon_item_layout_use;
    }

    @Override
    protected void onBindItem(CouponItemLayoutUseBinding binding, GetCouponListEntity.DataDTO.RecordsDTO item) {
        binding.setRecord(item);
        binding.mainImageview18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the arrow hides a visible details area, or shows a hidden one and
                // switches the arrow to point up.
                if (binding.mainConstraintlayout18.getVisibility() == View.VISIBLE) {
                    binding.mainConstraintlayout18.setVisibility(View.GONE);
                } else {
                    binding.mainImageview18.setImageResource(R.mipmap.order_up_arrow);
                    binding.mainConstraintlayout18.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // getType must not be null, since equals is called on it. Types 1 and 3 show the reduced
        // amount after a platform-wide or a specific-goods prefix, and type 2 shows piece count
        // then discount, so number 3 and discount 8 give 满3件8折. Any type not listed leaves the
        // text view as it was.
        if (item.getType().equals(1)) {
            binding.mainTextview108.setText("全平台满减" + item.getReduceCost());
        } else if (item.getType().equals(2)) {
            binding.mainTextview108.setText("满" + item.getNumber() + "件" + item.getDiscount() + "折");
        } else if (item.getType().equals(3)) {
            binding.mainTextview108.setText("指定商品满减" + item.getReduceCost());
        } else if (item.getType().equals(6)) {
            // Type 6 puts 打 between least cost and discount, as the cart's and order's coupon
            // texts do.
            binding.mainTextview108.setText("满" + item.getLeastCost() + "打" + item.getDiscount() + "折");
        }

    }

}
