/*
 * Robolectric end-to-end tests of the coupon flows: claiming in the coupon centre, per-shop goods
 * lists, refusals of VIP-only and points coupons, the unused and expired tabs of the user's
 * coupons, and using a coupon to open its goods. Each test logs in and builds real activities. It
 * then passes conditions to waitFor or settle until the lists show the expected names. Finally it
 * checks texts, toasts, started intents or the server's points. The helpers texts, tick and row
 * turn view trees into searchable strings, advance the main looper, and force a RecyclerView to
 * lay out its rows.
 */
package com.module.main.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.main.R
import com.module.main.adapter.CouponStudioGoodsAdapter
import com.module.mine.activity.MineCouponActivity
import com.module.mine.fragment.CouponListFragment
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CouponJobsTest : ShopTest() {

    /**
     * Collects the text of every TextView under v, depth first and in child order. Other leaf
     * views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper's clock move on, for the refresh layouts' delayed starts and animations. */
    private fun tick(): Boolean {
        // Advances the main looper by 100 ms. Returning true lets tick lead an && inside a wait
        // condition, so every retry also moves time on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return true
    }

    /** Lays the list out and returns its row showing [name]. */
    private fun row(list: RecyclerView, name: String): View? {
        // A height spec of 0 is UNSPECIFIED with size 0, so the list measures to its content
        // height at a fixed width of 1080. Laying out at that height lets rows beyond a screen's
        // height exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Returns only the first matching row. A name contained in a longer text also matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> texts(v).any { it.contains(name) } }
    }

    @Test
    fun claimACouponInTheCentreAndItIsUnderUnusedInMyCoupons() {
        login()
        val centre = Robolectric.buildActivity(CouponCenterActivity::class.java).setup().get()
        val recommend = centre.findViewById<RecyclerView>(R.id.rvCouponCenterRecommend)
        // Rows appear only after the asynchronous load, so the check is repeated through waitFor
        // rather than asserted once.
        waitFor("the coupon centre") { row(recommend, "满100元可用") != null }
        assertTrue(texts(row(recommend, "满100元可用")!!).contains("全部商品可用"))
        assertTrue(row(centre.findViewById(R.id.rvCouponCenterOther), "青柚工作室满50减5")?.let { texts(it) }.orEmpty().containsAll(listOf("满50元可用", "5")))
        // The user's only copy of 全场满50享9折 has expired: nothing to use.
        assertTrue(texts(row(centre.findViewById(R.id.rvCouponCenterOther), "全场满50享9折")!!).none { it == centre.getString(R.string.main_to_use) })
        // Clicking the row claims the coupon. Success is recognised by the 领取成功 toast, after which
        // the row must show the main_to_use text.
        row(recommend, "满100元可用")!!.performClick()
        waitFor("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertTrue(texts(row(recommend, "满100元可用")!!).contains(centre.getString(R.string.main_to_use)))

        val mine = Robolectric.buildActivity(MineCouponActivity::class.java).setup().get()
        waitFor("my unused coupons") { tick() && texts(mine.window.decorView).any { it.contains("全场满100减15") } }
    }

    @Test
    fun eachShopCouponRowListsItsOwnGoods() {
        login()
        val centre = Robolectric.buildActivity(CouponCenterActivity::class.java).setup().get()
        val others = centre.findViewById<RecyclerView>(R.id.rvCouponCenterOther)
        waitFor("the coupon centre") { row(others, "青柚工作室满50减5") != null && row(others, "木吉书店满59减8") != null }
        fun goods(name: String): List<String?> {
            // getPositionData reads the inner adapter's data directly, so goods not laid out as
            // views are still counted.
            val inner = row(others, name)!!.findViewById<RecyclerView>(R.id.item_rv_coupon_goods_studio).adapter as CouponStudioGoodsAdapter
            return (0 until inner.itemCount).map { inner.getPositionData(it).name }
        }
        // Studio 11's coupon lists studio 11's goods, studio 12's lists studio 12's.
        assertTrue(goods("青柚工作室满50减5").let { it.contains("长夜将尽（长篇小说）") && !it.contains("星空手账本") })
        assertTrue(goods("木吉书店满59减8").let { it.contains("星空手账本") && !it.contains("长夜将尽（长篇小说）") })
    }

    @Test
    fun aVipOnlyCouponIsRefused() {
        login()
        val centre = Robolectric.buildActivity(CouponCenterActivity::class.java).setup().get()
        val others = centre.findViewById<RecyclerView>(R.id.rvCouponCenterOther)
        waitFor("the coupon centre") { row(others, "会员专享满80减20") != null }
        val vipRow = row(others, "会员专享满80减20")!!
        (vipRow.findViewById<View>(R.id.item_tv_coupon_status) ?: vipRow.findViewById(R.id.item_tv_coupon_studio_status)
            ?: vipRow.findViewById(R.id.item_tv_coupon_goods_status)).performClick()
        idle()
        // The refusal shows as the VIP tips popup: tv_tips must be in the window, and
        // couponCenterVipTipsPop must be attached to a parent.
        assertNotNull(centre.window.decorView.findViewById<View>(R.id.tv_tips))
        assertTrue(centre.couponCenterVipTipsPop.parent != null)
        val mine = Robolectric.buildActivity(MineCouponActivity::class.java).setup().get()
        // Waiting for a known claimable coupon first proves the list has loaded before the VIP
        // coupon's absence is asserted.
        waitFor("my unused coupons") { tick() && texts(mine.window.decorView).any { it.contains("青柚工作室满50减5") } }
        assertTrue(texts(mine.window.decorView).none { it.contains("会员专享满80减20") })
    }

    @Test
    fun aPointsCouponIsRefusedWithoutEnoughPoints() {
        // This account is logged in instead of the default one. The test expects its unused list
        // to be empty and its points to stand at 200.
        login("1381436687122087939")
        val mine = Robolectric.buildActivity(MineCouponActivity::class.java).setup().get()
        val unused = mine.fragments[0] as CouponListFragment
        settle("the empty coupon list") { unused.tvCouponCenter.visibility == View.VISIBLE }
        unused.tvCouponCenter.performClick()
        // The empty-state link must start CouponCenterActivity. The captured intent is then used
        // to build that activity, so its extras match a real launch.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CouponCenterActivity::class.java.name, intent.component!!.className)
        val centre = Robolectric.buildActivity(CouponCenterActivity::class.java, intent).setup().get()
        val recommend = centre.findViewById<RecyclerView>(R.id.rvCouponCenterRecommend)
        waitFor("the coupon centre") { row(recommend, "满0元可用") != null }
        row(recommend, "满0元可用")!!.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "探币不足，需要500探币" }
        // The server-side balance is still 200 after the refusal, below the 500 the toast asks
        // for.
        assertEquals(200, server.points("1381436687122087939"))
        assertTrue(texts(row(recommend, "满0元可用")!!).contains(centre.getString(R.string.main_get_it_now)))
    }

    @Test
    fun myCouponsShowUnusedAndExpiredUnderTheirTabs() {
        login()
        val mine = Robolectric.buildActivity(MineCouponActivity::class.java).setup().get()
        val unused = (mine.fragments[0] as CouponListFragment).rvCoupons
        settle("my unused coupons") { row(unused, "青柚工作室满50减5") != null }
        // Once the unused list is populated, the expired coupon must not appear in it.
        assertNull(row(unused, "全场满50享9折"))
        // Tab index 2 is the expired tab, and fragments[2] is its fragment. isAdded keeps the
        // check false until selecting the tab has attached the fragment.
        mine.tabLayout.getTabAt(2)!!.select()
        val expired = mine.fragments[2] as CouponListFragment
        settle("my expired coupons") { expired.isAdded && row(expired.rvCoupons, "全场满50享9折") != null }
        assertNull(row(expired.rvCoupons, "青柚工作室满50减5"))
    }

    @Test
    fun useACouponOpensTheGoodsItIsFor() {
        login()
        val mine = Robolectric.buildActivity(MineCouponActivity::class.java).setup().get()
        val unused = (mine.fragments[0] as CouponListFragment).rvCoupons
        settle("my unused coupons") { row(unused, "青柚工作室满50减5") != null }
        row(unused, "青柚工作室满50减5")!!.findViewById<View>(com.module.mine.R.id.tv_select_get).performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GoodsTypeActivity::class.java.name, intent.component!!.className)
        // The coupon id must travel as a String extra named couponId.
        assertEquals("303", intent.getStringExtra("couponId"))
        val goods = Robolectric.buildActivity(GoodsTypeActivity::class.java, intent).setup().get()
        val list = goods.findViewById<RecyclerView>(R.id.recycler_content)
        // Waits for one known goods item so the list has loaded before the checks run over all of
        // its text.
        settle("the coupon's goods") { row(list, "长夜将尽（长篇小说）") != null }
        // The shop coupon of studio 11: its goods on sale, none of studio 12's.
        assertTrue(texts(list).any { it.contains("森林里的小熊（绘本）") })
        assertTrue(texts(list).none { it.contains("猫咪书签套装") || it.contains("星空手账本") })
    }
}
