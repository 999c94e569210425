/*
 * Applies ImmersionBar presets to an activity's status and navigation bars. The presets give a
 * colored bar with auto-dark text, a fully transparent bar with the layout drawn beneath it, or a
 * transparent bar with dark or light icons. Each preset builds a fresh chain and takes effect only
 * at init. The system status bar height is read so placeholder views can be sized to match.
 */
package com.lib.lib_base.utils

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import com.gyf.immersionbar.ImmersionBar
import com.module.lib_base.R

/**
 * description: 状态栏
 */
object StatusBarUtil {

    /**
     * 黑色文字，当背景色不适白色的时候，看不清文字,statusBarColor 背景白色 或透明
     */
    fun setBarColor(activity: Activity, @ColorRes statusBarColor: Int) {
        // fitsSystemWindows keeps content below the bar, and autoDarkModeEnable switches to dark
        // icons on light bar colors.
        ImmersionBar.with(activity)
            .fitsSystemWindows(true)
            .barColor(statusBarColor)
            .autoDarkModeEnable(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.lib_white)
            .init()
    }

    /**
     * 去掉状态栏，整个顶部都是 activity 布局
     */
    fun fullNoBar(activity: Activity) {
        ImmersionBar.with(activity)
            .transparentBar()//注：全透明不要写 statusBarDarkFont(true)
            .statusBarAlpha(0.0f)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 状态栏，背景白色，图标黑色 用于状态栏白色背景页面
     */
    fun fullBar(activity: Activity) {
        ImmersionBar.with(activity)
            .transparentStatusBar()//透明状态栏，默认非全屏
            .statusBarDarkFont(true)
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.lib_white)
            .init()
    }

    /**
     * 状态栏，背景透明，图标白色
     */
    fun fullBrightLiBar(activity: Activity) {
        // The second statusBarDarkFont(false) overrides the first, so the status icons end up
        // light.
        ImmersionBar.with(activity)
            .transparentStatusBar()//透明状态栏，默认非全屏
            .statusBarDarkFont(true)
            .statusBarDarkFont(false)//状态栏字体为亮色
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.lib_white)
            .init()
    }

    /**
     * 动态设置，状态栏的高度
     * @param view 需要设置状态栏高度的 view  linearTitle
     */
    fun setStatusBarHeight(view: View) {
        val layoutParams = view.layoutParams
        // Needs the view's context to be an Activity. The height is set in pixels.
        layoutParams.height = getStatusBarHeight(view.context as Activity)
        // Reassigning layoutParams requests a relayout, which only changing the object's fields
        // would not do.
        view.layoutParams = layoutParams
    }

    /**
     * 根据系统资源获取状态栏高度。
     * @param activity activity
     */
    fun getStatusBarHeight(activity: Activity): Int {
        // 获得状态栏高度
        val resourceId: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is missing, so the height then falls back to
        // 0.
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
