/*
 * Exercises the sign-in and phone-binding screens under Robolectric against the test's server. The
 * WeChat and one-key paths take their answers from test hooks on UMShareAPI and UMVerifyHelper.
 * forgetTestAnswers clears those hooks after each test, so no answer carries into the next. Each
 * test acts through the views and waits with settle. It then checks the stored login, or reads
 * through phoneOf the phone the server holds for an account.
 */
package com.module.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.module.common.utils.AppUtil
import com.ralrevo.youpin.ShopTest
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.umverify.UMVerifyHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.module.main.R as MainR

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : ShopTest() {

    @After
    fun forgetTestAnswers() {
        UMShareAPI.setTestAccount(null)
        UMVerifyHelper.setTestToken(null)
    }


    /** The phone the server has on file for a WeChat account. */
    private fun phoneOf(unionid: String): String {
        // Asks the server directly rather than through the app, so the check does not rest on app
        // state; the tests expect an empty string when no phone is bound.
        val c = URL(server.baseUrl() + "/app/api/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("unionid=$unionid".toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data").optString("phone")
    }

    /**
     * Ticks the agreement and asks WeChat for the account as the login tap does once WeChat is
     * installed (the WeChat SDK accepts only WeChat's own signature, so a test device never has it).
     */
    private fun weChatTap(): LoginThirdPartyActivity {
        // setup takes the activity through create, start and resume so its views exist and accept
        // clicks.
        val a = Robolectric.buildActivity(LoginThirdPartyActivity::class.java).setup().get()
        a.findViewById<CheckBox>(R.id.cb_login).isChecked = true
        a.findViewById<View>(R.id.view_login_bg).performClick()
        // The tap alone signs nobody in; the getPlatformInfo call that follows asks for the
        // account with the activity as its listener.
        assertFalse(AppUtil.isLogin())
        UMShareAPI.get(a).getPlatformInfo(a, SHARE_MEDIA.WEIXIN, a)
        return a
    }

    @Test
    fun weChatLoginStoresTheServersUser() {
        UMShareAPI.setTestAccount(mapOf("unionid" to "union-demo-0001"))
        val a = weChatTap()
        // The activity finishing is the signal that login is done and the stored user can be
        // checked.
        settle { a.isFinishing }
        assertEquals(SEED_USER, AppUtil.getUserId())
        assertEquals("13800138000", AppUtil.getVerifyPhone())
        assertTrue(AppUtil.isLogin())
    }

    @Test
    fun withoutWeChatsAnswerNobodyIsLoggedIn() {
        val a = weChatTap()
        // With no test account set, the test expects the cancel toast and the screen stays open.
        settle { ShadowToast.getTextOfLatestToast() == "登录已取消" }
        assertFalse(a.isFinishing)
        assertFalse(AppUtil.isLogin())
    }

    private fun openBinding(): BindMobilePhoneActivity {
        // Signs in before the binding screen opens; the tests then read the bound phone back
        // through the union-demo-0002 account.
        login("1381436687122087939")
        return Robolectric.buildActivity(BindMobilePhoneActivity::class.java).setup().get()
    }

    @Test
    fun bindingWithTheSentCodeSucceedsAndAnotherCodeIsRefused() {
        val a = openBinding()
        val phone = "13900139000"
        a.findViewById<EditText>(MainR.id.et_phone).setText(phone)
        a.findViewById<TextView>(MainR.id.tv_send_code).performClick()
        // Waits both for the server to record a code and for the send button to disable, so the
        // countdown has begun before a code is typed.
        settle { server.lastSmsCode(phone) != null && !a.findViewById<TextView>(MainR.id.tv_send_code).isEnabled }
        val code = server.lastSmsCode(phone)

        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        a.findViewById<EditText>(MainR.id.et_verify_code).setText(if (code == "000000") "111111" else "000000")
        a.findViewById<TextView>(MainR.id.tv_bind_phone).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(a.isFinishing)
        // The refused attempt must leave the account with no phone.
        assertEquals("", phoneOf("union-demo-0002"))

        a.findViewById<EditText>(MainR.id.et_verify_code).setText(code)
        a.findViewById<TextView>(MainR.id.tv_bind_phone).performClick()
        settle { a.isFinishing }
        assertEquals(phone, phoneOf("union-demo-0002"))
    }

    @Test
    fun aHongKongNumberChosenInTheAreaListIsBound() {
        UMShareAPI.setTestAccount(mapOf("unionid" to "union-demo-0002"))
        weChatTap()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // Each nextStartedActivity call consumes one intent, so the loop keeps taking them until
        // the binding screen's intent shows up; that intent then builds the screen with its
        // extras.
        settle("the binding screen") { next = app.nextStartedActivity; next?.component?.className == BindMobilePhoneActivity::class.java.name }
        val a = Robolectric.buildActivity(BindMobilePhoneActivity::class.java, next).setup().get()
        val area = a.findViewById<TextView>(MainR.id.tv_choose_area_code)
        area.performClick()
        // The area list sits in a dialog outside the activity's content, so it is looked up from
        // the window's decor view.
        val list = a.window.decorView.findViewById<RecyclerView>(R.id.rv_choose_area)
        settle("the area list") {
            // Measuring and laying out by hand gives the list a width so it creates its rows; the
            // wait ends once four rows exist.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, list.measuredHeight)
            list.childCount == 4
        }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_tv_area).text.endsWith("+852") }.performClick()
        // The choice takes effect only through the dialog's confirm button, after which the area
        // text reads +852.
        a.window.decorView.findViewById<View>(R.id.tv_dialog_sure).performClick()
        assertEquals("+852", area.text.toString())

        // An eight-digit number is bound under +852.
        val phone = "61234567"
        a.findViewById<EditText>(MainR.id.et_phone).setText(phone)
        a.findViewById<TextView>(MainR.id.tv_send_code).performClick()
        settle { server.lastSmsCode(phone) != null && !a.findViewById<TextView>(MainR.id.tv_send_code).isEnabled }
        a.findViewById<EditText>(MainR.id.et_verify_code).setText(server.lastSmsCode(phone))
        a.findViewById<TextView>(MainR.id.tv_bind_phone).performClick()
        settle { a.isFinishing }
        assertEquals(phone, phoneOf("union-demo-0002"))
    }

    @Test
    fun oneKeyBindingUsesTheCarriersNumber() {
        // The test token is the carrier's answer, and the number it holds becomes the bound phone.
        UMVerifyHelper.setTestToken("13700137000")
        val a = openBinding()
        a.findViewById<TextView>(MainR.id.tv_one_click_bind).performClick()
        settle { a.isFinishing }
        assertEquals("13700137000", phoneOf("union-demo-0002"))
    }

    @Test
    fun withoutACarrierAnswerTheScreenStaysOnTheSmsPath() {
        val a = openBinding()
        a.findViewById<TextView>(MainR.id.tv_one_click_bind).performClick()
        // Runs a fixed second of main-looper time rather than waiting on a condition, since
        // nothing is meant to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(a.isFinishing)
        assertEquals("", phoneOf("union-demo-0002"))
    }

    @Test
    fun testScreenOpens() {
        val a = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertTrue(a.findViewById<TextView>(R.id.tv_test).isShown)
    }
}
