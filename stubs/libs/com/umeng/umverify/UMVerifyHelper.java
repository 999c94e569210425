// Stand-in for Umeng one-key login (com.umeng.umverify): a small working replacement. No carrier
// answers here, so it signs no one in by itself: checkEnvAvailable and getLoginToken answer
// onTokenFailed with code 600013 (carrier service unavailable) unless a test has called
// setTestToken; then checkEnvAvailable answers onTokenSuccess with code 600024 (environment
// usable) and getLoginToken onTokenSuccess with code 600000 and that token. Answers come on the
// main thread.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_TOKEN_SUCCESS = "600000";
    public static final String CODE_UNAVAILABLE = "600013";

    private static UMVerifyHelper instance;
    private static volatile String testToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** Test hook: the token a carrier hands out from now on; null restores "unavailable". */
    public static void setTestToken(String token) {
        testToken = token;
    }

    /**
     * The secret is ignored here; the Umeng helper needs it before any check or token request.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        if (testToken != null) {
            answer(true, CODE_ENV_AVAILABLE, "environment usable", null);
        } else {
            answer(false, CODE_UNAVAILABLE, "carrier service unavailable", null);
        }
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    /**
     * The timeout is ignored: the answer is posted at once, and no carrier login page is shown.
     */
    public void getLoginToken(Context context, int timeout) {
        String token = testToken;
        if (token != null) {
            answer(true, CODE_TOKEN_SUCCESS, "token granted", token);
        } else {
            answer(false, CODE_UNAVAILABLE, "carrier service unavailable", null);
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    private void answer(final boolean success, String code, String msg, String token) {
        final String json;
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
            json = object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final UMTokenResultListener target = listener;
        if (target == null) {
            return;
        }
        mainHandler.post(() -> {
            if (success) {
                target.onTokenSuccess(json);
            } else {
                target.onTokenFailed(json);
            }
        });
    }
}
