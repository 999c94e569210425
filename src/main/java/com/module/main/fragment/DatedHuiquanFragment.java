/*
 * When initData runs, this fragment requests the user's coupon list from DataCenter.getCouponList
 * with the argument "2". In the callback it shows the records of the returned page in rcCoupon,
 * through a new DatedCouponListAdapter with a vertical LinearLayoutManager. Long.parseLong runs at
 * construction, so a non-numeric id string throws NumberFormatException before any request is
 * made.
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
import com.module.main.adapter.DatedCouponListAdapter;
import com.module.main.databinding.LayoutYouhuiquanRcBinding;
import com.module.main.entity.GetCouponListEntity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class DatedHuiquanFragment extends BaseFragment<LayoutYouhuiquanRcBinding, BaseViewModel> {

    /**
     * The signed-in user's id, sent with every coupon request from this fragment.
     */
    Long userid = Long.parseLong(AppUtil.INSTANCE.getUserId());
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_youhuiquan_rc;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();

        DataCenter.getInstance().getCouponList(getContext(), "2", userid, new OnHttpResponseBack<GetCouponListEntity>() {
            @Override
            public void OnResponse(GetCouponListEntity bean) {
                DatedCouponListAdapter datedCouponListAdapter = new DatedCouponListAdapter(getContext());
                binding.rcCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
                // The records sit one level down inside bean.getData(), and they are added before
                // setAdapter, so the first layout pass already sees every record.
                datedCouponListAdapter.getItems().addAll(bean.getData().getRecords());
                binding.rcCoupon.setAdapter(datedCouponListAdapter);
            }
        });


    }
}
