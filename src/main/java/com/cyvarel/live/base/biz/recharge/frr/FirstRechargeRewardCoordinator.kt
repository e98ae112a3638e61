/*
 * Keeps the first-recharge reward state for one account session and turns server results into an
 * init status, entry-detail and confirm-popup snapshots, and an entry render model. Init runs
 * first: mapPhaseType turns its result into a Target or NotTarget status on initStatusFlow, and
 * the entry requests do nothing until init has reached a finished status. Each network path reads
 * sessionVersion before it suspends and drops its result if resetForAccountChanged has raised the
 * version in the meantime. State changes are posted as a FirstRechargeRewardStateEvent on the
 * default EventBus. Atomic flags and a key set stop a second request of the same kind while one is
 * still running, and the played flags for two animations are cached for each session.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.app.Activity
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetCardEntranceDataResp
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardConfirmPopupResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardInitResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardReportPacketExposureResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTriggerThresholds
import com.cyvarel.live.util.android.ActivityUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

/**
 * Keeps only phases 1 to 3, the new-flow phases: 0, 4 or null all become null, so callers skip
 * caching and lookups for them.
 */
private fun Int?.takeValidPhase(): Int? {
    return this?.takeIf { it in 1..3 }
}

/**
 * A null or 0 phase counts as the new flow having ended: syncInitSnapshotFromDetail rewrites it to
 * 0, and the detail refreshes start legacy recovery on it.
 */
private fun isNewFirstRechargeEndedPhase(phase: Int?): Boolean {
    return phase == null || phase == 0
}

/**
 * Parses a seconds string and keeps only positive values, so "90.5" gives 90.5 while "0", "-5" or
 * text that is not a number gives null.
 */
private fun String?.toPositiveSecondsOrNull(): Double? {
    return this?.toDoubleOrNull()?.takeIf { it > 0.0 }
}

/**
 * Negation gives the absolute value, except that Int.MIN_VALUE stays negative because its negation
 * wraps back to itself.
 */
private fun absoluteValue(value: Int): Int {
    return if (value < 0) -value else value
}

/**
 * A single process-wide instance. Its plain mutable fields have no locks, and the coroutines it
 * launches run on Dispatchers.Main.immediate.
 */
object FirstRechargeRewardCoordinator {
    /**
     * Reason stored on the not-target result built when init succeeds but returns no data;
     * canShowLegacyRechargeEntry rejects results that carry this reason.
     */
    const val INIT_REASON_EMPTY_RESULT = "init_empty_result"
    /**
     * Reason stored on the not-target result built when the init request fails;
     * canShowLegacyRechargeEntry also rejects this reason.
     */
    const val INIT_REASON_RETRY_FAILED = "init_retry_failed"
    /**
     * Upper bound on how long awaitSchemeOpenInitStatus waits for init to reach Target or
     * NotTarget.
     */
    private const val SCHEME_INIT_WAIT_TIMEOUT_MS = 5000L

    /**
     * Replaced whole through copy or a new instance, never changed in place, so a reader always
     * holds one consistent snapshot.
     */
    var initState: InitState = InitState()
        private set
    var entryDetailState: EntryDetailState = EntryDetailState()
        private set
    var popupState: PopupState = PopupState()
        private set

    /**
     * The status that gates every entry request. It is written only through updateInitStatus, so
     * the condition adapter always sees the same value.
     */
    private val _initStatusFlow = MutableStateFlow<FirstRechargeRewardInitStatus>(
        FirstRechargeRewardInitStatus.Idle
    )
    val initStatusFlow: StateFlow<FirstRechargeRewardInitStatus> = _initStatusFlow.asStateFlow()

    /**
     * SupervisorJob keeps one failed preload from cancelling the others. Main.immediate runs at
     * once when the caller is already on the main thread. Neither scope is cancelled on account
     * change; stale work is filtered out by sessionVersion instead.
     */
    private val preloadScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val initScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    internal val dataProvider = FirstRechargeRewardDataProvider()

    /**
     * Raised by resetForAccountChanged. Requests read it at the start and compare it through
     * isSessionValid after each suspension.
     */
    private var sessionVersion = 0L
    /**
     * Keys of entry requests in flight, in the form "scene#detailFrom". A key is added before the
     * request starts and removed when it finishes, which stops duplicate concurrent requests.
     */
    private val requestingEntryDetailKeys = mutableSetOf<String>()
    /**
     * Maps phases 1 to 3 to the played flag: true means played, false means not yet played, and a
     * missing key means not loaded. A failed load is stored as true.
     */
    private val packetExpiredDismissAnimPlayedCache = LinkedHashMap<Int, Boolean>()
    internal val packetExpiredDismissAnimPreloading = mutableSetOf<Int>()
    /**
     * Null means not loaded yet. Only a loaded false lets the draw animation play.
     */
    internal var packet3DrawAnimPlayedCache: Boolean? = null
    internal var packet3DrawAnimPreloading = false

    /**
     * Each flag lets only one refresh of its own kind run at a time: a compareAndSet claims it,
     * and a finally block releases it.
     */
    internal val socketExpiredDetailRefreshing = AtomicBoolean(false)
    internal val socketRechargeSuccessDetailRefreshing = AtomicBoolean(false)
    internal val googlePurchaseOkDetailRefreshing = AtomicBoolean(false)
    internal val paySuccessDetailRefreshing = AtomicBoolean(false)
    internal val schemeGiftPopupOpening = AtomicBoolean(false)
    private var lastSchemeOpenPushId: String? = null

    /**
     * Starts the first-recharge init request in the background.
     *
     * This method is intentionally one-shot for the same account session:
     * the first request decides whether the user is a first-recharge target and
     * initializes the current phase snapshot.
     */
    fun startInitIfNeeded() {
        // One-shot for each session: any status other than Idle returns at once. Only
        // resetForAccountChanged sets the status back to Idle.
        if (_initStatusFlow.value !is FirstRechargeRewardInitStatus.Idle) {
            return
        }
        // The status becomes Loading before the launch, so a second call made right after this one
        // returns at the Idle guard instead of starting a second init.
        initState = initState.copy(loading = true, error = null)
        updateInitStatus(FirstRechargeRewardInitStatus.Loading)
        postStateEvent()

        // requestInit reads the session version when the coroutine starts, which happens at once
        // when called on the main thread because of Main.immediate.
        initScope.launch {
            requestInit()
        }
    }

