/*
 * When initData runs, this fragment loads the current user's entries from DataCenter.queryList. In
 * the response callback it fills a new queryListAdapter with them and shows it in
 * mainRecyclerview2 with a vertical LinearLayoutManager. The user id is parsed with Long.parseLong
 * when the fragment object is constructed, so a non-numeric or null id string throws
 * NumberFormatException at that point.
 */
package com.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.http.http.DataCenter;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.utils.AppUtil;
import com.module.main.R;
import com.module.main.adapter.queryListAdapter;
import com.module.main.databinding.MainOrderAddressListBinding;
import com.module.main.entity.QueryListEntity;
import com.module.main.model.OrderAddressModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddressFragment extends BaseFragment<MainOrderAddressListBinding, OrderAddressModel> {
    /**
     * The signed-in user's id, sent with every queryList request from this fragment.
     */
    Long userId = Long.parseLong(AppUtil.INSTANCE.getUserId());
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_order_address_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The list is wired up only inside OnResponse, so until a response arrives
        // mainRecyclerview2 has neither an adapter nor a layout manager.
        DataCenter.getInstance().queryList(getContext(), userId, new OnHttpResponseBack<QueryListEntity>() {
            @Override
            public void OnResponse(QueryListEntity bean) {
                queryListAdapter queryListAdapter = new queryListAdapter(getContext());
                queryListAdapter.getItems().addAll(bean.getData());
                binding.mainRecyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.mainRecyclerview2.setAdapter(queryListAdapter);
            }
        });
    }
}
