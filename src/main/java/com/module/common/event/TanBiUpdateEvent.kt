package com.module.common.event

/**
 * 碳币变更
 */
class TanBiUpdateEvent(val tanBiNum: Int) {
}
