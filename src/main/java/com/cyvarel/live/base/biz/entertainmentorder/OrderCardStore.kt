/*
 * Keeps a capped list of order cards for the signed-in account and publishes it through a
 * StateFlow. Cards arrive from an OrderCardSource by push subscription and by pulled refreshes,
 * and merge filters out stale or inconsistent snapshots. Retired versions stop removed cards from
 * coming back. A Session token with a generation counter lets late callbacks detect that reset ran
 * or the account changed, and then be ignored. Public mutators must run on the main thread, and
 * ensureBound or bind must come before refreshes or actions can do anything.
 */
package com.cyvarel.live.base.biz.entertainmentorder

import android.os.Looper
import android.os.SystemClock
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object OrderCardStore {
    /**
     * Data class equality compares both fields, so a token issued before a reset never equals the
     * session created after it, even for the same owner.
     */
    data class Session(
        val ownerMid: Long,
        internal val generation: Long,
    )

    /**
     * Stores the server time and the elapsedRealtime at receipt, so countdowns advance on the
     * local monotonic clock. revision comes from the store-wide counter, and refresh reads it to
     * tell whether an entry changed after a request started.
     */
    data class Entry(
        val snapshot: OrderCardSnapshot,
        private val serverTimeMs: Long,
        private val sampledAtMs: Long,
        val revision: Long,
        internal val terminalAtMs: Long? = null,
    ) {
        /**
         * Example: serverTimeMs 1_000_000 sampled 5_000 ms ago gives 1_005_000; a negative local
         * delta is clamped to zero.
         */
        fun serverNowMs(): Long =
            serverTimeMs + (SystemClock.elapsedRealtime() - sampledAtMs).coerceAtLeast(0L)

        /**
         * Uses the server-supplied remaining time when present, e.g. 60_000 at receipt and 15_000
         * elapsed gives 45_000. Otherwise it falls back to deadline minus estimated server now.
         * The result is never negative.
         */
        fun remainingMs(): Long {
            snapshot.acceptRemainingAtReceiptMs?.let {
                return (it - (SystemClock.elapsedRealtime() - sampledAtMs)).coerceAtLeast(0L)
            }
            return (snapshot.acceptDeadlineMs - serverNowMs()).coerceAtLeast(0L)
        }

        /**
         * Null when the snapshot has no elapsed value. Terminal orders freeze at the received
         * value. Otherwise 10_000 at receipt plus 3_000 elapsed gives 13_000, which becomes 12_000
         * if the cap is 12_000.
         */
        fun serviceElapsedMs(): Long? =
            snapshot.serviceElapsedAtReceiptMs?.let {
                val live = if (snapshot.isTerminal) it else it + (SystemClock.elapsedRealtime() - sampledAtMs).coerceAtLeast(0L)
                // The service duration cap only applies while the order is still running
                snapshot.maxServiceDurationMs
                    ?.takeIf { max -> max > 0L && !snapshot.isTerminal }
                    ?.let { max -> live.coerceAtMost(max) } ?: live
            }

        /**
         * Null means the order has no end-confirm countdown; zero means it ran out, which
         * refreshExpiredOrders checks for.
         */
        fun endConfirmRemainingMs(): Long? =
            snapshot.endConfirmRemainingAtReceiptMs?.let {
                (it - (SystemClock.elapsedRealtime() - sampledAtMs)).coerceAtLeast(0L)
            }

        /**
         * A terminal entry stays visible for TERMINAL_VISIBLE_MS after it was first seen terminal;
         * merge may evict invisible entries when the list is full.
         */
        fun isVisible(): Boolean =
            terminalAtMs == null || SystemClock.elapsedRealtime() - terminalAtMs < TERMINAL_VISIBLE_MS
    }

    /**
     * submitting mirrors the keys of actions; dismissedOrders and reviewedOrders keep at most
     * MAX_RETIRED ids in insertion order.
     */
    data class State(
        val entries: List<Entry> = emptyList(),
        val submitting: Set<String> = emptySet(),
        val dismissedOrders: Set<String> = emptySet(),
        val reviewedOrders: Set<String> = emptySet(),
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Incremented by every reset, so each new Session gets a fresh value.
     */
    private var generation = 0L
    /**
     * Only increases; merge and markReviewed take the next value for an entry they touch.
     */
    private var revision = 0L
    private var session: Session? = null
    private var source: OrderCardSource? = null
    private var cancelSubscription: (() -> Unit)? = null
    /**
     * Key "" is the full refresh and an order id is a single-order refresh. The value is an
     * identity token, so a late timeout or completion from a replaced request fails the !== check.
     */
    private val refreshes = mutableMapOf<String, Any>()
    private var refreshPending = false
    /**
     * One identity token per order with an action in flight.
     */
    private val actions = mutableMapOf<String, Any>()
    /**
     * Holds orderId:phase:version keys that already triggered an expiry refresh.
     */
    private val expiryRefreshes = mutableSetOf<String>()
    /**
     * Insertion-ordered, so the oldest id is dropped first once the map exceeds MAX_RETIRED.
     */
    private val retiredVersions = linkedMapOf<String, Long>()
    /**
     * Latest numeric order id merged per peer, capped like retiredVersions.
     */
    private val latestOrderByPeer = linkedMapOf<Long, Long>()
    var sourceFactory: ((Long) -> OrderCardSource)? = null

    /**
     * With no session, session?.ownerMid is null and never equals ownerMid, so reset runs. A new
     * source is bound only for a positive user id and a non-null sourceFactory.
     */
    fun ensureBound() {
        assertMainThread()
        val ownerMid = AccountManager.getInstance().currentUserId
        if (session?.ownerMid != ownerMid) reset()
        if (session == null && ownerMid > 0L) sourceFactory?.invoke(ownerMid)?.let { bind(ownerMid, it) }
    }

    fun observePeer(peerMid: Long) = observePeers(listOf(peerMid))

    /**
     * Drops non-positive ids, the owner and duplicates, registers each peer, and then starts a
     * full refresh. If one is running, it only marks refreshPending.
     */
    fun observePeers(peerMids: Collection<Long>) {
        ensureBound()
        val ownerMid = AccountManager.getInstance().currentUserId
        val validPeers = peerMids.filter { it > 0L && it != ownerMid }.distinct()
        if (validPeers.isEmpty()) return
        validPeers.forEach { source?.observePeer(it) }
        // A full refresh is already in flight; run another once it completes
        if (refreshes.containsKey("")) refreshPending = true else refresh()
    }

    /**
     * require throws when ownerMid is not the current positive user. reset runs first so the token
     * captures the new generation. A subscribe that throws leaves no cancel hook but binding still
     * proceeds to the first full refresh.
     */
    fun bind(ownerMid: Long, source: OrderCardSource): Session {
        assertMainThread()
        require(ownerMid > 0L && ownerMid == AccountManager.getInstance().currentUserId)
        reset()
        val token = Session(ownerMid, generation)
        session = token
        this.source = source
        cancelSubscription = runCatching {
            source.subscribe { snapshot -> submit(token, snapshot) }
        }.getOrNull()
        refresh()
        return token
    }

    /**
     * Returns null without touching anything when a session already exists.
     */
    fun bindIfAbsent(ownerMid: Long, source: OrderCardSource): Session? {
        assertMainThread()
        if (session != null) return null
        return bind(ownerMid, source)
    }

    /**
     * A holder of an older token cannot tear down a newer session.
     */
    fun release(token: Session) {
        assertMainThread()
        if (session == token) reset()
    }

    /**
     * May be called from any thread; the merge runs later on the UI handler and is skipped if the
     * token is no longer current.
     */
    fun submit(token: Session, snapshot: OrderCardSnapshot) {
        UiHandler.postAction { if (isCurrent(token)) merge(snapshot) }
    }

    /**
     * Exceptions from cancelling the subscription are swallowed so the rest of the clearing always
     * runs; observers then receive an empty State.
     */
    fun reset() {
        assertMainThread()
        generation++
        session = null
        runCatching { cancelSubscription?.invoke() }
        cancelSubscription = null
        source = null
        refreshes.clear()
        refreshPending = false
        actions.clear()
        expiryRefreshes.clear()
        retiredVersions.clear()
        latestOrderByPeer.clear()
        mutableState.value = State()
    }

    /**
     * A null orderId means a full refresh. At most one request per key runs; a second call returns
     * early. If neither completion nor the 30_000 ms timeout frees the key, later refreshes for it
     * stay blocked.
     */
    fun refresh(orderId: String? = null) {
        assertMainThread()
        val token = session ?: return
        if (!isCurrent(token)) {
            reset()
            return
        }
        val currentSource = source ?: return
        val key = orderId.orEmpty()
        if (refreshes.containsKey(key)) return
        val request = Any()
        val requestedRevision = revision
        refreshes[key] = request
        val timeout = Runnable {
            if (refreshes[key] !== request) return@Runnable
            refreshes.remove(key)
            drainPendingRefresh(key)
        }
        UiHandler.postActionDelay(REQUEST_TIMEOUT_MS, timeout)
        val completion: (List<OrderCardSnapshot>?) -> Unit = { completed ->
            UiHandler.postAction {
                if (!isCurrent(token) || refreshes[key] !== request) return@postAction
                refreshes.remove(key)
                UiHandler.removeCallbacks(timeout)
                // The response is all-or-nothing: one invalid or off-scope snapshot discards it,
                // though the key is still freed. An empty list passes, so a full refresh returning
                // [] retires every live entry with revision <= requestedRevision.
                if (completed != null && completed.all { valid(it, token.ownerMid) && (orderId == null || it.orderId == orderId) }) {
                    val completedIds = completed.map { it.orderId }.toSet()
                    val kept = mutableListOf<Entry>()
                    // Live entries unchanged since the request started and missing from the response are gone
                    mutableState.value.entries.forEach { entry ->
                        val authoritativelyAbsent = !entry.snapshot.isTerminal &&
                            entry.revision <= requestedRevision &&
                            entry.snapshot.orderId !in completedIds &&
                            (orderId == null || entry.snapshot.orderId == orderId)
                        // retire records the version, so later pushes at or below it are rejected
                        // by merge.
                        if (authoritativelyAbsent) retire(entry) else kept += entry
                    }
                    mutableState.value = mutableState.value.copy(entries = kept)
                    // Merging runs after pruning, so returned orders are re-added even if they had
                    // just been pruned.
                    completed.forEach(::merge)
                }
                drainPendingRefresh(key)
            }
        }
        val result = runCatching { currentSource.refresh(orderId, completion) }
        if (result.isFailure) completion(null)
    }

    /**
     * Only a full refresh replays the pending request queued by observePeers.
     */
    private fun drainPendingRefresh(key: String) {
        if (key.isEmpty() && refreshPending) {
            refreshPending = false
            refresh()
        }
    }

    /**
     * Bumping the entry's revision above any in-flight request's requestedRevision keeps that
     * refresh from pruning it. Re-adding an id already in the set does not move it.
     */
    fun markReviewed(ownerMid: Long, orderId: String) {
        assertMainThread()
        if (ownerMid <= 0L || ownerMid != AccountManager.getInstance().currentUserId) return
        ensureBound()
        val state = mutableState.value
        mutableState.value = state.copy(
            entries = state.entries.map { entry ->
                if (entry.snapshot.orderId == orderId) entry.copy(revision = ++revision) else entry
            },
            reviewedOrders = (mutableState.value.reviewedOrders + orderId).toList().takeLast(MAX_RETIRED).toSet(),
        )
    }

    /**
     * Only an order currently shown as terminal can be dismissed.
     */
    fun dismiss(orderId: String) {
        assertMainThread()
        val token = session ?: return
        if (!isCurrent(token)) {
            reset()
            return
        }
        if (mutableState.value.entries.none { it.snapshot.orderId == orderId && it.snapshot.isTerminal }) return
        mutableState.value = mutableState.value.copy(
            dismissedOrders = (mutableState.value.dismissedOrders + orderId).toList().takeLast(MAX_RETIRED).toSet()
        )
    }

    fun perform(orderId: String, action: OrderCardAction, complete: (Boolean) -> Unit = {}) =
        perform(orderId, action, null, complete)

    /**
     * Every rejected call reports complete(false) synchronously. A non-null expectedVersion must
     * match the card's version, and a second action on an order with one in flight is refused.
     */
    fun perform(
        orderId: String,
        action: OrderCardAction,
        expectedVersion: Long?,
        complete: (Boolean) -> Unit = {},
    ) {
        assertMainThread()
        val token = session ?: run { complete(false); return }
        if (!isCurrent(token)) { reset(); complete(false); return }
        val currentSource = source ?: run { complete(false); return }
        val entry = mutableState.value.entries.firstOrNull { it.snapshot.orderId == orderId } ?: run {
            complete(false)
            return
        }
        val snapshot = entry.snapshot
        if (expectedVersion != null && snapshot.version != expectedVersion) { complete(false); return }
        if (actions.containsKey(orderId)) { complete(false); return }
        // Example: ACCEPT needs a host card in WAITING with remainingMs() above zero.
        val allowed = when (action) {
            OrderCardAction.ACCEPT, OrderCardAction.REJECT ->
                snapshot.isHost && snapshot.phase == OrderCardPhase.WAITING && entry.remainingMs() > 0L
            OrderCardAction.CHOOSE_HOST -> !snapshot.isHost && snapshot.isRefund
            OrderCardAction.VIEW_ORDER -> true
            OrderCardAction.REQUEST_END -> snapshot.phase == OrderCardPhase.IN_SERVICE && snapshot.guaranteeReached
            OrderCardAction.CONFIRM_END, OrderCardAction.NOT_COMPLETE ->
                (!snapshot.isHost && snapshot.phase == OrderCardPhase.PENDING_USER_CONFIRM) ||
                    (snapshot.isHost && snapshot.phase == OrderCardPhase.PENDING_HOST_CONFIRM)
        }
        if (!allowed) { complete(false); return }
        val request = Any()
        actions[orderId] = request
        mutableState.value = mutableState.value.copy(submitting = actions.keys.toSet())
        lateinit var timeout: Runnable
        // finish can be reached from the timeout, the source callback or a thrown call; done makes
        // only the first count.
        var done = false
        // Completes only the attempt that is still registered for this order
        fun finish(success: Boolean) {
            if (done) return
            done = true
            // A reset or replaced attempt still gets a false result but leaves the current state
            // alone.
            if (!isCurrent(token) || actions[orderId] !== request) { complete(false); return }
            actions.remove(orderId)
            mutableState.value = mutableState.value.copy(submitting = actions.keys.toSet())
            // Pulls the order's post-action state instead of waiting for a push.
            refresh(orderId)
            complete(success)
        }
        timeout = Runnable { finish(false) }
        UiHandler.postActionDelay(REQUEST_TIMEOUT_MS, timeout)
        val result = runCatching {
            currentSource.perform(
                OrderCardRequest(orderId, snapshot.serviceId, action, snapshot.version),
            ) { success -> UiHandler.postAction { UiHandler.removeCallbacks(timeout); finish(success) } }
        }
        if (result.isFailure) {
            UiHandler.removeCallbacks(timeout)
            finish(false)
        }
    }

    /**
     * Picks cards whose local countdown reached zero and refreshes each. An IN_SERVICE card
     * without an elapsed value uses -1, so it never matches a positive maximum.
     */
    fun refreshExpiredOrders() {
        assertMainThread()
        val token = session ?: return
        if (!isCurrent(token)) {
            reset()
            return
        }
        mutableState.value.entries
            .filter { entry ->
                when (entry.snapshot.phase) {
                    OrderCardPhase.WAITING -> entry.remainingMs() == 0L
                    OrderCardPhase.PENDING_USER_CONFIRM, OrderCardPhase.PENDING_HOST_CONFIRM ->
                        entry.endConfirmRemainingMs() == 0L
                    OrderCardPhase.IN_SERVICE ->
                        entry.snapshot.maxServiceDurationMs?.let { maximum ->
                            maximum > 0L && (entry.serviceElapsedMs() ?: -1L) >= maximum
                        } == true
                    else -> false
                }
            }
            .forEach { entry ->
                // Refresh each expired order state only once
                val key = "${entry.snapshot.orderId}:${entry.snapshot.phase}:${entry.snapshot.version}"
                // add returns false for a key already present, so each order, phase and version is
                // refreshed at most once.
                if (expiryRefreshes.add(key)) refresh(entry.snapshot.orderId)
            }
    }

    /**
     * Before comparing with the existing entry, snapshots are rejected for failing valid, for a
     * version at or below a retired one, or for a numeric id lower than the peer's latest.
     * Non-numeric ids skip the peer check.
     */
    private fun merge(snapshot: OrderCardSnapshot) {
        val token = session ?: return
        if (!valid(snapshot, token.ownerMid)) return
        if (snapshot.version <= (retiredVersions[snapshot.orderId] ?: -1L)) return
        val orderNumber = snapshot.orderId.toLongOrNull()
        if (orderNumber != null && orderNumber < (latestOrderByPeer[snapshot.peerMid] ?: 0L)) return
        var entries = mutableState.value.entries
        val existing = entries.firstOrNull { it.snapshot.orderId == snapshot.orderId }
        // Drop stale, inconsistent or backwards-moving updates
        if (existing != null &&
            (snapshot.version < existing.snapshot.version ||
                (snapshot.version == existing.snapshot.version &&
                    snapshot.serverTimeMs <= existing.snapshot.serverTimeMs) ||
                snapshot.peerMid != existing.snapshot.peerMid ||
                snapshot.serviceId != existing.snapshot.serviceId ||
                snapshot.isHost != existing.snapshot.isHost ||
                (snapshot.version == existing.snapshot.version &&
                    snapshot.phase != existing.snapshot.phase) ||
                (existing.snapshot.phase != OrderCardPhase.WAITING &&
                    snapshot.phase == OrderCardPhase.WAITING) ||
                (existing.snapshot.isRefund && !snapshot.isRefund) ||
                (existing.snapshot.phase == OrderCardPhase.FINISHED &&
                    snapshot.phase != OrderCardPhase.FINISHED) ||
                (existing.snapshot.phase == OrderCardPhase.REFUNDED &&
                    snapshot.phase == OrderCardPhase.REFUNDING) ||
                (existing.snapshot.closedAtMs != null &&
                    snapshot.closedAtMs != existing.snapshot.closedAtMs))
        ) return
        // A new order at capacity evicts the first terminal or invisible entry; when none exists,
        // the new snapshot is dropped.
        if (existing == null && entries.size >= MAX_ENTRIES) {
            val evictable = entries.firstOrNull { it.snapshot.isTerminal || !it.isVisible() } ?: return
            retire(evictable)
            entries = entries - evictable
        }
        // Keeps the entry's server clock from moving backward when a snapshot carries an older
        // server time.
        val bestServerTime = maxOf(snapshot.serverTimeMs, existing?.serverNowMs() ?: snapshot.serverTimeMs)
        // A later snapshot never lengthens the accept countdown: existing 20_000 left and incoming
        // 25_000 gives 20_000.
        val canonicalSnapshot = if (existing != null &&
            snapshot.phase == OrderCardPhase.WAITING &&
            snapshot.acceptRemainingAtReceiptMs != null
        ) {
            snapshot.copy(acceptRemainingAtReceiptMs = minOf(
                snapshot.acceptRemainingAtReceiptMs,
                existing.remainingMs(),
            ))
        } else {
            snapshot
        }
        val receivedAt = SystemClock.elapsedRealtime()
        // Keeps the first terminal time so repeated terminal updates do not restart the visibility
        // window.
        val terminalFirstAt = existing?.terminalAtMs ?: if (canonicalSnapshot.isTerminal) receivedAt else null
        val entry = Entry(canonicalSnapshot, bestServerTime, receivedAt, ++revision, terminalFirstAt)
        // A new version clears old expiry keys so the new state can trigger its own expiry
        // refresh.
        if (existing != null && existing.snapshot.version != snapshot.version) {
            expiryRefreshes.removeAll { it.startsWith("${snapshot.orderId}:") }
        }
        // A newer order with the same peer supersedes the older ones
        orderNumber?.let {
            latestOrderByPeer[snapshot.peerMid] = it
            if (latestOrderByPeer.size > MAX_RETIRED) latestOrderByPeer.remove(latestOrderByPeer.keys.first())
            // A non-numeric id falls back to the new number itself, so it never compares lower and
            // is kept.
            entries.filter { retained -> retained.snapshot.peerMid == snapshot.peerMid && (retained.snapshot.orderId.toLongOrNull() ?: it) < it }
                .forEach { retire(it) }
            entries = entries.filterNot { retained -> retained.snapshot.peerMid == snapshot.peerMid && (retained.snapshot.orderId.toLongOrNull() ?: it) < it }
        }
        val current = mutableState.value
        // The updated entry is appended at the end, so the front of the list holds the entries
        // merged longest ago, which eviction picks first.
        mutableState.value = current.copy(entries = entries.filterNot { it.snapshot.orderId == snapshot.orderId } + entry)
    }

    /**
     * Does not remove the entry; callers drop it from the list themselves.
     */
    private fun retire(entry: Entry) {
        retiredVersions[entry.snapshot.orderId] = entry.snapshot.version
        expiryRefreshes.removeAll { it.startsWith("${entry.snapshot.orderId}:") }
        if (retiredVersions.size > MAX_RETIRED) retiredVersions.remove(retiredVersions.keys.first())
    }

    /**
     * Refund snapshots must also carry closedAtMs.
     */
    private fun valid(snapshot: OrderCardSnapshot, ownerMid: Long): Boolean =
        snapshot.ownerMid == ownerMid &&
            snapshot.orderId.isNotBlank() &&
            snapshot.peerMid > 0L &&
            snapshot.serviceId > 0L &&
            snapshot.version >= 0L &&
            snapshot.serverTimeMs > 0L &&
            snapshot.createdAtMs >= 0L &&
            (!snapshot.isRefund || snapshot.closedAtMs != null)

    /**
     * Also fails when the signed-in account changed since the token was issued.
     */
    private fun isCurrent(token: Session): Boolean =
        session == token && session?.ownerMid == AccountManager.getInstance().currentUserId

    /**
     * check throws IllegalStateException on any other thread.
     */
    private fun assertMainThread() =
        check(Looper.myLooper() == Looper.getMainLooper())

    private const val REQUEST_TIMEOUT_MS = 30_000L
    private const val TERMINAL_VISIBLE_MS = 5 * 60 * 1_000L
    private const val MAX_ENTRIES = 100
    private const val MAX_RETIRED = 200
}
