package com.module.main.entity

/**
 * Receive-state codes; 1 is received and 2 is not received.
 */
class CouponStatus {
    companion object {
        const val STATUS_RECEIVED = 1
        const val STATUS_NO = 2
    }
}
