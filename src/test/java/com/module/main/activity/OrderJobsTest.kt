package com.module.main.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import com.module.common.utils.WXPay
import com.module.main.JobsSupport.postJson
import com.module.main.JobsSupport.shown
import com.module.main.R
import com.module.main.entity.OrderPayGoods
import com.module.main.entity.OrderPayRequestBean
import com.ralrevo.youpin.ShopTest
import com.ralrevo.youpin.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : ShopTest() {

    /** The confirm screen for one book of goods 101 from shop 11, as the cart's check-out starts it. */
    private fun confirm(): OrderPayDetailActivity {
        val goods = OrderPayGoods()
        goods.goodsId = "101"
        goods.goodsSkuId = "10101"
        goods.nums = 1
        goods.price = "39.00"
        val shop = OrderPayRequestBean("11", "shop", 1, mutableListOf(goods))
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPayDetailActivity::class.java)
                .putParcelableArrayListExtra("orderpaydetail_datajson", arrayListOf(shop))
                .putExtra("orderpaydetail_source", 1)
        val activity = Robolectric.buildActivity(OrderPayDetailActivity::class.java, intent).setup().get()
        waitFor("the order preview") { activity.findViewById<TextView>(R.id.tv_all_price).text.isNotEmpty() }
        return activity
    }

    private fun total(a: OrderPayDetailActivity) = a.findViewById<TextView>(R.id.tv_all_price).text.toString()

    private fun placeOrder(a: OrderPayDetailActivity): Map<String, Any> {
        WXPay.getInstance(a).release() // no pay request left over from an earlier test
        Thread.sleep(1000) // the app ignores a tap within a second of the previous one (TextUtil.isFastClick)
        a.findViewById<View>(R.id.tv_submit_order).performClick()
        waitFor("the order") { server.orders(SEED_USER).isNotEmpty() }
        // The app asks for the pay parameters and hands them to WeChat, keeping the callback for its answer.
        val callback = WXPay::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        waitFor("the pay request") { callback.get(WXPay.getInstance(a)) != null }
        return server.orders(SEED_USER).single()
    }

    /** WeChat's answer to the pay request, delivered to the app's WeChat pay callback screen. */
    private fun weChatAnswers(errCode: Int) {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { this.errCode = errCode })
        idle()
    }

    @Test
    fun confirmShowsTheServersPreOrdersTotal() {
        login()
        val a = confirm()
        a.findViewById<CompoundButton>(R.id.sw_tanbi).isChecked = false // pay without points
        val preview = JsonParser().parse(postJson(server.baseUrl(), "/app/api/order/preOrders",
                """{"userId":"$SEED_USER","addressId":"","source":"1","studioDTOS":[{"id":"11","name":"shop","source":1,
                   "preOrderGoodsVos":[{"goodsId":"101","goodsSkuId":"10101","nums":1,"price":"39.00"}]}]}""")).asJsonObject["data"].asJsonObject
        var expected = BigDecimal(preview["ptCouponCheap"].asString).negate()
        preview["studioVOS"].asJsonArray.forEach { expected += BigDecimal(it.asJsonObject["payPrices"].asString) }
        assertEquals(0, expected.compareTo(BigDecimal(total(a).removePrefix("¥"))))
        assertTrue(shown(a.window.decorView, R.id.tv_pro_name).any { (it as TextView).text == "长夜将尽（长篇小说）" })
    }

    @Test
    fun placingTheOrderCreatesAnUnpaidOrder() {
        login()
        val order = placeOrder(confirm())
        assertEquals(1, (order["orderStatus"] as Number).toInt())
    }

    @Test
    fun aCancelledWeChatAnswerLeavesTheOrderUnpaid() {
        login()
        val a = confirm()
        placeOrder(a)
        weChatAnswers(-2)
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertEquals(1, (server.orders(SEED_USER).single()["orderStatus"] as Number).toInt())
        assertTrue(a.isFinishing)
    }

    @Test
    fun aSuccessAnswerPaysAndLeavesForTheSuccessPage() {
        login()
        val a = confirm()
        val order = placeOrder(a)
        server.markPaid(order["id"].toString())
        weChatAnswers(0)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, (server.orders(SEED_USER).single()["orderStatus"] as Number).toInt())
        assertTrue(a.isFinishing)
    }

    @Test
    fun successPageShowsTheServersBanners() {
        val a = Robolectric.buildActivity(OrderPayDetailSuccessActivity::class.java).setup().get()
        waitFor("the banners") { shown(a.window.decorView, R.id.rv_list).isNotEmpty() && a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
    }
}
