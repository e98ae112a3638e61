package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem

/**
 * Forwards each clicked service item to the view's handleRoomServiceItemClick.
 */
private class RoomServiceItemClickHandler(
    private val view: BaseLiveContentView
) : (RoomServiceItem) -> Unit {
    override fun invoke(item: RoomServiceItem) {
        view.handleRoomServiceItemClick(item)
    }
}
