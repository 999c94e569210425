package com.module.common.utils;

import android.content.Context;

import com.lib.lib_base.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in requests of the older login screens. Nothing is sent when WeChat is not installed
 * (WxJumpUtil then shows its toast).
 */
public class WechatUtil {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static WechatUtil instance;

    private WechatUtil() {
    }

    public static WechatUtil getInstance() {
        if (instance == null) {
            instance = new WechatUtil();
        }
        return instance;
    }

    /**
     * Asks WeChat for an authorisation code; the reply goes to the app's WeChat entry activity.
     */
    public void wxLogin() {
        Context context = BaseApplication.get();
        if (!WxJumpUtil.INSTANCE.isWxAppInstalled(context, APP_ID)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile information along with the authorisation
        // code.
        req.scope = "snsapi_userinfo";
        // WeChat returns the state unchanged in its reply, so the entry activity can tell this
        // sign-in request apart from other requests.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Opens the shop's mini program, where the sign-in continues.
     */
    public void xiaochengxvLogin() {
        WxJumpUtil.INSTANCE.toWxPath(BaseApplication.get(), WxJumpUtil.WXAPP_YOUPIN, "", "");
    }
}
