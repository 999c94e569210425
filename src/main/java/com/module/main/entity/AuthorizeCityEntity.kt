/*
 * City row for a pinyin index bar: firstName is the index target, and pinned rows skip pinyin
 * conversion and section headers.
 */
package com.module.main.entity

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean

data class AuthorizeCityEntity(
    var firstName: String = "", /*区域首字母*/
    var parentName: String = "", /*上一级级名称*/
    var cityId: String = "", /*当前节点id*/
    var alreadyBuy: String = "0", /*(权限状态 0未限制 1.已购买 2没有权限 3已过期)*/
    var canBuy: String = "0", /*能否购买 0不能 1能*/
    var cityName: String = "",
    var shops: MutableList<StoreEntity> = mutableListOf(),/*跳转门店*/
    var cityNum: String = "0",/*几二级城市级*/
): BaseIndexPinyinBean(){
    /**
     * Not a constructor field, so it is set after creation; when true, the row stays out of pinyin
     * grouping and suspension headers.
     */
    var isTop: Boolean = false //是否置顶

    override fun getTarget(): String {
        return firstName
    }

    override fun isNeedToPinyin(): Boolean {
        return !isTop
    }

    override fun isShowSuspension(): Boolean {
        return !isTop
    }

}
