/*
 * Common-module setup that hands the given context to ObjectBox.init.
 */
package com.module.common.helper

import android.content.Context
import com.dortevia.box.ObjectBox

object CommonHelper {
    /**
     * 初始化
     */
    fun init(context: Context) {
        ObjectBox.init(context)
    }
}
