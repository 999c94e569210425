package com.ralrevo.youpin

import android.view.View
import com.module.common.utils.AppUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : ShopTest() {

    @Test
    fun decliningConsentKeepsTheUserOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        splash.window.decorView.findViewById<View>(R.id.tv_cancel).performClick()
        idle()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(AppUtil.isAgreeProxy())
    }
}
