/*
 * Carries the display strings for an order card.
 */
package com.cyvarel.live.base.biz.entertainmentorder

/**
 * The first twelve strings are required; the last four default to empty, so callers may omit them.
 */
data class OrderCardText(
    val title: String,
    val refundHint: String,
    val waiting: String,
    val refreshing: String,
    val orderNumber: String,
    val createdAt: String,
    val acceptDeadline: String,
    val refundCompletedAt: String,
    val accept: String,
    val reject: String,
    val chooseHost: String,
    val viewOrder: String,
    val voice: String = "",
    val requestEnd: String = "",
    val confirmEnd: String = "",
    val notComplete: String = "",
)
