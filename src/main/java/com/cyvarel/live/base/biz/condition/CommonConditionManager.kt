/*
 * A main-thread singleton that watches five conditions and calls one listener when each is met.
 * `start` or `updateConfig` stores the config and re-arms timers, and host events such as room
 * entry, mic up/down, app status and chat reports set per-condition state and post delayed
 * runnables on a main-looper handler. When a room-stay, mic-delay or foreground timer fires, its
 * state moves into a pending slot before the listener is called. While that slot is set,
 * scheduling is skipped until the host calls `onConditionPopupFinished`, which re-arms the timer,
 * or `onConditionPopupSkipped`, which only clears the slot. Gift-panel and chat-round hits fire
 * straight from caller events and keep no pending slot.
 */
package com.cyvarel.live.base.biz.condition

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog

object CommonConditionManager {

    /**
     * Only ROOM_STAY, MIC_DELAY and FOREGROUND_ACTIVE have pending state, so the finished and
     * skipped handlers ignore the other two.
     */
    enum class ConditionType {
        ROOM_STAY,
        GIFT_PANEL_CLOSE,
        MIC_DELAY,
        FOREGROUND_ACTIVE,
        CHAT_ROUNDS
    }

    /**
     * Timer hits are delivered on the main looper; gift and chat hits are delivered on the thread
     * that made the triggering call.
     */
    fun interface ConditionHitListener {
        fun onConditionHit(type: ConditionType)
    }

    /**
     * A null duration or threshold turns that condition off, and zero or negative values also
     * clear it. The mic checker is consulted only on return to foreground and after a popup
     * finish; returning false drops the mic state, while null skips the check.
     */
    data class CommonConditionConfig(
        val roomStaySeconds: Int? = null,
        val giftPanelCloseEnabled: Boolean = false,
        val micDelaySeconds: Int? = null,
        val micDelayActiveChecker: ((roomId: Long) -> Boolean)? = null,
        val foregroundActiveSeconds: Int? = null,
        val chatRoundsThreshold: Int? = null,
    )

    private data class RoomStayState(val roomId: Long)

    private data class MicDelayState(val roomId: Long)

    private data class ChatRoundsState(val conversationId: String)

    private const val TAG = "CommonConditionManager"

    /**
     * All three timers post here, so their runnables run on the main thread and share the fields
     * below without locking.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var listener: ConditionHitListener? = null
    private var config = CommonConditionConfig()
    private var roomStayState: RoomStayState? = null
    /**
     * Set when the room-stay timer fires and held until the popup is finished or skipped;
     * re-entering this same room keeps it instead of restarting.
     */
    private var pendingRoomStayPopupRoomId: Long? = null
    /**
     * Null until the first status event, so the first background or foreground call always acts,
     * while repeated calls with the same status are ignored.
     */
    private var isRoomStayAppInBackground: Boolean? = null
    private var micDelayState: MicDelayState? = null
    private var pendingMicDelayPopupRoomId: Long? = null
    private var isMicDelayAppInBackground: Boolean? = null
    /**
     * True while a foreground runnable is posted, so a non-forced reschedule such as
     * `updateConfig` does not restart that countdown.
     */
    private var isForegroundTracking = false
    private var pendingForegroundActivePopup = false
    private var chatRoundsState: ChatRoundsState? = null

    /**
     * The listener is stored before `updateConfig`; a null listener makes
     * `onConditionPopupFinished` treat the manager as stopped.
     */
    fun start(config: CommonConditionConfig, listener: ConditionHitListener?) {
        this.listener = listener
        HyLog.d(TAG, "start, listener=${listener != null}, ${summary(config)}", true)
        updateConfig(config)
    }

