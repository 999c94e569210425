/*
 * Form for adding a delivery address. The layout is given this activity, which exposes two
 * commands. One shows the region picker's popup. The other sends the typed street, name and phone,
 * with the province, city and county shown in the picker, to the address service. The picker's
 * binding is kept from initData so the save command can read the picked region.
 */
package com.module.main.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.lib.http.http.DataCenter;
import com.module.common.utils.AppUtil;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.utils.PopUitls;
import com.module.main.R;
import com.module.main.databinding.MainOrderAddAddressDevliveryBinding;
import com.module.main.databinding.MainOrderPopPayChooseAddressBinding;
import com.module.main.entity.AddAdressEntity;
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

        // The checkbox only records the default flag, which is read when the address is saved; the
        // tap is then reported to the analytics helper.
        binding.mainCheckbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // loginCommand shows this binding's root as the bottom popup, and jiesuanCommand reads its
        // province, city and county text.
        mainOrderPopPayChooseAddressBinding = new OrderAddressPicker(getBaseContext(), binding.mainTextview73).binding;

    }

    public BindingCommand jiesuanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user id is parsed to a long before the request is built, so a non-numeric id
            // throws here and nothing is sent.
            DataCenter.getInstance().addAddress(getBaseContext(), binding.mainTextviewaddress.getText().toString(), mainOrderPopPayChooseAddressBinding.tvCity.getText().toString(), mainOrderPopPayChooseAddressBinding.tvCounty.getText().toString(), isDefault, mainOrderPopPayChooseAddressBinding.tvProvince.getText().toString(), binding.mainTvName.getText().toString(), binding.mainTvPhone.getText().toString(), Long.parseLong(AppUtil.INSTANCE.getUserId()), new OnHttpResponseBack<AddAdressEntity>() {
                @Override
                public void OnResponse(AddAdressEntity obj2) {
                    // Only a reply code of 200 closes the form; any other reply leaves it open
                    // with its input.
                    if (obj2.getCode() == 200) {
                        finish();
                    }
                }
            });
        }
    });

    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Anchored to the decor view, so the popup sits at the bottom of the whole window. The
            // shared popup helper closes any earlier popup first.
            PopUitls.getInstance().showBottomPop(mainOrderPopPayChooseAddressBinding, getWindow().getDecorView());
        }
    });
}
