/*
 * Prefixes relative image paths with GlideUtil.BASE_IMAGE_URL. Empty URLs and those starting with
 * http are returned unchanged.
 */
package com.module.common.utils

import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.StringUtil

object ImageUtil {
    /**
     * 拼接图片域名
     */
    fun getImageUrl(url: String): String {
        return if (StringUtil.isEmpty(url)) {
            url
        } else if (url.startsWith("http")) {
            url
        } else {
            GlideUtil.BASE_IMAGE_URL + url
        }
    }
}
