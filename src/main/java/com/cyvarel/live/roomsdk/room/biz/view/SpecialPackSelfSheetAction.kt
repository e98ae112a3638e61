/*
 * Wraps the event's own event callback as a no-argument function that runs it when invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.gift.luckbag.OpenSpecialPackSelfSheetEvent

internal class SpecialPackSelfSheetAction(
    private val event: OpenSpecialPackSelfSheetEvent,
) : Function0<Unit> {
    override fun invoke() {
        event.event()
    }
}
