/*
 * Issues one DataCenter.getCity request when initData runs, passing the literal arguments 1 and 0;
 * unlike CityFragment and CountyFragment it keeps no parentid field, so the second argument cannot
 * vary.
 */
package com.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lib.http.http.DataCenter;
import com.lib.http.http.OnHttpResponseBack;
import com.module.main.R;
import com.module.main.databinding.MainOrderPopPayRcBinding;
import com.module.main.entity.getCityEntity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ProvinceFragment extends BaseFragment<MainOrderPopPayRcBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_order_pop_pay_rc;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();

        // Both numeric arguments are fixed literals, so every instance sends the same request.
        DataCenter.getInstance().getCity(getContext(), 1, 0, new OnHttpResponseBack<getCityEntity>() {
            @Override
            public void OnResponse(getCityEntity bean) {

            }
        });


    }
}
