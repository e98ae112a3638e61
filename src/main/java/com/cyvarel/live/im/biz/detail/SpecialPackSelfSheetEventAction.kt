/*
 * Wraps an open special pack self sheet event so that invoking the wrapper runs the event's own
 * stored action.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.gift.luckbag.OpenSpecialPackSelfSheetEvent

internal class SpecialPackSelfSheetEventAction(
    private val event: OpenSpecialPackSelfSheetEvent,
) : () -> Unit {
    override fun invoke() {
        event.event.invoke()
    }
}
