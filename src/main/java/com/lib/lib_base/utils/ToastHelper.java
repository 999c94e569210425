package com.lib.lib_base.utils;

import android.widget.Toast;

import com.lib.lib_base.base.BaseApplication;

/**
 * Short toasts shown with the application context, so they outlive the screen that asked.
 */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void showDefaultToast(String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(BaseApplication.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
