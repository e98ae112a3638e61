/*
 * Keeps one in-memory picture of the embedded game for one room at a time, plus a seat line-up,
 * and passes changes on to the gift display policy. Full server statuses, push statuses, countdown
 * messages and local round events all reach updateRoomState. It replaces the active snapshot,
 * lifts any local-close mark for that room and resyncs the gift policy. Reads go through
 * getSnapshot, which checks a local-close mark first, then the active snapshot, then a stored game
 * id from the catalog, and otherwise reports idle. Countdowns are measured against an estimated
 * server clock, which syncServerClock anchors and elapsedRealtime advances.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.os.SystemClock

import com.cyvarel.live.roomsdk.bean.room.GameModeCountDown
import com.cyvarel.live.roomsdk.bean.room.GameModePushRoomStatus
import com.cyvarel.live.roomsdk.bean.room.RoomGameModeStatus
import com.cyvarel.live.roomsdk.game.sud.GamePropsRoundStore

object EmbeddedGameRoomRuntime {

    /**
     * Five minutes, or 300,000 ms. Every countdown built locally uses this length; countdowns
     * built from server timer fields use the deadline the server sends.
     */
    const val WAITING_START_COUNTDOWN_MILLIS = 5 * 60 * 1000L

    /**
     * Only one room's snapshot is held. Writing state for another room replaces it, and reads for
     * any other room fall back to the catalog or to idle.
     */
    private var activeSnapshot: EmbeddedGameRoomSnapshot? = null

    /**
     * Server time at the last sync. It stays null until a positive value arrives, and until then
     * currentServerTimeMs uses the device wall clock.
     */
    private var serverClockBaseMs: Long? = null

    /**
     * elapsedRealtime at that sync. Later server time is this base plus the elapsed time since,
     * and it is not moved by changes to the device wall clock.
     */
    private var serverClockBaseElapsedMs: Long = 0L

    /**
     * Rooms cleared locally. getSnapshot reports these rooms as idle even when the catalog still
     * has a game id, until a state update or a holding restore removes them.
     */
    private val locallyClosedRoomIds = mutableSetOf<Long>()

    /**
     * The seat line-up is not keyed by room. It is only handed out while the room asking has a
     * current game.
     */
    private var activeSeatSnapshot = EmbeddedGameSeatSnapshot()

    /**
     * Non-positive values are ignored, so a missing server time does not move an existing anchor.
     */
    fun syncServerClock(serverNowMs: Long) {
        if (serverNowMs <= 0L) {
            return
        }
        serverClockBaseMs = serverNowMs
        serverClockBaseElapsedMs = SystemClock.elapsedRealtime()
    }

    fun markGameActive(
        roomId: Long,
        gameId: Long,
        serverNowMs: Long? = null,
        stageStartedAtServerMs: Long? = null,
    ) {
        // Starts the waiting-start stage with a fresh five-minute countdown, and never blocks a
        // game switch. For example, a stage started at 1,000,000 ms gets a deadline of 1,300,000
        // ms.
        updateRoomState(
            roomId = roomId,
            gameId = gameId,
            status = EmbeddedGameRoomStatus.CREATED_WAITING_START,
            countdown = buildCountdown(
                stage = EmbeddedGameCountdownStage.NEW_GAME_WAITING_START,
                serverNowMs = serverNowMs,
                stageStartedAtServerMs = stageStartedAtServerMs,
            ),
            blocksGameSwitch = false,
        )
    }

    fun markRoundPlaying(
        roomId: Long,
        gameId: Long? = null,
    ) {
        val current = getSnapshot(roomId)
        // There is no countdown during play. The game-switch flag carries over from this room's
        // active snapshot, or is false if there is none.
        updateRoomState(
            roomId = roomId,
            gameId = gameId ?: current.gameId,
            status = EmbeddedGameRoomStatus.ROUND_PLAYING,
            countdown = null,
            blocksGameSwitch = blocksGameSwitchOf(roomId),
        )
    }

    fun markRoundFinished(
        roomId: Long,
        gameId: Long? = null,
        serverNowMs: Long? = null,
        stageStartedAtServerMs: Long? = null,
    ) {
        // Works like markGameActive, but the countdown stage is round-finished, so the room waits
        // for the next round.
        updateRoomState(
            roomId = roomId,
            gameId = gameId ?: resolveCurrentGameId(roomId),
            status = EmbeddedGameRoomStatus.ROUND_FINISHED_WAITING_NEXT,
            countdown = buildCountdown(
                stage = EmbeddedGameCountdownStage.ROUND_FINISHED_WAITING_NEXT,
                serverNowMs = serverNowMs,
                stageStartedAtServerMs = stageStartedAtServerMs,
            ),
            blocksGameSwitch = false,
        )
    }

    fun markClosing(roomId: Long) {
        val current = getSnapshot(roomId)
        // Only a room still holding a game moves to closing. Otherwise updateRoomState would lift
        // a local-close mark and bring a cleared room back.
        if (!current.isHoldingRoom) return
        updateRoomState(
            roomId = roomId,
            gameId = current.gameId,
            status = EmbeddedGameRoomStatus.CLOSING,
            countdown = null,
            blocksGameSwitch = false,
        )
    }

    fun markErrorHolding(
        roomId: Long,
        gameId: Long? = null,
    ) {
        val current = getSnapshot(roomId)
        // Keeps an existing countdown so its deadline keeps running. Only when there is none does
        // a new five-minute waiting-start countdown begin now.
        updateRoomState(
            roomId = roomId,
            gameId = gameId ?: current.gameId,
            status = EmbeddedGameRoomStatus.ERROR_HOLDING,
            countdown = current.countdown
                ?: buildCountdown(
                    stage = EmbeddedGameCountdownStage.NEW_GAME_WAITING_START,
                ),
            blocksGameSwitch = blocksGameSwitchOf(roomId),
        )
    }

    /**
     * Resets the props round store for the room with game id 0 and drops the active snapshot only
     * if it belongs to this room. It always wipes the seats and marks the room locally closed, so
     * getSnapshot returns idle despite a stored catalog id.
     */
    fun clearGame(roomId: Long) {
        GamePropsRoundStore.getInstance().reset(roomId, 0L)
        if (activeSnapshot?.roomId == roomId) {
            activeSnapshot = null
        }
        activeSeatSnapshot = EmbeddedGameSeatSnapshot()
        locallyClosedRoomIds += roomId
        EmbeddedGameGiftDisplayPolicy.resetCurrentUserGameState()
    }

    /**
     * A snapshot that is not holding the room is treated as a clear. Otherwise it is installed as
     * it is, without updateRoomState, so the close mark and the gift sync are handled here.
     */
    fun restoreSnapshot(snapshot: EmbeddedGameRoomSnapshot) {
        if (!snapshot.isHoldingRoom) {
            clearGame(snapshot.roomId)
            return
        }
        activeSnapshot = snapshot
        locallyClosedRoomIds.remove(snapshot.roomId)
        syncGiftDisplayPolicy(snapshot.roomId)
    }

    fun syncServerStatus(
        roomId: Long,
        status: RoomGameModeStatus?,
        countdown: EmbeddedGameCountdown? = null,
    ) {
        // Anything but an explicit is_game_mode of true, including a null status, clears the game.
        if (status?.is_game_mode != true) {
            clearGame(roomId)
            return
        }
        val gameId = status.sudGameId ?: resolveCurrentGameId(roomId)
        // For these states the props round store is reset with the resolved game id, or with 0
        // when no id is known.
        if (listOf("waiting", "wating", "loading").contains(status.game_status?.lowercase())) {
            GamePropsRoundStore.getInstance().reset(roomId, gameId ?: 0L)
        }
        // Only "playing" maps to a round in play. Every other value, including a missing one, maps
        // to waiting-start, so this path never yields round-finished.
        val roomStatus = when (status.game_status?.lowercase()) {
            "playing" -> EmbeddedGameRoomStatus.ROUND_PLAYING
            "waiting" -> EmbeddedGameRoomStatus.CREATED_WAITING_START
            else -> EmbeddedGameRoomStatus.CREATED_WAITING_START
        }
        // Countdown priority is none while playing, then the caller's, then one built from the
        // timer fields, then the countdown already held.
        val resolvedCountdown = when {
            roomStatus == EmbeddedGameRoomStatus.ROUND_PLAYING -> null
            countdown != null -> countdown
            else -> buildCountdown(status, roomStatus) ?: getSnapshot(roomId).countdown
        }
        updateRoomState(
            roomId = roomId,
            gameId = gameId,
            status = roomStatus,
            countdown = resolvedCountdown,
            blocksGameSwitch = roomStatus == EmbeddedGameRoomStatus.ROUND_PLAYING,
        )
        // A positive numeric captain id is added to the current participants and made captain.
        // updateGameSeats accepts it because the state written just above makes the game current.
        status.captain_uid?.toLongOrNull()?.takeIf { it > 0L }?.let { captainUserId ->
            updateGameSeats(
                roomId = roomId,
                participantUserIds = activeSeatSnapshot.participantUserIds + captainUserId,
                captainUserId = captainUserId,
            )
        }
    }

    /**
     * Uses the same status mapping as syncServerStatus, but without a props-store reset, timer
     * fields or captain handling. Without a caller countdown, the held countdown is kept.
     */
    fun syncServerPushStatus(
        roomId: Long,
        status: GameModePushRoomStatus?,
        countdown: EmbeddedGameCountdown? = null,
    ) {
        if (status?.is_game_mode != true) {
            clearGame(roomId)
            return
        }
        val gameId = status.sudGameId ?: resolveCurrentGameId(roomId)
        val roomStatus = when (status.game_status?.lowercase()) {
            "playing" -> EmbeddedGameRoomStatus.ROUND_PLAYING
            "waiting" -> EmbeddedGameRoomStatus.CREATED_WAITING_START
            else -> EmbeddedGameRoomStatus.CREATED_WAITING_START
        }
        updateRoomState(
            roomId = roomId,
            gameId = gameId,
            status = roomStatus,
            countdown = when {
                roomStatus == EmbeddedGameRoomStatus.ROUND_PLAYING -> null
                countdown != null -> countdown
                else -> getSnapshot(roomId).countdown
            },
            blocksGameSwitch = roomStatus == EmbeddedGameRoomStatus.ROUND_PLAYING,
        )
    }

    fun syncServerCountdown(
        roomId: Long,
        countDown: GameModeCountDown?,
    ) {
        if (countDown == null) {
            return
        }
        val current = getSnapshot(roomId)
        // Countdown messages only adjust a room that holds a game and is not mid-round. Status and
        // the game-switch flag are preserved.
        if (!current.isHoldingRoom || current.status == EmbeddedGameRoomStatus.ROUND_PLAYING) {
            return
        }
        val endTimeMs = normalizeServerTimeMs(countDown.end_time)
        if (endTimeMs <= 0L) {
            return
        }
        // Without a start time, the start is the end minus the duration in seconds. For example,
        // end_time 1,700,000,300 becomes 1,700,000,300,000 ms, and with a duration of 300 the
        // start is 1,700,000,000,000. A negative duration counts as 0, so the start equals the
        // end.
        val startTimeMs = normalizeServerTimeMs(countDown.start_time).takeIf { it > 0L }
            ?: (endTimeMs - countDown.duration.coerceAtLeast(0L) * 1000L)
        updateRoomState(
            roomId = roomId,
            gameId = current.gameId,
            status = current.status,
            countdown = EmbeddedGameCountdown(
                stage = when (current.status) {
                    EmbeddedGameRoomStatus.ROUND_FINISHED_WAITING_NEXT -> {
                        EmbeddedGameCountdownStage.ROUND_FINISHED_WAITING_NEXT
                    }

                    else -> EmbeddedGameCountdownStage.NEW_GAME_WAITING_START
                },
                startedAtServerMs = startTimeMs,
                deadlineServerMs = endTimeMs,
                timerToken = countDown.timer_token,
            ),
            blocksGameSwitch = current.blocksGameSwitch,
        )
    }

    fun hasCurrentGame(roomId: Long): Boolean {
        return getSnapshot(roomId).isHoldingRoom
    }

    fun resolveInGameFlag(roomId: Long): Int {
        // Integer form of hasCurrentGame: 1 when a game is held, 0 otherwise.
        return if (hasCurrentGame(roomId)) 1 else 0
    }

    fun isGameInProgress(roomId: Long): Boolean {
        return getSnapshot(roomId).isGameInProgress
    }

    fun resolveCurrentGameId(roomId: Long): Long? = getSnapshot(roomId).gameId

    /**
     * Called on each tick of the room's countdown watcher. Once the waiting countdown has run out
     * nobody started the game in time, so the room is marked closing, which also drops the
     * countdown and ends the watcher.
     */
    fun onCountdownTick(roomId: Long) {
        val countdown = getSnapshot(roomId).countdown ?: return
        if (countdown.isExpired(currentServerTimeMs())) {
            markClosing(roomId)
        }
    }

    /**
     * Returns null when there is no countdown; otherwise the countdown works out the remainder
     * against the estimated server time.
     */
    fun getCountdownRemainingMillis(roomId: Long): Long? {
        val snapshot = getSnapshot(roomId)
        val countdown = snapshot.countdown ?: return null
        return countdown.remainingMillis(currentServerTimeMs())
    }

    /**
     * Returns whether the seat state changed. When the room has no current game, the seats are
     * wiped and the gift state is reset, returning true only if there was something to wipe. The
     * default ready set is the current one, filtered again against the new participants.
     */
    fun updateGameSeats(
        roomId: Long,
        participantUserIds: Set<Long>,
        captainUserId: Long? = null,
        readyUserIds: Set<Long> = activeSeatSnapshot.readyUserIds,
    ): Boolean {
        if (!hasCurrentGame(roomId)) {
            val changed = activeSeatSnapshot != EmbeddedGameSeatSnapshot()
            activeSeatSnapshot = EmbeddedGameSeatSnapshot()
            EmbeddedGameGiftDisplayPolicy.resetCurrentUserGameState()
            return changed
        }

        // Ids of zero or below are dropped, and ready users must also be participants.
        val normalizedParticipants = participantUserIds.filter { it > 0L }.toSet()
        val normalizedReady = readyUserIds
            .filter { it > 0L && it in normalizedParticipants }
            .toSet()
        val next = EmbeddedGameSeatSnapshot(
            participantUserIds = normalizedParticipants,
            captainUserId = resolveCaptainUserId(
                participantUserIds = normalizedParticipants,
                captainUserId = captainUserId,
            ),
            readyUserIds = normalizedReady,
            hasSeatData = true,
        )
        // An identical line-up changes nothing and skips the gift sync.
        if (activeSeatSnapshot == next) {
            return false
        }
        activeSeatSnapshot = next
        syncGiftDisplayPolicy(roomId)
        return true
    }

    fun getSeatSnapshot(roomId: Long): EmbeddedGameSeatSnapshot {
        return if (hasCurrentGame(roomId)) {
            activeSeatSnapshot
        } else {
            EmbeddedGameSeatSnapshot()
        }
    }

    fun getSnapshot(roomId: Long): EmbeddedGameRoomSnapshot {
        if (roomId in locallyClosedRoomIds) {
            return idleSnapshot(roomId)
        }
        val active = activeSnapshot?.takeIf { it.roomId == roomId }
        if (active != null) return active

        // Fallback for a room that is neither closed locally nor active: a game id stored in the
        // catalog is shown as waiting-start, with a countdown starting at the current server time.
        val stored = EmbeddedGameCatalog.loadSnapshot(roomId).currentGameId ?: return idleSnapshot(roomId)
        return EmbeddedGameRoomSnapshot(
            roomId = roomId,
            gameId = stored,
            status = EmbeddedGameRoomStatus.CREATED_WAITING_START,
            countdown = buildCountdown(
                stage = EmbeddedGameCountdownStage.NEW_GAME_WAITING_START,
            ),
        )
    }

    private fun blocksGameSwitchOf(roomId: Long): Boolean {
        // False when there is no active snapshot or it belongs to another room.
        val active = activeSnapshot ?: return false
        return active.takeIf { it.roomId == roomId }?.blocksGameSwitch ?: false
    }

    private fun updateRoomState(
        roomId: Long,
        gameId: Long?,
        status: EmbeddedGameRoomStatus,
        countdown: EmbeddedGameCountdown? = null,
        blocksGameSwitch: Boolean = blocksGameSwitchOf(roomId),
    ) {
        activeSnapshot = EmbeddedGameRoomSnapshot(
            roomId = roomId,
            gameId = gameId,
            status = status,
            countdown = countdown,
            blocksGameSwitch = blocksGameSwitch,
        )
        // The close mark is lifted so getSnapshot sees the new state. The gift policy is then
        // resynced with the current seats.
        locallyClosedRoomIds.remove(roomId)
        syncGiftDisplayPolicy(roomId)
    }

    private fun idleSnapshot(roomId: Long): EmbeddedGameRoomSnapshot {
        return EmbeddedGameRoomSnapshot(
            roomId = roomId,
            gameId = null,
            status = EmbeddedGameRoomStatus.IDLE,
            countdown = null,
        )
    }

    private fun buildCountdown(
        stage: EmbeddedGameCountdownStage,
        serverNowMs: Long? = null,
        stageStartedAtServerMs: Long? = null,
    ): EmbeddedGameCountdown {
        // The clock is resynced before "now" is read, so a start time that is not given uses the
        // fresh anchor.
        serverNowMs?.let(::syncServerClock)
        val startedAt = stageStartedAtServerMs ?: currentServerTimeMs()
        return EmbeddedGameCountdown(
            stage = stage,
            startedAtServerMs = startedAt,
            deadlineServerMs = startedAt + WAITING_START_COUNTDOWN_MILLIS,
        )
    }

    private fun buildCountdown(
        status: RoomGameModeStatus,
        roomStatus: EmbeddedGameRoomStatus,
    ): EmbeddedGameCountdown? {
        // Returns null without a positive end time, so syncServerStatus can fall back to the held
        // countdown.
        val endTimeMs = normalizeServerTimeMs(status.timer_end_time)
        if (endTimeMs <= 0L) {
            return null
        }
        val durationMs = status.timer_duration_sec.coerceAtLeast(0L) * 1000L
        // The start is timer_start_time if positive, else the end minus the duration when the
        // duration is positive, else now. For example, timer_end_time 1,700,000,600 with a 600 s
        // duration gives 1,700,000,000,000 ms.
        val startTimeMs = normalizeServerTimeMs(status.timer_start_time)
            .takeIf { it > 0L }
            ?: endTimeMs
            .minus(durationMs)
            .takeIf { durationMs > 0L }
            ?: currentServerTimeMs()
        return EmbeddedGameCountdown(
            stage = when (roomStatus) {
                EmbeddedGameRoomStatus.ROUND_FINISHED_WAITING_NEXT ->
                    EmbeddedGameCountdownStage.ROUND_FINISHED_WAITING_NEXT

                else ->
                    EmbeddedGameCountdownStage.NEW_GAME_WAITING_START
            },
            startedAtServerMs = startTimeMs,
            deadlineServerMs = endTimeMs,
            timerToken = status.timer_token,
        )
    }

    private fun currentServerTimeMs(): Long {
        val baseServerMs = serverClockBaseMs
        return if (baseServerMs != null) {
            // Server time at the anchor plus the monotonic time elapsed since it.
            baseServerMs + (SystemClock.elapsedRealtime() - serverClockBaseElapsedMs)
        } else {
            System.currentTimeMillis()
        }
    }

    private fun resolveCaptainUserId(
        participantUserIds: Set<Long>,
        captainUserId: Long?,
    ): Long? {
        // The requested captain is kept only if they are a participant. Otherwise the first id in
        // the set's iteration order is used, or null when the set is empty.
        return captainUserId
            ?.takeIf { it in participantUserIds }
            ?: participantUserIds.firstOrNull()
    }

    private fun syncGiftDisplayPolicy(roomId: Long) {
        // Only the active snapshot of this very room is passed on, together with the shared seat
        // line-up.
        activeSnapshot?.takeIf { it.roomId == roomId }?.let { snapshot ->
            EmbeddedGameGiftDisplayPolicy.updateCurrentUserGameState(
                roomSnapshot = snapshot,
                seatSnapshot = activeSeatSnapshot,
            )
        }
    }

    // Values below 10^10 are treated as seconds and converted to milliseconds.
    private fun normalizeServerTimeMs(timeMs: Long): Long {
        if (timeMs <= 0L) {
            return 0L
        }
        // For example, 1,700,000,000 becomes 1,700,000,000,000, while 1,700,000,000,000 is
        // returned unchanged.
        return if (timeMs < 10_000_000_000L) {
            timeMs * 1000L
        } else {
            timeMs
        }
    }
}
