/*
 * Robolectric tests that sign in, drive the older address add and edit screens and the
 * expired-coupon list, and then read the results back from fresh screens' adapters. `pickFirst`
 * walks the three-level region picker. Each call waits for a non-empty adapter that differs from
 * the one the previous level used, lays the list out, taps row 0, and returns that adapter to the
 * next call. Saves are checked only through a newly built list activity, so the assertions reflect
 * what the server returned rather than what the form still holds.
 */
package com.module.main.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.module.main.R
import com.module.main.adapter.DatedCouponListAdapter
import com.module.main.adapter.queryListAdapter
import com.module.main.fragment.AddressFragment
import com.module.main.fragment.DatedHuiquanFragment
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyJobsTest : ShopTest() {

    /** Lays the picker's list out and taps its first row, once the list for this level has come. */
    private fun pickFirst(rv: RecyclerView, previous: RecyclerView.Adapter<*>?): RecyclerView.Adapter<*> {
        // Comparing identity with `previous` is what separates levels: without it, the second and
        // third calls could pass on the adapter just tapped and tap the same level again.
        waitFor("the region list") { rv.adapter != null && rv.adapter !== previous && rv.adapter!!.itemCount > 0 }
        // An unlaid-out `RecyclerView` binds no rows, so `findViewHolderForAdapterPosition(0)`
        // would return null and the `!!` would throw. `AT_MOST` 1920 lets the height wrap its
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // Captured before the click, since the tap may install the next level's adapter; returning
        // `rv.adapter` afterwards would hand the next call the new adapter and make its wait pass
        // at once.
        val adapter = rv.adapter!!
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return adapter
    }

    @Test
    fun anAddressAddedThroughTheOlderScreenIsListedByTheServer() {
        login()
        val add = Robolectric.buildActivity(MainOrderAddAdressActivity::class.java).setup().get()
        val picker = add.mainOrderPopPayChooseAddressBinding
        picker.csProvince.performClick()
        // Three calls: province, then city, then county, each given the adapter the level before
        // it used.
        var last = pickFirst(picker.rcAddress, null)
        last = pickFirst(picker.rcAddress, last)
        pickFirst(picker.rcAddress, last)
        picker.mainTextview79.performClick()
        val province = picker.tvProvince.text.toString()
        assertTrue(province.isNotEmpty())
        // The summary field must equal the three picker texts joined with no separator, for
        // example "A" + "B" + "C" gives "ABC".
        assertEquals(province + picker.tvCity.text + picker.tvCounty.text, add.findViewById<TextView>(R.id.main_textview73).text.toString())

        add.findViewById<EditText>(R.id.main_tv_name).setText("王五")
        add.findViewById<EditText>(R.id.main_tv_phone).setText("13900001111")
        add.findViewById<EditText>(R.id.main_textviewaddress).setText("幸福路8号")
        add.jiesuanCommand.execute()
        // Success is taken to be the activity finishing itself after the save command.
        waitFor("the address to be saved") { add.isFinishing }

        val list = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.main_recyclerview2)
        waitFor("the address list") { (rv.adapter as? queryListAdapter)?.items?.any { it.receiveName == "王五" } == true }
        val saved = (rv.adapter as queryListAdapter).items.first { it.receiveName == "王五" }
        assertEquals("13900001111", saved.receivePhone)
        assertEquals(province, saved.province)
        assertEquals("幸福路8号", saved.address)
        // Two entries expects exactly one address before this test; the third test likewise finds
        // only "8001".
        assertEquals(2, rv.adapter!!.itemCount)
    }

    @Test
    fun anAddressEditedThroughTheOlderDeliveryScreenIsSavedByTheServer() {
        login()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainOrderDeliveryActivity::class.java)
            .putExtra("address_id", "8001")
        val edit = Robolectric.buildActivity(MainOrderDeliveryActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.main_tv_name)
        // Waiting until the loaded name is shown keeps the later load from overwriting "赵六" after
        // `setText`.
        waitFor("the address") { name.text.isNotEmpty() }

        name.setText("赵六")
        val picker = edit.mainOrderPopPayChooseAddressBinding
        picker.csProvince.performClick()
        var last = pickFirst(picker.rcAddress, null)
        last = pickFirst(picker.rcAddress, last)
        pickFirst(picker.rcAddress, last)
        edit.jiesuanCommand.execute()
        waitFor("the address to be saved") { edit.isFinishing }

        val list = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.main_recyclerview2)
        // Matching by id checks that the edit replaced entry "8001" rather than adding a new one.
        waitFor("the address list") { (rv.adapter as? queryListAdapter)?.items?.any { it.id == "8001" } == true }
        assertEquals("赵六", (rv.adapter as queryListAdapter).items.first { it.id == "8001" }.receiveName)
    }

    @Test
    fun theOlderAddressAndExpiredCouponListsAreTheSignedInUsersOwn() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val addresses = AddressFragment()
        val coupons = DatedHuiquanFragment()
        // Both fragments are added in one `commitNow`, so their views exist when `requireView()`
        // runs on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, addresses)
            .add(android.R.id.content, coupons).commitNow()
        val addressList = addresses.requireView().findViewById<RecyclerView>(R.id.main_recyclerview2)
        waitFor("the address list") { addressList.adapter != null }
        // Exact list equality means any extra id, such as another account's entry, fails the test.
        assertEquals(listOf("8001"), (addressList.adapter as queryListAdapter).items.map { it.id })
        val couponList = coupons.requireView().findViewById<RecyclerView>(R.id.rc_coupon)
        waitFor("the expired coupons") { couponList.adapter != null }
        assertEquals(listOf("9002"), (couponList.adapter as DatedCouponListAdapter).items.map { it.id })
    }
}
