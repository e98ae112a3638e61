/*
 * Primary key of the conversation sort. Each item maps to an Int: XSession items use their session
 * type, and anything else, null included, uses Integer.MAX_VALUE. Both arguments must be ConvItem
 * or null for the casts to succeed.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.session_type
import com.cyvarel.live.roomsdk.chat.push.data.XSession

class ConvNormalViewModelSortCompareBy<T> : Comparator<Any?> {
    // Session types 1003 and 100401 sort ahead of all other sessions; non-session items go last
    override fun compare(a: Any?, b: Any?): Int =
        compareValuesBy(a as ConvItem?, b as ConvItem?) {
            if (it != null && it.data is XSession) {
                when (it.session_type) {
                    // Example: 1003 maps to Int.MIN_VALUE and 100401 to Int.MIN_VALUE + 1, so 1003
                    // comes before 100401. Both come before any other type.
                    1003 -> Int.MIN_VALUE
                    100401 -> Int.MIN_VALUE + 1
                    else -> it.session_type
                }
            } else {
                Integer.MAX_VALUE
            }
        }
}
