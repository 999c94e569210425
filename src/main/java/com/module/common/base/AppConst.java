package com.module.common.base;

import com.lib.lib_base.image.GlideUtil;

/**
 * Constants of the older data-binding screens: the image host, preference keys and messenger
 * tokens.
 */
public class AppConst {
    /** Image host that relative picture paths are appended to. */
    public static final String IMG_URL = GlideUtil.BASE_IMAGE_URL;

    /** Preference key of the stored sign-in reply. */
    public static final String AUTH_LOGIN = "auth_login";
    /** Preference key of the stored WeChat account. */
    public static final String WECHAT_ID = "wechat_id";

    /** Messenger token: a cart checkbox changed, the cart total must be worked out again. */
    public static final String TOKEN_SHOP_CAL = "token_shop_cal";
    /** Messenger token: sign-in data to hand to the login screen. */
    public static final String TOKEN_LOGINVIEWMODEL_LOGIN = "token_loginviewmodel_login";
    /** Messenger token: the login screen should refresh. */
    public static final String TOKEN_LOGINVIEWMODEL_REFRESH = "token_loginviewmodel_refresh";

    /**
     * Constants only; no instances. Renaming a preference key's value leaves data saved under the
     * old key unread.
     */
    private AppConst() {
    }
}
