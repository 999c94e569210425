/*
 * Entry point for library setup: staticLib installs global refresh-view defaults, and initLib
 * opens the preferences that SharedUtils needs.
 */
package com.lib.lib_base.helper

import android.content.Context
import com.lib.lib_base.utils.RefreshListUtil
import com.lib.lib_base.utils.SharedUtils

/**
 * 基础类
 */
object BaseLibHelper {

    fun staticLib() {
        RefreshListUtil.initRefresh()
    }

    fun initLib(context: Context) {
        SharedUtils.init(context)
    }

}
