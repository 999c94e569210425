package com.module.main.wedgets

import android.content.Context
import android.webkit.JavascriptInterface
import com.lib.lib_base.activity.PhotoActivity
import com.lib.lib_base.entity.PhotoEntity

/**
 * Bridge the goods description page calls as `wv.onImageClick(src)` when an image is tapped;
 * the tapped image opens in the photo viewer.
 */
class ImageJs(private val context: Context) {

    @JavascriptInterface
    fun onImageClick(src: String) {
        // A one-image list opened at index 0, so the viewer shows only the tapped image.
        PhotoActivity.actionStart(context, arrayListOf(PhotoEntity(src, PhotoEntity.NETWORK)), 0)
    }
}
