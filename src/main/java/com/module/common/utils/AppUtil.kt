/*
 * Reads and writes the logged-in user's profile and app flags through SharedUtils keys, and adds a
 * few device and shop checks. Login state is judged by whether the stored user id is non-empty,
 * not by the is_login flag that putLogin writes. clear resets that flag, the profile strings and
 * VIP status together. isLoginGoto combines the login check with opening the third-party login
 * screen.
 */
package com.module.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.utils.SharedUtils
import com.lib.lib_base.utils.StringUtil
import com.module.common.constants.Goto

object AppUtil {

    /**
     * Depends only on user_id, so calling putLogin alone does not change the result.
     */
    fun isLogin() = !StringUtil.isEmpty(getUserId())

    /**
     * 登录/退登切换
     */
    fun putLogin(isLogin: Boolean) {
        SharedUtils.putBoolean("is_login", isLogin)
    }

    /**
     * 获取登录态并跳转登录页
     * return true:已登录,false:未登录、已拉起登录页
     */
    fun isLoginGoto(): Boolean {
        // A false result means the login screen has already been launched, so callers need not
        // open it themselves.
        return if (StringUtil.isEmpty(getUserId())) {
            Goto.loginThirdPartyActivity()
            false
        } else {
            true
        }
    }


    /**
     * The id putUserId stored; empty once clear has run or before anyone logged in.
     */
    fun getUserId() = SharedUtils.getString("user_id").toString()

    /**
     * 保存用户id
     */
    fun putUserId(userId: String) {
        SharedUtils.putString("user_id", userId)
    }

    fun getUserAvatar() = SharedUtils.getString("user_avatar").toString()

    /**
     * 保存用户头像
     */
    fun putUserAvatar(userAvatar: String) {
        SharedUtils.putString("user_avatar", userAvatar)
    }

    fun getUserName() = SharedUtils.getString("user_name").toString()

    /**
     * 保存用户名
     */
    fun putUserName(userName: String) {
        SharedUtils.putString("user_name", userName)
    }

    fun isVip() = SharedUtils.getBoolean("is_vip", false)

    /**
     * 是否是会员
     */
    fun putVip(isVip: Boolean) {
        SharedUtils.putBoolean("is_vip", isVip)
    }

    /**
     * 验证的手机号
     */
    fun getVerifyPhone() =
        SharedUtils.getString("verify_phone").toString()

    /**
     * 验证的手机号
     */
    fun putVerifyPhone(phone: String) {
        SharedUtils.putString("verify_phone", phone)
    }


    /**
     * 是否同意用户代理协议
     */
    fun isAgreeProxy(): Boolean {
        // Agreement is stored as the int 1; any other value, or a missing key read as the default
        // 0, counts as not agreed.
        val integerValue = SharedUtils.getInt("is_agree", 0) ?: 0
        return integerValue == 1
    }

    /**
     * 保存用户同意用户代理协议
     */
    fun putAgreeProxy() {
        SharedUtils.putInt("is_agree", 1)
    }


    /**
     * 保存用户第一启动
     */
    fun putFirstInstall() {
        SharedUtils.putInt("is_first_install", 1)
    }

    /**
     * True only while the stored int is 0, which is also the default when the key is absent;
     * putFirstInstall stores 1 to make it false.
     */
    fun isFirstInstall(): Boolean {
        val value = SharedUtils.getInt("is_first_install", 0)
        return (value == 0)
    }

    /**
     * 获取app下载文件
     */
    fun getAppDownFile(): String {
        // Returns the external storage root path, not a dedicated download folder.
        return Environment.getExternalStorageDirectory().absolutePath
    }

    /**
     * 普通店铺
     */
    fun isShopNormal(): Boolean {
        // A shopStatus of 1 marks a normal shop; every other value returns false.
        val shopType: Int = BaseApplication.shopStatus
        return shopType == 1
    }

    /**
     * 应用是否存在
     */
    fun isInstallApp(context: Context, packageName: String): Boolean {
        // A blank name returns false before the package manager is queried.
        if (packageName.isBlank()) return false
        val packageInfoList: List<ApplicationInfo>? =
            context.packageManager.getInstalledApplications(0)

        // Returns on the first entry whose package name equals the argument; a null list falls
        // through to false.
        packageInfoList?.forEach {
            if (it.packageName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 清除基础用户数据
     */
    fun clear() {
        // is_agree, verify_phone and is_first_install are left untouched, so agreement and the
        // first-install flag survive a logout.
        putLogin(false)
        putUserAvatar("")
        putUserName("")
        putUserId("")
        putVip(false)
    }

}
