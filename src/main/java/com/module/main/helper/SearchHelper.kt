/*
 * Keeps one shared list of search entries; setSearchData replaces its contents, and searchData
 * returns that same list.
 */
package com.module.main.helper

import com.module.common.entity.SearchEntity

object SearchHelper {
    private var items = java.util.ArrayList<SearchEntity>()

    val searchData: List<SearchEntity> get() {
        return items
    }

    fun setSearchData(searches:List<SearchEntity>){
        items.clear()
        items.addAll(searches)
    }
}
