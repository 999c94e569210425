/*
 * A RecyclerView that remembers where each touch gesture starts and lets its parent intercept
 * again once a drag turns mostly horizontal or the finger lifts. The start point is kept in fields
 * between events, so a move is only judged correctly after its down event has passed through here.
 */
package com.lib.lib_base.wedgets.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class PagerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    var downX: Int = 0
    var downY: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val moveX = ev.x.toInt()
        val moveY = ev.y.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
            }
            // E.g. down at (100,100) and move to (130,110) gives 30 > 10, so the parent may
            // intercept; a move to (105,140) leaves the flag unchanged.
            MotionEvent.ACTION_MOVE -> {
                // Horizontal drag: let the parent intercept again
                if (abs(moveX - downX) > abs(moveY - downY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }


}
