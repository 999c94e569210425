/*
 * Builds a popup view for picking a province, then a city, then a county. Each level is fetched
 * with DataCenter.getCity and shown in the single rcAddress RecyclerView. A tab click loads its
 * level, and an item click records that item's id and name and then fires the next tab with
 * performClick, so one province tap cascades down to the county list. provinceid, cityId and
 * countyId are the shared state: each tab clears the ids below it, and confirm copies the names
 * into the caller's label only when all three are non-zero. Both buttons close the popup through
 * PopUitls.
 */
package com.module.main.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.http.http.DataCenter;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.base.BaseBindingAdapter;
import com.module.common.utils.PopUitls;
import com.module.main.R;
import com.module.main.adapter.OrderCheckAddressAdapter;
import com.module.main.databinding.MainOrderPopPayChooseAddressBinding;
import com.module.main.entity.getCityEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The province/city/county picker of the older address screens (add and edit): a full pick is
 * written into the screen's address label on confirm.
 */
final class OrderAddressPicker {

    final MainOrderPopPayChooseAddressBinding binding;
    /**
     * An id of 0 means nothing is picked at that level. Each id is sent as the parent of the next
     * level's request.
     */
    private int provinceid;
    private int cityId;
    private int countyId;

    OrderAddressPicker(Context context, TextView label) {
        // The picker popup is inflated once and reused on every open, so the chosen names
        // survive between openings and are read again when saving.
        binding = MainOrderPopPayChooseAddressBinding.bind(LayoutInflater.from(context).inflate(R.layout.main_order_pop_pay_choose_address, null));
        binding.mainTextview79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three ids are reset to 0 when a higher level is reopened, so the label is
                // only rewritten after a full province, city and county pick; a partial pick
                // leaves the old text but still closes the popup.
                if (provinceid != 0 && cityId != 0 && countyId != 0) {
                    label.setText(binding.tvProvince.getText().toString() + binding.tvCity.getText().toString() + binding.tvCounty.getText().toString());
                }
                PopUitls.getInstance().disMissPop();
                // trackViewOnClick reports the click to the analytics SDK, and every handler here
                // calls it last.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // mainTextview69 only closes the popup and leaves the label and the picked ids untouched,
        // so reopening shows the previous picks.
        binding.mainTextview69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopUitls.getInstance().disMissPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.csProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing a new province invalidates the lower levels, so their ids drop back to
                // 0 before the list is fetched.
                cityId = 0;
                // provinceid keeps its old value until a new province is tapped. If the user
                // leaves this list without tapping, the city tab still loads the old province's
                // cities.
                countyId = 0;
                // Level 1 with parent 0 lists the provinces; levels 2 and 3 pass the chosen
                // province id and then city id as parent.
                DataCenter.getInstance().getCity(context, 1, 0, new OnHttpResponseBack<getCityEntity>() {
                    @Override
                    public void OnResponse(getCityEntity cities) {
                        // A fresh adapter is built on each response, so ischeck marks from an
                        // earlier list never carry over to the next level.
                        OrderCheckAddressAdapter orderCheckAddressAdapter = new OrderCheckAddressAdapter(context);
                        orderCheckAddressAdapter.getItems().addAll(cities.getData());
                        // A new LinearLayoutManager and adapter replace the previous level's list
                        // in the same RecyclerView each time.
                        binding.rcAddress.setLayoutManager(new LinearLayoutManager(context));
                        binding.rcAddress.setAdapter(orderCheckAddressAdapter);
                        orderCheckAddressAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<getCityEntity.DataDTO>() {
                            @Override
                            public void onItemClick(getCityEntity.DataDTO dataDTO, int position) {
                                provinceid = dataDTO.getId();
                                // Changing province blanks the city and county names shown, to
                                // match the ids cleared when this tab was opened.
                                binding.tvCity.setText("");
                                binding.tvCounty.setText("");
                                // Only the tapped item is marked; nothing clears a mark set by an
                                // earlier tap in the same list, so several items can show as
                                // checked.
                                orderCheckAddressAdapter.getItems().get(position).ischeck = true;
                                orderCheckAddressAdapter.notifyDataSetChanged();
                                binding.tvProvince.setText(dataDTO.getName());
                                // Picking a province opens the city list at once, and picking a
                                // city opens the county list, walking the user through all three
                                // levels.
                                binding.csCity.performClick();

                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.csCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new city makes any earlier county pick stale, so countyId is cleared before
                // the county list loads.
                countyId = 0;
                // If the city tab is tapped before any province is chosen, provinceid is still 0
                // and level 2 is requested with parent 0.
                DataCenter.getInstance().getCity(context, 2, provinceid, new OnHttpResponseBack<getCityEntity>() {
                    @Override
                    public void OnResponse(getCityEntity cities) {
                        OrderCheckAddressAdapter orderCheckAddressAdapter = new OrderCheckAddressAdapter(context);
                        orderCheckAddressAdapter.getItems().addAll(cities.getData());
                        binding.rcAddress.setLayoutManager(new LinearLayoutManager(context));
                        binding.rcAddress.setAdapter(orderCheckAddressAdapter);
                        orderCheckAddressAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<getCityEntity.DataDTO>() {
                            @Override
                            public void onItemClick(getCityEntity.DataDTO dataDTO, int position) {
                                cityId = dataDTO.getId();
                                // A new city blanks the county name. The city name is set before
                                // performClick sends the county request.
                                binding.tvCounty.setText("");
                                orderCheckAddressAdapter.getItems().get(position).ischeck = true;
                                orderCheckAddressAdapter.notifyDataSetChanged();
                                binding.tvCity.setText(dataDTO.getName());
                                // This cascades to the county tab, whose handler reads the cityId
                                // assigned just above.
                                binding.csCounty.performClick();

                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.csCounty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses whatever cityId holds at the moment; if the county tab is tapped
                // before a city is chosen it is still 0.
                DataCenter.getInstance().getCity(context, 3, cityId, new OnHttpResponseBack<getCityEntity>() {
                    @Override
                    public void OnResponse(getCityEntity cities) {
                        OrderCheckAddressAdapter orderCheckAddressAdapter = new OrderCheckAddressAdapter(context);
                        orderCheckAddressAdapter.getItems().addAll(cities.getData());
                        binding.rcAddress.setLayoutManager(new LinearLayoutManager(context));
                        binding.rcAddress.setAdapter(orderCheckAddressAdapter);
                        orderCheckAddressAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<getCityEntity.DataDTO>() {
                            @Override
                            public void onItemClick(getCityEntity.DataDTO dataDTO, int position) {
                                // The county level ends the cascade, with no further performClick.
                                // The pick is applied only when mainTextview79 is tapped.
                                countyId = dataDTO.getId();
                                orderCheckAddressAdapter.getItems().get(position).ischeck = true;
                                orderCheckAddressAdapter.notifyDataSetChanged();
                                binding.tvCounty.setText(dataDTO.getName());

                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
