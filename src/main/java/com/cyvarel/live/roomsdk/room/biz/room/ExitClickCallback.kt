/*
 * Adapts the held handler's onExitClick into a no-argument callback.
 */
package com.cyvarel.live.roomsdk.room.biz.room

private  class ExitClickCallback(private val handler: RoomOnBackPressedHandler) : () -> Unit {
    override fun invoke() {
        handler.onExitClick()
    }
}
