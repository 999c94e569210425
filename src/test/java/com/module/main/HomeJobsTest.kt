/*
 * Runs the shop's browsing flows from the signed-in main screen: the home feed, banner and icon
 * links, coupon centre, city and label lists, the category tab, rankings and search. Each test
 * reaches a screen by clicking the views a user would. It picks up the started activity with
 * lastStarted and waits for the server's data with waitFor before checking visible texts. texts,
 * shown and find walk the view tree and count only shown views, so a hidden row never matches. One
 * test overrides the tall screen with a small one so the feed can scroll.
 */
package com.module.main

import android.Manifest
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dortevia.box.BoxStore
import com.dortevia.box.SearchWords
import com.module.common.wedgets.HomeTabView
import com.module.main.activity.CouponCenterActivity
import com.module.main.adapter.CategoryGoodsAdapter
import com.module.main.adapter.CouponAdapter
import com.module.main.activity.GoodsTypeActivity
import com.module.main.activity.MainActivity
import com.module.main.activity.RankActivity
import com.module.main.activity.SearchActivity
import com.module.main.activity.detail.GoodsDetailsActivity
import com.module.main.fragment.CategoryFragment
import com.module.main.fragment.HomeFragment
import com.ralrevo.youpin.CommonWebViewActivity
import com.ralrevo.youpin.ShopTest
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home, category, goods lists, rankings and search, each from the main screen's first two tabs
 * against the backend stand-in, following the app's own routes. A tall screen lays out whole lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h1600dp")
class HomeJobsTest : ShopTest() {

    /**
     * Depth-first walk that appends each shown TextView's text to one shared list, so the order
     * follows the view tree.
     */
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        // isShown needs the view and all its ancestors visible and attached, so text in a gone
        // section is left out.
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Whether a text under [v] reads [text], after any badges before it. */
    private fun shown(v: View, text: String) = texts(v).any { it.endsWith(text) }

    /**
     * Returns the first shown TextView, depth first, whose whole text equals text, or null; unlike
     * shown it needs an exact match.
     */
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row showing [text], as a finger on that row would. */
    private fun tapRow(root: View, text: String) {
        var v: View = find(root, text) ?: throw AssertionError("no row shows $text")
        // Climbs from the text to the RecyclerView's direct child, so the click lands on the row
        // as a whole; the text must lie inside a list.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        frame()
    }

    /** Runs the main looper past the next frame, so views shown by the last action are laid out. */
    private fun frame() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /** The signed-in user's main screen, as the start leaves it. */
    private fun main(): MainActivity {
        // Signs in before the activity is built, so it starts as the signed-in user.
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    private fun tabs(main: MainActivity) = main.findViewById<HomeTabView>(R.id.mHomeTabView)

    private fun tapTab(main: MainActivity, index: Int) {
        (tabs(main).getChildAt(0) as RecyclerView).getChildAt(index).performClick()
        frame()
    }

    /**
     * Takes the first attached fragment of type F; requireView throws if its view is not created
     * yet.
     */
    private inline fun <reified F : Fragment> page(main: MainActivity): View =
        main.supportFragmentManager.fragments.first { it is F }.requireView()

    private fun home(): View = page<HomeFragment>(main()).also { home ->
        waitFor("the home feed") { shown(home, "长夜将尽（长篇小说）") }
    }

    /**
     * Reads the saved search words straight from BoxStore, so the history checks do not depend on
     * what the screen shows.
     */
    private fun historyWords(): List<String> = BoxStore(SearchWords::class.java).query().map { it.words }

    @Test
    fun homeFeedOpensTheTappedGoods() {
        val goods = home().findViewById<RecyclerView>(R.id.mRecycler_goods)
        // The feed lists the goods of the home label (501) that are on sale.
        assertTrue(shown(goods, "雾港谜案（剧本电子资料）"))
        assertFalse(shown(goods, "星空手账本"))
        tapRow(goods, "长夜将尽（长篇小说）")
        val detail = lastStarted(GoodsDetailsActivity::class.java)
        // The goods id reaches the detail screen as the id extra.
        assertEquals("101", detail.intent.getStringExtra("id"))
        val name = detail.findViewById<TextView>(R.id.tv_goods_name)
        // The name loads after the screen opens, so it is awaited rather than read at once.
        waitFor("the goods detail") { name.text.toString() == "长夜将尽（长篇小说）" }
    }

    @Test
    fun newUserSeesTheNewUserCoupon() {
        val entry = page<HomeFragment>(main()).findViewById<View>(R.id.layout_coupon)
        waitFor("the new-user coupon entry") { entry.visibility == View.VISIBLE }
        entry.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shown(dialog.window!!.decorView, "新人专享满30减10"))
    }

