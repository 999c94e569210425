/*
 * Shows the cart's studio groups, each row bound to one studio with a checkbox that selects or
 * clears the whole group. Toggling writes the new state into the studio and into every goods SKU
 * it holds, then redraws all rows so they show the updated shared objects.
 */
package com.module.main.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.LayoutSopcarUserBinding;
import com.module.main.entity.GetMyCartEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UsedShopcarAdpater extends BaseBindingAdapter<GetMyCartEntity.DataDTO.CartStudioDTOSDTO, LayoutSopcarUserBinding> {


    public UsedShopcarAdpater(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.layout_sopcar_user;
    }

    @Override
    protected void onBindItem(LayoutSopcarUserBinding binding, GetMyCartEntity.DataDTO.CartStudioDTOSDTO item) {
        binding.setShopcarModel(item);
        binding.checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The studio flag and each SKU flag receive the same value; an empty SKU list just
                // marks the studio.
                item.setCheck(isChecked);

                for (int i = 0; i < item.getCartGoodsSkuDTOS().size(); i++) {
                    item.getCartGoodsSkuDTOS().get(i).setCheck(isChecked);
                }
                // A full refresh is used because the change reaches nested SKU entries, not only
                // this row's own fields.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }
}
