package com.lib.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * description: 时间日期工具工具类
 */
object DateUtil {
    /**
     * 将 时间 字符串转时间戳
     * @param dateStr 时间字符串
     * @param sdf 将字符串转的时间戳的格式（默认 yyyy-MM-dd HH:mm:ss）
     * @return 时间戳
     */
    fun dateStr2timeStamp(dateStr: String, sdf: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // Empty input returns 0 and is not parsed.
        return if (StringUtil.isEmpty(dateStr)) {
            (0).toLong()
        } else {
            // Parsing uses the default locale and time zone. Text that does not match the pattern
            // throws ParseException.
            SimpleDateFormat(sdf).parse(dateStr).time
        }
    }

    /**
     * 时间戳转 时间 字符串
     * @param timeStamp 要转的时间戳
     * @param sdf 将字符串转的时间戳的格式（默认  yyyy-MM-dd HH:mm:ss）
     * @return 时间字符串
     */
    fun timeStamp2DateStr(timeStamp: Long, sdf: String = " yyyy-MM-dd HH:mm:ss"): String {
        // The timestamp is in milliseconds since the epoch.
        val date = Date(timeStamp)
        return SimpleDateFormat(sdf).format(date)
    }
}
