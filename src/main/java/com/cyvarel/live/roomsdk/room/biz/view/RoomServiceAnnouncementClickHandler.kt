/*
 * Adapts BaseLiveContentView.handleRoomServiceAnnouncementClick to a function type, so each click
 * payload is forwarded unchanged to the view it was built with.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServiceAnnouncementPayload

internal class RoomServiceAnnouncementClickHandler(
    private val view: BaseLiveContentView
) : (RoomServiceAnnouncementPayload) -> Unit {

    override fun invoke(payload: RoomServiceAnnouncementPayload) {
        view.handleRoomServiceAnnouncementClick(payload)
    }
}