    /** Waits for init from the gift scheme and then opens the gift popup. */
    fun openGiftPopupFromScheme(
        activity: Activity,
        from: String?,
        pushId: String? = null
    ) {
        // A null or blank source returns without doing anything, and so does an activity that is
        // finishing or destroyed.
        val validFrom = from?.takeIf { it.isNotBlank() } ?: return
        if (!isActivityAvailable(activity)) {
            return
        }
        // Blocks overlapping scheme opens. The flag is released in finally before
        // presentGiftPopupFromScheme runs, because that method claims the same flag and would
        // return at once if it were still held.
        if (!schemeGiftPopupOpening.compareAndSet(false, true)) {
            return
        }

        lastSchemeOpenPushId = pushId?.takeIf { it.isNotBlank() }
        initScope.launch {
            try {
                // The returned status is ignored. After a timeout the call still goes on, and the
                // entrance request then returns null if init has not finished.
                awaitSchemeOpenInitStatus()
            } finally {
                schemeGiftPopupOpening.set(false)
            }
            presentGiftPopupFromScheme(activity, validFrom)
        }
    }

    /**
     * Requests the merged entrance for any finished init status and discards the result;
     * requestEntryEntrance stores the state and posts the event.
     */
    fun presentGiftPopupFromScheme(
        activity: Activity,
        from: String?
    ) {
        val validFrom = from?.takeIf { it.isNotBlank() } ?: return
        if (!isActivityAvailable(activity)) {
            return
        }
        if (!schemeGiftPopupOpening.compareAndSet(false, true)) {
            return
        }

        initScope.launch {
            try {
                // Checked again inside the coroutine, because the activity may have finished
                // between the launch and this point.
                if (isActivityAvailable(activity)) {
                    requestEntryEntranceIgnoringFirstRechargeTarget(detailFrom = validFrom)
                }
            } finally {
                schemeGiftPopupOpening.set(false)
            }
        }
    }

    /** Clears the in-memory state when the current account session changes. */
    fun resetForAccountChanged() {
        // Raising the version makes every request in flight return null after its next suspension,
        // without touching the new session's state.
        sessionVersion += 1L
        // Cleared here because requests from the old session skip their own key removal once the
        // version has changed.
        requestingEntryDetailKeys.clear()
        dataProvider.clearEntranceTargetCache()
        packet3DrawAnimPlayedCache = null
        packet3DrawAnimPreloading = false
        packetExpiredDismissAnimPlayedCache.clear()
        packetExpiredDismissAnimPreloading.clear()
        // Released so the new session can refresh at once. Coroutines from the old session still
        // set these to false in their finally blocks when they end.
        socketExpiredDetailRefreshing.set(false)
        socketRechargeSuccessDetailRefreshing.set(false)
        googlePurchaseOkDetailRefreshing.set(false)
        paySuccessDetailRefreshing.set(false)
        schemeGiftPopupOpening.set(false)
        lastSchemeOpenPushId = null
        // Resets the legacy recovery so it can run again for the new account.
        FirstRechargeRewardLegacyRecoveryRegistry.resetLegacyFirstRechargeRecovery()
        initState = InitState()
        entryDetailState = EntryDetailState()
        popupState = PopupState()
        // Going back to Idle lets startInitIfNeeded run again for the new account.
        updateInitStatus(FirstRechargeRewardInitStatus.Idle)
        postStateEvent()
    }

    /** Requests and returns the first-recharge init result. */
    suspend fun requestInit(): FirstRechargeRewardInitResult? {
        // Tied to the session current at call time. A result that arrives after an account change
        // gives null and leaves the state alone.
        return requestInitInternal(currentSessionVersion())
    }

