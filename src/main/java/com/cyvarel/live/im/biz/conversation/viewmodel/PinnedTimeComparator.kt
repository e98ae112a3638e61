/*
 * Compares conversation items by the create time of their last message. Each argument is cast to
 * ConvItem, so any other element type throws.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.conversation

// Orders items by last message time, newest first
class PinnedTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bLastMsgTime = (b as ConvItem).conversation?.lastMessage?.createTimeMillis
        val aLastMsgTime = (a as ConvItem).conversation?.lastMessage?.createTimeMillis
        // The arguments are swapped to give descending order. compareValues ranks null below any
        // value, so items with no last-message time sort after timed ones.
        return compareValues(bLastMsgTime, aLastMsgTime)
    }
}
