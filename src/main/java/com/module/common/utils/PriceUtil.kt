/*
 * Builds styled price text. getPriceSize sizes the optional "￥" symbol and the decimal part with
 * AbsoluteSizeSpan, and noZeroNum trims trailing zeros after a decimal point. addPrefix and
 * addSuffix give a leading or trailing string its own pixel size and then set the result on the
 * TextView. Span ranges are computed from string lengths, so each method builds the full string
 * before applying spans.
 */
package com.module.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.annotation.Px
import com.lib.lib_base.utils.StringUtil

object PriceUtil {
    /**
     * 两种大小的价格样式
     * @isDollar 金额样式是否带"￥"符号
     */
    fun getPriceSize(
        price: String?,
        @Px decimalSize: Int,
        isDollar: Boolean = false,
        @Px dollarSize: Int = 0
    ): SpannableString {
        // Null gives empty text, and the size arguments are then ignored.
        if (price == null) {
            return SpannableString("")
        }
        val priceString = if (isDollar) {
            SpannableString("￥${price}")
        }else{
            SpannableString(price)
        }

        // The number of pieces picks the case: one piece means there is no ".", as in "12", and
        // split[0] is the integer part including any "￥".
        val split = priceString.split(".")
        // Whole numbers without the symbol are returned unstyled, e.g. "12".
        if (split.size < 2 && !isDollar) {
            return priceString
        }else if (split.size < 2 && isDollar){
            // Index 0 is the "￥" symbol added above; a size of 0 keeps the text size.
            if (dollarSize > 0) priceString.setSpan(
                AbsoluteSizeSpan(dollarSize),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // Only applied when index 0 holds the "￥" symbol and a size is given.
            if (isDollar && dollarSize > 0) priceString.setSpan(
                AbsoluteSizeSpan(dollarSize),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Covers the point and decimals, e.g. "￥12.50": integer part "￥12" has length 3, so
            // indices 3 to 6 take decimalSize, when one is given.
            if (decimalSize > 0) priceString.setSpan(
                AbsoluteSizeSpan(decimalSize),
                split[0].length,
                priceString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return priceString
    }

    /**
     * 去掉价格小数点后的0
     *
     * 1000.00 ->1000
     * 1000.50 ->1000.5
     */
    fun noZeroNum(value: String?): String {
        // regA strips every trailing zero because it is anchored at the end, and regB then drops a
        // dot left behind, e.g. "12.300" becomes "12.3", and "5.0" becomes "5." and then "5".
        val regA = Regex("0+?$")
        val regB = Regex("[.]$")
        // An empty value returns "0".
        return if (StringUtil.isEmpty(value)) {
            "0"
        } else {
            var result: String = value!!
            // This guard keeps integers such as "1000" from losing their zeros; it also skips a
            // leading dot, so ".50" stays ".50".
            if (result.indexOf(".") > 0) {
                result = regA.replace(result, "")
                result = regB.replace(result, "")
            }
            result
        }
    }

    /**
     * 添加前缀
     */
    fun addPrefix(
        prefix: String,
        textView: TextView,
        prefixSize: Float,
        content: String = ""
    ) {
        // An empty prefix leaves the view unchanged.
        if (StringUtil.isEmpty(prefix))return
        // Non-empty content replaces the view's current text; otherwise the prefix goes in front
        // of what the view already shows.
        val priceString = if(StringUtil.isNotEmpty(content)){
            SpannableString(prefix + content)
        }else{
            // Concatenation yields a plain String, so any spans already on the view's text are not
            // kept.
            SpannableString(prefix + textView.text)
        }
        // prefixSize is truncated to whole pixels by toInt, e.g. 13.8f becomes 13.
        priceString.setSpan(
            AbsoluteSizeSpan(prefixSize.toInt()),
            0,
            prefix.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.setText(priceString)
    }


    /**
     * 添加后缀
     */
    fun addSuffix(
        suffix: String,
        textView: TextView,
        suffixSize: Float,
        content: String = ""
    ) {
        if (StringUtil.isEmpty(suffix))return
        // This default is built from the view's current text as a plain string, which drops
        // existing spans; it is replaced below when content is given.
        var priceString = SpannableString(textView.text.toString() +  suffix)
        if(StringUtil.isNotEmpty(content)){
            priceString = SpannableString(content + suffix)
            // The span starts where content ends, e.g. content "99" and suffix "/kg" size the
            // range 2 to 5.
            priceString.setSpan(
                AbsoluteSizeSpan(suffixSize.toInt()),
                content.length,
                priceString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }else{
            priceString.setSpan(
                AbsoluteSizeSpan(suffixSize.toInt()),
                textView.text.toString().length,
                priceString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        textView.setText(priceString)
    }
}
