/*
 * Shows a page in a WebView with JavaScript on; a plain WebViewClient keeps link taps loading
 * inside this view, and Back steps through the page history before it closes the screen.
 */
package com.ralrevo.youpin

import android.webkit.WebView
import android.webkit.WebViewClient
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.wedgets.TitleBarView

/**
 * Shows a web page: the title from the extra web_title, the page from web_url.
 */
class CommonWebViewActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.activity_common_web

    override fun initView() {
        findViewById<TitleBarView>(R.id.title_bar).setTitle(intent.getStringExtra("web_title") ?: "")
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // With no web_url extra, initData returns and the view stays blank.
        webView.loadUrl(intent.getStringExtra("web_url") ?: return)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
