package com.lib.lib_base.utils

/**
 * description: 参数工具类
 */
object ParameterUtil {
    /**
     * 将 URL 带的参数， 通过 & 分割保存到 Map 集合
     * @param url 网址路径
     * @return HashMap 集合
     */
    fun haveGetUrlParams(url: String?): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        if (StringUtil.isEmpty(url)) {
            return hashMap
        }
        // Only the text between the first and the second '?' is read.
        val strSp = url?.split("?")
        if (strSp != null && strSp.size >= 2) {
            val lastStr = strSp[1].split("&")
            lastStr.forEach { keyV ->
                val list = keyV.split("=")
                // Pieces without exactly one '=' are skipped, e.g. "a" or "a=b=c". A repeated key
                // keeps the last value, and values are not URL-decoded.
                if (list.size == 2) {
                    hashMap[list[0]] = list[1]
                }
            }
        }
        return hashMap
    }
}
