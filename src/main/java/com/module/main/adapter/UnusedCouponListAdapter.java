/*
 * Shows the user's unused coupons, one record per row, with a collapsible details area under each.
 * Binding sets the record on the layout and makes the row's arrow image toggle that area between
 * shown and gone.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.CouponItemLayoutUnuseBinding;
import com.module.main.entity.GetCouponListEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UnusedCouponListAdapter extends BaseBindingAdapter<GetCouponListEntity.DataDTO.RecordsDTO, CouponItemLayoutUnuseBinding> {
    public UnusedCouponListAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.coupon_item_layout_unuse;
    }

    @Override
    protected void onBindItem(CouponItemLayoutUnuseBinding binding, GetCouponListEntity.DataDTO.RecordsDTO item) {
        binding.setRecord(item);

        binding.mainImageview18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area's current visibility is the only state the toggle consults: visible
                // becomes gone, and anything else, gone or invisible, becomes visible with the up
                // arrow shown.
                if (binding.mainConstraintlayout18.getVisibility() == View.VISIBLE) {
                    binding.mainConstraintlayout18.setVisibility(View.GONE);
                } else {
                    binding.mainImageview18.setImageResource(R.mipmap.order_up_arrow);
                    binding.mainConstraintlayout18.setVisibility(View.VISIBLE);
                }
                // The tap is recorded for analytics after the toggle, on both branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
