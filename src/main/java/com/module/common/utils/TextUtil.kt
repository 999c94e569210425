/*
 * Builds TextView content with leading inline drawables, throttles clicks and masks phone numbers.
 * The two setDrawableText overloads do the same work for an IntArray or a List of resource ids.
 * Each clears the view, appends every drawable as a CenterImageSpan over a placeholder word
 * followed by a space, then appends the text. isFastClick keeps the last click time in shared
 * object state, so all callers share one one-second window.
 */
package com.module.common.utils

import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.utils.DpPxUtil
import com.module.common.wedgets.CenterImageSpan

object TextUtil {
    /**
     * Shared by every caller of isFastClick and updated on each call, fast or not; starting at 0
     * means the first call is never treated as fast.
     */
    private var lastClickTime: Long = 0
    private const val MIN_DELAY_TIME = 1000  // 两次点击间隔不能少于1000ms

    fun setDrawableText(
        tv: TextView,
        str: String?,
        drawables: IntArray,
        size: Float = 0f
    ) {
        // Cleared first so repeated calls do not stack icons or text.
        tv.text = ""
        if (drawables.isNotEmpty()) {
            for (i in drawables.indices) {
                val id = drawables[i]
                val d = ContextCompat.getDrawable(BaseApplication.get(), id)
                var width = d?.minimumWidth
                var height = d?.minimumHeight
                // A positive size makes each icon a square of that many sp converted to px;
                // otherwise the drawable's own minimum size is used.
                if (size > 0) {
                    width = DpPxUtil.sp2px(BaseApplication.get(), size)
                    height = width
                }
                if (width != null && height != null) {
                    d?.setBounds(0, 0, width, height)
                }
                val span = d?.let { CenterImageSpan(it) }
                // The image span covers the whole placeholder word, so the icon is drawn in its
                // place.
                val spannable = SpannableString("custom$i")
                spannable.setSpan(span, 0, spannable.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.append(spannable)
                tv.append(" ")
            }
        }
        // A null str is appended as the text "null" by the string template.
        tv.append("$str")
    }

    fun setDrawableText(
        tv: TextView,
        str: String?,
        drawables: List<Int>,
        size: Float = 0f
    ) {
        // Same steps as the IntArray overload, reading ids from a List instead.
        tv.text = ""
        if (drawables.isNotEmpty()) {
            for (i in drawables.indices) {
                val id = drawables[i]
                val d = ContextCompat.getDrawable(BaseApplication.get(), id)
                var width = d?.minimumWidth
                var height = d?.minimumHeight
                if (size > 0) {
                    width = DpPxUtil.sp2px(BaseApplication.get(), size)
                    height = width
                }
                if (width != null && height != null) {
                    d?.setBounds(0, 0, width, height)
                }
                val span = d?.let { CenterImageSpan(it) }
                val spannable = SpannableString("custom$i")
                spannable.setSpan(span, 0, spannable.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.append(spannable)
                tv.append(" ")
            }
        }
        tv.append("$str")
    }

    /**
     * 是否快速重复点击
     */
    fun isFastClick(): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // E.g. a last click at 5000 ms and this one at 5600 ms gives a gap of 600, under 1000, so
        // the click counts as fast; the time is still stored, so steady rapid taps keep being
        // rejected.
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {//两次点击间隔不能小于MIN_DELAY_TIME
            flag = false
        }
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * 脱敏手机号
     *
     * 123****5678
     */
    fun signPhone(phone: String): String {
        // Replaces indices 3 to 6 with four stars, e.g. "12345678901" becomes "123****8901";
        // replaceRange throws if the input is shorter than 7 characters.
        return phone.replaceRange(3, 7, "****")
    }
}
