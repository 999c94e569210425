/*
 * Mutable data class gathering the content to share: a title, an optional Umeng UMImage thumbnail,
 * a URL, a description and an integer share type, each with a default value.
 */
package com.module.common.entity

import com.umeng.socialize.media.UMImage

data class ShareEntity(
    /**
     * 分享标题
     */
    var title: String = "",
    /**
     * 缩略图
     */
    var thumb: UMImage? = null,
    /**
     * 分享url
     */
    var shareUrl: String = "",
    /**
     * 分享描述
     */
    var desc: String = "",
    /**
     * 分享类型
     */
    var shareType: Int = 0
)
