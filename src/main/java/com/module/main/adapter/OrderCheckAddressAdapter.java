/*
 * Shows a list of city entries from the city lookup response, one row per entry, in the order the
 * base adapter holds them; each row only binds its entry to the layout, with no click handling
 * here.
 */
package com.module.main.adapter;

import android.content.Context;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.MainOrderPopPayChooseAddressItemCityBinding;
import com.module.main.entity.getCityEntity;

public class OrderCheckAddressAdapter extends BaseBindingAdapter<getCityEntity.DataDTO, MainOrderPopPayChooseAddressItemCityBinding> {

    public OrderCheckAddressAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.main_order_pop_pay_choose_address_item_city;
    }

    @Override
    protected void onBindItem(MainOrderPopPayChooseAddressItemCityBinding binding, getCityEntity.DataDTO item) {
        // Row content is left to the layout's binding expressions on this entity.
        binding.setEntity(item);
    }
}
