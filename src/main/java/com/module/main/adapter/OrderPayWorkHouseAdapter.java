/*
 * Shows the studio groups of a pre-order response as rows on the order payment screen, each row
 * binding one studio entry to its layout; it holds no state of its own and reacts to no clicks.
 */
package com.module.main.adapter;

import android.content.Context;

import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.databinding.OrderPayItemWorkhouseBinding;
import com.module.main.entity.preOrdersEntrity;

public class OrderPayWorkHouseAdapter extends BaseBindingAdapter<preOrdersEntrity.DataDTO.StudioVOSDTO, OrderPayItemWorkhouseBinding> {


    public OrderPayWorkHouseAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.order_pay_item_workhouse;
    }

    @Override
    protected void onBindItem(OrderPayItemWorkhouseBinding binding, preOrdersEntrity.DataDTO.StudioVOSDTO item) {
        // Everything the row displays comes from data binding on this entry.
        binding.setEntity(item);
    }
}
