/*
 * Binds the per-studio coupon entries of a pre-order entity into list rows. Each row receives its
 * coupon bean through data binding, and a tap on one image expands or collapses a detail panel.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.ItemOrderPayCouponBinding;
import com.module.main.entity.preOrdersEntrity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MCouponAdapter extends BaseBindingAdapter<preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO, ItemOrderPayCouponBinding> {

    public MCouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_order_pay_coupon;
    }

    @Override
    protected void onBindItem(ItemOrderPayCouponBinding binding, preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO couponBean) {
        binding.setCouponbean(couponBean);
        binding.mainImageview18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is read at click time, so taps alternate the panel between GONE and
                // VISIBLE. The click is then passed to the Sensors tracking helper.
                if (binding.mainConstraintlayout18.getVisibility() == View.VISIBLE) {
                    binding.mainConstraintlayout18.setVisibility(View.GONE);
                } else {
                    // Only expanding swaps the arrow to order_up_arrow. Collapsing hides the panel
                    // and leaves the image unchanged.
                    binding.mainImageview18.setImageResource(R.mipmap.order_up_arrow);
                    binding.mainConstraintlayout18.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