    /**
     * Room and mic timers are cancelled and reposted with the new duration, so their countdowns
     * restart from full; a running foreground timer is left alone. Chat state is dropped only when
     * the threshold is null or non-positive.
     */
    fun updateConfig(config: CommonConditionConfig) {
        this.config = config
        scheduleRoomStayIfNeeded()
        scheduleMicDelayIfNeeded()
        scheduleForegroundActiveIfNeeded()
        if ((config.chatRoundsThreshold ?: 0) <= 0) {
            HyLog.d(TAG, "CHAT_ROUNDS off", true)
            clearChatRounds()
        }
    }

    /**
     * Resetting to a default config leaves every condition off until `start` is called again.
     */
    fun stop() {
        HyLog.d(TAG, "stop", true)
        clearRoomStay()
        clearMicDelay()
        clearForegroundActive()
        clearChatRounds()
        listener = null
        config = CommonConditionConfig()
    }

    fun hasPendingConditionPopup(): Boolean {
        return pendingRoomStayPopupRoomId != null || pendingMicDelayPopupRoomId != null || pendingForegroundActivePopup
    }

    /**
     * A null listener means `stop` ran or `start` got null, so no timer is re-armed.
     */
    fun onConditionPopupFinished(type: ConditionType) {
        if (listener == null) {
            HyLog.d(TAG, "$type popup finish skip, stopped", true)
            return
        }
        when (type) {
            ConditionType.ROOM_STAY -> restartRoomStayAfterConditionPopupFinished()
            ConditionType.MIC_DELAY -> restartMicDelayAfterConditionPopupFinished()
            ConditionType.FOREGROUND_ACTIVE -> restartForegroundActiveAfterConditionPopupFinished()
            else -> Unit
        }
    }

    /**
     * Clears the pending slot without re-arming, so the condition stays idle until the next room
     * entry, mic up or foreground event.
     */
    fun onConditionPopupSkipped(type: ConditionType) {
        when (type) {
            ConditionType.ROOM_STAY -> {
                pendingRoomStayPopupRoomId = null
                HyLog.d(TAG, "ROOM_STAY popup skip, clear pending", true)
            }
            ConditionType.MIC_DELAY -> {
                pendingMicDelayPopupRoomId = null
                HyLog.d(TAG, "MIC_DELAY popup skip, clear pending", true)
            }
            ConditionType.FOREGROUND_ACTIVE -> {
                pendingForegroundActivePopup = false
                HyLog.d(TAG, "FOREGROUND_ACTIVE popup skip, clear pending", true)
            }
            else -> Unit
        }
    }

    /**
     * Example: the timer fires for room 5, leaving pending=5; `onEnterRoom(5)` returns unchanged,
     * while `onEnterRoom(7)` clears the pending slot and starts a countdown for 7.
     */
    fun onEnterRoom(roomId: Long) {
        if (roomId <= 0L) {
            HyLog.d(TAG, "ROOM_STAY skip, invalid room=$roomId", true)
            clearRoomStay()
            return
        }
        if (pendingRoomStayPopupRoomId == roomId) {
            HyLog.d(TAG, "ROOM_STAY keep, pending popup room=$roomId", true)
            return
        }
        pendingRoomStayPopupRoomId = null
        val current = roomStayState
        // Entering the room already being timed keeps the running countdown instead of restarting
        // it.
        if (current?.roomId == roomId) {
            HyLog.d(TAG, "ROOM_STAY keep, same room=$roomId", true)
            return
        }
        roomStayState = RoomStayState(roomId = roomId)
        scheduleRoomStayIfNeeded()
    }

    /**
     * A null id clears both room-stay and mic-delay; a given id clears only the condition whose
     * running or pending room matches it.
     */
    fun onExitRoom(roomId: Long? = null) {
        if (roomId == null || roomStayState?.roomId == roomId || pendingRoomStayPopupRoomId == roomId) {
            clearRoomStay()
        }
        if (roomId == null || micDelayState?.roomId == roomId || pendingMicDelayPopupRoomId == roomId) {
            clearMicDelay()
        }
    }

