/*
 * Reads two integer attributes when the view is inflated from XML. One picks a font file in the
 * app assets and the other picks a strike-through or underline paint flag. Both are applied once,
 * during construction, and nothing here reads them again.
 */
package com.module.common.wedgets

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.module.common.R

class AppTextView(context: Context,attrs: AttributeSet?) : AppCompatTextView(context,attrs,0) {
    /**
     * Stays -1 when appTextStyle is absent. Only values 1 to 8 select a font, so any other value
     * keeps the default typeface.
     */
    private var customTypeface = -1
    private var line = -1

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTextView)
        customTypeface = typedArray.getInt(R.styleable.AppTextView_appTextStyle,-1)
        // Only 1 (strike-through) and 2 (underline) change the paint; -1 or any other value leaves
        // it untouched.
        line = typedArray.getInt(R.styleable.AppTextView_appTextLine,-1)
        typedArray.recycle()
        var appTypefaceName = ""
        appTypefaceName = when(customTypeface){
            1 -> "fonts/din.ttf"
            2 -> "fonts/din_bold.ttf"
            3 -> "fonts/din_italic.ttf"
            4 -> "fonts/dincondensed.ttf"
            5 -> "fonts/dincondensed_bold.ttf"
            6 -> "fonts/dinexp.ttf"
            7 -> "fonts/dinexp_bold.ttf"
            8 -> "fonts/dinexp_italic.ttf"
            else -> ""
        }

        if(line == 1){
            // Assigning flags replaces the whole flag set rather than adding to it, which is why
            // anti-aliasing is switched on again on the next line.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            paint.isAntiAlias = true
        }else if(line == 2){
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }

        // No match gives an empty name, so nothing is loaded. Otherwise each view loads its own
        // Typeface from assets here.
        if(appTypefaceName.isNotEmpty()){
            typeface = Typeface.createFromAsset(context.assets,appTypefaceName)
        }
    }
}
