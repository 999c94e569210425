/*
 * Carries an action code from the companion constants, an order-list type and an OrderGood.
 */
package com.module.mine.event

import com.module.mine.bean.OrderGood

class MineOrderListChildEvent(var type:Int,var oderListType:String,var orderGood:OrderGood) {
    companion object {
        const val MINEODER_AFTERDETAIL = 0
        const val MINEODER_LOOKPOST = 1
        const val MINEODER_LOOKCOMMENT = 2
        const val MINEODER_CONFIMPRO = 3
    }
}
