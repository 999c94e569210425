package com.ralrevo.youpin

import android.os.Looper
import com.module.common.utils.AppUtil
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stub.shop.ShopServer
import java.time.Duration

/**
 * Base of the app's job tests: starts the shop backend stand-in for each test and points the app at it.
 * Subclasses run with @RunWith(RobolectricTestRunner::class); the manifest's App does the app's start.
 */
abstract class ShopTest {

    protected lateinit var server: ShopServer

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("shop.api", server.baseUrl() + "/")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("shop.api")
    }

    /** Logs the seeded user in the way the login screen stores it. */
    protected fun login(userId: String = SEED_USER) {
        AppUtil.putUserId(userId)
        AppUtil.putLogin(true)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the backend's reply has been handled and [done] holds. */
    protected fun waitFor(what: String = "the app", done: () -> Boolean) {
        repeat(1500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Like waitFor, and lets the main looper's clock run, for the pull-to-refresh animations. */
    protected fun settle(what: String = "the app", done: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    companion object {
        const val SEED_USER = "1381436687122087938"
    }
}
