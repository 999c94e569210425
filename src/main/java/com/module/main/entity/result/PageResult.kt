/*
 * Generic page of records, with size and current kept as strings, defaulting to "10" and "1".
 */
package com.module.main.entity.result

class PageResult<T> {
    var records:MutableList<T> = mutableListOf()
    var size:String = "10"
    var current:String = "1"
}
