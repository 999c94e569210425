/*
 * On each move event, decides whether the parent list takes the gesture from its children.
 * Vertical drift past 20 pixels since touch-down claims it. A smaller, mostly horizontal drift
 * leaves it with the children. Other cases defer to BetterRecyclerView's own rule. The down
 * position is the only state kept.
 */
package com.module.common.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import kotlin.math.abs

/**
 * feeds流根列表，竖直滑动距离超过20时拦截事件
 */
class FeedRootRecyclerView :BetterRecyclerView{

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Touch-down coordinates, reset on every ACTION_DOWN and used as the origin for both offsets.
     */
    private var downX = 0.0f
    private var downY = 0.0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN ->{
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE ->{
                val offsetY = abs(downY - ev.y)
                // For example, down at y 100 and a move to y 125 gives offsetY 25, so the list
                // intercepts and the child receives ACTION_CANCEL.
                if(offsetY > 20){
                    return true
                }else{
                    val offsetX = abs(downX - ev.x)
                    // Below that threshold, a move that is mostly horizontal stays with the
                    // children, for example offsetX 15 against offsetY 5.
                    return if(offsetY < offsetX) {
                        false
                    }else{
                        // Ties and small vertical-leaning moves fall through, for example offsetY
                        // 10 against offsetX 3.
                        super.onInterceptTouchEvent(ev)
                    }
                }
            }
        }
        // ACTION_DOWN and other actions still reach super so RecyclerView can track the gesture.
        return super.onInterceptTouchEvent(ev)
    }



}
