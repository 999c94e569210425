/*
 * Carries a single order-list type string in a mutable property.
 */
package com.module.mine.event

class MineOrderListUpdateEvent(var oderListType:String) {
}
