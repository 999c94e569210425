package com.module.main.activity;

import android.os.Bundle;

import com.module.main.R;
import com.module.main.databinding.MainOrderPayDetailBinding;
import com.module.main.model.OrderPayModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Order confirmation of the older design: shows main_order_pay_detail with itself bound as the
 * activity variable.
 */
public class OrderActivity extends BaseActivity<MainOrderPayDetailBinding, OrderPayModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_order_pay_detail;
    }

    @Override
    public int initVariableId() {
        // The id is 0, so no view-model variable is bound. The layout gets only the activity, set
        // in initData.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // This exposes the activity to the layout's bindings after the base setup has run.
        binding.setActivity(this);
    }
}
