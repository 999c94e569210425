/*
 * Holds a titled group of cities for the pinyin index bar; getTarget returns the title, and an
 * isTop entry reports no pinyin and no suspension.
 */
package com.module.main.entity

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean

class CityAuthorEntity : BaseIndexPinyinBean {
    var title: String = ""
    var citys: MutableList<CityEntity>? = mutableListOf()
    var isTop = false
    var isSelect = false

    constructor()
    constructor(title: String) {
        this.title = title
    }

    override fun getTarget(): String {
        return title
    }

    /**
     * Both overrides return !isTop, so a top entry is treated alike by both.
     */
    override fun isNeedToPinyin(): Boolean {
        return !isTop
    }

    override fun isShowSuspension(): Boolean {
        return !isTop
    }
}
