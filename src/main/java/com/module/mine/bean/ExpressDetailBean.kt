/*
 * Pairs a logistics name with its list of Logistic entries.
 */
package com.module.mine.bean

data class ExpressDetailBean(val logisticsName: String, val logistics: List<Logistic>)
