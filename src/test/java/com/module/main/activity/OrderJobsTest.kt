/*
 * Robolectric tests that take goods from the cart through the order confirmation screen to
 * WeChat's pay answer, and compare what the screen shows with what the server records. Each test
 * logs in and fills the cart over HTTP with addToCart. Then confirm opens MainActivity, switches
 * to the cart tab, taps pay and returns the OrderPayDetailActivity once its preview rows appear.
 * next takes the app's most recent start from the shadow application and builds that screen, so it
 * is called once per screen, in the order the app starts them. placeOrder waits for both a server
 * order and a pending WXPay callback, and only then can weChatAnswers deliver a PayResp. Totals
 * are compared as BigDecimal with compareTo, so 47 and 47.00 count as equal.
 */
package com.module.main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import com.module.common.utils.WXPay
import com.module.main.JobsSupport.cartView
import com.module.main.JobsSupport.postForm
import com.module.main.JobsSupport.postJson
import com.module.main.JobsSupport.shown
import com.module.main.JobsSupport.tapCartTab
import com.module.main.R
import com.module.mine.activity.OrderListActivity
import com.module.mine.activity.ShipAddressActivity
import com.module.mine.activity.ShipAddressEditActivity
import com.ralrevo.youpin.ShopTest
import com.ralrevo.youpin.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : ShopTest() {

    /**
     * userId defaults to SEED_USER, so a test for another user must pass it here as well as to
     * login; count is sent as text because every form field is a string.
     */
    private fun addToCart(skuId: String, goodsId: String, count: Int, userId: String = SEED_USER) {
        postForm(server.baseUrl(), "/app/api/cart/addCart",
                mapOf("userId" to userId, "goodsId" to goodsId, "skuId" to skuId, "count" to count.toString()))
    }

    /** The next screen the app started, built from the Intent the app's route made. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // Reading nextStartedActivity consumes that start, so a later call sees the screen started
        // after this one.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Built from the app's own Intent so the extras its route put there reach the new screen;
        // setup drives it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** From the main screen's cart tab, checks out all [rows] goods of the cart: the confirm screen. */
    private fun confirm(rows: Int = 1): OrderPayDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapCartTab(main)
        // Requires exactly [rows] product names in the cart list, so a caller must pass the number
        // of cart lines it added or this never settles.
        settle("the cart") { cartView(main)?.let { shown(it.findViewById(R.id.rv_pro), R.id.tv_proname).size == rows } == true }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the starts MainActivity made during setup, so that next after the pay tap finds
        // the confirm screen and not an earlier start.
        while (app.nextStartedActivity != null) Unit // whatever the start opened
        Thread.sleep(1000) // the app ignores a tap within a second of the previous one (TextUtil.isFastClick)
        cartView(main)!!.findViewById<View>(R.id.tv_topay).performClick()
        idle()
        val activity = next(OrderPayDetailActivity::class.java)
        // The price view shows "￥" from the start: wait for the goods rows, which only the preview fills.
        settle("the order preview") { shown(activity.findViewById(R.id.rv_pro), R.id.tv_pro_name).isNotEmpty() }
        return activity
    }

    /**
     * Example: "¥47.00" becomes 47.00; any other prefix or extra text makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private fun total(a: OrderPayDetailActivity) = BigDecimal(a.findViewById<TextView>(R.id.tv_all_price).text.toString().removePrefix("¥"))

    private fun noPoints(a: OrderPayDetailActivity) {
        a.findViewById<CompoundButton>(R.id.sw_tanbi).isChecked = false // pay without points
    }

    /** Gives the seed user a second address, in Xinjiang, where the freight is 20. */
    private fun addFarAddress() {
        // Tests that switch address call this before confirm, so the address screen later lists
        // exactly two entries.
        postForm(server.baseUrl(), "/app/api/address/addAddress", mapOf("userId" to SEED_USER, "receiveName" to "西行者",
                "receivePhone" to "13900000000", "province" to "新疆维吾尔自治区", "city" to "乌鲁木齐市", "county" to "天山区", "address" to "人民路1号"))
    }

    /** Picks the Xinjiang address from the order's address screen and waits for the new preview. */
    private fun pickFarAddress(a: OrderPayDetailActivity) {
        // The same one-second wait as before other taps, so the tap on the address row is not
        // ignored as a fast click.
        Thread.sleep(1000)
        a.findViewById<View>(R.id.rl_address).performClick()
        idle()
        val book = next(ShipAddressActivity::class.java)
        val list = book.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Two rows: the seed user's own address plus the one addFarAddress added.
        settle("the addresses") { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
                .single { (it.findViewById<TextView>(R.id.tv_name)).text == "西行者" }.performClick()
        // A freight of ¥20.00 anywhere on the confirm screen marks the preview recomputed for the
        // Xinjiang address.
        waitFor("the new preview") { shown(a.window.decorView, R.id.tv_post_price).any { (it as TextView).text == "¥20.00" } }
    }

    private fun placeOrder(a: OrderPayDetailActivity): Map<String, Any> {
        WXPay.getInstance(a).release() // no pay request left over from an earlier test
        Thread.sleep(1000) // the app ignores a tap within a second of the previous one (TextUtil.isFastClick)
        a.findViewById<View>(R.id.tv_submit_order).performClick()
        // The order must exist on the server before the pay step is looked at.
        waitFor("the order") { server.orders(SEED_USER).isNotEmpty() }
        // The app asks for the pay parameters and hands them to WeChat, keeping the callback for its answer.
        val callback = WXPay::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        waitFor("the pay request") { callback.get(WXPay.getInstance(a)) != null }
        // Only the first order is returned; tests whose checkout spans several shops read
        // server.orders directly.
        return server.orders(SEED_USER).first()
    }

    /** WeChat's answer to the pay request, delivered to the app's WeChat pay callback screen. */
    private fun weChatAnswers(errCode: Int) {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // In WeChat's SDK, 0 means success and -2 means the user cancelled; the tests use exactly
        // these two codes.
        entry.onResp(PayResp().apply { this.errCode = errCode })
        idle()
    }

    @Test
    fun checkOutFromTheCartShowsTheServersPreOrdersTotal() {
        login()
        addToCart("10101", "101", 1)
        val a = confirm()
        noPoints(a)
        // Asks preOrders directly with the same goods and no address, so the expected total is the
        // server's own: the sum of each shop's payPrices minus ptCouponCheap, e.g. 47 - 0 = 47.
        val preview = JsonParser().parse(postJson(server.baseUrl(), "/app/api/order/preOrders",
                """{"userId":"$SEED_USER","addressId":"","source":"1","studioDTOS":[{"id":"11","name":"shop","source":1,
                   "preOrderGoodsVos":[{"goodsId":"101","goodsSkuId":"10101","nums":1,"price":"39.00"}]}]}""")).asJsonObject["data"].asJsonObject
        var expected = BigDecimal(preview["ptCouponCheap"].asString).negate()
        preview["studioVOS"].asJsonArray.forEach { expected += BigDecimal(it.asJsonObject["payPrices"].asString) }
        // compareTo is 0 only when the values are equal, whatever their scale.
        assertEquals(0, expected.compareTo(total(a)))
        assertTrue(shown(a.window.decorView, R.id.tv_pro_name).any { (it as TextView).text == "长夜将尽（长篇小说）" })
    }

    @Test
    fun choosingAnotherPlatformCouponRecomputesAndTheOrderChargesIt() {
        login()
        for (coupon in listOf("301", "307")) { // 满100减15 and 书签满10减3
            postForm(server.baseUrl(), "/app/api/couponUser/saveCoupon", mapOf("userId" to SEED_USER, "couponId" to coupon, "type" to "5"))
        }
        addToCart("10101", "101", 1)
        addToCart("10102", "101", 1)
        addToCart("10401", "104", 1)
        // Three cart lines: two SKUs of goods 101 and one of goods 104.
        val a = confirm(3)
        noPoints(a)
        // 113 - 5 - 15 + 14 = 107.
        val best = total(a) // 113 - 5 (shop coupon) - 15 + 14 freight
        a.findViewById<View>(R.id.rl_coupon).performClick()
        idle()
        val pop = a.orderPayDetailPlatFormCouponPop
        val rows = pop.findViewById<RecyclerView>(R.id.rv_usecopon)
        // single fails unless exactly one coupon row names the bookmark coupon.
        val bookmarks = (0 until rows.childCount).map { rows.getChildAt(it) }
                .single { shown(it, R.id.tv_name).any { n -> (n as TextView).text.contains("书签满10减3") } }
        bookmarks.findViewById<View>(R.id.iv_check).performClick()
        pop.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        // Swapping 15 off for 3 off raises the total by 12: 107 + 12 = 119.
        assertEquals(0, best.add(BigDecimal("12")).compareTo(total(a)))
        placeOrder(a)
        var charged = BigDecimal.ZERO
        // Summing actualPrice over all the user's orders makes the check hold whether checkout
        // made one order or one per shop.
        server.orders(SEED_USER).forEach { charged += BigDecimal(it["actualPrice"].toString()) }
        assertEquals("shown ${total(a)}, charged $charged", 0, total(a).compareTo(charged))
    }

    @Test
    fun choosingAnotherAddressRecomputesTheFreight() {
        login()
        addFarAddress()
        addToCart("10101", "101", 1)
        val a = confirm()
        noPoints(a)
        assertEquals(0, BigDecimal("47").compareTo(total(a))) // 39 + 8 freight to Zhejiang
        pickFarAddress(a)
        noPoints(a)
        // 39 goods + 20 freight to Xinjiang = 59.
        assertEquals(0, BigDecimal("59").compareTo(total(a)))
        assertTrue(a.findViewById<TextView>(R.id.tv_address_person).text.startsWith("西行者"))
    }

    @Test
    fun afterAnAddressChangeTheOrderTakesTheCoinsTheTotalShows() {
        login() // the seed user has 1500 coins
        addFarAddress()
        addToCart("10101", "101", 1)
        val a = confirm()
        assertTrue(a.findViewById<CompoundButton>(R.id.sw_tanbi).isChecked) // coins are used by default
        pickFarAddress(a)
        assertEquals(0, BigDecimal("44").compareTo(total(a))) // 39 + 20 freight - 15 (the coins' worth, under half the goods)
        val order = placeOrder(a)
        // All 1500 coins go into the order, matching the 15 deducted on screen.
        assertEquals(1500, (order["integralPay"] as Number).toInt())
        assertEquals("shown ${total(a)}, charged ${order["actualPrice"]}", 0, total(a).compareTo(BigDecimal(order["actualPrice"].toString())))
    }

    @Test
    fun eachShopKeepsItsOwnNoteWhenTheShopRowsAreRedrawn() {
        login()
        addToCart("10101", "101", 1)
        addToCart("10401", "104", 1)
        val a = confirm(2)
        val rows = a.findViewById<RecyclerView>(R.id.rv_pro)
        val notes = listOf("请放门口", "周末再送")
        // Writes note i into the note field of row i; both rows must already have view holders, or
        // the !! throws.
        notes.forEachIndexed { i, note -> rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_msg).setText(note) }
        // Picking a shop coupon redraws the shop's row; here both rows are redrawn in turn.
        for (i in notes.indices) {
            // Rebinds the row, as picking a shop coupon would, to show that each row's note
            // survives a redraw.
            a.adapter.notifyItemChanged(i)
            // Each row must finish animating before the next is redrawn.
            settle("row $i redrawn") { !rows.isAnimating }
        }
        placeOrder(a)
        // Zipping pairs row i's shop id with note i. The server must therefore hold one order per
        // shop, with the matching note in message.
        assertEquals(a.adapter.data.map { it.id }.zip(notes).toMap(), server.orders(SEED_USER).associate { it["studioId"] to it["message"] })
    }

    @Test
    fun withoutAnAddressPlacingTheOrderAsksForOneAndOpensTheAddressScreen() {
        val user = "1381436687122087939" // has no address
        login(user)
        // The user is passed here too, since addToCart would otherwise fill the seed user's cart.
        addToCart("10401", "104", 1, user)
        val a = confirm()
        // The empty-address view is up because this user has no address to preselect.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_address_emtpy).visibility)
        Thread.sleep(1000)
        a.findViewById<View>(R.id.tv_submit_order).performClick()
        idle()
        assertTrue(a.noAddressPop.parent != null) // the "no address" popup is up
        a.noAddressPop.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        val edit = next(ShipAddressEditActivity::class.java)
        // The address editor is told it was opened from order payment: the extra is 1 here, and 0
        // when it is absent.
        assertEquals(1, edit.intent.getIntExtra("is_orderpay_come", 0))
        // Asking for an address must not have created an order.
        assertTrue(server.orders(user).isEmpty())
    }

    @Test
    fun placingTheOrderCreatesAnUnpaidOrder() {
        login()
        addToCart("10101", "101", 1)
        val order = placeOrder(confirm())
        assertEquals(1, server.orders(SEED_USER).size)
        // orderStatus 1 is the state an order has before payment.
        assertEquals(1, (order["orderStatus"] as Number).toInt())
    }

    @Test
    fun aCancelledWeChatAnswerLeavesTheOrderUnpaid() {
        login()
        addToCart("10101", "101", 1)
        val a = confirm()
        placeOrder(a)
        weChatAnswers(-2)
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        // Cancelling leaves the order as placed, still at status 1.
        assertEquals(1, (server.orders(SEED_USER).single()["orderStatus"] as Number).toInt())
        assertTrue(a.isFinishing)
        next(OrderListActivity::class.java) // the unpaid order waits in the order list
    }

    @Test
    fun aSuccessAnswerPaysAndOpensTheSuccessPage() {
        login()
        addToCart("10101", "101", 1)
        val a = confirm()
        val order = placeOrder(a)
        // The server marks the order paid first, so that after the success answer it reads status
        // 2.
        server.markPaid(order["id"].toString())
        weChatAnswers(0)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, (server.orders(SEED_USER).single()["orderStatus"] as Number).toInt())
        assertTrue(a.isFinishing)
        val success = next(OrderPayDetailSuccessActivity::class.java)
        settle("the banner") { shown(success.window.decorView, R.id.tv_title).any { (it as TextView).text == "支付成功推荐" } }
        // The success page's look button leads to the order list.
        success.findViewById<View>(R.id.tv_look).performClick()
        idle()
        next(OrderListActivity::class.java)
    }
}
