/*
 * Lists claimable coupons from the cart data, one row per coupon, and lets the user claim each
 * one. Binding a row hands the coupon to the layout and wires its button to a DataCenter save
 * request that carries the coupon id, its type as text and the current user id. A success response
 * removes that coupon from the adapter's items and redraws the list.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lib.http.http.DataCenter;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.base.BaseBindingAdapter;
import com.module.common.utils.AppUtil;
import com.module.main.R;
import com.module.main.databinding.MainItemDetailsCouponBinding;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.entity.saveCouponEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyCouponAdapter extends BaseBindingAdapter<GetMyCartEntity.DataDTO.CouponDTOSDTO, MainItemDetailsCouponBinding> {
    public MyCouponAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.main_item_details_coupon;
    }

    @Override
    protected void onBindItem(MainItemDetailsCouponBinding binding, GetMyCartEntity.DataDTO.CouponDTOSDTO item) {
        binding.setCounpon(item);
        binding.btGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id and type are turned into strings because saveCoupon takes text parameters;
                // the callback captures this row's item, so the result applies to the coupon that
                // was tapped.
                DataCenter.getInstance().saveCoupon(v.getContext(), String.valueOf(item.getId()), "" + item.getType(), AppUtil.INSTANCE.getUserId(), new OnHttpResponseBack<saveCouponEntity>() {
                    @Override
                    public void OnResponse(saveCouponEntity data) {
                        // Only a data value of 0 counts as success; any other value leaves the
                        // list unchanged and shows no message.
                        if (data.getData() == 0) {
                            Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                            // Removal is by object rather than by position, so the tapped coupon
                            // is removed even if earlier rows have shifted; notifyDataSetChanged
                            // then redraws every row.
                            getItems().remove(item);
                            notifyDataSetChanged();
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