    @Test
    fun homeBannerOpensItsWebPage() {
        val home = home()
        val banner = home.findViewById<Banner<*, *>>(R.id.mBanner)
        val pager = banner.viewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        // The banner's pages live in the ViewPager2's inner RecyclerView; the wait lasts until the
        // holder for the current page is bound.
        waitFor("the banner page") { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val web = lastStarted(CommonWebViewActivity::class.java)
        val view = web.findViewById<WebView>(com.ralrevo.youpin.R.id.web_view)
        // The shadow records the URL passed to loadUrl, so this shows the banner's URL reached the
        // web screen unchanged.
        assertEquals("http://h5.example:8083/spring", shadowOf(view).lastLoadedUrl)
        // The 排行榜 and 会员 icons open their web pages too.
        for ((icon, url) in listOf("排行榜" to "http://h5.example:8083/rank", "会员" to "http://h5.example:8083/vip")) {
            // The icons are list rows, so tapRow reaches them like any other row.
            tapRow(home, icon)
            val page = lastStarted(CommonWebViewActivity::class.java)
            assertEquals(url, shadowOf(page.findViewById<WebView>(com.ralrevo.youpin.R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun couponCentreLinkAndAHeldCouponListItsGoods() {
        tapRow(home(), "领券中心")
        val centre = lastStarted(CouponCenterActivity::class.java)
        val others = centre.findViewById<RecyclerView>(R.id.rvCouponCenterOther)
        // The user already holds shop coupon 303 (青柚工作室): its row's button uses it.
        val adapter = others.adapter as CouponAdapter
        // Waits on the adapter's data rather than views; the frame after it lays out the rows so
        // findViewHolderForAdapterPosition can find the held one.
        waitFor("the coupon centre") { (0 until adapter.itemCount).any { adapter.getPositionData(it).couponId.toString() == "303" } }
        frame()
        val held = (0 until adapter.itemCount).first { adapter.getPositionData(it).couponId.toString() == "303" }
        val row = others.findViewHolderForAdapterPosition(held)!!.itemView
        // Exactly one of the three status texts must be shown in the row; single fails otherwise.
        val use = listOf(R.id.item_tv_coupon_status, R.id.item_tv_coupon_studio_status, R.id.item_tv_coupon_goods_status)
            .mapNotNull { row.findViewById<TextView>(it) }.single { it.isShown }
        assertEquals("去使用", use.text.toString())
        use.performClick()
        val list = lastStarted(GoodsTypeActivity::class.java)
        // The coupon id passes to the list screen as the couponId extra.
        assertEquals("303", list.intent.getStringExtra("couponId"))
        val root = list.window.decorView
        waitFor("the coupon's goods") { shown(root, "森林里的小熊（绘本）") }
        assertTrue(shown(root, "作者签名版·预售"))
        assertFalse("another shop's goods", shown(root, "星空手账本"))
    }

    @Test
    fun cityLinkListsTheCitysGoods() {
        tapRow(home(), "城市馆")
        val list = lastStarted(GoodsTypeActivity::class.java)
        // The isCity extra marks the list screen as the city list.
        assertTrue(list.intent.getBooleanExtra("isCity", false))
        val root = list.window.decorView
        // Both of Hangzhou's goods are the city's ad goods; the list has room for the first.
        waitFor("the city's goods") { shown(root, "猫咪书签套装") }
        // tv_city shows the city the list is for.
        assertEquals("杭州市", list.findViewById<TextView>(R.id.tv_city).text.toString())
        assertFalse(shown(root, "长夜将尽（长篇小说）"))
    }

    @Test
    fun homeLabelListsTheLabelsGoods() {
        tapRow(home(), "新品推荐")
        val list = lastStarted(GoodsTypeActivity::class.java)
        // The label id passes to the list screen as the labelId extra.
        assertEquals("501", list.intent.getStringExtra("labelId"))
        val root = list.window.decorView
        waitFor("the label's goods") { shown(root, "森林里的小熊（绘本）") }
        assertTrue(shown(root, "作者签名版·预售"))
        assertFalse(shown(root, "星空手账本"))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-xxxhdpi")
    fun homeTabIconScrollsTheFeedBackToTop() {
        val main = main()
        val home = page<HomeFragment>(main)
        waitFor("the home feed") { shown(home, "长夜将尽（长篇小说）") }
        val scroll = home.findViewById<NestedScrollView>(R.id.mScroll)
        // The home tab's picture, as the tab bar shows it now.
        val icon = {
            val tab = (tabs(main).getChildAt(0) as RecyclerView).getChildAt(0)
            shadowOf(tab.findViewById<ImageView>(com.module.lib_base.R.id.iv_image_Brand).drawable).createdFromResId
        }
        // icon() reads the resource the tab's drawable was created from, so each check names an
        // exact drawable.
        assertEquals(R.drawable.main_home_brand_select, icon())
        scroll.scrollTo(0, 2000)
        frame()
        // Confirms the feed really scrolled 2000 pixels, so a short feed fails here rather than at
        // the icon check.
        assertEquals("the feed scrolls that far", 2000, scroll.scrollY)
        assertEquals(R.drawable.main_home_scroll, icon())
        // Tapping the home tab while on home brings the feed back to the top and restores the
        // selected icon.
        tapTab(main, 0)
        assertEquals(0, scroll.scrollY)
        assertEquals(R.drawable.main_home_brand_select, icon())
    }

    @Test
    fun categoryTabListsACategorysGoods() {
        val main = main()
        tapTab(main, 1)
        val category = page<CategoryFragment>(main)
        val left = category.findViewById<RecyclerView>(R.id.mRecycler_left)
        waitFor("the categories") { shown(left, "图书") && shown(left, "文创") }
        tapRow(left, "图书")
        val right = category.findViewById<RecyclerView>(R.id.mRecycler_right)
        // The right grid shows the chosen category's subcategories as pictures: 小说 and 绘本.
        val adapter = right.adapter as CategoryGoodsAdapter
        // Two laid-out rows match the chosen category's two subcategories.
        assertEquals(2, right.childCount)
        assertEquals(listOf("小说", "绘本"), (0 until adapter.itemCount).map { adapter.getPositionData(it).name })
        right.getChildAt(0).performClick()
        frame()
        val list = lastStarted(GoodsTypeActivity::class.java)
        // Tapping the first subcategory sends its cateId, 11, to the list screen.
        assertEquals("11", list.intent.getStringExtra("cateId"))
        val root = list.window.decorView
        waitFor("the category's goods") { shown(root, "长夜将尽（长篇小说）") }
        assertTrue(shown(root, "作者签名版·预售"))
        assertFalse(shown(root, "森林里的小熊（绘本）"))
        // A drawable on iv_screening means the filter button has its image.
        assertTrue("the filter button shows", list.findViewById<ImageView>(R.id.iv_screening).drawable != null)
    }

    @Test
    fun homeRankingRowOpensTheHourlyTop() {
        val home = home()
        home.findViewById<View>(R.id.hot_bg1).performClick()
        val rank = lastStarted(RankActivity::class.java)
        assertEquals(RankActivity.TYPE_HOUR, rank.intent.getStringExtra("type"))
        val list = rank.findViewById<RecyclerView>(R.id.recycler_goods)
        // Both at least seven rows and the novel must be there before the checks run.
        waitFor("the top goods") { list.adapter!!.itemCount >= 7 && shown(list, "长夜将尽（长篇小说）") }
        // each row gives the goods' name and price room beside its picture
        frame()
        // A positive width shows the name got room in its row after layout.
        assertTrue(find(list, "长夜将尽（长篇小说）")!!.width > 0)
        // The 已下架 goods must not be listed.
        assertFalse(shown(list, "限量藏书票（已下架）"))
        // The theme ranking's tags are the themes; the first one's goods show, and a tapped tag lists its own.
        home.findViewById<View>(R.id.hot_bg4).performClick()
        val theme = lastStarted(RankActivity::class.java)
        val goods = theme.findViewById<RecyclerView>(R.id.recycler_goods)
        waitFor("the first theme's goods") { shown(goods, "雾锁长街（悬疑剧本）") }
        tapRow(theme.findViewById(R.id.recycler_tag), "情感")
        waitFor("the other theme's goods") { shown(goods, "春日来信（情感剧本）") }
        assertFalse(shown(goods, "雾锁长街（悬疑剧本）"))
        // The ranking can be shared to WeChat from the opened page, before any scroll: the bar is see-through over the banner.
        assertEquals(0, Color.alpha((theme.findViewById<View>(com.module.lib_base.R.id.toolbar).background as ColorDrawable).color))
        // The share is tried with a package named com.tencent.mm installed and storage permissions
        // granted.
        shadowOf(theme.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        shadowOf(theme.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The toolbar's right button opens the share panel, whose tv_share_wx is found through the
        // window's decor view.
        theme.findViewById<View>(com.module.lib_base.R.id.layout_right).performClick()
        frame()
        theme.window.decorView.findViewById<View>(com.module.common.R.id.tv_share_wx).performClick()
        waitFor("the share") { ShadowToast.getTextOfLatestToast() == "分享成功" }
    }

    /** Taps the home search box and returns the search page it opens. */
    private fun searchPage(home: View): SearchActivity {
        home.findViewById<View>(R.id.mSearchView).performClick()
        val search = lastStarted(SearchActivity::class.java)
        // Idles so the search page has finished opening before the caller uses it.
        idle()
        return search
    }

    private fun type(search: SearchActivity, words: String) {
        // setText fires the text watchers; frame lets the work they post run.
        search.findViewById<EditText>(com.module.common.R.id.edtText).setText(words)
        frame()
    }

    private fun tapSearch(search: SearchActivity) {
        search.findViewById<View>(com.module.common.R.id.tv_search).performClick()
        frame()
    }

    @Test
    fun typingSuggestsKeywords() {
        val search = searchPage(home())
        type(search, "手账")
        val suggestions = search.findViewById<RecyclerView>(R.id.recycler_spinner)
        waitFor("the suggestions") { shown(suggestions, "星空手账本") }
        tapRow(suggestions, "星空手账本")
        val results = search.findViewById<View>(R.id.search_content)
        waitFor("the search results") { shown(results, "星空手账本") }
        // Picking a suggestion hides the suggestion list once the results show.
        assertEquals(View.GONE, suggestions.visibility)
    }

    @Test
    fun searchShowsTheGoodsKeepsTheWordAndClearsIt() {
        val home = home()
        val search = searchPage(home)
        type(search, "手账")
        tapSearch(search)
        val results = search.findViewById<View>(R.id.search_content)
        waitFor("the search results") { shown(results, "星空手账本") }
        assertFalse("goods without the word", shown(results, "猫咪书签套装"))
        assertTrue("the filter button shows", results.findViewById<ImageView>(R.id.iv_screening).drawable != null)
        // The searched word is saved to history exactly once.
        assertEquals(listOf("手账"), historyWords())
        // The next search page shows the word in its history, and clears it on request.
        val next = searchPage(home)
        val history = next.findViewById<View>(R.id.id_flowlayout_history)
        assertTrue(shown(history, "手账"))
        next.findViewById<View>(R.id.iv_history_clear).performClick()
        frame()
        // Clearing asks for confirmation in a dialog; tv_confirm accepts it.
        ShadowDialog.getLatestDialog().findViewById<View>(com.module.lib_base.R.id.tv_confirm).performClick()
        frame()
        // The history section hides once it is empty.
        assertFalse("the cleared history", history.isShown)
        assertTrue(historyWords().isEmpty())
    }

    @Test
    fun emptySearchDoesNothing() {
        val search = searchPage(home())
        // Whitespace only: the results stay gone and no history word is saved.
        type(search, "   ")
        tapSearch(search)
        assertEquals(View.GONE, search.findViewById<View>(R.id.search_content).visibility)
        assertTrue(historyWords().isEmpty())
    }
}
