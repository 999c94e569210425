package com.lib.lib_base.utils;

import android.content.Context;

/**
 * Screen measures read from a context's display metrics.
 */
public class ScreenDpiUtil {
    private final Context context;

    public ScreenDpiUtil(Context context) {
        this.context = context;
    }

    /**
     * Width of the app's display area in pixels.
     */
    public int getAppWidth() {
        // Read on every call, so it follows configuration changes such as rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
