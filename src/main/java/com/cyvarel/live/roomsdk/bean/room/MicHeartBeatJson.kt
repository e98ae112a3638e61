package com.cyvarel.live.roomsdk.bean.room

import org.json.JSONObject

/**
 * One entry of the mic heartbeat report: the user on a mic, the mic's position, the room and
 * the user's role there. It is the JSON object itself, so it goes into the request's "mics"
 * array as is.
 */
class MicHeartBeatJson(mid: Long, pos: Long, roomId: Long, role: Int) : JSONObject() {
    init {
        put("mid", mid)
        put("pos", pos)
        put("room_id", roomId)
        put("role", role)
    }
}
