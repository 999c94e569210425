package com.ralrevo.youpin

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.lib.http.RetrofitServiceManager
import com.lib.http.http.HttpCenter
import com.module.common.utils.AppUtil
import com.module.main.activity.MainActivity
import com.module.main.fragment.MineFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.shop.ShopServer
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of the app's job tests: starts the shop backend stand-in for each test and points the app at it.
 * Subclasses run with @RunWith(RobolectricTestRunner::class); the manifest's App does the app's start.
 */
abstract class ShopTest {

    protected lateinit var server: ShopServer

    /** Runs the app's requests (its io scheduler), so that a test can tell when they are done. */
    private val requests = Watched()

    /** Runs the app's timers (its computation and new-thread schedulers), such as the search bar's rotating hint. */
    private val timers = ScheduledThreadPoolExecutor(2)

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("shop.api", server.baseUrl() + "/")
        // Every io task passes through requests, so quiet() can tell when all of them are done.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(requests) }
        val timed = Schedulers.from(timers)
        RxJavaPlugins.setComputationSchedulerHandler { timed }
        RxJavaPlugins.setNewThreadSchedulerHandler { timed }
        watchImages()
    }

    @After
    fun stopServer() {
        // Replies still on their way are handled within this test, not at the start of the next one.
        quiet()
        // The screens' timers stop here; what they posted to the main thread, and the requests that started, end
        // within this test.
        timers.shutdownNow()
        // shutdownNow interrupts running timers. The wait lets them end before the looper is
        // drained again.
        timers.awaitTermination(5, TimeUnit.SECONDS)
        quiet()
        // Reset comes before requests shuts down, so any later io use gets RxJava's own scheduler
        // instead of a rejected task.
        RxJavaPlugins.reset()
        requests.shutdown()
        server.stop()
        System.clearProperty("shop.api")
    }

    /** Runs the main looper until no request, HTTP call or image load of the app is left to post to it. */
    private fun quiet() = waitFor("the app's requests") {
        // All four must hold in the same pass, because a reply handled on the looper can start a
        // new request.
        requests.done && calls() == 0 && images.done && shadowOf(Looper.getMainLooper()).isIdle
    }

    /**
     * The calls queued or running on the app's two HTTP clients (Retrofit's calls run on its client's own threads, not
     * the io scheduler); each posts its reply to the main thread before it counts as done.
     */
    private fun calls(): Int = listOf(
        HttpCenter::class.java.getDeclaredField("client") to HttpCenter.getInstance(),
        RetrofitServiceManager::class.java.getDeclaredField("CLIENT") to null,
    ).sumOf { (field, owner) ->
        val calls = (field.apply { isAccessible = true }.get(owner) as OkHttpClient).dispatcher()
        // Queued calls count too: they have not started yet but will still reply. The second field
        // is static, so its owner is null.
        calls.runningCallsCount() + calls.queuedCallsCount()
    }

    /** Logs the seeded user in the way the login screen stores it. */
    protected fun login(userId: String = SEED_USER) {
        AppUtil.putUserId(userId)
        AppUtil.putLogin(true)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the backend's reply has been handled and [done] holds. */
    protected fun waitFor(what: String = "the app", done: () -> Boolean) {
        // At least 1500 × 20 ms, about 30 s, before failing.
        repeat(1500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Like waitFor, and lets the main looper's clock run, for the pull-to-refresh animations. */
    protected fun settle(what: String = "the app", done: () -> Boolean) = waitFor(what) {
        // Each round also moves the looper clock 100 ms, so up to about 150 s of simulated time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** MainActivity with its Mine tab (tab 3) selected, as a person taps it; the screens its start opened are passed over. */
    protected fun mineTab(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(com.module.main.R.id.mRecycler)
        // Tab 3 is the last of the four.
        settle("the tabs") { tabs.childCount == 4 }
        tabs.getChildAt(3).performClick()
        var fragment: MineFragment? = null
        settle("the Mine tab") {
            fragment = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull { it.view != null }
            fragment != null
        }
        // Drains every recorded start, so a later opened() sees only the next one.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return main to fragment!!
    }

    /** Builds the screen the last tap started, checking it is [cls]. */
    protected fun <T : Activity> opened(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen of [cls] that the app's routes started last, built from the Intent the app made. */
    protected fun <T : Activity> lastStarted(cls: Class<T>): T {
        idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains all recorded starts, keeping the last one for [cls]. The others are dropped.
        val intent = generateSequence { app.nextStartedActivity }.toList()
            .lastOrNull { it.component?.className == cls.name } ?: throw AssertionError("${cls.simpleName} not started")
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    companion object {
        const val SEED_USER = "1381436687122087938"

        /** Runs Glide's image loads (its one instance serves all tests), so that a test can tell when they are done. */
        private val images = Watched()

        /**
         * Kept in the companion so it lasts from one test to the next.
         */
        private var imagesWatched = false

        /** Has Glide load on [images]; once, as a new Glide would leave the screens of earlier tests on a stopped one. */
        private fun watchImages() {
            if (imagesWatched) return
            // GlideExecutor's constructor taking an ExecutorService is not public, hence the
            // reflection.
            val wrap = GlideExecutor::class.java.getDeclaredConstructor(ExecutorService::class.java).apply { isAccessible = true }
            Glide.init(RuntimeEnvironment.getApplication(), GlideBuilder().setSourceExecutor(wrap.newInstance(images))
                .setDiskCacheExecutor(wrap.newInstance(images)).setAnimationExecutor(wrap.newInstance(images)))
            imagesWatched = true
        }
    }

    /** A cached pool that counts each task from its hand-over until it has run, which its own counts miss in between. */
    private class Watched : ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue()) {
        private val pending = AtomicInteger()

        val done get() = pending.get() == 0

        override fun execute(command: Runnable) {
            // Counted before the hand-over, so done never reads true between the hand-over and the
            // start of the task.
            pending.incrementAndGet()
            try {
                super.execute(command)
            } catch (e: RejectedExecutionException) {
                // A rejected task never runs and afterExecute never sees it, so its count is taken
                // back here.
                pending.decrementAndGet()
                throw e
            }
        }

        override fun afterExecute(r: Runnable?, t: Throwable?) {
            // afterExecute also runs when the task throws, so a failed task still counts as done.
            pending.decrementAndGet()
        }
    }
}
