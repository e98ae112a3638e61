/*
 * Swaps the microphone-seat view inside one container according to the room template, and runs a
 * two-phase room entry. While a join attempt is pending and admission is inert, it shows a
 * skeleton, may build a template view in a posted task, and then reuses or rebuilds that view when
 * the attempt is promoted or activated. Generation counters, attempt keys and the released flag
 * are checked again inside every posted task and pre-draw callback, so work queued for a replaced
 * skeleton, template or attempt exits without touching the container. Once admitted, it watches
 * for the template's or a seat nickname's first visible frame and feeds enter-room timing to
 * VolcReport and EnterRoomWaterfallTrace. All view work goes through container, so calls belong on
 * its UI thread.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.graphics.Rect
import android.os.SystemClock
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.view.doOnPreDraw

import com.cyvarel.live.base.biz.event.RoomModeSwitchEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.bean.room.MicInfo
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.auction.MicroPhoneAuctionInProgressView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.MicroPhoneAuctionResultView
import com.cyvarel.live.roomsdk.room.biz.mic.game.MicrophoneGameBilliardsView
import com.cyvarel.live.roomsdk.room.biz.mic.game.MicrophoneGameLudoView
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicrophoneGuardRadioView
import com.cyvarel.live.roomsdk.room.biz.mic.spy.MicrophoneSpyParentView
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.apm.ChoreographerInjecor
import com.cyvarel.live.util.log.HyLog

import org.greenrobot.eventbus.EventBus

/**
 * Owns the single child of container. When pendingAdmissionInert starts true, views are built in
 * an inert state: setMode neither posts RoomModeSwitchEvent nor lets game views initialize until
 * an admission step clears the flag.
 */
