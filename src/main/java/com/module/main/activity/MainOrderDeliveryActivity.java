/*
 * Lets the user edit or delete one saved delivery address. initData reads the "address_id" intent
 * extra, fetches that address and binds it to the layout, while the default checkbox writes its
 * state into the shared entity. jiesuanCommand sends the edited name, phone and detail text, the
 * picker's region text and the entity's id, default flag and user id to updateAddress.
 * shanchuCommand opens a bottom confirmation pop whose confirm button calls deleteAddress. Both
 * commands read whatever entity holds when they run, so before the fetch returns they use the
 * freshly constructed entity.
 */
package com.module.main.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lib.http.http.DataCenter;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.utils.PopUitls;
import com.module.main.R;
import com.module.main.databinding.MainOrderAddressDevliveryBinding;
import com.module.main.databinding.MainOrderPopPayAddressDeleteBinding;
import com.module.main.databinding.MainOrderPopPayChooseAddressBinding;
import com.module.main.entity.GetAddressInfoEntity;
import com.module.main.entity.updateAddressEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragementActivity;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainOrderDeliveryActivity extends BaseFragementActivity<MainOrderAddressDevliveryBinding, BaseModel> {

    /**
     * The fetch response replaces this object as a whole, so a checkbox change made before the
     * response arrives is lost.
     */
    GetAddressInfoEntity entity = new GetAddressInfoEntity();
    /**
     * Created once in initData and shared: loginCommand shows it, and jiesuanCommand reads its
     * tvProvince, tvCity and tvCounty text.
     */
    MainOrderPopPayChooseAddressBinding mainOrderPopPayChooseAddressBinding;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_order_address_devlivery;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Titles indexed by getTabView's position argument.
     */
    private ArrayList<String> mTabTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragmentArrays = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        binding.setActivity(this);
        // When the extra is absent no fetch runs and entity keeps its initial value.
        String aId = getIntent().getStringExtra("address_id");

        binding.mainCheckbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked maps to 1 and unchecked to 0; both commands later send this flag.
                    entity.getData().setIsDefault(1);
                } else {
                    entity.getData().setIsDefault(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        if (aId != null) {
            DataCenter.getInstance().getAddressInfo(getBaseContext(), aId, new OnHttpResponseBack<GetAddressInfoEntity>() {
                @Override
                public void OnResponse(GetAddressInfoEntity obj2) {
                    entity = obj2;
                    // Pushes the fetched values into the layout, which the update command later
                    // reads back from the text views.
                    binding.setEntity(obj2);
                }
            });
        }
        // Only the picker's binding is kept.
        mainOrderPopPayChooseAddressBinding = new OrderAddressPicker(getBaseContext(), binding.mainTextview73).binding;

    }

    public BindingCommand jiesuanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user id goes through Long.parseLong, so a null or non-numeric id throws
            // NumberFormatException before any request is sent; the numeric id becomes a string by
            // concatenation with "".
            DataCenter.getInstance().updateAddress(getBaseContext(), binding.mainTextviewaddress.getText().toString(), mainOrderPopPayChooseAddressBinding.tvProvince.getText().toString(), mainOrderPopPayChooseAddressBinding.tvCounty.getText().toString(), mainOrderPopPayChooseAddressBinding.tvCity.getText().toString(), entity.getData().getId() + "", entity.getData().getIsDefault(), binding.mainTvName.getText().toString(), binding.mainTvPhone.getText().toString(), Long.parseLong(entity.getData().getUserId()), new OnHttpResponseBack<updateAddressEntity>() {
                @Override
                public void OnResponse(updateAddressEntity obj2) {
                    // Only a reply of 1 closes the screen; any other value leaves it open with no
                    // message.
                    if (obj2.getData().intValue() == 1) {
                        finish();
                    }
                }
            });
        }
    });
    public BindingCommand shanchuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A new pop view is inflated on every call, with no parent.
            MainOrderPopPayAddressDeleteBinding mainOrderPopPayAddressDeleteBinding = MainOrderPopPayAddressDeleteBinding.bind(LayoutInflater.from(getBaseContext()).inflate(R.layout.main_order_pop_pay_address_delete, null));
            mainOrderPopPayAddressDeleteBinding.mainTextview83.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the stored entity fields, not the edited text, so unsaved edits in the
                    // fields play no part in the delete.
                    DataCenter.getInstance().deleteAddress(getBaseContext(), entity.getData().getAddress(), entity.getData().getCity(), entity.getData().getCounty(), entity.getData().getId(), entity.getData().getIsDefault(), entity.getData().getProvince(), entity.getData().getReceiveName(), entity.getData().getReceivePhone(), Long.parseLong(entity.getData().getUserId()), new OnHttpResponseBack<updateAddressEntity>() {
                        @Override
                        public void OnResponse(updateAddressEntity obj2) {
                            // Here a reply of 0 counts as success, unlike the update reply of 1;
                            // the toast shows and the screen closes.
                            if (obj2.getData() == 0) {
                                Toast.makeText(getBaseContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mainOrderPopPayAddressDeleteBinding.mainTextview82.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only dismisses the pop and sends no request.
                    PopUitls.getInstance().disMissPop();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The decor view serves as the anchor, so the pop is shown against the whole window.
            PopUitls.getInstance().showBottomPop(mainOrderPopPayAddressDeleteBinding, getWindow().getDecorView());

        }
    });


    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The same binding is shown each time, so its text views still hold earlier choices.
            PopUitls.getInstance().showBottomPop(mainOrderPopPayChooseAddressBinding, getWindow().getDecorView());
        }
    });

    /**
     * 设置每个tab的名称，第一个tab加粗并显示底部标记
     *
     * @param position tab的index
     * @return tab的视图
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_item_city, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_address);
        tv.setText(mTabTitles.get(position));
        TextView tv_bottom = (TextView) v.findViewById(R.id.tv_bttom);
        // INVISIBLE keeps the marker's space, so every tab view keeps the same layout whether or
        // not it is first.
        if (position == 0) {
            tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tv_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_bottom.setVisibility(View.INVISIBLE);
        }
        return v;
    }
}
