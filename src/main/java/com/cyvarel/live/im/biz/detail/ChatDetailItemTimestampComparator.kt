/*
 * Orders chat detail items by ascending creation time.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import java.util.Comparator

class ChatDetailItemTimestampComparator : Comparator<ChatDetailItem> {
    override fun compare(o1: ChatDetailItem, o2: ChatDetailItem): Int {
        // Each side falls back from the item's own timestamp to its message's creation time, then
        // to 0L, so undated items sort before any positive timestamp.
        return compareValues(
            o1.crateTimestamp ?: o1.message?.createTimeMillis ?: 0L,
            o2.crateTimestamp ?: o2.message?.createTimeMillis ?: 0L
        )
    }
}
