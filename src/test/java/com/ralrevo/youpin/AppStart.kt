package com.ralrevo.youpin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests): starts the backend stand-in, runs the app under
 * Robolectric from its launcher through the privacy consent (putting off an optional update offer), and
 * writes what the screen shows to target/app-start.png and target/app-start.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart : ShopTest() {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // The safe call lets the run go on when no consent button is shown.
        activity.window.decorView.findViewById<View>(R.id.tv_submit)?.performClick()
        idle()
        var next: Intent? = shadowOf(activity).nextStartedActivity
        // Follows each started screen, building it from its Intent, until a screen starts no
        // other.
        while (next != null) {
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            // 100 rounds of 30 ms give about 3 s of real time, so replies from other threads land
            // before the next hop.
            repeat(100) { idle(); Thread.sleep(30) }
            next = shadowOf(activity).nextStartedActivity
        }
        // An update offer that may be put off is put off, as a user reaching the main screen would.
        (activity as? MainActivity)?.updatePop?.takeIf { it.parent != null }
            ?.findViewById<View>(com.module.common.R.id.tv_cancel)?.takeIf { it.visibility == View.VISIBLE }?.performClick()
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, which a window not yet laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target").apply { mkdirs() }
        File(out, "app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        val report = "screen: ${activity.javaClass.name}\n" + texts.joinToString("\n")
        File(out, "app-start.txt").writeText(report + "\n")
        println(report)
        println("screenshot: ${File(out, "app-start.png").absolutePath}")
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // Skips INVISIBLE and GONE subtrees, so the report lists only what is on screen.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
