/*
 * Picks the newcomer room task entrance out of a response and hands it, with forceShow, to the
 * activity for rendering.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.newcomer_task.GetCardEntranceDataResp
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView

internal class NewcomerRoomTaskEntranceCallback(
    private val activity: BaseLiveRoomActivity,
    private val taskEntranceContainer: RoomTaskEntranceContainerView,
    private val forceShow: Boolean,
) : (GetCardEntranceDataResp?) -> Unit {

    override fun invoke(it: GetCardEntranceDataResp?) {
        // The entrance is null unless the response exists, its newcomer task has is_show true, and
        // its room entrance has a non-blank jump_url.
        val entrance = it?.let { response ->
            response.newcomer_task
                ?.takeIf { task -> task.is_show == true }
                ?.room_entrance
                ?.takeIf { roomEntrance -> !roomEntrance.jump_url.isNullOrBlank() }
        }
        activity.renderNewcomerRoomTaskEntrance(taskEntranceContainer, entrance, forceShow)
    }
}
