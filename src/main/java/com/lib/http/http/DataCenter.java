/*
 * Builds one backend request per method. Each method packs its arguments either into a Gson JSON
 * string or into a key-value map. It appends an endpoint path to the root from url() and passes
 * the path, payload, expected response class and the caller's callback to the shared HttpCenter
 * instance. No method returns anything; results go to the OnHttpResponseBack passed in. Several
 * methods also copy their arguments into the query string, so those values are sent twice.
 */
package com.lib.http.http;

import android.content.Context;
import android.text.TextUtils;

import anet.channel.util.Utils;

import com.google.gson.Gson;
import com.lib.http.authLoginEntity;
import com.module.main.entity.AddAdressEntity;
import com.module.main.entity.GetAddressInfoEntity;
import com.module.main.entity.GetCouponListEntity;
import com.module.main.entity.GetMyCartEntity;
import com.module.main.entity.QueryListEntity;
import com.module.main.entity.UserCenterEntity;
import com.module.main.entity.batchCollectionEntity;
import com.module.main.entity.checkCodeResultEntity;
import com.module.main.entity.delCartEntity;
import com.module.main.entity.getCityEntity;
import com.module.main.entity.mergePayBean;
import com.module.main.entity.oauthParams;
import com.module.main.entity.oauthResultEntity;
import com.module.main.entity.preOrderParams;
import com.module.main.entity.preOrdersEntrity;
import com.module.main.entity.saveCouponEntity;
import com.module.main.entity.saveOrderBean;
import com.module.main.entity.saveOrderParam;
import com.module.main.entity.sendCodeEntity;
import com.module.main.entity.updateAddressEntity;
import com.module.main.entity.updateCartEntity;

import java.util.HashMap;
import java.util.Map;

public class DataCenter {

    /**
     * The backend's API root, read from the setting on each call (the setting may end with '/').
     */
    private static String url() {
        // Reads the shop.api system property on every call, so changing it at runtime redirects
        // later requests; the literal is used only when the property is unset.
        String base = System.getProperty("shop.api", "http://api.shop.example:8083");
        // Strips at most one trailing slash before appending /app/api: a setting of X/ gives
        // X/app/api, while X// still gives X//app/api.
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/app/api";
    }

    /**
     * Created lazily by getInstance and then shared by every caller of it.
     */
    private static DataCenter instance;

    public static DataCenter getInstance() {
        // The unlocked check lets calls after creation skip the lock; the repeated check inside
        // the synchronized block stops two threads that both saw null from each constructing an
        // instance.
        if (instance == null) {
            synchronized (DataCenter.class) {
                if (instance == null) {
                    instance = new DataCenter();
                }
            }
        }

        return instance;
    }

    //保存订单
    public void saveOrder(Context ctx, saveOrderParam params, OnHttpResponseBack caller) {
        // Serializes all fields of the parameter object to JSON; Gson turns a null params into the
        // text null instead of throwing.
        Gson gson = new Gson();
        String json = gson.toJson(params);
        HttpCenter.getInstance().sendHttp(ctx, url() + "/order/saveOrder", json, saveOrderBean.class, caller);
    }

    //合并支付
    public void mergePay(Context ctx, String ids, String userId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("ids", ids);
        param.put("userId", userId);
        // The ids value goes both into the query string and into the form map, while userId
        // travels only in the map.
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/order/mergePay?ids=" + ids, param, mergePayBean.class, caller);
    }

    //1登录操作
    public void authLogin(Context ctx, String unionid, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        // Unlike sendCode, checkPhone and checkCode, this call goes through sendHttpObject, with
        // unionid both appended to the URL and placed in the map.
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/auth/login?unionid=" + unionid, param, authLoginEntity.class, caller);
    }

    //保存优惠券
    public void saveCoupon(Context ctx, String couponid, String integral, String userId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("couponId", couponid);
        param.put("type", "" + integral);
        // Concatenating with an empty string leaves a String unchanged but turns null into the
        // text null, so a missing userId is sent as userId=null in both the map and the URL.
        param.put("userId", "" + userId);
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/couponUser/saveCoupon?couponId=" + couponid + "&type=" + integral + "&userId=" + userId, param, saveCouponEntity.class, caller);
    }

    //2发送手机验证码
    public void sendCode(Context ctx, String phone, Long userId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        // userId is a boxed Long, so 42 becomes 42 and a null id becomes the string null here and
        // in the URL.
        param.put("userId", "" + userId);
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/auth/sendCode?phone=" + phone + "&userId=" + userId, param, sendCodeEntity.class, caller);
    }


