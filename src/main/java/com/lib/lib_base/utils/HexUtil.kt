/*
 * Converts ints to lowercase hex text and pads single-digit results to two characters.
 */
package com.lib.lib_base.utils

/**
 * description: 获取 16 进制工具类
 */
object HexUtil {
    /**
     * @description 将 10进制 转 16进制
     */
    fun getTenToHex(value: Int): String {
        return Integer.toHexString(value)
    }

    fun getHexTwo(value: Int): String {
        val tenToHex = getTenToHex(value)
        // Example: 10 gives "a", padded to "0a". 255 stays "ff". A negative value like -1 yields
        // "ffffffff" and is left unpadded.
        return if (tenToHex.length == 1) {
            "0$tenToHex"
        } else {
            Integer.toHexString(value)
        }
    }
}
