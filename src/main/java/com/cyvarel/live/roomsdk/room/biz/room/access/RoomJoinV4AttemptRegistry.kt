/*
 * Tracks at most one room-join attempt at a time and lets callers act on it only while they hold
 * its current key, so callbacks from a replaced, re-sequenced or finished attempt become no-ops. A
 * caller begins an attempt, binds the owning Activity, attaches the request, detail and prepare
 * subscriptions, marks each branch as it succeeds, and then either admits and completes the
 * attempt or cancels it. All state lives in one ActiveAttempt that is read and changed under this
 * object's monitor. Watchdog runnables are posted to the main looper and check again that they are
 * still current before running. Cancelling unsubscribes the work, removes the watchdog, closes the
 * trace and clears the attempt, while completing only clears it.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong
import rx.Subscription

object RoomJoinV4AttemptRegistry {
    /**
     * Shared by createLocked and nextSequence, so sequences keep rising across attempts and a key
     * from an earlier generation never matches again.
     */
    private val sequenceGenerator = AtomicLong(0)
    /**
     * Watchdog blocks are posted here, so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var activeAttempt: ActiveAttempt? = null

    @Synchronized
    fun begin(roomId: Long, entryMode: RoomJoinV4EntryMode): RoomJoinV4AttemptKey {
        // Any existing attempt is cancelled first, whatever its room, and its trace is finished
        // with reason "superseded", so only one attempt is ever active.
        cancelLocked("superseded")
        return createLocked(roomId, entryMode)
    }

    @Synchronized
    fun shouldBlockDifferentRoom(roomId: Long): Boolean {
        val attempt = activeAttempt ?: return false
        if (attempt.key.roomId == roomId) return false
        // Another room is blocked while the current attempt is cleaning up after failure, has
        // fallen back, or still has a branch pending. For example, if the attempt for room 5 has
        // join and detail done but prepare pending, a call for room 7 returns true and a call for
        // room 5 returns false.
        return attempt.failureCleaning || !allV4BranchesSucceeded(attempt)
    }

    @Synchronized
    fun restartFrom(
        key: RoomJoinV4AttemptKey,
        roomId: Long,
        entryMode: RoomJoinV4EntryMode,
        reason: String,
    ): RoomJoinV4AttemptKey? {
        val attempt = activeAttempt ?: return null
        // A stale key or an already admitted attempt gets null and nothing is cancelled.
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.admitted) return null

        cancelLocked(reason)
        return createLocked(roomId, entryMode)
    }

    private fun createLocked(roomId: Long, entryMode: RoomJoinV4EntryMode): RoomJoinV4AttemptKey {
        val sequence = sequenceGenerator.incrementAndGet()
        // The token comes from the clock and the sequence, for example "v4-1234-3". nextSequence
        // later changes only the sequence, so the token stays fixed for the attempt's whole life.
        val key = RoomJoinV4AttemptKey(
            token = "v4-${SystemClock.elapsedRealtime()}-$sequence",
            roomId = roomId,
            entryMode = entryMode,
            sequence = sequence,
        )
        activeAttempt = ActiveAttempt(key = key, createdElapsedMs = SystemClock.elapsedRealtime())
        return key
    }

    /**
     * Moves the current attempt to a new sequence, dropping its in-flight work, watchdog and branch state.
     */
    @Synchronized
    fun nextSequence(key: RoomJoinV4AttemptKey): RoomJoinV4AttemptKey? {
        val attempt = activeAttempt ?: return null
        if (!matchesLocked(attempt, key, requireSequence = true)) return null

        // Only the three subscriptions, the watchdog and the flags below are reset. The owner and
        // fallbackStage carry over to the new sequence.
        attempt.requestSubscription?.unsubscribe()
        attempt.detailSubscription?.unsubscribe()
        attempt.prepareSubscription?.unsubscribe()
        EnterRoomWaterfallTrace.endOpenSpans(key, "cancelled")
        attempt.requestSubscription = null
        attempt.detailSubscription = null
        attempt.prepareSubscription = null
        cancelWatchdogLocked(attempt)
        attempt.joinSucceeded = false
        attempt.detailSucceeded = false
        attempt.prepareSucceeded = false
        attempt.metricsCompleted = false
        attempt.apmTerminal = false
        attempt.failureCleaning = false
        attempt.admitted = false

        // copy keeps token, room and entry mode, so a holder of the old key now fails only on the
        // sequence check. For example, sequence 3 becomes 4 and every call with 3 returns false or
        // null.
        val nextKey = key.copy(sequence = sequenceGenerator.incrementAndGet())
        attempt.key = nextKey
        return nextKey
    }

    @Synchronized
    fun bindOwner(key: RoomJoinV4AttemptKey, owner: Activity): Boolean {
        val attempt = activeAttempt ?: return false
        // The owner is held weakly, and an Activity that is finishing or destroyed is refused.
        if (!matchesLocked(attempt, key, requireSequence = true) || !owner.isAlive()) return false
        attempt.owner = WeakReference(owner)
        return true
    }

    @Synchronized
    fun attachRequest(key: RoomJoinV4AttemptKey, subscription: Subscription?) {
        val attempt = activeAttempt
        if (attempt == null) {
            subscription?.unsubscribe()
            return
        }
        if (!matchesLocked(attempt, key, requireSequence = true)) {
            subscription?.unsubscribe()
            return
        }
        attempt.requestSubscription?.unsubscribe()
        attempt.requestSubscription = subscription
    }

    @Synchronized
    fun attachPrepare(key: RoomJoinV4AttemptKey, subscription: Subscription?) {
        val attempt = activeAttempt
        if (attempt == null) {
            subscription?.unsubscribe()
            return
        }
        if (!matchesLocked(attempt, key, requireSequence = true)) {
            subscription?.unsubscribe()
            return
        }
        attempt.prepareSubscription?.unsubscribe()
        attempt.prepareSubscription = subscription
    }

    @Synchronized
    fun attachDetail(key: RoomJoinV4AttemptKey, subscription: Subscription?) {
        val attempt = activeAttempt
        if (attempt == null) {
            subscription?.unsubscribe()
            return
        }
        if (!matchesLocked(attempt, key, requireSequence = true)) {
            subscription?.unsubscribe()
            return
        }
        attempt.detailSubscription?.unsubscribe()
        attempt.detailSubscription = subscription
    }

    /**
     * Unsubscribes the request, detail and prepare work of the matching attempt before it is admitted.
     * Returns false when the key does not match or the attempt is already admitted.
     */
    @Synchronized
    fun stopV4ParallelWork(key: RoomJoinV4AttemptKey, spanStatus: String): Boolean {
        val attempt = activeAttempt ?: return false
        // Unlike pauseForUserDecision, this leaves the watchdog and the success flags untouched
        // and closes spans with the caller's status.
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.admitted) return false
        attempt.requestSubscription?.unsubscribe()
        attempt.detailSubscription?.unsubscribe()
        attempt.prepareSubscription?.unsubscribe()
        attempt.requestSubscription = null
        attempt.detailSubscription = null
        attempt.prepareSubscription = null
        EnterRoomWaterfallTrace.endOpenSpans(key, spanStatus)
        return true
    }

    @Synchronized
    fun isRequestCurrent(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        return matchesLocked(attempt, key, requireSequence = true)
    }

    @Synchronized
    fun markJoinSucceeded(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        // Success marks are refused once failure cleaning has started, so a late success cannot
        // make allV4BranchesSucceeded true.
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.failureCleaning) return false
        attempt.joinSucceeded = true
        return true
    }

    @Synchronized
    fun markDetailSucceeded(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.failureCleaning) return false
        attempt.detailSucceeded = true
        return true
    }

    @Synchronized
    fun markPrepareSucceeded(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.failureCleaning) return false
        attempt.prepareSucceeded = true
        // The prepare slot is cleared without unsubscribing, so a later cancel will no longer
        // unsubscribe it.
        attempt.prepareSubscription = null
        return true
    }

    @Synchronized
    fun allV4BranchesSucceeded(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        // This is true only with no fallback, all three branches marked, and no failure cleaning.
        return matchesLocked(attempt, key, requireSequence = true) && allV4BranchesSucceeded(attempt) && !attempt.failureCleaning
    }

    @Synchronized
    fun beginFailureCleaning(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        // Only the first call returns true, so cleanup is started once per sequence.
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.failureCleaning) return false
        attempt.failureCleaning = true
        return true
    }

    @Synchronized
    fun markApmTerminal(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.failureCleaning) return false
        attempt.apmTerminal = true
        return true
    }

    @Synchronized
    fun areMetricsCompleted(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        return matchesLocked(attempt, key, requireSequence = true) && attempt.metricsCompleted
    }

    @Synchronized
    fun ownerIfCurrent(key: RoomJoinV4AttemptKey): Activity? {
        val attempt = activeAttempt ?: return null
        if (!matchesLocked(attempt, key, requireSequence = true)) return null
        // Returns null if the owner was never bound, has been collected, or is finishing or
        // destroyed.
        return attempt.owner?.get()?.takeIf { it.isAlive() }
    }

    @Synchronized
    fun markAdmitted(key: RoomJoinV4AttemptKey, owner: Activity): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true)) return false
        // The Activity must be the very instance bound earlier and still alive. Request and detail
        // are dropped without unsubscribing, while prepare stays attached so a cancel can still
        // stop it.
        if (attempt.owner?.get() !== owner || !owner.isAlive()) return false
        attempt.admitted = true
        attempt.requestSubscription = null
        attempt.detailSubscription = null
        return true
    }

    @Synchronized
    fun isAdmitted(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        return attempt.admitted && matchesLocked(attempt, key, requireSequence = true)
    }

    @Synchronized
    fun currentKey(): RoomJoinV4AttemptKey? = activeAttempt?.key

    /**
     * Returns the live V4 key only after admission has been claimed by the current sequence.
     */
    @Synchronized
    fun currentAdmittedKey(): RoomJoinV4AttemptKey? {
        val attempt = activeAttempt ?: return null
        val key = attempt.key
        return if (attempt.admitted && !attempt.cancelled) key else null
    }

    /**
     * Marks the current attempt as having fallen back to the V3 path.
     */
    @Synchronized
    fun markFallbackV3(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true)) return false
        // Work keeps running after this mark. A fallback makes allV4BranchesSucceeded false and
        // lets completeAdmittedMetrics finish without prepare or APM.
        attempt.fallbackStage = RoomJoinV4FallbackStage.V3
        return true
    }

    @Synchronized
    fun isFallbackV3(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        return matchesLocked(attempt, key, requireSequence = true) && attempt.fallbackStage == RoomJoinV4FallbackStage.V3
    }

    /**
     * Marks the current attempt as having fallen back to the V2 path.
     */
    @Synchronized
    fun markFallbackV2(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true)) return false
        // Only one stage is held at a time, so this replaces an earlier V3 mark.
        attempt.fallbackStage = RoomJoinV4FallbackStage.V2
        return true
    }

    @Synchronized
    fun isFallbackV2(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        return matchesLocked(attempt, key, requireSequence = true) && attempt.fallbackStage == RoomJoinV4FallbackStage.V2
    }

    /**
     * Cancels the pending watchdog while leaving the attempt's subscriptions running.
     */
    @Synchronized
    fun pauseWatchdog(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true)) return false
        // The next scheduleWatchdog call can arm a new one.
        cancelWatchdogLocked(attempt)
        return true
    }

    /**
     * Stops the in-flight work and the watchdog of a not yet admitted attempt while keeping it current.
     */
    @Synchronized
    fun pauseForUserDecision(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true) || attempt.admitted) return false
        // The flags and the key stay unchanged, so the same key can resume after the user decides.
        attempt.requestSubscription?.unsubscribe()
        attempt.detailSubscription?.unsubscribe()
        attempt.prepareSubscription?.unsubscribe()
        attempt.requestSubscription = null
        attempt.detailSubscription = null
        attempt.prepareSubscription = null
        EnterRoomWaterfallTrace.endOpenSpans(key, "cancelled")
        cancelWatchdogLocked(attempt)
        return true
    }

    @Synchronized
    fun completeAdmittedMetrics(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        if (!attempt.admitted || !matchesLocked(attempt, key, requireSequence = true)) return false
        attempt.metricsCompleted = true
        // An admitted attempt completes here only if it fell back, or if prepare succeeded and APM
        // is terminal. For example, with no fallback, prepare done and APM not yet terminal,
        // metricsCompleted is set but the attempt stays until completeAfterPrepareIfMetricsDone is
        // called.
        if (attempt.fallbackStage != RoomJoinV4FallbackStage.NONE || (attempt.prepareSucceeded && attempt.apmTerminal)) {
            completeLocked(attempt)
        }
        return true
    }

    @Synchronized
    fun completeAfterPrepareIfMetricsDone(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        // Admission is covered indirectly, because metricsCompleted is set only by
        // completeAdmittedMetrics, which requires admission, and nextSequence resets both.
        if (!matchesLocked(attempt, key, requireSequence = true) ||
            !attempt.prepareSucceeded || !attempt.metricsCompleted || !attempt.apmTerminal
        ) return false
        completeLocked(attempt)
        return true
    }

    @Synchronized
    fun completeAdmittedTimeout(key: RoomJoinV4AttemptKey): Boolean {
        val attempt = activeAttempt ?: return false
        // Finishes an admitted attempt on timeout whatever its branch flags are, but not during
        // failure cleaning.
        if (!matchesLocked(attempt, key, requireSequence = true) || !attempt.admitted || attempt.failureCleaning) return false
        completeLocked(attempt)
        return true
    }

    private fun completeLocked(attempt: ActiveAttempt) {
        // Unlike cancelLocked, this neither unsubscribes nor touches the trace. It only drops the
        // references and frees the slot, so a later begin finds nothing to cancel.
        cancelWatchdogLocked(attempt)
        attempt.requestSubscription = null
        attempt.detailSubscription = null
        attempt.prepareSubscription = null
        activeAttempt = null
    }

    @Synchronized
    fun cancel(key: RoomJoinV4AttemptKey, reason: String): Boolean {
        val attempt = activeAttempt ?: return false
        if (!matchesLocked(attempt, key, requireSequence = true)) return false
        cancelLocked(reason)
        return true
    }

    @Synchronized
    fun cancelByOwner(owner: Activity, reason: String): RoomJoinV4AttemptKey? {
        val attempt = activeAttempt ?: return null
        if (attempt.owner?.get() !== owner) return null
        val key = attempt.key
        cancelLocked(reason)
        return key
    }

    fun scheduleWatchdog(key: RoomJoinV4AttemptKey, timeoutMs: Long, block: () -> Unit) {
        // lateinit lets the runnable refer to itself for the identity check below.
        lateinit var runnable: Runnable
        // Runs the block only if this watchdog is still the one registered on the current attempt.
        runnable = Runnable {
            val isCurrent = synchronized(this) {
                val attempt = activeAttempt
                attempt != null && matchesLocked(attempt, key, requireSequence = true) && attempt.watchdogRunnable === runnable
            }
            // The block runs after the lock is released.
            if (isCurrent) block()
        }
        synchronized(this) {
            val attempt = activeAttempt ?: return
            if (!matchesLocked(attempt, key, requireSequence = true)) return
            // Each attempt keeps a single watchdog, and arming a new one removes the previous
            // callback.
            cancelWatchdogLocked(attempt)
            attempt.watchdogRunnable = runnable
        }
        // Posting happens outside the lock. If the attempt is cancelled or re-sequenced in
        // between, the runnable still fires, but its currency check fails and the block is
        // skipped.
        mainHandler.postDelayed(runnable, timeoutMs)
    }

    @Synchronized
    private fun cancelLocked(reason: String) {
        val attempt = activeAttempt ?: return
        attempt.cancelled = true
        attempt.requestSubscription?.unsubscribe()
        attempt.detailSubscription?.unsubscribe()
        attempt.prepareSubscription?.unsubscribe()
        cancelWatchdogLocked(attempt)
        EnterRoomWaterfallTrace.mark(attempt.key, "attempt_cancel", "cancelled", reason)
        EnterRoomWaterfallTrace.endOpenSpans(attempt.key, "cancelled")
        EnterRoomWaterfallTrace.finish(attempt.key, reason)
        activeAttempt = null
    }

    private fun cancelWatchdogLocked(attempt: ActiveAttempt) {
        // Removes only the pending post. A runnable that is already running is stopped by its own
        // identity check instead.
        attempt.watchdogRunnable?.let { mainHandler.removeCallbacks(it) }
        attempt.watchdogRunnable = null
    }

    private fun matchesLocked(
        attempt: ActiveAttempt,
        key: RoomJoinV4AttemptKey,
        requireSequence: Boolean,
    ): Boolean {
        // A cancelled attempt never matches. Every call in this object passes requireSequence =
        // true, so the sequence must also be equal.
        if (attempt.cancelled) return false
        if (attempt.key.token != key.token || attempt.key.roomId != key.roomId || attempt.key.entryMode != key.entryMode) return false
        return !requireSequence || attempt.key.sequence == key.sequence
    }

    /**
     * Any fallback stage counts as not succeeded, whatever the flags say.
     */
    private fun allV4BranchesSucceeded(attempt: ActiveAttempt): Boolean =
        attempt.fallbackStage == RoomJoinV4FallbackStage.NONE &&
            attempt.joinSucceeded && attempt.detailSucceeded && attempt.prepareSucceeded

    /**
     * Alive means neither finishing nor destroyed, and this is checked at bind, lookup and
     * admission.
     */
    private fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed

    /**
     * Mutable holder for the current attempt, changed only under this object's monitor.
     */
    private data class ActiveAttempt(
        var key: RoomJoinV4AttemptKey,
        val createdElapsedMs: Long,
        var owner: WeakReference<Activity>? = null,
        var requestSubscription: Subscription? = null,
        var detailSubscription: Subscription? = null,
        var prepareSubscription: Subscription? = null,
        var watchdogRunnable: Runnable? = null,
        var fallbackStage: RoomJoinV4FallbackStage = RoomJoinV4FallbackStage.NONE,
        var joinSucceeded: Boolean = false,
        var detailSucceeded: Boolean = false,
        var prepareSucceeded: Boolean = false,
        var metricsCompleted: Boolean = false,
        var apmTerminal: Boolean = false,
        var failureCleaning: Boolean = false,
        var admitted: Boolean = false,
        var cancelled: Boolean = false,
    )
}
