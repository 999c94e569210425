package com.module.mine.event

/**
 * 订单详情评论，提交成功的消息
 */
class MineSubmitCommentEvent {
}
