/*
 * Cart group model: it holds lists of shop items and coupons plus header text, and carries a
 * command that opens a bottom popup listing the coupons. The Activity given to the constructor is
 * used to inflate that popup, lay out its list and find the window it is attached to. The title
 * and note strings default to the literal "1111" until they are assigned.
 */
package com.module.main.entity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.utils.PopUitls;
import com.module.main.adapter.ShopCarCouponAdatper;
import com.module.main.databinding.MainPopShopcarDrawCouponBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShopCarBean {
 public ArrayList<ShopItemBean> shopItemBeans = new ArrayList<>();
 public ArrayList<CouponBean> couponBeans = new ArrayList<>();

 public String title = "1111";
 public String shopNote1 = "1111";
 public String shopNote2 = "1111";
 public String shopNote3 = "1111";
 public String shopNote4 = "1111";
 public String shopNote5 = "1111";
 public String shopNote6 = "1111";


 public Activity activity;

 /**
  * Built at field initialisation but runs only when executed, so activity must already be non-null
  * by then; the constructor sets it.
  */
 public BindingCommand show = new BindingCommand(new BindingAction() {
  @Override
  public void call() {
   MainPopShopcarDrawCouponBinding mainPopShopcarDrawCouponBinding = MainPopShopcarDrawCouponBinding.inflate(LayoutInflater.from(activity));
   mainPopShopcarDrawCouponBinding.rcCoupon.setLayoutManager(new LinearLayoutManager(activity));
   // Passes the couponBeans list itself rather than a copy, as it stands when the command runs.
   mainPopShopcarDrawCouponBinding.rcCoupon.setAdapter(new ShopCarCouponAdatper(activity,couponBeans));
   // The popup is anchored to the activity's decor view, so the activity's window must exist when
   // it is shown.
   PopUitls.getInstance().showBottomPop(mainPopShopcarDrawCouponBinding,activity.getWindow().getDecorView());
   mainPopShopcarDrawCouponBinding.mainImagebutton2.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     // Dismisses through the same PopUitls singleton that showed the popup, then reports the click
     // to the analytics helper.
     PopUitls.getInstance().disMissPop();
     SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
   });
  }
 });

 public ShopCarBean(Activity activity) {
  this.activity = activity;
 }
}
