/*
 * Compound view of a text label and an image, configured from HeyView styleable XML attributes or
 * later through the setters. Values read in init override the inflated layout only when they are
 * given. The setters act directly on the same two child views.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.module.main.R

class HeyView(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs, 0) {

    private val tvHeyNum by lazy { findViewById<TextView>(R.id.tv_hey_num) }
    private val ivReduce by lazy { findViewById<ImageView>(R.id.iv_reduce) }

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_hey,this)
        val typeArray = context.obtainStyledAttributes(attrs,R.styleable.HeyView)
        val size = typeArray.getDimensionPixelSize(R.styleable.HeyView_hv_textSize,0)
        val text = typeArray.getString(R.styleable.HeyView_hv_text)
        val paddingTop = typeArray.getDimensionPixelSize(R.styleable.HeyView_hv_paddingTop,0)
        val paddingBottom = typeArray.getDimensionPixelSize(R.styleable.HeyView_hv_paddingBottom,0)
        val paddingStart = typeArray.getDimensionPixelSize(R.styleable.HeyView_hv_paddingStart,0)
        val paddingEnd = typeArray.getDimensionPixelSize(R.styleable.HeyView_hv_paddingEnd,0)
        val drawableId = typeArray.getResourceId(R.styleable.HeyView_hv_src,-1)
        // Every attribute is copied into a local before the array is recycled, because it must not
        // be read after that.
        typeArray.recycle()
        if (size > 0) tvHeyNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        // The four paddings are applied together and only when paddingTop is nonzero, so setting
        // only start, end or bottom in XML has no effect.
        if (paddingTop != 0) tvHeyNum.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // -1 marks a missing hv_src, which keeps the layout's own image.
        if (drawableId != -1) ivReduce.setImageResource(drawableId)
        tvHeyNum.text = text
    }

    fun setDrawableId(drawableId: Int) {
        ivReduce.setImageResource(drawableId)
    }

    /**
     * The size is in raw pixels, not scaled units, so 14f means 14 px.
     */
    fun setSize(size: Float) {
        tvHeyNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setHeyPadding(start: Int, top: Int, end: Int, bottom: Int) {
        tvHeyNum.setPadding(start, top, end, bottom)
    }

    fun setText(content: String) {
        tvHeyNum.text = content
    }
}