    /**
     * Fires on every call while enabled, with no timer or pending state.
     */
    fun onGiftPanelClosed(scene: String?) {
        if (!config.giftPanelCloseEnabled) {
            HyLog.d(TAG, "GIFT_PANEL_CLOSE off", true)
            return
        }
        HyLog.d(TAG, "GIFT_PANEL_CLOSE hit", true)
        listener?.onConditionHit(ConditionType.GIFT_PANEL_CLOSE)
    }

    /**
     * Unlike `onEnterRoom`, there is no same-room check, so a repeated mic up restarts the
     * countdown from full.
     */
    fun onMicUp(roomId: Long) {
        if (roomId <= 0L) {
            HyLog.d(TAG, "MIC_DELAY skip, invalid room=$roomId", true)
            clearMicDelay()
            return
        }
        if (pendingMicDelayPopupRoomId == roomId) {
            HyLog.d(TAG, "MIC_DELAY keep, pending popup room=$roomId", true)
            return
        }
        pendingMicDelayPopupRoomId = null
        micDelayState = MicDelayState(roomId = roomId)
        scheduleMicDelayIfNeeded()
    }

    fun onMicDown(roomId: Long) {
        // Falls back to the pending room, so a mic down after the hit still clears the pending
        // slot.
        val currentRoomId = micDelayState?.roomId ?: pendingMicDelayPopupRoomId
        if (roomId <= 0L || currentRoomId == roomId) {
            clearMicDelay()
            return
        }
        HyLog.d(TAG, "MIC_DELAY skip, mismatch room=$roomId current=$currentRoomId", true)
    }

    fun onAppForeground() {
        scheduleForegroundActiveIfNeeded(forceRestart = true)
    }

    /**
     * Replaces any previous conversation without checking the threshold; nothing accumulates here,
     * because each report recomputes rounds from its own list.
     */
    fun onChatConversationEnter(conversationId: String?) {
        if (conversationId.isNullOrEmpty()) {
            HyLog.d(TAG, "CHAT_ROUNDS skip, invalid conv", true)
            clearChatRounds()
            return
        }
        val threshold = config.chatRoundsThreshold ?: 0
        HyLog.d(
            TAG,
            "CHAT_ROUNDS enter, conv=${conversationId.hashCode()}, rounds=0/$threshold, waitReport",
            true
        )
        chatRoundsState = ChatRoundsState(conversationId = conversationId)
    }

    /**
     * Example with threshold 2: senders [1,2,2,1] give 2 rounds, so it hits and clears state.
     * Later reports for this conversation are then skipped until it is entered again.
     */
    fun reportChatRounds(conversationId: String?, senderIds: List<Long>) {
        if (conversationId.isNullOrEmpty()) {
            HyLog.d(TAG, "CHAT_ROUNDS report skip, invalid conv", true)
            return
        }
        val threshold = config.chatRoundsThreshold
        if (threshold == null) {
            HyLog.d(TAG, "CHAT_ROUNDS report skip, off", true)
            clearChatRounds()
            return
        }
        if (threshold <= 0) {
            HyLog.d(TAG, "CHAT_ROUNDS report skip, threshold=$threshold", true)
            clearChatRounds()
            return
        }
        if (chatRoundsState == null) {
            HyLog.d(TAG, "CHAT_ROUNDS report skip, no active conv", true)
            return
        }
        if (chatRoundsState?.conversationId != conversationId) {
            HyLog.d(TAG, "CHAT_ROUNDS report skip, conv mismatch", true)
            return
        }
        val rounds = calculateChatRounds(senderIds)
        HyLog.d(
            TAG,
            "CHAT_ROUNDS report, conv=${conversationId.hashCode()}, messages=${senderIds.size}, rounds=$rounds/$threshold",
            true
        )
        if (rounds >= threshold) {
            clearChatRounds()
            HyLog.d(
                TAG,
                "CHAT_ROUNDS hit, conv=${conversationId.hashCode()}, rounds=$rounds/$threshold",
                true
            )
            listener?.onConditionHit(ConditionType.CHAT_ROUNDS)
        }
    }

