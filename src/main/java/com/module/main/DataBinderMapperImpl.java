/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for this module's
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number, and a switch on that number checks the root view's tag before building the matching
 * binding class. getLayoutId goes the other way, from a tag string back to a layout id, while
 * convertBrIdToString turns a binding-variable index into its name. Both read static tables in
 * nested holder classes, which are filled when those methods first use them. collectDependencies
 * lists the mappers of other modules and libraries that this module depends on.
 */
package com.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.main.databinding.CouponItemLayoutOutdateBindingImpl;
import com.module.main.databinding.CouponItemLayoutUnuseBindingImpl;
import com.module.main.databinding.CouponItemLayoutUseBindingImpl;
import com.module.main.databinding.CustomPortDialogActionBarBindingImpl;
import com.module.main.databinding.ItemAddressDeliveryBindingImpl;
import com.module.main.databinding.ItemOrderPayCouponBindingImpl;
import com.module.main.databinding.ItemOrderPayCouponPtBindingImpl;
import com.module.main.databinding.ItemOrderPayCouponUselessBindingImpl;
import com.module.main.databinding.ItemShopcarLayoutBindingImpl;
import com.module.main.databinding.ItemTextChooseCountryBindingImpl;
import com.module.main.databinding.LayoutItemCityBindingImpl;
import com.module.main.databinding.LayoutMvvmTestBindingImpl;
import com.module.main.databinding.LayoutPopVpCityBindingImpl;
import com.module.main.databinding.LayoutSopcarUserBindingImpl;
import com.module.main.databinding.LayoutSopcarUserlessBindingImpl;
import com.module.main.databinding.LayoutUserAgreementBindingImpl;
import com.module.main.databinding.LayoutYouhuijuanBindingImpl;
import com.module.main.databinding.LayoutYouhuiquanRcBindingImpl;
import com.module.main.databinding.MainItemDetailsCouponBindingImpl;
import com.module.main.databinding.MainItemDialogCouponBindingImpl;
import com.module.main.databinding.MainItemItemShopCarBindingImpl;
import com.module.main.databinding.MainItemShopcarUnavailableBindingImpl;
import com.module.main.databinding.MainItemUnvailableShopCarBindingImpl;
import com.module.main.databinding.MainLoginWechatXiaochengxvBindingImpl;
import com.module.main.databinding.MainLuanchPopAgreementBindingImpl;
import com.module.main.databinding.MainOrderAddAddressDevliveryBindingImpl;
import com.module.main.databinding.MainOrderAddressDevliveryBindingImpl;
import com.module.main.databinding.MainOrderAddressListBindingImpl;
import com.module.main.databinding.MainOrderPayDetailBindingImpl;
import com.module.main.databinding.MainOrderPayPopPermissionDeniedBindingImpl;
import com.module.main.databinding.MainOrderPopPayAddressDeleteBindingImpl;
import com.module.main.databinding.MainOrderPopPayChooseAddressBindingImpl;
import com.module.main.databinding.MainOrderPopPayChooseAddressItemCityBindingImpl;
import com.module.main.databinding.MainOrderPopPayChooseCountryBindingImpl;
import com.module.main.databinding.MainOrderPopPayRcBindingImpl;
import com.module.main.databinding.MainPopShopcarDrawCouponBindingImpl;
import com.module.main.databinding.OrderPayItemDoubleWorkhouseBindingImpl;
import com.module.main.databinding.OrderPayItemWorkhouseBindingImpl;
import com.module.main.databinding.OrderPayPopCouponBindingImpl;
import com.module.main.databinding.ShopcarActivity2BindingImpl;
import com.module.main.databinding.ShopcarActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so data binding can ask this module for bindings. It keeps
 * no instance state: every lookup reads static tables that are filled once when the class or its
 * holder classes load, so one instance can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local number for one layout and acts as a case label in
   * getDataBinder. The numbers start at 1 and not 0 because SparseIntArray.get returns 0 for a key
   * it lacks. That lets 0 stand for "not one of this module's layouts". A new layout needs a fresh
   * positive number here, an entry in the static block, a case in the switch, and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_COUPONITEMLAYOUTOUTDATE = 1;

  private static final int LAYOUT_COUPONITEMLAYOUTUNUSE = 2;

  private static final int LAYOUT_COUPONITEMLAYOUTUSE = 3;

  private static final int LAYOUT_CUSTOMPORTDIALOGACTIONBAR = 4;

  private static final int LAYOUT_ITEMADDRESSDELIVERY = 5;

  private static final int LAYOUT_ITEMORDERPAYCOUPON = 6;

  private static final int LAYOUT_ITEMORDERPAYCOUPONPT = 7;

  private static final int LAYOUT_ITEMORDERPAYCOUPONUSELESS = 8;

  private static final int LAYOUT_ITEMSHOPCARLAYOUT = 9;

  private static final int LAYOUT_ITEMTEXTCHOOSECOUNTRY = 10;

  private static final int LAYOUT_LAYOUTITEMCITY = 11;

  private static final int LAYOUT_LAYOUTMVVMTEST = 12;

  private static final int LAYOUT_LAYOUTPOPVPCITY = 13;

  private static final int LAYOUT_LAYOUTSOPCARUSER = 14;

  private static final int LAYOUT_LAYOUTSOPCARUSERLESS = 15;

  private static final int LAYOUT_LAYOUTUSERAGREEMENT = 16;

  private static final int LAYOUT_LAYOUTYOUHUIJUAN = 17;

  private static final int LAYOUT_LAYOUTYOUHUIQUANRC = 18;

  private static final int LAYOUT_MAINITEMDETAILSCOUPON = 19;

  private static final int LAYOUT_MAINITEMDIALOGCOUPON = 20;

  private static final int LAYOUT_MAINITEMITEMSHOPCAR = 21;

  private static final int LAYOUT_MAINITEMSHOPCARUNAVAILABLE = 22;

  private static final int LAYOUT_MAINITEMUNVAILABLESHOPCAR = 23;



  private static final int LAYOUT_MAINLOGINWECHATXIAOCHENGXV = 26;

  private static final int LAYOUT_MAINLUANCHPOPAGREEMENT = 27;

  private static final int LAYOUT_MAINORDERADDADDRESSDEVLIVERY = 28;

  private static final int LAYOUT_MAINORDERADDRESSDEVLIVERY = 29;

  private static final int LAYOUT_MAINORDERADDRESSLIST = 30;

  private static final int LAYOUT_MAINORDERPAYDETAIL = 31;

  private static final int LAYOUT_MAINORDERPAYPOPPERMISSIONDENIED = 32;

  private static final int LAYOUT_MAINORDERPOPPAYADDRESSDELETE = 33;

  private static final int LAYOUT_MAINORDERPOPPAYCHOOSEADDRESS = 34;

  private static final int LAYOUT_MAINORDERPOPPAYCHOOSEADDRESSITEMCITY = 35;

  private static final int LAYOUT_MAINORDERPOPPAYCHOOSECOUNTRY = 36;

  private static final int LAYOUT_MAINORDERPOPPAYRC = 37;

  private static final int LAYOUT_MAINPOPSHOPCARDRAWCOUPON = 38;

  private static final int LAYOUT_ORDERPAYITEMDOUBLEWORKHOUSE = 39;

  private static final int LAYOUT_ORDERPAYITEMWORKHOUSE = 40;

  private static final int LAYOUT_ORDERPAYPOPCOUPON = 41;

  private static final int LAYOUT_SHOPCARACTIVITY = 42;

  private static final int LAYOUT_SHOPCARACTIVITY2 = 43;

  /**
   * Maps the real R.layout resource ids, which are large and can't be used as switch labels, to
   * the small LAYOUT_ numbers. The 43 passed in is only a starting capacity and does not limit how
   * many entries the table can hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class initializes, so the table is complete before either getDataBinder
    // can read it. Reusing a LAYOUT_ number for a second resource would send both layouts into the
    // same switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item_layout_outdate, LAYOUT_COUPONITEMLAYOUTOUTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item_layout_unuse, LAYOUT_COUPONITEMLAYOUTUNUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item_layout_use, LAYOUT_COUPONITEMLAYOUTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_port_dialog_action_bar, LAYOUT_CUSTOMPORTDIALOGACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_delivery, LAYOUT_ITEMADDRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay_coupon, LAYOUT_ITEMORDERPAYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay_coupon_pt, LAYOUT_ITEMORDERPAYCOUPONPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay_coupon_useless, LAYOUT_ITEMORDERPAYCOUPONUSELESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcar_layout, LAYOUT_ITEMSHOPCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_choose_country, LAYOUT_ITEMTEXTCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_city, LAYOUT_LAYOUTITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mvvm_test, LAYOUT_LAYOUTMVVMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_vp_city, LAYOUT_LAYOUTPOPVPCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sopcar_user, LAYOUT_LAYOUTSOPCARUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sopcar_userless, LAYOUT_LAYOUTSOPCARUSERLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_agreement, LAYOUT_LAYOUTUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_youhuijuan, LAYOUT_LAYOUTYOUHUIJUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_youhuiquan_rc, LAYOUT_LAYOUTYOUHUIQUANRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_details_coupon, LAYOUT_MAINITEMDETAILSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_dialog_coupon, LAYOUT_MAINITEMDIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_item_shop_car, LAYOUT_MAINITEMITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_shopcar_unavailable, LAYOUT_MAINITEMSHOPCARUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_unvailable_shop_car, LAYOUT_MAINITEMUNVAILABLESHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_login_wechat_xiaochengxv, LAYOUT_MAINLOGINWECHATXIAOCHENGXV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_luanch_pop_agreement, LAYOUT_MAINLUANCHPOPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_add_address_devlivery, LAYOUT_MAINORDERADDADDRESSDEVLIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_address_devlivery, LAYOUT_MAINORDERADDRESSDEVLIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_address_list, LAYOUT_MAINORDERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pay_detail, LAYOUT_MAINORDERPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pay_pop_permission_denied, LAYOUT_MAINORDERPAYPOPPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pop_pay_address_delete, LAYOUT_MAINORDERPOPPAYADDRESSDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pop_pay_choose_address, LAYOUT_MAINORDERPOPPAYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pop_pay_choose_address_item_city, LAYOUT_MAINORDERPOPPAYCHOOSEADDRESSITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pop_pay_choose_country, LAYOUT_MAINORDERPOPPAYCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_order_pop_pay_rc, LAYOUT_MAINORDERPOPPAYRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pop_shopcar_draw_coupon, LAYOUT_MAINPOPSHOPCARDRAWCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_item_double_workhouse, LAYOUT_ORDERPAYITEMDOUBLEWORKHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_item_workhouse, LAYOUT_ORDERPAYITEMWORKHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_pop_coupon, LAYOUT_ORDERPAYPOPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopcar_activity, LAYOUT_SHOPCARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopcar_activity_2, LAYOUT_SHOPCARACTIVITY2);
  }

  /**
   * Builds the binding for a single root view that was inflated from layoutId. The resource id
   * picks a switch case, and inside that case the view's tag must match the one string that case
   * expects. The method returns a new binding object, returns null for a layout this module
   * doesn't know, or throws when the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into its LAYOUT_ number. For example, R.layout.layout_item_city
    // gives 11. An id that is not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The value is 0 only for layouts outside this module. Those skip the tag checks and end in
    // null, so this mapper can't answer for a layout it doesn't own.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never asked for one.
      final Object tag = view.getTag();
      // A root view with no tag can't be matched to a layout variant, so the method stops with an
      // exception here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case
      // below, and each case either returns or throws.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: the tag must equal exactly one string, built from
        // "layout/", the layout name and "_0". The string is passed to equals, so the check
        // compares text, and a non-String tag simply fails the match.
        case  LAYOUT_COUPONITEMLAYOUTOUTDATE: {
          if ("layout/coupon_item_layout_outdate_0".equals(tag)) {
            return new CouponItemLayoutOutdateBindingImpl(component, view);
          }
          // A tag that is present but different from the expected string means the view does not
          // fit this binding. The exception message names the layout and includes the tag that was
          // received, to help trace the mismatch.
          throw new IllegalArgumentException("The tag for coupon_item_layout_outdate is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONITEMLAYOUTUNUSE: {
          if ("layout/coupon_item_layout_unuse_0".equals(tag)) {
            return new CouponItemLayoutUnuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item_layout_unuse is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONITEMLAYOUTUSE: {
          if ("layout/coupon_item_layout_use_0".equals(tag)) {
            return new CouponItemLayoutUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item_layout_use is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPORTDIALOGACTIONBAR: {
          if ("layout/custom_port_dialog_action_bar_0".equals(tag)) {
            return new CustomPortDialogActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_port_dialog_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSDELIVERY: {
          if ("layout/item_address_delivery_0".equals(tag)) {
            return new ItemAddressDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAYCOUPON: {
          if ("layout/item_order_pay_coupon_0".equals(tag)) {
            return new ItemOrderPayCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pay_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAYCOUPONPT: {
          if ("layout/item_order_pay_coupon_pt_0".equals(tag)) {
            return new ItemOrderPayCouponPtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pay_coupon_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAYCOUPONUSELESS: {
          if ("layout/item_order_pay_coupon_useless_0".equals(tag)) {
            return new ItemOrderPayCouponUselessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pay_coupon_useless is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARLAYOUT: {
          if ("layout/item_shopcar_layout_0".equals(tag)) {
            return new ItemShopcarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopcar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCHOOSECOUNTRY: {
          if ("layout/item_text_choose_country_0".equals(tag)) {
            return new ItemTextChooseCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_choose_country is invalid. Received: " + tag);
        }
        // Worked case: the id of layout_item_city maps to 11, and a view tagged
        // "layout/layout_item_city_0" yields a LayoutItemCityBindingImpl. The same view tagged
        // "layout/layout_item_city_1" would throw IllegalArgumentException.
        case  LAYOUT_LAYOUTITEMCITY: {
          if ("layout/layout_item_city_0".equals(tag)) {
            return new LayoutItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMVVMTEST: {
          if ("layout/layout_mvvm_test_0".equals(tag)) {
            return new LayoutMvvmTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mvvm_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPVPCITY: {
          if ("layout/layout_pop_vp_city_0".equals(tag)) {
            return new LayoutPopVpCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_vp_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOPCARUSER: {
          if ("layout/layout_sopcar_user_0".equals(tag)) {
            return new LayoutSopcarUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sopcar_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOPCARUSERLESS: {
          if ("layout/layout_sopcar_userless_0".equals(tag)) {
            return new LayoutSopcarUserlessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sopcar_userless is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAGREEMENT: {
          if ("layout/layout_user_agreement_0".equals(tag)) {
            return new LayoutUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYOUHUIJUAN: {
          if ("layout/layout_youhuijuan_0".equals(tag)) {
            return new LayoutYouhuijuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_youhuijuan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYOUHUIQUANRC: {
          if ("layout/layout_youhuiquan_rc_0".equals(tag)) {
            return new LayoutYouhuiquanRcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_youhuiquan_rc is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMDETAILSCOUPON: {
          if ("layout/main_item_details_coupon_0".equals(tag)) {
            return new MainItemDetailsCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_details_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMDIALOGCOUPON: {
          if ("layout/main_item_dialog_coupon_0".equals(tag)) {
            return new MainItemDialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMITEMSHOPCAR: {
          if ("layout/main_item_item_shop_car_0".equals(tag)) {
            return new MainItemItemShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_item_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSHOPCARUNAVAILABLE: {
          if ("layout/main_item_shopcar_unavailable_0".equals(tag)) {
            return new MainItemShopcarUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_shopcar_unavailable is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMUNVAILABLESHOPCAR: {
          if ("layout/main_item_unvailable_shop_car_0".equals(tag)) {
            return new MainItemUnvailableShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_unvailable_shop_car is invalid. Received: " + tag);
        }
        // Shows the same rule with a longer name: the tag text must equal the layout file name
        // exactly, spelling included, or the case throws.
        case  LAYOUT_MAINLOGINWECHATXIAOCHENGXV: {
          if ("layout/main_login_wechat_xiaochengxv_0".equals(tag)) {
            return new MainLoginWechatXiaochengxvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_login_wechat_xiaochengxv is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLUANCHPOPAGREEMENT: {
          if ("layout/main_luanch_pop_agreement_0".equals(tag)) {
            return new MainLuanchPopAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_luanch_pop_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERADDADDRESSDEVLIVERY: {
          if ("layout/main_order_add_address_devlivery_0".equals(tag)) {
            return new MainOrderAddAddressDevliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_add_address_devlivery is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERADDRESSDEVLIVERY: {
          if ("layout/main_order_address_devlivery_0".equals(tag)) {
            return new MainOrderAddressDevliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_address_devlivery is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERADDRESSLIST: {
          if ("layout/main_order_address_list_0".equals(tag)) {
            return new MainOrderAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPAYDETAIL: {
          if ("layout/main_order_pay_detail_0".equals(tag)) {
            return new MainOrderPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPAYPOPPERMISSIONDENIED: {
          if ("layout/main_order_pay_pop_permission_denied_0".equals(tag)) {
            return new MainOrderPayPopPermissionDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pay_pop_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPOPPAYADDRESSDELETE: {
          if ("layout/main_order_pop_pay_address_delete_0".equals(tag)) {
            return new MainOrderPopPayAddressDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pop_pay_address_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPOPPAYCHOOSEADDRESS: {
          if ("layout/main_order_pop_pay_choose_address_0".equals(tag)) {
            return new MainOrderPopPayChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pop_pay_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPOPPAYCHOOSEADDRESSITEMCITY: {
          if ("layout/main_order_pop_pay_choose_address_item_city_0".equals(tag)) {
            return new MainOrderPopPayChooseAddressItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pop_pay_choose_address_item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPOPPAYCHOOSECOUNTRY: {
          if ("layout/main_order_pop_pay_choose_country_0".equals(tag)) {
            return new MainOrderPopPayChooseCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pop_pay_choose_country is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINORDERPOPPAYRC: {
          if ("layout/main_order_pop_pay_rc_0".equals(tag)) {
            return new MainOrderPopPayRcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_order_pop_pay_rc is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPOPSHOPCARDRAWCOUPON: {
          if ("layout/main_pop_shopcar_draw_coupon_0".equals(tag)) {
            return new MainPopShopcarDrawCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_pop_shopcar_draw_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAYITEMDOUBLEWORKHOUSE: {
          if ("layout/order_pay_item_double_workhouse_0".equals(tag)) {
            return new OrderPayItemDoubleWorkhouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pay_item_double_workhouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAYITEMWORKHOUSE: {
          if ("layout/order_pay_item_workhouse_0".equals(tag)) {
            return new OrderPayItemWorkhouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pay_item_workhouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAYPOPCOUPON: {
          if ("layout/order_pay_pop_coupon_0".equals(tag)) {
            return new OrderPayPopCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pay_pop_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARACTIVITY: {
          if ("layout/shopcar_activity_0".equals(tag)) {
            return new ShopcarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopcar_activity is invalid. Received: " + tag);
        }
        // shopcar_activity and shopcar_activity_2 have separate constants and separate tags. This
        // keeps "layout/shopcar_activity_0" and "layout/shopcar_activity_2_0" apart, so each one
        // returns its own binding class.
        case  LAYOUT_SHOPCARACTIVITY2: {
          if ("layout/shopcar_activity_2_0".equals(tag)) {
            return new ShopcarActivity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopcar_activity_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // matching case returns or throws before getting here.
    return null;
  }

  /**
   * Overload for bindings whose root is several views. It uses the same id lookup, and only the
   * first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, so a layout from another module yields 0
    // and is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. The other elements of the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup: given a root-view tag string, returns the R.layout id of the layout that uses
   * it. It returns 0 for an unknown or null tag, which matches the "absent" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null so that InnerLayoutIdLookup is never asked about a null key.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads that holder class and fills its
    // map. For example, "layout/order_pay_pop_coupon_0" returns R.layout.order_pay_pop_coupon,
    // while a tag from another module gets null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into the variable's name by looking it up in InnerBrLookup. For
   * example, 13 gives "shopcarBean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so an index outside the table yields null
    // instead of throwing. Callers must handle that null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of mapper instances from the modules and libraries this module builds on,
   * so their layouts can be resolved alongside the ones in this class. Each call creates new
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine is the number of add calls below. The capacity only sizes the list at first, so adding
    // another mapper still works.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each entry is that package's own DataBinderMapperImpl. The fully qualified names are needed
    // because every one of these classes shares the simple name of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.http.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.lib_base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map in a nested class. Java initializes a nested class the first time
   * it is used, so the map is built only when getLayoutId first runs, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against, and values are
     * the matching R.layout ids. A layout added to the switch also needs its key here, or
     * getLayoutId will return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key here is the same text as the tag check in the matching switch case. The two must
      // be changed together, or a tag accepted by getDataBinder will not map back to its layout.
      sKeys.put("layout/coupon_item_layout_outdate_0", com.module.main.R.layout.coupon_item_layout_outdate);
      sKeys.put("layout/coupon_item_layout_unuse_0", com.module.main.R.layout.coupon_item_layout_unuse);
      sKeys.put("layout/coupon_item_layout_use_0", com.module.main.R.layout.coupon_item_layout_use);
      sKeys.put("layout/custom_port_dialog_action_bar_0", com.module.main.R.layout.custom_port_dialog_action_bar);
      sKeys.put("layout/item_address_delivery_0", com.module.main.R.layout.item_address_delivery);
      sKeys.put("layout/item_order_pay_coupon_0", com.module.main.R.layout.item_order_pay_coupon);
      sKeys.put("layout/item_order_pay_coupon_pt_0", com.module.main.R.layout.item_order_pay_coupon_pt);
      sKeys.put("layout/item_order_pay_coupon_useless_0", com.module.main.R.layout.item_order_pay_coupon_useless);
      sKeys.put("layout/item_shopcar_layout_0", com.module.main.R.layout.item_shopcar_layout);
      sKeys.put("layout/item_text_choose_country_0", com.module.main.R.layout.item_text_choose_country);
      sKeys.put("layout/layout_item_city_0", com.module.main.R.layout.layout_item_city);
      sKeys.put("layout/layout_mvvm_test_0", com.module.main.R.layout.layout_mvvm_test);
      sKeys.put("layout/layout_pop_vp_city_0", com.module.main.R.layout.layout_pop_vp_city);
      sKeys.put("layout/layout_sopcar_user_0", com.module.main.R.layout.layout_sopcar_user);
      sKeys.put("layout/layout_sopcar_userless_0", com.module.main.R.layout.layout_sopcar_userless);
      sKeys.put("layout/layout_user_agreement_0", com.module.main.R.layout.layout_user_agreement);
      sKeys.put("layout/layout_youhuijuan_0", com.module.main.R.layout.layout_youhuijuan);
      sKeys.put("layout/layout_youhuiquan_rc_0", com.module.main.R.layout.layout_youhuiquan_rc);
      sKeys.put("layout/main_item_details_coupon_0", com.module.main.R.layout.main_item_details_coupon);
      sKeys.put("layout/main_item_dialog_coupon_0", com.module.main.R.layout.main_item_dialog_coupon);
      sKeys.put("layout/main_item_item_shop_car_0", com.module.main.R.layout.main_item_item_shop_car);
      sKeys.put("layout/main_item_shopcar_unavailable_0", com.module.main.R.layout.main_item_shopcar_unavailable);
      sKeys.put("layout/main_item_unvailable_shop_car_0", com.module.main.R.layout.main_item_unvailable_shop_car);
      sKeys.put("layout/main_login_wechat_xiaochengxv_0", com.module.main.R.layout.main_login_wechat_xiaochengxv);
      sKeys.put("layout/main_luanch_pop_agreement_0", com.module.main.R.layout.main_luanch_pop_agreement);
      sKeys.put("layout/main_order_add_address_devlivery_0", com.module.main.R.layout.main_order_add_address_devlivery);
      sKeys.put("layout/main_order_address_devlivery_0", com.module.main.R.layout.main_order_address_devlivery);
      sKeys.put("layout/main_order_address_list_0", com.module.main.R.layout.main_order_address_list);
      sKeys.put("layout/main_order_pay_detail_0", com.module.main.R.layout.main_order_pay_detail);
      sKeys.put("layout/main_order_pay_pop_permission_denied_0", com.module.main.R.layout.main_order_pay_pop_permission_denied);
      sKeys.put("layout/main_order_pop_pay_address_delete_0", com.module.main.R.layout.main_order_pop_pay_address_delete);
      sKeys.put("layout/main_order_pop_pay_choose_address_0", com.module.main.R.layout.main_order_pop_pay_choose_address);
      sKeys.put("layout/main_order_pop_pay_choose_address_item_city_0", com.module.main.R.layout.main_order_pop_pay_choose_address_item_city);
      sKeys.put("layout/main_order_pop_pay_choose_country_0", com.module.main.R.layout.main_order_pop_pay_choose_country);
      sKeys.put("layout/main_order_pop_pay_rc_0", com.module.main.R.layout.main_order_pop_pay_rc);
      sKeys.put("layout/main_pop_shopcar_draw_coupon_0", com.module.main.R.layout.main_pop_shopcar_draw_coupon);
      sKeys.put("layout/order_pay_item_double_workhouse_0", com.module.main.R.layout.order_pay_item_double_workhouse);
      sKeys.put("layout/order_pay_item_workhouse_0", com.module.main.R.layout.order_pay_item_workhouse);
      sKeys.put("layout/order_pay_pop_coupon_0", com.module.main.R.layout.order_pay_pop_coupon);
      sKeys.put("layout/shopcar_activity_0", com.module.main.R.layout.shopcar_activity);
      sKeys.put("layout/shopcar_activity_2_0", com.module.main.R.layout.shopcar_activity_2);
    }
  }

  /**
   * Holds the index-to-name table that convertBrIdToString reads. Like InnerLayoutIdLookup, it is
   * filled on first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys run from 0 to 16 with no gaps, and 17 is the starting capacity that fits them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Index 0 maps to "_all", which the androidx BR class uses for a change that affects every
      // bound variable. The other entries are the variable names, listed in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bindmodel");
      sKeys.put(3, "counpon");
      sKeys.put(4, "couponbean");
      sKeys.put(5, "couponbean1");
      sKeys.put(6, "entity");
      sKeys.put(7, "fragment");
      sKeys.put(8, "getCouponEntity");
      sKeys.put(9, "model");
      sKeys.put(10, "orderPaymodel");
      sKeys.put(11, "queryEntity");
      sKeys.put(12, "record");
      sKeys.put(13, "shopcarBean");
      sKeys.put(14, "shopcarModel");
      sKeys.put(15, "viewModel1");
      // Names are case-sensitive, so "viewmodel" at 16 and "viewModel1" at 15 are different
      // variables with different indexes.
      sKeys.put(16, "viewmodel");
    }
  }
}
