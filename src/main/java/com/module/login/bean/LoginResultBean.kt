package com.module.login.bean

/**
 * @说明 :登录信息
 */
data class LoginResultBean(
    var avatarUrl: String? = null,//头像,
    var id: Long = 0L,//用户Id,
    var isAuth: String?,
    var isLogin: Int = 0,
    var nickName: String? = null,
    var openid: String? = null,
    var phone: String? = null,
    var unionid: String? = null,
    var verifyPhone: String? = null,
) {
    /**
     * NO_USER_INFO is a String to match the String isAuth, while BIND_PHONE is an Int like
     * isLogin.
     */
    companion object {
        const val BIND_PHONE = 1
        const val NO_USER_INFO = "0"
    }
}
