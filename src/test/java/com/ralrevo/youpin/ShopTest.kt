package com.ralrevo.youpin

import android.os.Looper
import com.module.common.utils.AppUtil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stub.shop.ShopServer
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * Base of the app's job tests: starts the shop backend stand-in for each test and points the app at it.
 * Subclasses run with @RunWith(RobolectricTestRunner::class); the manifest's App does the app's start.
 */
abstract class ShopTest {

    protected lateinit var server: ShopServer

    /** Runs the app's requests (its io scheduler), so that a test can tell when they are done. */
    private val requests = Executors.newCachedThreadPool() as ThreadPoolExecutor

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("shop.api", server.baseUrl() + "/")
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(requests) }
    }

    @After
    fun stopServer() {
        // Replies still on their way are handled within this test, not at the start of the next one.
        waitFor("the app's requests") { requests.activeCount == 0 && requests.queue.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle }
        RxJavaPlugins.setIoSchedulerHandler(null)
        requests.shutdown()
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