class MicParentViewController(
    val container: ViewGroup,
    private var pendingAdmissionInert: Boolean = false
) {

    companion object {
        const val TAG = "MicParentViewController"

        /**
         * Mode values are compared against mode in setMode. ROOM_MODE_NORMAL_PK,
         * ROOM_MODE_AUCTION_IN_PROGRESS, ROOM_MODE_AUCTION_RESULT and ROOM_MODE_BLINDDATE_PUBLISH
         * are sub-mode values passed as subMode. Numbers 1, 2, 3 and 4 appear in both groups, so a
         * value only has meaning together with the argument that carries it.
         */
        const val ROOM_MODE_NORMAL = 0
        const val ROOM_MODE_BLINDDATE = 1
        const val ROOM_MODE_RADIO = 2
        const val ROOM_MODE_SPY = 3
        const val ROOM_MODE_AUCTION_IN_PROGRESS = 4
        const val ROOM_MODE_NORMAL_PK = 2
        const val ROOM_MODE_KTV = 4
        const val ROOM_MODE_OOS = 6
        const val ROOM_MODE_GUARD_RADIO = 7
        const val ROOM_MODE_GAME_LUDO = 8
        const val ROOM_MODE_GAME_BILLIARDS = 9
        const val ROOM_MODE_AUCTION = 11
        const val ROOM_MODE_AUCTION_RESULT = 3
        const val ROOM_MODE_BLINDDATE_PUBLISH = 1
        /**
         * Used for both first-visible timeouts: how long a global-layout listener waits for the
         * template to become visible, and how long a scheduled pre-draw pass may take before the
         * observer is torn down.
         */
        private const val ENTER_ROOM_TEMPLATE_VISIBLE_TIMEOUT_MS = 1000L
    }

    /**
     * -1 in all three means no template is attached, which forces the next setMode to build a new
     * view. clearPendingTemplate and showPendingSkeleton reset them together.
     */
    private var currentRoomTemplate = -1
    private var currentMode = -1
    private var currentSubMode = -1
    /**
     * Set by setMode to the view it attaches and cleared whenever the container is emptied. Queued
     * callbacks check identity against it to learn whether their view is still the current one.
     */
    var micContainerOp: MicContainerOp? = null

    /**
     * Once true, setMode and showPendingSkeleton do nothing and every queued pending callback
     * bails out. Nothing resets it.
     */
    private var released = false
    /**
     * Attempt whose pending template or priority admission is in progress. It is cleared on
     * promotion, activation and in clearPendingTemplate.
     */
    private var pendingAttempt: RoomJoinV4AttemptKey? = null
    private var pendingTemplateId: Int? = null
    /**
     * Bumped on every prewarm schedule and in every clearPendingTemplate. A queued prewarm task
     * captures the value and becomes stale once they differ. pendingTemplateReadyGeneration equals
     * it only after that task has fully installed its view, and is -1 otherwise.
     */
    private var pendingTemplateGeneration = 0L
    private var pendingTemplateReadyGeneration = -1L
    /**
     * The view the prewarm Runnable was posted to, kept with the Runnable so
     * cancelPendingTemplatePrewarm can remove it from the same queue.
     */
    private var pendingTemplatePrewarmView: View? = null
    private var pendingTemplatePrewarmRunnable: Runnable? = null
    private var pendingSkeletonView: View? = null
    private var pendingSkeletonAttempt: RoomJoinV4AttemptKey? = null
    /**
     * Bumped for each skeleton shown and each invalidation, so a skeleton's pre-draw callback
     * reports only if no later skeleton or template replaced it.
     */
    private var pendingSkeletonGeneration = 0L
    /**
     * elapsedRealtime of the skeleton's first pre-draw, paired with pendingSkeletonVisibleAttempt;
     * the template swap cost is measured from it. Invalidation does not clear these two, so they
     * carry over to the template pre-draw that follows.
     */
    private var pendingSkeletonFirstVisibleElapsedMs: Long? = null
    private var pendingSkeletonVisibleAttempt: RoomJoinV4AttemptKey? = null

    /**
     * The one seat nick container currently asked to observe enter-room. It is reset before a new
     * one is chosen, so at most one is enabled.
     */
    private var enterRoomNickObserver: MicrophoneNickContainer? = null
    /**
     * True when mic data had no member with a valid nickname, so the enter-room report falls back
     * to the template becoming visible. reportEnterRoomByTemplateFirstVisibleIfReady does nothing
     * while this is false.
     */
    private var waitMicTemplateFallback = false
    /**
     * Handles for the first-visible observation below. clearMicTemplateObserver releases all of
     * them.
     */
    private var micTemplateObservedView: View? = null
    private var micTemplateFrameCallback: Choreographer.FrameCallback? = null
    private var micTemplateFrameChoreographer: Choreographer? = null
    private var micTemplateObserveTimeoutRunnable: Runnable? = null
    private var micTemplateFrameTimeoutRunnable: Runnable? = null
    private var micTemplateLayoutObserver: ViewTreeObserver? = null
    private var micTemplateLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * doOnPreDraw callbacks cannot be cancelled from here. Scheduled stops a second one from being
     * queued, and Canceled tells one already queued to skip its work.
     */
    private var micTemplatePreDrawScheduled = false
    private var micTemplatePreDrawCanceled = false
    /**
     * Incremented each time an observation starts. Callbacks compare their captured value to it
     * and exit if a newer observation has begun.
     */
    private var templateCreateSeq = 0
    /**
     * Template id reported with the enter-room metrics; resolveEnterRoomTemplate turns it into
     * text.
     */
    private var enterRoomTemplateId: Int? = null
    /**
     * Reused by isViewVisible so no Rect is allocated per check; each call overwrites its content.
     */
    private val tmpGlobalVisibleRect = Rect()

    /**
     * Replaces the container content with a skeleton placeholder for a pending attempt. It resets
     * mode tracking and micContainerOp, so any later template call rebuilds. It does nothing
     * unless admission is inert, the controller is live and the attempt is still the registry's
     * current request.
     */
    fun showPendingSkeleton(attempt: RoomJoinV4AttemptKey, reason: String) {
        if (!pendingAdmissionInert || released || !RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) return
        val startElapsed = SystemClock.elapsedRealtime()
        EnterRoomWaterfallTrace.mark(
            attempt,
            "pending_skeleton_create_start",
            "pending",
            "generation=${pendingSkeletonGeneration + 1} reason=$reason"
        )
        val view = LayoutInflater.from(container.context).inflate(
            RoomResources.layout.wf_live_room_pending_mic_skeleton,
            container,
            false
        )
        // The generation is bumped after inflation, so the pre-draw check below matches only this
        // skeleton. Any later skeleton or invalidatePendingSkeletonCallbacks makes it stale.
        pendingSkeletonGeneration += 1
        val generation = pendingSkeletonGeneration
        pendingSkeletonView = view
        pendingSkeletonAttempt = attempt
        pendingSkeletonFirstVisibleElapsedMs = null
        pendingSkeletonVisibleAttempt = attempt
        pendingAttempt = attempt
        // Clearing the pending template id and ready generation stops promotePendingAdmission from
        // reusing a template once the skeleton has replaced it.
        pendingTemplateId = null
        pendingTemplateReadyGeneration = -1L
        micContainerOp = null
        currentRoomTemplate = -1
        currentMode = -1
        currentSubMode = -1
        container.removeAllViews()
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val createCostMs = SystemClock.elapsedRealtime() - startElapsed
        EnterRoomWaterfallTrace.mark(
            attempt,
            "pending_skeleton_create_end",
            "pending",
            "generation=$generation costMs=$createCostMs"
        )
        // Runs once, before the skeleton's first draw. All six conditions must still hold, so a
        // skeleton that was removed by promotion, reset or a template swap reports nothing.
        view.doOnPreDraw {
            if (!released &&
                pendingAdmissionInert &&
                pendingSkeletonView === view &&
                pendingSkeletonAttempt == attempt &&
                pendingSkeletonGeneration == generation &&
                RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)
            ) {
                val visibleElapsedMs = SystemClock.elapsedRealtime()
                pendingSkeletonFirstVisibleElapsedMs = visibleElapsedMs
                pendingSkeletonVisibleAttempt = attempt
                // The timestamp above is stored either way, for the later swap cost. The trace
                // mark and report happen only when the trace yields a cumulative cost for this
                // attempt.
                EnterRoomWaterfallTrace.cumulativeMs(attempt)?.let { costMs ->
                    EnterRoomWaterfallTrace.mark(
                        attempt,
                        "pending_skeleton_first_pre_draw",
                        "pending",
                        "generation=$generation costMs=$costMs"
                    )
                    VolcReport.recordEnterRoomPendingMicSkeletonVisibleCost(
                        attempt.token,
                        attempt.roomId,
                        attempt.sequence,
                        costMs
                    )
                }
            }
        }
    }

    /**
     * Called when mic seat data arrives, until the enter-room report is consumed. It records how
     * many seats have a usable nickname and chooses a seat nick container to observe. If no seat
     * has such a member, it switches to the template-visible fallback and tries to report at once.
     * Example: one seat with member id 42 and name "Ann", one with id 0, one empty gives
     * validNickCount 1.
     */
    fun refreshEnterRoomObserverAfterMicData(
        micInfoList: List<MicJson>?,
        completeSnapshot: Boolean = false,
        fromCache: Boolean = true,
        source: String = "partial"
    ) {
        if (VolcReport.isEnterRoomConsumed()) return
        val attempt = RoomJoinV4AttemptRegistry.currentAdmittedKey()
        // Same test as hasValidNickMember: member present, id above 0, name not null or blank. A
        // null list counts as empty, giving micCount 0 and validNickCount 0.
        val validNickCount = (micInfoList ?: emptyList()).count { mic ->
            val member = mic.member
            member != null && member.id > 0L && !member.name.isNullOrBlank()
        }
        VolcReport.recordEnterRoomMicDataState(
            attempt?.token,
            attempt?.roomId ?: 0L,
            attempt?.sequence ?: 0L,
            completeSnapshot,
            fromCache,
            micInfoList?.size ?: 0,
            validNickCount
        )
        EnterRoomWaterfallTrace.mark(
            attempt,
            "mic_data",
            "admitted",
            "source=$source cache=$fromCache complete=$completeSnapshot " +
                "micCount=${micInfoList?.size ?: 0} validNickCount=$validNickCount"
        )
        // The observer must be updated before the fallback decision, because that decision reads
        // enterRoomNickObserver.
        updateEnterRoomNickObserver(micInfoList)
        // The fallback is used only when no observer was set and no seat has a valid member. A
        // valid member whose seat has no nick container leaves the fallback off and sets no
        // observer.
        waitMicTemplateFallback = enterRoomNickObserver == null && !hasAnyValidNickMember(micInfoList)
        if (waitMicTemplateFallback) {
            reportEnterRoomByTemplateFirstVisibleIfReady()
        }
    }

    /**
     * Maps a server template id to a mode and sub-mode and passes them to setMode. Ids 1–9 pick
     * their own mode, with 1 meaning normal with PK. Id 11 picks auction, with the sub-mode taken
     * from AuctionHelper.auctionStage. Null or any other id gives plain normal mode. Example:
     * template 11 with stage 3 calls setMode(ROOM_MODE_AUCTION, ROOM_MODE_AUCTION_RESULT).
     */
    fun setRoomTemplate(
        template: Int?,
        micInfoList: List<MicInfo>? = null,
        scene: String
    ) {
        HyLog.d(TAG, "setRoomTemplate() currentRoomTemplate=$currentRoomTemplate template=$template")
        // A repeated id does nothing, except in auction mode. There the same id is passed through
        // again so a stage change can swap the in-progress and result views; setMode returns early
        // by itself if the sub-mode is unchanged.
        if (template != null && currentRoomTemplate == template && currentMode != ROOM_MODE_AUCTION) return
        if (template != null) {
            currentRoomTemplate = template
        }
        // For a null template, the last known template is reported instead, and -1 becomes null.
        // Example: with currentRoomTemplate 3 and template null, enterRoomTemplateId is 3, even
        // though the view built below is normal mode.
        enterRoomTemplateId = template ?: if (currentRoomTemplate >= 0) currentRoomTemplate else null

        HyLog.d(TAG, "setRoomTemplate() AUCTION stage:${AuctionHelper.auctionStage}")
        when (template) {
            1 -> setMode(ROOM_MODE_NORMAL, ROOM_MODE_NORMAL_PK, micInfoList, scene)
            2 -> setMode(ROOM_MODE_BLINDDATE, micInfoList = micInfoList, scene = scene)
            3 -> setMode(ROOM_MODE_RADIO, micInfoList = micInfoList, scene = scene)
            4 -> setMode(ROOM_MODE_SPY, micInfoList = micInfoList, scene = scene)
            5 -> setMode(ROOM_MODE_KTV, micInfoList = micInfoList, scene = scene)
            6 -> setMode(ROOM_MODE_OOS, micInfoList = micInfoList, scene = scene)
            7 -> setMode(ROOM_MODE_GUARD_RADIO, micInfoList = micInfoList, scene = scene)
            8 -> setMode(ROOM_MODE_GAME_LUDO, micInfoList = micInfoList, scene = scene)
            9 -> setMode(ROOM_MODE_GAME_BILLIARDS, micInfoList = micInfoList, scene = scene)
            11 -> {
                val mode = if (AuctionHelper.auctionStage == 3) {
                    ROOM_MODE_AUCTION_RESULT
                } else {
                    ROOM_MODE_AUCTION_IN_PROGRESS
                }
                setMode(ROOM_MODE_AUCTION, mode, micInfoList, scene)
            }
            else -> setMode(ROOM_MODE_NORMAL, micInfoList = micInfoList, scene = scene)
        }
    }

    /**
     * Schedules a template view to be built in place of the skeleton while the attempt is still
     * pending, so promotion can reuse it. The build runs in a Runnable posted to container.
     * Everything it does is checked against the generation captured here, because the attempt can
     * be reset, promoted or released before the task runs.
     */
    fun updatePendingRoomTemplate(
        attempt: RoomJoinV4AttemptKey,
        template: Int?
    ) {
        if (!pendingAdmissionInert || released) {
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_prewarm_discarded",
                "pending",
                "templateId=${template ?: -1} generation=$pendingTemplateGeneration reason=inactive"
            )
            return
        }
        // Only ids equal to 0, 1 or 6 are prewarmed. Null and every other id are logged as a skip
        // and leave any existing pending view in place.
        val unsafeReason = when (template) {
            null -> "missing_template"
            ROOM_MODE_NORMAL, ROOM_MODE_BLINDDATE, ROOM_MODE_OOS -> null
            else -> "unsafe_or_unknown_template"
        }
        if (unsafeReason != null) {
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_prewarm_skip",
                "pending",
                "templateId=${template ?: -1} generation=$pendingTemplateGeneration reason=$unsafeReason"
            )
            return
        }
        // A view already installed for the same attempt and id means an earlier task finished the
        // build, so nothing is rebuilt.
        if (pendingAttempt == attempt && pendingTemplateId == template && micContainerOp != null) {
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_prewarm_skip",
                "pending",
                "templateId=$template generation=$pendingTemplateGeneration reason=already_created"
            )
            return
        }
        // Tears down any earlier pending template, cancels its queued task and bumps the
        // generation; a discard is traced only if an earlier id was pending. This also empties the
        // container, so the skeleton is gone until the task installs a template or restores it.
        clearPendingTemplate("template_replaced", reportDiscarded = pendingTemplateId != null)
        pendingAttempt = attempt
        pendingTemplateId = template
        // Captured by the task. Any later schedule, clear or reset changes
        // pendingTemplateGeneration and turns this task into a no-op.
        val generation = ++pendingTemplateGeneration
        // Assigned just before post, and the lambda reads the var when it runs, so queueDelayMs is
        // the time spent in the queue. Example: posted at 1200 ms and started at 1235 gives 35.
        var postedAtElapsedMs = 0L
        val runnable = Runnable {
            val taskStartElapsedMs = SystemClock.elapsedRealtime()
            val queueDelayMs = (taskStartElapsedMs - postedAtElapsedMs).coerceAtLeast(0L)
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_task_start",
                "pending",
                "templateId=$template generation=$generation queueDelayMs=$queueDelayMs state=scheduled"
            )
            // The task has left the queue, so the stored handle is dropped and a later cancel does
            // not try to remove it.
            if (pendingTemplatePrewarmRunnable != null && pendingTemplatePrewarmView === container) {
                pendingTemplatePrewarmRunnable = null
                pendingTemplatePrewarmView = null
            }
            // Stale check before any view work. The controller must be live and inert, this task's
            // attempt and generation must still be the pending ones, and the attempt must be the
            // current request.
            if (released ||
                !pendingAdmissionInert ||
                pendingAttempt != attempt ||
                pendingTemplateGeneration != generation ||
                !RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)
            ) {
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "pending_template_prewarm_discarded",
                    "pending",
                    "templateId=$template generation=$generation reason=stale_task"
                )
                return@Runnable
            }
            val swapStartElapsedMs = SystemClock.elapsedRealtime()
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_swap_start",
                "pending",
                "templateId=$template generation=$generation"
            )
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_create_start",
                "pending",
                "templateId=$template generation=$generation"
            )
            val parentCreateStartElapsedMs = SystemClock.elapsedRealtime()
            var parentCreateCostMs = 0L
            var parentCreateSuccess = false
            var childrenPrewarmCostMs: Long? = null
            var childrenPrewarmSuccess = false
            // Any exception while building the parent or prewarming its children lands in
            // getOrElse, which discards the partial template and shows the skeleton again. The
            // finally blocks still record each phase's cost. A parent that is not a
            // BaseMicrophoneParentView yields null without an exception.
            val createdView = runCatching {
                try {
                    setRoomTemplate(template, scene = "pending_detail")
                } finally {
                    parentCreateCostMs = SystemClock.elapsedRealtime() - parentCreateStartElapsedMs
                }
                parentCreateSuccess = true
                val parent = micContainerOp as? BaseMicrophoneParentView
                if (parent != null) {
                    val childrenPrewarmStartElapsedMs = SystemClock.elapsedRealtime()
                    try {
                        parent.prewarmMicTemplateIfNeeded()
                        childrenPrewarmSuccess = true
                    } finally {
                        childrenPrewarmCostMs =
                            SystemClock.elapsedRealtime() - childrenPrewarmStartElapsedMs
                    }
                }
                parent
            }.getOrElse {
                restorePendingSkeleton(attempt, "template_create_failed")
                null
            }
            val swapEndElapsedMs = SystemClock.elapsedRealtime()
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_parent_create_end",
                "pending",
                "templateId=$template generation=$generation costMs=$parentCreateCostMs " +
                    "success=$parentCreateSuccess"
            )
            childrenPrewarmCostMs?.let { costMs ->
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "pending_template_children_prewarm_end",
                    "pending",
                    "templateId=$template generation=$generation costMs=$costMs " +
                        "success=$childrenPrewarmSuccess"
                )
            }
            val swapCostMs = swapEndElapsedMs - swapStartElapsedMs
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_create_end",
                "pending",
                "templateId=$template generation=$generation costMs=$swapCostMs success=${createdView != null}"
            )
            // A null result from either path ends the task. The skeleton is shown again only when
            // none is tracked, which covers the null-without-exception case, since
            // clearPendingTemplate already dropped it.
            val readyView = createdView ?: run {
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "pending_template_prewarm_skip",
                    "pending",
                    "templateId=$template generation=$generation reason=parent_create_failed"
                )
                if (pendingSkeletonView == null) {
                    restorePendingSkeleton(attempt, "parent_create_failed")
                }
                return@Runnable
            }
            // View creation ran setRoomTemplate and the prewarm before this point, so the same
            // conditions are checked again. micContainerOp must also still be the view just built.
            if (released ||
                !pendingAdmissionInert ||
                pendingAttempt != attempt ||
                pendingTemplateGeneration != generation ||
                micContainerOp !== readyView
            ) {
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "pending_template_prewarm_discarded",
                    "pending",
                    "templateId=$template generation=$generation reason=stale_after_create"
                )
                return@Runnable
            }
            // Marking this generation ready is what lets promotePendingAdmission reuse the view
            // instead of rebuilding it.
            pendingTemplateReadyGeneration = generation
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_ready",
                "pending",
                "templateId=$template generation=$generation costMs=$swapCostMs"
            )
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_swap_end",
                "pending",
                "templateId=$template generation=$generation costMs=$swapCostMs"
            )
            // Swap cost runs from the skeleton's first pre-draw to the template's first pre-draw
            // for the same attempt; with no recorded skeleton frame, nothing is reported. Example:
            // skeleton visible at 10000 ms elapsed and template pre-draw at 10420 gives 420 ms.
            readyView.doOnPreDraw {
                if (!released &&
                    pendingAdmissionInert &&
                    pendingAttempt == attempt &&
                    pendingTemplateGeneration == generation &&
                    micContainerOp === readyView &&
                    RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)
                ) {
                    val firstVisibleElapsedMs = pendingSkeletonFirstVisibleElapsedMs
                    if (firstVisibleElapsedMs != null &&
                        pendingSkeletonVisibleAttempt == attempt
                    ) {
                        val swapCostMs = SystemClock.elapsedRealtime() - firstVisibleElapsedMs
                        EnterRoomWaterfallTrace.mark(
                            attempt,
                            "pending_template_first_pre_draw",
                            "pending",
                            "templateId=$template generation=$generation costMs=$swapCostMs"
                        )
                        VolcReport.recordEnterRoomPendingTemplateSwapCost(
                            attempt.token,
                            attempt.roomId,
                            attempt.sequence,
                            swapCostMs
                        )
                    }
                }
            }
        }
        // The handle is stored before posting, so a clear that runs before the task can remove it.
        pendingTemplatePrewarmView = container
        pendingTemplatePrewarmRunnable = runnable
        EnterRoomWaterfallTrace.mark(
            attempt,
            "pending_template_prewarm_queued",
            "pending",
            "templateId=$template generation=$generation"
        )
        postedAtElapsedMs = SystemClock.elapsedRealtime()
        container.post(runnable)
    }

    /**
     * Moves a pending attempt to admitted. Queued prewarm and skeleton callbacks are cancelled
     * first. The prepared view is reused only if it was built for this attempt and template id and
     * its generation reached ready; otherwise setRoomTemplate builds a new one. Either way pending
     * state is cleared and first-visible observation starts on the resulting view. A null template
     * means id 0.
     */
    fun promotePendingAdmission(
        attempt: RoomJoinV4AttemptKey,
        template: Int?,
        micInfoList: List<MicInfo>? = null
    ) {
        if (!pendingAdmissionInert) return
        cancelPendingTemplatePrewarm()
        invalidatePendingSkeletonCallbacks()
        val templateId = template ?: ROOM_MODE_NORMAL
        val usePendingTemplate =
            pendingAttempt == attempt &&
                pendingTemplateId == templateId &&
                micContainerOp != null &&
                pendingTemplateReadyGeneration == pendingTemplateGeneration
        // Used only to trace a duplicate build; the decision itself rests on usePendingTemplate.
        val needsTemplateChange = micContainerOp != null && pendingTemplateId != templateId
        // Cleared before any rebuild, so setMode builds the new view in the admitted state: game
        // views initialize immediately and RoomModeSwitchEvent is posted.
        pendingAdmissionInert = false
        (micContainerOp as? BaseMicrophoneParentView)?.setPendingAdmissionInert(false)
        if (!usePendingTemplate) {
            val createStartElapsedMs = SystemClock.elapsedRealtime()
            if (needsTemplateChange) {
                EnterRoomWaterfallTrace.mark(
                    attempt,
                    "pending_duplicate_template_create",
                    "admitted",
                    "templateId=$templateId generation=$pendingTemplateGeneration reason=template_changed"
                )
            }
            // setRoomTemplate returns early when currentRoomTemplate already equals templateId. In
            // that case the existing view is kept and only prewarmed.
            setRoomTemplate(templateId, micInfoList, scene = "pending_promote")
            (micContainerOp as? BaseMicrophoneParentView)?.prewarmMicTemplateIfNeeded()
            EnterRoomWaterfallTrace.mark(
                attempt,
                "admitted_template_create",
                "admitted",
                "templateId=$templateId generation=$pendingTemplateGeneration " +
                    "costMs=${SystemClock.elapsedRealtime() - createStartElapsedMs}"
            )
        } else {
            (micContainerOp as? BaseMicrophoneParentView)?.activatePendingTemplateForAdmission()
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_reused",
                "admitted",
                "templateId=$templateId generation=$pendingTemplateGeneration"
            )
        }
        // Pending bookkeeping is cleared on both paths, so a later updatePendingRoomTemplate
        // treats the next template as new.
        pendingAttempt = null
        pendingTemplateId = null
        pendingTemplateReadyGeneration = -1L
        (micContainerOp as? BaseMicrophoneParentView)?.setPendingAdmissionInert(false)
        // The nick observer set from pending mic data is dropped and the fallback turned off.
        // refreshEnterRoomObserverAfterMicData sets them up again from admitted data.
        resetEnterRoomNickObserver()
        waitMicTemplateFallback = false
        (micContainerOp as? View)?.let { observeMicTemplateFirstVisible(it) }
    }

    /**
     * Builds the template for an already admitted attempt while keeping admission inert, so the
     * view is ready but quiet until activatePriorityMicAdmission turns it on. Returns the build
     * cost in ms. Returns null when the controller is not inert, is released, the attempt is not
     * admitted, or no parent view ends up installed.
     */
    fun preparePriorityMicAdmission(
        attempt: RoomJoinV4AttemptKey,
        template: Int?,
        micInfoList: List<MicInfo>? = null
    ): Long? {
        if (!pendingAdmissionInert ||
            released ||
            !RoomJoinV4AttemptRegistry.isAdmitted(attempt)
        ) {
            return null
        }
        cancelPendingTemplatePrewarm()
        invalidatePendingSkeletonCallbacks()
        clearMicTemplateObserver()
        resetEnterRoomNickObserver()
        waitMicTemplateFallback = false
        val templateId = template ?: ROOM_MODE_NORMAL
        // Set before building so that the trace marks inside setMode use this attempt, and so
        // activatePriorityMicAdmission can match it.
        pendingAttempt = attempt
        val startElapsedMs = SystemClock.elapsedRealtime()
        setRoomTemplate(templateId, micInfoList, scene = "mic_priority")
        val parent = micContainerOp as? BaseMicrophoneParentView ?: return null
        // The inert flag is applied to the parent again here, because setRoomTemplate may have
        // returned early and kept an existing view.
        parent.setPendingAdmissionInert(true)
        parent.prewarmMicTemplateIfNeeded()
        val readyCostMs = SystemClock.elapsedRealtime() - startElapsedMs
        EnterRoomWaterfallTrace.mark(
            attempt,
            "mic_priority_template_ready",
            "admitted",
            "templateId=$templateId costMs=$readyCostMs"
        )
        (micContainerOp as? View)?.let { observeMicTemplateFirstVisible(it) }
        return readyCostMs
    }

    /**
     * Makes a view prepared by preparePriorityMicAdmission live. It returns true only when the
     * prepared attempt still matches, a view exists and the room is being entered directly. It
     * then clears inert on the controller and the view, and posts the RoomModeSwitchEvent that
     * setMode held back while inert.
     */
    fun activatePriorityMicAdmission(
        attempt: RoomJoinV4AttemptKey
    ): Boolean {
        val currentAttempt = RoomJoinV4AttemptRegistry.currentKey()
        // With no current registry key, the attempt qualifies if RoomData's v3 room id is its
        // room. Otherwise it must be the current, admitted key owned by this container's context.
        val directEnterConsuming = if (currentAttempt == null) {
            RoomData.getRoomIdV3() == attempt.roomId
        } else {
            currentAttempt == attempt &&
                RoomJoinV4AttemptRegistry.isAdmitted(attempt) &&
                RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === container.context
        }
        if (!pendingAdmissionInert || released) {
            return false
        }
        if (pendingAttempt != attempt ||
            micContainerOp == null ||
            !directEnterConsuming
        ) {
            return false
        }

        pendingAdmissionInert = false
        (micContainerOp as? BaseMicrophoneParentView)?.setPendingAdmissionInert(false)
        pendingAttempt = null
        EventBus.getDefault().post(RoomModeSwitchEvent())
        return true
    }

    /**
     * Returns to pending mode for a restarted attempt. Observers are turned off, the pending
     * template is discarded with a trace, and a new skeleton is shown if the attempt is the
     * current request. If it is not, the container is left empty.
     */
    fun resetPendingAdmission(attempt: RoomJoinV4AttemptKey) {
        pendingAdmissionInert = true
        clearMicTemplateObserver()
        resetEnterRoomNickObserver()
        waitMicTemplateFallback = false
        clearPendingTemplate("attempt_reset", reportDiscarded = true)
        showPendingSkeleton(attempt, "attempt_reset")
        EnterRoomWaterfallTrace.mark(
            attempt,
            "pending_skeleton_restored",
            "pending",
            "generation=$pendingTemplateGeneration reason=attempt_reset"
        )
    }

    /**
     * After this, setMode and showPendingSkeleton return at once, and any queued task sees
     * released and exits.
     */
    fun releasePendingAdmission() {
        released = true
        clearMicTemplateObserver()
        resetEnterRoomNickObserver()
        waitMicTemplateFallback = false
        clearPendingTemplate("released", reportDiscarded = true)
    }

    /**
     * Returns the controller to an empty container. Values are read before the reset so the
     * discard trace names what was pending. The generation bump invalidates any queued prewarm
     * task and pre-draw check, and the mode fields at -1 make the next setMode build from scratch.
     * No trace is written when no attempt or template id was pending, for example when only a
     * skeleton was shown.
     */
    private fun clearPendingTemplate(reason: String, reportDiscarded: Boolean) {
        val attempt = pendingAttempt
        val templateId = pendingTemplateId
        val generation = pendingTemplateGeneration
        cancelPendingTemplatePrewarm()
        invalidatePendingSkeletonCallbacks()
        pendingTemplateGeneration++
        pendingTemplateReadyGeneration = -1L
        (micContainerOp as? BaseMicrophoneParentView)?.setPendingAdmissionInert(true)
        micContainerOp = null
        container.removeAllViews()
        currentRoomTemplate = -1
        currentMode = -1
        currentSubMode = -1
        pendingAttempt = null
        pendingTemplateId = null
        if (reportDiscarded && attempt != null && templateId != null) {
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_template_prewarm_discarded",
                "pending",
                "templateId=$templateId generation=$generation reason=$reason"
            )
        }
    }

    /**
     * The order matters. Clearing first bumps the generations and empties the container; the new
     * skeleton then takes the fresh skeleton generation that the trace reports.
     */
    private fun restorePendingSkeleton(attempt: RoomJoinV4AttemptKey, reason: String) {
        clearPendingTemplate(reason, reportDiscarded = true)
        showPendingSkeleton(attempt, reason)
        EnterRoomWaterfallTrace.mark(
            attempt,
            "pending_skeleton_restored",
            "pending",
            "generation=$pendingSkeletonGeneration reason=$reason"
        )
    }

    /**
     * Makes any pending skeleton pre-draw fail its identity and generation checks. It does not
     * remove the skeleton view from the container.
     */
    private fun invalidatePendingSkeletonCallbacks() {
        pendingSkeletonGeneration++
        pendingSkeletonView = null
        pendingSkeletonAttempt = null
    }

    /**
     * Removes the queued task only while it is still waiting; the task clears these fields itself
     * when it starts.
     */
    private fun cancelPendingTemplatePrewarm() {
        val runnable = pendingTemplatePrewarmRunnable
        val view = pendingTemplatePrewarmView
        if (runnable != null && view != null) {
            view.removeCallbacks(runnable)
        }
        pendingTemplatePrewarmRunnable = null
        pendingTemplatePrewarmView = null
    }

    /**
     * Builds the parent view for mode and subMode and installs it as the container's only child,
     * unless that mode is already shown; auction, blind date and normal also require the same
     * sub-mode. Any other mode value falls through to a new normal view on every call. Example:
     * ROOM_MODE_BLINDDATE with subMode 1 builds MicrophoneBlindPublishParentView.
     */
    fun setMode(
        mode: Int,
        subMode: Int = -1,
        micInfoList: List<MicInfo>? = null,
        scene: String
    ) {
        if (released) return
        val createStartElapsedMs = SystemClock.elapsedRealtime()
        val message = "setMode() currentTemplate=$currentRoomTemplate,currentMode=$currentMode,mode=$mode," +
                "currentSubMode=$currentSubMode,subMode=$subMode"
        HyLog.d(TAG, message, true)
        val context = container.context
        val modeView: BaseMicrophoneParentView = when (mode) {
            ROOM_MODE_RADIO -> {
                if (mode == currentMode) return
                MicrophoneRadioParentView(context)
            }
            ROOM_MODE_SPY -> {
                if (mode == currentMode) return
                MicrophoneSpyParentView(context)
            }
            ROOM_MODE_AUCTION -> {
                if (mode == currentMode &&
                    subMode == currentSubMode
                ) return
                if (subMode == ROOM_MODE_AUCTION_RESULT) {
                    MicroPhoneAuctionResultView(context)
                } else {
                    MicroPhoneAuctionInProgressView(context)
                }
            }
            ROOM_MODE_KTV -> {
                if (mode == currentMode) return
                MicrophoneKtvParentView(context)
            }
            ROOM_MODE_BLINDDATE -> {
                if (mode == currentMode &&
                    subMode == currentSubMode
                ) return
                if (subMode == ROOM_MODE_BLINDDATE_PUBLISH) {
                    MicrophoneBlindPublishParentView(context)
                } else {
                    MicrophoneDateParentView(context)
                }
            }
            ROOM_MODE_OOS -> {
                if (mode == currentMode) return
                MicrophoneOosView(context)
            }
            ROOM_MODE_GUARD_RADIO -> {
                if (mode == currentMode) return
                MicrophoneGuardRadioView(context)
            }
            ROOM_MODE_GAME_LUDO -> {
                if (mode == currentMode) return
                // Game views defer their own initialization while admission is inert.
                MicrophoneGameLudoView(context, deferGameInitialization = pendingAdmissionInert)
            }
            ROOM_MODE_GAME_BILLIARDS -> {
                if (mode == currentMode) return
                MicrophoneGameBilliardsView(context, deferGameInitialization = pendingAdmissionInert)
            }
            ROOM_MODE_NORMAL -> {
                if (currentMode == ROOM_MODE_NORMAL &&
                    currentSubMode == subMode
                ) return
                MicrophoneParentView(context)
            }
            else -> MicrophoneParentView(context)
        }
        // The pending attempt takes precedence over the registry's admitted key, so trace marks
        // during pending or priority builds go to that attempt.
        val attempt = pendingAttempt ?: RoomJoinV4AttemptRegistry.currentAdmittedKey()
        EnterRoomWaterfallTrace.mark(
            attempt,
            "mic_template_create",
            if (pendingAdmissionInert) "pending" else "admitted",
            "costMs=${SystemClock.elapsedRealtime() - createStartElapsedMs} mode=$mode"
        )
        modeView.joinV3MicInfoList = micInfoList
        // After this, currentRoomTemplate holds 1 for normal with PK, 0 for any other normal
        // sub-mode, the template id that selects each other known mode, and -1 for unknown modes.
        currentRoomTemplate = when (mode) {
            ROOM_MODE_NORMAL -> if (subMode == ROOM_MODE_NORMAL_PK) 1 else 0
            ROOM_MODE_BLINDDATE -> 2
            ROOM_MODE_RADIO -> 3
            ROOM_MODE_SPY -> 4
            ROOM_MODE_KTV -> 5
            ROOM_MODE_OOS -> 6
            ROOM_MODE_GUARD_RADIO -> 7
            ROOM_MODE_GAME_LUDO -> 8
            ROOM_MODE_GAME_BILLIARDS -> 9
            ROOM_MODE_AUCTION -> 11
            else -> -1
        }
        // The old view is removed before the new one gets its inert flag and is attached.
        // micContainerOp points at the new view only once it is in the container.
        container.removeAllViews()
        modeView.setPendingAdmissionInert(pendingAdmissionInert)
        container.addView(
            modeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        micContainerOp = modeView
        EnterRoomWaterfallTrace.mark(
            attempt,
            "mic_template_attach",
            if (pendingAdmissionInert) "pending" else "admitted"
        )
        currentMode = mode
        currentSubMode = subMode
        // Listeners hear about a mode switch only once admitted. While inert the event is held
        // back; activatePriorityMicAdmission posts it later.
        if (!pendingAdmissionInert) {
            EventBus.getDefault().post(RoomModeSwitchEvent())
        }
        // Only an admitted build in the init scene, before the enter-room report is consumed,
        // prewarms children. This runs in a later UI-thread pass, after attachment, and is skipped
        // if the view was replaced or the controller released.
        if (scene == "init" && !pendingAdmissionInert && !VolcReport.isEnterRoomConsumed()) {
            modeView.post {
                if (!released && micContainerOp === modeView && !VolcReport.isEnterRoomConsumed()) {
                    val prewarmStartMs = SystemClock.uptimeMillis()
                    modeView.prewarmMicTemplateIfNeeded()
                    HyLog.d(
                        TAG,
                        "prewarmMicTemplateIfNeeded cost=${SystemClock.uptimeMillis() - prewarmStartMs}ms " +
                            "mode=$mode subMode=$subMode",
                        true
                    )
                }
            }
        }

        // The same conditions start first-visible observation on the new view, replacing any
        // earlier nick observer and fallback.
        if (scene == "init" && !pendingAdmissionInert && !VolcReport.isEnterRoomConsumed()) {
            resetEnterRoomNickObserver()
            waitMicTemplateFallback = false
            observeMicTemplateFirstVisible(modeView)
        }
    }

    /**
     * Picks the first seat, in list order, whose member is valid and whose position maps to a seat
     * view with a nick container. It enables enter-room observation on that container with the
     * current scene and template. Unless the report is already consumed, any previous observer is
     * disabled first; if no seat qualifies, none is set.
     */
    private fun updateEnterRoomNickObserver(micInfoList: List<MicJson>?) {
        if (VolcReport.isEnterRoomConsumed()) return
        resetEnterRoomNickObserver()
        val parentView = micContainerOp as? BaseMicrophoneParentView ?: return
        val ownerMic = micInfoList?.firstOrNull { mic ->
            hasValidNickMember(mic) && parentView.getMicrophonePos(mic.pos)?.nickContainer != null
        }
        val nickContainer = if (ownerMic != null) {
            parentView.getMicrophonePos(ownerMic.pos)?.nickContainer
        } else {
            null
        }
        if (nickContainer == null) return
        enterRoomNickObserver = nickContainer
        nickContainer.setEnterRoomObserveEnabled(
            true,
            true,
            resolveEnterRoomScene(),
            resolveEnterRoomTemplate()
        )
        waitMicTemplateFallback = false
        HyLog.d(TAG, "updateEnterRoomNickObserver: observer set, pos=${ownerMic?.pos}")
    }

    private fun resetEnterRoomNickObserver() {
        enterRoomNickObserver?.setEnterRoomObserveEnabled(false, true)
        enterRoomNickObserver = null
    }

    /**
     * Example: member id 7 with name " " gives false, and id 0 gives false whatever the name.
     */
    private fun hasValidNickMember(micJson: MicJson): Boolean {
        val member = micJson.member ?: return false
        return member.id > 0L && !member.name.isNullOrBlank()
    }

    private fun hasAnyValidNickMember(micInfoList: List<MicJson>?): Boolean {
        // A null list yields null from the safe call, which does not equal true, so the result is
        // false.
        return micInfoList?.any { hasValidNickMember(it) } == true
    }

    /**
     * Starts a single first-visible observation for templateView and drops any earlier one. If the
     * view is visible now, the pre-draw path is scheduled directly. Otherwise a global-layout
     * listener retries on each layout until it succeeds, the report is consumed, or the 1000 ms
     * timeout clears everything. If the tree observer is already dead, nothing is registered.
     */
    private fun observeMicTemplateFirstVisible(templateView: View) {
        clearMicTemplateObserver()
        if (VolcReport.isEnterRoomConsumed()) return
        micTemplateObservedView = templateView
        // The sequence captured here ties every later callback to this observation.
        val currentSeq = ++templateCreateSeq
        if (tryRecordMicTemplateFirstVisible(templateView, currentSeq)) return
        val viewTreeObserver = templateView.viewTreeObserver
        if (!viewTreeObserver.isAlive) return
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val observedView = micTemplateObservedView ?: return@OnGlobalLayoutListener
            if (VolcReport.isEnterRoomConsumed()) {
                clearMicTemplateObserver()
                return@OnGlobalLayoutListener
            }
            if (tryRecordMicTemplateFirstVisible(observedView, currentSeq)) {
                clearMicTemplateLayoutListener()
            }
        }
        micTemplateLayoutObserver = viewTreeObserver
        micTemplateLayoutListener = layoutListener
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        micTemplateObserveTimeoutRunnable = Runnable {
            clearMicTemplateObserver()
        }
        // This timeout clears the whole observer, including a pre-draw path the listener may have
        // scheduled in the meantime.
        templateView.postDelayed(micTemplateObserveTimeoutRunnable!!, ENTER_ROOM_TEMPLATE_VISIBLE_TIMEOUT_MS)
    }

    /**
     * Returns false only when the view is not yet visible. True means a pre-draw pass is scheduled
     * or already pending, so callers stop retrying. The pre-draw captures the frame time, then a
     * posted task checks visibility again and sends the report.
     */
    private fun tryRecordMicTemplateFirstVisible(templateView: View, currentSeq: Int): Boolean {
        if (!isViewVisible(templateView)) return false
        if (!micTemplatePreDrawScheduled && micTemplateFrameCallback == null) {
            micTemplatePreDrawCanceled = false
            micTemplatePreDrawScheduled = true
            templateView.doOnPreDraw {
                micTemplatePreDrawScheduled = false
                if (micTemplatePreDrawCanceled || templateCreateSeq != currentSeq) return@doOnPreDraw
                if (VolcReport.isEnterRoomConsumed() || !isViewVisible(templateView)) {
                    clearMicTemplateObserver()
                    return@doOnPreDraw
                }
                if (micTemplateFrameCallback != null) return@doOnPreDraw

                val uptimeTimeMillis = SystemClock.uptimeMillis()
                // Both convert the current uptime reading to another clock by adding that clock's
                // offset from uptime. Example: uptime 5000 ms and elapsedRealtime 9000 give
                // systemToElapsedRealtime 9000; the wall-clock value is built the same way.
                val systemToUptime =
                    uptimeTimeMillis + (System.currentTimeMillis() - SystemClock.uptimeMillis())
                val systemToElapsedRealtime =
                    uptimeTimeMillis + (SystemClock.elapsedRealtime() - SystemClock.uptimeMillis())
                val choreographer = ChoreographerInjecor.getChoreographerProvider().choreographer
                // The frame callback only clears its own handles. While it is set, no further
                // pre-draw pass can be scheduled.
                val frameCallback = Choreographer.FrameCallback {
                    micTemplateFrameCallback = null
                    micTemplateFrameChoreographer = null
                }
                micTemplateFrameCallback = frameCallback
                micTemplateFrameChoreographer = choreographer
                choreographer.postFrameCallback(frameCallback)
                // Clears the observer before reporting, so no other callback of this observation
                // reports again. It exits if a newer observation has started.
                templateView.post {
                    if (templateCreateSeq != currentSeq) return@post
                    clearMicTemplateObserver()
                    if (VolcReport.isEnterRoomConsumed() || !isViewVisible(templateView)) return@post
                    val attempt = RoomJoinV4AttemptRegistry.currentAdmittedKey()
                    VolcReport.recordEnterRoomMicTemplateFirstVisible(
                        systemToUptime,
                        systemToElapsedRealtime,
                        attempt?.token,
                        attempt?.roomId ?: 0L,
                        attempt?.sequence ?: 0L
                    )
                    EnterRoomWaterfallTrace.mark(
                        attempt,
                        "mic_template_pre_draw",
                        "admitted"
                    )
                    reportEnterRoomByTemplateFirstVisibleIfReady()
                }
            }
            // Bounds the pre-draw pass: if it has not finished within 1000 ms, everything is
            // cleared.
            micTemplateFrameTimeoutRunnable = Runnable {
                clearMicTemplateObserver()
            }
            templateView.postDelayed(micTemplateFrameTimeoutRunnable!!, ENTER_ROOM_TEMPLATE_VISIBLE_TIMEOUT_MS)
        }
        return true
    }

    /**
     * Tears down every part of the first-visible observation and can be called at any point. A
     * doOnPreDraw callback cannot be removed, so it is flagged as cancelled instead.
     */
    internal fun clearMicTemplateObserver() {
        val view = micTemplateObservedView
        if (view != null) {
            micTemplateObserveTimeoutRunnable?.let { view.removeCallbacks(it) }
            micTemplateFrameTimeoutRunnable?.let { view.removeCallbacks(it) }
        }
        micTemplateObserveTimeoutRunnable = null
        micTemplateFrameTimeoutRunnable = null
        micTemplatePreDrawCanceled = true
        micTemplatePreDrawScheduled = false
        clearMicTemplateLayoutListener()
        micTemplateFrameCallback?.let { frameCallback ->
            micTemplateFrameChoreographer?.removeFrameCallback(frameCallback)
        }
        micTemplateFrameCallback = null
        micTemplateFrameChoreographer = null
        micTemplateObservedView = null
    }

    private fun clearMicTemplateLayoutListener() {
        val observer = micTemplateLayoutListener
        if (observer != null) {
            val viewTreeObserver = micTemplateLayoutObserver
            // Removing a listener from a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, so a dead observer is simply dropped.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(observer)
            }
        }
        micTemplateLayoutListener = null
        micTemplateLayoutObserver = null
    }

    /**
     * A view counts as visible only if it is attached, shown through all its ancestors, itself
     * VISIBLE, and has a non-empty on-screen rectangle. A view that is fully clipped or off screen
     * fails getGlobalVisibleRect.
     */
    internal fun isViewVisible(view: View): Boolean {
        return view.isAttachedToWindow &&
                view.isShown &&
                view.visibility == View.VISIBLE &&
                view.getGlobalVisibleRect(tmpGlobalVisibleRect) &&
                tmpGlobalVisibleRect.width() > 0 &&
                tmpGlobalVisibleRect.height() > 0
    }

    /**
     * Fallback report for when no seat nickname can be observed. It records the template, then
     * asks VolcReport to report. If that returns false, the wait stays on and a later mic-data
     * refresh or template pre-draw calls again. On success, the trace finishes and the coordinator
     * completes metrics for the admitted attempt, if there is one.
     */
    internal fun reportEnterRoomByTemplateFirstVisibleIfReady() {
        if (!waitMicTemplateFallback) return
        VolcReport.recordEnterRoomTemplate(resolveEnterRoomTemplate())
        val attempt = RoomJoinV4AttemptRegistry.currentAdmittedKey()
        if (!VolcReport.reportEnterRoomByMicTemplateFirstVisible(
                attempt?.token,
                attempt?.roomId ?: 0L,
                attempt?.sequence ?: 0L
            )
        ) {
            return
        }
        waitMicTemplateFallback = false
        EnterRoomWaterfallTrace.finish(attempt, "template_visible")
        attempt?.let(RoomJoinV4Coordinator::completeAdmittedMetrics)
    }

    private fun resolveEnterRoomScene(): String {
        return RoomInstance.getInstance().mFrom.orEmpty()
    }

    /**
     * A missing or negative id gives an empty string.
     */
    private fun resolveEnterRoomTemplate(): String {
        return enterRoomTemplateId?.takeIf { it >= 0 }?.toString().orEmpty()
    }

}
