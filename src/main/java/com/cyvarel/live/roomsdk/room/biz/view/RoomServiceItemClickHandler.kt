/*
 * Function-type adapter that forwards each clicked RoomServiceItem unchanged to
 * handleRoomServiceItemClick on the held view.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem

internal class RoomServiceItemClickHandler(
    private val view: BaseLiveContentView
) : (RoomServiceItem) -> Unit {

    override fun invoke(item: RoomServiceItem) {
        view.handleRoomServiceItemClick(item)
    }
}
