/*
 * Matches a conversation item by id. A null item yields false, since its null id never equals the
 * non-null convId.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.convId

class ConvIdMatchPredicate(private val convId: String) : (ConvItem?) -> Boolean {
    override fun invoke(it: ConvItem?): Boolean = it?.convId == convId
}
