/*
 * Shows delivery address entries from a query response, one row per entry, binding each entry to
 * its layout.
 */
package com.module.main.adapter;

import android.content.Context;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.BR;
import com.module.main.R;
import com.module.main.databinding.ItemAddressDeliveryBinding;
import com.module.main.entity.QueryListEntity;

public class queryListAdapter extends BaseBindingAdapter<QueryListEntity.DataDTO, ItemAddressDeliveryBinding> {
    public queryListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_address_delivery;
    }

    @Override
    protected void onBindItem(ItemAddressDeliveryBinding binding, QueryListEntity.DataDTO item) {
        // Passing the entity through the generated BR.entity id does the work of a typed setter;
        // if the layout lacked that variable, setVariable would return false and bind nothing.
        binding.setVariable(BR.entity,item);
    }
}
