package com.module.common.event

/**
 * 售后申请成功
 */
class RequestRefundSuccessEvent {
}
