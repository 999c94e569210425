/*
 * One logistics entry: an accept time, accept station and remark.
 */
package com.module.mine.bean

data class Logistic(val acceptTime: String, val acceptStation: String, val remark: String)
