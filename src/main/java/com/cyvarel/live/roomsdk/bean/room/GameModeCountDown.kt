/*
 * Gson fills duration_sec from either the "duration_sec" or the "duration" key, and the read-only
 * duration property returns that same value.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName

data class GameModeCountDown(
    @SerializedName(value = "duration_sec", alternate = ["duration"])
    var duration_sec: Long = 0L,
    var start_time: Long = 0L,
    var end_time: Long = 0L,
    var timer_token: String? = null
) {
    val duration: Long
        get() = duration_sec
}
