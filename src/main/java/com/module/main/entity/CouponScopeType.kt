/*
 * Scope codes; GoodsCouponEntity compares them with its String scopeType after calling toString().
 */
package com.module.main.entity

class CouponScopeType {
    companion object {
        const val PLATFORM = 1
        const val STUDIO = 2
    }
}
