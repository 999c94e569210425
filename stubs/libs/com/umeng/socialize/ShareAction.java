// Stand-in for Umeng share (com.umeng.socialize): a small working replacement. share() answers on
// the main thread: onStart, then onResult when the platform's app is installed (the share is
// handed to nobody here), else onError with a "not installed" error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        // With no listener, this stub does nothing; Umeng's ShareAction still shares when no
        // callback is set.
        if (listener == null || target == null) {
            return;
        }
        final boolean installed = isInstalled(target.getAppPackage());
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (installed) {
                listener.onResult(target);
            } else {
                listener.onError(target, new Throwable(target + " app not installed"));
            }
        });
    }

    private boolean isInstalled(String appPackage) {
        if (activity == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
