package com.module.common.event

/**
 * 跳转到首页
 */
class ToJumpIndexEvent {
}
