package com.module.common.event

/**
 * 账户信息变更事件
 */
class AccountUpdateEvent(val nickName: String, val birthDay: String, val wx: String) {
}
