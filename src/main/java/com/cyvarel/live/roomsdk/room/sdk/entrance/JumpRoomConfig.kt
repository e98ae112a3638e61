/*
 * Asks the live API which room to enter automatically for a given source, and sends the answer to
 * a callback as a JumpRoomInfo on the main thread. Failed requests and missing data both come back
 * as a room id of 0. reportAutoEnterRoom logs the auto-enter event with its source and room id.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.util.log.HyLog
import org.json.JSONException
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers

object JumpRoomConfig {
    const val TAG = "JumpRoomConfig"

    @Throws(JSONException::class)
    fun fetchJumpRoomInfo(from: String, action: (info: JumpRoomInfo) -> Unit) {
        HyLog.d(TAG, "fetchJumpRoomInfo: start from = $from")
        // Each fetch calls action exactly once, on the main thread: with the parsed info on
        // success, or with an empty JumpRoomInfo on error.
        ApiServiceUtil.gLiveApi.getSdkAutoEnterRoom(from)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: JSONObject? ->
                HyLog.d(TAG, "fetchJumpRoomInfo: end from = $from data = $data")
                val info = JumpRoomInfo()
                // A null response or a missing "room_id" key both give 0L, because optLong returns
                // 0 for an absent key.
                info.mRoomId = data?.optLong("room_id") ?: 0L
                action(info)
            }) { e: Throwable? ->
                HyLog.d(TAG, "fetchJumpRoomInfo: end from = $from error = $e")
                // A failed request looks the same to action as a response with no room: roomId 0.
                action(JumpRoomInfo())
            }

    }

    fun reportAutoEnterRoom(context: Context, roomId: Long, from: String) {
        val event = HashMap<String, Any>()
        event["from"] = from
        event["room_id"] = roomId
        // The event is sent with the keys "from" and "room_id".
        reportEvent(context, "auto_enter", "pipi_home_jump", event)
    }
}
