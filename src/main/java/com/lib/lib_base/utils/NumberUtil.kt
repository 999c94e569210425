/*
 * Treats numeric strings as empty when they are blank, unparsable or not positive, and supplies
 * zero fallbacks for blank values.
 */
package com.lib.lib_base.utils

/**
 * description: 数字工具类
 */
object NumberUtil {

    /**
     * 如果是数字，小于等于0判断为空；无法解析为数字时也判断为空
     */
    fun isEmpty(value: String?): Boolean {
        return try {
            when {
                StringUtil.isEmpty(value) -> true
                // Example: "0" and "-3" count as empty. "abc" throws NumberFormatException, which
                // is caught below and also counts as empty.
                value?.toDouble()!! <= 0.0 -> true
                else -> false
            }
        } catch (e: Exception) {
            true
        }
    }

    fun isNotEmpty(value: String?): Boolean {
        return !isEmpty(value)
    }

    /**
     * 判断字符串，如果是空字符串，返回 0
     */
    fun getNumString(value: String?): String {
        // Only input that StringUtil.isEmpty rejects is replaced. A non-numeric string such as
        // "abc" is returned unchanged.
        return if (StringUtil.isEmpty(value)) {
            "0"
        } else {
            value!!
        }
    }

    /**
     * 判断字符串，如果是空字符串，返回 double 0.0
     */
    fun getStringNum(value: String?): Double {
        return try {
            when {
                StringUtil.isEmpty(value) -> 0.0
                else -> {
                    // Unparsable text throws, and the catch turns that into 0.0 instead of an
                    // error.
                    value?.toDouble()!!
                }
            }
        } catch (e: Exception) {
            0.0
        }
    }
}