    /**
     * A null id exits whatever conversation is active.
     */
    fun onChatConversationExit(conversationId: String? = null) {
        if (conversationId != null && chatRoundsState?.conversationId != conversationId) {
            HyLog.d(TAG, "CHAT_ROUNDS exit skip, conv mismatch", true)
            return
        }
        clearChatRounds()
    }

    /**
     * Going to background stops the room and mic timers but keeps their state, so they restart
     * from full on return; foreground-active is cleared entirely, including its pending flag.
     */
    fun onAppStatusChanged(isForeground: Boolean) {
        if (isForeground) {
            onRoomStayAppForeground()
            onMicDelayAppForeground()
            onAppForeground()
        } else {
            onRoomStayAppBackground()
            onMicDelayAppBackground()
            clearForegroundActive()
        }
    }

    /**
     * Removing callbacks first keeps at most one runnable posted. Elapsed time is not kept: with
     * 60s configured and the app backgrounded after 40s, the full 60s runs again on return.
     */
    private fun scheduleRoomStayIfNeeded() {
        handler.removeCallbacks(roomStayRunnable)
        val seconds = config.roomStaySeconds ?: run {
            clearRoomStay()
            return
        }
        if (roomStayState == null) return
        if (seconds <= 0) {
            clearRoomStay()
            return
        }
        // In background only the timer is stopped and the room state stays for the foreground
        // return.
        if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
            stopRoomStayTimer()
            return
        }
        pendingRoomStayPopupRoomId?.let {
            HyLog.d(TAG, "ROOM_STAY schedule skip, pending popup room=$it", true)
            return
        }
        HyLog.d(TAG, "ROOM_STAY schedule, delay=${seconds}s", true)
        // An Int multiplied by a Long gives a Long, so large second values do not overflow Int.
        handler.postDelayed(roomStayRunnable, seconds * 1000L)
    }

    private fun onRoomStayAppBackground() {
        if (isRoomStayAppInBackground == true) return
        isRoomStayAppInBackground = true
        stopRoomStayTimer()
    }

    private fun onRoomStayAppForeground() {
        if (isRoomStayAppInBackground == false) return
        isRoomStayAppInBackground = false
        scheduleRoomStayIfNeeded()
    }

    private fun stopRoomStayTimer() {
        handler.removeCallbacks(roomStayRunnable)
    }

    private fun clearRoomStay() {
        handler.removeCallbacks(roomStayRunnable)
        roomStayState = null
        pendingRoomStayPopupRoomId = null
    }

    /**
     * `validateActive` is passed only on return to foreground, so the active checker runs there
     * and not on mic up or config updates.
     */
    private fun scheduleMicDelayIfNeeded(validateActive: Boolean = false) {
        handler.removeCallbacks(micDelayRunnable)
        val seconds = config.micDelaySeconds ?: run {
            clearMicDelay()
            return
        }
        val state = micDelayState ?: return
        if (seconds <= 0) {
            clearMicDelay()
            return
        }
        // A null checker or a true result lets scheduling continue.
        if (validateActive && config.micDelayActiveChecker?.invoke(state.roomId) == false) {
            HyLog.d(TAG, "MIC_DELAY clear, inactive room=${state.roomId}", true)
            clearMicDelay()
            return
        }
        if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
            stopMicDelayTimer()
            return
        }
        pendingMicDelayPopupRoomId?.let {
            HyLog.d(TAG, "MIC_DELAY schedule skip, pending popup room=$it", true)
            return
        }
        HyLog.d(TAG, "MIC_DELAY schedule, delay=${seconds}s", true)
        handler.postDelayed(micDelayRunnable, seconds * 1000L)
    }

    private fun onMicDelayAppBackground() {
        if (isMicDelayAppInBackground == true) return
        isMicDelayAppInBackground = true
        stopMicDelayTimer()
    }

    private fun onMicDelayAppForeground() {
        if (isMicDelayAppInBackground == false) return
        isMicDelayAppInBackground = false
        scheduleMicDelayIfNeeded(validateActive = true)
    }

    private fun stopMicDelayTimer() {
        handler.removeCallbacks(micDelayRunnable)
    }

    private fun clearMicDelay() {
        handler.removeCallbacks(micDelayRunnable)
        micDelayState = null
        pendingMicDelayPopupRoomId = null
    }

    /**
     * Cancels the old runnable only once it reaches the repost, so early returns for a pending
     * popup or active tracking leave a running countdown in place. In background the whole
     * condition is cleared rather than paused.
     */
    private fun scheduleForegroundActiveIfNeeded(forceRestart: Boolean = false) {
        val seconds = config.foregroundActiveSeconds ?: run {
            clearForegroundActive()
            return
        }
        if (seconds <= 0) {
            clearForegroundActive()
            return
        }
        if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
            clearForegroundActive()
            return
        }
        if (pendingForegroundActivePopup) {
            HyLog.d(TAG, "FOREGROUND_ACTIVE schedule skip, pending popup finish", true)
            return
        }
        if (!forceRestart && isForegroundTracking) {
            return
        }
        handler.removeCallbacks(foregroundActiveRunnable)
        isForegroundTracking = true
        HyLog.d(TAG, "FOREGROUND_ACTIVE schedule, delay=${seconds}s", true)
        handler.postDelayed(foregroundActiveRunnable, seconds * 1000L)
    }

    private fun clearForegroundActive() {
        handler.removeCallbacks(foregroundActiveRunnable)
        isForegroundTracking = false
        pendingForegroundActivePopup = false
    }

    private fun clearChatRounds() {
        chatRoundsState = null
    }

    /**
     * State moves into the pending slot before the listener is called, so
     * `hasPendingConditionPopup` is already true inside the callback. If the app is in background
     * at fire time, the state is kept and the next foreground event re-arms it.
     */
    private val roomStayRunnable = Runnable {
        roomStayState?.let { state ->
            if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
                HyLog.d(TAG, "ROOM_STAY skip, app background, room=${state.roomId}", true)
                stopRoomStayTimer()
                return@Runnable
            }
            pendingRoomStayPopupRoomId = state.roomId
            roomStayState = null
            HyLog.d(TAG, "ROOM_STAY hit, room=${state.roomId}", true)
            listener?.onConditionHit(ConditionType.ROOM_STAY)
        }
    }

    private val micDelayRunnable = Runnable {
        micDelayState?.let { state ->
            if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
                HyLog.d(TAG, "MIC_DELAY skip, app background, room=${state.roomId}", true)
                stopMicDelayTimer()
                return@Runnable
            }
            pendingMicDelayPopupRoomId = state.roomId
            micDelayState = null
            HyLog.d(TAG, "MIC_DELAY hit, room=${state.roomId}", true)
            listener?.onConditionHit(ConditionType.MIC_DELAY)
        }
    }

    /**
     * Does no state or background check; it only hands tracking over to the pending flag.
     */
    private val foregroundActiveRunnable = Runnable {
        isForegroundTracking = false
        pendingForegroundActivePopup = true
        HyLog.d(TAG, "FOREGROUND_ACTIVE hit", true)
        listener?.onConditionHit(ConditionType.FOREGROUND_ACTIVE)
    }

    /**
     * The pending slot is cleared first, so any early return leaves the condition idle. A restart
     * reuses the room that fired.
     */
    private fun restartRoomStayAfterConditionPopupFinished() {
        pendingRoomStayPopupRoomId?.let { roomId ->
            pendingRoomStayPopupRoomId = null
            // True when the duration is null or non-positive.
            if (config.roomStaySeconds?.let { it > 0 } != true) {
                HyLog.d(TAG, "ROOM_STAY finish skip, off", true)
                return
            }
            if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
                HyLog.d(TAG, "ROOM_STAY finish skip, app background, room=$roomId", true)
                return
            }
            roomStayState = RoomStayState(roomId = roomId)
            HyLog.d(TAG, "ROOM_STAY restart after popup, room=$roomId", true)
            scheduleRoomStayIfNeeded()
            return
        }
        HyLog.d(TAG, "ROOM_STAY finish skip, no pending room", true)
    }

    private fun restartMicDelayAfterConditionPopupFinished() {
        pendingMicDelayPopupRoomId?.let { roomId ->
            pendingMicDelayPopupRoomId = null
            if (config.micDelaySeconds?.let { it > 0 } != true) {
                HyLog.d(TAG, "MIC_DELAY finish skip, off", true)
                return
            }
            if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
                HyLog.d(TAG, "MIC_DELAY finish skip, app background, room=$roomId", true)
                return
            }
            // An inactive room is dropped here, while a null checker lets the restart go ahead.
            if (config.micDelayActiveChecker?.invoke(roomId) == false) {
                HyLog.d(TAG, "MIC_DELAY finish skip, inactive room=$roomId", true)
                return
            }
            micDelayState = MicDelayState(roomId = roomId)
            HyLog.d(TAG, "MIC_DELAY restart after popup, room=$roomId", true)
            scheduleMicDelayIfNeeded()
            return
        }
        HyLog.d(TAG, "MIC_DELAY finish skip, no pending room", true)
    }

    /**
     * Forces a restart, because `isForegroundTracking` was cleared when the timer fired and
     * nothing else is counting.
     */
    private fun restartForegroundActiveAfterConditionPopupFinished() {
        if (!pendingForegroundActivePopup) {
            HyLog.d(TAG, "FOREGROUND_ACTIVE finish skip, no pending popup", true)
            return
        }
        pendingForegroundActivePopup = false
        if (config.foregroundActiveSeconds?.let { it > 0 } != true) {
            HyLog.d(TAG, "FOREGROUND_ACTIVE finish skip, off", true)
            return
        }
        if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
            HyLog.d(TAG, "FOREGROUND_ACTIVE finish skip, app background", true)
            return
        }
        HyLog.d(TAG, "FOREGROUND_ACTIVE restart after popup", true)
        scheduleForegroundActiveIfNeeded(forceRestart = true)
    }

    // Counts adjacent pairs of differing senders (ignoring non-positive ids); each matched pair is consumed.
    private fun calculateChatRounds(senderIds: List<Long>): Int {
        val effectiveSenderIds = senderIds.filter { it > 0L }
        var rounds = 0
        var index = 0
        // Examples: [1,2,2,1] takes (1,2), jumps to index 2, then takes (2,1) for 2 rounds;
        // [1,1,2] skips the equal pair and counts (1,2) as 1; [0,1,2,3] filters to [1,2,3] and
        // gives 1; empty or single lists give 0.
        while (index < effectiveSenderIds.size - 1) {
            if (effectiveSenderIds[index] != effectiveSenderIds[index + 1]) {
                rounds++
                index += 2
            } else {
                index++
            }
        }
        return rounds
    }

    /**
     * Builds a one-line config description for the start log, with null durations shown as off.
     */
    private fun summary(config: CommonConditionConfig): String {
        return buildString {
            append("cfg(")
            append("room=${config.roomStaySeconds.secondsLabel()}")
            append(",gift=${config.giftPanelCloseEnabled}")
            append(",mic=${config.micDelaySeconds.secondsLabel()}")
            append(",fg=${config.foregroundActiveSeconds.secondsLabel()}")
            append(",chat=${config.chatRoundsThreshold ?: "off"}")
            append(")")
        }
    }

    private fun Int?.secondsLabel(): String = this?.let { "${it}s" } ?: "off"
}
