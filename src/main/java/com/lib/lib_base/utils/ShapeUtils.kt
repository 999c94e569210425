package com.lib.lib_base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.lib.lib_base.base.BaseApplication
import com.module.lib_base.R

/**
 * description: 动态设置 shape 工具类
 */
object ShapeUtils {

    /**
     * 现在背景样式，边框样式，
     * @param color 背景颜色
     * @param radius 圆角
     * @param width 边框宽度
     * @param borderColor 边框颜色
     * @return GradientDrawable 最后返回的 drawable
     */
    fun shapeDrawable(
        color: Int,
        radius: Float,
        width: Float = 0F,
        borderColor: Int = 0
    ): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.gradientType = GradientDrawable.RECTANGLE
        // Uses the context from BaseApplication, so that context must be available before this is
        // called.
        shape.cornerRadius = DpPxUtil.dip2px(BaseApplication.get(), radius).toFloat()
        shape.setColor(color)
        // A width of zero or less draws no border, and borderColor is then ignored.
        if (width > 0)
            shape.setStroke(DpPxUtil.dip2px(BaseApplication.get(), width), borderColor)
        return shape
    }

    /**
     * 现在背景样式，边框样式，
     * @param color 背景颜色
     * @param topL 左上圆角
     * @param topR 右上圆角
     * @param bottomL 左下圆角
     * @param bottomR 右下圆角
     * @param width 边框宽度
     * @param borderColor 边框颜色
     * @return GradientDrawable 最后返回的 drawable
     */
    fun shapeDrawable(
        context: Context,
        color: Int,
        topL: Float = 0F,
        topR: Float = 0F,
        bottomL: Float = 0F,
        bottomR: Float = 0F,
        width: Float = 0F,
        borderColor: Int = 0
    ): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.gradientType = GradientDrawable.RECTANGLE
        // Every radius is given in dp and converted to px here.
        val topLPx = DpPxUtil.dip2px(context, topL).toFloat()
        val topRPx = DpPxUtil.dip2px(context, topR).toFloat()
        val bottomRPx = DpPxUtil.dip2px(context, bottomR).toFloat()
        val bottomLPx = DpPxUtil.dip2px(context, bottomL).toFloat()
        // 每个角需要 x、y 两个半径，顺序为左上、右上、右下、左下
        shape.cornerRadii = floatArrayOf(
            topLPx, topLPx,
            topRPx, topRPx,
            bottomRPx, bottomRPx,
            bottomLPx, bottomLPx
        )
        shape.setColor(color)
        // A width of zero or less draws no border, and borderColor is then ignored.
        if (width > 0)
            shape.setStroke(DpPxUtil.dip2px(context, width), borderColor)
        return shape
    }

    /**
     * 设置渐变色，从中心向四周扩散
     * @param context 上下文
     * @param colorStr 颜色值
     * @return GradientDrawable 最后返回的 drawable
     */
    fun testDrawable(context: Context, colorStr: String): GradientDrawable {
        // Shifts the hue by 50, e.g. a hue of 100 becomes 150.
        val hsbColor = HSBColorUtil.colorInt2HSB(HSBColorUtil.colorStr2Int(colorStr))
        hsbColor[0] = hsbColor[0] + 50
        // The mask drops the alpha, so the result is always a six-digit "#RRGGBB" string.
        val colorStr1 = String.format("#%06X", 0xFFFFFF and HSBColorUtil.HSBtoRGB(hsbColor))
        val shape = GradientDrawable()
        // The center is given in relative units, with x=1 and y=0 placing it at the top-right
        // corner.
        shape.setGradientCenter(1F, 0F)
        // The gradient fades to an end color whose alpha is 00, so the edge is fully transparent.
        shape.colors = intArrayOf(Color.parseColor(colorStr1), Color.parseColor("#00FDF2FC"))
        shape.gradientType = GradientDrawable.RADIAL_GRADIENT
        shape.gradientRadius = context.resources.getDimension(R.dimen.dp_143)
        return shape
    }
}
