/*
 * Holds one city for the pinyin index bar: getTarget returns title, and isTop turns off both the
 * pinyin and suspension flags.
 */
package com.module.main.entity

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean

class CityEntity : BaseIndexPinyinBean {
    var title: String = ""
    var isTop = false
    var customType: String? = null
    var isSelect = false

    constructor()
    constructor(title: String) {
        this.title = title
    }

    /**
     * An empty title is returned unchanged.
     */
    override fun getTarget() = title

    override fun isNeedToPinyin(): Boolean {
        return !isTop
    }

    override fun isShowSuspension(): Boolean {
        return !isTop
    }
}
