/*
 * Binds main_order_pay_detail to an OrderPayModel under the variable BR.shopcarModel, and its
 * initData adds nothing to the base behaviour.
 */
package com.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.module.main.BR;
import com.module.main.R;
import com.module.main.databinding.MainOrderPayDetailBinding;
import com.module.main.model.OrderPayModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class OrdePayFragment extends BaseFragment<MainOrderPayDetailBinding, OrderPayModel> {

    /**
     * The title travels in the arguments Bundle rather than a field, because arguments are kept
     * when the system recreates the fragment, whereas a field set here would be lost.
     */
    public static OrdePayFragment newInstance(String title) {
        OrdePayFragment fragment = new OrdePayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_order_pay_detail;
    }

    @Override
    public int initVariableId() {
        return BR.shopcarModel;
    }

    @Override
    public void initData() {
        super.initData();

    }
}
