/*
 * Binds expired coupon records into list rows. Each row gets its record through data binding, and
 * a tap on one image shows or hides a detail panel. The row's headline is built from the coupon
 * type, with a different text pattern for each handled type.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.CouponItemLayoutOutdateBinding;
import com.module.main.entity.GetCouponListEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DatedCouponListAdapter extends BaseBindingAdapter<GetCouponListEntity.DataDTO.RecordsDTO, CouponItemLayoutOutdateBinding> {
    public DatedCouponListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.coupon_item_layout_outdate;
    }

    @Override
    protected void onBindItem(CouponItemLayoutOutdateBinding binding, GetCouponListEntity.DataDTO.RecordsDTO record) {
        binding.setRecord(record);
        // Each tap reads the panel's current visibility and flips it between GONE and VISIBLE,
        // then reports the click to the Sensors tracking helper.
        binding.mainImageview18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mainConstraintlayout18.getVisibility() == View.VISIBLE) {
                    binding.mainConstraintlayout18.setVisibility(View.GONE);
                } else {

                    binding.mainConstraintlayout18.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Types are compared with equals against boxed literals. A type other than 1, 2, 3 or 6
        // sets no text, so the view keeps whatever it held before.
        if (record.getType().equals(1)) {
            // Example: a reduceCost of 20 gives 全平台满减20.
            binding.mainTextview108.setText("全平台满减" + record.getReduceCost());
        } else if (record.getType().equals(2)) {
            // Example: number 3 and discount 8 give 满3件8折.
            binding.mainTextview108.setText("满" + record.getNumber() + "件" + record.getDiscount() + "折");
        } else if (record.getType().equals(3)) {
            binding.mainTextview108.setText("指定商品满减" + record.getReduceCost());
        } else if (record.getType().equals(6)) {
            // Type 6 puts 打 between least cost and discount, as the cart's and order's coupon
            // texts do.
            binding.mainTextview108.setText("满" + record.getLeastCost() + "打" + record.getDiscount() + "折");
        }
    }
}
