package com.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.module.main.R;
import com.module.main.databinding.ShopcarActivityBinding;
import com.module.main.model.ShopCarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Shopping cart page of the older design (shopcar_activity), bound as the binding's fragment variable. The
 * bottom bar's commands are read by the binding; no code of this design gives them an action.
 */
public class ShopCarFragment extends BaseFragment<ShopcarActivityBinding, ShopCarViewModel> {
    /**
     * All four stay null in this class, so a click the binding routes to them has nothing to run.
     */
    public BindingCommand delCommand;
    public BindingCommand jiesuanCommand;
    public BindingCommand safekCommand;
    public BindingCommand shouchangmand;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.shopcar_activity;
    }

    @Override
    public int initVariableId() {
        // Returns 0 instead of a generated variable id. The binding receives this fragment through
        // setFragment in initData.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base setup so the layout can read the public command fields above.
        binding.setFragment(this);
    }
}
