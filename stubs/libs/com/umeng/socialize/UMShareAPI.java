// Stand-in for Umeng share (com.umeng.socialize): a small working replacement. It signs no one in
// by itself: getPlatformInfo answers onCancel unless a test has called setTestAccount, and then
// onComplete with that account. deleteOauth answers onComplete. Answers come on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static volatile Map<String, String> testAccount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Test hook: the account data (e.g. "unionid", "openid", "name") that getPlatformInfo hands to
     * onComplete from now on; null restores the default answer, onCancel.
     */
    public static void setTestAccount(Map<String, String> account) {
        testAccount = account == null ? null : new HashMap<>(account);
    }

    /**
     * The activity is ignored and no platform app is opened, unlike Umeng, which hands the sign-in
     * to the platform's app.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> account = testAccount;
        mainHandler.post(() -> {
            listener.onStart(platform);
            if (account != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(account));
            } else {
                listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        mainHandler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
        });
    }

    /** Nothing to hand on: no platform app is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Nothing held per activity. */
    public void release() {
    }
}
