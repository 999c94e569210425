/*
 * Carries a type string together with search text as mutable properties.
 */
package com.module.mine.event

class MineOrderListSearchEvent(var type:String,var searchText:String) {
}