    //2.1检测手机号是否注册
    public void checkPhone(Context ctx, String phone, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        // Sends phone only in the form map, not in the URL, and names authLoginEntity as the
        // response type.
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/auth/checkPhone", param, authLoginEntity.class, caller);
    }

    //4校验手机验证码
    public void checkCode(Context ctx, String code, Long userId, String phone, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", code);
        param.put("userId", "" + userId);
        // All three values go only in the form map; userId follows the same null-to-text rule as
        // in sendCode.
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/auth/checkCode", param, checkCodeResultEntity.class, caller);
    }

    //5.1新增收货地址
    public void addAddress(Context ctx, String address, String city, String county,
                           int isDefault, String province, String receiveName,
                           String receivePhone, Long userId, OnHttpResponseBack caller) {
        // The map is typed Object, so isDefault stays an Integer and userId stays a Long, which
        // may be null, instead of being turned into strings.
        Map<String, Object> param = new HashMap<>();
        param.put("address", address);
        param.put("city", city);
        param.put("county", county);
        param.put("isDefault", isDefault);
        param.put("province", province);
        param.put("receiveName", receiveName);
        param.put("receivePhone", receivePhone);
        param.put("userId", userId);
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/address/addAddress", param, AddAdressEntity.class, caller);
    }

    //5.2删除地址信息
    public void deleteAddress(Context ctx, String address, String city, String county, String id,
                              int isDefault, String province, String receiveName,
                              String receivePhone, long userId, OnHttpResponseBack caller) {
        // Sends the complete address record, id included, not just the id; userId is a primitive
        // long here and cannot be null.
        Map<String, Object> param = new HashMap<>();
        param.put("address", address);
        param.put("city", city);
        param.put("county", county);
        param.put("id", id);
        param.put("isDefault", isDefault);
        param.put("province", province);
        param.put("receiveName", receiveName);
        param.put("receivePhone", receivePhone);
        param.put("userId", userId);
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/address/delete", param, authLoginEntity.class, caller);
    }

    //3.3查询优惠卷
    public void getCouponList(Context ctx, String status, long userId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("status", status);
        param.put("userId", "" + userId);
        // userId is a primitive long, so 7 gives userId=7 in both the map and the query string.
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/coupon/getCouponList?status=" + status + "&userId=" + userId, param, GetCouponListEntity.class, caller);
    }


    //9、查询某个地址信息
    public void getAddressInfo(Context ctx, String id, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/address/getAddressInfo?id" + id, param, GetAddressInfoEntity.class, caller);
    }

    //6获取省市区县级数据
    public void getCity(Context ctx, int level, int parentId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("level", "" + level);
        param.put("parentId", "" + parentId);
        // Both ints become decimal text: level 2 with parentId 110 gives map values 2 and 110 and
        // the suffix ?level=2&parentId=110.
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/address/getCity?level=" + level + "&parentId=" + parentId, param, getCityEntity.class, caller);
    }


