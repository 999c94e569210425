package com.module.main.activity.afterservice

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.main.R
import com.module.main.fragment.afterservice.RefundFragment
import com.module.mine.activity.AfterSaleDetailActivity
import com.module.mine.activity.AfterSaleListActivity
import com.module.mine.activity.LianXiFaXingActivity
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AfterSaleJobsTest : ShopTest() {

    /** Places a one-goods order through the backend's own preview and save calls; returns its order goods line. */
    private fun placeOrder(goodsId: String, skuId: String, status: Int): Map<*, *> {
        val goods = """[{"goodsId":"$goodsId","goodsSkuId":"$skuId","nums":1}]"""
        val token = Regex("\"token\":\"(\\w+)\"").find(
            post("order/preOrders", """{"userId":"$SEED_USER","source":1,"studioDTOS":[{"preOrderGoodsVos":$goods}]}""")
        )!!.groupValues[1]
        val saved = post("order/saveOrder",
            """{"userId":"$SEED_USER","token":"$token","addressId":"8001","source":1,"studioDTOS":[{"goodsDTOS":$goods}]}""")
        val orderId = Regex("\"data\":\"(\\w+)\"").find(saved)!!.groupValues[1]
        server.setOrderStatus(orderId, status)
        return line()
    }

    private fun line() = (server.orders(SEED_USER)[0]["orderGoods"] as List<*>)[0] as Map<*, *>

    private fun post(path: String, json: String): String {
        val c = URL(server.baseUrl() + "/app/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }


    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    /** Applies for a refund from the apply screen, as the order detail opens it. */
    private fun applyRefund(line: Map<*, *>) {
        val activity = Robolectric.buildActivity(RefundApplyActivity::class.java, intent(RefundApplyActivity::class.java)
            .putExtra("ORDER_GOODS_ID", line["id"].toString()).putExtra("goods_name", line["goodsName"].toString())
            .putExtra("goods_pic", line["goodsPic"].toString()).putExtra("goods_tag", line["skuName"].toString())
            .putExtra("goods_num", 1).putExtra("goods_price", line["price"].toString())
            .putExtra("goods_after_price", line["totalPrice"].toString())).setup().get()
        activity.findViewById<View>(R.id.tv_cause).performClick()
        settle("the cause dialog") { activity.window.decorView.findViewById<RecyclerView?>(R.id.mRecyclerView) != null }
        val causes = activity.window.decorView.findViewById<RecyclerView>(R.id.mRecyclerView)
        settle("the causes") { causes.findViewHolderForAdapterPosition(0) != null }
        causes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        activity.findViewById<View>(R.id.tv_button).performClick()
        settle("the refund to be saved") { line()["afterSaleStatus"].toString().toDouble().toInt() == 1 }
    }

    @Test
    fun refundAppliedFromAFinishedOrderShowsInTheRefundList() {
        login()
        val line = placeOrder("103", "10301", 4)
        applyRefund(line)
        val activity = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RefundFragment>()
            .first { it.afterSaleStatus == RefundActivity.TYPE_PROCESSING }
        settle("the refund list") { fragment.datas.isNotEmpty() }
        assertEquals(listOf(line["id"]), fragment.datas.map { it.id })
    }

    @Test
    fun refundDetailShowsTheRefundAndCancellingItClosesIt() {
        login()
        val line = placeOrder("103", "10301", 4)
        applyRefund(line)
        val activity = Robolectric.buildActivity(RefundDetailsActivity::class.java, intent(RefundDetailsActivity::class.java)
            .putExtra("ORDER_GOODS_ID", line["id"].toString())).setup().get()
        settle("the detail") { activity.findViewById<TextView>(R.id.tv_title_status).text.toString() == "待商家处理" }
        assertEquals(line()["backSn"], activity.findViewById<TextView>(R.id.tv_refund_no).text.toString())
        activity.findViewById<View>(R.id.tv_revoke_apply).performClick()
        settle("the revoke popup") { activity.window.decorView.findViewById<View?>(R.id.tv_submit) != null }
        activity.window.decorView.findViewById<View>(R.id.tv_submit).performClick()
        settle("the revoke") { line()["afterSaleStatus"].toString().toDouble().toInt() == 3 }
    }

    @Test
    fun negotiationHistoryShowsTheApplication() {
        login()
        val line = placeOrder("103", "10301", 4)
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
        val activity = Robolectric.buildActivity(AfterSaleListActivity::class.java,
            intent(AfterSaleListActivity::class.java).putExtra("aftersale_searchname", "")).setup().get()
        settle("the digital goods") { activity.records.isNotEmpty() }
        assertEquals(listOf(line["goodsName"]), activity.records.map { it.goodsName })
        val detail = Robolectric.buildActivity(AfterSaleDetailActivity::class.java, intent(AfterSaleDetailActivity::class.java)
            .putExtra("afterdetail_goodsid", activity.records[0].id)).setup().get()
        settle("the digital goods detail") { detail.tvWx.text.isNotEmpty() }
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
