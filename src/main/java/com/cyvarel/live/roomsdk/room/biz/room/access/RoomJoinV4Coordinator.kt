/*
 * Coordinates entering a live room. It checks login and click timing, launches a pending
 * LiveRoomActivity2 at once, then runs join_v4, room detail and SDK prepare in parallel, and
 * commits the room only when the join response, the detail and a bound owner activity are all
 * present. Each try is a RoomJoinV4AttemptKey held by RoomJoinV4AttemptRegistry, and every
 * callback re-checks that its key is still current, so stale results are dropped. Failures route
 * by entry mode: empty-stack entries fall back to v3 inside the pending activity, and in-room
 * switches fall back to join_v2. Results that arrive before an owner binds are parked and replayed
 * by bindPendingActivity.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV4Json
import com.cyvarel.live.roomsdk.chat.push.event.AlreadyInRoomEvent
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomEvent
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.roomsdk.room.biz.room.sheet.PasswordJoinSheet
import com.cyvarel.live.roomsdk.room.infra.report.SearchReporter
import com.cyvarel.live.roomsdk.room.sdk.internal.dispatch.DispatchTransparentActivity
import com.cyvarel.live.roomsdk.room.sdk.prepare.SdkPrepareImpl
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import java.lang.ref.WeakReference
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object RoomJoinV4Coordinator {
    /**
     * Intent extra keys shared with the room activities. Of these, only EXTRA_PENDING_ADMISSION is
     * read in this object, in startV4Admission, to tell a pending room activity from a live one.
     */
    const val EXTRA_ATTEMPT_MODE = "join_v4_attempt_mode"
    const val EXTRA_ATTEMPT_SEQUENCE = "join_v4_attempt_sequence"
    const val EXTRA_ATTEMPT_TOKEN = "join_v4_attempt_token"
    const val EXTRA_PENDING_ADMISSION = "join_v4_pending_admission"
    const val TAG = "RoomJoinV4Coordinator"
    private const val SCHEME = "scheme"
    /**
     * One window serves two purposes: every attempt watchdog fires after 15 000 ms, and
     * isRoomSwitchingLocked treats a switch marker older than 15 000 ms as expired and clears it.
     */
    private const val ROOM_SWITCH_TIMEOUT_MS = 15_000L

    /**
     * Commits and replayed owner actions are posted here so they run on the main thread, on a
     * later loop turn than the callback that queued them.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the single v4 admission whose parallel results are being gathered. isAdmissionCurrent
     * compares by identity, so nulling or replacing this field makes every in-flight callback of
     * the old admission drop its result.
     */
    private var pendingAdmission: PendingAdmission? = null
    /**
     * Holds a failure or fallback that arrived before any owner activity was bound.
     * setPendingOwnerAction keeps only the first one for a current request. bindPendingActivity
     * replays it once the owner binds.
     */
    private var pendingOwnerAction: PendingOwnerAction? = null
    /**
     * Set while an entry is in flight. tryEnterRoom uses it to reject same-room taps. It is
     * cleared by success and failure paths, and also in tryEnterRoom once more than 5 s have
     * passed since the last room click.
     */
    private var isLoading = false
    /**
     * These three fields describe an in-progress switch away from an old room. All three are zero
     * when no switch is active. They are written together under the object lock, and the old room
     * id is what shouldSkipRoomCloseForSwitch protects.
     */
    @Volatile
    private var switchingFromRoomId = 0L
    @Volatile
    private var switchingTargetRoomId = 0L
    @Volatile
    private var switchingStartedAt = 0L

    /**
     * Opens a room. It returns false only when nothing was started: the user is not logged in, the
     * same room was tapped too soon or while loading, or there is no current activity. It returns
     * true when an attempt was started, and also when the tap was deliberately ignored or
     * redirected to a room already open or pending.
     */
    fun tryEnterRoom(context: Context, params: RoomOpenParams): Boolean {
        HyLog.d(TAG, "tryEnterRoom start [${params.from}] [${System.currentTimeMillis()}]")
        if (!AccountManager.getInstance().isLogin(context)) {
            HyLog.d(TAG, "need login first")
            VolcReport.releaseEnterRoomEvent("join_v4_need_login_first")
            return false
        }

        // A loading flag still set more than 5 s after the last room click is dropped, so an
        // attempt that never reset it stops blocking new taps after that.
        val currentTime = System.currentTimeMillis()
        if (currentTime - OpenRoomUtils.lastRoomClickTime > 5000) {
            isLoading = false
        }

        // The target is the room already on screen. The scheme is broadcast and the joined room is
        // relaunched instead of starting a new attempt.
        if (RoomInstance.getInstance().isShowActivity && isSameLiveRoom(params)) {
            handleAlreadyInRoom(params)
            HyLog.d(TAG, "already in room")
            return true
        }

        // Deduplicates against the registry's current attempt. A repeat tap on the same room while
        // its attempt is still unadmitted is swallowed. Once that attempt is admitted, a new tap
        // goes on to start a fresh attempt.
        val previous = RoomJoinV4AttemptRegistry.currentKey()
        val sameRoomAdmitted = previous != null && previous.roomId == params.roomId &&
            RoomJoinV4AttemptRegistry.isAdmitted(previous)
        if (previous != null && previous.roomId == params.roomId && !sameRoomAdmitted) {
            HyLog.d(TAG, "same pending attempt ignored")
            return true
        }
        // The registry may refuse to let a tap on another room pre-empt the pending attempt. The
        // tap is then traced and reported as handled, without starting anything.
        if (
            previous != null &&
            previous.roomId != params.roomId &&
            RoomJoinV4AttemptRegistry.shouldBlockDifferentRoom(params.roomId)
        ) {
            EnterRoomWaterfallTrace.mark(previous, "cross_room_blocked", "pending", "targetRoomId=${params.roomId}")
            return true
        }
        // The rate limit (less than 1000 ms since the last click, or isLoading set) is skipped for
        // a tap on a different room than the pending attempt, and for a room already admitted. For
        // example, with room 7 pending, a tap on room 9 300 ms later goes straight to
        // handleRoomState.
        val differentRoom = previous != null && previous.roomId != params.roomId
        if (!differentRoom && !sameRoomAdmitted && (isClickTooFrequent(currentTime) || isLoading)) {
            HyLog.d(TAG, "minimumInterval too short")
            VolcReport.releaseEnterRoomEvent("join_v4_click_too_frequent")
            return false
        }

        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity == null) {
            HyLog.d(TAG, "need activity context, try again")
            VolcReport.releaseEnterRoomEvent("join_v4_need_activity_context")
            return false
        }

        // Reaching this point always counts as handled, even if later steps fall back or fail.
        handleRoomState(activity, params)
        return true
    }

    private fun isSameLiveRoom(params: RoomOpenParams): Boolean = params.roomId == RoomData.getRoomIdV3()

    /**
     * The comparison is strict: exactly 1000 ms after the last click is allowed again. In this
     * object, lastRoomClickTime is advanced by reenterJoinedRoom and commitRoomConnectionOnly.
     */
    private fun isClickTooFrequent(currentTime: Long): Boolean {
        return currentTime - OpenRoomUtils.lastRoomClickTime < 1000L
    }

    /**
     * Broadcasts the scheme from the caller's ext to listeners, then relaunches the joined room
     * with the caller's from, ext and extras rather than the defaults.
     */
    private fun handleAlreadyInRoom(params: RoomOpenParams) {
        val scheme = params.ext?.optString(SCHEME)
        EventBus.getDefault().post(AlreadyInRoomEvent(scheme))

        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity != null) {
            reenterJoinedRoom(activity, params.from, params.ext, params.extras)
        } else {
            HyLog.d(TAG, "need activity context, try again")
        }
    }

    /**
     * Starts a new attempt. It picks the entry mode, registers the attempt, launches the pending
     * activity right away and arms the watchdog. It then either runs v4 admission or, when the
     * gatekeeper reports v4 unavailable for this user, falls back at once.
     */
    private fun handleRoomState(activity: Activity, params: RoomOpenParams) {
        val currentRoomId = RoomData.getRoomIdV3()
        // Already joined to this very room, so it is only brought back to the front and no attempt
        // is created.
        if (RoomInstance.getInstance().isJoin && params.roomId == currentRoomId) {
            reenterJoinedRoom(activity)
            HyLog.d(TAG, "reenter joined room")
            return
        }

        // realCurrentRoomId is the room being left. It is non-zero only when another room is
        // joined. Example: joined to room 5 with target 9 gives 5. Not joined at all, or target 5,
        // gives 0.
        val realCurrentRoomId = if (!RoomInstance.getInstance().isJoin || params.roomId == currentRoomId) {
            0L
        } else {
            currentRoomId
        }

        // Any live room activity makes this an in-room switch, even when no room is joined. Only a
        // stack with no room activity uses the empty-stack parallel mode.
        val hasAliveRoom = ActivityInstanceUtils.containsAliveActivity(LiveRoomActivity::class.java) ||
            ActivityInstanceUtils.containsAliveActivity(LiveRoomActivity2::class.java)
        val entryMode = if (realCurrentRoomId > 0 || hasAliveRoom) {
            RoomJoinV4EntryMode.IN_ROOM_SWITCH
        } else {
            RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL
        }

        // Leftovers of an earlier attempt are cleared before the new key is issued, so callbacks
        // still running for the old admission fail isAdmissionCurrent.
        pendingAdmission = null
        pendingOwnerAction = null
        val attempt = RoomJoinV4AttemptRegistry.begin(params.roomId, entryMode)
        EnterRoomWaterfallTrace.begin(attempt, realCurrentRoomId <= 0L)
        // This records a switch only when leaving a real, different room. Otherwise it clears any
        // older switch marker.
        beginRoomSwitch(realCurrentRoomId, params.roomId)
        isLoading = true

        VolcReport.beginEnterRoomAttempt(attempt.token, attempt.roomId, attempt.sequence)
        VolcReport.recordEnterRoomLaunchActivity(params.from)
        // The pending activity is launched before any network call so the room screen can appear
        // while join, detail and prepare run. That activity later becomes owner through
        // bindPendingActivity.
        LiveRoomActivity2.launchPendingRoom(activity, params, attempt)
        EnterRoomWaterfallTrace.mark(attempt, "start_activity", "pending")
        // If the attempt has not completed within 15 s, the watchdog calls handleAttemptTimeout
        // with these same params.
        RoomJoinV4AttemptRegistry.scheduleWatchdog(attempt, ROOM_SWITCH_TIMEOUT_MS) {
            handleAttemptTimeout(attempt, params)
        }

        if (RoomJoinV4Gatekeeper.available(AccountManager.getInstance().currentUserId)) {
            startV4Admission(activity, params, realCurrentRoomId, attempt)
            return
        }

        fallbackByEntryMode(activity, params, attempt, realCurrentRoomId, "v4_local_unavailable")
    }

    /**
     * Creates the PendingAdmission and starts its three parallel branches. previousActivity is
     * kept only for a real switch (previousRoomId > 0) and only through a WeakReference, so
     * holding it does not keep a finished activity alive.
     */
    private fun startV4Admission(
        activity: Activity,
        params: RoomOpenParams,
        previousRoomId: Long,
        attempt: RoomJoinV4AttemptKey,
    ) {
        // The current room activity counts as the previous one only when it is not itself a pending admission.
        val currentRoomActivity = (activity as? BaseLiveRoomActivity)?.takeIf {
            it.getIntent()?.getBooleanExtra(EXTRA_PENDING_ADMISSION, false) != true
        }
        // When the current activity is pending itself, or is not a room activity, the activity
        // below it is used instead.
        val previousActivity = (currentRoomActivity ?: ActivityInstanceUtils.getPreviousValidActivity(activity))
            as? BaseLiveRoomActivity
        val admission = PendingAdmission(
            key = attempt,
            params = params,
            previousRoomId = previousRoomId,
            previousActivity = previousActivity?.takeIf { previousRoomId > 0 }?.let { WeakReference(it) },
        )
        // Publishing the admission must happen before the requests start, because their callbacks
        // compare against this field.
        pendingAdmission = admission
        EnterRoomWaterfallTrace.mark(attempt, "parallel_admission_start", "pending")

        // Each later branch starts only if the earlier call left the admission current, so a
        // synchronous failure that ends it keeps the remaining requests from being sent.
        processJoinV4(activity, admission)
        if (isAdmissionCurrent(admission)) {
            requestRoomDetail(activity, admission)
        }
        if (isAdmissionCurrent(admission)) {
            prepareSdk(activity, admission)
        }
    }

    /**
     * Relaunches the room that is already joined, and does nothing unless a positive room id is
     * joined. lastRoomClickTime is updated so the rate limit also counts this relaunch.
     */
    private fun reenterJoinedRoom(
        activity: Activity,
        from: String = RoomInstance.getInstance().mFrom ?: "",
        ext: JSONObject? = null,
        extras: Bundle? = null,
    ) {
        val roomId = RoomData.getRoomIdV3()
        if (roomId > 0L && RoomInstance.getInstance().isJoin) {
            OpenRoomUtils.lastRoomClickTime = System.currentTimeMillis()
            val params = RoomGatekeeper.generateRoomParams(roomId, from, ext, extras)
            LiveRoomActivity2.launchLiveRoom(activity, params = params)
        }
    }

    /**
     * Sends join_v4 and routes the outcome. A value goes to handleJoinSuccess, an error goes to
     * handleJoinV4Error, and completion without any value falls back by entry mode. The
     * subscription is attached to the attempt so the registry can dispose it when work stops.
     */
    private fun processJoinV4(activity: Activity, admission: PendingAdmission) {
        val params = admission.params
        val attempt = admission.key
        val roomId = params.roomId
        val from = params.from
        val joinExt = buildJoinExt(params.ext)

        VolcReport.ensureEnterRoomBeginTime(from)
        VolcReport.reportEnterRoom(from)
        VolcReport.recordEnterRoomJoinApiStart()
        EnterRoomWaterfallTrace.mark(attempt, "join_v4_start", "pending")
        EnterRoomWaterfallTrace.beginSpan(attempt, "join_v4")

        // received tells a stream that completed after a response apart from one that completed
        // empty. Only the empty case counts as v4_empty_response.
        var received = false
        val subscription = ApiServiceUtil.gLiveRoomApi.liveJoin4(
            roomId,
            from,
            params.passwordStr,
            joinExt.toString(),
        ).mainThread().progressSubscribe(
            { response ->
                received = true
                // A response for an admission that was replaced, ended, or whose attempt was
                // superseded is only logged.
                if (!isAdmissionCurrent(admission)) {
                    HyLog.d(TAG, "drop stale v4 success fromV3=false")
                } else {
                    val spanMs = EnterRoomWaterfallTrace.endSpan(attempt, "join_v4", "success")
                    // Only durations from 0 to 30 000 ms are stored as the join cost; a null or
                    // out-of-range span stores null. Example: 420 ms is kept, while 31 000 ms
                    // becomes null and later marks the cost report incomplete.
                    admission.joinV4CostMs = spanMs.takeIf { it in 0L..30_000L }
                    EnterRoomWaterfallTrace.mark(attempt, "join_v4_response", "pending", "costMs=$spanMs")
                    handleJoinSuccess(activity, admission, response, spanMs ?: 0L)
                }
            },
            activity,
            false,
            { error ->
                EnterRoomWaterfallTrace.endSpan(attempt, "join_v4", "failure")
                // The span is closed either way, but the error is handled only while the admission
                // is current.
                if (isAdmissionCurrent(admission)) {
                    handleJoinV4Error(activity, params, attempt, error)
                }
            },
            {
                // Completion without a value falls back. fallbackByEntryMode re-checks the attempt
                // itself, so no currency check is needed here.
                if (!received) {
                    fallbackByEntryMode(activity, params, attempt, admission.previousRoomId, "v4_empty_response")
                }
            },
            false,
        )
        RoomJoinV4AttemptRegistry.attachRequest(attempt, subscription)
    }

    /**
     * Validates a join_v4 response before it can be committed. A disabled flag, a different room
     * id, or a missing agora_info or room_base_info each send the attempt to the fallback path. A
     * valid response is stored, the join branch is marked done, and then the API barrier and the
     * commit are tried.
     */
    internal fun handleJoinSuccess(
        activity: Activity,
        admission: PendingAdmission,
        response: RoomJoinV4Json,
        responseTimeMs: Long,
    ) {
        if (!isAdmissionCurrent(admission)) return
        val params = admission.params
        val attempt = admission.key
        HyLog.d(TAG, "join_v4 response accepted roomMatched=${response.room_id == params.roomId}")

        // The server flag is applied before any check, so later attempts see it even when this one
        // falls back.
        RoomJoinV4Gatekeeper.updateV4Available(response.v4_available)
        if (!response.v4_available) {
            fallbackByEntryMode(activity, params, attempt, admission.previousRoomId, "v4_not_available")
            return
        }
        if (response.room_id != params.roomId) {
            fallbackByEntryMode(activity, params, attempt, admission.previousRoomId, "room_id_mismatch")
            return
        }
        if (response.agora_info == null || response.room_base_info == null) {
            fallbackByEntryMode(activity, params, attempt, admission.previousRoomId, "critical_field_missing")
            return
        }

        // These reports run only for a fully validated response.
        VolcReport.recordEnterRoomJoinStageSuccess()
        VolcReport.recordEnterRoomJoinSuccess(attempt.token, attempt.roomId, attempt.sequence, "v4_pending")
        val shortId = params.ext?.obtainString("search_short_id").orEmpty()
        if (!TextUtils.isEmpty(shortId)) {
            SearchReporter.reportSearchShortCutEnterRoom(activity, shortId, true)
        }
        // responseTimeMs is the join span, or 0 when the span was null. recordV4ApiBarrierIfReady
        // compares it with the detail time.
        admission.joinV4ResponseTimeMs = responseTimeMs
        admission.response = response
        RoomJoinV4AttemptRegistry.markJoinSucceeded(attempt)
        recordV4ApiBarrierIfReady(admission)
        tryCommitAdmission(admission)
    }

    /**
     * The pending LiveRoomActivity2 calls this to become owner of attempt. It returns false and
     * does nothing else if the registry refuses the binding. After binding, a commit is tried
     * because results may already be waiting, and any parked owner action for this attempt is
     * replayed.
     */
    fun bindPendingActivity(activity: LiveRoomActivity2, attempt: RoomJoinV4AttemptKey): Boolean {
        if (!RoomJoinV4AttemptRegistry.bindOwner(attempt, activity)) return false
        EnterRoomWaterfallTrace.mark(attempt, "activity_owner_bound", "pending")
        Loading.showLoading(activity)
        pendingAdmission?.takeIf { it.key == attempt }?.let { tryCommitAdmission(it) }
        pendingOwnerAction?.takeIf { it.key == attempt }?.let { action ->
            mainHandler.post {
                if (
                    RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === activity &&
                    pendingOwnerAction == action
                ) {
                    pendingOwnerAction = null
                    executePendingOwnerAction(activity, action)
                }
            }
        }
        return true
    }

    /**
     * Replays a parked action now that an owner exists. Every branch except RetryableFailure
     * passes workAlreadyStopped, because parallel work was already stopped when that action was
     * parked. Without this flag, their own stopAdmissionWork or terminal checks would refuse to
     * run a second time.
     */
    private fun executePendingOwnerAction(activity: LiveRoomActivity2, action: PendingOwnerAction) {
        when (action) {
            is PendingOwnerAction.Fallback -> fallbackByEntryMode(
                activity,
                action.params,
                action.key,
                action.previousRoomId,
                action.reason,
                action.errorClass,
                workAlreadyStopped = true,
            )
            is PendingOwnerAction.RequestError -> handleJoinV4Error(
                activity,
                action.params,
                action.key,
                action.error,
                workAlreadyStopped = true,
            )
            is PendingOwnerAction.PrepareFailed -> handlePrepareSdkFailed(
                activity,
                action.params,
                action.key,
                workAlreadyStopped = true,
            )
            is PendingOwnerAction.DetailFailed -> handleRoomDetailFailed(
                activity,
                action.key,
                action.params,
                action.reason,
                workAlreadyStopped = true,
            )
            is PendingOwnerAction.RetryableFailure -> showRetryOrExit(
                action.key,
                action.params,
                action.reason,
                action.retryV3,
            )
        }
    }

    /**
     * The first parked action wins. A new one is stored only if none is parked and its attempt is
     * still the current request, so a later failure cannot overwrite the cause recorded first.
     * showRetryOrExit assigns the field directly instead of using this method.
     */
    private fun setPendingOwnerAction(action: PendingOwnerAction) {
        synchronized(RoomJoinV4Coordinator) {
            if (
                pendingOwnerAction == null &&
                RoomJoinV4AttemptRegistry.isRequestCurrent(action.key)
            ) {
                pendingOwnerAction = action
            }
        }
    }

    /**
     * Retries a v4 attempt after a password was entered. It requires the current, non-fallback
     * attempt for the same room, owned by this activity. An in-room switch also needs a joined
     * different room to leave. A new sequence of the attempt replaces the old one in the activity
     * and gets its own metrics and watchdog, and v4 admission runs again.
     */
    fun retryV4WithPassword(
        activity: Activity,
        params: RoomOpenParams,
        shownAttempt: RoomJoinV4AttemptKey,
    ): Boolean {
        if (
            !RoomJoinV4AttemptRegistry.isRequestCurrent(shownAttempt) ||
            RoomJoinV4AttemptRegistry.isFallbackV3(shownAttempt) ||
            RoomJoinV4AttemptRegistry.isFallbackV2(shownAttempt) ||
            RoomJoinV4AttemptRegistry.ownerIfCurrent(shownAttempt) !== activity ||
            shownAttempt.roomId != params.roomId
        ) {
            return false
        }
        // For a switch, the room to leave is read again now. If there is none, the retry is
        // refused. An empty-stack retry leaves no room behind.
        val previousRoomId = when (shownAttempt.entryMode) {
            RoomJoinV4EntryMode.IN_ROOM_SWITCH -> previousRoomIdForPasswordRetry(shownAttempt.roomId)
                ?: return false
            else -> 0L
        }
        val nextAttempt = RoomJoinV4AttemptRegistry.nextSequence(shownAttempt) ?: return false
        beginPasswordRetryMetrics(nextAttempt)
        if (nextAttempt.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH) {
            beginRoomSwitch(previousRoomId, nextAttempt.roomId)
        }
        // If the activity will not adopt the new sequence, its trace and report are closed and the
        // registry entry is cancelled, so no unowned attempt stays registered.
        if ((activity as? LiveRoomActivity2)?.updatePendingAttempt(nextAttempt) != true) {
            discardPasswordRetryMetrics(nextAttempt, "password_retry_owner_mismatch")
            RoomJoinV4AttemptRegistry.cancel(nextAttempt, "password_retry_owner_mismatch")
            return false
        }
        // Old admission state is dropped before the new admission starts, so late callbacks of the
        // previous sequence are ignored.
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = true
        Loading.showLoading(activity)
        EnterRoomWaterfallTrace.mark(nextAttempt, "password_retry", "pending")
        RoomJoinV4AttemptRegistry.scheduleWatchdog(nextAttempt, ROOM_SWITCH_TIMEOUT_MS) {
            handleAttemptTimeout(nextAttempt, params)
        }
        startV4Admission(activity, params, previousRoomId, nextAttempt)
        return true
    }

    /**
     * True only while this exact object is the pending admission, it has no terminal reason, and
     * its attempt is the registry's current request. Every asynchronous branch checks this before
     * it touches shared state.
     */
    @Synchronized
    internal fun isAdmissionCurrent(admission: PendingAdmission): Boolean {
        return pendingAdmission === admission &&
            admission.terminalReason == null &&
            RoomJoinV4AttemptRegistry.isRequestCurrent(admission.key)
    }

    /**
     * Claims the right to end the attempt. It marks the matching admission terminal with reason
     * and stops its parallel requests. It returns false if the admission was already terminal, or,
     * when no admission matches, if the attempt is no longer current. Callers then stop, so only
     * the first failing branch is handled.
     */
    @Synchronized
    private fun stopAdmissionWork(attempt: RoomJoinV4AttemptKey, reason: String): Boolean {
        val admission = pendingAdmission
        if (admission != null && admission.key == attempt) {
            if (admission.terminalReason != null) return false
            admission.terminalReason = reason
        } else if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) {
            return false
        }
        RoomJoinV4AttemptRegistry.stopV4ParallelWork(attempt, "cancelled")
        return true
    }

    /**
     * Reports the API barrier, the later of the join and detail response times, once both exist
     * and at most once per admission. Example: join 300 ms and detail 450 ms give a barrier of
     * 450. If the report is not accepted, the flag stays false and a later call may try again.
     */
    @Synchronized
    internal fun recordV4ApiBarrierIfReady(admission: PendingAdmission) {
        if (!isAdmissionCurrent(admission) || admission.apiBarrierRecorded) return
        val join = admission.joinV4ResponseTimeMs ?: return
        val detail = admission.roomDetailResponseTimeMs ?: return
        val attempt = admission.key
        val barrier = max(join, detail)
        admission.apiBarrierRecorded = VolcReport.recordEnterRoomV4ApiBarrier(
            attempt.token,
            attempt.roomId,
            attempt.sequence,
            barrier,
        )
        if (admission.apiBarrierRecorded) {
            EnterRoomWaterfallTrace.mark(attempt, "api_barrier_ready", "pending")
        }
    }

    /**
     * Queues the commit once the join response, the detail and an owner are all present; SDK
     * prepare is not required. commitQueued prevents a second queueing. Both the join and detail
     * callbacks and bindPendingActivity call this, so whichever of the three arrives last triggers
     * the commit.
     */
    @Synchronized
    internal fun tryCommitAdmission(admission: PendingAdmission) {
        if (
            !isAdmissionCurrent(admission) ||
            admission.response == null ||
            admission.detail == null ||
            admission.commitQueued
        ) {
            return
        }
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(admission.key) ?: return
        admission.commitQueued = true
        EnterRoomWaterfallTrace.mark(
            admission.key,
            "admission_commit_queued",
            "pending",
            "joinReady=true detailReady=true ownerReady=true prepareReady=${admission.prepareReady} " +
                "entryMode=${admission.key.entryMode}",
        )
        // queuedAt lets the trace record how long the commit waited in the main queue.
        val queuedAt = SystemClock.elapsedRealtime()
        mainHandler.post {
            // Everything is checked again because the admission may have ended or been replaced
            // between posting and running.
            if (
                pendingAdmission !== admission ||
                !RoomJoinV4AttemptRegistry.isRequestCurrent(admission.key) ||
                admission.terminalReason != null ||
                admission.response == null ||
                admission.detail == null ||
                !admission.commitQueued
            ) {
                return@post
            }
            // The owner changed while the commit waited. The flag is cleared and the commit
            // re-queued against the new owner, or it is dropped if there is none.
            if (RoomJoinV4AttemptRegistry.ownerIfCurrent(admission.key) !== owner) {
                admission.commitQueued = false
                tryCommitAdmission(admission)
                return@post
            }
            EnterRoomWaterfallTrace.mark(
                admission.key,
                "main_queue_commit",
                "pending",
                "queueDelayMs=${SystemClock.elapsedRealtime() - queuedAt}",
            )
            val detail = admission.detail
            if (detail == null) {
                admission.commitQueued = false
                return@post
            }
            val response = admission.response
            if (response == null) {
                admission.commitQueued = false
                return@post
            }
            launchJoinedV4Room(owner, admission, response, detail)
        }
    }

    /**
     * Runs the v4 commit on the main thread. It marks the attempt admitted and stops if the
     * registry refuses. It leaves any previous room, writes the response and detail into params
     * and RoomData, and connects to the room. Then it hands params to the pending activity. Voice
     * starts only if SDK prepare is already done; otherwise the prepare callback starts it.
     */
    private fun launchJoinedV4Room(
        activity: Activity,
        admission: PendingAdmission,
        response: RoomJoinV4Json,
        detail: RoomDetailJson,
    ) {
        val params = admission.params
        val attempt = admission.key
        // Only a LiveRoomActivity2 can take a pending admission. With any other owner, the attempt
        // stays uncommitted.
        val pending = activity as? LiveRoomActivity2 ?: return
        if (!RoomJoinV4AttemptRegistry.markAdmitted(attempt, activity)) return
        admission.uiAdmitted = true
        Loading.dismiss(activity)
        VolcReport.markEnterRoomAttemptAdmitted(attempt.token, attempt.roomId, attempt.sequence)
        // Costs are flushed here only if prepare already succeeded. Otherwise a deferred mark is
        // traced and the later prepare success flushes them.
        recordAndFlushV4CostsIfReady(admission)

        val commitStart = SystemClock.elapsedRealtime()
        EnterRoomWaterfallTrace.mark(attempt, "room_data_commit_start", "admitted")
        var commitOk = false
        try {
            val previousExitStart = SystemClock.elapsedRealtime()
            // hadPreviousRoom uses the same test as exitPreviousRoomIfNeeded and is used only for
            // the trace.
            val hadPreviousRoom = admission.previousRoomId > 0 &&
                admission.previousRoomId != params.roomId
            // The previous room is quit before the new room's data is written into RoomData. The
            // inner finally keeps the exit trace even when the exit throws.
            try {
                exitPreviousRoomIfNeeded(admission, pending)
            } finally {
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "previous_room_exit_end",
                    "admitted",
                    "costMs=${SystemClock.elapsedRealtime() - previousExitStart} " +
                        "hadPreviousRoom=$hadPreviousRoom entryMode=${attempt.entryMode}",
                )
            }
            params.roomDetailJson = detail
            params.memberCnt = response.member_cnt
            RoomData.setJoinV2RoomType(response.room_base_info?.user_room_type ?: 0)
            // v3 JSON is cleared so that only the v4 response describes the joined room.
            RoomData.setJoinV3Json(null)
            RoomData.setJoinV4Json(response)
            LiveMsgManager.setMsgLevelConfig(response.message_config?.gift_msg_level)

            commitRoomConnectionOnly(params, attempt)
            commitOk = true
        } finally {
            val commitCost = SystemClock.elapsedRealtime() - commitStart
            EnterRoomWaterfallTrace.mark(
                attempt,
                "room_data_commit_end",
                "admitted",
                "costMs=$commitCost success=$commitOk",
            )
        }

        // The activity may refuse the admitted params. Then the just-joined target room is torn
        // down and the attempt cancelled.
        if (!pending.admitPendingRoom(params, attempt)) {
            failAdmittedTarget(admission, pending, "activity_admit_rejected")
            return
        }

        // Sources starting with search_page_rec do not post OpenRoomEvent.
        if (!params.from.startsWith("search_page_rec")) {
            EventBus.getDefault().post(OpenRoomEvent())
        }
        // The old room activity is finished only after the new one has accepted the room.
        finishPreviousActivityAfterAdmission(admission, pending)

        isLoading = false
        finishRoomSwitch(params.roomId)
        ensureVoiceAfterPrepare(admission)
        if (!params.passwordStr.isNullOrEmpty()) {
            EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 1))
        }
    }

    /**
     * Prepares the SDK alongside join and detail. A ready result sets prepareReady and starts
     * voice if the commit has already happened. A not-ready result or an error goes to
     * handlePrepareSdkFailed.
     */
    private fun prepareSdk(activity: Activity, admission: PendingAdmission) {
        val attempt = admission.key
        EnterRoomWaterfallTrace.mark(attempt, "sdk_prepare_start", "pending")
        EnterRoomWaterfallTrace.beginSpan(attempt, "sdk_prepare")
        val subscription = SdkPrepareImpl.prepareSdk().progressSubscribe(
            { ready ->
                if (!isAdmissionCurrent(admission)) {
                    HyLog.d(TAG, "drop stale sdk prepare success fromV3=false")
                } else {
                    val costMs = EnterRoomWaterfallTrace.endSpan(attempt, "sdk_prepare", "success")
                    // The same 0 to 30 000 ms bound as the join cost applies; anything else stores
                    // null.
                    admission.sdkPrepareCostMs = costMs.takeIf { it in 0L..30_000L }
                    EnterRoomWaterfallTrace.mark(attempt, "sdk_prepare_response", "pending", "costMs=$costMs")
                    if (!ready) {
                        handlePrepareSdkFailed(activity, admission.params, attempt)
                    } else {
                        admission.prepareReady = true
                        ensureVoiceAfterPrepare(admission)
                    }
                }
            },
            activity,
            false,
            false,
            {
                // The error path does not check isAdmissionCurrent; handlePrepareSdkFailed checks
                // the attempt itself.
                EnterRoomWaterfallTrace.endSpan(attempt, "sdk_prepare", "failure")
                EnterRoomWaterfallTrace.mark(attempt, "sdk_prepare_failed", "failed")
                handlePrepareSdkFailed(activity, admission.params, attempt)
            },
        )
        RoomJoinV4AttemptRegistry.attachPrepare(attempt, subscription)
    }

    /**
     * Handles SDK prepare failure in three stages. With no owner yet, work stops and the failure
     * is parked. Before admission, the attempt fails and the pending activity closes. After
     * admission, the target room is quit and exited, the previous activity is finished, state is
     * cleared, and the pending activity closes. failureCleaning and beginFailureCleaning make that
     * last cleanup run once.
     */
    internal fun handlePrepareSdkFailed(
        activity: Activity,
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        workAlreadyStopped: Boolean = false,
    ) {
        if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) return
        // With no admission for this attempt, for example on the v2 path, nothing is done.
        val admission = pendingAdmission?.takeIf { it.key == attempt } ?: return
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt)
        val pending = owner as? LiveRoomActivity2
        if (pending == null) {
            // When the failure is replayed from a parked action, the work was already stopped and
            // the terminal reason is not set again.
            if (!workAlreadyStopped) {
                admission.terminalReason = "prepare_failed_wait_owner"
                RoomJoinV4AttemptRegistry.stopV4ParallelWork(attempt, "cancelled")
            }
            setPendingOwnerAction(PendingOwnerAction.PrepareFailed(attempt, params))
            return
        }
        // Cleanup for this admission is already running.
        if (admission.failureCleaning) return
        if (!admission.uiAdmitted) {
            admission.terminalReason = "prepare_failed_before_admission"
            RoomJoinV4AttemptRegistry.stopV4ParallelWork(attempt, "cancelled")
            Loading.dismiss(pending)
            ToastUtil.showLong(RoomResources.string.xlvs_hy_sdk_prepare_fail)
            failAttempt(attempt, "prepare_failed_before_admission", closePending = true)
            return
        }
        // Both flags are set before the registry call, so ensureVoiceAfterPrepare and
        // isAdmissionCurrent already refuse during cleanup.
        admission.failureCleaning = true
        admission.terminalReason = "prepare_failed"
        if (!RoomJoinV4AttemptRegistry.beginFailureCleaning(attempt)) return

        EnterRoomWaterfallTrace.mark(attempt, "prepare_failed_after_admission", "failed")
        HyLog.d(TAG, "prepareSdk failed, clear target room and close activity", true)
        Loading.dismiss(pending)
        RoomJoinV4AttemptRegistry.stopV4ParallelWork(attempt, "cancelled")

        // The room is quit only if one is joined, but exit(true) runs in every case.
        val roomId = RoomData.getRoomIdV3()
        if (RoomInstance.getInstance().isJoin && roomId > 0) {
            RoomInstance.getInstance().liveQuit(roomId, from = "RoomJoinV4Coordinator prepare_failed")
        }
        RoomInstance.getInstance().exit(true, "RoomJoinV4Coordinator prepare_failed")
        finishPreviousActivityAfterFailure(admission, pending)
        ToastUtil.showLong(RoomResources.string.xlvs_hy_sdk_prepare_fail)
        isLoading = false
        pendingAdmission = null
        pendingOwnerAction = null
        clearRoomSwitchIfTarget(params.roomId, "join_v4_prepare_sdk_failed")
        VolcReport.releaseEnterRoomEvent("join_v4_prepare_failed")
        RoomJoinV4AttemptRegistry.cancel(attempt, "prepare_failed")
        pending.finishAfterPrepareFailure()
    }

    /**
     * Fetches room detail in parallel. On success the duration is stored both as a bounded cost
     * and, unbounded, as the barrier time, and then a commit is tried. An error or a completion
     * without a value goes to handleRoomDetailFailed with reason request_error or empty_response.
     */
    private fun requestRoomDetail(activity: Activity, admission: PendingAdmission) {
        val attempt = admission.key
        val params = admission.params
        EnterRoomWaterfallTrace.mark(attempt, "room_detail_start", "pending")
        EnterRoomWaterfallTrace.beginSpan(attempt, "room_detail")
        var received = false
        val subscription = ApiServiceUtil.gLiveRoomApi.roomDetail(
            params.roomId,
            params.from,
        ).mainThread().progressSubscribe(
            { detail ->
                received = true
                if (!isAdmissionCurrent(admission)) {
                    HyLog.d(TAG, "drop stale room_detail success fromV3=false")
                } else {
                    val costMs = EnterRoomWaterfallTrace.endSpan(attempt, "room_detail", "success")
                    admission.roomDetailCostMs = costMs.takeIf { it in 0L..30_000L }
                    // Unlike roomDetailCostMs, this keeps any value, including null, for the
                    // barrier.
                    admission.roomDetailResponseTimeMs = costMs
                    EnterRoomWaterfallTrace.mark(attempt, "room_detail_response", "pending", "costMs=$costMs")
                    admission.detail = detail
                    recordV4ApiBarrierIfReady(admission)
                    tryCommitAdmission(admission)
                }
            },
            activity,
            false,
            {
                EnterRoomWaterfallTrace.endSpan(attempt, "room_detail", "failure")
                handleRoomDetailFailed(activity, admission, "request_error")
            },
            {
                if (!received) {
                    handleRoomDetailFailed(activity, admission, "empty_response")
                }
            },
            false,
        )
        RoomJoinV4AttemptRegistry.attachDetail(attempt, subscription)
    }

    /**
     * Entry point for the detail callbacks. It is ignored once this admission is no longer
     * current.
     */
    internal fun handleRoomDetailFailed(activity: Activity, admission: PendingAdmission, reason: String) {
        if (!isAdmissionCurrent(admission)) return
        handleRoomDetailFailed(activity, admission.key, admission.params, reason)
    }

    /**
     * Stops the work unless it was already stopped, and parks the failure if no owner is bound
     * yet. Otherwise it ends loading and clears the switch marker. Empty-stack attempts then get a
     * retry/exit dialog that retries through v4. In-room switches fail the attempt and close the
     * pending activity, unless the previous room could be restored.
     */
    internal fun handleRoomDetailFailed(
        activity: Activity,
        attempt: RoomJoinV4AttemptKey,
        params: RoomOpenParams,
        reason: String,
        workAlreadyStopped: Boolean = false,
    ) {
        if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) return
        if (!workAlreadyStopped && !stopAdmissionWork(attempt, "detail_$reason")) return
        EnterRoomWaterfallTrace.mark(attempt, "room_detail_failed", "failed", "reason=$reason")
        HyLog.d(TAG, "room_detail failed reason=$reason", true)
        if (RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) == null) {
            setPendingOwnerAction(PendingOwnerAction.DetailFailed(attempt, params, reason))
            return
        }
        pendingAdmission = null
        Loading.dismiss(RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) ?: activity)
        isLoading = false
        clearRoomSwitchIfTarget(params.roomId, "room_detail_failed")
        if (attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL) {
            showRetryOrExit(attempt, params, "room_detail_failed", retryV3 = false)
        } else {
            failAttempt(attempt, "room_detail_failed", closePending = true)
        }
    }

    /**
     * Quits and exits the room being left. While that runs, previousRoomExitHandoff is true only
     * for an in-room switch whose target activity holds the previous room for this attempt and is
     * still the owner. shouldSuppressPreviousRoomFinish reads the flag. The finally block resets
     * it even if the quit throws.
     */
    private fun exitPreviousRoomIfNeeded(admission: PendingAdmission, targetActivity: LiveRoomActivity2) {
        val previousRoomId = admission.previousRoomId
        val targetRoomId = admission.params.roomId
        if (previousRoomId <= 0 || previousRoomId == targetRoomId) return
        admission.previousRoomExitHandoff =
            admission.key.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH &&
                targetActivity.ownsPreviousRoomForPendingAttempt(admission.key, previousRoomId) &&
                RoomJoinV4AttemptRegistry.ownerIfCurrent(admission.key) === targetActivity
        try {
            RoomInstance.getInstance().liveQuit(previousRoomId, from = "pos7,RoomJoinV4Coordinator handleRoomState")
            RoomInstance.getInstance().exit(reason = "pos7,RoomJoinV4Coordinator handleRoomState")
        } finally {
            admission.previousRoomExitHandoff = false
        }
    }

    /**
     * The room activity asks this during the exit above. It returns true only inside that handoff
     * window: after UI admission, for the same previous room and attempt, with this activity as
     * the admitted current owner. Any mismatch, or no admission at all, returns false so normal
     * finishing goes ahead.
     */
    @Synchronized
    fun shouldSuppressPreviousRoomFinish(
        activity: LiveRoomActivity2,
        attempt: RoomJoinV4AttemptKey,
        previousRoomId: Long,
    ): Boolean {
        val admission = pendingAdmission ?: return false
        val suppress = admission.key == attempt &&
            admission.uiAdmitted &&
            admission.previousRoomExitHandoff &&
            attempt.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH &&
            admission.previousRoomId == previousRoomId &&
            previousRoomId > 0L &&
            admission.params.roomId == attempt.roomId &&
            RoomJoinV4AttemptRegistry.isAdmitted(attempt) &&
            RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === activity
        if (suppress) {
            EnterRoomWaterfallTrace.mark(attempt, "previous_room_finish_suppressed", "admitted")
            HyLog.d(TAG, "suppress previous room finish during same activity handoff", true)
        }
        return suppress
    }

    /**
     * A switch is recorded only when leaving a real, different room. Any other call clears the
     * marker, so an entry from an empty stack also forgets an older switch.
     */
    @Synchronized
    private fun beginRoomSwitch(previousRoomId: Long, targetRoomId: Long) {
        if (previousRoomId > 0L && previousRoomId != targetRoomId) {
            switchingFromRoomId = previousRoomId
            switchingTargetRoomId = targetRoomId
            switchingStartedAt = System.currentTimeMillis()
            HyLog.d(TAG, "beginRoomSwitch from=$previousRoomId target=$targetRoomId", true)
        } else {
            clearRoomSwitchLocked("no_switch")
        }
    }

    /**
     * Returns true only for the room being left while a switch younger than 15 s is active. Other
     * rooms, and every room after the timeout, close normally. Example: a switch from 5 to 9
     * started 3 s ago returns true for 5 and false for 9.
     */
    @Synchronized
    fun shouldSkipRoomCloseForSwitch(roomId: Long): Boolean {
        val switching = isRoomSwitchingLocked()
        if (!switching) {
            return false
        }
        val shouldSkip = roomId == switchingFromRoomId
        if (shouldSkip) {
            HyLog.d(
                TAG,
                "skip old room close during switching from=$switchingFromRoomId target=$switchingTargetRoomId",
                true,
            )
        }
        return shouldSkip
    }

    @Synchronized
    fun isRoomSwitching(): Boolean = isRoomSwitchingLocked()

    /**
     * The target must match, so finishing an older target cannot clear a newer switch.
     */
    @Synchronized
    fun finishRoomSwitch(targetRoomId: Long) {
        if (switchingTargetRoomId == targetRoomId) {
            clearRoomSwitchLocked("finish")
        }
    }

    /**
     * Gives the room to leave for a password retry: the joined room when it is positive and
     * differs from the target, otherwise null, which makes the caller refuse the retry.
     */
    private fun previousRoomIdForPasswordRetry(targetRoomId: Long): Long? {
        val currentRoomId = RoomData.getRoomIdV3()
        return if (!RoomInstance.getInstance().isJoin || currentRoomId <= 0 || currentRoomId == targetRoomId) {
            null
        } else {
            currentRoomId
        }
    }

    /**
     * Must be called with the object lock held. The marker expires lazily: the first check after
     * 15 000 ms clears it and reports no switch.
     */
    private fun isRoomSwitchingLocked(): Boolean {
        if (switchingFromRoomId <= 0L || switchingTargetRoomId <= 0L) {
            return false
        }
        if (System.currentTimeMillis() - switchingStartedAt > ROOM_SWITCH_TIMEOUT_MS) {
            clearRoomSwitchLocked("timeout")
            return false
        }
        return true
    }

    /**
     * Logs only when something was set, then zeroes all three fields together.
     */
    private fun clearRoomSwitchLocked(reason: String) {
        if (switchingFromRoomId > 0L || switchingTargetRoomId > 0L) {
            HyLog.d(
                TAG,
                "clearRoomSwitch reason=$reason from=$switchingFromRoomId target=$switchingTargetRoomId",
                true,
            )
        }
        switchingFromRoomId = 0L
        switchingTargetRoomId = 0L
        switchingStartedAt = 0L
    }

    /**
     * Handles a join_v4 error. With no owner it parks the error. Error code -2004 pauses the
     * watchdog, resets the template and shows the password sheet; it toasts the message only if a
     * password was already given. Code -2003 shows a rejection: dialog-and-close for an
     * empty-stack owner, the anchor dialog plus failure otherwise. Other client errors fail the
     * attempt. Non-client errors get the retry dialog in empty-stack mode and fail otherwise.
     */
    internal fun handleJoinV4Error(
        activity: Activity,
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        error: Throwable,
        workAlreadyStopped: Boolean = false,
    ) {
        if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) return
        if (!workAlreadyStopped && !stopAdmissionWork(attempt, "join_error")) return
        if (RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) == null) {
            setPendingOwnerAction(PendingOwnerAction.RequestError(attempt, params, error))
            return
        }
        pendingAdmission = null
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) ?: activity
        HyLog.d(TAG, "join_v4 request error type=${error::class.java.simpleName}", true)
        Loading.dismiss(owner)
        isLoading = false
        // For -2004 the switch marker stays in place while the password sheet is shown. Every
        // other error clears it if it targets this room.
        if ((error as? ClientErrorException)?.errCode() != -2004) {
            clearRoomSwitchIfTarget(params.roomId, "join_v4_error")
        }
        val shortId = params.ext?.obtainString("search_short_id").orEmpty()
        if (!TextUtils.isEmpty(shortId)) {
            SearchReporter.reportSearchShortCutEnterRoom(owner, shortId, false)
        }
        val clientError = error as? ClientErrorException
        if (clientError?.errCode() == -2004) {
            RoomJoinV4AttemptRegistry.pauseWatchdog(attempt)
            (owner as? LiveRoomActivity2)?.resetPendingRoomTemplate(attempt)
            if (!params.passwordStr.isNullOrEmpty()) {
                ToastUtil.showShort(parseErrorMsg(error))
            }
            PasswordJoinSheet(owner, params).showOption()
            EnterRoomWaterfallTrace.mark(attempt, "password_required", "waiting_password")
            return
        }

        if (clientError?.errCode() == -2003) {
            EventBus.getDefault().post(LiteActivityStatusEvent("live_room_error", 3))
            if (attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL && owner is LiveRoomActivity2) {
                showRejectedAndClose(owner, attempt, parseErrorMsg(error), "banned")
                return
            }
            RoomDialogUtils.anchorContent(owner, parseErrorMsg(error))
            failAttempt(attempt, "banned", closePending = true)
            return
        }

        // This event release and toast run only for errors that are neither -2004 nor -2003.
        val message = parseErrorMsg(error)
        VolcReport.releaseEnterRoomEvent(message)
        ToastUtil.showShort(message)
        when {
            clientError != null -> failAttempt(attempt, "request_failed", closePending = true)
            attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL ->
                showRetryOrExit(attempt, params, "request_failed", retryV3 = false)
            else -> failAttempt(attempt, "request_failed", closePending = true)
        }
    }

    @Synchronized
    private fun clearRoomSwitchIfTarget(targetRoomId: Long, reason: String) {
        if (switchingTargetRoomId == targetRoomId) {
            clearRoomSwitchLocked(reason)
        }
    }

    /**
     * Reads the msg field from an error message that holds JSON. A missing message, a parse
     * failure or a missing field all yield an empty string.
     */
    private fun parseErrorMsg(error: Throwable): String {
        return try {
            error.message?.toJSONObject()?.obtainString("msg").orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Moves a v4 attempt to an older join path: empty-stack attempts go to v3 inside the pending
     * activity, and in-room switches go to join_v2. The registry mark must succeed, so a second
     * fallback for the same attempt stops there. With no owner bound, the fallback is parked for
     * bindPendingActivity.
     */
    internal fun fallbackByEntryMode(
        activity: Activity,
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        previousRoomId: Long,
        reason: String,
        errorClass: String? = null,
        workAlreadyStopped: Boolean = false,
    ) {
        if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) return
        if (!workAlreadyStopped && !stopAdmissionWork(attempt, "fallback_$reason")) return
        val target = if (
            attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL
        ) {
            "v3"
        } else {
            "v2"
        }
        EnterRoomWaterfallTrace.mark(attempt, "fallback", "pending", "target=$target reason=$reason")
        // The v3 path reuses the pending activity. If that activity cannot start v3, the user gets
        // the retry dialog with v3 retry.
        if (attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL) {
            if (!RoomJoinV4AttemptRegistry.markFallbackV3(attempt)) return
            val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt)
            if (owner == null) {
                setPendingOwnerAction(
                    PendingOwnerAction.Fallback(attempt, params, previousRoomId, reason, errorClass),
                )
                return
            }
            Loading.dismiss(owner)
            isLoading = false
            pendingAdmission = null
            (owner as? LiveRoomActivity2)?.resetPendingRoomTemplate(attempt)
            if (owner !is LiveRoomActivity2 || !RoomGatekeeper.tryEnterPendingRoom(owner, params, attempt)) {
                showRetryOrExit(attempt, params, "fallback_v3_start_failed", retryV3 = true)
            }
        } else {
            // On the v2 path the admission is dropped before the registry mark, and loading stays
            // shown until the v2 path ends.
            pendingAdmission = null
            if (!RoomJoinV4AttemptRegistry.markFallbackV2(attempt)) return
            val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt)
            if (owner == null) {
                setPendingOwnerAction(
                    PendingOwnerAction.Fallback(attempt, params, previousRoomId, reason, errorClass),
                )
                return
            }
            Loading.dismiss(owner)
            HyLog.d(
                TAG,
                "fallback join_v2 reason=$reason errorClass=${errorClass.orEmpty()}",
                true,
            )
            processJoinV2Fallback(owner, params, previousRoomId, attempt, reason)
        }
    }

    /**
     * Sends join_v2, bound to the owner's lifecycle. A value leads to SDK prepare and then commit,
     * an error goes to handleJoinV2Error, and completion without a value fails the attempt. Every
     * callback checks isV2AttemptCurrent, so a replaced or cancelled attempt does nothing.
     */
    private fun processJoinV2Fallback(
        activity: Activity,
        params: RoomOpenParams,
        previousRoomId: Long,
        attempt: RoomJoinV4AttemptKey,
        reason: String,
    ) {
        if (!isV2AttemptCurrent(activity, params, attempt)) return
        isLoading = true
        EnterRoomWaterfallTrace.mark(attempt, "join_v2_start", "pending", "reason=$reason")
        val shortId = params.ext?.obtainString("search_short_id").orEmpty()
        var received = false
        val subscription = ApiServiceUtil.gLiveRoomApi.liveJoin2(
            params.roomId,
            params.from,
            params.passwordStr,
            buildJoinExt(params.ext).toString(),
        ).mainThread().compose(RxLifecycleUtil.bindUntilEvent(activity)).progressSubscribe(
            { response ->
                received = true
                if (!isV2AttemptCurrent(activity, params, attempt)) {
                    HyLog.d(TAG, "drop stale join_v2 success fromV3=false")
                } else {
                    EnterRoomWaterfallTrace.mark(attempt, "join_v2_response", "pending")
                    prepareV2ThenCommit(activity, params, response, shortId, previousRoomId, attempt)
                }
            },
            activity,
            activity !is DispatchTransparentActivity,
            { error ->
                handleJoinV2Error(activity, params, attempt, error)
            },
            {
                if (!received && isV2AttemptCurrent(activity, params, attempt)) {
                    failAttempt(attempt, "join_v2_empty_response", closePending = true)
                }
            },
            false,
        )
        RoomJoinV4AttemptRegistry.attachRequest(attempt, subscription)
    }

    /**
     * On the v2 path, SDK prepare runs only after the join has returned, so the commit waits for
     * it. Not-ready results and errors both go to handleJoinV2PrepareFailure.
     */
    internal fun prepareV2ThenCommit(
        activity: Activity,
        params: RoomOpenParams,
        response: RoomDetailJson,
        searchShortId: String,
        previousRoomId: Long,
        attempt: RoomJoinV4AttemptKey,
    ) {
        if (!isV2AttemptCurrent(activity, params, attempt)) return
        EnterRoomWaterfallTrace.mark(attempt, "sdk_prepare_start", "pending", "source=v2")
        val subscription = SdkPrepareImpl.prepareSdk()
            .compose(RxLifecycleUtil.bindUntilEvent(activity))
            .progressSubscribe(
                { ready ->
                    if (!isV2AttemptCurrent(activity, params, attempt)) {
                        HyLog.d(TAG, "drop stale join_v2 sdk prepare success fromV3=false")
                    } else {
                        EnterRoomWaterfallTrace.mark(attempt, "sdk_prepare_response", "pending", "source=v2")
                        if (!ready) {
                            handleJoinV2PrepareFailure(activity, params, attempt)
                        } else {
                            commitJoinedV2Room(activity, params, response, searchShortId, previousRoomId, attempt)
                        }
                    }
                },
                activity,
                true,
                false,
                {
                    EnterRoomWaterfallTrace.mark(attempt, "sdk_prepare_failed", "failed", "source=v2")
                    handleJoinV2PrepareFailure(activity, params, attempt)
                },
            )
        RoomJoinV4AttemptRegistry.attachPrepare(attempt, subscription)
    }

    /**
     * Commits a v2 join. The attempt must still be the current v2 fallback owned by activity, and
     * the joined room must still be previousRoomId; if the room changed since the switch began,
     * nothing is committed. It then marks the attempt admitted, writes the v2 detail while
     * clearing the v3 and v4 JSON, and enters the room through OpenRoomUtils. Finally it finishes
     * both the old room activity and this one.
     */
    internal fun commitJoinedV2Room(
        activity: Activity,
        params: RoomOpenParams,
        response: RoomDetailJson,
        searchShortId: String,
        previousRoomId: Long,
        attempt: RoomJoinV4AttemptKey,
    ) {
        if (!isV2AttemptCurrent(activity, params, attempt)) return
        if (RoomData.getRoomIdV3() != previousRoomId) return
        if (!RoomJoinV4AttemptRegistry.markAdmitted(attempt, activity)) return
        Loading.dismiss(activity)
        VolcReport.markEnterRoomAttemptAdmitted(attempt.token, attempt.roomId, attempt.sequence)
        EnterRoomWaterfallTrace.mark(attempt, "room_data_commit_start", "admitted", "source=v2")
        params.roomDetailJson = response
        // The SDK was already prepared above, so the room entry is told not to prepare it again.
        params.isPrepareChecked = true
        RoomData.setJoinV2RoomType(response.user_room_type)
        RoomData.setJoinV3Json(null)
        RoomData.setJoinV4Json(null)
        LiveMsgManager.setMsgLevelConfig(response.message_config?.gift_msg_level)

        // The old activity is looked up before entering, since entering may change the activity
        // stack.
        val oldActivity = ActivityInstanceUtils.getPreviousValidActivity(activity) as? BaseLiveRoomActivity
        OpenRoomUtils.enterPreparedRoomForAttempt(
            activity,
            params,
            { RoomJoinV4AttemptRegistry.isRequestCurrent(attempt) },
            { RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) },
            { completeAdmittedMetrics(attempt) },
        )
        oldActivity?.finishForRoomReplacement()
        (activity as? BaseLiveRoomActivity)?.finishForRoomReplacement()
        EnterRoomWaterfallTrace.mark(attempt, "room_data_commit_end", "admitted", "source=v2")

        if (!TextUtils.isEmpty(searchShortId)) {
            SearchReporter.reportSearchShortCutEnterRoom(activity, searchShortId, true)
        }
        if (!params.passwordStr.isNullOrEmpty()) {
            EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 1))
        }
        isLoading = false
    }

    /**
     * Ends a v2 attempt whose SDK prepare failed: clears the switch marker and fails the attempt,
     * closing the pending activity unless the previous room is restored.
     */
    internal fun handleJoinV2PrepareFailure(
        activity: Activity,
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
    ) {
        if (!isV2AttemptCurrent(activity, params, attempt)) return
        Loading.dismiss(activity)
        ToastUtil.showLong(RoomResources.string.xlvs_hy_sdk_prepare_fail)
        clearRoomSwitchIfTarget(params.roomId, "join_v2_prepare_failed")
        failAttempt(attempt, "join_v2_prepare_failed", closePending = true)
    }

    /**
     * Handles a v2 join error. Code -2004 pauses the watchdog and shows the password sheet,
     * keeping the switch marker. Any other error toasts a non-empty message, adds the anchor
     * dialog for -2003, clears the marker and fails the attempt.
     */
    internal fun handleJoinV2Error(
        activity: Activity,
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        error: Throwable,
    ) {
        if (!isV2AttemptCurrent(activity, params, attempt)) return
        Loading.dismiss(activity)
        isLoading = false
        val shortId = params.ext?.obtainString("search_short_id").orEmpty()
        if (!TextUtils.isEmpty(shortId)) {
            SearchReporter.reportSearchShortCutEnterRoom(activity, shortId, false)
        }
        val clientError = error as? ClientErrorException
        if (clientError?.errCode() == -2004) {
            RoomJoinV4AttemptRegistry.pauseWatchdog(attempt)
            if (!params.passwordStr.isNullOrEmpty()) {
                ToastUtil.showShort(parseErrorMsg(error))
            }
            PasswordJoinSheet(activity, params).showOption()
            EnterRoomWaterfallTrace.mark(attempt, "v2_password_required", "waiting_password")
            return
        }
        val msg = parseErrorMsg(error)
        if (msg.isNotEmpty()) {
            ToastUtil.showShort(msg)
        }
        if (clientError?.errCode() == -2003) {
            EventBus.getDefault().post(LiteActivityStatusEvent("live_room_error", 3))
            RoomDialogUtils.anchorContent(activity, msg)
        }
        clearRoomSwitchIfTarget(params.roomId, "join_v2_error")
        failAttempt(attempt, "join_v2_request_failed", closePending = true)
    }

    /**
     * Currency test for the v2 path: an in-room switch, the same room, registry-marked as v2
     * fallback, with activity as the current owner.
     */
    internal fun isV2AttemptCurrent(activity: Activity, params: RoomOpenParams, attempt: RoomJoinV4AttemptKey): Boolean {
        return attempt.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH &&
            attempt.roomId == params.roomId &&
            RoomJoinV4AttemptRegistry.isFallbackV2(attempt) &&
            RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === activity
    }

    /**
     * Watchdog handler. Before admission, it waits if a failure is already parked for this
     * attempt. An empty-stack attempt with no owner is cancelled without closing anything.
     * Otherwise state is cleared and the user gets the retry dialog in empty-stack mode (retrying
     * v3 if that path was active), or the attempt fails. After admission, the attempt completes as
     * a visible timeout, unless a v4 admission is still unfinished.
     */
    internal fun handleAttemptTimeout(attempt: RoomJoinV4AttemptKey, params: RoomOpenParams) {
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt)
        if (!RoomJoinV4AttemptRegistry.isAdmitted(attempt)) {
            val pending = pendingAdmission?.takeIf { it.key == attempt }
            if (pending?.terminalReason != null && pendingOwnerAction?.key == attempt) return
            if (attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL && owner == null) {
                failAttempt(attempt, "attempt_timeout_no_owner", closePending = false)
                return
            }
            owner?.let(Loading::dismiss)
            isLoading = false
            pendingAdmission = null
            pendingOwnerAction = null
            clearRoomSwitchIfTarget(attempt.roomId, "attempt_timeout")
            if (attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL) {
                showRetryOrExit(
                    attempt,
                    params,
                    "watchdog_timeout",
                    retryV3 = RoomJoinV4AttemptRegistry.isFallbackV3(attempt),
                )
            } else {
                failAttempt(attempt, "watchdog_timeout", closePending = true)
            }
            return
        }

        val admission = pendingAdmission?.takeIf { it.key == attempt }
        // All v4 branches done, or a fallback path with no v4 admission: only the metrics are
        // closed, and the room stays open.
        if (RoomJoinV4AttemptRegistry.allV4BranchesSucceeded(attempt)) {
            VolcReport.releaseEnterRoomEvent("join_v4_visible_timeout")
            EnterRoomWaterfallTrace.finish(attempt, "visible_timeout")
            RoomJoinV4AttemptRegistry.completeAdmittedTimeout(attempt)
            pendingAdmission = null
        } else if (admission == null) {
            VolcReport.releaseEnterRoomEvent("join_fallback_visible_timeout")
            EnterRoomWaterfallTrace.finish(attempt, "fallback_visible_timeout")
            RoomJoinV4AttemptRegistry.completeAdmittedTimeout(attempt)
        } else {
            // Admitted, but some v4 branch is still unfinished: it is handled as a prepare
            // failure, which tears down the admitted room.
            owner?.let { handlePrepareSdkFailed(it, params, attempt) }
        }
    }

    /**
     * Handles errors from the v3 fallback running in the pending activity, ignored unless this
     * activity owns the current attempt. Code -2004 shows the password sheet, -2003 shows the
     * rejection dialog and closes, other client errors toast and fail, and non-client errors offer
     * a v3 retry.
     */
    fun handlePendingV3Error(
        activity: LiveRoomActivity2,
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        error: Throwable,
    ) {
        if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) return
        if (RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== activity) return
        Loading.dismiss(activity)
        isLoading = false
        val clientError = error as? ClientErrorException
        if (clientError?.errCode() == -2004) {
            RoomJoinV4AttemptRegistry.pauseWatchdog(attempt)
            activity.resetPendingRoomTemplate(attempt)
            if (!params.passwordStr.isNullOrEmpty()) {
                ToastUtil.showShort(parseErrorMsg(error))
            }
            PasswordJoinSheet(activity, params).showOption()
            EnterRoomWaterfallTrace.mark(attempt, "v3_password_required", "waiting_password")
            return
        }
        if (clientError?.errCode() == -2003) {
            showRejectedAndClose(activity, attempt, parseErrorMsg(error), "v3_banned")
            return
        }
        if (clientError != null) {
            ToastUtil.showShort(parseErrorMsg(error))
            failAttempt(attempt, "v3_business_rejected", closePending = true)
            return
        }
        showRetryOrExit(attempt, params, "v3_request_failed", retryV3 = true)
    }

    /**
     * Allowed only for an empty-stack attempt already on the v3 fallback and owned by activity.
     * The activity adopts a new sequence, which gets metrics and a watchdog and enters v3 again.
     * If that start fails, the retry dialog appears and false is returned.
     */
    fun retryPendingV3WithPassword(
        activity: LiveRoomActivity2,
        params: RoomOpenParams,
        shownAttempt: RoomJoinV4AttemptKey,
    ): Boolean {
        if (
            shownAttempt.entryMode != RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL ||
            !RoomJoinV4AttemptRegistry.isFallbackV3(shownAttempt) ||
            RoomJoinV4AttemptRegistry.ownerIfCurrent(shownAttempt) !== activity ||
            shownAttempt.roomId != params.roomId
        ) {
            return false
        }
        val nextAttempt = RoomJoinV4AttemptRegistry.nextSequence(shownAttempt) ?: return false
        beginPasswordRetryMetrics(nextAttempt)
        if (!activity.updatePendingAttempt(nextAttempt)) {
            discardPasswordRetryMetrics(nextAttempt, "v3_password_retry_owner_mismatch")
            RoomJoinV4AttemptRegistry.cancel(nextAttempt, "v3_password_retry_owner_mismatch")
            return false
        }
        Loading.showLoading(activity)
        RoomJoinV4AttemptRegistry.scheduleWatchdog(nextAttempt, ROOM_SWITCH_TIMEOUT_MS) {
            handleAttemptTimeout(nextAttempt, params)
        }
        EnterRoomWaterfallTrace.mark(nextAttempt, "v3_password_retry", "pending")
        if (RoomGatekeeper.tryEnterPendingRoom(activity, params, nextAttempt)) return true
        showRetryOrExit(nextAttempt, params, "v3_password_retry_start_failed", retryV3 = true)
        return false
    }

    /**
     * Password retry on the v2 path. It needs the current v2 fallback and a joined different room
     * to leave, records a new switch, and sends join_v2 again under a new sequence adopted by the
     * activity.
     */
    fun retryV2WithPassword(
        activity: Activity,
        params: RoomOpenParams,
        shownAttempt: RoomJoinV4AttemptKey,
    ): Boolean {
        if (!isV2AttemptCurrent(activity, params, shownAttempt)) return false
        val previousRoomId = previousRoomIdForPasswordRetry(shownAttempt.roomId)
            ?: return false
        val nextAttempt = RoomJoinV4AttemptRegistry.nextSequence(shownAttempt) ?: return false
        beginPasswordRetryMetrics(nextAttempt)
        beginRoomSwitch(previousRoomId, nextAttempt.roomId)
        if ((activity as? LiveRoomActivity2)?.updatePendingAttempt(nextAttempt) != true) {
            discardPasswordRetryMetrics(nextAttempt, "v2_password_retry_owner_mismatch")
            RoomJoinV4AttemptRegistry.cancel(nextAttempt, "v2_password_retry_owner_mismatch")
            return false
        }
        Loading.showLoading(activity)
        RoomJoinV4AttemptRegistry.scheduleWatchdog(nextAttempt, ROOM_SWITCH_TIMEOUT_MS) {
            handleAttemptTimeout(nextAttempt, params)
        }
        EnterRoomWaterfallTrace.mark(nextAttempt, "v2_password_retry", "pending")
        processJoinV2Fallback(activity, params, previousRoomId, nextAttempt, "password_retry")
        return true
    }

    /**
     * Opens a fresh trace and report for a new sequence. discardPasswordRetryMetrics closes both
     * again when the activity rejects that sequence.
     */
    private fun beginPasswordRetryMetrics(attempt: RoomJoinV4AttemptKey) {
        EnterRoomWaterfallTrace.begin(attempt, false)
        VolcReport.beginEnterRoomAttempt(attempt.token, attempt.roomId, attempt.sequence)
    }

    private fun discardPasswordRetryMetrics(attempt: RoomJoinV4AttemptKey, reason: String) {
        EnterRoomWaterfallTrace.finish(attempt, reason)
        VolcReport.releaseEnterRoomEvent("join_v4_$reason")
    }

    /**
     * Ends loading and clears the v4 admission state once the v3 path has admitted attempt.
     */
    fun onPendingV3Admitted(attempt: RoomJoinV4AttemptKey) {
        RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt)?.let(Loading::dismiss)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        EnterRoomWaterfallTrace.mark(attempt, "v3_room_commit_end", "admitted")
    }

    /**
     * Lets the registry close metrics. pendingAdmission is dropped only when that succeeded, the
     * attempt is no longer the current request, and the admission belongs to it.
     */
    fun completeAdmittedMetrics(attempt: RoomJoinV4AttemptKey) {
        if (RoomJoinV4AttemptRegistry.completeAdmittedMetrics(attempt)) {
            if (!RoomJoinV4AttemptRegistry.isRequestCurrent(attempt) && pendingAdmission?.key == attempt) {
                pendingAdmission = null
            }
        }
    }

    /**
     * Resets the UI and coordinator state, then shows a non-cancellable single-button dialog, but
     * only if the registry agrees to pause the attempt for the user. Confirming cancels the
     * attempt and finishes the owner, but only if that cancel still succeeds.
     */
    private fun showRejectedAndClose(
        owner: LiveRoomActivity2,
        attempt: RoomJoinV4AttemptKey,
        message: String,
        reason: String,
    ) {
        Loading.dismiss(owner)
        owner.resetPendingRoomTemplate(attempt)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        if (!RoomJoinV4AttemptRegistry.pauseForUserDecision(attempt)) return
        NormalAlertDialog.Builder(owner)
            .setMessage(message)
            .setCancelVisibility(View.GONE)
            .setConfirm(RoomResources.string.xlvs_hy_ok) {
                if (RoomJoinV4AttemptRegistry.cancel(attempt, reason)) {
                    VolcReport.releaseEnterRoomEvent("join_v4_$reason")
                    owner.finishForRoomReplacement()
                }
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
            ?.show()
    }

    /**
     * With no owner: a watchdog timeout cancels without closing, and a current empty-stack attempt
     * parks a RetryableFailure (overwriting any parked action). All other cases do nothing. With
     * an owner: state is reset and a non-cancellable dialog offers retry or exit, after the
     * registry pauses the attempt.
     */
    private fun showRetryOrExit(
        attempt: RoomJoinV4AttemptKey,
        params: RoomOpenParams,
        reason: String,
        retryV3: Boolean,
    ) {
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) as? LiveRoomActivity2
        if (owner == null) {
            if (reason == "watchdog_timeout") {
                failAttempt(attempt, "attempt_timeout_no_owner", closePending = false)
                return
            }
            if (
                attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL &&
                RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)
            ) {
                pendingOwnerAction = PendingOwnerAction.RetryableFailure(
                    attempt,
                    params,
                    reason,
                    retryV3,
                )
                return
            }
        } else {
            Loading.dismiss(owner)
            owner.resetPendingRoomTemplate(attempt)
            pendingAdmission = null
            pendingOwnerAction = null
            isLoading = false
            if (!RoomJoinV4AttemptRegistry.pauseForUserDecision(attempt)) return
            NormalAlertDialog.Builder(owner)
                .setMessage(RoomResources.string.xlvs_enter_room_failed_please_retry_later)
                .setConfirm(RoomResources.string.xlvs_hy_retry) {
                    // Retry always restarts as an empty-stack attempt for the same room. retryV3
                    // then decides whether that restart uses v3 or v4.
                    val nextAttempt = RoomJoinV4AttemptRegistry.restartFrom(
                        attempt,
                        params.roomId,
                        RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL,
                        "retry_$reason",
                    )
                    if (nextAttempt != null) {
                        VolcReport.releaseEnterRoomEvent("join_v4_$reason")
                        restartPendingAttempt(owner, params, retryV3, nextAttempt)
                    }
                }.setCancel(RoomResources.string.xlvs_hy_exit) {
                    if (RoomJoinV4AttemptRegistry.cancel(attempt, "exit_$reason")) {
                        VolcReport.releaseEnterRoomEvent("join_v4_$reason")
                        owner.finishForRoomReplacement()
                    }
                }
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
                ?.show()
        }
    }

    /**
     * Rebinds the restarted attempt to the same activity and starts metrics and a watchdog. It
     * then either marks the v3 fallback and enters it, or runs v4 admission with no previous room.
     * A finishing or destroyed activity, or a refused bind, cancels the new attempt instead.
     */
    private fun restartPendingAttempt(
        activity: LiveRoomActivity2,
        params: RoomOpenParams,
        retryV3: Boolean,
        attempt: RoomJoinV4AttemptKey,
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            RoomJoinV4AttemptRegistry.cancel(attempt, "retry_owner_destroyed")
            return
        }
        if (!RoomJoinV4AttemptRegistry.bindOwner(attempt, activity)) {
            RoomJoinV4AttemptRegistry.cancel(attempt, "retry_owner_invalid")
            return
        }
        EnterRoomWaterfallTrace.begin(attempt, false)
        activity.replacePendingAttempt(attempt)
        Loading.showLoading(activity)
        VolcReport.beginEnterRoomAttempt(attempt.token, attempt.roomId, attempt.sequence)
        RoomJoinV4AttemptRegistry.scheduleWatchdog(attempt, ROOM_SWITCH_TIMEOUT_MS) {
            handleAttemptTimeout(attempt, params)
        }
        isLoading = true
        if (retryV3) {
            RoomJoinV4AttemptRegistry.markFallbackV3(attempt)
            if (!RoomGatekeeper.tryEnterPendingRoom(activity, params, attempt)) {
                showRetryOrExit(attempt, params, "v3_retry_start_failed", retryV3 = true)
            }
        } else {
            startV4Admission(activity, params, 0L, attempt)
        }
    }

    /**
     * Common failure ending. It dismisses loading and tries to restore the previous room for an
     * unadmitted in-room switch, then clears state and cancels in the registry. Only when this
     * cancel succeeds is the event released and, with closePending set and nothing restored, the
     * pending activity finished, so a repeated failure reports once.
     */
    private fun failAttempt(
        attempt: RoomJoinV4AttemptKey,
        reason: String,
        closePending: Boolean,
    ) {
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt)
        owner?.let(Loading::dismiss)
        val restoredPreviousRoom = restorePreviousRoomIfPossible(owner, attempt, reason)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        clearRoomSwitchIfTarget(attempt.roomId, reason)
        if (RoomJoinV4AttemptRegistry.cancel(attempt, reason)) {
            VolcReport.releaseEnterRoomEvent("join_v4_$reason")
            if (closePending && !restoredPreviousRoom && owner is LiveRoomActivity2) {
                owner.finishForRoomReplacement()
            }
        }
    }

    /**
     * Cancels the attempt owned by activity. Unless the previous room was restored, it always
     * finishes the activity after a successful cancel.
     */
    fun cancelPendingActivity(activity: LiveRoomActivity2, attempt: RoomJoinV4AttemptKey, reason: String) {
        if (RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== activity) return
        Loading.dismiss(activity)
        val restoredPreviousRoom = restorePreviousRoomIfPossible(activity, attempt, reason)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        clearRoomSwitchIfTarget(attempt.roomId, reason)
        if (RoomJoinV4AttemptRegistry.cancel(attempt, reason)) {
            VolcReport.releaseEnterRoomEvent("join_v4_$reason")
            if (!restoredPreviousRoom) {
                activity.finishForRoomReplacement()
            }
        }
    }

    /**
     * Returns false unless activity owns the attempt and the cancel succeeds. Only an in-room
     * switch that restored nothing finishes the pending activity; an empty-stack activity is left
     * open.
     */
    fun cancelPasswordAttempt(activity: Activity, attempt: RoomJoinV4AttemptKey, reason: String): Boolean {
        if (RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== activity) return false
        Loading.dismiss(activity)
        val pending = activity as? LiveRoomActivity2
        val restoredPreviousRoom = restorePreviousRoomIfPossible(pending, attempt, reason)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        clearRoomSwitchIfTarget(attempt.roomId, reason)
        if (!RoomJoinV4AttemptRegistry.cancel(attempt, reason)) return false
        VolcReport.releaseEnterRoomEvent("join_v4_$reason")
        if (
            attempt.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH &&
            !restoredPreviousRoom &&
            pending != null
        ) {
            pending.finishForRoomReplacement()
        }
        return true
    }

    /**
     * Back press during an unadmitted in-room switch owned by activity. It cancels the attempt
     * without finishing anything and returns true only when the registry accepted the cancel.
     */
    fun cancelRoomSwitchOnBack(activity: Activity): Boolean {
        val attempt = RoomJoinV4AttemptRegistry.currentKey() ?: return false
        if (
            attempt.entryMode != RoomJoinV4EntryMode.IN_ROOM_SWITCH ||
            RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== activity ||
            RoomJoinV4AttemptRegistry.isAdmitted(attempt)
        ) {
            return false
        }
        Loading.dismiss(activity)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        clearRoomSwitchIfTarget(attempt.roomId, "user_cancel_switch")
        if (RoomJoinV4AttemptRegistry.cancel(attempt, "user_cancel_switch")) {
            VolcReport.releaseEnterRoomEvent("join_v4_user_cancel_switch")
            return true
        }
        return false
    }

    /**
     * The registry finds and cancels whatever attempt this activity owns. If it returns no key, no
     * coordinator state is touched.
     */
    fun cancelAttemptOwnedByActivity(activity: Activity, reason: String) {
        val key = RoomJoinV4AttemptRegistry.cancelByOwner(activity, reason) ?: return
        Loading.dismiss(activity)
        pendingAdmission = null
        pendingOwnerAction = null
        isLoading = false
        clearRoomSwitchIfTarget(key.roomId, reason)
        VolcReport.releaseEnterRoomEvent("join_v4_$reason")
    }

    /**
     * Restoring is possible only for an unadmitted in-room switch whose current owner is this
     * activity. The activity itself reports whether it restored the previous room.
     */
    private fun restorePreviousRoomIfPossible(
        owner: Activity?,
        attempt: RoomJoinV4AttemptKey,
        reason: String,
    ): Boolean {
        if (
            attempt.entryMode != RoomJoinV4EntryMode.IN_ROOM_SWITCH ||
            RoomJoinV4AttemptRegistry.isAdmitted(attempt) ||
            RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== owner
        ) {
            return false
        }
        return (owner as? LiveRoomActivity2)
            ?.restorePreviousRoomAfterPendingFailure(attempt, reason)
            ?: false
    }

    /**
     * Builds the join request's ext from allowed fields only. follow_mid and rt_mid are copied
     * above 0, source_type when non-empty (with source_id), up_status at 0 or more, and
     * location_id at 0 or more together with a non-empty tab. A null ext gives an empty object.
     * Example: follow_mid 12 with up_status -1 yields only follow_mid 12.
     */
    private fun buildJoinExt(ext: JSONObject?): JSONObject {
        val result = JSONObject()
        if (ext == null) {
            return result
        }

        try {
            val followMid = ext.obtainLong("follow_mid")
            if (followMid > 0) {
                result.put("follow_mid", followMid)
            }

            val sourceType = ext.obtainString("source_type")
            if (sourceType?.isNotEmpty() == true) {
                result.put("source_type", sourceType)
                result.put("source_id", ext.obtainLong("source_id"))
            }

            val rtMid = ext.obtainLong("rt_mid")
            if (rtMid > 0) {
                result.put("rt_mid", rtMid)
            }

            val upStatus = ext.optInt("up_status", -1)
            if (upStatus >= 0) {
                result.put("up_status", upStatus)
            }

            val locationId = ext.optLong("location_id", -1)
            val tab = ext.optString("tab")
            if (locationId > -1L && tab.isNotEmpty()) {
                result.put("location_id", locationId)
                result.put("tab", tab)
            }
        } catch (e: Exception) {
            HyLog.d(TAG, "buildJoinExt exception [${e.message}]")
        }
        return result
    }

    /**
     * Sets the room id, applies the detail when present, then joins the room connection. Voice is
     * left to ensureVoiceAfterPrepare. The trace marks sit in finally blocks, so a throwing step
     * is traced with success=false before the exception propagates.
     */
    private fun commitRoomConnectionOnly(params: RoomOpenParams, attempt: RoomJoinV4AttemptKey) {
        val ext = params.joinRoomExt
        RoomData.setTheRoomId(params.roomId)
        params.roomDetailJson?.let { detail ->
            LiveConfig.getLiveConfig().rel_member = detail.rel_member
            RoomData.setActivity_info(detail.activity_info)
            LiveConstants.startTs = System.currentTimeMillis()
            val setDataStart = SystemClock.elapsedRealtime()
            var setDataOk = false
            try {
                RoomInstance.getInstance().setData(detail)
                setDataOk = true
            } finally {
                val costMs = SystemClock.elapsedRealtime() - setDataStart
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "room_instance_set_data_end",
                    "admitted",
                    "source=v4 costMs=$costMs success=$setDataOk",
                )
            }
        }
        EnterRoomWaterfallTrace.mark(attempt, "room_connection_start", "admitted", "source=v4")
        val connectionStart = SystemClock.elapsedRealtime()
        var connectionOk = false
        try {
            RoomInstance.getInstance().joinConnectionForEnterRoomOpt(ext)
            connectionOk = true
        } finally {
            val costMs = SystemClock.elapsedRealtime() - connectionStart
            EnterRoomWaterfallTrace.mark(
                attempt,
                "room_connection_end",
                "admitted",
                "source=v4 costMs=$costMs success=$connectionOk",
            )
        }
        // Counting the rate limit from the commit makes a tap right after entering a room count as
        // too frequent.
        OpenRoomUtils.lastRoomClickTime = System.currentTimeMillis()
    }

    /**
     * Joins voice exactly once. It requires a committed room (uiAdmitted), a successful SDK
     * prepare, no running failure cleanup, a live owner and the attempt's room as the joined one.
     * Both the commit and the prepare success call this, so whichever finishes second starts
     * voice. If the registry then reports the metrics done, the admission is released.
     */
    @Synchronized
    internal fun ensureVoiceAfterPrepare(admission: PendingAdmission) {
        if (
            !isAdmissionCurrent(admission) ||
            !admission.uiAdmitted ||
            !admission.prepareReady ||
            admission.voiceJoinStarted ||
            admission.failureCleaning
        ) {
            return
        }
        val attempt = admission.key
        val owner = RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) as? LiveRoomActivity2 ?: return
        if (owner.isFinishing || owner.isDestroyed || RoomData.getRoomIdV3() != attempt.roomId ||
            !RoomInstance.getInstance().isJoin
        ) {
            return
        }
        admission.voiceJoinStarted = true
        EnterRoomWaterfallTrace.mark(attempt, "voice_join_once", "admitted")
        RoomInstance.getInstance().joinVoiceForEnterRoomOpt(admission.response?.agora_info)
        recordAndFlushV4CostsIfReady(admission)
        if (RoomJoinV4AttemptRegistry.completeAfterPrepareIfMetricsDone(attempt)) {
            pendingAdmission = null
        }
    }

    /**
     * Reports the three parallel costs once, after prepare succeeded. complete is true only when
     * all three are non-null and within 0 to 30 000 ms. An accepted report flushes the deferred
     * enter-room report, and a failed flush after metrics are complete is released as a dropped
     * event.
     */
    private fun recordAndFlushV4CostsIfReady(admission: PendingAdmission) {
        if (!admission.prepareReady) {
            EnterRoomWaterfallTrace.mark(admission.key, "voice_join_deferred", "admitted")
            return
        }
        if (admission.costsRecorded) {
            return
        }
        admission.costsRecorded = true
        val attempt = admission.key
        val accepted = VolcReport.recordEnterRoomV4ParallelCosts(
            attempt.token,
            attempt.roomId,
            attempt.sequence,
            admission.joinV4CostMs,
            admission.roomDetailCostMs,
            admission.sdkPrepareCostMs,
        )
        RoomJoinV4AttemptRegistry.markApmTerminal(attempt)
        val complete = listOf(
            admission.joinV4CostMs,
            admission.roomDetailCostMs,
            admission.sdkPrepareCostMs,
        ).all { it != null && it in 0L..30_000L }
        EnterRoomWaterfallTrace.mark(
            attempt,
            "v4_parallel_costs_terminal",
            "admitted",
            "accepted=$accepted complete=$complete",
        )
        if (accepted) {
            val flushed = VolcReport.flushDeferredEnterRoomReport(
                attempt.token,
                attempt.roomId,
                attempt.sequence,
            )
            if (RoomJoinV4AttemptRegistry.areMetricsCompleted(attempt) && !flushed) {
                EnterRoomWaterfallTrace.mark(attempt, "enter_room_flush_failed_after_visible", "dropped")
                VolcReport.releaseEnterRoomEvent("join_v4_flush_failed_after_visible")
            }
        } else {
            HyLog.d(TAG, "v4 APM terminal rejected by attempt guard", true)
        }
        EnterRoomWaterfallTrace.mark(attempt, "prepare_success_after_admission", "admitted")
    }

    /**
     * Finishes the captured previous room activity unless it is the target itself or already
     * destroyed. A collected reference simply does nothing.
     */
    private fun finishPreviousActivityAfterAdmission(admission: PendingAdmission, targetActivity: LiveRoomActivity2) {
        val oldActivity = admission.previousActivity?.get() ?: return
        if (oldActivity !== targetActivity && !oldActivity.isDestroyed) {
            EnterRoomWaterfallTrace.mark(admission.key, "previous_activity_replaced", "admitted")
            oldActivity.finishForRoomReplacement()
        }
    }

    /**
     * Same checks as the admission variant but without a trace mark, used when the target is torn
     * down.
     */
    private fun finishPreviousActivityAfterFailure(admission: PendingAdmission, targetActivity: LiveRoomActivity2) {
        val oldActivity = admission.previousActivity?.get() ?: return
        if (oldActivity !== targetActivity && !oldActivity.isDestroyed) {
            oldActivity.finishForRoomReplacement()
        }
    }

    /**
     * Undoes an admission the activity refused. It quits the target room if it is joined, exits,
     * finishes the previous activity, clears state, cancels the attempt, and closes the owner with
     * a plain finish().
     */
    private fun failAdmittedTarget(admission: PendingAdmission, owner: LiveRoomActivity2, reason: String) {
        val attempt = admission.key
        EnterRoomWaterfallTrace.mark(attempt, reason, "failed")
        Loading.dismiss(owner)
        val roomId = RoomData.getRoomIdV3()
        if (RoomInstance.getInstance().isJoin && roomId == attempt.roomId) {
            RoomInstance.getInstance().liveQuit(roomId, from = "RoomJoinV4Coordinator $reason")
        }
        RoomInstance.getInstance().exit(true, "RoomJoinV4Coordinator $reason")
        finishPreviousActivityAfterFailure(admission, owner)
        isLoading = false
        pendingAdmission = null
        pendingOwnerAction = null
        clearRoomSwitchIfTarget(attempt.roomId, reason)
        VolcReport.releaseEnterRoomEvent("join_v4_$reason")
        RoomJoinV4AttemptRegistry.cancel(attempt, reason)
        owner.finish()
    }

    /**
     * Gathers one v4 attempt's parallel results and step flags. terminalReason non-null means the
     * admission has ended. Currency is checked by identity (===), so this data class's generated
     * equals is not what decides whether callbacks apply.
     */
    internal data class PendingAdmission(
        val key: RoomJoinV4AttemptKey,
        val params: RoomOpenParams,
        val previousRoomId: Long,
        val previousActivity: WeakReference<BaseLiveRoomActivity>?,
        var response: RoomJoinV4Json? = null,
        var detail: RoomDetailJson? = null,
        var prepareReady: Boolean = false,
        var uiAdmitted: Boolean = false,
        var voiceJoinStarted: Boolean = false,
        var costsRecorded: Boolean = false,
        var failureCleaning: Boolean = false,
        var joinV4ResponseTimeMs: Long? = null,
        var roomDetailResponseTimeMs: Long? = null,
        var apiBarrierRecorded: Boolean = false,
        var joinV4CostMs: Long? = null,
        var roomDetailCostMs: Long? = null,
        var sdkPrepareCostMs: Long? = null,
        var commitQueued: Boolean = false,
        var previousRoomExitHandoff: Boolean = false,
        var terminalReason: String? = null,
    )

    /**
     * Actions parked until an owner binds. key lets bindPendingActivity and setPendingOwnerAction
     * match an action to its attempt.
     */
    private sealed class PendingOwnerAction(open val key: RoomJoinV4AttemptKey) {
        data class Fallback(
            override val key: RoomJoinV4AttemptKey,
            val params: RoomOpenParams,
            val previousRoomId: Long,
            val reason: String,
            val errorClass: String?,
        ) : PendingOwnerAction(key)

        data class RequestError(
            override val key: RoomJoinV4AttemptKey,
            val params: RoomOpenParams,
            val error: Throwable,
        ) : PendingOwnerAction(key)

        data class PrepareFailed(
            override val key: RoomJoinV4AttemptKey,
            val params: RoomOpenParams,
        ) : PendingOwnerAction(key)

        data class DetailFailed(
            override val key: RoomJoinV4AttemptKey,
            val params: RoomOpenParams,
            val reason: String,
        ) : PendingOwnerAction(key)

        data class RetryableFailure(
            override val key: RoomJoinV4AttemptKey,
            val params: RoomOpenParams,
            val reason: String,
            val retryV3: Boolean,
        ) : PendingOwnerAction(key)
    }

}
