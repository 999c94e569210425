/*
 * Checks the app's start under Robolectric against the test backend: the splash screen's consent
 * dialog, the main screen it opens with its four tabs, and the update offer the main screen shows
 * after asking the server. Accepting consent stores it through AppUtil and starts MainActivity.
 * Robolectric only records that start, so the test builds MainActivity itself from that Intent.
 * Declining finishes the splash screen with nothing started and nothing stored.
 */
package com.ralrevo.youpin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.main.activity.MainActivity
import com.module.common.utils.AppUtil
import org.junit.Assert.assertEquals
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
    fun acceptingConsentOpensTheMainScreenWithItsFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs what the splash screen posted at start, so the consent buttons can be found.
        idle()
        splash.window.decorView.findViewById<View>(R.id.tv_submit).performClick()
        idle()

        assertTrue(AppUtil.isAgreeProxy())
        // Taken from the splash screen's shadow, so this is the Intent that screen started.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val tabs = main.findViewById<RecyclerView>(com.module.main.R.id.mRecycler)
        assertEquals(4, tabs.adapter!!.itemCount)
        // The list must hold four titles, so all four tab views must be laid out; the order
        // follows the adapter.
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(com.module.main.R.id.tv_title).text.toString() }
        assertEquals(listOf("有品", "分类", "购物车", "我的"), titles)

        // The installed version (the manifest's 0.1.0) is older than the server's latest: an update the user may put off.
        waitFor("the update check") { main.updatePop.parent != null }
        assertEquals("v2.0.0", main.updatePop.findViewById<TextView>(com.module.common.R.id.tv_version).text.toString())
        val later = main.updatePop.findViewById<TextView>(com.module.common.R.id.tv_cancel)
        assertEquals(View.VISIBLE, later.visibility)
        later.performClick()
        // Tapping cancel removes the popup from its parent.
        assertNull(main.updatePop.parent)
    }

    @Test
    fun aForcedVersionPublishedLaterIsOfferedAtTheStartWithoutCancel() {
        // Published before MainActivity starts, v2.1.0 replaces v2.0.0 as the latest version the
        // check returns.
        server.publishVersion("v2.1.0", "修复下单问题", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the update check") { main.updatePop.parent != null }
        assertEquals("v2.1.0", main.updatePop.findViewById<TextView>(com.module.common.R.id.tv_version).text.toString())
        assertEquals(View.GONE, main.updatePop.findViewById<View>(com.module.common.R.id.tv_cancel).visibility)
    }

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
