/*
 * Drives AboutYouPinPresenter and AccountDetailModel through real HTTP. serve starts a JDK
 * HttpServer on a free port and points RetrofitServiceManager's base-URL system property at it;
 * tearDown stops the server and clears the property, so each test starts from the default. Results
 * come back on the main looper, so each test runs it through idleUntil, polling the recording
 * view's outcome fields. The cases cover a code-200 reply, another code, a refused connection, a
 * non-JSON body and a JSON body built by getBody.
 */
package com.module.common.mvp

import android.os.Looper.getMainLooper
import com.example.demo.presenter.AboutYouPinContract
import com.google.gson.JsonParser
import com.lib.http.ErrorMessage
import com.lib.http.RetrofitServiceManager
import com.module.common.entity.AppUpdateBean
import com.module.mine.model.AccountDetailModel
import com.module.mine.presenter.AboutYouPinPresenter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * Requests of the app's presenters and models against a small HTTP server on 127.0.0.1, reached
 * through the shop.api setting.
 */
@RunWith(RobolectricTestRunner::class)
class BasePresenterTest {
    /**
     * Set on the server's handler thread and read by the test once idleUntil returns; only the
     * last request's values are kept.
     */
    private var server: HttpServer? = null
    private var requestBody: String? = null
    private var requestContentType: String? = null

    /** Answers every request with the reply and records the last request. */
    private fun serve(reply: String) {
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requestContentType = exchange.requestHeaders.getFirst("Content-Type")
            requestBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = reply.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // The length sent in the headers must match the bytes written; use closes the body,
            // which ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        this.server = server
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty(RetrofitServiceManager.BASE_URL_PROPERTY)
    }

    private class AboutView : AboutYouPinContract.AboutYouPinView {
        var update: AppUpdateBean? = null
        /**
         * Kept apart from update because a successful reply may carry a null result, and the wait
         * must tell that apart from no call yet.
         */
        var updated = false
        var error: ErrorMessage? = null

        override fun requestAppUpdateSuccess(result: AppUpdateBean?) {
            update = result
            updated = true
        }

        override fun setErrorMessage(error: ErrorMessage) {
            this.error = error
        }
    }

    /** Runs the main looper, where the models deliver their results, until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        // A ten-second ceiling with 10 ms naps: the reply arrives on another thread, so a single
        // idle may run before the result is posted.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no result within 10 s", condition())
    }

    @Test
    fun replyWithCode200ReachesOnSuccessWithItsData() {
        serve("""{"code":200,"msg":"ok","data":{"appVersion":"v2.0.0","forceUpdate":1,"content":"新版本"}}""")
        val view = AboutView()

        AboutYouPinPresenter(view).requestAppUpdate(hashMapOf("appVersion" to "v1.0.0", "channel" to "1"))
        idleUntil { view.updated || view.error != null }

        assertNull(view.error)
        assertEquals("v2.0.0", view.update!!.appVersion)
        assertEquals(1, view.update!!.forceUpdate)
        // The form pairs arrive in HashMap order, so sorting them makes the check independent of
        // it; for example channel=1&appVersion=v1.0.0 sorts to appVersion=v1.0.0&channel=1.
        assertEquals("appVersion=v1.0.0&channel=1", requestBody!!.split("&").sorted().joinToString("&"))
    }

    @Test
    fun replyWithAnotherCodeReachesOnFailWithItsCodeAndMessage() {
        serve("""{"code":-1002,"msg":"已是最新版本","data":null}""")
        val view = AboutView()

        AboutYouPinPresenter(view).requestAppUpdate(hashMapOf("appVersion" to "v1.0.0"))
        idleUntil { view.updated || view.error != null }

        assertFalse(view.updated)
        assertEquals(-1002, view.error!!.code)
        assertEquals("已是最新版本", view.error!!.message)
    }

    @Test
    fun networkFailureReachesOnFail() {
        // Binding port 0 and closing the socket at once leaves a port with no listener, so the
        // connection is refused.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, "http://127.0.0.1:$closedPort")
        val view = AboutView()

        AboutYouPinPresenter(view).requestAppUpdate(hashMapOf("appVersion" to "v1.0.0"))
        idleUntil { view.updated || view.error != null }

        assertFalse(view.updated)
        // Transport and parse failures both surface with code -1, unlike the server's own codes
        // such as -1002 above.
        assertEquals(-1, view.error!!.code)
        assertTrue(view.error!!.message.isNotEmpty())
    }

    @Test
    fun replyThatIsNotJsonReachesOnFail() {
        serve("<html>502 Bad Gateway</html>")
        val view = AboutView()

        AboutYouPinPresenter(view).requestAppUpdate(hashMapOf("appVersion" to "v1.0.0"))
        idleUntil { view.updated || view.error != null }

        assertFalse(view.updated)
        assertEquals(-1, view.error!!.code)
    }

    @Test
    fun getBodyPostsTheMapAsJson() {
        serve("""{"code":200,"msg":"ok","data":true}""")
        var done = false
        var failure: Throwable? = null

        AccountDetailModel.instance
            .updateAccountDetail(RetrofitServiceManager.getBody(hashMapOf("nickName" to "小明", "birthday" to "2000-01-02")))
            .subscribe({ done = true }, { failure = it })
        idleUntil { done || failure != null }

        assertNull(failure)
        assertNotNull(requestContentType)
        // The content type doubles as the failure message, so a wrong header shows its value.
        assertTrue(requestContentType!!, requestContentType!!.startsWith("application/json"))
        val json = JsonParser.parseString(requestBody).asJsonObject
        assertEquals("小明", json["nickName"].asString)
        assertEquals("2000-01-02", json["birthday"].asString)
        // Exactly two keys: getBody adds nothing beyond the map's entries.
        assertEquals(2, json.size())
    }
}
