package com.module.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dortevia.box.BoxStore
import com.dortevia.box.SearchWords
import com.module.main.activity.GoodsTypeActivity
import com.module.main.activity.RankActivity
import com.module.main.activity.SearchActivity
import com.module.main.adapter.CategoryGoodsAdapter
import com.module.main.fragment.CategoryFragment
import com.module.main.fragment.HomeFragment
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Home, category, goods list, rankings and search, against the backend stand-in.
 * Kept out of src/test/java until GoodsDetailsActivity and CitySelectActivity (detail area) compile,
 * since every screen here names them; all seven pass with the detail branch merged (at 23f191a).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeJobsTest : ShopTest() {

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun shown(v: View, text: String) = texts(v).any { it == text }

    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun historyWords(): List<String> = BoxStore(SearchWords::class.java).query().map { it.words }

    @Test
    fun homeFeedShowsTheServersGoods() {
        val activity = host(HomeFragment())
        val goods = activity.findViewById<RecyclerView>(R.id.mRecycler_goods)
        // The feed lists the goods of the home label (501) that are on sale.
        waitFor("the home goods") { shown(goods, "长夜将尽（长篇小说）") }
        assertTrue(shown(goods, "雾港谜案（剧本电子资料）"))
        assertFalse(shown(goods, "星空手账本"))
    }

    @Test
    fun newUserSeesTheNewUserCoupon() {
        login()
        val activity = host(HomeFragment())
        val entry = activity.findViewById<View>(R.id.layout_coupon)
        waitFor("the new-user coupon entry") { entry.visibility == View.VISIBLE }
        entry.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shown(dialog.window!!.decorView, "新人专享满30减10"))
    }

    @Test
    fun categoryShowsItsSubcategories() {
        val activity = host(CategoryFragment())
        val left = activity.findViewById<RecyclerView>(R.id.mRecycler_left)
        waitFor("the categories") { shown(left, "图书") && shown(left, "文创") }
        val books = (0 until left.childCount).map { left.getChildAt(it) }.first { shown(it, "图书") }
        books.performClick()
        idle()
        val right = activity.findViewById<RecyclerView>(R.id.mRecycler_right)
        // The right grid shows the chosen category's subcategories as pictures.
        val adapter = right.adapter as CategoryGoodsAdapter
        assertEquals(2, right.childCount)
        assertEquals(listOf("小说", "绘本"), (0 until adapter.itemCount).map { adapter.getPositionData(it).name })
    }

    @Test
    fun goodsListOfACategoryShowsItsGoods() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsTypeActivity::class.java)
            .putExtra("cateId", "11").putExtra("labelId", "").putExtra("couponId", "")
        val activity = Robolectric.buildActivity(GoodsTypeActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor("the category's goods") { shown(root, "长夜将尽（长篇小说）") }
        assertTrue(shown(root, "作者签名版·预售"))
        assertFalse(shown(root, "星空手账本"))
    }

    @Test
    fun rankingsShowTheServersTopGoods() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java)
            .putExtra("type", RankActivity.TYPE_HOUR).putExtra("cateName", "")
        val activity = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_goods)
        waitFor("the top goods") { list.adapter!!.itemCount >= 7 && shown(list, "长夜将尽（长篇小说）") }
        assertFalse(shown(list, "限量藏书票（已下架）"))
    }

    private fun search(words: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("title", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<EditText>(com.module.common.R.id.edtText).setText(words)
        activity.findViewById<View>(com.module.common.R.id.tv_search).performClick()
        return activity
    }

    @Test
    fun searchShowsTheGoodsAndKeepsTheWord() {
        val activity = search("手账")
        val results = activity.findViewById<View>(R.id.search_content)
        waitFor("the search results") { shown(results, "星空手账本") }
        assertFalse(shown(results, "猫咪书签套装"))
        assertEquals(listOf("手账"), historyWords())
        // The next search page shows the word in its history.
        val next = search("")
        assertTrue(shown(next.findViewById(R.id.mSearchAfterView), "手账"))
    }

    @Test
    fun emptySearchDoesNothing() {
        val activity = search("")
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.search_content).visibility)
        assertTrue(historyWords().isEmpty())
    }
}
