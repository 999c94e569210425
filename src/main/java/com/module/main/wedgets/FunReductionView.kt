/*
 * A ConstraintLayout that inflates a layout holding one TextView and styles that view from the
 * FunReductionView XML attributes. Text size and padding are applied only when their attributes
 * are set, and the text comes from fr_text. After that, setText and setTextPadding change the same
 * TextView directly.
 */
package com.module.main.wedgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.module.main.R

class FunReductionView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {

    /**
     * The lookup is lazy, so it first runs inside init, after inflate has attached the child
     * layout.
     */
    private val tvFullMinus: TextView by lazy { findViewById(R.id.tv_full_minus) }

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_full_reduction,this)
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FunReductionView)
        val textSize = ta.getDimensionPixelSize(R.styleable.FunReductionView_fr_textSize, 0)
        val fr_text = ta.getString(R.styleable.FunReductionView_fr_text)
        val fr_paddingTop = ta.getDimensionPixelSize(R.styleable.FunReductionView_fr_paddingTop, 0)
        val fr_paddingBottom = ta.getDimensionPixelSize(R.styleable.FunReductionView_fr_paddingBottom, 0)
        val fr_paddingStart = ta.getDimensionPixelSize(R.styleable.FunReductionView_fr_paddingStart, 0)
        val fr_paddingEnd = ta.getDimensionPixelSize(R.styleable.FunReductionView_fr_paddingEnd, 0)
        ta.recycle()
        // Zero is the default for a missing attribute and keeps the size from the layout. The
        // value is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second time.
        if (textSize > 0 ){
            tvFullMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // Padding depends only on fr_paddingTop. For example, start 8 with top 0 leaves the
        // layout's own padding unchanged.
        if (fr_paddingTop != 0) tvFullMinus.setPadding(fr_paddingStart,fr_paddingTop,fr_paddingEnd,fr_paddingBottom)
        tvFullMinus.text = fr_text
    }

    fun setText(content: String){
        tvFullMinus.text = content
    }

    fun setTextPadding(left: Int,top: Int,right: Int,bottom: Int){
        tvFullMinus.setPadding(left,top,right,bottom)
    }
}
