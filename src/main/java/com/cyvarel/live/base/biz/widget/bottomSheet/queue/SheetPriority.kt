/*
 * Integer priority levels for queued sheets; QueuedSheet.getPriority defaults to NORMAL, and the
 * named levels sit above it up to HIGHEST.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.queue

/**
 * Priority levels for bottom sheets
 */
object SheetPriority {
    const val HIGHEST = 1000

    const val PRIORITY_ANNUAL_ENTRANCE_SHEET = 750

    const val PRIORITY_WEEKLY_CARD_ME_FRAGMENT_BOTTOM_SHEET = 650

    const val PRIORITY_GIFT_NEW_USER_DISCOUNT_COUPON = 550

    const val PRIORITY_BREAK_WHITE_GROWTH = 500


    const val PRIORITY_NEWCOMER_TASK_NOTIFY_SHEET = 400


    const val NORMAL = 100


}
