/*
 * Binds the order-level coupon previews of a pre-order entity into rows, each with an expandable
 * detail panel and a check box. The check box listener writes the choice back into the check flags
 * of the items in the adapter's shared list, so the selection lives on the entities rather than on
 * the views. A full refresh then lets every row redraw from those flags.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.ItemOrderPayCouponPtBinding;
import com.module.main.entity.preOrdersEntrity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MPingTaiCouponAdapter extends BaseBindingAdapter<preOrdersEntrity.DataDTO.CouponPreviewDTOSDTO, ItemOrderPayCouponPtBinding> {


    public MPingTaiCouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_order_pay_coupon_pt;
    }

    @Override
    protected void onBindItem(ItemOrderPayCouponPtBinding binding, preOrdersEntrity.DataDTO.CouponPreviewDTOSDTO item) {
        binding.setCouponbean(item);
        binding.mainImageview18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the other coupon adapters, each tap flips the panel's visibility. Only
                // expanding changes the arrow to order_up_arrow.
                if (binding.mainConstraintlayout18.getVisibility() == View.VISIBLE) {
                    binding.mainConstraintlayout18.setVisibility(View.GONE);
                } else {
                    binding.mainImageview18.setImageResource(R.mipmap.order_up_arrow);
                    binding.mainConstraintlayout18.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.mainCheckbox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one item marks it checked and every other item unchecked, keeping at
                // most one platform coupon selected; unchecking clears this item's flag.
                if (isChecked) {
                    //将其他的改为未选中
                    for (int i = 0; i < getItems().size(); i++) {
                        // Identity comparison matches only the exact object bound to this row, so
                        // two coupons with equal fields still count as separate entries.
                        if (getItems().get(i) == item) {
                            getItems().get(i).setCheck(true);
                        } else {
                            getItems().get(i).setCheck(false);
                        }
                    }
                    // A full refresh is needed because the loop may have changed the flags of rows
                    // other than this one.
                    notifyDataSetChanged();
                } else {
                    // Unchecking changes only this item's flag, so no other row needs redrawing
                    // and no refresh is made.
                    item.setCheck(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

}
