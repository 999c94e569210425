/*
 * Chooses the first screen: once consent is recorded it goes straight to the main screen,
 * otherwise it shows the privacy popup and waits for one of its two callbacks. Both paths finish
 * this activity, so Back from the main screen does not come back here.
 */
package com.ralrevo.youpin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.module.common.utils.AppUtil
import com.ralrevo.youpin.pop.PrivatePop

/**
 * Launcher: on first start asks for privacy consent, then opens the main screen; declining leaves the app.
 */
class SplashActivity : AppCompatActivity(), PrivatePop.OnPrivatePopListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtil.isAgreeProxy()) {
            openMain()
            return
        }
        val pop = PrivatePop(this)
        pop.onPrivatePopListener = this
        // Neither an outside touch nor Back can dismiss the popup, so only its agree or cancel
        // callback moves on.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(pop)
            .show()
    }

    override fun onPrivatePopClick() {
        openMain()
    }

    override fun onPrivatePopCancelClick() {
        finish()
    }

    private fun openMain() {
        if (AppUtil.isFirstInstall()) {
            AppUtil.putFirstInstall()
        }
        ARouter.getInstance().build("/main/MainActivity").navigation(this)
        finish()
    }
}
