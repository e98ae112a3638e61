/*
 * Last comparator in the sort chain. When the base comparator ties, it ranks items by a time key,
 * which is the larger of the last message's creation time and groupSortNum.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.conversation
import kotlin.comparisons.compareValues

class ConvNormalViewModelSortThenByDescending<T>(
    private val baseComparator: Comparator<Any?>
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val previousComparison = baseComparator.compare(a, b)
        // b is passed before a, so a larger key sorts first. A missing conversation, message or
        // sort number counts as 0. Example: keys 500 and 200 put the 500 item first.
        if (previousComparison != 0) return previousComparison

        // Newest first, by the later of last message time and group sort number
        return compareValues(
            (b as ConvItem?)?.conversation.let {
                (it?.lastMessage?.createTimeMillis ?: 0L).coerceAtLeast(it?.groupSortNum ?: 0L)
            },
            (a as ConvItem?)?.conversation.let {
                (it?.lastMessage?.createTimeMillis ?: 0L).coerceAtLeast(it?.groupSortNum ?: 0L)
            }
        )
    }
}
