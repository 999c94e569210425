/*
 * Drives the settings and about screens under Robolectric against the backend that ShopTest starts
 * for each test. It covers clearing the cache and the update check, which compares the installed
 * version with the server's latest. A test that calls installedVersion("2.0.0") matches the
 * server's latest v2.0.0 and is told it is current; tests that skip it keep the manifest's older
 * version. Update replies arrive asynchronously, so each step waits with waitFor before it reads
 * the views.
 */
package com.module.mine.activity

import android.view.View
import android.widget.TextView
import com.module.mine.R
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : ShopTest() {

    /**
     * Edits in place the package info that the shadow package manager holds, so later lookups of
     * this package's version name return name; each test calls it before building a screen.
     */
    private fun installedVersion(name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        login()
        installedVersion("2.0.0")
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "pictures").mkdirs()
        // 4096 bytes is what the screen then shows as 4.00KB (4096 / 1024 = 4, printed with two
        // decimals).
        File(app.cacheDir, "pictures/a.jpg").writeBytes(ByteArray(4096))
        val activity = Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get()
        val tvCache = activity.findViewById<TextView>(R.id.tv_cache)
        assertEquals("4.00KB", tvCache.text.toString())

        activity.findViewById<View>(R.id.rl_clearcache).performClick()

        assertEquals("0KB", tvCache.text.toString())
        // listFiles gives null if the cache dir itself is gone; isNullOrEmpty accepts that as well
        // as an empty dir.
        assertTrue(app.cacheDir.listFiles().isNullOrEmpty())
    }

    @Test
    fun settingsSaysTheCurrentVersionIsTheLatest() {
        installedVersion("2.0.0")
        val activity = Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get()
        val tvVersion = activity.findViewById<TextView>(R.id.tv_version)
        // The version text changes only once the update reply is handled, hence the wait rather
        // than a direct read.
        waitFor("the update check") { tvVersion.text.toString() == "当前已是最新版本" }
        // With no newer version, the new-version marker stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_new).visibility)
    }

    @Test
    fun aboutOpensTheServersNewerVersionAndDownloadsItsPackage() {
        // Reaches settings as a user does, from the Mine tab's settings icon; opened checks that
        // the tap started MoreSettingActivity.
        mineTab().second.ivSetting.performClick()
        val settings = opened(MoreSettingActivity::class.java)
        // The installed version (the manifest's) is older than the server's latest, v2.0.0.
        waitFor("the update check") { settings.tvVersion.text.toString() == "v0.1.0" }
        // The marker shows because the server has a newer version than the one displayed.
        assertEquals(View.VISIBLE, settings.viewNew.visibility)
        settings.rlVersion.performClick()
        val activity = opened(AboutYouPinActivity::class.java)
        assertEquals("v0.1.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())

        activity.findViewById<View>(R.id.tv_check).performClick()
        // result is set once the update reply is handled; the extra idle runs what that handling
        // posted before the popup is read.
        waitFor("the update reply") { activity.result != null }
        idle()
        val pop = activity.updateAppPop
        assertEquals("v2.0.0", pop.findViewById<TextView>(com.module.common.R.id.tv_version).text.toString())
        assertEquals("全新首页；领券中心改版；修复若干问题", pop.findViewById<TextView>(com.module.common.R.id.tv_content).text.toString())
        // Cancel is visible because this update may be put off, unlike the one in
        // aForcedUpdateHasNoCancel.
        assertEquals(View.VISIBLE, pop.findViewById<View>(com.module.common.R.id.tv_cancel).visibility)

        pop.findViewById<View>(com.module.common.R.id.tv_install).performClick()
        // Same directory choice as the download: the external files dir, else the internal files
        // dir.
        val dir = activity.getExternalFilesDir(null) ?: activity.filesDir
        waitFor("the package download") {
            // length() > 0 because the file exists from the moment it is opened for writing,
            // before any bytes arrive.
            dir.listFiles()?.any { it.name.startsWith("youpin") && it.name.endsWith(".apk") && it.length() > 0 } == true
        }
        val apk = dir.listFiles()!!.first { it.name.startsWith("youpin") }
        // The file must hold exactly the body the server serves for v2.0.0.
        assertEquals("stand-in package of version v2.0.0", apk.readText())
    }

    @Test
    fun aboutSaysTheCurrentVersionIsTheLatest() {
        installedVersion("2.0.0")
        val activity = Robolectric.buildActivity(AboutYouPinActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_check).performClick()
        // Here the up-to-date answer comes as a toast rather than in a view.
        waitFor("the update reply") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
    }

    @Test
    fun aForcedUpdateHasNoCancel() {
        // This test sets no installed version, so v9.0.0 is above the manifest's; the test expects
        // the last argument 1 to make it an update without cancel.
        server.publishVersion("v9.0.0", "必须更新", 1)
        val activity = Robolectric.buildActivity(AboutYouPinActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_check).performClick()
        waitFor("the update reply") { activity.result != null }
        idle()
        assertEquals("v9.0.0", activity.updateAppPop.findViewById<TextView>(com.module.common.R.id.tv_version).text.toString())
        assertEquals(View.GONE, activity.updateAppPop.findViewById<View>(com.module.common.R.id.tv_cancel).visibility)
    }
}
