/*
 * Robolectric tests of the goods detail screen and the screens it leads to: the specs dialog,
 * cart, buy now, collecting, sale and seckill reminders, coupons, authorised cities and stores,
 * the poster and sharing. A test opens a detail either directly by id with open, or through
 * detailFrom by tapping a row in the home feed or the city ranking. detailFrom finds the row by
 * its text and builds the screen the tap started; loaded then blocks until the goods name and the
 * spec-dependent collect icon both appear. Lists get an explicit measure and layout from laidOut
 * so that RecyclerView creates rows the tests can read. What the server recorded is read back with
 * ask or server.cartCount.
 */
package com.module.main.activity.detail

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.wedgets.flowlayout.TagFlowLayout
import com.module.common.helper.CityHelper
import com.module.common.wedgets.AddSubView
import com.module.main.JobsSupport.shown
import com.module.main.R
import com.module.main.activity.MainActivity
import com.module.main.activity.OrderPayDetailActivity
import com.module.main.activity.RankActivity
import com.module.main.fragment.HomeFragment
import com.module.main.fragment.afterservice.AuthorCityFragment
import com.module.main.fragment.afterservice.PurposeStoreFragment
import com.ralrevo.youpin.ShopTest
import com.lib.lib_base.activity.PhotoActivity
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Jobs of the goods detail screen against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest : ShopTest() {

    /**
     * Runs before every test, so each starts in Hangzhou, which decides the current city that
     * heads the authorised and intention lists; cityIndex later clears the city for its own tests.
     */
    @Before
    fun city() {
        CityHelper.currentCity = "杭州市"
        CityHelper.currentProvince = "浙江"
    }

    /**
     * The goods id travels in the "id" extra, the same extra the list routes use.
     */
    private fun open(goodsId: String) =
        loaded(Robolectric.buildActivity(GoodsDetailsActivity::class.java, Intent().putExtra("id", goodsId)).setup().get())

    /**
     * Both conditions must hold before a test touches the bottom bar or the specs dialog.
     */
    private fun loaded(activity: GoodsDetailsActivity): GoodsDetailsActivity {
        waitFor("the goods") { activity.findViewById<TextView>(R.id.tv_goods_name).text.isNotEmpty() }
        // the spec list has arrived once the bottom bar shows the collect icon (the layout gives none)
        waitFor("the specs") { activity.findViewById<ImageView>(R.id.iv_collect).drawable != null }
        return activity
    }

    /** The home tab of the main screen as the app starts it. */
    private fun home(): View = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .supportFragmentManager.fragments.first { it is HomeFragment }.requireView()

    /**
     * Collects every TextView's text depth-first; other leaf views add nothing, so an image-only
     * row gives an empty list.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The row of [list] that names [goods], once the list shows it. */
    private fun row(list: RecyclerView, goods: String): View {
        var row: View? = null
        waitFor(goods) {
            // Each attempt lays the list out again, so rows that arrive later are created.
            // endsWith lets a row match when its text has something before the goods name.
            row = laidOut(list).let { (0 until it.childCount).map(it::getChildAt) }.firstOrNull { texts(it).any { t -> t.endsWith(goods) } }
            row != null
        }
        return row!!
    }

    /** Taps the row of [list] that names [goods] and returns the goods detail that route opens. */
    private fun detailFrom(list: RecyclerView, goods: String): GoodsDetailsActivity {
        row(list, goods).performClick()
        // lastStarted builds the screen the row tap started, and loaded waits for its data.
        return loaded(lastStarted(GoodsDetailsActivity::class.java))
    }

    private fun feed(home: View): RecyclerView = home.findViewById(R.id.mRecycler_goods)

    /** The 30-day ranking of city-limited goods, opened from the home ranking row. */
    private fun cityRank(home: View): RecyclerView {
        // The ranking row is only in the home view once the home data has arrived, so it is waited
        // for before the tap.
        waitFor("the ranking row") { home.findViewById<View>(R.id.hot_bg2) != null }
        home.findViewById<View>(R.id.hot_bg2).performClick()
        // Each call starts and reads a new RankActivity, so a later call sees counts the server
        // has since updated.
        return lastStarted(RankActivity::class.java).findViewById(R.id.recycler_goods)
    }

    /** Asks the stand-in directly, to check what it recorded. */
    private fun ask(path: String, query: String): String {
        // The query is appended as given, not URL-encoded, so callers pass only plain ids and
        // flags.
        val c = URL(server.baseUrl() + path + "?" + query).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        // Reading the stream sends the request; HttpURLConnection throws IOException on an error
        // status instead of returning its body.
        return c.inputStream.bufferedReader().readText()
    }

    private fun specsDialog(): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        // The latest dialog might be an old one that has closed, so it must still be showing.
        assertTrue(dialog.isShowing)
        return dialog
    }

    private fun confirmSpecs(count: Int) {
        val dialog = specsDialog()
        // Sets the count straight on the AddSubView instead of tapping plus or minus.
        dialog.findViewById<AddSubView>(R.id.mAddSubView).number = count
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun viewGoodsDetail() {
        login()
        val activity = detailFrom(feed(home()), "长夜将尽（长篇小说）")
        assertEquals("长夜将尽（长篇小说）", activity.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_goods_price).text.toString().contains("39"))
        // the layout gives the price no symbol or decimal size, so no part of it is sized 0 and vanishes
        val price = activity.findViewById<TextView>(R.id.tv_goods_price).text as Spanned
        assertTrue(price.getSpans(0, price.length, AbsoluteSizeSpan::class.java).none { it.size == 0 })
        assertEquals("发售日期：2025/03/01", activity.findViewById<TextView>(R.id.tv_sale_date).text.toString())
        // the banner pages the goods' pictures; tapping one opens them all in the image viewer
        val banner = activity.findViewById<Banner<*, *>>(R.id.mBanner)
        // realCount counts the goods' pictures, not the extra pages the banner adds for looping.
        assertEquals(2, banner.realCount)
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor("the banner page") { pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) != null }
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name, viewer.component!!.className)
        // The viewer gets both pictures, not only the tapped one.
        assertEquals(2, viewer.getParcelableArrayListExtra<Parcelable>("photos")!!.size)
    }

    @Test
    fun chooseSpecAndAddToCartTwice() {
        login()
        // The count is read first because the seed user's cart may already hold lines.
        val before = server.cartCount(SEED_USER)
        val activity = open("106")
        repeat(2) {
            activity.findViewById<View>(R.id.tv_add_cart).performClick()
            idle()
            confirmSpecs(1)
            waitFor("the cart") { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
            // Clearing the toast makes the second round wait for its own success toast instead of
            // seeing the first one.
            ShadowToast.reset()
        }
        // one cart line for the chosen SKU holding 2, and the badge shows the line count
        assertEquals(before + 1, server.cartCount(SEED_USER))
        // [^}]* keeps the match inside one cart line's JSON object, so it requires that SKU
        // 10601's own nums is 2 and not some other line's.
        assertTrue(Regex("\"goodsSkuId\":\"10601\"[^}]*\"nums\":2,").containsMatchIn(ask("/app/api/cart/getMyCart", "userId=$SEED_USER")))
        waitFor("the badge") { activity.findViewById<TextView>(R.id.tv_point).text.toString() == "${before + 1}" }
    }

    @Test
    fun buyingPastTheLimitIsRefused() {
        login()
        val before = server.cartCount(SEED_USER)
        val activity = open("102")
        activity.findViewById<View>(R.id.tv_add_cart).performClick()
        idle()
        // Three is over the per-person limit of two, so nothing is added and the cart count stays
        // as before.
        confirmSpecs(3)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该商品每人限购2件" }
        assertEquals(before, server.cartCount(SEED_USER))
    }

    @Test
    fun buyNowOpensOrderWithTheChosenSku() {
        login()
        val activity = detailFrom(feed(home()), "长夜将尽（长篇小说）")
        activity.findViewById<View>(R.id.layout_buy_1).performClick()
        idle()
        // 平装 comes chosen; tapping 精装 makes it the row's one choice
        val specs = laidOut(specsDialog().findViewById(R.id.mRecyclerView))
        // Row 0 is the first spec group, and tag 1 is its second option.
        specs.getChildAt(0).findViewById<TagFlowLayout>(R.id.mTagFlowLayout).getChildAt(1).performClick()
        // A count of 2 shows on the order screen as "x2".
        confirmSpecs(2)
        // the route /main/OrderPayDetailActivity starts the order confirmation with the chosen SKU and count
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(OrderPayDetailActivity::class.java.name, intent.component!!.className)
        val order = Robolectric.buildActivity(OrderPayDetailActivity::class.java, intent).setup().get()
        // The quantity rows only appear once the order preview has loaded.
        waitFor("the order preview") { shown(order.window.decorView, R.id.tv_pro_num).isNotEmpty() }
        assertEquals(listOf("长夜将尽（长篇小说）"), shown(order.window.decorView, R.id.tv_pro_name).map { (it as TextView).text.toString() })
        assertEquals(listOf("x2"), shown(order.window.decorView, R.id.tv_pro_num).map { (it as TextView).text.toString() })
        assertEquals(listOf("精装"), shown(order.window.decorView, R.id.tv_pro_tag).map { (it as TextView).text.toString() })
    }

    @Test
    fun collectAndUncollect() {
        login()
        val activity = open("101")
        val tvCollect = activity.findViewById<TextView>(R.id.tv_collect)
        activity.findViewById<View>(R.id.layout_collect).performClick()
        waitFor("collect") { tvCollect.text.toString() == activity.getString(R.string.main_collected) }
        // The server keeps the collect state per user, as the userId in the query shows.
        assertTrue(ask("/app/api/goods/getById", "goodsId=101&userId=$SEED_USER").contains("\"isCollect\":true"))
        activity.findViewById<View>(R.id.layout_collect).performClick()
        waitFor("uncollect") { tvCollect.text.toString() == activity.getString(R.string.main_collect) }
        assertTrue(ask("/app/api/goods/getById", "goodsId=101&userId=$SEED_USER").contains("\"isCollect\":false"))
    }

    @Test
    fun saleReminderIsRecorded() {
        login()
        val feed = feed(home())
        // the feed marks the presale goods with its badge and the price its detail shows
        val title = row(feed, "作者签名版·预售").findViewById<TextView>(R.id.tv_title)
        // The presale badge is an ImageSpan inside the title; its drawable must come from
        // main_tg_yushou.
        val badges = (title.text as Spanned).getSpans(0, title.text.length, ImageSpan::class.java)
        assertEquals(listOf(R.drawable.main_tg_yushou), badges.map { shadowOf(it.drawable).createdFromResId })
        assertTrue(texts(row(feed, "作者签名版·预售")).containsAll(listOf("￥99", "￥128")))
        val activity = detailFrom(feed, "作者签名版·预售")
        // The banner index starts at "1" for the first picture.
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_banner_index).text.toString())
        // the presale goods is not on sale yet: it offers a reminder of its sale start, and tells its release date
        val remind = activity.findViewById<View>(R.id.layout_buy_2)
        assertEquals(View.VISIBLE, remind.visibility)
        assertEquals("预约开售", activity.findViewById<TextView>(R.id.tv_subscribe_title).text.toString())
        assertEquals("预计2099/06/01 10:00开售", activity.findViewById<TextView>(R.id.tv_subscribe_sale_time).text.toString())
        assertEquals("发售日期：2099/07/01", activity.findViewById<TextView>(R.id.tv_sale_date).text.toString())
        remind.performClick()
        waitFor("the reminder") { ShadowToast.getTextOfLatestToast() == "预约成功" }
        assertEquals("已预约", activity.findViewById<TextView>(R.id.tv_subscribe_title).text.toString())
        // The reminder is stored on the server for this user as isGoodSaleTimePush.
        assertTrue(ask("/app/api/goods/getById", "goodsId=108&userId=$SEED_USER").contains("\"isGoodSaleTimePush\":true"))
    }

    @Test
    fun secKillPreviewTakesAReminderThatCountsAsInterest() {
        login()
        val home = home()
        // Keeps only the interest and new-today texts of the bookmark set's ranking row.
        val interest = { list: RecyclerView -> texts(row(list, "猫咪书签套装")).filter { "人感兴趣" in it || "今日新增" in it } }
        // Before the reminder, both counts are 0.
        assertEquals(listOf("0人感兴趣", "今日新增0人"), interest(cityRank(home)))
        val activity = detailFrom(cityRank(home), "猫咪书签套装")
        // the goods' coming seckill is announced with its start and price, and takes a reminder
        assertEquals("活动预告6月18日 20:00开抢 秒杀价:￥9.9", activity.findViewById<TextView>(R.id.tv_subscribe_active).text.toString())
        val remind = activity.findViewById<View>(R.id.layout_subscribe_active)
        assertEquals(View.VISIBLE, remind.visibility)
        remind.performClick()
        waitFor("the reminder") { ShadowToast.getTextOfLatestToast() == "预约成功" }
        assertEquals("已预约", activity.findViewById<TextView>(R.id.tv_subscribe_tips).text.toString())
        // the one who booked it counts as interest in the ranking, in all and today
        assertEquals(listOf("1人感兴趣", "今日新增1人"), interest(cityRank(home)))
    }

    @Test
    fun claimGoodsCoupon() {
        // Not the seed user, so the claimed coupon can be found in this user's list afterwards.
        val member = "1381436687122087939"
        login(member)
        val activity = detailFrom(feed(home()), "长夜将尽（长篇小说）")
        activity.findViewById<View>(R.id.layout_estimated_price).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("购买后预计返39探币，购买商品探币最高可抵19元", dialog.findViewById<TextView>(R.id.tv_des).text.toString())
        val list = dialog.findViewById<RecyclerView>(R.id.mRecyclerView_coupon)
        // Laid out by hand like laidOut, but 2000 high, so the dialog's coupon rows exist.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // the shop's coupon card shows its amount and threshold
        assertEquals("￥5", list.getChildAt(0).findViewById<TextView>(R.id.tv_rebate).text.toString())
        assertEquals("满50元可用", list.getChildAt(0).findViewById<TextView>(R.id.tv_full_use).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.tv_have).performClick()
        waitFor("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // status=0 with couponId 303 must show up in the user's coupon list.
        assertTrue(ask("/app/api/coupon/getCouponList", "userId=$member&status=0").contains("\"couponId\":\"303\""))
    }

    /** The index of authorised cities and intention stores, opened from the detail's authorize block. */
    private fun cityIndex(): CityIndexActivity {
        // Logs in itself, so tests that use it must not log in again.
        login()
        // no place is known yet: the detail takes the city of the default address
        CityHelper.currentCity = ""
        val detail = detailFrom(cityRank(home()), "城市限定帆布袋·杭州")
        val block = detail.findViewById<View>(R.id.mGoodsDetailsAuthorizeView)
        assertEquals(View.VISIBLE, block.visibility)
        assertEquals("杭州市", block.findViewById<TextView>(R.id.tv_city).text.toString())
        // The detail counts the goods' authorised stores and cities.
        assertEquals("2家门店 · 1个城市", block.findViewById<TextView>(R.id.tv_authorized).text.toString())
        assertEquals("2个授权门店，暂无意向", block.findViewById<TextView>(R.id.tv_city_authorize).text.toString())
        block.findViewById<View>(R.id.layout_authorized).performClick()
        // The authorised block's tap starts CityIndexActivity, which is built from that Intent.
        val intent = shadowOf(detail).nextStartedActivity
        return Robolectric.buildActivity(CityIndexActivity::class.java, intent).setup().get()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0)
        // measure(0, 0) measures with an unspecified spec; laying out into 1000 by 4000 makes the
        // RecyclerView create rows for whatever fits in that height.
        list.layout(0, 0, 1000, 4000)
        return list
    }

    @Test
    fun authorisedCityShowsItsStores() {
        val activity = cityIndex()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AuthorCityFragment>().first()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // More than one item means the cities have loaded, not just the head.
        waitFor("the cities") { (list.adapter?.itemCount ?: 0) > 1 }
        // the current city heads the list; tapping it opens its authorised stores
        val current = laidOut(list).getChildAt(0).findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0)
        assertEquals("杭州市", current.findViewById<TextView>(R.id.tv_title).text.toString())
        current.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog title shows the city with "(0/1)".
        assertEquals("杭州市(0/1)", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        val stores = laidOut(dialog.findViewById(R.id.mRecyclerView))
        assertEquals(listOf("门店：木吉书店·西湖店", "门店：木吉书店·滨江店"),
            (0 until stores.childCount).map { stores.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
    }

    @Test
    fun intentionStoresTab() {
        val activity = cityIndex()
        // Switches to the intention stores tab, whose fragment is then looked up.
        activity.findViewById<View>(R.id.layout_store).performClick()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PurposeStoreFragment>().first()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        waitFor("the intention cities") { (list.adapter?.itemCount ?: 0) > 1 }
        laidOut(list)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title) }
        // every row names its city, not only the first one under the head
        assertTrue(titles.all { it.isShown })
        val shown = titles.map { it.text.toString() }
        // the current city is pinned first; the cities the goods is not authorised in follow, with their stores
        assertEquals("杭州市(暂无意向)", shown.first())
        assertTrue(shown.toString(), shown.contains("上海市(暂无意向)"))
        // The current city appears only once, at the top.
        assertFalse(shown.toString(), shown.drop(1).any { it.startsWith("杭州") })
    }

    @Test
    fun posterWithTheQrCodeIsSavedToTheAlbum() {
        login()
        val activity = open("101")
        activity.findViewById<View>(R.id.iv_share).performClick()
        idle()
        // The download button sits in the share panel from the common module, hence its R class.
        activity.window.decorView.findViewById<View>(com.module.common.R.id.tv_download).performClick()
        idle()
        val poster = ShadowDialog.getLatestDialog()
        assertTrue(poster.isShowing)
        assertEquals("长夜将尽（长篇小说）", poster.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        // the QR picture the backend made for this goods is drawn into the poster
        waitFor("the QR code") { poster.findViewById<ImageView>(R.id.iv_qr).drawable != null }
        // the album's next picture is the stream the poster is written to
        val album = shadowOf(activity.contentResolver)
        val picture = ByteArrayOutputStream()
        // The shadow content resolver numbers each insert from this value plus one, so the save's
        // insert gets id 1, the URI the output stream is registered for.
        album.setNextDatabaseIdForInserts(0)
        album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        poster.findViewById<View>(R.id.tv_save).performClick()
        // single requires exactly one insert: one picture saved.
        val saved = album.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val jpeg = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size())
        val layout = poster.findViewById<View>(R.id.layout_all)
        // The JPEG has the poster layout's size, so the whole poster was drawn.
        assertEquals(layout.width to layout.height, jpeg.width to jpeg.height)
        // The poster closes after saving.
        assertFalse(poster.isShowing)
    }

    @Test
    fun shareGoodsToWeChat() {
        login()
        val app = RuntimeEnvironment.getApplication()
        // The storage permissions are granted up front so the share path does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The WeChat package is installed in the shadow package manager so the app finds WeChat
        // present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = open("101")
        activity.findViewById<View>(R.id.iv_share).performClick()
        idle()
        activity.window.decorView.findViewById<View>(com.module.common.R.id.tv_share_wx).performClick()
        waitFor("the share") { ShadowToast.getTextOfLatestToast() == "分享成功" }
    }

    @Test
    fun chooseACityFromTheIndex() {
        val chosen = CityCatcher()
        // Registering before the screen opens catches the event posted by the row tap.
        EventBus.getDefault().register(chosen)
        try {
            val activity = Robolectric.buildActivity(CitySelectActivity::class.java, Intent().putExtra("action", EventMessageCode.DETAILS_CITY_SELECT))
                .setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
            waitFor("the cities") { (list.adapter?.itemCount ?: 0) > 1 }
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            val row = list.getChildAt(1)
            val name = row.findViewById<TextView>(R.id.tv_title).text.toString()
            row.performClick()
            // The event carries the action code the screen was opened with, and the chosen city's
            // name as its id.
            assertEquals(EventMessageCode.DETAILS_CITY_SELECT, chosen.events.single().code)
            assertEquals(name, chosen.events.single().id)
            assertTrue(activity.isFinishing)
        } finally {
            // Unregistering in finally keeps the catcher from receiving events in later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(chosen)
        }
    }

    @Test
    fun allStoresOfTheExhibition() {
        val detail = open("105")
        val storeView = detail.findViewById<View>(R.id.mGoodsDetailsStoreView)
        assertEquals("2家门店可购票", storeView.findViewById<TextView>(R.id.tv_store_title).text.toString())
        storeView.findViewById<View>(R.id.layout_root).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(AllStoreActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AllStoreActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitFor("the stores") { (list.adapter?.itemCount ?: 0) > 0 }
        laidOut(list)
        assertEquals("木吉书店·西湖店", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    class CityCatcher {
        val events = ArrayList<EventMessage>()

        @Subscribe
        fun onCity(event: EventMessage) {
            events.add(event)
        }
    }
}
