package com.module.common.event

/**
 * 取消售后
 */
class CancelRefundEvent {
}
