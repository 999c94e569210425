/*
 * Immutable name and type pair of a refund cause, with value equality.
 */
package com.module.main.entity

data class RefundCauseEntity(val name: String, val type: String)
