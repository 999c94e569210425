/*
 * Shows cart goods SKU rows, each bound to its SKU entry. Rows whose item is not first in the list
 * hide their csUnBuy section and get two text buttons that post a delEvent or a ShouchangEvent on
 * the default EventBus. What those taps lead to is left to whichever subscriber handles the
 * events.
 */
package com.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.LayoutSopcarUserlessBinding;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.event.ShouchangEvent;
import com.module.main.event.delEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class UselessShopcarAdpater extends BaseBindingAdapter<GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO, LayoutSopcarUserlessBinding> {
    public UselessShopcarAdpater(Context mContext) {
        super(mContext);

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.layout_sopcar_userless;
    }

    @Override
    protected void onBindItem(LayoutSopcarUserlessBinding binding, GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO item) {
        // indexOf finds the first equal entry, so the item at position 0, or any duplicate equal
        // to it, keeps csUnBuy visible and gets no click listeners here.
        if (getItems().indexOf(item) != 0) {
            binding.csUnBuy.setVisibility(View.GONE);
            binding.mainTextview5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries no data, so a subscriber cannot tell from it which row was
                    // tapped.
                    EventBus.getDefault().post(new delEvent());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.mainTextview4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ShouchangEvent());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The model is bound after visibility and listeners are set, for every row including the
        // first.
        binding.setShopcarModel(item);

    }
}
