/*
 * Renders a price in a bold DIN font from assets. The formatting comes from PriceUtil, using
 * dollar and decimal sizes read from the PriceTextView styleable attributes. Both sizes fall back
 * to 0 when the attribute is missing.
 */
package com.module.main.wedgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.module.common.utils.PriceUtil
import com.module.main.R

class PriceTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var dollarSize: Int = 0
    private var decimalSize: Int = 0
    private var isDollarVisibility: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView)
        dollarSize = array.getDimensionPixelSize(R.styleable.PriceTextView_pv_dollar_size, 0)
        decimalSize = array.getDimensionPixelSize(R.styleable.PriceTextView_pv_decimal_size, 0)
        isDollarVisibility = array.getInt(R.styleable.PriceTextView_pv_dollar_visibility, 0)
        array.recycle()
        typeface = Typeface.createFromAsset(context.assets, "fonts/din_bold.ttf")
        // Formats any text given in the layout XML during construction, so static prices get the
        // same styling as later ones.
        setPriceText(text.toString())
    }

    fun setPriceText(price: String?) {
        // The price first goes through noZeroNum, and the result is then sized by getPriceSize
        // with the decimal and dollar sizes.
        text = PriceUtil.getPriceSize(PriceUtil.noZeroNum(price), decimalSize, true, dollarSize)
    }
}
