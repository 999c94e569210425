/*
 * Drives the comment screens against the test server. finishedOrderLine places an order of goods
 * 101 through the preview and save calls, sets it to status 4 and returns its order line id. The
 * writing test registers Pictures under MediaStore's authority so the photo picker finds one
 * image. It then grants storage, picks the image, rates the three levels, submits, and checks the
 * points and the Mine comments page. Other tests cover the empty-comment refusal, the success
 * page, and the anonymous toggle and deletion on a user who already has two comments.
 */
package com.module.mine.activity

import android.Manifest
import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.ListView
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lib.lib_base.wedgets.LevelView
import com.lib.lib_base.wedgets.TitleBarView
import com.module.mine.R
import com.module.mine.fragment.CommentsFragment
import com.module.mine.fragment.CommentsWaitFragment
import com.ralrevo.youpin.ShopTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommentsJobsTest : ShopTest() {

    /** The device's pictures: one JPEG file listed the way MediaStore lists images. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * The projection, selection and sort arguments are ignored. The cursor holds one row with
         * id 1 and the file's name and path while photo is set, and no rows otherwise.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA))
                .apply { photo?.let { addRow(arrayOf<Any>(1L, it.name, it.path)) } }
        /**
         * The provider is read-only: insert returns null, and delete and update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Shared static state. The test must set photo before the picker queries the provider.
         */
        companion object { var photo: File? = null }
    }


    /**
     * Here path carries the full /app/api prefix. The reply body is parsed as a JSON object.
     */
    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** A finished order of goods 101 for the seeded user; returns its order line id. */
    private fun finishedOrderLine(): String {
        val goods = """[{"goodsId":"101","goodsSkuId":"10101","nums":1}]"""
        val pre = post("/app/api/order/preOrders", JSONObject("""{"userId":"$SEED_USER","studioDTOS":[{"preOrderGoodsVos":$goods}]}"""))
        // The save call needs the token found under data in the preview reply.
        val token = pre.getJSONObject("data").getString("token")
        post("/app/api/order/saveOrder", JSONObject("""{"userId":"$SEED_USER","token":"$token","addressId":"8001","studioDTOS":[{"goodsDTOS":$goods}]}"""))
        val order = server.orders(SEED_USER)[0]
        // Takes the newest order, the first in server.orders, and sets its status to 4.
        server.setOrderStatus(order["id"].toString(), 4)
        @Suppress("UNCHECKED_CAST")
        return ((server.orders(SEED_USER)[0]["orderGoods"] as List<Map<String, Any>>)[0]["id"]).toString()
    }

    /**
     * Only the laid-out children are returned, not every adapter position.
     */
    private fun rowsOf(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * A depth-first search that returns the first ListView under v, or null when there is none.
     */
    private fun listViewIn(v: View): ListView? = v as? ListView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listViewIn(g.getChildAt(it)) } }

    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        // Scrolls so the row gets bound, then settle waits until its holder exists.
        settle { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openWriting(lineId: String) = Robolectric.buildActivity(CommentDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("comment_goodsid", lineId).putExtra("comment_goodsname", "goods 101")
            .putExtra("comment_shop_name", "shop").putExtra("comment_goodspicturl", "")).setup().get()

    /**
     * Taps the last child of each LevelView, so all three levels get the top rating.
     */
    private fun rateAll(a: CommentDetailActivity) = listOf(R.id.level_shop, R.id.level_express, R.id.level_service).forEach {
        val level = a.findViewById<LevelView>(it)
        level.getChildAt(level.childCount - 1).performClick()
    }

    /**
     * Submitting is the right-hand area of the title bar.
     */
    private fun submit(a: CommentDetailActivity) =
        a.findViewById<TitleBarView>(R.id.title_bar).findViewById<View>(com.module.lib_base.R.id.layout_right).performClick()

    @Test
    fun waitingListShowsFinishedOrderGoods() {
        login()
        finishedOrderLine()
        val activity = Robolectric.buildActivity(CommentListActivity::class.java).setup().get()
        val wait = activity.fragments[0] as CommentsWaitFragment
        // Waits for one waiting comment in the data and one laid-out row.
        settle { wait.commentList.size == 1 && wait.rvComment.childCount == 1 }
        val row = rowsOf(wait.rvComment)[0]
        assertEquals(wait.commentList[0].goodsName, row.findViewById<TextView>(R.id.tv_pro_name).text.toString())
        assertEquals(View.GONE, wait.tvEmpty.visibility)
    }

    @Test
    fun writingACommentWithAPhotoSavesItAndItShowsUnderMyComments() {
        login()
        val lineId = finishedOrderLine()
        val points = server.points(SEED_USER)
        Pictures.photo = File.createTempFile("shelf", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // Registering under MediaStore.AUTHORITY sends the app's MediaStore image queries to
        // Pictures.
        Robolectric.buildContentProvider(Pictures::class.java).create(MediaStore.AUTHORITY)
        val a = openWriting(lineId)
        // The picture list starts with one row, which is tapped to open the picker.
        settle { a.rvImg.childCount == 1 }
        a.rvImg.getChildAt(0).performClick()
        idle()
        // The picker asks for storage, which the manifest declares (Android refuses undeclared ones unasked); the user grants it.
        val storage = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(storage, asked.requestedPermissions.toList())
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList().containsAll(storage))
        shadowOf(app).grantPermissions(*storage.toTypedArray())
        // Granting through the shadow does not call the activity back, so the grant result is
        // handed to onRequestPermissionsResult here.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(storage.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        // The picker is the latest AlertDialog. Its ListView holds the provider's single photo.
        val album = ShadowDialog.getLatestDialog() as AlertDialog
        val photos = listViewIn(album.window!!.decorView)!!
        photos.performItemClick(photos.adapter.getView(0, null, photos), 0, 0)
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the picture must leave exactly one entry in uploadPics.
        settle { a.uploadPics.size == 1 }
        a.findViewById<EditText>(R.id.et_comment).setText("Sturdy binding, pages print cleanly.")
        rateAll(a)
        // Chosen stars look unlike unchosen ones.
        val shop = a.findViewById<LevelView>(R.id.level_shop)
        // After rateAll has chosen all five stars, tapping index 3 should leave stars 0 to 3
        // chosen and star 4 not chosen.
        shop.getChildAt(3).performClick()
        val chosen = com.module.mine.R.drawable.mine_comment_start_select
        // The stars are compared by the drawable resource each ImageView was created from.
        val stars = (0 until shop.childCount).map { shadowOf((shop.getChildAt(it) as ImageView).drawable).createdFromResId }
        assertEquals(listOf(chosen, chosen, chosen, chosen), stars.take(4))
        assertNotEquals(chosen, stars[4])
        submit(a)
        settle { a.isFinishing }
        // A saved comment adds 20 points.
        assertEquals(points + 20, server.points(SEED_USER))

        val list = Robolectric.buildActivity(CommentListActivity::class.java).setup().get()
        val mine = list.fragments[1] as CommentsFragment
        // Switches to the Mine page without animation.
        list.vp.setCurrentItem(1, false)
        settle { mine.datas.size == 1 && mine.rvComment.childCount == 1 }
        val row = rowsOf(mine.rvComment)[0]
        assertEquals("Sturdy binding, pages print cleanly.", row.findViewById<TextView>(R.id.tv_comment).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_comment).visibility)
        // The saved picture URL must point under the server's /uploads/ path.
        assertTrue(mine.datas[0].pics!!.startsWith(server.baseUrl() + "/uploads/"))
    }

    @Test
    fun anEmptyCommentIsRefused() {
        login()
        val lineId = finishedOrderLine()
        val points = server.points(SEED_USER)
        val a = openWriting(lineId)
        rateAll(a)
        submit(a)
        idle()
        // With no text entered, submitting shows this toast, keeps the activity open and adds no
        // points.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertEquals(points, server.points(SEED_USER))
    }

    @Test
    fun successPageShowsTheReward() {
        val a = Robolectric.buildActivity(CommentSuccessActivity::class.java).setup().get()
        settle { a.tvTanBiTips.text.toString() == "恭喜获得20探币" }
    }

    @Test
    fun myCommentsToggleAnonymousAndDelete() {
        // This user is expected to start with two comments of their own.
        login("1381436687122087939")
        val list = Robolectric.buildActivity(CommentListActivity::class.java).setup().get()
        val mine = list.fragments[1] as CommentsFragment
        list.vp.setCurrentItem(1, false)
        settle { mine.datas.size == 2 }
        // The first comment with anonymous equal to 0 is the one toggled and then deleted.
        val named = mine.datas.indexOfFirst { it.anonymous == 0 }
        val id = mine.datas[named].id
        val more = row(mine.rvComment, named).findViewById<ImageView>(R.id.iv_more)
        assertEquals(R.drawable.mine_commentslist_more, more.drawable?.let { shadowOf(it).createdFromResId })
        more.performClick()
        idle()
        // tv_cancel_niming is found through the activity's decor view after the more button is
        // tapped. Tapping it must turn the comment's anonymous to 1.
        list.window.decorView.findViewById<TextView>(R.id.tv_cancel_niming).performClick()
        settle { mine.datas[named].anonymous == 1 }

        row(mine.rvComment, named).findViewById<View>(R.id.iv_more).performClick()
        idle()
        list.window.decorView.findViewById<TextView>(R.id.tv_delete).performClick()
        idle()
        // Deleting needs a confirmation through tv_submit.
        list.window.decorView.findViewById<TextView>(R.id.tv_submit).performClick()
        settle { mine.datas.size == 1 }
        assertTrue(mine.datas.none { it.id == id })

        // A freshly built list must also lack the comment, so the deletion is on the server and
        // not only in the open list.
        val again = Robolectric.buildActivity(CommentListActivity::class.java).setup().get()
        val reloaded = again.fragments[1] as CommentsFragment
        again.vp.setCurrentItem(1, false)
        settle { reloaded.datas.size == 1 }
        assertTrue(reloaded.datas.none { it.id == id })
    }
}
