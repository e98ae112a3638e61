/*
 * Clears the newcomer task entrance when its request fails, ignoring the error itself.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView

internal class NewcomerRoomTaskErrorCallback(
    private val taskEntranceContainer: RoomTaskEntranceContainerView,
) : (Throwable?) -> Unit {

    override fun invoke(ignored: Throwable?) {
        taskEntranceContainer.renderNewcomerTask(null, null)
    }
}
