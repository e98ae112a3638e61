/*
 * Adapts the held handler's quickEntryRoom into a no-argument callback.
 */
package com.cyvarel.live.roomsdk.room.biz.room

private  class QuickEntryCallback(private val handler: RoomOnBackPressedHandler) : () -> Unit {
    override fun invoke() {
        handler.quickEntryRoom()
    }
}
