package com.module.main.entity

/**
 * Receive-state codes; 2 is received and 1 is not received.
 */
class CouponStatus {
    companion object {
        const val STATUS_RECEIVED = 2
        const val STATUS_NO = 1
    }
}
