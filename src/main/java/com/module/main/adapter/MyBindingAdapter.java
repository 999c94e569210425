/*
 * Static data-binding adapters that turn shopping-cart and pre-order data into views. They inflate
 * one binding per row into LinearLayouts, pick and label the best coupon for each store, format
 * coupon and price text, and wire up clicks. Row checkboxes send their new state through Messenger
 * under AppConst.TOKEN_SHOP_CAL, and the quantity buttons post a NotifyEvent on EventBus, so
 * totals are recalculated by listeners outside these methods. Each list adapter clears its
 * container first, so rebinding replaces rows instead of appending them. showPrice writes the unit
 * price it chose back into the bean with setAll_pirce.
 */
package com.module.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.module.common.base.AppConst;
import com.module.common.base.BaseBindingAdapter;
import com.module.common.utils.AppUtil;
import com.module.common.utils.PopUitls;
import com.module.main.R;
import com.module.main.databinding.ItemShopcarLayoutBinding;
import com.module.main.databinding.MainItemItemShopCarBinding;
import com.module.main.databinding.MainItemShopcarUnavailableBinding;
import com.module.main.databinding.MainPopShopcarDrawCouponBinding;
import com.module.main.databinding.OrderPayItemDoubleWorkhouseBinding;
import com.module.main.databinding.OrderPayItemWorkhouseBinding;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.entity.QueryListEntity;
import com.module.main.entity.preOrdersEntrity;
import com.module.main.event.NotifyEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

import org.greenrobot.eventbus.EventBus;

