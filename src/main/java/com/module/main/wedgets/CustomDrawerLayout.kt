/*
 * A DrawerLayout that listens to its own drawer events and reports them through one boolean
 * callback: true when a drawer opens, false when it closes. Each open and close is also passed to
 * the SensorsData auto-track helper. Slide and state changes are ignored.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CustomDrawerLayout : DrawerLayout, DrawerLayout.DrawerListener {
    private var drawerChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        addDrawerListener(this)
    }

    /**
     * Only one callback is held, and a new one replaces the old. Events that fire before this is
     * called reach only the tracker.
     */
    fun setDrawerChangeListener(drawerChangeListener: (Boolean) -> Unit) {
        this.drawerChangeListener = drawerChangeListener
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        this.drawerChangeListener?.invoke(true)
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        this.drawerChangeListener?.invoke(false)
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
    }
}
