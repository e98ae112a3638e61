/*
 * Runs a main-thread timer that ticks every 10 seconds while the user stays joined to one room.
 * Each tick adds to an in-room counter and an on-mic counter, and reports an intimacy task to the
 * server when a counter reaches its threshold. startOnlineTimer records the active room and starts
 * a chain of runnables; each runnable checks that the room is still valid and then posts the next
 * one. stopOnlineTimer removes every pending runnable and resets the shared counters.
 * closeOnlineTimer is the non-forced stop, which lets the timer keep running while the room is
 * minimized.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object LiveRoomTaskHelper {
    private const val TAG = "LiveRoomTaskHelper"
    /**
     * Tick length in seconds; postDelayed multiplies it by 1000.
     */
    private const val LOOP_TIME = 10
    /**
     * Posting to the main looper makes the ticks run on the main thread; stopOnlineTimer clears
     * every message on this handler.
     */
    private val roomOnlineTimer: Handler = Handler(Looper.getMainLooper())
    private var onlineTime = 0
    /**
     * Counts only consecutive on-mic seconds, because any tick spent off the mic sets it back to
     * 0.
     */
    private var inMicTime = 0
    private var activeRoomId: Long = 0
    /**
     * 1 while a chain is scheduled, 0 after a stop.
     */
    private var timerState = 0

    fun startOnlineTimer(roomId: Long = RoomData.getRoomIdV3()) {
        HyLog.d(TAG, "startOnlineTimer timerState=$timerState, roomId=$roomId", true)
        if (roomId <= 0L) {
            HyLog.d(TAG, "skip startOnlineTimer, invalid roomId=$roomId", true)
            return
        }
        // Starting again here would post a second chain for the same room and double the counting
        // rate.
        if (timerState == 1 && activeRoomId == roomId) {
            HyLog.d(TAG, "skip startOnlineTimer, already running roomId=$roomId")
            return
        }
        if (timerState == 1 && activeRoomId != roomId) {
            // activeRoomId is passed so that the room-mismatch guard in stopOnlineTimer does not
            // skip this stop.
            stopOnlineTimer(true, "room_changed", activeRoomId)
        }

        activeRoomId = roomId
        timerState = 1
        interval(roomId)
    }

    /**
     * Each runnable captures roomId, so a chain left over from an earlier room exits on its next
     * tick once activeRoomId differs.
     */
    private fun interval(roomId: Long) {
        val runnable = Runnable {
            if (timerState == 0) return@Runnable
            if (activeRoomId != roomId) {
                HyLog.d(TAG, "skip interval, roomId=$roomId, activeRoomId=$activeRoomId", true)
                return@Runnable
            }
            // Leaving the room, or the current room changing under the timer, ends the chain with
            // a forced stop.
            if (!RoomInstance.getInstance().isJoin || RoomData.getRoomIdV3() != roomId) {
                stopOnlineTimer(true, "room_not_join", roomId)
                return@Runnable
            }
            onlineTime += LOOP_TIME
            // Example: after 18 ticks of 10 s, the total is 180, so the report is sent and the
            // counter restarts.
            if (onlineTime >= 180) {
                uploadOnlineTask(roomId)
                onlineTime = 0
            }
            if (judgeInMic()) {
                inMicTime += LOOP_TIME
            } else {
                inMicTime = 0
            }
            // Example: 12 consecutive on-mic ticks give 120 and trigger the mic report.
            if (inMicTime >= 120) {
                uploadInMicTask(roomId)
                inMicTime = 0
            }
            // Rescheduling happens only after every check passes, so each early return above ends
            // the chain.
            interval(roomId)
        }
        roomOnlineTimer.postDelayed(runnable, 1000 * LOOP_TIME.toLong())
    }

    /**
     * 是否在麦上
     */
    private fun judgeInMic(): Boolean {
        return RoomData.getMic() != null
    }

    /**
     * The launch is fire-and-forget and its result is discarded; with no scope the report is
     * skipped, but the caller still resets onlineTime.
     */
    private fun uploadOnlineTask(roomId: Long) {
        val scope = getLifecycleCoroutineScope() ?: run {
            HyLog.d(TAG, "skip uploadOnlineTask, lifecycleScope is null, roomId=$roomId", true)
            return
        }
        scope.launch {
            HyLog.d(TAG, "uploadOnlineTask start roomId=$roomId", true)
            IntimacyApi().taskFinishReport(
                null,
                AccountManager.getInstance().currentUserId,
                3,
                roomId
            ).getResult()
        }
    }

    private fun uploadInMicTask(roomId: Long) {
        val scope = getLifecycleCoroutineScope() ?: run {
            HyLog.d(TAG, "skip uploadInMicTask, lifecycleScope is null, roomId=$roomId", true)
            return
        }
        scope.launch {
            HyLog.d(TAG, "uploadInMicTask start roomId=$roomId", true)
            IntimacyApi().taskFinishReport(
                null,
                AccountManager.getInstance().currentUserId,
                4,
                roomId
            ).getResult()
        }
    }

    /**
     * A non-forced stop, so the timer keeps running while RoomData.isMinimize is true; exceptions
     * are printed rather than rethrown.
     */
    fun closeOnlineTimer(roomId: Long = activeRoomId) {
        try {
            stopOnlineTimer(false, "close", roomId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopOnlineTimer(force: Boolean, reason: String, roomId: Long = activeRoomId) {
        // Example: with activeRoomId 5, a stop for room 7 is ignored as stale, while roomId 0
        // skips the check and stops.
        if (roomId > 0L && activeRoomId > 0L && roomId != activeRoomId) {
            HyLog.d(
                TAG,
                "skip stopOnlineTimer reason=$reason, roomId=$roomId, activeRoomId=$activeRoomId",
                true
            )
            return
        }
        if (!force && RoomData.isMinimize) {
            HyLog.d(TAG, "closeOnlineTimer by minimize, keep running", true)
            return
        }
        HyLog.d(TAG, "stopOnlineTimer reason=$reason, roomId=$roomId", true)
        roomOnlineTimer.removeCallbacksAndMessages(null)
        //重置上传计数
        timerState = 0
        onlineTime = 0
        inMicTime = 0
        activeRoomId = 0L
    }
}