public class MyBindingAdapter {
    /**
     * Builds one store card per CartStudioDTOSDTO. Each card gets its coupon-strip visibility, a
     * goods-detail link, one row per enabled SKU, a label for the best store coupon, and a store
     * checkbox that rebuilds the rows.
     */
    @BindingAdapter({"shopcarbeans"})
    public static void addShopItem(LinearLayout linearLayout, ArrayList<GetMyCartEntity.DataDTO.CartStudioDTOSDTO> shopCarBeans){
        // Clearing first makes each rebind replace the store cards instead of stacking a second
        // copy under the first.
        linearLayout.removeAllViews();
        if(shopCarBeans!=null){
            for (int i = 0; i < shopCarBeans.size(); i++) {
                // Inflated without a parent, so the card is added at the end with the container's
                // default layout params.
                ItemShopcarLayoutBinding itemShopcarLayoutBinding = ItemShopcarLayoutBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                itemShopcarLayoutBinding.setShopcarModel(shopCarBeans.get(i));
                GetMyCartEntity.DataDTO.CartStudioDTOSDTO shopCarBean = shopCarBeans.get(i);
                // The strip's visibility depends on getCouponDTOS, while the best-coupon label
                // further down is chosen from getStudioCouponDTOS. Null and empty lists both hide
                // the strip.
                if (shopCarBean.getCouponDTOS() == null || shopCarBean.getCouponDTOS().size() == 0) {
                    itemShopcarLayoutBinding.csCoupon.setVisibility(View.GONE);
                } else {
                    itemShopcarLayoutBinding.csCoupon.setVisibility(View.VISIBLE);
                }
                // The anonymous listener needs an effectively final index. It reads
                // shopCarBeans.get(finalI) at click time, so it sees whatever the list holds at
                // that index when the tap happens.
                int finalI = i;
                itemShopcarLayoutBinding.mainTextview14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/main/GoodsDetailsActivity").withString("id",shopCarBeans.get(finalI).getId()).navigation();
                    }
                });
                // These totals feed the coupon thresholds: All_Price is checked against types 1
                // and 6 and Nums against type 2.
                int Nums = 0;
                double All_Price = 0;
                // All_Price sums each SKU's getPrice times getNums and Nums sums getNums, both
                // over enabled SKUs only.
                for (int i1 = 0; i1 < shopCarBean.getCartGoodsSkuDTOS().size(); i1++) {
                    if (shopCarBean.getCartGoodsSkuDTOS().get(i1).getDisabled() ==0) {
                        All_Price += shopCarBean.getCartGoodsSkuDTOS().get(i1).getPrice() * shopCarBean.getCartGoodsSkuDTOS().get(i1).getNums();
                        Nums += shopCarBean.getCartGoodsSkuDTOS().get(i1).getNums();
                    }
                    GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO goods= shopCarBean.getCartGoodsSkuDTOS().get(i1);
                    // Only SKUs with getDisabled 0 get a normal row here; those with 1 or 2 are
                    // drawn by addShopUselessItem instead.
                    if(goods.getDisabled() ==0) {
                        MainItemItemShopCarBinding mainItemItemShopCarBinding = MainItemItemShopCarBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                        mainItemItemShopCarBinding.setShopcarBean(goods);
                        LinearLayout.LayoutParams lpRadioGroup = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Each row checkbox only broadcasts its new checked state; whoever listens
                        // on TOKEN_SHOP_CAL does the totalling.
                        mainItemItemShopCarBinding.mainCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                Messenger.getDefault().send(isChecked, AppConst.TOKEN_SHOP_CAL);
                            }
                        });
                        itemShopcarLayoutBinding.lnContent.addView(mainItemItemShopCarBinding.getRoot(), lpRadioGroup);
                    }
                }

                // savings gets one amount per matching coupon, and couponBySaving maps each amount
                // back to its coupon. Because the map is keyed by amount, coupons with equal
                // savings overwrite each other and the later one in the list wins. For example,
                // two coupons that both give 0 leave a single entry.
                ArrayList<Double> savings = new ArrayList<>();
                HashMap<String,Double> couponByValue = new HashMap<>();
                // A type 3 coupon's goodsIds keys the summed price of the enabled lines of the
                // goods it names.
                for (GetMyCartEntity.DataDTO.CouponDTOSDTO coupon : shopCarBean.getStudioCouponDTOS()) {
                    for (GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO goods : shopCarBean.getCartGoodsSkuDTOS()) {
                        if (coupon.getType() == 3 && goods.getDisabled() == 0 && coupon.getGoodsIds().contains(goods.getGoodsId())) {
                            // merge adds each line's price times quantity under the coupon's
                            // goodsIds. For example, enabled lines of 30×2 and 40×1 that the same
                            // coupon names give 100.
                            couponByValue.merge(coupon.getGoodsIds(), goods.getPrice() * goods.getNums(), Double::sum);
                        }
                    }
                }
                HashMap<Double, GetMyCartEntity.DataDTO.CouponDTOSDTO> couponBySaving = new HashMap<>();
                for (int i1 = 0; i1 < shopCarBean.getStudioCouponDTOS().size(); i1++) {
                    GetMyCartEntity.DataDTO.CouponDTOSDTO coupon = shopCarBean.getStudioCouponDTOS().get(i1);
                    //判断是否符合使用要求
                    if (coupon.getType() ==1) {
                        if (All_Price > coupon.getLeastCost()) {
                            savings.add((double)coupon.getReduceCost());
                        } else {
                            savings.add(0d);
                        }
                            couponBySaving.put(savings.get(savings.size()-1), coupon);
                    }
                    if (coupon.getType() ==2) {
                        // The item-count check is also strict: with getNumber 3, three items save
                        // 0 and four get the discount.
                        if (Nums > coupon.getNumber()) {
                            // getDiscount is a percentage (90 is 9折), so the saving is the summed
                            // price times (100 - getDiscount) / 100. For example, a total of 200
                            // with a discount of 90 gives 20.
                            savings.add(All_Price * (100 - coupon.getDiscount()) / 100);
                        } else {
                            savings.add(0d);
                        }
                        couponBySaving.put(savings.get(savings.size()-1), coupon);
                    }
                    // A type 3 coupon compares only the summed price of the goods it names, not
                    // the store total, against getLeastCost.
                    if (coupon.getType() ==3) {
                        // Only a coupon naming goods in this store has an entry in couponByValue.
                        if(couponByValue.get(coupon.getGoodsIds())!=null){
                            if (couponByValue.get(coupon.getGoodsIds()) > coupon.getLeastCost()) {
                                savings.add((double) coupon.getReduceCost());
                            } else {
                                savings.add(0d);
                            }
                            couponBySaving.put(savings.get(savings.size()-1), coupon);
                        }

                    }
                    // Type 6 uses the spend threshold of type 1 together with the percentage
                    // saving of type 2.
                    if (coupon.getType() ==6) {
                        if (All_Price > coupon.getLeastCost()) {
                            savings.add(All_Price * (100 - coupon.getDiscount()) / 100);//优惠券抵扣金额
                        } else {
                            savings.add(0d);
                        }

                        couponBySaving.put(savings.get(savings.size()-1), coupon);
                    }
                }
                //取出最大优惠的优惠券
                if(!savings.isEmpty() && couponBySaving.get(Collections.max(savings))!=null){
                    GetMyCartEntity.DataDTO.CouponDTOSDTO ts = couponBySaving.get(Collections.max(savings));
                    // Only types 1, 2, 3 and 6 ever reach couponBySaving, so these four branches
                    // cover every coupon that can be chosen.
                    if(ts.getType()==1){
                        itemShopcarLayoutBinding.mainTextview17.setText("全平台满"+ts.getLeastCost()+"减"+ts.getReduceCost());
                    }
                    if(ts.getType()==2){
                        itemShopcarLayoutBinding.mainTextview17.setText("满"+ts.getNumber()+"件"+ts.getDiscount()+"折");
                    }
                    if(ts.getType()==3){
                        itemShopcarLayoutBinding.mainTextview17.setText("指定"+ts.getGoodsName()+"满"+ts.getLeastCost()+"减"+ts.getReduceCost());
                    }
                    if(ts.getType()==6){
                        itemShopcarLayoutBinding.mainTextview17.setText("满"+ts.getLeastCost()+"打"+ts.getDiscount()+"折");
                    }

                }
                // Toggling the store checkbox rebuilds every enabled row so each new binding picks
                // up the updated check flag. Each rebuilt row gets its own checkbox listener.
                itemShopcarLayoutBinding.checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The rows are cleared first so the rebuilt set does not sit beside the
                        // old rows. The rebuilt rows use MATCH_PARENT height, while the first pass
                        // uses WRAP_CONTENT.
                        itemShopcarLayoutBinding.lnContent.removeAllViews();
                        for (int j = 0; j < shopCarBean.getCartGoodsSkuDTOS().size(); j++) {
                            GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO item = shopCarBean.getCartGoodsSkuDTOS().get(j);
                            if (item.getDisabled() ==0){
                                // setCheck changes the shared cart bean itself, so the flag stays
                                // on the data for later binds and for any reader of the list.
                                item.setCheck(isChecked);
                                MainItemItemShopCarBinding mainItemItemShopCarBinding1 = MainItemItemShopCarBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                                mainItemItemShopCarBinding1.setShopcarBean(item);
                                mainItemItemShopCarBinding1.mainCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        Messenger.getDefault().send(isChecked, AppConst.TOKEN_SHOP_CAL);
                                    }
                                });
                                LinearLayout.LayoutParams lpRadioGroup1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                itemShopcarLayoutBinding.lnContent.addView(
                                        mainItemItemShopCarBinding1.getRoot(), lpRadioGroup1);
                            }

                        }
                    }
                });
                // The card is added only after all its SKU rows and listeners are in place.
                linearLayout.addView(itemShopcarLayoutBinding.getRoot());
            }

        }

    }
    /**
     * Draws a flat list of SKUs as rows, skipping disabled ones. Each row gets swipe enabled from
     * is_sw, minus and plus buttons that rewrite the quantity text, and the same checkbox
     * broadcast as addShopItem.
     */
    @BindingAdapter({"shopcarbeansbean"})
    public static void addShopItemBean(LinearLayout linearLayout, ArrayList<GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO> shopCarBeans){
        linearLayout.removeAllViews();
        if(shopCarBeans!=null){
            for (int j = 0; j < shopCarBeans.size(); j++) {
                GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO goods= shopCarBeans.get(j);
                if(goods.getDisabled() ==0) {
                    final MainItemItemShopCarBinding mainItemItemShopCarBinding=MainItemItemShopCarBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                    mainItemItemShopCarBinding.swLayotut.setSwipeEnabled(goods.is_sw);
                    // This copy of j lets the click listeners read the bean at this index when
                    // they fire.
                    int finalJ = j;
                    mainItemItemShopCarBinding.mainMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Minus does nothing at 0. Otherwise it writes getNums minus one into
                            // mainNum, taken from the bean rather than from the current text: with
                            // getNums 3 the text becomes "2". It then posts a NotifyEvent.
                            if(shopCarBeans.get(finalJ).getNums()!=0){
                                mainItemItemShopCarBinding.mainNum.setText(shopCarBeans.get(finalJ).getNums()-1+"");
                                EventBus.getDefault().post(new NotifyEvent());
                            }
                        }
                    });
                    mainItemItemShopCarBinding.mainPlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plus has no upper bound here: with getNums 3 the text becomes "4",
                            // followed by a NotifyEvent.
                            mainItemItemShopCarBinding.mainNum.setText(shopCarBeans.get(finalJ).getNums()+1+"");
                            EventBus.getDefault().post(new NotifyEvent());
                        }
                    });
                    // The bean is bound after the buttons are wired, so the layout's own
                    // expressions fill the row, including mainNum's initial text.
                    mainItemItemShopCarBinding.setShopcarBean(goods);
                    LinearLayout.LayoutParams lpRadioGroup = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mainItemItemShopCarBinding.mainCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Messenger.getDefault().send(isChecked, AppConst.TOKEN_SHOP_CAL);
                        }
                    });
                    linearLayout.addView(mainItemItemShopCarBinding.getRoot());
                }
            }

        }
    }
    /**
     * Shows only unavailable SKUs, those with getDisabled 1 or 2; enabled ones (0) and any other
     * value are skipped.
     */
    @BindingAdapter({"shopUselessBean"})
    public static void addShopUselessItem(LinearLayout linearLayout, ArrayList<GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO> shopcarUselessBean) {
        linearLayout.removeAllViews();
        if (shopcarUselessBean != null) {
            for (int i = 0; i < shopcarUselessBean.size(); i++) {
                GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO goods = shopcarUselessBean.get(i);
                if (goods.getDisabled() ==1 || goods.getDisabled() == 2) {
                    MainItemShopcarUnavailableBinding mainItemShopcarUnavailableBinding = MainItemShopcarUnavailableBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                    mainItemShopcarUnavailableBinding.setShopcarBean(goods);
                    linearLayout.addView(mainItemShopcarUnavailableBinding.getRoot());
                }
            }
        }
    }

    /**
     * Single-bean form of addShopUselessItem. A null bean or an available one leaves the container
     * empty, because it is cleared first.
     */
    @BindingAdapter({"shopUselessBeanBean"})
    public static void addShopUselessItemBean(LinearLayout linearLayout, GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO goods) {
        linearLayout.removeAllViews();
        if (goods != null) {
            if (goods.getDisabled() ==1 || goods.getDisabled() ==2) {
                MainItemShopcarUnavailableBinding mainItemShopcarUnavailableBinding = MainItemShopcarUnavailableBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                mainItemShopcarUnavailableBinding.setShopcarBean(goods);
                linearLayout.addView(mainItemShopcarUnavailableBinding.getRoot());
            }
        }
    }
    /**
     * Only clears the container; the goods list passed in is not read.
     */
    @BindingAdapter({"goodDosDTO"})
    public static void addGoodDOS(LinearLayout linearLayout, List<preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO> goodsDTOSDTOS){
       linearLayout.removeAllViews();
   }
   //优惠券使用情况显示
    @BindingAdapter({"coupon"})
    public static void couponType(TextView textView , preOrdersEntrity.DataDTO.StudioVOSDTO.CouponUserDTOSDTO coupon){
        if(coupon.getType()==1){
            textView.setText("全平台满"+coupon.getLeastCost()+"减"+coupon.getReduceCost());
        }
        if(coupon.getType()==2){
            textView.setText("满"+coupon.getNumber()+"件"+coupon.getDiscount()+"折");
        }
        if(coupon.getType()==3){
            textView.setText("指定"+coupon.getGoodsName()+"满"+coupon.getLeastCost()+"减"+coupon.getReduceCost());
        }
        if(coupon.getType()==6){
            textView.setText("满"+coupon.getLeastCost()+"打"+coupon.getDiscount()+"折");
        }
    }
    //优惠券使用情况显示
    @BindingAdapter({"coupon1"})
    public static void couponType(TextView textView , preOrdersEntrity.DataDTO.CouponPreviewDTOSDTO coupon){
        if(coupon.getType()==1){
            textView.setText("全平台满"+coupon.getLeastCost()+"减"+coupon.getReduceCost());
        }
        if(coupon.getType()==2){
            textView.setText("满"+coupon.getNumber()+"件"+coupon.getDiscount()+"折");
        }
        if(coupon.getType()==3){
            textView.setText("指定"+coupon.getGoodsName()+"满"+coupon.getLeastCost()+"减"+coupon.getReduceCost());
        }
        if(coupon.getType()==6){
            textView.setText("满"+coupon.getLeastCost()+"打"+coupon.getDiscount()+"折");
        }
    }
   /**
    * Builds one order card per studio and nests one goods row per item inside that card's
    * mainLinearlayout10. Cards and rows are both added full width with wrap-content height.
    */
   @BindingAdapter({"studios"})
    public static void addStudio(LinearLayout linearLayout, List<preOrdersEntrity.DataDTO.StudioVOSDTO> studioVOSDTOS){
       linearLayout.removeAllViews();
       if(studioVOSDTOS!=null){
          for (int j = 0; j < studioVOSDTOS.size(); j++) {
              preOrdersEntrity.DataDTO.StudioVOSDTO studioVOSDTO=studioVOSDTOS.get(j);
              OrderPayItemWorkhouseBinding mainItemOrderPayItemWorkhouseBinding=OrderPayItemWorkhouseBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
              // The goods rows go into the card before its entity is set, and the card is added to
              // the outer container only after that.
              for (int i = 0; i < studioVOSDTO.getGoodsDTOS().size(); i++) {
                  preOrdersEntrity.DataDTO.StudioVOSDTO.GoodsDTOSDTO goods = studioVOSDTO.getGoodsDTOS().get(i);
                  OrderPayItemDoubleWorkhouseBinding mainItemOrderPayItemDoubleWorkhouseBinding=OrderPayItemDoubleWorkhouseBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
                  mainItemOrderPayItemDoubleWorkhouseBinding.setEntity(goods);
                  LinearLayout.LayoutParams lpRadioGroup = new LinearLayout.LayoutParams(
                          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                  mainItemOrderPayItemWorkhouseBinding.mainLinearlayout10.addView(mainItemOrderPayItemDoubleWorkhouseBinding.getRoot(),lpRadioGroup);
              }
              mainItemOrderPayItemWorkhouseBinding.setEntity(studioVOSDTOS.get(j));
              LinearLayout.LayoutParams lpRadioGroup = new LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
              linearLayout.addView(mainItemOrderPayItemWorkhouseBinding.getRoot(),lpRadioGroup);
          }

       }
   }
   /**
    * When the value is non-null, a tap opens the delivery-order screen with the record's id as the
    * string extra address_id. A null value sets no listener.
    */
   @BindingAdapter({"recordsDTO"})
    public static void goAddress(ImageView imageView, QueryListEntity.DataDTO recordsDTO){
        if(recordsDTO!=null){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/main/MainOrderDeliveryActivity").withString("address_id",recordsDTO.getId()+"").navigation();
                }
            });
        }
   }
   /**
    * An empty or null list makes the layout INVISIBLE, so it still takes up its space, unlike
    * GONE.
    */
   @BindingAdapter({"recordsDTO"})
    public static void showUseless(ConstraintLayout constraintLayout,ArrayList<GetMyCartEntity.DataDTO.CartGoodsSkuDTOSDTO> u){
        if(u==null || u.size()==0){
            constraintLayout.setVisibility(View.INVISIBLE);
        }else {
            constraintLayout.setVisibility(View.VISIBLE);
        }
   }
    /**
     * Hides the TextView when there are no coupons. Otherwise a tap shows a toast of the coupons
     * as JSON and opens a bottom popup that lists them in MyCouponAdapter.
     */
    @BindingAdapter({"couponsDTOSDTOS"})
    public static void showPop(TextView textView,ArrayList<GetMyCartEntity.DataDTO.CouponDTOSDTO> couponDTOSDTOS){
        if(couponDTOSDTOS==null || couponDTOSDTOS.size()==0){
            textView.setVisibility(View.INVISIBLE);
        }else {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(textView.getContext(),new Gson().toJson(couponDTOSDTOS),Toast.LENGTH_LONG).show();
                    // The cast needs the TextView's context to be an Activity, because its
                    // window's decor view anchors the popup.
                    Activity fragmentActivity = (Activity) textView.getContext();
                    View view = LayoutInflater.from(textView.getContext()).inflate(R.layout.main_pop_shopcar_draw_coupon, null);
                    MainPopShopcarDrawCouponBinding binding = DataBindingUtil.bind(view);
                    MyCouponAdapter myCouponAdapter = new MyCouponAdapter(textView.getContext());
                    myCouponAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<GetMyCartEntity.DataDTO.CouponDTOSDTO>() {
                        @Override
                        public void onItemClick(GetMyCartEntity.DataDTO.CouponDTOSDTO o, int position) {

                        }
                    });
                    // The coupons go straight into the adapter's item list before it is attached
                    // to the RecyclerView, so the first layout already shows them.
                    myCouponAdapter.getItems().addAll(couponDTOSDTOS);
                    binding.mainImagebutton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The close button dismisses the popup through the same PopUitls
                            // singleton that showed it.
                            PopUitls.getInstance().disMissPop();
                        }
                    });
                    binding.rcCoupon.setLayoutManager(new LinearLayoutManager(view.getContext()));
                    binding.rcCoupon.setAdapter(myCouponAdapter);
                    PopUitls.getInstance().showBottomPop(binding, fragmentActivity.getWindow().getDecorView(), new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });
            // This runs at binding time, not on click, and it shows the view whenever the list is
            // non-empty.
            if(couponDTOSDTOS.size()!=0){
                textView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * A null url skips loading, so the ImageView keeps whatever it showed before. Glide uses the
     * application context, which ties the request to the app's lifecycle rather than the screen's.
     */
    @BindingAdapter({"setUrl"})
    public static void setImageUrl(ImageView imageView , String url){
        // override asks Glide for a 300 by 300 pixel image whatever the view's size.
        if(url!=null){
            Glide.with(imageView.getContext().getApplicationContext()).load(url).override(300,300).into(imageView);
        }
    }
    /**
     * Picks a unit price, shows that price times getNums, and stores the unit price with
     * setAll_pirce. For example, a VIP buying a non-flash item priced 50 with getVipCheap 5 and
     * getNums 2 sees 90, and 45 is stored.
     */
    @BindingAdapter({"bean"})
    public static void showPrice(TextView textView , GetMyCartEntity.DataDTO.CartStudioDTOSDTO.CartGoodsSkuDTOSDTO bean){
        // Flash-sale items take the kill price unless the buyer is over the limit and also over
        // stock. In that case they fall back to the VIP or regular price.
        if(bean.getIsSecKill()){
            //秒杀商品&&是否加入购物车限购
            if(bean.getIsLimit() ==1){
                //加入购物车数量超过限购商品数量
                if(bean.getMyNum()+bean.getNums()>bean.getSecKillNum()){
                    //加入数量超过秒杀库存
                    if( bean.getNums() > bean.getSecKillStock()){

                        // This fallback branch uses getVipPrice for VIPs and getPrice otherwise,
                        // both times getNums.
                        if(AppUtil.INSTANCE.isVip()){
                            textView.setText(""+bean.getVipPrice()*(bean.getNums()));
                            bean.setAll_pirce(bean.getVipPrice());
                        }else {
                            textView.setText(""+bean.getPrice()*(bean.getNums()));
                            bean.setAll_pirce(bean.getPrice());
                        }
                    }else{
                        textView.setText(""+bean.getKillPrice()*(bean.getNums()));
                        bean.setAll_pirce(bean.getKillPrice());
                    }

                }else{
                    // Within the limit, the text shows the kill price multiplied by getNums.
                    textView.setText(""+ bean.getKillPrice()*(bean.getNums()));
                    bean.setAll_pirce(bean.getKillPrice());
                }
            } else if(bean.getIsLimit() ==0){
                //不限购
                textView.setText(""+ bean.getKillPrice()*(bean.getNums()));
                bean.setAll_pirce(bean.getKillPrice());
            }

        }else {
            if(AppUtil.INSTANCE.isVip()){
                // Without a getVipCheap value, a VIP pays the regular price.
                if(bean.getVipCheap()!=null){
                    textView.setText(""+(bean.getPrice()-bean.getVipCheap())*(bean.getNums()));
                    bean.setAll_pirce(bean.getPrice()-bean.getVipCheap());
                }else {
                    textView.setText(""+bean.getPrice()*(bean.getNums()));
                    bean.setAll_pirce(bean.getPrice());
                }
            }else {
                textView.setText(""+bean.getPrice()*(bean.getNums()));
                bean.setAll_pirce(bean.getPrice());
            }
        }
    }
    /**
     * requireAll false lets a layout bind either attribute alone. The handlers are installed only
     * when the layout and both listeners are non-null, and each one ends its animation after a
     * 2000 ms delay.
     */
    @BindingAdapter(value = {"listener","loadlistener"},requireAll = false)
    public static void swipelistener(SmartRefreshLayout refreshLayout,OnRefreshListener listener, OnLoadMoreListener listener1){
        if(refreshLayout!=null&& listener!=null && listener1 !=null){
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh( RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(2000);
                }
            });

            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    refreshLayout.finishLoadMore(2000);
                }
            });
        }

    }
}
