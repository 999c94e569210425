/*
 * Robolectric tests that drive the order screens against the test server from ShopTest. Each test
 * logs in, creates orders through the server's own preview and save endpoints with placeOrder, and
 * sometimes forces a status with setOrderStatus. It then opens a list, detail or logistics screen
 * and waits with settle until the UI or server state matches. Order ids returned by placeOrder tie
 * the UI to server.orders(SEED_USER), which every assertion reads back.
 */
package com.module.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.main.activity.MainActivity
import com.module.mine.R
import com.module.mine.adapter.OrderListAdapter
import com.module.mine.fragment.OrderListFragment
import com.module.mine.event.MineOrderListSearchEvent
import org.greenrobot.eventbus.EventBus
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : ShopTest() {

    /** Places an order through the backend's own preview and save calls; returns the order id. */
    private fun placeOrder(goodsId: String, skuId: String) =
        placeOrder("""[{"goodsId":"$goodsId","goodsSkuId":"$skuId","nums":1}]""")

    /** Places the goods (a JSON array) as one purchase; returns the order ids, comma-separated. */
    private fun placeOrder(goods: String): String {
        // The save call needs the token issued by the preview call, so the preview must come
        // first; the `!!` fails the test if the reply carries no token.
        val token = Regex("\"token\":\"(\\w+)\"").find(
            post("order/preOrders", """{"userId":"$SEED_USER","source":1,"studioDTOS":[{"preOrderGoodsVos":$goods}]}""")
        )!!.groupValues[1]
        // The preview sends goods under preOrderGoodsVos but the save sends the same array under
        // goodsDTOS. A buy covering two shops comes back as several ids, for example "a,b", which
        // callers split on commas.
        val saved = post("order/saveOrder",
            """{"userId":"$SEED_USER","token":"$token","addressId":"8001","source":1,"studioDTOS":[{"goodsDTOS":$goods}]}""")
        return Regex("\"data\":\"([\\w,]+)\"").find(saved)!!.groupValues[1]
    }

    /**
     * A reply with an HTTP error status makes inputStream throw, failing the test instead of
     * returning a body.
     */
    private fun post(path: String, json: String): String {
        val c = URL(server.baseUrl() + "/app/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }


    private fun status(orderId: String) =
        server.orders(SEED_USER).first { it["id"] == orderId }["orderStatus"].toString().toDouble().toInt()

    /**
     * The tab number is both the intent extra and the index into activity.fragments, so each page
     * is assumed to hold the fragment for that tab. The wait only ends once the list has at least
     * one order.
     */
    private fun orderList(tab: Int): Pair<OrderListActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java).putExtra("orderlist_type", tab)
        val activity = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        val fragment = activity.fragments[tab]
        settle("the order list") { fragment.isAdded && fragment.mOrderList.isNotEmpty() }
        return activity to fragment.rvList
    }

    /**
     * A row's view holder exists only after the RecyclerView has bound that position, so this
     * waits for it before returning its view.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        settle("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Looks up views under the activity window's decor view, which is where these tests find popup
     * views; it returns null while no such view is attached.
     */
    private fun popView(activity: Activity, id: Int): View? =
        activity.window.decorView.findViewById<View?>(id)

    private val app get() = RuntimeEnvironment.getApplication()

    /** From MainActivity's Mine tab, taps the order entry [entry] and returns the list's page [tab] once it has orders. */
    private fun ordersFromMine(entry: Int, tab: Int): Pair<OrderListActivity, OrderListFragment> {
        // Unlike orderList, this reaches the list by a click from the Mine tab, so the tab comes
        // from whatever extra that entry puts on its intent.
        mineTab().second.requireView().findViewById<View>(entry).performClick()
        val activity = opened(OrderListActivity::class.java)
        val fragment = activity.fragments[tab]
        settle("the order list") { fragment.isAdded && fragment.mOrderList.isNotEmpty() }
        return activity to fragment
    }

    /** Confirms receipt in the open confirm popup, then checks the reward popup shows the points the server awarded. */
    private fun confirmAndSeeTheReward(activity: Activity, order: String) {
        // The reward is checked as a difference: points before the confirm are subtracted from
        // points after, so earlier awards don't matter.
        val before = server.points(SEED_USER)
        settle("the confirm popup") { popView(activity, R.id.tv_submit) != null }
        popView(activity, R.id.tv_submit)!!.performClick()
        // Status 4 is waited for on the server before the popup is read, so the points total is
        // final when it is compared.
        settle("the receipt") { status(order) == 4 }
        settle("the reward popup") { (popView(activity, R.id.tv_num) as TextView?)?.text?.isNotEmpty() == true }
        val awarded = server.points(SEED_USER) - before
        assertTrue(awarded > 0)
        assertEquals(awarded.toString(), (popView(activity, R.id.tv_num) as TextView).text.toString())
    }

    @Test
    fun listShowsServersOrdersByStatus() {
        login()
        // Only the second order is moved to status 3; the first stays as placed, which makes it
        // the one expected on tab 1.
        val unpaid = placeOrder("101", "10101")
        val shipped = placeOrder("103", "10301")
        server.setOrderStatus(shipped, 3)
        val (_, all) = orderList(0)
        assertEquals(2, all.adapter!!.itemCount)
        assertTrue(row(all, 0).findViewById<TextView>(R.id.tv_shop_name).text.isNotEmpty())
        val (_, unpaidTab) = orderList(1)
        assertEquals(listOf(unpaid), (unpaidTab.adapter as OrderListAdapter).data.map { it.id })
    }

    @Test
    fun searchShowsOnlyTheMatchingOrders() {
        login()
        placeOrder("101", "10101")
        val wanted = placeOrder("103", "10301")
        val (activity, all) = orderList(0)
        val name = server.orders(SEED_USER).first { it["id"] == wanted }["goodsName"].toString()
        // Posts the search as an event with the pager's current page as a string, then waits for
        // page 0's list to hold just the wanted id.
        EventBus.getDefault().post(MineOrderListSearchEvent(activity.vp.currentItem.toString(), name))
        settle("the search") { activity.fragments[0].mOrderList.map { it.id } == listOf(wanted) }
        assertEquals(1, all.adapter!!.itemCount)
    }

    @Test
    fun cancellingAnUnpaidOrderMovesItToCancelled() {
        login()
        val order = placeOrder("101", "10101")
        val (activity, rv) = orderList(1)
        // Cancelling takes two taps: the row's cancel button opens a confirm popup, whose submit
        // button sends the cancel.
        row(rv, 0).findViewById<View>(R.id.tv_cancel_order).performClick()
        settle("the confirm popup") { popView(activity, R.id.tv_submit) != null }
        popView(activity, R.id.tv_submit)!!.performClick()
        settle("the cancel") { status(order) == 5 }
        // Status 5 on the server is not enough; the unpaid tab must also drop the order after it
        // refreshes.
        settle("the list to empty") { activity.fragments[1].mOrderList.isEmpty() }
    }

    @Test
    fun confirmingReceiptMovesAShippedOrderToFinished() {
        login()
        val order = placeOrder("103", "10301")
        server.setOrderStatus(order, 3)
        val (activity, fragment) = ordersFromMine(com.module.main.R.id.rl_order_waittake, 3)
        // Each order row holds a nested RecyclerView of goods lines, and the confirm button lives
        // on a goods line, not on the order row.
        val goodsRows = row(fragment.rvList, 0).findViewById<RecyclerView>(R.id.rv_pro)
        row(goodsRows, 0).findViewById<View>(R.id.tv_confirm_pro).performClick()
        confirmAndSeeTheReward(activity, order)
    }

    @Test
    fun aShippedOrdersDetailKeepsItsButtonsOnScreenAndConfirmsReceipt() {
        login()
        val order = placeOrder("103", "10301")
        server.setOrderStatus(order, 3)
        val (_, fragment) = ordersFromMine(com.module.main.R.id.rl_order_waittake, 3)
        row(fragment.rvList, 0).performClick()
        val detail = opened(OrderDetailActivity::class.java)
        val line = row(detail.findViewById(R.id.rv_pro), 0)
        // Each button must be shown, have a width, and end within its parent's width, so none is
        // pushed off the right edge.
        for (id in listOf(R.id.tv_aftersale_detial, R.id.tv_look_post, R.id.tv_confirm_pro)) {
            val button = line.findViewById<View>(id)
            assertTrue(button.isShown && button.width > 0 && button.right <= (button.parent as View).width)
        }
        line.findViewById<View>(R.id.tv_confirm_pro).performClick()
        confirmAndSeeTheReward(detail, order)
    }

    @Test
    fun payingAnUnpaidTwoShopOrderShowsItsAmountAndLeavesItUnpaidUntilBillingReports() {
        login()
        val goods = """[{"goodsId":"101","goodsSkuId":"10101","nums":1},{"goodsId":"103","goodsSkuId":"10301","nums":1}]"""
        // Two goods from different shops yield two ids, both expected to stay at status 1.
        val orders = placeOrder(goods).split(",")
        val (activity, rv) = orderList(1)
        row(rv, 0).findViewById<View>(R.id.tv_pay_order).performClick()
        settle("the pay popup") { popView(activity, R.id.tv_pay_price) != null }
        // The expected amount sums actualPrice over all the user's orders, so the popup must show
        // the two-shop total; for example 10.50 plus 20 gives "30.50".
        val total = server.orders(SEED_USER).sumOf { it["actualPrice"].toString().toBigDecimal() }
        assertTrue((popView(activity, R.id.tv_pay_price) as TextView).text.contains(total.toPlainString()))
        popView(activity, R.id.tv_pay)!!.performClick()
        // After the pay tap, idle runs pending work so a premature status change would already
        // show; the statuses are still expected to be 1.
        idle()
        assertEquals(listOf(1, 1), orders.map { status(it) })
    }

    @Test
    fun cancellingAnUnpaidTwoShopOrderFromItsDetailCancelsIt() {
        login()
        // A two-shop order has an orderNo, so its detail cancels it through the pay popup.
        val order = placeOrder("""[{"goodsId":"101","goodsSkuId":"10101","nums":1},{"goodsId":"103","goodsSkuId":"10301","nums":1}]""")
            .split(",")[0]
        val intent = Intent(app, OrderDetailActivity::class.java).putExtra("order_id", order)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val sn = server.orders(SEED_USER).first { it["id"] == order }["orderSn"].toString()
        // The order number matching the server's orderSn shows the detail has loaded before cancel
        // is tapped.
        settle("the detail") { detail.findViewById<TextView>(R.id.tv_ordernum).text.toString() == sn }
        detail.findViewById<View>(R.id.tv_cancel).performClick()
        // The popup counts as shown once its view has a parent.
        settle("the pay popup") { detail.orderPayPop.parent != null }
        detail.orderPayPop.findViewById<View>(R.id.tv_pay).performClick()
        settle("the cancel") { status(order) == 5 }
        // Once cancelled, the bottom bar with the pay actions is expected to become GONE.
        settle("the pay bar to go") { detail.findViewById<View>(R.id.rl_bottom).visibility == View.GONE }
    }

    @Test
    fun detailShowsTheServersOrder() {
        login()
        val order = placeOrder("101", "10101")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("order_id", order)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // With one order placed, the first order in the server's list is this one.
        val sn = server.orders(SEED_USER)[0]["orderSn"].toString()
        settle("the detail") { activity.findViewById<TextView>(R.id.tv_ordernum).text.toString() == sn }
    }

    @Test
    fun logisticsShowTheServersTrace() {
        login()
        val order = placeOrder("103", "10301")
        server.setOrderStatus(order, 3)
        // Logistics number, id and receiver phone come from the first goods line after forcing
        // status 3, and are passed as the extras ExpressActivity reads.
        val good = (server.orders(SEED_USER)[0]["orderGoods"] as List<*>)[0] as Map<*, *>
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpressActivity::class.java)
            .putExtra("express_post_num", good["logisticsNum"].toString())
            .putExtra("express_post_id", good["logisticsId"].toString())
            .putExtra("express_receiver_phone", good["receivePhone"].toString())
        val activity = Robolectric.buildActivity(ExpressActivity::class.java, intent).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_express)
        // A non-empty trace list proves the screen fetched the server's trace for that number.
        settle("the trace") { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(good["logisticsNum"].toString(), activity.findViewById<TextView>(R.id.tv_express_num).text.toString())
    }
}
