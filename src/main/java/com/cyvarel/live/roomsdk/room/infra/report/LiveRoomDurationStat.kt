/*
 * Tracks how long the user stays in a room and reports that span. startTimeMillis is the only
 * timer state, and zero or less means "not started". checkStart sets it only when it is unset,
 * onStart always resets it to now, and clear sets it back to zero. Each report refreshes the
 * cached room id and source through tryGetRoomInfo. It then sends the duration twice: once through
 * reportEvent with room fields, and once through OdpsReport with start and end times in epoch
 * seconds.
 */
package com.cyvarel.live.roomsdk.room.infra.report

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.report.pipi.OdpsReport
import java.util.concurrent.TimeUnit

class LiveRoomDurationStat {
    /**
     * Epoch milliseconds of the start. It is public, so callers can also set it directly and
     * bypass onStart and checkStart.
     */
    var startTimeMillis: Long = 0L

    private var roomId: Long = 0
    private var from: String? = ""

    /**
     * Returns 0 when not started. Otherwise the elapsed milliseconds are truncated to whole
     * seconds, so a start at 10_000 read at 75_900 gives 65_900 ms, which is 65 s.
     */
    fun getDurationSeconds(): Long {
        if (startTimeMillis <= 0) {
            return 0L
        }
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis)
    }

    fun isStart(): Boolean = startTimeMillis > 0

    fun clear() {
        startTimeMillis = 0
    }

    /**
     * Keeps an earlier start, so repeated calls while in the same room do not restart the timer.
     */
    fun checkStart() {
        if (startTimeMillis <= 0) {
            onStart()
        }
    }

    fun onStart() {
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * The timer is not cleared here, so the caller must call clear or onStart to begin a new span.
     */
    fun reportDuration(context: Context) {
        tryGetRoomInfo()
        // The duration is computed once and passed down, so both reports carry the same "dur" even
        // though reportToOdps reads the clock again for "et".
        val durationSeconds = getDurationSeconds()
        val extra = hashMapOf<String, Any?>()
        extra["duration"] = durationSeconds
        extra["room_id"] = roomId
        extra["room_template_id"] = RoomData.reportRoomTemplate
        extra["from"] = from
        reportEvent(context, "duration", "room", extra)
        reportToOdps(durationSeconds)
    }

    // 设置默认参数
    fun getRoomInfo() {
        // Overwrites unconditionally, unlike tryGetRoomInfo, so a null source or zero room id
        // replaces the cached values.
        from = RoomInstance.instance.mFrom
        roomId = RoomData.getRoomIdV3()
    }

    // Only overwrites the cached values when the current ones are valid
    fun tryGetRoomInfo() {
        RoomInstance.instance.mFrom?.let {
            if (it.isNotEmpty()) {
                from = it
            }
        }
        RoomData.getRoomIdV3().let {
            if (it > 0) {
                roomId = it
            }
        }
    }

    private fun reportToOdps(duration: Long) {
        tryGetRoomInfo()
        val extra = linkedMapOf<String, Any?>()
        // When the timer was never started this is 0, and "dur" is 0 too.
        extra["st"] = TimeUnit.MILLISECONDS.toSeconds(startTimeMillis)
        extra["et"] = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        extra["dur"] = duration
        extra["sid"] = roomId
        // A null cached source is sent as an empty string.
        OdpsReport.report("play", "voice", from ?: "", extra)
    }

}
