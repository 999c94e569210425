package com.lib.lib_base.utils

/**
 * Receives true when the permission request passed.
 */
interface PermissionListener {
    /**
     * description: 注册回调
     * @param isFlog 是否通过
     */
    fun requestResult(isFlog: Boolean)
}
