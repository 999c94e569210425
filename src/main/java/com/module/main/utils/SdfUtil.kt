/*
 * Returns the text before the first space of time, with hyphens replaced by symbol when one is
 * given; a null or empty time gives an empty string.
 */
package com.module.main.utils

import com.lib.lib_base.utils.StringUtil

object SdfUtil {
    fun getSdfDate(time: String?, symbol: String = ""): String? {
        if (StringUtil.isEmpty(time)) {
            return ""
        } else {
            val date = time!!.split(" ")
            if (StringUtil.isEmpty(symbol)) {
                return date[0]
            } else {
                return date[0].replace("-", symbol)
            }
        }
    }
}
