/*
 * Breaks ties left by a wrapped comparator using view type: the user info row comes first, then
 * the ice breaker card, then everything else.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import java.util.Comparator

class ChatDetailItemTypeComparator(
    private val previous: Comparator<ChatDetailItem>
) : Comparator<ChatDetailItem> {
    override fun compare(o1: ChatDetailItem, o2: ChatDetailItem): Int {
        val result = previous.compare(o1, o2)
        // The wrapped comparator decides whenever it can, and view type is consulted only when it
        // returns 0.
        if (result != 0) return result
        // Example: if a card (rank 1) and a user info row (rank 0) are equal under the wrapped
        // comparator, the user info row sorts first.
        return compareValues(
            when (o1.itemViewType) {
                ChatDetailViewType.TYPE_USER_INFO.layoutRes -> 0
                ChatDetailViewType.TYPE_ICE_BREAKER_CARD.layoutRes -> 1
                else -> 2
            },
            when (o2.itemViewType) {
                ChatDetailViewType.TYPE_USER_INFO.layoutRes -> 0
                ChatDetailViewType.TYPE_ICE_BREAKER_CARD.layoutRes -> 1
                else -> 2
            })
    }
}
