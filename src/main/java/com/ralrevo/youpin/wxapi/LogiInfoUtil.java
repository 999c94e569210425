/*
 * Reads the authentication response saved as JSON under AppConst.AUTH_LOGIN in shared preferences
 * and turns it back into an authLoginEntity, either whole or just its data's id.
 */
package com.ralrevo.youpin.wxapi;

import android.content.Context;

import com.google.gson.Gson;
import com.lib.http.authLoginEntity;
import com.module.common.base.AppConst;

public class LogiInfoUtil {

    public static authLoginEntity getLoginInfo(Context mContext) {
        // Gson gives null for the empty default, so this returns null when no login has been
        // saved.
        return new Gson().fromJson(SharedPreferencesUtils.getString(mContext
                , AppConst.AUTH_LOGIN, ""), authLoginEntity.class);
    }
    public static String getUserID(Context mContext) {
        authLoginEntity authLogin = new Gson().fromJson(SharedPreferencesUtils.getString(mContext
                , AppConst.AUTH_LOGIN, ""), authLoginEntity.class);
        return authLogin.getData().getId();
    }
}
