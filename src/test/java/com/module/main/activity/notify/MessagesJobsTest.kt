/*
 * Opens the message centre, taps its three entry rows, then builds the system, platform and
 * express message lists. Each list is expected to hold three messages.
 */
package com.module.main.activity.notify

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.main.R
import com.ralrevo.youpin.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest : ShopTest() {

    @Test
    fun theMessageCentreOpensItsLists() {
        val centre = Robolectric.buildActivity(NotifyMsgActivity::class.java).setup().get()
        for (entry in listOf(R.id.rl_system, R.id.rl_platform, R.id.rl_express)) {
            val row = centre.findViewById<View>(entry)
            // Each entry row must exist in the centre's layout before it is tapped.
            assertNotNull(row)
            row.performClick()
        }
        for (list in listOf(SystemMsgActivity::class.java, PlatformMsgActivity::class.java, ExpressMsgActivity::class.java)) {
            // Each list activity is built directly rather than taken from the taps above. idle
            // runs before its adapter's item count is read.
            val activity = Robolectric.buildActivity(list).setup().get()
            idle()
            assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_msg).adapter!!.itemCount)
        }
    }
}
