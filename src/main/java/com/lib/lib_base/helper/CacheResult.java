/*
 * Subclasses override result to receive a Bitmap; the default body ignores it.
 */
package com.lib.lib_base.helper;

import android.graphics.Bitmap;

/**
 * 描述: 为了能在缓存完成后拿到bitmap 资源
 */
abstract public class CacheResult {

    public void result(Bitmap resource) {

    }

}
