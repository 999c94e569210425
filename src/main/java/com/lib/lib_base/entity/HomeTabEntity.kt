package com.lib.lib_base.entity

/**
 * 首页 TAB
 * [title] TAB标题
 * [selectImg] 选中时的图片
 * [defImg] 未选中时的图片
 * [selectColor] 选中时的颜色
 * [defColor] 未选中时的颜色
 * [numType] 角标类型，0：无角标 1：数字 2：小红点
 * [num] 数字显示，当[numType]= 1 使用时生效
 * [type] Tab类型
 */
class HomeTabEntity(
    var title: String?,
    var selectImg: Int,
    var defImg: Int,
    var selectColor: Int,
    var defColor: Int,
    var numType: Int = NUM_TYPE_DEFAULT,
    var num: Int = 0,
    var type: String? = null
) {

    /**
     * These are the values of numType that HomeTabAdapter checks. Any other value is drawn like
     * NUM_TYPE_POINT.
     */
    companion object {
        const val NUM_TYPE_DEFAULT = 0//默认类型
        const val NUM_TYPE_NUMBER = 1//角标|数字类型
        const val NUM_TYPE_POINT = 2//角标|红点类型
    }
}