    private suspend fun requestInitInternal(requestVersion: Long): FirstRechargeRewardInitResult? {
        if (!isSessionValid(requestVersion)) {
            return null
        }
        // Forgets the entry keys in flight, so entry requests started before this init can be
        // repeated while they are still running.
        requestingEntryDetailKeys.clear()
        initState = initState.copy(loading = true, error = null)
        updateInitStatus(FirstRechargeRewardInitStatus.Loading)
        postStateEvent()
        // A success with null data becomes a not-target result with INIT_REASON_EMPTY_RESULT, so
        // the status still reaches a finished value.
        return when (val result = dataProvider.requestInit()) {
            is Result.Success -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                val data = result.data
                (data ?: createNotTargetInitResult(INIT_REASON_EMPTY_RESULT))
                    .also { newInitResult ->
                        updateInitResult(newInitResult)
                        // Legacy recovery runs only when the server itself said the user is not a
                        // target, not for the result built to stand in for empty data.
                        if (data != null && data.is_target != true) {
                            FirstRechargeRewardLegacyRecoveryRegistry.recoverLegacyFirstRechargeIfNeeded()
                        }
                        preloadPacket3DrawAnimPlayedIfNeeded(newInitResult)
                    }
            }

            is Result.Error -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                // A failed request also finishes as NotTarget, so callers waiting for a finished
                // status do not hang. The error is set after updateInitResult because that call
                // builds a new InitState with no error.
                createNotTargetInitResult(INIT_REASON_RETRY_FAILED).also { fallbackInitResult ->
                    updateInitResult(fallbackInitResult)
                    initState = initState.copy(error = result.exception)
                    postStateEvent()
                }
            }
        }
    }

    suspend fun requestEntryDetailIfTarget(
        scene: String? = null,
        detailFrom: String? = null
    ): FirstRechargeRewardDetailResult? {
        // Unwraps only the first_recharge part of the merged entrance response. It is null when
        // the user is not a target, a duplicate request is running, or the request fails.
        return requestEntryEntranceIfTarget(
            scene = scene,
            detailFrom = detailFrom
        )?.first_recharge
    }

    /**
     * Requests the merged entrance detail request only for first-recharge targets.
     */
    suspend fun requestEntryEntranceIfTarget(
        scene: String? = null,
        detailFrom: String? = null
    ): GetCardEntranceDataResp? {
        // Read before the status check so that the later validity checks compare against the
        // session this call started in.
        val requestVersion = currentSessionVersion()
        // Only a Target status may load entry detail. Idle, Loading and NotTarget all return null.
        if (_initStatusFlow.value !is FirstRechargeRewardInitStatus.Target) {
            return null
        }

        // An explicit detailFrom takes priority. Otherwise the scene is mapped, so "gift_panel"
        // gives "gift_panel" and an unknown or null scene gives "homepage".
        val actualDetailFrom = detailFrom ?: mapDetailFrom(scene)
        val requestKey = buildEntryDetailRequestKey(
            scene = scene,
            detailFrom = actualDetailFrom
        )
        // Deduplicates by scene and source: while "live_room#room_pendant" is in flight, a second
        // identical call returns null. A null scene builds no key and is never deduplicated.
        if (requestKey != null && !requestingEntryDetailKeys.add(requestKey)) {
            return null
        }

        return try {
            requestEntryEntrance(
                scene = scene,
                detailFrom = actualDetailFrom,
                requestVersion = requestVersion
            )
        } finally {
            // After an account change the key is left alone, since reset already cleared the set
            // and the new session may own the same key.
            if (isSessionValid(requestVersion) && requestKey != null) {
                requestingEntryDetailKeys.remove(requestKey)
            }
        }
    }

    /**
     * Requests the merged entrance detail once init has finished, whether or not the user is a target.
     */
    suspend fun requestEntryEntranceIgnoringFirstRechargeTarget(
        scene: String? = null,
        detailFrom: String? = null
    ): GetCardEntranceDataResp? {
        val requestVersion = currentSessionVersion()
        // Any finished status, Target or NotTarget, may go on. Idle and Loading return null.
        when (_initStatusFlow.value) {
            is FirstRechargeRewardInitStatus.Target,
            is FirstRechargeRewardInitStatus.NotTarget -> Unit
            else -> return null
        }

        val actualDetailFrom = detailFrom ?: mapDetailFrom(scene)
        val requestKey = buildEntryDetailRequestKey(
            scene = scene,
            detailFrom = actualDetailFrom
        )
        if (requestKey != null && !requestingEntryDetailKeys.add(requestKey)) {
            return null
        }

        return try {
            requestEntryEntrance(
                scene = scene,
                detailFrom = actualDetailFrom,
                requestVersion = requestVersion
            )
        } finally {
            if (isSessionValid(requestVersion) && requestKey != null) {
                requestingEntryDetailKeys.remove(requestKey)
            }
        }
    }

    /**
     * Writes entryDetailState and may also fill the animation caches. The session version passed
     * in decides whether a late response is still applied.
     */
    private suspend fun requestEntryEntrance(
        scene: String? = null,
        detailFrom: String? = mapDetailFrom(scene),
        requestVersion: Long = currentSessionVersion()
    ): GetCardEntranceDataResp? {
        if (!isSessionValid(requestVersion)) {
            return null
        }
        // Records the scene along with the loading flag and clears the previous error, but keeps
        // the previous result until the response arrives.
        entryDetailState = entryDetailState.copy(loading = true, scene = scene, error = null)
        postStateEvent()

        // A null detailFrom is sent as an empty string.
        return when (val result = dataProvider.requestEntrance(detailFrom.orEmpty())) {
            is Result.Success -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                (result.data).also { entranceResult ->
                    val newEntryDetailResult = entranceResult?.first_recharge
                    // Only the first_recharge part is stored, and a null entrance response stores
                    // a null result.
                    updateDetailResult(scene, newEntryDetailResult)
                    preloadPacket3DrawAnimPlayedIfNeeded(newEntryDetailResult)
                    // Suspends until the dismiss-animation flag for the new phase has been loaded,
                    // so the flag is cached before the caller gets the response.
                    loadPacketExpiredDismissAnimPlayedIfNeeded(newEntryDetailResult?.phase)
                }
            }

            is Result.Error -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                entryDetailState = entryDetailState.copy(
                    loading = false,
                    scene = scene,
                    result = null,
                    error = result.exception
                )
                postStateEvent()
                null
            }
        }
    }

    /**
     * Refreshes the current phase detail after an expired-packet socket message.
     */
    fun refreshDetailFromExpiredSocket() {
        // Expired-packet refreshes apply only to current targets. A second socket message while
        // one refresh is running is dropped.
        if (_initStatusFlow.value !is FirstRechargeRewardInitStatus.Target) {
            return
        }
        if (!socketExpiredDetailRefreshing.compareAndSet(false, true)) {
            return
        }

        // The version is read at call time, so a refresh launched before an account change does
        // not write into the new session.
        val requestVersion = currentSessionVersion()
        initScope.launch {
            try {
                requestExpiredSocketDetail(requestVersion)
            } finally {
                socketExpiredDetailRefreshing.set(false)
            }
        }
    }

    /**
     * Refreshes the current phase after a recharge-success socket message.
     */
    fun refreshDetailFromRechargeSuccessSocket() {
        // No target check here: requestRechargeSuccessDetail runs init itself when the status is
        // not Target.
        if (!socketRechargeSuccessDetailRefreshing.compareAndSet(false, true)) {
            return
        }

        val requestVersion = currentSessionVersion()
        initScope.launch {
            try {
                requestRechargeSuccessDetail(requestVersion, DetailFrom.SOCKET_RECHARGE_SUCCESS)
            } finally {
                socketRechargeSuccessDetailRefreshing.set(false)
            }
        }
    }

    /**
     * Refreshes the current phase after a Google purchase succeeds.
     */
    fun refreshDetailFromGooglePurchaseOk() {
        if (!googlePurchaseOkDetailRefreshing.compareAndSet(false, true)) {
            return
        }

        val requestVersion = currentSessionVersion()
        initScope.launch {
            try {
                // Uses the same PAY_SUCCESS source as refreshDetailFromPaySuccess but holds its
                // own flag, so both can be in flight at once.
                requestRechargeSuccessDetail(requestVersion, DetailFrom.PAY_SUCCESS)
            } finally {
                googlePurchaseOkDetailRefreshing.set(false)
            }
        }
    }

    fun refreshDetailFromPaySuccess() {
        if (!paySuccessDetailRefreshing.compareAndSet(false, true)) {
            return
        }

        val requestVersion = currentSessionVersion()
        initScope.launch {
            try {
                requestRechargeSuccessDetail(requestVersion, DetailFrom.PAY_SUCCESS)
            } finally {
                paySuccessDetailRefreshing.set(false)
            }
        }
    }

    /**
     * Shared by the recharge-success, Google-purchase and pay-success refreshes. It makes sure
     * init is current, skips the legacy phase type, then loads detail and syncs the init snapshot
     * from it.
     */
    internal suspend fun requestRechargeSuccessDetail(
        requestVersion: Long,
        detailFrom: String?
    ): FirstRechargeRewardDetailResult? {
        if (!isSessionValid(requestVersion)) {
            return null
        }
        // When the status is not Target, including Idle, Loading or NotTarget, init runs again
        // first, so a user who has just recharged can still become a target.
        val currentInitResult = when (val currentStatus = _initStatusFlow.value) {
            is FirstRechargeRewardInitStatus.Target -> currentStatus.result
            else -> requestInitInternal(requestVersion)
        }
        // Returns null without a detail request when the phase type is the old gift pack, which
        // covers a non-target result or a phase outside 1 to 3.
        if (
            mapPhaseType(currentInitResult?.is_target, currentInitResult?.phase) ==
            PhaseType.oldFirstRechargeGiftPack
        ) {
            return null
        }
        // Checked again because the init step above may have suspended across an account change.
        if (!isSessionValid(requestVersion)) {
            return null
        }

        // The previous state is kept so that a failed request restores its result and scene and
        // only adds the error.
        val previousState = entryDetailState
        entryDetailState = previousState.copy(loading = true, scene = null, error = null)
        postStateEvent()

        return when (val result = dataProvider.requestDetail(detailFrom.orEmpty())) {
            is Result.Success -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                (result.data).also { newDetailResult ->
                    updateDetailResult(null, newDetailResult, post = false)
                    syncInitSnapshotFromDetail(newDetailResult)
                    // A phase of 0 or null in the detail means the new flow has ended, which
                    // starts legacy recovery.
                    if (newDetailResult != null && isNewFirstRechargeEndedPhase(newDetailResult.phase)) {
                        FirstRechargeRewardLegacyRecoveryRegistry.recoverLegacyFirstRechargeIfNeeded()
                    }
                    preloadPacket3DrawAnimPlayedIfNeeded(newDetailResult)
                    loadPacketExpiredDismissAnimPlayedIfNeeded(newDetailResult?.phase)
                    postStateEvent()
                }
            }

            is Result.Error -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                entryDetailState = previousState.copy(loading = false, error = result.exception)
                postStateEvent()
                null
            }
        }
    }

    /**
     * Works like requestRechargeSuccessDetail but has no init step and no legacy-phase check, and
     * always sends the SOCKET_EXPIRED source.
     */
    internal suspend fun requestExpiredSocketDetail(
        requestVersion: Long
    ): FirstRechargeRewardDetailResult? {
        if (!isSessionValid(requestVersion)) {
            return null
        }

        val previousState = entryDetailState
        entryDetailState = previousState.copy(loading = true, scene = null, error = null)
        postStateEvent()

        return when (val result = dataProvider.requestDetail(DetailFrom.SOCKET_EXPIRED)) {
            is Result.Success -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                (result.data).also { newDetailResult ->
                    updateDetailResult(null, newDetailResult, post = false)
                    syncInitSnapshotFromDetail(newDetailResult)
                    if (newDetailResult != null && isNewFirstRechargeEndedPhase(newDetailResult.phase)) {
                        FirstRechargeRewardLegacyRecoveryRegistry.recoverLegacyFirstRechargeIfNeeded()
                    }
                    preloadPacket3DrawAnimPlayedIfNeeded(newDetailResult)
                    loadPacketExpiredDismissAnimPlayedIfNeeded(newDetailResult?.phase)
                    postStateEvent()
                }
            }

            is Result.Error -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                entryDetailState = previousState.copy(loading = false, error = result.exception)
                postStateEvent()
                null
            }
        }
    }

    /**
     * Maps page scenes to server source names. APP_FOREGROUND, the home tabs, PUSH, TASK_CENTER
     * and null all fall back to "homepage".
     */
    private fun mapDetailFrom(scene: String?): String {
        return when (scene) {
            EntryScene.RECHARGE_COINS_PAGE -> {
                DetailFrom.RECHARGE_PANEL
            }

            EntryScene.GIFT_PANEL -> {
                DetailFrom.GIFT_PANEL
            }

            EntryScene.LIVE_ROOM -> {
                DetailFrom.ROOM_PENDANT
            }

            EntryScene.ME_TAB -> {
                DetailFrom.MINE_TAB
            }

            EntryScene.IM_DETAIL -> {
                DetailFrom.CHAT_TAB
            }

            else -> {
                DetailFrom.HOMEPAGE
            }
        }
    }

    /** Requests the confirm popup for the given trigger type. */
    suspend fun requestConfirmPopup(triggerType: Int): FirstRechargeRewardConfirmPopupResult? {
        // The version is read before the request is sent. Loading and trigger_type are written
        // whether or not the session later changes.
        val requestVersion = currentSessionVersion()
        popupState = popupState.copy(loading = true, trigger_type = triggerType, error = null)
        postStateEvent()
        return when (val result = dataProvider.requestConfirmPopup(triggerType)) {
            is Result.Success -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                result.data.also { popupResult ->
                    updatePopupResult(triggerType, popupResult)
                }
            }

            is Result.Error -> {
                if (!isSessionValid(requestVersion)) {
                    return null
                }
                popupState =
                    popupState.copy(
                        loading = false,
                        trigger_type = triggerType,
                        result = null,
                        error = result.exception
                    )
                postStateEvent()
                null
            }
        }
    }

    /**
     * Reports first-gift-package popup exposure, then refreshes init so phase transitions stay in sync.
     */
    suspend fun reportPacketExposureAndRefresh(
        phase: Int?
    ): FirstRechargeRewardReportPacketExposureResult? {
        // A null phase sends nothing and returns null.
        if (phase == null) {
            return null
        }
        val exposureVersion = currentSessionVersion()
        return when (val result = dataProvider.requestReportPacketExposure(phase)) {
            is Result.Success -> {
                if (!isSessionValid(exposureVersion)) {
                    null
                } else {
                    // Refreshes init after a successful report so that a phase change on the
                    // server reaches the status. The init result is discarded and the exposure
                    // data is returned. A failed report changes no state.
                    requestInitInternal(exposureVersion)
                    result.data
                }
            }

            is Result.Error -> null
        }
    }

    /** Whether the packet-3 entry should still play the one-time draw animation. */
    fun shouldPlayPacket3DrawAnim(): Boolean {
        // Only an explicit false plays the animation, so a flag that is not loaded yet, or whose
        // load failed, keeps it from playing.
        return packet3DrawAnimPlayedCache == false
    }

    /** Marks the packet-3 draw animation as played. */
    fun markPacket3DrawAnimPlayed() {
        // Only counts while the status is Target and the current phase is 3.
        if (!isCurrentTargetPhase(3)) {
            return
        }
        val requestVersion = currentSessionVersion()
        // The cache is set before the write, so the animation stops at once. The write is skipped
        // if the session changes before the coroutine runs.
        packet3DrawAnimPlayedCache = true
        preloadScope.launch {
            if (isSessionValid(requestVersion)) {
                dataProvider.setPacket3DrawAnimPlayed()
            }
        }
    }

    private fun shouldPlayPacketExpiredDismissAnim(phase: Int?): Boolean {
        // An invalid phase gives false. So does a phase with no cached flag, because a null lookup
        // does not equal false.
        return packetExpiredDismissAnimPlayedCache[phase.takeValidPhase() ?: return false] == false
    }

    /** Marks the expired-packet dismiss animation as played for the current phase. */
    fun markPacketExpiredDismissAnimPlayed(phase: Int?) {
        // Only phases 1 to 3 that match the current target phase are marked, both in the cache and
        // on the server.
        val targetPhase = phase.takeValidPhase() ?: return
        if (!isCurrentTargetPhase(targetPhase)) {
            return
        }
        val requestVersion = currentSessionVersion()
        packetExpiredDismissAnimPlayedCache[targetPhase] = true
        preloadScope.launch {
            if (isSessionValid(requestVersion)) {
                dataProvider.setPacketExpiredDismissAnimPlayed(targetPhase)
            }
        }
    }

    /** Updates the init state snapshot. */
    fun updateInitResult(result: FirstRechargeRewardInitResult?) {
        // Normalizes the result, sets the status, and keeps the entry detail only while it still
        // fits. It then builds a new InitState, which drops any earlier error.
        val normalizedResult = result ?: createNotTargetInitResult(INIT_REASON_EMPTY_RESULT)
        val nextInitStatus = mapInitStatus(normalizedResult)
        val currentDetailPhase = entryDetailState.result?.phase
        // Detail is kept only when the new status is Target and the phases match. For example,
        // detail phase 2 with init phase 2 is kept, while init phase 3 clears it.
        val shouldKeepEntryDetailForCurrentTarget =
            nextInitStatus is FirstRechargeRewardInitStatus.Target &&
                currentDetailPhase != null &&
                currentDetailPhase == normalizedResult.phase
        entryDetailState =
            if (shouldKeepEntryDetailForCurrentTarget) {
                entryDetailState
            } else {
                EntryDetailState()
            }
        updateInitStatus(nextInitStatus)
        initState =
            InitState(
                loading = false,
                has_result = true,
                result = normalizedResult,
                trigger_thresholds =
                    normalizeTriggerThresholds(normalizedResult.trigger_thresholds)
            )
        postStateEvent()
    }

    /** Updates the page-entry detail snapshot. */
    fun updateDetailResult(scene: String?, result: FirstRechargeRewardDetailResult?) {
        updateDetailResult(scene = scene, result = result, post = true)
    }

    private fun updateDetailResult(
        scene: String?,
        result: FirstRechargeRewardDetailResult?,
        post: Boolean
    ) {
        // A new state is built, so the loading flag and any earlier error are cleared.
        entryDetailState = EntryDetailState(loading = false, scene = scene, result = result)
        if (post) {
            postStateEvent()
        }
    }

    /**
     * Copies the phase and status from a fresh detail into the init snapshot, which can move the
     * status from Target to NotTarget. Nothing happens when either the detail or the init result
     * is missing.
     */
    private fun syncInitSnapshotFromDetail(result: FirstRechargeRewardDetailResult?) {
        val detailResult = result ?: return
        // Falls back to the result held by a Target status when initState has none.
        val currentInitResult = initState.result
            ?: (_initStatusFlow.value as? FirstRechargeRewardInitStatus.Target)?.result
            ?: return
        // A detail phase of 0 or null writes 0, which mapInitStatus turns into NotTarget. Phase 3
        // stays 3 and keeps the status Target.
        val nextPhase = when {
            isNewFirstRechargeEndedPhase(detailResult.phase) -> 0
            else -> detailResult.phase ?: currentInitResult.phase
        }
        val nextInitResult = currentInitResult.copy(
            phase = nextPhase,
            status = detailResult.status ?: currentInitResult.status
        )
        initState = initState.copy(result = nextInitResult)
        updateInitStatus(mapInitStatus(nextInitResult))
    }

    private fun preloadPacket3DrawAnimPlayedIfNeeded(
        result: FirstRechargeRewardInitResult?
    ) {
        // Init results trigger the preload only for confirmed targets in phase 3.
        if (result?.is_target != true || result.phase != 3) {
            return
        }
        preloadPacket3DrawAnimPlayedIfNeeded()
    }

    private fun preloadPacket3DrawAnimPlayedIfNeeded(
        result: FirstRechargeRewardDetailResult?
    ) {
        // Detail results trigger it only in phase 3 with a packet3 present.
        if (result?.phase == 3 && result.packet3 != null) {
            preloadPacket3DrawAnimPlayedIfNeeded()
        }
    }

    private fun preloadPacket3DrawAnimPlayedIfNeeded() {
        // Loads at most once per session: a value that is already cached, or a load in flight,
        // returns at once.
        if (
            packet3DrawAnimPlayedCache != null ||
            packet3DrawAnimPreloading
        ) {
            return
        }
        val requestVersion = currentSessionVersion()
        packet3DrawAnimPreloading = true
        preloadScope.launch {
            // A failed load counts as played, so the animation is not shown when the flag could
            // not be read.
            val played = when (val result = dataProvider.getPacket3DrawAnimPlayed()) {
                is Result.Success -> result.data
                is Result.Error -> true
            }
            // A stale session returns without clearing the preloading flag, because reset already
            // cleared it for the new session.
            if (!isSessionValid(requestVersion)) {
                return@launch
            }
            // A true set by markPacket3DrawAnimPlayed while the load was running is not
            // overwritten by the loaded value.
            if (packet3DrawAnimPlayedCache != true) {
                packet3DrawAnimPlayedCache = played
            }
            packet3DrawAnimPreloading = false
        }
    }

    /**
     * The fire-and-forget form. The preloading set stops a second launch for the same phase until
     * the first has finished.
     */
    private fun preloadPacketExpiredDismissAnimPlayedIfNeeded(phase: Int?) {
        val targetPhase = phase.takeValidPhase() ?: return
        if (
            packetExpiredDismissAnimPlayedCache.containsKey(targetPhase) ||
            !packetExpiredDismissAnimPreloading.add(targetPhase)
        ) {
            return
        }
        preloadScope.launch {
            try {
                loadPacketExpiredDismissAnimPlayedIfNeeded(targetPhase)
            } finally {
                packetExpiredDismissAnimPreloading.remove(targetPhase)
            }
        }
    }

    /**
     * The suspending form. It does not use the preloading set, so it can run at the same time as a
     * preload for the same phase; both then write the cache.
     */
    internal suspend fun loadPacketExpiredDismissAnimPlayedIfNeeded(phase: Int?) {
        val targetPhase = phase.takeValidPhase() ?: return
        if (packetExpiredDismissAnimPlayedCache.containsKey(targetPhase)) {
            return
        }
        val requestVersion = currentSessionVersion()
        val result = dataProvider.getPacketExpiredDismissAnimPlayed(targetPhase)
        if (!isSessionValid(requestVersion)) {
            return
        }
        // A failed read counts as played.
        val played = when (result) {
            is Result.Success -> result.data
            is Result.Error -> true
        }
        // A true already cached, for example from markPacketExpiredDismissAnimPlayed, is never
        // turned back into false.
        if (packetExpiredDismissAnimPlayedCache[targetPhase] != true) {
            packetExpiredDismissAnimPlayedCache[targetPhase] = played
        }
    }

    /** Updates the confirm-popup snapshot. */
    fun updatePopupResult(triggerType: Int, result: FirstRechargeRewardConfirmPopupResult?) {
        // A new state is built, so any earlier error is cleared.
        popupState = PopupState(loading = false, trigger_type = triggerType, result = result)
        postStateEvent()
    }

    /**
     * Looks at init, then detail, then the popup packet. Detail and popup results are treated as
     * targets, so their phase alone picks the type. Returns null when none of the three has a
     * result.
     */
    fun getCurrentPhaseType(): PhaseType? {
        val initResult = initState.result
        if (initResult != null) {
            return mapPhaseType(
                is_target = initResult.is_target,
                phase = initResult.phase
            )
        }

        val detailResult = entryDetailState.result
        if (detailResult != null) {
            return mapPhaseType(
                is_target = true,
                phase = detailResult.phase
            )
        }

        val packet = popupState.result?.packet
        if (packet != null) {
            return mapPhaseType(
                is_target = true,
                phase = packet.phase
            )
        }

        return null
    }

    fun getEntryRenderModel(scene: String?): EntryRenderModel {
        // No known phase type gives the default model, which is not visible.
        val phaseType = getCurrentPhaseType() ?: return EntryRenderModel()
        // The legacy phase type only asks the caller to use the old entry and carries nothing
        // else.
        if (phaseType == PhaseType.oldFirstRechargeGiftPack) {
            return EntryRenderModel(
                phaseType = phaseType,
                status = getCurrentStatus(),
                use_legacy_entry = true
            )
        }

        // Phase 0 becomes null. Detail and popup data are then used only when their phase equals
        // this phase, so a phase-2 detail is ignored once init reports phase 3.
        val phase = currentPhaseOrZero().takeIf { it > 0 }
        val detailResult = entryDetailState.result.takeIf { it?.phase == phase }
        val popupPacket = popupState.result?.packet.takeIf { it?.phase == phase }
        // Status is taken from detail, then popup, then init, and defaults to 0 (unknown).
        val status =
            detailResult?.status
                ?: popupPacket?.status
                ?: initState.result?.status
                ?: 0
        // Falls back to the remaining_seconds at the top of the popup result when neither packet
        // source has a value.
        val remainingSeconds =
            detailResult?.remaining_seconds
                ?: popupPacket?.remaining_seconds
                ?: popupState.result?.remaining_seconds
        val totalSeconds =
            detailResult?.total_seconds
                ?: popupPacket?.total_seconds
        val simplePacketUrl =
            detailResult?.simple_packet_url
                ?: popupPacket?.simple_packet_url
        val shouldPlayExpiredDismissAnim = shouldPlayPacketExpiredDismissAnim(phase)
        // The expired close button shows only on shared scenes (live room, both home tabs, IM
        // detail) and only when status is 6 (expired), the dismiss animation is still unplayed for
        // this phase, and a packet URL exists.
        val showExpiredCloseOnEntry =
            isSharedEntryScene(scene) &&
                status == GiftPackageStatus.GIFT_PACKAGE_STATUS_EXPIRED &&
                shouldPlayExpiredDismissAnim &&
                !simplePacketUrl.isNullOrEmpty()
        // Status 3 in "gift_panel" is visible. Status 6 in "gift_panel" is not, because that scene
        // is not shared, and so it cannot show the expired close.
        val visible =
            (isEntryVisibleStatus(status) || showExpiredCloseOnEntry) &&
                isSupportedScene(scene)
        return EntryRenderModel(
            visible = visible,
            phaseType = phaseType,
            phase = phase,
            status = status,
            simple_packet_url = simplePacketUrl,
            remaining_seconds = remainingSeconds,
            total_seconds = totalSeconds,
            packet2DisplayAmount =
                ((detailResult?.packet2?.tiers ?: popupPacket?.packet2?.tiers).takeIf { phase == 2 })
                    ?.display_amount,
            packet2OriginAmount =
                ((detailResult?.packet2?.tiers ?: popupPacket?.packet2?.tiers).takeIf { phase == 2 })
                    ?.origin_amount,
            packet3DisplayAmount =
                (detailResult?.packet3?.new_tiers?.display_amount
                    ?: popupPacket?.packet3?.new_tiers?.display_amount)
                    .takeIf { phase == 3 },
            packet3Discount =
                (detailResult?.packet3?.discount ?: popupPacket?.packet3?.discount)
                    .takeIf { phase == 3 },
            packet3DiscountUrl =
                (detailResult?.packet3?.discount_url ?: popupPacket?.packet3?.discount_url)
                    .takeIf { phase == 3 },
            is_urgent = isUrgentStatus(remainingSeconds),
            should_play_expired_dismiss_anim =
                if (status == GiftPackageStatus.GIFT_PACKAGE_STATUS_EXPIRED) {
                    showExpiredCloseOnEntry
                } else {
                    shouldPlayExpiredDismissAnim
                },
            use_legacy_entry = false,
            use_placeholder_style = visible,
            color_seed =
                absoluteValue((phase ?: 0) * 10 + status + scene.orEmpty().hashCode())
        ).also {
            // The dismiss flag is loaded after the model has been built, so a newly loaded value
            // only shows up on the next call.
            preloadPacketExpiredDismissAnimPlayedIfNeeded(phase)
        }
    }

    /** Whether detail should be loaded on a regular page entry. */
    fun shouldRequestActiveDetail(): Boolean {
        // Regular page entries load detail only for targets.
        return _initStatusFlow.value is FirstRechargeRewardInitStatus.Target
    }

    /** Whether initialization is still in progress. */
    fun isInitLoading(): Boolean {
        return _initStatusFlow.value is FirstRechargeRewardInitStatus.Loading
    }

    /** Whether init has finished with a target or non-target result. */
    fun isInitFinished(): Boolean {
        // Reads the flow twice; both reads return its current value.
        return _initStatusFlow.value is FirstRechargeRewardInitStatus.Target ||
            _initStatusFlow.value is FirstRechargeRewardInitStatus.NotTarget
    }

    /** Whether the old first-recharge popup flow should be blocked. */
    fun shouldBlockLegacyFirstRechargeAutoPopup(): Boolean {
        // The old automatic popup is blocked in reward phases 1 to 3. A null or legacy phase type
        // does not block it.
        return when (getCurrentPhaseType()) {
            PhaseType.reward1,
            PhaseType.reward2,
            PhaseType.reward3 -> true

            else -> false
        }
    }

    /** Whether the old recharge-entry icon should continue to be used. */
    fun canShowLegacyRechargeEntry(): Boolean {
        // True only for a NotTarget status from a real server answer. is_target is then false or
        // null, or it is true with phase 0 or null; a target with phase 4 gives false.
        val notTargetResult =
            (_initStatusFlow.value as? FirstRechargeRewardInitStatus.NotTarget)?.result
        return notTargetResult != null &&
            notTargetResult.reason != INIT_REASON_EMPTY_RESULT &&
            notTargetResult.reason != INIT_REASON_RETRY_FAILED &&
            (
                notTargetResult.is_target != true ||
                    (
                        notTargetResult.is_target == true &&
                            isNewFirstRechargeEndedPhase(notTargetResult.phase)
                        )
                )
    }

    /** Whether the current stage should be rendered by the new framework entry. */
    fun shouldUseNewFrameworkEntry(scene: String?): Boolean {
        // Builds the full render model, which also starts the dismiss-flag preload for the phase.
        val model = getEntryRenderModel(scene)
        return model.visible && !model.use_legacy_entry
    }

    /** Returns the room stay delay threshold while a new-flow phase is active. */
    fun getRoomStayDelaySeconds(): Int? {
        // Returns a room-stay delay only in reward phases, and null when the threshold is missing
        // or was not positive.
        if (!shouldBlockLegacyFirstRechargeAutoPopup()) {
            return null
        }
        return initState.trigger_thresholds.room_stay_seconds
    }

    /** Waits for init to settle, giving up after [SCHEME_INIT_WAIT_TIMEOUT_MS]. */
    internal suspend fun awaitSchemeOpenInitStatus(): FirstRechargeRewardInitStatus? {
        // Starts init if the status is Idle, then returns at once when init has already finished.
        startInitIfNeeded()
        val currentStatus = _initStatusFlow.value
        if (
            currentStatus is FirstRechargeRewardInitStatus.Target ||
            currentStatus is FirstRechargeRewardInitStatus.NotTarget
        ) {
            return currentStatus
        }
        // Gives null when neither Target nor NotTarget arrives within 5000 ms. Loading does not
        // count as settled.
        return withTimeoutOrNull(SCHEME_INIT_WAIT_TIMEOUT_MS) {
            initStatusFlow.first {
                it is FirstRechargeRewardInitStatus.Target ||
                    it is FirstRechargeRewardInitStatus.NotTarget
            }
        }
    }

    internal fun isActivityAvailable(activity: Activity): Boolean {
        return !ActivityUtil.isActivityFinishingOrDestroyed(activity)
    }

    private fun normalizeTriggerThresholds(
        triggerThresholds: FirstRechargeRewardTriggerThresholds?
    ): TriggerThresholdConfig {
        // A zero or missing threshold becomes null (disabled), so 0 gives null and 30 gives 30.
        // gift_panel_close_enabled is true only for an explicit true.
        return TriggerThresholdConfig(
            room_stay_seconds = triggerThresholds?.room_stay_seconds.takeIf { (it ?: 0) > 0 },
            gift_panel_close_enabled = triggerThresholds?.gift_panel_close_enabled == true,
            on_mic_delay_seconds =
                triggerThresholds?.on_mic_delay_seconds.takeIf { (it ?: 0) > 0 },
            active_foreground_seconds =
                triggerThresholds?.active_foreground_seconds.takeIf { (it ?: 0) > 0 },
            chat_rounds_threshold =
                triggerThresholds?.chat_rounds_threshold.takeIf { (it ?: 0) > 0 }
        )
    }

    private fun updateInitStatus(status: FirstRechargeRewardInitStatus) {
        _initStatusFlow.value = status
        // The condition adapter is updated on every status change, including the reset to Idle.
        FirstRechargeRewardConditionAdapter.bindInitStatus(status)
    }

    /**
     * Phase comes from init, then detail, then the popup packet, and defaults to 0.
     */
    private fun currentPhaseOrZero(): Int {
        return initState.result?.phase
            ?: entryDetailState.result?.phase
            ?: popupState.result?.packet?.phase
            ?: 0
    }

    /**
     * Unlike currentPhaseOrZero, this checks detail before the popup and init, so a more recent
     * detail status wins.
     */
    private fun getCurrentStatus(): Int {
        return entryDetailState.result?.status
            ?: popupState.result?.packet?.status
            ?: initState.result?.status
            ?: 0
    }

    private fun currentSessionVersion(): Long {
        return sessionVersion
    }

    /**
     * Only the exact current version is valid. Every reset makes all earlier versions stale.
     */
    internal fun isSessionValid(requestVersion: Long): Boolean {
        return requestVersion == sessionVersion
    }

    /**
     * True only while the status is Target and the current phase equals the one given.
     */
    private fun isCurrentTargetPhase(phase: Int): Boolean {
        return _initStatusFlow.value is FirstRechargeRewardInitStatus.Target &&
            currentPhaseOrZero() == phase
    }

    /**
     * Only a confirmed target with phase 1, 2 or 3 gets a reward type. Any other phase, or a
     * non-target, is the old gift pack: (true, 2) gives reward2, while (true, 0) and (false, 2)
     * give oldFirstRechargeGiftPack.
     */
    fun mapPhaseType(
        is_target: Boolean?,
        phase: Int?
    ): PhaseType {
        if (is_target != true) {
            return PhaseType.oldFirstRechargeGiftPack
        }
        return when (phase) {
            1 -> PhaseType.reward1
            2 -> PhaseType.reward2
            3 -> PhaseType.reward3
            else -> PhaseType.oldFirstRechargeGiftPack
        }
    }

    /**
     * Any phase type other than the legacy one makes the status Target, so Target always means
     * phase 1 to 3 with is_target true.
     */
    private fun mapInitStatus(
        result: FirstRechargeRewardInitResult
    ): FirstRechargeRewardInitStatus {
        return when (mapPhaseType(result.is_target, result.phase)) {
            PhaseType.oldFirstRechargeGiftPack -> {
                FirstRechargeRewardInitStatus.NotTarget(result)
            }

            else -> FirstRechargeRewardInitStatus.Target(result)
        }
    }

    /**
     * Built to stand in for a missing or failed init, so the status still becomes NotTarget. Only
     * is_target and reason are set here.
     */
    private fun createNotTargetInitResult(reason: String): FirstRechargeRewardInitResult {
        return FirstRechargeRewardInitResult(
            is_target = false,
            reason = reason
        )
    }

    /**
     * The event carries no data, so listeners read the snapshots again when it arrives.
     */
    private fun postStateEvent() {
        EventBus.getDefault().post(FirstRechargeRewardStateEvent())
    }

    /**
     * Statuses 2 (idle), 3 (activated) and 4 (expiring) show the entry. Expired (6) can only show
     * through the close-button rule.
     */
    private fun isEntryVisibleStatus(status: Int): Boolean {
        return status == GiftPackageStatus.GIFT_PACKAGE_STATUS_IDLE ||
            status == GiftPackageStatus.GIFT_PACKAGE_STATUS_ACTIVATED ||
            status == GiftPackageStatus.GIFT_PACKAGE_STATUS_EXPIRING
    }

    /**
     * 600 seconds, the upper bound for isUrgentStatus.
     */
    private const val URGENT_SECONDS = 10 * 60.0

    private fun isUrgentStatus(remainingSeconds: String?): Boolean {
        val seconds = remainingSeconds.toPositiveSecondsOrNull() ?: 0.0
        return seconds > 0 && seconds <= URGENT_SECONDS
    }

    /**
     * Limits the new framework entry to whitelisted scenes.
     */
    private fun isSupportedScene(scene: String?): Boolean {
        // PUSH, TASK_CENTER and null are not listed, so entries there are never visible.
        return when (scene) {
            EntryScene.RECHARGE_COINS_PAGE,
            EntryScene.APP_FOREGROUND,
            EntryScene.GIFT_PANEL,
            EntryScene.LIVE_ROOM,
            EntryScene.HOME_TAB_1,
            EntryScene.HOME_TAB_2,
            EntryScene.ME_TAB,
            EntryScene.IM_DETAIL -> true

            else -> false
        }
    }

    private fun isSharedEntryScene(scene: String?): Boolean {
        // The scenes in which an expired packet can still show its close and dismiss animation.
        return when (scene) {
            EntryScene.LIVE_ROOM,
            EntryScene.HOME_TAB_1,
            EntryScene.HOME_TAB_2,
            EntryScene.IM_DETAIL -> true

            else -> false
        }
    }

    /**
     * Without a scene no key is built, so such requests are never deduplicated. A null detailFrom
     * is written as "null" in the key.
     */
    private fun buildEntryDetailRequestKey(scene: String?, detailFrom: String?): String? {
        if (scene == null) {
            return null
        }
        return "$scene#$detailFrom"
    }

    /**
     * Source names sent with detail and entrance requests.
     */
    object DetailFrom {
        const val CHAT_TAB = "chat_tab"
        const val GIFT_PANEL = "gift_panel"
        const val HOMEPAGE = "homepage"
        const val MINE_TAB = "mine_tab"
        const val PAY_SUCCESS = "pay_success"
        const val RECHARGE_PANEL = "recharge_panel"
        const val ROOM_PENDANT = "room_pendant"
        const val SOCKET_EXPIRED = "socket_expired"
        const val SOCKET_RECHARGE_SUCCESS = "socket_recharge_success"
        const val USER_CLICK = "user_click"
    }

    data class EntryDetailState(
        val loading: Boolean = false,
        val scene: String? = null,
        val result: FirstRechargeRewardDetailResult? = null,
        val error: Throwable? = null
    )

    data class EntryRenderModel(
        val visible: Boolean = false,
        val phaseType: PhaseType? = null,
        val phase: Int? = null,
        val status: Int = 0,
        val simple_packet_url: String? = null,
        val remaining_seconds: String? = null,
        val total_seconds: String? = null,
        val packet2DisplayAmount: String? = null,
        val packet2OriginAmount: String? = null,
        val packet3DisplayAmount: String? = null,
        val packet3Discount: String? = null,
        val packet3DiscountUrl: String? = null,
        val is_urgent: Boolean = false,
        val should_play_expired_dismiss_anim: Boolean = false,
        val use_legacy_entry: Boolean = false,
        val use_placeholder_style: Boolean = false,
        val color_seed: Int = 0
    )

    /**
     * Scene names callers pass in. ME_TAB's value is "my_page", so code must compare against the
     * constant and not the field name.
     */
    object EntryScene {
        const val APP_FOREGROUND = "app_foreground"
        const val GIFT_PANEL = "gift_panel"
        const val HOME_TAB_1 = "home_tab_1"
        const val HOME_TAB_2 = "home_tab_2"
        const val IM_DETAIL = "im_detail"
        const val LIVE_ROOM = "live_room"
        const val ME_TAB = "my_page"
        const val PUSH = "push"
        const val RECHARGE_COINS_PAGE = "recharge_coins_page"
        const val TASK_CENTER = "task_center"
    }

    /**
     * Goes from Idle to Loading to Target or NotTarget. Only a reset returns it to Idle, and a
     * detail sync can move it between Target and NotTarget.
     */
    sealed class FirstRechargeRewardInitStatus {
        object Idle : FirstRechargeRewardInitStatus()

        object Loading : FirstRechargeRewardInitStatus()

        data class NotTarget(val result: FirstRechargeRewardInitResult) : FirstRechargeRewardInitStatus()

        data class Target(val result: FirstRechargeRewardInitResult) : FirstRechargeRewardInitStatus()
    }

    /**
     * Numeric package status codes as compared by the visibility and expiry checks.
     */
    object GiftPackageStatus {
        const val GIFT_PACKAGE_STATUS_ACTIVATED = 3
        const val GIFT_PACKAGE_STATUS_EXPIRED = 6
        const val GIFT_PACKAGE_STATUS_EXPIRING = 4
        const val GIFT_PACKAGE_STATUS_IDLE = 2
        const val GIFT_PACKAGE_STATUS_INVISIBLE = 1
        const val GIFT_PACKAGE_STATUS_REWARDED = 5
        const val GIFT_PACKAGE_STATUS_UNKNOWN = 0
    }

    data class InitState(
        val loading: Boolean = false,
        val has_result: Boolean = false,
        val result: FirstRechargeRewardInitResult? = null,
        val trigger_thresholds: TriggerThresholdConfig = TriggerThresholdConfig(),
        val error: Throwable? = null
    )

    enum class PhaseType {
        reward1,
        reward2,
        reward3,
        oldFirstRechargeGiftPack
    }

    /**
     * trigger_type keeps the trigger of the latest confirm-popup request, even when that request
     * fails.
     */
    data class PopupState(
        val loading: Boolean = false,
        val trigger_type: Int = 0,
        val result: FirstRechargeRewardConfirmPopupResult? = null,
        val error: Throwable? = null
    )

    /**
     * A null threshold means the trigger has no positive value configured.
     */
    data class TriggerThresholdConfig(
        val room_stay_seconds: Int? = null,
        val gift_panel_close_enabled: Boolean = false,
        val on_mic_delay_seconds: Int? = null,
        val active_foreground_seconds: Int? = null,
        val chat_rounds_threshold: Int? = null
    )

    /**
     * Values passed to requestConfirmPopup as its trigger type.
     */
    object TriggerType {
        const val TRIGGER_CHAT_ROUNDS_COND = 5
        const val TRIGGER_FOREGROUND_ACTIVE_COND = 4
        const val TRIGGER_GIFT_PANEL_CLOSE_COND = 2
        const val TRIGGER_MIC_COND = 3
        const val TRIGGER_ROOM_STAY_COND = 1
        const val TRIGGER_UNKNOWN = 0
        const val TRIGGER_USER_CLICK_COND = 6
    }
}
