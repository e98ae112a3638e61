/*
 * Second step of the sort chain. It returns the base comparator's result unless that result is a
 * tie. Only on a tie does it order items by displayGroup: pinned, then normal, then everything
 * else.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.conversation
import kotlin.comparisons.compareValues

class ConvNormalViewModelSortThenBy<T>(
    private val baseComparator: Comparator<Any?>
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val previousComparison = baseComparator.compare(a, b)
        if (previousComparison != 0) return previousComparison

        // Pinned conversations first, then normal ones, then the rest
        val comparison = compareValues(
            (a as ConvItem?)?.conversation?.json?.displayGroup.let {
                when (it) {
                    "pinned" -> "A"
                    "normal" -> "B"
                    else -> "C"
                }
            },
            (b as ConvItem?)?.conversation?.json?.displayGroup.let {
                when (it) {
                    "pinned" -> "A"
                    "normal" -> "B"
                    else -> "C"
                }
            }
        )
        if (comparison != 0) return comparison
        return 0
    }
}
