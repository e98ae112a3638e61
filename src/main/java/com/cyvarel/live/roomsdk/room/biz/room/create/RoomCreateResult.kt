/*
 * Carries the outcome of createRoom to observers: the room detail on success, or the error message
 * on failure.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson

data class RoomCreateResult(
    var isSuccess: Boolean,
    var roomDetail: RoomDetailJson? = null,
    var errorMsg: String? = "",
)
