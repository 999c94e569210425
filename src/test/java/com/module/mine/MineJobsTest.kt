package com.module.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.module.common.utils.AppUtil
import com.module.main.fragment.MineFragment
import com.module.mine.activity.AccountDetailActivity
import com.module.mine.activity.MyCollectionActivity
import com.module.mine.activity.ShipAddressActivity
import com.module.mine.activity.ShipAddressEditActivity
import com.module.mine.activity.UpdateWxAccountActivity
import com.module.mine.bean.AddressBean
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class MineJobsTest : ShopTest() {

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

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper's clock move on, for the refresh layouts' delayed starts and animations. */
    private fun tick(): Boolean {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return true
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun mineTab(): Pair<FragmentActivity, MineFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment.newInstance("mine")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun mineTabShowsTheUserAndTheLoggedOutStateAfterLogOut() {
        login()
        val (host, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvUserName.text == "橙子" }
        assertEquals("1500", fragment.tvTanBiNum.text.toString())
        assertEquals("1", fragment.tvCouponNum.text.toString())

        val bean = fragment.mineDetailBean
        val intent = Intent(host, AccountDetailActivity::class.java).putExtra("account_phone", bean.phone)
            .putExtra("account_birthday", bean.birthday).putExtra("account_nickname", bean.nickName)
            .putExtra("account_wxacount", bean.wx)
        val account = Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get()
        account.findViewById<View>(com.module.mine.R.id.tv_logout).performClick()
        account.window.decorView.findViewById<View>(com.module.mine.R.id.tv_submit).performClick()
        idle()
        assertTrue(account.isFinishing)
        assertFalse(AppUtil.isLogin())
        assertEquals("0", fragment.tvTanBiNum.text.toString())
        assertEquals(host.getString(com.module.main.R.string.main_mine_loginregister_hint), fragment.tvUserName.text)
    }

    @Test
    fun signInSucceedsOnceAndTheSecondIsRefused() {
        login()
        val (host, fragment) = mineTab()
        waitFor("the user centre") { fragment.tvTanBiNum.text == "1500" }
        fragment.ivSignIn.performClick()
        waitFor("the sign-in reply") { fragment.tvTanBiNum.text == "1510" }
        assertEquals("+10", host.window.decorView.findViewById<TextView>(com.module.main.R.id.tv_num).text.toString())
        assertEquals(1510, server.points(SEED_USER))

        fragment.submitSignin()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "今天已经签到过了，明天再来吧" }
        assertEquals(1510, server.points(SEED_USER))
        assertEquals("1510", fragment.tvTanBiNum.text.toString())
    }

    @Test
    fun wxIdIsSavedAndAnEmptyOneIsRefused() {
        login()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), UpdateWxAccountActivity::class.java)
            .putExtra("account_wxacount", "orange_wx").putExtra("account_nickname", "橙子")
            .putExtra("account_birthday", "1995-05-20")
        val screen = Robolectric.buildActivity(UpdateWxAccountActivity::class.java, intent).setup().get()
        val field = screen.findViewById<EditText>(com.module.mine.R.id.et_account)
        field.setText("  ")
        screen.updateAccountDetail()
        assertEquals(screen.getString(com.module.mine.R.string.mine_wxaccount_isempty), ShadowToast.getTextOfLatestToast())

        field.setText("orange_new")
        screen.updateAccountDetail()
        waitFor("the profile update") {
            ShadowToast.getTextOfLatestToast() == screen.getString(com.module.mine.R.string.mine_updateaccount_success)
        }
        assertTrue(post("user/center", mapOf("userId" to SEED_USER)).contains("\"wx\":\"orange_new\""))
    }

    @Test
    fun addAnAddressWithACityFromTheDialogAndItIsListed() {
        login()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShipAddressEditActivity::class.java)
            .putExtra("bean", AddressBean())
        val edit = Robolectric.buildActivity(ShipAddressEditActivity::class.java, intent).setup().get()
        edit.findViewById<EditText>(com.module.mine.R.id.edt_name).setText("李四")
        edit.findViewById<EditText>(com.module.mine.R.id.edt_phone).setText("13900001111")
        edit.findViewById<EditText>(com.module.mine.R.id.edt_detail_address).setText("文三路 1 号")
        edit.findViewById<View>(com.module.mine.R.id.layout_select_city).performClick()

        val decor = edit.window.decorView
        val list = decor.findViewById<RecyclerView>(com.module.mine.R.id.mRecycler)
        for (name in listOf("浙江省", "杭州市", "西湖区")) {
            waitFor(name) {
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).any { texts(list.getChildAt(it)).contains(name) }
            }
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
            row.performClick()
            idle()
        }
        decor.findViewById<View>(com.module.mine.R.id.tv_confirm).performClick()
        assertEquals("浙江省杭州市西湖区", edit.findViewById<TextView>(com.module.mine.R.id.tv_address).text.toString())

        edit.findViewById<View>(com.module.mine.R.id.tv_save).performClick()
        waitFor("the address to be added") { edit.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        val listScreen = Robolectric.buildActivity(ShipAddressActivity::class.java).setup().get()
        waitFor("the address list") { shown(listScreen).any { it.contains("文三路 1 号") } }
        assertTrue(post("address/queryList", mapOf("userId" to SEED_USER)).contains("西湖区"))
    }

    @Test
    fun anAddressWithAnEmptyPhoneIsRefused() {
        login()
        val before = post("address/queryList", mapOf("userId" to SEED_USER))
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShipAddressEditActivity::class.java)
            .putExtra("bean", AddressBean())
        val edit = Robolectric.buildActivity(ShipAddressEditActivity::class.java, intent).setup().get()
        edit.findViewById<EditText>(com.module.mine.R.id.edt_name).setText("李四")
        edit.findViewById<View>(com.module.mine.R.id.tv_save).performClick()
        idle()
        assertEquals(edit.findViewById<EditText>(com.module.mine.R.id.edt_phone).hint.toString(), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        assertEquals(before, post("address/queryList", mapOf("userId" to SEED_USER)))
    }

    @Test
    fun removeACollection() {
        login()
        post("userCollect/add", mapOf("userId" to SEED_USER, "typeId" to "101", "type" to "1"))
        val screen = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(com.module.mine.R.id.rv_list)
        waitFor("the collection list") {
            tick()
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        list.getChildAt(0).findViewById<View>(com.module.mine.R.id.iv_more).performClick()
        screen.window.decorView.findViewById<View>(com.module.mine.R.id.iv_delete_collection).performClick()
        waitFor("the removal") { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.module.mine.R.id.tv_empty).visibility)
        assertFalse(post("userCollect/getUserCollectGoodsPage", mapOf("userId" to SEED_USER)).contains("\"goodsId\":\"101\""))
    }

    @Test
    fun pointsShowTheBalanceAndSignInFromThere() {
        login()
        val screen = Robolectric.buildActivity(com.module.mine.activity.MyTanBiActivity::class.java).setup().get()
        val num = screen.findViewById<TextView>(com.module.mine.R.id.tv_tanbi_num)
        val signIn = screen.findViewById<TextView>(com.module.mine.R.id.tv_signin_submit)
        waitFor("the points") { num.text == "1500" && signIn.text == "去签到" }
        signIn.performClick()
        waitFor("the sign-in") { num.text == "1510" }
        assertEquals("已签到", signIn.text.toString())
        assertEquals(1510, server.points(SEED_USER))
    }

    @Test
    fun deleteAnAddressFromItsEditScreen() {
        login()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShipAddressEditActivity::class.java)
            .putExtra("bean", AddressBean(id = "8001", userId = SEED_USER))
        val edit = Robolectric.buildActivity(ShipAddressEditActivity::class.java, intent).setup().get()
        edit.findViewById<View>(com.module.lib_base.R.id.layout_right).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.module.lib_base.R.id.tv_confirm).performClick()
        waitFor("the address to be deleted") { edit.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(post("address/queryList", mapOf("userId" to SEED_USER)).contains("\"id\":\"8001\""))
    }
}
