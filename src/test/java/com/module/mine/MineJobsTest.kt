/*
 * Exercises the Mine tab and the screens it leads to (orders, points, coupons, collections,
 * profile and addresses) under Robolectric against the ShopTest server. Each test drives taps,
 * then checks both the screen and the stored server state. Server checks go through post, a bare
 * form POST to the same API paths the app calls, so they read what was stored rather than what the
 * screen shows. texts flattens a view tree into its TextView strings. row lays out a RecyclerView
 * before searching it, so its rows exist as child views when the search runs.
 */
package com.module.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.module.common.utils.AppUtil
import com.module.login.LoginThirdPartyActivity
import com.module.mine.activity.AccountDetailActivity
import com.module.mine.activity.MineCouponActivity
import com.module.mine.activity.MyCollectionActivity
import com.module.mine.activity.MyTanBiActivity
import com.module.mine.activity.MyTanBiGongLueActivity
import com.module.mine.activity.OrderListActivity
import com.module.mine.activity.ShipAddressActivity
import com.module.mine.activity.ShipAddressEditActivity
import com.module.mine.activity.UpdateWxAccountActivity
import com.module.mine.bean.AddressBean
import com.ralrevo.youpin.ShopTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class MineJobsTest : ShopTest() {

    /**
     * Only the values are URL-encoded, so keys must be plain names. The reply is read whole as
     * text. HttpURLConnection throws IOException on an error status instead of returning a body.
     */
    private fun post(path: String, form: Map<String, String>): String {
        val c = URL(server.baseUrl() + "/app/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        }
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * TextView is matched first, so EditText and Button texts are included, while a view that is
     * neither a TextView nor a ViewGroup adds nothing. Strings come out depth-first in child
     * order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper's clock move on, for the refresh layouts' delayed starts and animations. */
    private fun tick(): Boolean {
        // Advances the paused main looper's clock by 100 ms and runs whatever became due in that
        // time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return true
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    private val app get() = RuntimeEnvironment.getApplication()

    private fun row(list: RecyclerView, text: String): View? {
        // The width is exactly 1080 and a height spec of 0 is UNSPECIFIED, so the list may lay out
        // all its items, not only those that fit a screen. Without this step a list not yet laid
        // out has no child views to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Returns the first row whose texts contain text as a substring, or null when none does
        // yet, which lets waitFor call it repeatedly.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> texts(v).any { it.contains(text) } }
    }

    @Test
    fun mineTabShortcutsOpenTheirScreensThroughTheRoutes() {
        login()
        val (_, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvUserName.text == "橙子" }

        fragment.tvAllOrder.performClick()
        // orderlist_type picks the list's tab: 0 for all orders and 1 for those waiting for
        // payment, while -1 marks a missing extra.
        assertEquals(0, opened(OrderListActivity::class.java).intent.getIntExtra("orderlist_type", -1))
        fragment.tvOrderWaitPay.performClick()
        assertEquals(1, opened(OrderListActivity::class.java).intent.getIntExtra("orderlist_type", -1))
        fragment.rlTanBi.performClick()
        val points = opened(MyTanBiActivity::class.java).findViewById<TextView>(com.module.mine.R.id.tv_tanbi_num)
        waitFor("the points") { points.text == "1500" }
        fragment.rlCoupon.performClick()
        val coupons = opened(MineCouponActivity::class.java)
        settle("my coupons") { shown(coupons).any { it.contains("青柚工作室满50减5") } }
        fragment.tvServiceCollection.performClick()
        opened(MyCollectionActivity::class.java)
        // Mini-program buttons hand over to WeChat, which is not installed here.
        fragment.tvServiceReback.performClick()
        assertEquals(app.getString(com.module.common.R.string.common_please_install_wx), ShadowToast.getTextOfLatestToast())
        // The mini-program button only shows the install toast; nothing is started, so the next
        // started activity is null.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        fragment.tvUserName.performClick()
        val profile = opened(AccountDetailActivity::class.java)
        assertEquals("1995-05-20", profile.tvBirthday.text.toString())
        assertEquals("orange_wx", profile.tvWxAccount.text.toString())
        // Birthday and account are asserted at once, but the default address is waited for because
        // it arrives after the screen opens.
        waitFor("the default address") { profile.tvAddress.text.toString() == "杭州市西湖区文三路100号" }
        profile.rlAddress.performClick()
        val addresses = opened(ShipAddressActivity::class.java)
        waitFor("the address list") { shown(addresses).any { it.contains("文三路100号") } }
    }

    @Test
    fun birthdayChosenInThePickerIsSavedAndShown() {
        login()
        val (_, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvUserName.text == "橙子" }
        fragment.tvUserName.performClick()
        val profile = opened(AccountDetailActivity::class.java)
        val (picker, columns) = birthdayPicker(profile)
        // The month column is zero-based: 4 here is the fifth month shown in the profile's
        // birthday, and turning it to 9 gives the tenth month in the saved birthday.
        assertEquals(listOf(1995, 4, 20), columns.map { it.value })
        turn(columns[0], 1996)
        turn(columns[1], 9)
        confirmBirthday(profile, picker)
        assertEquals("1996-10-20", profile.tvBirthday.text.toString())
        assertTrue(post("user/center", mapOf("userId" to SEED_USER)).contains("\"birthday\":\"1996-10-20\""))
        fragment.tvUserName.performClick()
        // Reopening the profile from the tab must show the saved birthday, so the tab's own copy
        // must also have been updated.
        assertEquals("1996-10-20", opened(AccountDetailActivity::class.java).tvBirthday.text.toString())
    }

    @Test
    fun profileOpenedWithoutBirthdayOrNicknameSavesAPickedBirthday() {
        login()
        // Only the account extra is passed, so the birthday and nickname fields start empty and
        // the picker has no stored birthday to start from.
        val intent = Intent(app, AccountDetailActivity::class.java).putExtra("account_wxacount", "orange_wx")
        val profile = Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get()
        assertEquals("", profile.tvBirthday.text.toString())
        assertEquals("", profile.tvNickName.text.toString())
        val (picker, columns) = birthdayPicker(profile)
        turn(columns[0], 1996)
        turn(columns[1], 9)
        // With no stored birthday, the day column is turned as well instead of keeping an earlier
        // value.
        turn(columns[2], 20)
        confirmBirthday(profile, picker)
        // The unknown nickname is left out, so the stored one stays.
        val saved = post("user/center", mapOf("userId" to SEED_USER))
        assertTrue(saved, saved.contains("\"birthday\":\"1996-10-20\"") && saved.contains("\"nickName\":\"橙子\""))
    }

    /** Opens the profile's birthday picker; gives its window and its year, month and day columns. */
    private fun birthdayPicker(profile: AccountDetailActivity): Pair<View, List<NumberPicker>> {
        // The click opens a dialog, and ShadowDialog.getLatestDialog returns the most recently
        // shown one, so this lookup must follow the click directly.
        profile.rlBirthday.performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val columns = ArrayList<NumberPicker>()
        // Walks the tree depth-first in child order; callers rely on that order giving year,
        // month, day.
        fun walk(v: View) { if (v is NumberPicker) columns.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(picker)
        return picker to columns
    }

    /** Taps the picker's 确定 and waits for the profile update to succeed. */
    private fun confirmBirthday(profile: AccountDetailActivity, picker: View) {
        // A depth-first search that clicks the first TextView whose text equals text, then stops
        // because any short-circuits. It returns performClick's result, which is false when that
        // view has no click listener.
        fun tap(v: View, text: String): Boolean = when {
            v is TextView && v.text == text -> v.performClick()
            v is ViewGroup -> (0 until v.childCount).any { tap(v.getChildAt(it), text) }
            else -> false
        }
        assertTrue(tap(picker, "确定"))
        // The toast compared is the profile's success string, so a failed update leaves this wait
        // unmet.
        waitFor("the profile update") {
            ShadowToast.getTextOfLatestToast() == profile.getString(com.module.mine.R.string.mine_updateaccount_success)
        }
    }

    /** Turns a picker column to [value] as a swipe would, telling its listener. */
    private fun turn(column: NumberPicker, value: Int) {
        val old = column.value
        // NumberPicker.setValue does not call OnValueChangeListener, so the listener kept by the
        // shadow is called by hand with the old and new values, as a swipe would call it.
        column.value = value
        shadowOf(column).onValueChangeListener.onValueChange(column, old, value)
    }

    @Test
    fun setAnotherAddressAsTheDefault() {
        login()
        // Adds a second, non-default address straight on the server, so the app finds it already
        // present when the list loads.
        post("address/addAddress", mapOf("userId" to SEED_USER, "receiveName" to "李四", "receivePhone" to "13900001111",
            "province" to "浙江省", "city" to "杭州市", "county" to "西湖区", "address" to "文三路 1 号", "isDefault" to "0"))
        val (_, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvUserName.text == "橙子" }
        fragment.tvUserName.performClick()
        val profile = opened(AccountDetailActivity::class.java)
        waitFor("the default address") { profile.tvAddress.text.toString() == "杭州市西湖区文三路100号" }
        profile.rlAddress.performClick()
        val screen = opened(ShipAddressActivity::class.java)
        val list = screen.findViewById<RecyclerView>(com.module.mine.R.id.mRecyclerView)
        waitFor("the address list") { row(list, "文三路 1 号") != null }
        // The pencil icon on that row opens the edit screen for that address.
        row(list, "文三路 1 号")!!.findViewById<View>(com.module.mine.R.id.iv_edit).performClick()
        val edit = opened(ShipAddressEditActivity::class.java)
        val sw = edit.findViewById<android.widget.Switch>(com.module.mine.R.id.sw_button)
        // The added address is not the default, so its switch starts off and one click turns it
        // on.
        assertFalse(sw.isChecked)
        sw.performClick()
        edit.findViewById<View>(com.module.mine.R.id.tv_save).performClick()
        waitFor("the address to be saved") { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        waitFor("the list to show the new default first") {
            // Each row call re-measures the list. The new default must be the first child, ahead
            // of the old one.
            row(list, "文三路 1 号") != null && list.getChildAt(0) == row(list, "文三路 1 号")
        }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(com.module.mine.R.id.tv_default).visibility)
        assertEquals(View.GONE, row(list, "文三路100号")!!.findViewById<View>(com.module.mine.R.id.tv_default).visibility)
        assertEquals("杭州市西湖区文三路 1 号", profile.tvAddress.text.toString())
        val saved = post("address/queryList", mapOf("userId" to SEED_USER))
        // Accepts either field order. [^}]* keeps each match inside one JSON object, so the
        // address and isDefault must belong to the same record.
        assertTrue(Regex("\"address\":\"文三路 1 号\"[^}]*\"isDefault\":1|\"isDefault\":1[^}]*\"address\":\"文三路 1 号\"").containsMatchIn(saved))
    }

    @Test
    fun pickAnAddressForAnOrder() {
        login()
        val picked = PickedAddress()
        EventBus.getDefault().register(picked)
        try {
            // The is_orderpaydetail_go flag opens the address list in picking mode. There, tapping
            // a row posts the address over EventBus and finishes the screen instead of opening the
            // editor.
            ARouter.getInstance().build("/mine/ShipAddressActivity").withBoolean("is_orderpaydetail_go", true).navigation()
            val screen = opened(ShipAddressActivity::class.java)
            val list = screen.findViewById<RecyclerView>(com.module.mine.R.id.mRecyclerView)
            waitFor("the address list") { row(list, "文三路100号") != null }
            row(list, "文三路100号")!!.performClick()
            assertTrue(screen.isFinishing)
            // single fails unless exactly one address event was posted. Its data is a JSON string
            // holding the address id, the joined province, city, county and street, and the name
            // and phone joined by a space.
            val json = JSONObject(picked.got.single())
            assertEquals("8001", json.getString("addressId"))
            assertEquals("浙江省杭州市西湖区文三路100号", json.getString("addressDetail"))
            assertEquals("橙子 13800138000", json.getString("addressPerson"))
        } finally {
            EventBus.getDefault().unregister(picked)
        }
    }

    @Test
    fun mineTabShowsTheUserAndTheLoggedOutStateAfterLogOut() {
        login()
        val (host, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvUserName.text == "橙子" }
        // Asserted without a wait once the name is shown, so these values must be filled in no
        // later than the name.
        assertEquals("1500", fragment.tvTanBiNum.text.toString())
        assertEquals("1", fragment.tvCouponNum.text.toString())
        waitFor("the user's shop") { fragment.tvShopName.text == "橙子的书店" }

        fragment.tvUserName.performClick()
        val account = opened(AccountDetailActivity::class.java)
        account.findViewById<View>(com.module.mine.R.id.tv_logout).performClick()
        // The logout tap opens a confirm dialog in the account screen's window, tv_submit confirms
        // it, and idle lets the logout complete.
        account.window.decorView.findViewById<View>(com.module.mine.R.id.tv_submit).performClick()
        idle()
        assertTrue(account.isFinishing)
        assertFalse(AppUtil.isLogin())
        // After logout the tab falls back to 0 points and shows the login hint in place of the
        // name.
        assertEquals("0", fragment.tvTanBiNum.text.toString())
        assertEquals(host.getString(com.module.main.R.string.main_mine_loginregister_hint), fragment.tvUserName.text)
        // A logged-out tap on coupons shows a toast and starts the login screen instead of opening
        // the coupon list.
        fragment.rlCoupon.performClick()
        assertEquals("您还未登录，请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginThirdPartyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInSucceedsOnceAndTheSecondIsRefused() {
        login()
        val (host, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvTanBiNum.text == "1500" }
        fragment.ivSignIn.performClick()
        // A sign-in adds 10 points, so 1500 becomes 1510, and the host shows a "+10" popup.
        waitFor("the sign-in reply") { fragment.tvTanBiNum.text == "1510" }
        assertEquals("+10", host.window.decorView.findViewById<TextView>(com.module.main.R.id.tv_num).text.toString())
        assertEquals(1510, server.points(SEED_USER))

        // The second attempt is made by calling submitSignin directly. The server refuses it, and
        // both the server balance and the shown balance must stay at 1510.
        fragment.submitSignin()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "今天已经签到过了，明天再来吧" }
        assertEquals(1510, server.points(SEED_USER))
        assertEquals("1510", fragment.tvTanBiNum.text.toString())
        // The points log names each record by its kind.
        fragment.rlTanBi.performClick()
        val log = opened(MyTanBiActivity::class.java)
        // The log must show one entry of each record kind: the sign-in and the activation grant.
        settle("the points log") { shown(log).containsAll(listOf("签到赠送积分", "激活赠送积分")) }
    }

    @Test
    fun wxIdIsSavedAndAnEmptyOneIsRefused() {
        login()
        val (_, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvUserName.text == "橙子" }
        fragment.tvUserName.performClick()
        val profile = opened(AccountDetailActivity::class.java)
        profile.rlWxAccount.performClick()
        val screen = opened(UpdateWxAccountActivity::class.java)
        val field = screen.findViewById<EditText>(com.module.mine.R.id.et_account)
        val save = screen.findViewById<View>(com.module.lib_base.R.id.layout_right)
        assertEquals("orange_wx", field.text.toString())
        // A value made only of spaces counts as empty: the empty-id toast shows and the screen
        // stays open.
        field.setText("  ")
        save.performClick()
        assertEquals(screen.getString(com.module.mine.R.string.mine_wxaccount_isempty), ShadowToast.getTextOfLatestToast())

        field.setText("orange_new")
        save.performClick()
        // Finishing means the save went through. The new id must then reach the profile screen,
        // the tab's detail bean and the server.
        waitFor("the profile update") { screen.isFinishing }
        assertEquals(screen.getString(com.module.mine.R.string.mine_updateaccount_success), ShadowToast.getTextOfLatestToast())
        assertEquals("orange_new", profile.tvWxAccount.text.toString())
        assertEquals("orange_new", fragment.mineDetailBean.wx)
        assertTrue(post("user/center", mapOf("userId" to SEED_USER)).contains("\"wx\":\"orange_new\""))
    }

    @Test
    fun addAnAddressWithACityFromTheDialogAndItIsListed() {
        login()
        // The address list is opened through its static starter rather than through the profile.
        ShipAddressActivity.startAction()
        val listScreen = opened(ShipAddressActivity::class.java)
        waitFor("the address list") { shown(listScreen).any { it.contains("文三路100号") } }
        listScreen.findViewById<View>(com.module.mine.R.id.layout_add_address).performClick()
        val edit = opened(ShipAddressEditActivity::class.java)
        edit.findViewById<EditText>(com.module.mine.R.id.edt_name).setText("李四")
        edit.findViewById<EditText>(com.module.mine.R.id.edt_phone).setText("13900001111")
        edit.findViewById<EditText>(com.module.mine.R.id.edt_detail_address).setText("文三路 1 号")
        edit.findViewById<View>(com.module.mine.R.id.layout_select_city).performClick()

        val decor = edit.window.decorView
        val list = decor.findViewById<RecyclerView>(com.module.mine.R.id.mRecycler)
        // The dialog's single list shows provinces, then the cities of the picked province, then
        // districts. Each pick replaces the list's contents, so each name is waited for anew.
        for (name in listOf("浙江省", "杭州市", "西湖区")) {
            waitFor(name) {
                // measure(0, 0) leaves both directions unspecified, and the layout then sizes the
                // list to 1080 by 1920 so its rows exist as children.
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).any { texts(list.getChildAt(it)).contains(name) }
            }
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
            row.performClick()
            idle()
        }
        decor.findViewById<View>(com.module.mine.R.id.tv_confirm).performClick()
        // Confirming writes the three picked names, joined without separators, into the address
        // field.
        assertEquals("浙江省杭州市西湖区", edit.findViewById<TextView>(com.module.mine.R.id.tv_address).text.toString())

        edit.findViewById<View>(com.module.mine.R.id.tv_save).performClick()
        waitFor("the address to be added") { edit.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        // The list screen reloads after the edit screen closes and must then show the new address.
        waitFor("the address list to reload") { shown(listScreen).any { it.contains("文三路 1 号") } }
        assertTrue(post("address/queryList", mapOf("userId" to SEED_USER)).contains("西湖区"))
    }

    @Test
    fun anAddressWithAnEmptyOrWrongPhoneIsRefused() {
        login()
        val before = post("address/queryList", mapOf("userId" to SEED_USER))
        // An empty AddressBean opens the edit screen for a new address with blank fields.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShipAddressEditActivity::class.java)
            .putExtra("bean", AddressBean())
        val edit = Robolectric.buildActivity(ShipAddressEditActivity::class.java, intent).setup().get()
        edit.findViewById<EditText>(com.module.mine.R.id.edt_name).setText("李四")
        edit.findViewById<View>(com.module.mine.R.id.tv_save).performClick()
        idle()
        // With no phone entered, the toast repeats the phone field's hint text.
        assertEquals(edit.findViewById<EditText>(com.module.mine.R.id.edt_phone).hint.toString(), ShadowToast.getTextOfLatestToast())
        // A seven-digit number fails the format check with its own toast, and the screen stays
        // open.
        edit.findViewById<EditText>(com.module.mine.R.id.edt_phone).setText("1390000")
        edit.findViewById<View>(com.module.mine.R.id.tv_save).performClick()
        idle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // The server refuses such an edit from a client without this check, and keeps the stored address.
        assertTrue(post("address/updateAddress", mapOf("userId" to SEED_USER, "id" to "8001", "receiveName" to "李四",
            "receivePhone" to "13900", "province" to "浙江省", "city" to "杭州市", "county" to "西湖区", "address" to "文三路 1 号"))
            .contains("收货人手机号格式不正确"))
        // The replies are compared as raw text, so any change to the stored list, its order
        // included, fails this check.
        assertEquals(before, post("address/queryList", mapOf("userId" to SEED_USER)))
    }

    @Test
    fun removeACollection() {
        login()
        // Puts a collection on the server before the screen opens, so the first load shows it.
        post("userCollect/add", mapOf("userId" to SEED_USER, "typeId" to "101", "type" to "1"))
        val screen = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(com.module.mine.R.id.rv_list)
        waitFor("the collection list") {
            // tick lets the refresh layout's delayed start run. The list is measured each round
            // because nothing else lays it out.
            tick()
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        // The more icon opens a menu in the screen's window, and that menu's delete entry removes
        // the collection.
        list.getChildAt(0).findViewById<View>(com.module.mine.R.id.iv_more).performClick()
        screen.window.decorView.findViewById<View>(com.module.mine.R.id.iv_delete_collection).performClick()
        // itemCount is read from the adapter rather than from laid-out children, so no layout step
        // is needed here.
        waitFor("the removal") { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.module.mine.R.id.tv_empty).visibility)
        assertFalse(post("userCollect/getUserCollectGoodsPage", mapOf("userId" to SEED_USER)).contains("\"goodsId\":\"101\""))
    }

    @Test
    fun pointsShowTheBalanceAndSignInFromThere() {
        login()
        val (_, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvTanBiNum.text == "1500" }
        fragment.rlTanBi.performClick()
        val screen = opened(MyTanBiActivity::class.java)
        val num = screen.findViewById<TextView>(com.module.mine.R.id.tv_tanbi_num)
        val signIn = screen.findViewById<TextView>(com.module.mine.R.id.tv_signin_submit)
        // Both the balance and the sign-in label are waited for, because the label only reads 去签到
        // once the status has loaded.
        waitFor("the points") { num.text == "1500" && signIn.text == "去签到" }
        signIn.performClick()
        waitFor("the sign-in") { num.text == "1510" }
        assertEquals("已签到", signIn.text.toString())
        assertEquals(1510, server.points(SEED_USER))
        // The Mine tab's balance must follow a sign-in made from the points screen.
        assertEquals("1510", fragment.tvTanBiNum.text.toString())
    }

    @Test
    fun pointsListTheServersLogAndOpenTheGuide() {
        login()
        // Gives the user a coupon before the log is read; the log below is expected to include a
        // -500 spending row.
        post("couponUser/saveCoupon", mapOf("couponId" to "305", "userId" to SEED_USER))
        val screen = Robolectric.buildActivity(MyTanBiActivity::class.java).setup().get()
        val log = screen.findViewById<RecyclerView>(com.module.mine.R.id.rv_list)
        // The grant row is found by its time stamp, and the spending row by its kind text.
        settle("the points log") { row(log, "2025-01-01 09:00:00") != null }
        assertTrue(texts(row(log, "2025-01-01 09:00:00")!!).contains("+1500"))
        // a spend reads as one
        assertTrue(texts(row(log, "购买减少")!!).contains("-500"))
        screen.findViewById<View>(com.module.mine.R.id.tv_gonglue).performClick()
        val guide = opened(MyTanBiGongLueActivity::class.java).findViewById<TextView>(com.module.mine.R.id.tv_content)
        // The guide text loads after the screen opens, so its opening words are waited for.
        waitFor("the guide") { guide.text.startsWith("每日签到+10探币") }
    }

    @Test
    fun deleteAnAddressFromItsEditScreen() {
        login()
        ShipAddressActivity.startAction()
        val listScreen = opened(ShipAddressActivity::class.java)
        val list = listScreen.findViewById<RecyclerView>(com.module.mine.R.id.mRecyclerView)
        waitFor("the address list") { row(list, "文三路100号") != null }
        row(list, "文三路100号")!!.findViewById<View>(com.module.mine.R.id.iv_edit).performClick()
        val edit = opened(ShipAddressEditActivity::class.java)
        assertEquals("橙子", edit.findViewById<EditText>(com.module.mine.R.id.edt_name).text.toString())
        // On the edit screen, layout_right starts the delete, which asks for confirmation in a
        // dialog whose tv_confirm carries it out.
        edit.findViewById<View>(com.module.lib_base.R.id.layout_right).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.module.lib_base.R.id.tv_confirm).performClick()
        waitFor("the address to be deleted") { edit.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // With its only address gone, the list shows its error view instead of rows.
        waitFor("the list to empty") { listScreen.findViewById<View>(com.module.mine.R.id.mErrorView).visibility == View.VISIBLE }
        assertFalse(post("address/queryList", mapOf("userId" to SEED_USER)).contains("\"id\":\"8001\""))
    }
}

/** Stands where the order confirmation listens: keeps each address the address screen hands back (event ORDERPAYDETAIL_UPDATE_ADDRESS). */
class PickedAddress {
    /**
     * Address strings in the order they were posted.
     */
    val got = ArrayList<String>()

    @Subscribe
    fun onMessage(event: EventMessage) {
        // Events with other codes are ignored. The data is cast to String, which throws if a
        // matching event carries anything else.
        if (event.code == EventMessageCode.ORDERPAYDETAIL_UPDATE_ADDRESS) got.add(event.data as String)
    }
}
