package com.ralrevo.youpin.wxapi;

import android.content.Context;

import com.lib.lib_base.utils.SharedUtils;

/**
 * String values of the app's shared preferences, as the older sign-in code reads and writes them.
 */
public class SharedPreferencesUtils {

    /**
     * The context is not used; reads and writes both go through SharedUtils, so they see the same
     * values.
     */
    public static String getString(Context context, String key, String def) {
        return SharedUtils.INSTANCE.getString(key, def);
    }

    public static void saveString(Context context, String key, String value) {
        SharedUtils.INSTANCE.putString(key, value);
    }
}
