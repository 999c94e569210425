package com.ralrevo.youpin

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.helper.BaseLibHelper
import com.module.common.helper.CommonHelper
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * The app: runs the shared setup that the library helpers say must come first.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // staticLib runs before initLib, and both run before CommonHelper, ARouter and the logger
        // are set up.
        BaseLibHelper.staticLib()
        BaseLibHelper.initLib(this)
        CommonHelper.init(this)
        ARouter.init(this)
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
