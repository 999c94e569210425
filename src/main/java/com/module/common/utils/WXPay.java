/*
 * Sends a WeChat Pay request and returns its one result to whoever started it. getInstance lazily
 * builds a shared instance whose IWXAPI is created on the application context. doPay stores the
 * callback, parses the JSON into a PayReq and sends it, and onResp later uses that stored callback
 * once. release detaches the SDK and clears the shared instance, so the next getInstance builds a
 * new one.
 */
package com.module.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.module.common.bean.WxPayBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payment: hands the pay parameters (the WxPayBean JSON from the backend) to the WeChat
 * SDK and keeps the caller's callback until WXPayEntryActivity reports the result through onResp.
 */
public class WXPay {
    private static WXPay mWXPay;
    private final IWXAPI mWXApi;
    /**
     * Only one callback is held at a time. A second doPay before onResp replaces the first
     * callback, which then never hears a result.
     */
    private WXPayResultCallBack mCallback;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }

    private WXPay(Context context) {
        // The application context is used so the shared instance does not keep a reference to the
        // caller's Activity.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
    }

    public static WXPay getInstance(Context context) {
        if (mWXPay == null) {
            mWXPay = new WXPay(context);
        }
        return mWXPay;
    }

    /**
     * Sends a pay request built from the JSON of a WxPayBean.
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        mCallback = callback;
        WxPayBean bean = new Gson().fromJson(payParam, WxPayBean.class);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The app is registered with the appId from the same payload before every send.
        mWXApi.registerApp(req.appId);
        mWXApi.sendReq(req);
    }

    /**
     * The WeChat result code: 0 paid, -2 cancelled by the user, anything else an error with that
     * code. The callback is used once.
     */
    public void onResp(int errCode) {
        // The callback is read and cleared before dispatch, so a repeated onResp finds null and
        // returns without reporting twice.
        WXPayResultCallBack callback = mCallback;
        mCallback = null;
        if (callback == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(errCode);
        }
    }

    /**
     * Drops the callback and the SDK link; the next getInstance starts afresh.
     */
    public void release() {
        mCallback = null;
        mWXApi.detach();
        mWXPay = null;
    }
}
