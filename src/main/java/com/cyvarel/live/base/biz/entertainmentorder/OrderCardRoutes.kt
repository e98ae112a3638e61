/*
 * Holds one replaceable Handler that checks and opens a card Action for a snapshot; handler stays
 * null until assigned.
 */
package com.cyvarel.live.base.biz.entertainmentorder

import android.app.Activity

object OrderCardRoutes {
    enum class Action {
        DETAILS,
        PURCHASE_AGAIN,
        REVIEW,
    }

    var handler: Handler? = null

    interface Handler {
        fun isAvailable(order: OrderCardSnapshot, action: Action): Boolean
        /**
         * The default returns false without opening anything, so implementers may skip overriding
         * it.
         */
        fun openReviewNotice(activity: Activity, order: OrderStatusPush): Boolean = false
        fun open(activity: Activity, order: OrderCardSnapshot, action: Action)
    }
}
