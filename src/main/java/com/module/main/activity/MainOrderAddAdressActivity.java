package com.module.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.http.http.DataCenter;
import com.module.common.utils.AppUtil;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.base.BaseBindingAdapter;
import com.module.common.utils.PopUitls;
import com.module.main.R;
import com.module.main.adapter.OrderCheckAddressAdapter;
import com.module.main.databinding.MainOrderAddAddressDevliveryBinding;
import com.module.main.databinding.MainOrderPopPayChooseAddressBinding;
import com.module.main.entity.AddAdressEntity;
import com.module.main.entity.getCityEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragementActivity;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainOrderAddAdressActivity extends BaseFragementActivity<MainOrderAddAddressDevliveryBinding, BaseModel> {

    /**
     * 1 when the new address is to be the default one.
     */
    private int isDefault;
    MainOrderPopPayChooseAddressBinding mainOrderPopPayChooseAddressBinding;
    private int provinceid;
    private int cityId;
    private int countyId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_order_add_address_devlivery;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setActivity(this);

        binding.mainCheckbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The default flag is stored as 1 or 0 rather than a boolean, matching what
                    // updateAddress and deleteAddress send.
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // The picker popup is inflated once here and reused on every open, so the chosen names
        // survive between openings and are read again when saving.
        mainOrderPopPayChooseAddressBinding = MainOrderPopPayChooseAddressBinding.bind(LayoutInflater.from(getBaseContext()).inflate(R.layout.main_order_pop_pay_choose_address, null));
        mainOrderPopPayChooseAddressBinding.mainTextview79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three ids are reset to 0 when a higher level is reopened, so the label is
                // only rewritten after a full province, city and county pick; a partial pick
                // leaves the old text but still closes the popup.
                if (provinceid != 0 && cityId != 0 && countyId != 0) {
                    binding.mainTextview73.setText(mainOrderPopPayChooseAddressBinding.tvProvince.getText().toString() + mainOrderPopPayChooseAddressBinding.tvCity.getText().toString() + mainOrderPopPayChooseAddressBinding.tvCounty.getText().toString());
                }
                PopUitls.getInstance().disMissPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mainOrderPopPayChooseAddressBinding.mainTextview69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopUitls.getInstance().disMissPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mainOrderPopPayChooseAddressBinding.csProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing a new province invalidates the lower levels, so their ids drop back to
                // 0 before the list is fetched.
                cityId = 0;
                countyId = 0;
                // Level 1 with parent 0 lists the provinces; levels 2 and 3 pass the chosen
                // province id and then city id as parent.
                DataCenter.getInstance().getCity(getBaseContext(), 1, 0, new OnHttpResponseBack<getCityEntity>() {
                    @Override
                    public void OnResponse(getCityEntity obj2) {
                        // A fresh adapter is built on each response, so ischeck marks from an
                        // earlier list never carry over to the next level.
                        OrderCheckAddressAdapter orderCheckAddressAdapter = new OrderCheckAddressAdapter(getBaseContext());
                        orderCheckAddressAdapter.getItems().addAll(obj2.getData());
                        mainOrderPopPayChooseAddressBinding.rcAddress.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        mainOrderPopPayChooseAddressBinding.rcAddress.setAdapter(orderCheckAddressAdapter);
                        orderCheckAddressAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<getCityEntity.DataDTO>() {
                            @Override
                            public void onItemClick(getCityEntity.DataDTO dataDTO, int postion) {
                                provinceid = dataDTO.getId();
                                // Only the tapped item is marked; nothing clears a mark set by an
                                // earlier tap in the same list, so several items can show as
                                // checked.
                                orderCheckAddressAdapter.getItems().get(postion).ischeck = true;
                                orderCheckAddressAdapter.notifyDataSetChanged();
                                mainOrderPopPayChooseAddressBinding.tvProvince.setText(dataDTO.getName());
                                // Picking a province opens the city list at once, and picking a
                                // city opens the county list, walking the user through all three
                                // levels.
                                mainOrderPopPayChooseAddressBinding.csCity.performClick();

                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mainOrderPopPayChooseAddressBinding.csCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new city makes any earlier county pick stale, so countyId is cleared before
                // the county list loads.
                countyId = 0;
                DataCenter.getInstance().getCity(getBaseContext(), 2, provinceid, new OnHttpResponseBack<getCityEntity>() {
                    @Override
                    public void OnResponse(getCityEntity obj2) {
                        OrderCheckAddressAdapter orderCheckAddressAdapter = new OrderCheckAddressAdapter(getBaseContext());
                        orderCheckAddressAdapter.getItems().addAll(obj2.getData());
                        mainOrderPopPayChooseAddressBinding.rcAddress.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        mainOrderPopPayChooseAddressBinding.rcAddress.setAdapter(orderCheckAddressAdapter);
                        orderCheckAddressAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<getCityEntity.DataDTO>() {
                            @Override
                            public void onItemClick(getCityEntity.DataDTO dataDTO, int postion) {
                                cityId = dataDTO.getId();
                                orderCheckAddressAdapter.getItems().get(postion).ischeck = true;
                                orderCheckAddressAdapter.notifyDataSetChanged();
                                mainOrderPopPayChooseAddressBinding.tvCity.setText(dataDTO.getName());
                                mainOrderPopPayChooseAddressBinding.csCounty.performClick();

                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mainOrderPopPayChooseAddressBinding.csCounty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses whatever cityId holds at the moment; if the county tab is tapped
                // before a city is chosen it is still 0.
                DataCenter.getInstance().getCity(getBaseContext(), 3, cityId, new OnHttpResponseBack<getCityEntity>() {
                    @Override
                    public void OnResponse(getCityEntity obj2) {
                        OrderCheckAddressAdapter orderCheckAddressAdapter = new OrderCheckAddressAdapter(getBaseContext());
                        orderCheckAddressAdapter.getItems().addAll(obj2.getData());
                        mainOrderPopPayChooseAddressBinding.rcAddress.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        mainOrderPopPayChooseAddressBinding.rcAddress.setAdapter(orderCheckAddressAdapter);
                        orderCheckAddressAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<getCityEntity.DataDTO>() {
                            @Override
                            public void onItemClick(getCityEntity.DataDTO dataDTO, int postion) {
                                countyId = dataDTO.getId();
                                orderCheckAddressAdapter.getItems().get(postion).ischeck = true;
                                orderCheckAddressAdapter.notifyDataSetChanged();
                                mainOrderPopPayChooseAddressBinding.tvCounty.setText(dataDTO.getName());

                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public BindingCommand jiesuanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DataCenter.getInstance().addAddress(getBaseContext(), binding.mainTextviewaddress.getText().toString(), mainOrderPopPayChooseAddressBinding.tvCity.getText().toString(), mainOrderPopPayChooseAddressBinding.tvCounty.getText().toString(), isDefault, mainOrderPopPayChooseAddressBinding.tvProvince.getText().toString(), binding.mainTvName.getText().toString(), binding.mainTvPhone.getText().toString(), Long.parseLong(AppUtil.INSTANCE.getUserId()), new OnHttpResponseBack<AddAdressEntity>() {
                @Override
                public void OnResponse(AddAdressEntity obj2) {
                    if (obj2.getCode() == 200) {
                        finish();
                    }
                }
            });
        }
    });

    /**
     * Opens the shared province/city/county picker built in initData as a bottom popup over the
     * window.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PopUitls.getInstance().showBottomPop(mainOrderPopPayChooseAddressBinding, getWindow().getDecorView());
        }
    });
}
