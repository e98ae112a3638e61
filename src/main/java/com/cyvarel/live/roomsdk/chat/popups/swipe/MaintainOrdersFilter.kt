/*
 * Matches queue items that are orders already marked completed.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal object MaintainOrdersFilter : (AnchorPushQueueItem) -> Boolean {
    override fun invoke(item: AnchorPushQueueItem): Boolean =
        item is AnchorPushQueueItem.Order && item.completed
}
