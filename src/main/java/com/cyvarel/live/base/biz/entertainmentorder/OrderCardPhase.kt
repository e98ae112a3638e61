/*
 * Enumerates seven order card states; reordering entries changes their ordinal values.
 */
package com.cyvarel.live.base.biz.entertainmentorder

enum class OrderCardPhase {
    WAITING,
    IN_SERVICE,
    PENDING_USER_CONFIRM,
    PENDING_HOST_CONFIRM,
    REFUNDING,
    REFUNDED,
    FINISHED,
}