    //7查询地址列表
    public void queryList(Context ctx, Long userId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + userId);
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/address/queryList?userId" + userId, param, QueryListEntity.class, caller);
    }


    //6.1修改地址信息
    public void updateAddress(Context ctx, String address, String province, String county, String city, String id,
                              int isDefault, String receiveName, String receivePhone, long userId, OnHttpResponseBack caller) {
        // Parameters arrive in the order province, county, city, unlike addAddress and
        // deleteAddress, so calls must match this signature by position; the map keys are the same
        // as in deleteAddress.
        Map<String, Object> param = new HashMap<>();
        param.put("address", address);
        param.put("city", city);
        param.put("county", county);
        param.put("id", id);
        param.put("isDefault", isDefault);
        param.put("province", province);
        param.put("receiveName", receiveName);
        param.put("receivePhone", receivePhone);
        param.put("userId", userId);
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/address/updateAddress", param, updateAddressEntity.class, caller);
    }

    //10.2商品详情
    public void getSku(Context ctx, String goodsId, OnHttpResponseBack caller) {
        Map<String, String> param = new HashMap<>();
        param.put("goodsId", goodsId);
        // Only goodsId is sent, naming goodsIdEntity.class as the response type, which addCart and
        // cartSize also use.
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/goods/getSku", param, goodsIdEntity.class, caller);
    }

    //5.1 新增加入购物车
    public void addCart(Context ctx, int count,
                        String createTime, int goodsId, String goodsItemIds,
                        String goodsItemStr, String goodsName, String goodsPic, int id,
                        String skuId, String studioId, String studioName, String updateTime,
                        int userId, OnHttpResponseBack caller) {
        // Each argument goes into the map under its parameter name, and the ints count, goodsId,
        // id and userId are kept as boxed Integers.
        Map<String, Object> param = new HashMap<>();
        param.put("count", count);
        param.put("createTime", createTime);
        param.put("goodsId", goodsId);
        param.put("goodsItemIds", goodsItemIds);
        param.put("goodsItemStr", goodsItemStr);
        param.put("goodsName", goodsName);
        param.put("goodsPic", goodsPic);
        param.put("id", id);
        param.put("skuId", skuId);
        param.put("studioId", studioId);
        param.put("studioName", studioName);
        param.put("updateTime", updateTime);
        param.put("userId", userId);
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/cart/addCart", param, goodsIdEntity.class, caller);
    }

    //5.4 批量删除收藏
    public void batchCollection(Context ctx, String skuIds, String userId, OnHttpResponseBack caller) {
        Map<String, Object> param = new HashMap<>();
        param.put("skuIds", skuIds);
        param.put("userId", userId);
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/cart/batchCollection", param, batchCollectionEntity.class, caller);
    }

    //5.5 购物车数量
    public void cartSize(Context ctx, int userId, OnHttpResponseBack caller) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        // The int userId is the only value sent, stored in the map as a boxed Integer.
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/cart/cartSize", param, goodsIdEntity.class, caller);
    }

    //5.2删除购物车
    public void delCart(Context ctx, String cartIds, String userId, OnHttpResponseBack caller) {
        Map<String, Object> param = new HashMap<>();
        param.put("skuIds", cartIds);
        param.put("userId", userId);
        // The cartIds argument is placed under the key skuIds, matching the keys batchCollection
        // sends.
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/cart/delCart", param, delCartEntity.class, caller);
    }


    //6查询购物车
    public void getMyCart(Context ctx, String cartIds, String userId, OnHttpResponseBack caller) {
        Map<String, Object> param = new HashMap<>();
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the
        // cartIds key is left out entirely rather than sent blank.
        if (!TextUtils.isEmpty(cartIds)) {
            param.put("cartIds", cartIds);
        }
        param.put("userId", userId);
        // userId is both in the map and appended to the URL; cartIds, when present, travels only
        // in the map.
        HttpCenter.getInstance().sendFormHttp(ctx, url() + "/cart/getMyCart?userId=" + userId, param, GetMyCartEntity.class, caller);
    }

    //10.3 购物车修改商品数量
    public void updateCart(Context ctx, String number, String ids, String userId, OnHttpResponseBack caller) {
        Map<String, Object> param = new HashMap<>();
        // number is sent under counts and ids under skuIds, both as the caller's unchanged
        // strings.
        param.put("counts", number);
        param.put("skuIds", ids);
        param.put("userId", userId);
        HttpCenter.getInstance().sendHttpObject(ctx, url() + "/cart/updateCart", param, updateCartEntity.class, caller);
    }

    //8、个人中心
    public void UserCenter(String ids, OnHttpResponseBack caller) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", ids);
        // Takes no Context and uses the static Utils.context field instead, as the three methods
        // below do; ids is sent as userId in the map.
        HttpCenter.getInstance().sendFormHttp(Utils.context, url() + "/user/center?" + ids + "=" + ids, param, UserCenterEntity.class, caller);
    }

    //11 订单预览
    public void preOrdersEntrity(preOrdersEntrity entrity, OnHttpResponseBack caller) {
        Gson gson = new Gson();
        String json = gson.toJson(entrity);
        // Serializes a preOrdersEntrity itself as the body and names the same type for the reply;
        // preOrder targets the same endpoint and differs only in its input class.
        HttpCenter.getInstance().sendHttp(Utils.context, url() + "/order/preOrders", json, preOrdersEntrity.class, caller);
    }

    //11 订单预览
    public void preOrder(preOrderParams params, OnHttpResponseBack caller) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        HttpCenter.getInstance().sendHttp(Utils.context, url() + "/order/preOrders", json, preOrdersEntrity.class, caller);
    }

    //9授权登录，参数以json提交
    public void oauth(oauthParams params, OnHttpResponseBack caller) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        // The params object is sent as a JSON string through sendHttp, with
        // oauthResultEntity.class as the expected response type.
        HttpCenter.getInstance().sendHttp(Utils.context, url() + "/auth/oauth", json, oauthResultEntity.class, caller);
    }


}
