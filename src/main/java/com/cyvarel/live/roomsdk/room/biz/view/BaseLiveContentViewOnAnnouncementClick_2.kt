/*
 * Error handler for the announcement click that still shows the service play info, built from the
 * room detail captured earlier.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServicePlayRepository

internal class BaseLiveContentViewOnAnnouncementClick_2(
    private val roomDetail: RoomDetailJson,
    private val canEditServicePlay: Boolean,
    private val contentView: BaseLiveContentView
) : Function1<Throwable, Unit> {
    /**
     * The Throwable is not read, so every failure leads to the same fallback display.
     */
    override fun invoke(it: Throwable) {
        // If updateFromRoomDetail returns null, the repository's current info is shown instead.
        val servicePlayInfo = RoomServicePlayRepository.updateFromRoomDetail(roomDetail, canEditServicePlay)
            ?: RoomServicePlayRepository.currentInfo()
        // Passing allowRemoteFetch as true lets the panel fetch data itself.
        contentView.showAnnouncementServicePlayInfo(
            info = servicePlayInfo,
            editable = canEditServicePlay,
            allowRemoteFetch = true
        )
    }

}
