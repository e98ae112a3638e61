/*
 * Holds one immutable snapshot of an entertainment order card, with identities, phase, timestamps,
 * display texts and optional timing values, plus derived refund and terminal flags.
 */
package com.cyvarel.live.base.biz.entertainmentorder

/**
 * Optional timing and amount fields are nullable, so null means no value was given, while most
 * texts default to an empty string and endConfirmDeadlineMs defaults to 0.
 */
data class OrderCardSnapshot(
    val orderId: String,
    val ownerMid: Long,
    val peerMid: Long,
    val serviceId: Long,
    val version: Long,
    val phase: OrderCardPhase,
    val isHost: Boolean,
    val serverTimeMs: Long,
    val createdAtMs: Long,
    val acceptDeadlineMs: Long,
    val closedAtMs: Long? = null,
    val refundCompletedAtMs: Long? = null,
    val hostText: String,
    val serviceText: String,
    val serviceIconUrl: String? = null,
    val paidAmountText: String,
    val discountText: String,
    val closeReasonText: String = "",
    val refundAmountText: String = "",
    val refundProgressText: String = "",
    val couponStatusText: String = "",
    val balanceChangeText: String = "",
    val text: OrderCardText,
    val guaranteeReached: Boolean = false,
    val endConfirmDeadlineMs: Long = 0L,
    val acceptRemainingAtReceiptMs: Long? = null,
    val serviceElapsedAtReceiptMs: Long? = null,
    val maxServiceDurationMs: Long? = null,
    val endConfirmRemainingAtReceiptMs: Long? = null,
    val expectedIncomeText: String = "",
    val settleDiamond: Long? = null,
    val acceptDurationMs: Long? = null
) {
    /**
     * True only for REFUNDING and REFUNDED; every other phase gives false.
     */
    val isRefund: Boolean get() = phase == OrderCardPhase.REFUNDING || phase == OrderCardPhase.REFUNDED
    /**
     * FINISHED or either refund phase counts as terminal, so a card still in REFUNDING already
     * reports terminal.
     */
    val isTerminal: Boolean get() = phase == OrderCardPhase.FINISHED || isRefund
}
