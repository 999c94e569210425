/*
 * Titled group of cities for the pinyin index bar, indexed by title; authorizeCities is nullable
 * even though it defaults to an empty list.
 */
package com.module.main.entity

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean

class AuthorizeCityTypeEntity (
    var title: String = "",
    var authorizeCities: MutableList<AuthorizeCityEntity>? = mutableListOf()
):BaseIndexPinyinBean(){
    var isTop: Boolean = false //是否置顶

    override fun getTarget(): String = title

    override fun isNeedToPinyin(): Boolean {
        return !isTop
    }

    override fun isShowSuspension(): Boolean {
        return !isTop
    }
}
