/*
 * Immutable value holder for one order's payment details, compared by all six fields.
 */
package com.module.mine.bean

data class PayOrderDetailDTOS(val id: String, val integralPay: Int,
                              val orderNo: String, val orderPrice: String, val studioName: String, val wxPay: String) {
}
