/*
 * Drives the main screen's cart tab under Robolectric against the test server from ShopTest. Each
 * test first seeds the server cart with form posts, then opens the cart and checks three things:
 * what the cart shows, what it writes back to the server, and which toasts or activities follow.
 * openCart builds MainActivity, switches to the cart tab and waits for the expected number of
 * goods rows. It also stores the activity in main, which badge reads, so badge only works after
 * openCart. Totals are compared as BigDecimal values, and beforeSavings adds any shown saving back
 * so amounts can be checked against server prices.
 */
package com.module.main.fragment

import android.view.View
import android.widget.TextView
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.module.common.utils.AppUtil
import com.module.main.JobsSupport.cartView
import com.module.main.JobsSupport.postForm
import com.module.main.JobsSupport.shown
import com.module.main.JobsSupport.tapCartTab
import com.module.main.R
import com.module.main.activity.MainActivity
import com.module.main.entity.OrderPayRequestBean
import com.module.login.LoginThirdPartyActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.ralrevo.youpin.ShopTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CartJobsTest : ShopTest() {

    /**
     * Collects every EventMessage posted on the default EventBus while it is registered, in
     * posting order, so a test can pick out the last message of one code.
     */
    class Events {
        val got = ArrayList<EventMessage>()
        @Subscribe
        fun on(e: EventMessage) {
            got.add(e)
        }
    }

    /**
     * Seeds the server cart directly over HTTP without the UI. The count is sent as a decimal
     * string, and userId defaults to SEED_USER, so tests for another member must pass their own
     * id.
     */
    private fun addToCart(skuId: String, goodsId: String, count: Int, userId: String = SEED_USER) {
        postForm(server.baseUrl(), "/app/api/cart/addCart",
                mapOf("userId" to userId, "goodsId" to goodsId, "skuId" to skuId, "count" to count.toString()))
    }

    /**
     * Returns the raw reply body; callers check it with substring or regex matches rather than
     * parsed JSON.
     */
    private fun serverCart(userId: String = SEED_USER) = postForm(server.baseUrl(), "/app/api/cart/getMyCart", mapOf("userId" to userId))

    private lateinit var main: MainActivity

    /** Opens the cart tab of the main screen and waits until it shows [rows] goods; the cart's view. */
    private fun openCart(rows: Int): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapCartTab(main)
        // cartView is null until the cart page exists, so the ?. chain yields null and the == true
        // comparison turns that into false instead of throwing. The wait ends only when exactly
        // rows goods names are shown.
        settle("the cart") { cartView(main)?.let { shown(it.findViewById(R.id.rv_pro), R.id.tv_proname).size == rows } == true }
        return cartView(main)!!
    }

    /** The number the cart tab's badge shows ("" when hidden). */
    private fun badge(): String {
        // Takes the third child of the tab bar list, so this depends on the cart tab keeping that
        // position and on the tab bar already having its children.
        val point = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecycler).getChildAt(2)
                .findViewById<TextView>(R.id.tv_point)
        return if (point.visibility == View.VISIBLE) point.text.toString() else ""
    }

    /** The shop row of the cart that holds the goods called [name]. */
    private fun shopRow(cart: View, name: String): View {
        val rows = cart.findViewById<android.view.ViewGroup>(R.id.rv_pro)
        // single throws if no row, or more than one row, shows goods with that name, so a name
        // shared by two shops fails the lookup.
        return (0 until rows.childCount).map { rows.getChildAt(it) }
                .single { row -> shown(row, R.id.tv_proname).any { (it as TextView).text == name } }
    }

    private fun total(decor: View) = decor.findViewById<TextView>(R.id.tv_all_price).text.toString()

    /**
     * compareTo ignores scale, so "88" matches a shown "¥88.00", where equals would not. The "¥"
     * prefix must be removed first, or BigDecimal throws NumberFormatException.
     */
    private fun totalIs(amount: String, decor: View) = BigDecimal(amount).compareTo(BigDecimal(total(decor).removePrefix("¥"))) == 0

    /** The shown total plus the shown saving: what the goods cost at the server's prices. */
    private fun beforeSavings(decor: View): BigDecimal {
        val sale = decor.findViewById<TextView>(R.id.tv_sale_price)
        // A hidden saving counts as zero. Example: a shown total of ¥88 with a visible saving
        // ending in ¥5 gives 93.
        val saving = if (sale.visibility == View.VISIBLE) BigDecimal(sale.text.toString().substringAfter("¥")) else BigDecimal.ZERO
        return BigDecimal(total(decor).removePrefix("¥")) + saving
    }

    @Test
    fun cartShowsTheServersGoodsAndTotal() {
        login()
        addToCart("10101", "101", 2)
        addToCart("10401", "104", 1)
        val decor = openCart(2)
        val names = shown(decor.findViewById(R.id.rv_pro), R.id.tv_proname).map { (it as TextView).text.toString() }
        assertTrue(names.contains("长夜将尽（长篇小说）") && names.contains("猫咪书签套装"))
        assertEquals(0, BigDecimal("93").compareTo(beforeSavings(decor))) // 2 x 39.00 + 15.00
        // The held shop coupon 青柚工作室满50减5 comes off the novels' 78; the user holds no platform coupon.
        assertTrue(total(decor), totalIs("88", decor))
    }

    @Test
    fun raisingAQuantityChangesTheServerCartAndTheTotal() {
        login()
        addToCart("10401", "104", 1)
        val decor = openCart(1)
        assertEquals(0, BigDecimal("15").compareTo(beforeSavings(decor)))
        shown(decor, com.module.common.R.id.iv_add).single().performClick()
        // One tap on the plus button moves the quantity from 1 to 2, so the pre-savings amount
        // doubles from 15 to 30.
        waitFor("the new total") { BigDecimal("30").compareTo(beforeSavings(decor)) == 0 }
        // Both substrings must appear somewhere in the server's cart reply; they are not required
        // to sit in the same line object.
        assertTrue(serverCart().contains("\"goodsSkuId\":\"10401\"") && serverCart().contains("\"nums\":2"))
    }

    @Test
    fun deletingTheLastItemClearsItAndTheBadge() {
        login()
        addToCart("10401", "104", 1)
        val decor = openCart(1)
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            // Edit mode is entered first, and only then is the delete-all control tapped.
            decor.findViewById<View>(R.id.tv_edit).performClick()
            decor.findViewById<View>(R.id.tv_all_delete).performClick()
            // The listener was registered after the cart opened, so only messages caused by the
            // delete are seen. The last CART_NUM message carries the new count, which must be 0.
            waitFor("the delete") { events.got.any { it.code == EventMessageCode.CART_NUM } }
            assertEquals(0, events.got.last { it.code == EventMessageCode.CART_NUM }.data)
        } finally {
            EventBus.getDefault().unregister(events)
        }
        assertEquals(1, server.cartCount(SEED_USER)) // only the seeded lost line is left
        assertEquals(0, shown(decor.findViewById(R.id.rv_pro), R.id.tv_proname).size)
        assertEquals(View.GONE, decor.findViewById<View>(R.id.rl_pay).visibility) // no goods left to pay for
    }

    @Test
    fun movingTheSelectedGoodsToTheCollectionTakesThemOutAndTheBadgeFollows() {
        login()
        addToCart("10101", "101", 1)
        addToCart("10401", "104", 1)
        val cart = openCart(2)
        // Goods from two shops give a badge of "2"; after the move only the bookmarks remain and
        // the badge must drop to "1".
        settle("the badge") { badge() == "2" }
        cart.findViewById<View>(R.id.tv_edit).performClick()
        // The assertions below expect only the novel to leave the cart, so this tap must leave the
        // bookmarks' shop unchecked before the move.
        shopRow(cart, "猫咪书签套装").findViewById<View>(R.id.iv_shop_check).performClick() // keep the bookmarks
        cart.findViewById<View>(R.id.tv_all_collection).performClick()
        settle("the move") { ShadowToast.getTextOfLatestToast() == "移入收藏夹成功" && badge() == "1" }
        assertEquals(listOf("猫咪书签套装"), shown(cart.findViewById(R.id.rv_pro), R.id.tv_proname).map { (it as TextView).text.toString() })
        assertEquals(2, server.cartCount(SEED_USER)) // the bookmarks and the seeded lost line
        assertTrue(postForm(server.baseUrl(), "/app/api/userCollect/getUserCollectGoodsPage",
                mapOf("userId" to SEED_USER, "current" to "1", "size" to "10")).contains("长夜将尽（长篇小说）"))
    }

    @Test
    fun aLoggedOutUserOnTheCartTabIsSentToLogin() {
        // No login() runs in this test, so the cart tab is tapped with no signed-in user.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // getNextStartedActivity removes one queued start per call. The loop empties the queue, so
        // the next check sees only the start caused by the tab tap.
        while (app.nextStartedActivity != null) Unit // whatever the start opened
        tapCartTab(main)
        idle()
        assertEquals(LoginThirdPartyActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(null, cartView(main)) // the cart page was not opened
    }

    @Test
    fun claimingACouponFromTheCartIsRecorded() {
        val user = "1381436687122087939" // a member who holds no coupon
        login(user)
        AppUtil.putVip(true) // as the Mine tab stored it on an earlier visit
        addToCart("10101", "101", 2, user)
        val decor = openCart(1)
        assertTrue(total(decor), totalIs("72", decor)) // member price; the shop's coupon is not taken off before it is claimed
        // Counts the coupons the member holds in the server's cart reply before claiming, so the
        // claim is checked as an increase rather than an exact number.
        val owned = Regex("\"isUser\":true").findAll(serverCart(user)).count()
        shown(decor, R.id.tv_shop_getcoupon).single().performClick()
        idle()
        // The shop's own coupons, not the platform's.
        assertEquals(listOf(true), shown(decor.rootView, R.id.tv_coupon_name).map { (it as TextView).text.contains("青柚工作室满50减5") })
        // first() claims the first listed coupon, which the check above has shown to be the only
        // one.
        shown(decor.rootView, R.id.tv_select_get).first().performClick()
        waitFor("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertTrue(Regex("\"isUser\":true").findAll(serverCart(user)).count() > owned)
    }

    @Test
    fun aLimitedGoodsTellsItsLimitAndAQuantityTheServerRefusesIsPutBack() {
        login()
        addToCart("10201", "102", 2) // 森林里的小熊（绘本）, 45.00, 每人限购2件
        val decor = openCart(1)
        assertEquals("购买超出2件，超出件数以结算价为准", (shown(decor, R.id.tv_pro_tip).single() as TextView).text.toString())
        shown(decor, R.id.ll_coupon_tip).single().performClick()
        idle()
        assertEquals("购买超过2件，超出件数以结算价为准", decor.rootView.findViewById<TextView>(R.id.tv_tips_five).text.toString())
        decor.rootView.findViewById<View>(R.id.iv_close).performClick()
        idle()
        // The limit is 2 and the line already holds 2, so this tap asks for 3, which the server
        // refuses.
        shown(decor, com.module.common.R.id.iv_add).single().performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该商品每人限购2件" }
        // After the refusal the amount field must return to the server's 2, keeping the amount at
        // 2 × 45.00 = 90.
        settle("the server's quantity") { (shown(decor, com.module.common.R.id.etAmount).single() as TextView).text == "2" }
        assertEquals(0, BigDecimal("90").compareTo(beforeSavings(decor)))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit // whatever the start opened
        Thread.sleep(1000) // the app ignores a tap within a second of the previous one (TextUtil.isFastClick)
        decor.findViewById<View>(R.id.tv_topay).performClick()
        idle()
        // The order screen receives its goods as a parcelable list under this extra. The quantity
        // sent must be the server's 2, not the refused 3.
        val sent = app.nextStartedActivity.getParcelableArrayListExtra<OrderPayRequestBean>("orderpaydetail_datajson")!!
        assertEquals(2, sent.single().preOrderGoodsVos.single().nums)
    }

    @Test
    fun checkOutWithNothingSelectedIsRefused() {
        login()
        // Gives the seeded user a coupon before the cart opens, so the first total already has it
        // taken off.
        postForm(server.baseUrl(), "/app/api/couponUser/saveCoupon", mapOf("userId" to SEED_USER, "couponId" to "305", "type" to "5"))
        addToCart("10401", "104", 1)
        val decor = openCart(1)
        assertTrue(total(decor), totalIs("10", decor)) // 15.00 less the held 探币兑换无门槛5元
        // The total of 10 shows the line starts checked; the select-all toggle then clears the
        // selection, and the total must fall to 0.
        decor.findViewById<View>(R.id.iv_all_check).performClick()
        assertTrue(total(decor), totalIs("0", decor)) // the coupon takes nothing off an empty selection
        decor.findViewById<View>(R.id.tv_topay).performClick()
        idle()
        assertEquals("你还未选择任何商品", ShadowToast.getTextOfLatestToast())
    }
}
