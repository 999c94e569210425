package com.lib.lib_base.wedgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for in-page html content, with JavaScript on so that the interfaces the page is given
 * through addJavascriptInterface can be called.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        // Null attrs run the same setup as inflation from xml.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so it holds before any page is loaded.
        getSettings().setJavaScriptEnabled(true);
    }
}
