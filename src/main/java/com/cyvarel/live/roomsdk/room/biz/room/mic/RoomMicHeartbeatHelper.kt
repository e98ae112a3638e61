/*
 * Keeps sending a mic-seat heartbeat for the current user every 10 seconds while a room is active.
 * startPoll records the room and posts pollAllMicRunnable with a 10000 ms delay. The runnable
 * finds the user's seat, maps it to a role code with parseMemberRole and sends it via
 * reportMicHeartbeat, then calls startPoll again. destroyPoll ends the loop unless minimizeRoom
 * was called first. All state lives in this object, so every caller shares one loop and one
 * activeRoomId.
 */
package com.cyvarel.live.roomsdk.room.biz.room.mic

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicHeartBeatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object RoomMicHeartbeatHelper {

    const val TAG = "RoomMicHeartbeatHelper"

    /**
     * LazyThreadSafetyMode.NONE does no locking when the handler is first created.
     */
    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }

    /**
     * Zero means no poll is active; otherwise it holds the room being polled, and destroyPoll uses
     * it to ignore requests for other rooms.
     */
    private var activeRoomId = 0L
    /**
     * Set by minimizeRoom and cleared by the next destroyPoll, so it spares exactly one destroy.
     */
    private var isMinimize = false

    private val pollAllMicRunnable = Runnable {
        val roomId = activeRoomId
        // A poll for a room that is no longer current is not rescheduled
        var skipped = false
        try {
            // The loop stops for good only here, when the room changed or was cleared; the finally
            // block then does not reschedule.
            if (roomId <= 0 || roomId != RoomData.getRoomIdV3()) {
                HyLog.d(TAG, "skip pollAllMicRunnable, activeRoomId=$roomId, currentRoomId=${RoomData.getRoomIdV3()}", true)
                skipped = true
                return@Runnable
            }
            HyLog.d(TAG, "run pollAllMicRunnable roomId=$roomId")
            val userId = AccountManager.getInstance().currentUserId
            // This early return leaves skipped false, so a missing mic_room_info still reschedules
            // the poll.
            val micRoomInfo = RoomData.getRoomDetailJson()?.mic_room_info ?: return@Runnable
            // The first match wins: anchor, boss, guest and match seats are checked before
            // mic_list, so only one heartbeat is sent per tick.
            if (micRoomInfo.anchor_mic?.member?.id == userId) {
                reportMicHeartbeat(
                    MicHeartBeatJson(
                        userId,
                        micRoomInfo.anchor_mic?.pos?.toLong() ?: 0L,
                        RoomData.getRoomIdV3(),
                        parseMemberRole(micRoomInfo.anchor_mic),
                    )
                )
            } else if (micRoomInfo.boss_mic?.member?.id == userId) {
                reportMicHeartbeat(
                    MicHeartBeatJson(
                        userId,
                        micRoomInfo.boss_mic?.pos?.toLong() ?: 0L,
                        RoomData.getRoomIdV3(),
                        parseMemberRole(micRoomInfo.boss_mic),
                    )
                )
            } else if (micRoomInfo.guest_mic?.member?.id == userId) {
                reportMicHeartbeat(
                    MicHeartBeatJson(
                        userId,
                        micRoomInfo.guest_mic?.pos?.toLong() ?: 0L,
                        RoomData.getRoomIdV3(),
                        parseMemberRole(micRoomInfo.guest_mic),
                    )
                )
            } else if (micRoomInfo.match_mic?.member?.id == userId) {
                reportMicHeartbeat(
                    MicHeartBeatJson(
                        userId,
                        micRoomInfo.match_mic?.pos?.toLong() ?: 0L,
                        RoomData.getRoomIdV3(),
                        parseMemberRole(micRoomInfo.match_mic),
                    )
                )
            } else {
                // If the user holds no seat, nothing is sent, but the poll is still rescheduled.
                micRoomInfo.mic_list?.firstOrNull { it.member?.id == userId }?.let { item ->
                    reportMicHeartbeat(MicHeartBeatJson(userId, item.pos.toLong(), RoomData.getRoomIdV3(), parseMemberRole(item)))
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; the finally block still schedules the next run.
            HyLog.e(TAG, "pollAllMicRunnable error: $e", true)
        } finally {
            if (!skipped) {
                // Passing the current activeRoomId means a destroyPoll that ran meanwhile, setting
                // it to 0, makes startPoll return early and ends the loop.
                startPoll(activeRoomId)
            }
        }
    }

    /**
     * Role depends on the room template and the seat position. For example, template 6 with pos
     * 1000 gives 4, and template 2 with pos 5 gives 2. A null seat has no pos and falls to each
     * template's default branch.
     */
    private fun parseMemberRole(anchorMic: MicJson?): Int {
        return when (RoomData.getRoomTemplate()) {
            7, 3 -> {
                if (anchorMic?.pos == 1000) 1
                else 3
            }

            4 -> {
                if (anchorMic?.pos == 1000) 1
                else 2
            }

            11 -> {
                if (anchorMic?.pos == 1000) 1
                else 3
            }

            2 -> {
                when (anchorMic?.pos) {
                    1000 -> {
                        1
                    }

                    in 1..7 -> {
                        2
                    }

                    else -> {
                        3
                    }
                }
            }

            0, 1 -> {
                when (anchorMic?.pos) {
                    1000 -> {
                        1
                    }

                    in 1..7 -> {
                        2
                    }

                    else -> {
                        3
                    }
                }
            }

            6 -> {
                when (anchorMic?.pos) {
                    1 -> {
                        1
                    }

                    8 -> {
                        3
                    }

                    1000 -> {
                        4
                    }

                    else -> {
                        2
                    }
                }
            }

            // Templates 8 and 9 return 3 whatever the seat.
            8, 9 -> {
                3
            }

            else -> {
                if (anchorMic?.pos == 1000) 1
                else {
                    when (anchorMic?.pos) {
                        in 1..7 -> {
                            2
                        }

                        else -> {
                            3
                        }
                    }
                }
            }
        }
    }

    private fun reportMicHeartbeat(element: MicHeartBeatJson) {
        HyLog.d(TAG, "try reportMicHeartbeat")
        val scope = getLifecycleCoroutineScope()
        // With no scope this tick's heartbeat is dropped, but the poll loop keeps running.
        if (scope == null) {
            HyLog.e(TAG, "Lifecycle scope is null, heartbeat report skipped")
            return
        }
        scope.launch {
            // Sends a one-element list together with the current template; failures are only
            // logged and never retried.
            ApiServiceUtil.gLiveApi.roomMicHeartbeat(listOf(element), RoomData.getRoomTemplate())
                .getResult()
                .onSuccess {
                    HyLog.d(TAG, "reportMicHeartbeat success, element [$element]")
                }
                .onError {
                    HyLog.d(TAG, "reportMicHeartbeat failure [$it], element [$element]")
                }
        }
    }

    /**
     * The default roomId is read at call time. Calling again resets the 10-second delay instead of
     * adding a second timer.
     */
    fun startPoll(roomId: Long = RoomData.getRoomIdV3()) {
        if (roomId <= 0) {
            HyLog.d(TAG, "skip start pollAllMicRunnable, invalid roomId=$roomId", true)
            return
        }
        val isRoomChanged = activeRoomId != roomId
        activeRoomId = roomId
        HyLog.d(TAG, "==> start pollAllMicRunnable roomId=$roomId", isRoomChanged)
        // Removing first keeps at most one pending post of the runnable.
        weakHandler.removeCallbacks(pollAllMicRunnable)
        weakHandler.postDelayed(pollAllMicRunnable, 10000)
    }

    /**
     * Example: with activeRoomId 42, destroyPoll("x", 17) is skipped as a stale request. A roomId
     * of 0 or less, or no active poll, always proceeds.
     */
    fun destroyPoll(from: String, roomId: Long = activeRoomId) {
        if (roomId > 0 && activeRoomId > 0 && roomId != activeRoomId) {
            HyLog.d(TAG, "skip destroyPoll, from $from, roomId=$roomId, activeRoomId=$activeRoomId", true)
            return
        }
        // After a minimize, the loop survives this one destroy; a second destroyPoll stops it.
        if (isMinimize) {
            HyLog.d(TAG, "destroyPoll by minimize, from $from, don't remove pollAllMicRunnable", true)
            isMinimize = false
        } else {
            HyLog.d(TAG, "destroyPoll success, from $from, roomId=$roomId", true)
            weakHandler.removeCallbacks(pollAllMicRunnable)
            activeRoomId = 0L
        }
    }

    /**
     * Has no effect by itself; it only changes how the next destroyPoll behaves.
     */
    fun minimizeRoom() {
        HyLog.d(TAG, "minimizeRoom", true)
        isMinimize = true
    }
}
