/*
 * Drives the after-sale screens against the test server: orders are placed with the same preview
 * and save calls the app makes, and then the user's taps are replayed. placeOrder and line read
 * the order list back from server, and applyRefund goes from the Mine tab through the order list
 * and order detail to a filed refund. The tests then open the refund list, the refund detail, the
 * negotiation history, the digital goods pages and the publisher page. Each screen that loads data
 * is passed to settle with a condition on its views or data before any assertion reads them.
 */
package com.module.main.activity.afterservice

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.main.JobsSupport.shown
import com.module.main.R
import com.module.main.fragment.afterservice.RefundFragment
import com.module.mine.activity.AfterSaleDetailActivity
import com.module.mine.activity.AfterSaleListActivity
import com.module.mine.activity.LianXiFaXingActivity
import com.module.mine.activity.OrderDetailActivity
import com.module.mine.activity.OrderListActivity
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AfterSaleJobsTest : ShopTest() {

    /** Places a one-goods order through the backend's own preview and save calls; returns its order goods line. */
    private fun placeOrder(goodsId: String, skuId: String, status: Int): Map<*, *> {
        // One goods line with nums 1. The same array goes to the preview under preOrderGoodsVos
        // and to the save under goodsDTOS.
        val goods = """[{"goodsId":"$goodsId","goodsSkuId":"$skuId","nums":1}]"""
        // Takes the first "token":"<word characters>" in the preview reply, so a reply holding
        // "token":"ab12" yields ab12. If there is no match, the !! throws before anything is
        // saved.
        val token = Regex("\"token\":\"(\\w+)\"").find(
            post("order/preOrders", """{"userId":"$SEED_USER","source":1,"studioDTOS":[{"preOrderGoodsVos":$goods}]}""")
        )!!.groupValues[1]
        // The save call must carry the token from the preview. Address 8001 is the address the
        // save is given for SEED_USER.
        val saved = post("order/saveOrder",
            """{"userId":"$SEED_USER","token":"$token","addressId":"8001","source":1,"studioDTOS":[{"goodsDTOS":$goods}]}""")
        // The order id is read only when data is a plain string of word characters. Any other
        // reply makes the !! throw.
        val orderId = Regex("\"data\":\"(\\w+)\"").find(saved)!!.groupValues[1]
        server.setOrderStatus(orderId, status)
        // line() reads the first order of server.orders, so the returned line belongs to this
        // order only while the newest order comes first in that list.
        return line()
    }

    /**
     * Casts the first order's orderGoods to a list of maps and takes its first line. Any other
     * shape throws ClassCastException.
     */
    private fun line() = (server.orders(SEED_USER)[0]["orderGoods"] as List<*>)[0] as Map<*, *>

    private fun post(path: String, json: String): String {
        val c = URL(server.baseUrl() + "/app/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Kotlin's toByteArray encodes as UTF-8 by default, which matches the JSON body sent.
        c.outputStream.use { it.write(json.toByteArray()) }
        // HttpURLConnection.inputStream throws IOException when the status is 400 or above, so a
        // refused call fails the test here.
        return c.inputStream.bufferedReader().readText()
    }


    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    private val app get() = RuntimeEnvironment.getApplication()

    private fun row(rv: RecyclerView, position: Int): View {
        // A RecyclerView binds only the rows it lays out, so it scrolls first and then lets settle
        // wait until the holder for that position exists.
        rv.scrollToPosition(position)
        settle("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a shown button of the order detail's first goods row once the server's reply shows it. */
    private fun tapGoodsButton(detail: OrderDetailActivity, id: Int) {
        val goods = detail.findViewById<RecyclerView>(com.module.mine.R.id.rv_pro)
        settle("the goods row's button") {
            // isShown is true only when the button and all its ancestors are visible. The button
            // can also still be missing, so each step is null-safe.
            goods.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(id)?.isShown == true
        }
        goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
    }

    /** Applies for a refund through the 申请售后 button of the order detail, reached from the Mine tab's to-ship orders. */
    private fun applyRefund(line: Map<*, *>): OrderDetailActivity {
        // tvOrderWaitDeliver on the Mine tab opens OrderListActivity, whose fragment at index 2 is
        // the one this flow uses.
        mineTab().second.tvOrderWaitDeliver.performClick()
        val orders = opened(OrderListActivity::class.java).fragments[2]
        settle("the order list") { orders.isAdded && orders.mOrderList.isNotEmpty() }
        row(orders.rvList, 0).performClick()
        val detail = opened(OrderDetailActivity::class.java)
        tapGoodsButton(detail, com.module.mine.R.id.tv_request_cancel)
        val activity = opened(RefundApplyActivity::class.java)
        // The title bar keeps the page's title and the goods card shows the goods name.
        assertEquals(listOf("申请退款", line["goodsName"]),
            shown(activity.window.decorView, R.id.tv_title).map { (it as TextView).text.toString() })
        activity.findViewById<View>(R.id.tv_cause).performClick()
        // The cause list is looked up from the activity's decor view, once its mRecyclerView has
        // been created.
        settle("the cause dialog") { activity.window.decorView.findViewById<RecyclerView?>(R.id.mRecyclerView) != null }
        val causes = activity.window.decorView.findViewById<RecyclerView>(R.id.mRecyclerView)
        settle("the causes") { causes.findViewHolderForAdapterPosition(0) != null }
        // Chooses the first cause offered.
        causes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        activity.findViewById<View>(R.id.tv_button).performClick()
        settle("the refund to be saved") { line()["afterSaleStatus"].toString().toDouble().toInt() == 1 }
        return detail
    }

    @Test
    fun refundAppliedFromAPaidOrderShowsInTheRefundList() {
        login()
        // Places an order of goods 103 and gives it status 2 before applying.
        val line = placeOrder("103", "10301", 2)
        applyRefund(line)
        val activity = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        // RefundActivity holds several RefundFragment pages. Only the one whose afterSaleStatus is
        // TYPE_PROCESSING should list the new refund.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RefundFragment>()
            .first { it.afterSaleStatus == RefundActivity.TYPE_PROCESSING }
        settle("the refund list") { fragment.datas.isNotEmpty() }
        // Exactly one refund is expected, and its id is the order line's id.
        assertEquals(listOf(line["id"]), fragment.datas.map { it.id })
    }

    @Test
    fun refundDetailShowsTheRefundAndCancellingItClosesIt() {
        login()
        val line = placeOrder("103", "10301", 2)
        val detail = applyRefund(line)
        // tv_progress on the same goods row opens the refund detail.
        tapGoodsButton(detail, com.module.mine.R.id.tv_progress)
        val activity = opened(RefundDetailsActivity::class.java)
        settle("the detail") { activity.findViewById<TextView>(R.id.tv_title_status).text.toString() == "待商家处理" }
        // backSn comes from a fresh line() call made after the refund exists.
        assertEquals(line()["backSn"], activity.findViewById<TextView>(R.id.tv_refund_no).text.toString())
        activity.findViewById<View>(R.id.tv_revoke_apply).performClick()
        settle("the revoke popup") { activity.window.decorView.findViewById<View?>(R.id.tv_submit) != null }
        activity.window.decorView.findViewById<View>(R.id.tv_submit).performClick()
        // Revoking sets the line's afterSaleStatus to 3. It is compared the same way as at apply
        // time.
        settle("the revoke") { line()["afterSaleStatus"].toString().toDouble().toInt() == 3 }
        // The order detail then offers the closed after-sale, which reads as closed by the user.
        tapGoodsButton(detail, com.module.mine.R.id.tv_look_sale)
        // A second RefundDetailsActivity, reached through tv_look_sale.
        val closed = opened(RefundDetailsActivity::class.java)
        settle("the closed refund") { closed.findViewById<TextView>(R.id.tv_title_status).text.toString() == "退款关闭" }
        assertEquals("处理依据：用户撤销售后申请", closed.findViewById<TextView>(R.id.tv_des_status).text.toString())
    }

    @Test
    fun negotiationHistoryShowsTheApplication() {
        login()
        val line = placeOrder("103", "10301", 2)
        applyRefund(line)
        val activity = Robolectric.buildActivity(ConsultHistoryActivity::class.java, intent(ConsultHistoryActivity::class.java)
            .putExtra("ORDER_GOODS_ID", line["id"].toString())).setup().get()
        settle("the history") { activity.datas.isNotEmpty() }
    }

    @Test
    fun digitalGoodsListShowsTheBoughtDigitalGoods() {
        login()
        val line = placeOrder("106", "10601", 2)
        placeOrder("101", "10101", 2)
        // Four orders: 106, 101, 109 and 110. Goods 101 must not appear in the list that follows.
        val files = placeOrder("109", "10901", 2)
        val codes = placeOrder("110", "11001", 2)
        mineTab().second.tvServiceAfterSale.performClick()
        val activity = opened(AfterSaleListActivity::class.java)
        settle("the digital goods") { activity.records.isNotEmpty() }
        // The list is expected newest first and without goods 101. Row 0 is therefore the codes
        // goods, row 1 the files goods and row 2 goods 106.
        assertEquals(listOf(codes, files, line).map { it["goodsName"] }, activity.records.map { it.goodsName })
        val list = activity.findViewById<RecyclerView>(com.module.mine.R.id.rv_list)
        row(list, 2).findViewById<View>(com.module.mine.R.id.tv_look).performClick()
        val detail = opened(AfterSaleDetailActivity::class.java)
        settle("the digital goods detail") { detail.tvWx.text.isNotEmpty() }
        // Goods with files list each file with its download button.
        row(list, 1).findViewById<View>(com.module.mine.R.id.tv_look).performClick()
        val withFiles = opened(AfterSaleDetailActivity::class.java)
        settle("the files") { withFiles.rvKaiBen.adapter != null }
        val fileRows = (0..1).map { row(withFiles.rvKaiBen, it) }
        assertEquals(listOf("剧本PDF", "线索卡"), fileRows.map { it.findViewById<TextView>(com.module.mine.R.id.tv_name).text.toString() })
        assertTrue(fileRows.all { it.findViewById<View>(com.module.mine.R.id.tv_down).isShown })
        // Storage permissions are granted before the download tap.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        fileRows[1].findViewById<View>(com.module.mine.R.id.tv_down).performClick()
        idle()
        app.getSystemService(DownloadManager::class.java).query(DownloadManager.Query()).use {
            // Tapping the second file's button must queue exactly one download, for that file's
            // URI.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("http://cdn.shop.example:8083/files/109/clues.zip", it.getString(it.getColumnIndex(DownloadManager.COLUMN_URI)))
        }
        // Goods with codes show the line's two exam codes and its exhibition code; 复制 copies that exam code.
        row(list, 0).findViewById<View>(com.module.mine.R.id.tv_look).performClick()
        val withCodes = opened(AfterSaleDetailActivity::class.java)
        settle("the codes") { withCodes.rvKaoshima.adapter != null }
        // The codes goods has two exam codes and one exhibition code.
        assertEquals(2, withCodes.rvKaoshima.adapter!!.itemCount)
        assertEquals(1, withCodes.rvDuihuanma.adapter!!.itemCount)
        assertTrue(withCodes.llKaoshima.isShown && withCodes.llDuihuama.isShown)
        val exam = row(withCodes.rvKaoshima, 1)
        exam.findViewById<View>(com.module.mine.R.id.tv_copy).performClick()
        // The primary clip's first item must equal the tapped row's tv_name text.
        val copied = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(exam.findViewById<TextView>(com.module.mine.R.id.tv_name).text.toString(), copied)
    }

    @Test
    fun contactThePublisherShowsTheirWechat() {
        login()
        val line = placeOrder("106", "10601", 2)
        val activity = Robolectric.buildActivity(LianXiFaXingActivity::class.java, intent(LianXiFaXingActivity::class.java)
            .putExtra("lianxifaxing_goodsid", line["id"].toString())).setup().get()
        settle("the publisher") { activity.tvWx.text.isNotEmpty() }
    }
}
