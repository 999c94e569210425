package com.lib.lib_base.entity

/**
 * EventBus消息事件通知
 * [code] 类型
 * [id] 唯一的ID，用于识别字段
 * [data] 数据|对象
 */
data class EventMessage(var code: Int = -1, var data: Any? = null, var id: String = "")
