/*
 * Formats millisecond countdowns and raw time strings for display. Each method stands alone and
 * shares no state. Null or unparsable input yields a fixed fallback ("00:00:00", "0", 0 or an
 * empty string) and never throws.
 */
package com.lib.lib_base.utils

/**
 *description：时间帮助类
 */
object TimeUtil {
    //支持 x天 xx:xx:xx 格式
    fun getCountDownDay(time: Long?): String {
        if (time == null) {
            return "00:00:00"
        }
        val countDowString = StringBuilder("")
        // The day prefix appears only when at least one full day remains, so shorter countdowns
        // keep the plain HH:mm:ss form. For example, 90061000 ms is 1 day + 1 h + 1 min + 1 s,
        // which gives "1天 01:01:01".
        if (time >= 1000 * 60 * 60 * 24) {
            countDowString.append(time / (1000 * 60 * 60 * 24))
            countDowString.append("天 ")
        }
        val nextTime = time % (1000 * 60 * 60 * 24)
        if (nextTime >= 1000 * 60 * 60) {
            val hourTime = nextTime / (1000 * 60 * 60)
            // A one-digit value gets a leading zero, so every field after the day prefix is two
            // characters wide.
            if (hourTime.toString().length == 1) {
                countDowString.append("0" + hourTime)
            } else {
                countDowString.append(hourTime)
            }

        } else {
            countDowString.append("00")
        }
        countDowString.append(":")
        val minuteBaseTime = nextTime % (1000 * 60 * 60)
        if (minuteBaseTime >= 60000) {
            val minuteTime = minuteBaseTime / (60 * 1000)
            if (minuteTime.toString().length == 1) {
                countDowString.append("0" + minuteTime)
            } else {
                countDowString.append(minuteTime)
            }

        } else {
            countDowString.append("00")
        }
        countDowString.append(":")
        val secondBaseTime = minuteBaseTime % (60 * 1000)
        // If minuteBaseTime is at least 1000 but secondBaseTime is below 1000, secondTime is 0 and
        // still prints as "00".
        if (minuteBaseTime >= 1000) {
            val secondTime = secondBaseTime / 1000
            if (secondTime.toString().length == 1) {
                countDowString.append("0" + secondTime)
            } else {
                countDowString.append(secondTime)
            }
        } else {
            countDowString.append("00")
        }
        return countDowString.toString()
    }

    //解析为Long，失败时返回0
    fun getLongTime(time: String): Long {
        var longTime: Long = 0;
        try {
            // Any parse failure leaves longTime at 0, so a caller cannot tell a bad string from a
            // real zero.
            longTime = time.toLong();
        } catch (e: Exception) {

        }
        return longTime;
    }


    fun getTimeForCoupon(time: String?): String {
        time?.let {
            // Only the text before the first space is kept, and its hyphens become dots, so
            // "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd". A string with no space is used whole.
            val millis = time.split(" ")
            return millis[0].replace("-", ".")
        }
        return ""
    }

    //倒计时使用，返回秒数
    fun getCountDownSecond(time: Long?): String {
        if (time == null) {
            return "0"
        }
        val countDowString = StringBuilder("")
        // Division truncates to whole seconds, so 2500 ms gives "2". Anything under one second
        // gives "0".
        if (time >= 1000) {
            countDowString.append(time / 1000)
        } else {
            countDowString.append("0")
        }
        return countDowString.toString()
    }

}
