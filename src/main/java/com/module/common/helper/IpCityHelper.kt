/*
 * Shared province and city names, preset to Guangdong Province and Shenzhen until overwritten.
 */
package com.module.common.helper

object IpCityHelper {
    var province: String = "广东省"
    var name: String = "深圳"
}
