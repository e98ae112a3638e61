/*
 * Compares conversation items for the list-only load by the create time of their last message.
 * Each argument is cast to ConvItem, so other element types throw.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.conversation

// Orders items by last message time, newest first
class PinnedTimeComparatorOnlyLoad<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bLastMsgTime = (b as ConvItem).conversation?.lastMessage?.createTimeMillis
        val aLastMsgTime = (a as ConvItem).conversation?.lastMessage?.createTimeMillis
        // b comes before a, which gives descending order. A null time ranks lowest, so such items
        // end up after all items that have a time.
        return compareValues(bLastMsgTime, aLastMsgTime)
    }
}
