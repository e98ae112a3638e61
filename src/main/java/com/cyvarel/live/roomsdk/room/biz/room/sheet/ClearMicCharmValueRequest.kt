/*
 * Asks the server to reset a user's charm score in the current room, then reports the result by
 * toast through the shared success and error handlers.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

/**
 * This suspends, so it must run inside a coroutine, and it reads the room id from RoomData at call
 * time.
 */
internal suspend fun clearMicCharmValue(targetUserId: Long) {
    ApiServiceUtil.gLiveApi.clearScoreBroad(RoomData.getRoomIdV3(), targetUserId).getResult()
        .onSuccess(ClearMicCharmValueSuccess).onError(ClearMicCharmValueError)
}
