/*
 * Runs the live room screen and decides how a room becomes visible. On direct entry, onCreate sets
 * up the room UI and business setup at once. On a pending join-v4 entry, the activity binds to a
 * coordinator attempt and only prewarms its UI. The full room is revealed after admitPendingRoom,
 * in stages: a priority mic render, then full UI activation, started either by the mic's first
 * pre-draw or by a one-second timeout. A saved snapshot lets a failed in-room switch return to the
 * previous room. A generation counter and a state enum make posted runnables from cancelled
 * attempts return early. LiveRoomBizInitializer runs per-room setup once per room id. onDestroy
 * removes callbacks, timers and room-scoped polling.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.FrameMetrics
import android.view.View
import android.view.Window

import androidx.lifecycle.Lifecycle

import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDialogJson
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftMsgBannerHelper
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.firstcharge.HyFirstChargeDialog
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendAllBagSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendLuckyGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.refreshCoins
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.trySendGift
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.LuckyGiftComboSheet
import com.cyvarel.live.roomsdk.room.biz.home.ChannelNewUserRecRoomHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchRoomGuideInfo
import com.cyvarel.live.roomsdk.room.biz.home.dialog.HomeFemaleMatchSuccessDialog
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvUpToTopSuccessShowGiftEffectEvent
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4EntryMode
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomOpenParams
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClearLuckyBigAnimEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.QuitRoomFromRoomDurationEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.SearchGooglePayResultEvent
import com.cyvarel.live.roomsdk.room.biz.room.mic.RoomMicHeartbeatHelper
import com.cyvarel.live.roomsdk.room.biz.room.online.LiveRoomTaskHelper
import com.cyvarel.live.roomsdk.room.biz.spy.SpyGameSoundEffect
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.webview.BaseWebSheet
import com.cyvarel.live.roomsdk.room.biz.webview.HalfWebSheet
import com.cyvarel.live.roomsdk.room.infra.proxy.RoomRechargePackageManager
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.utils.ChargeRuleUtils
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.schedulers.Schedulers

/**
 * Implements the welfare-center listener so RoomRechargePackageManager can call
 * onWelfareCenterNotify; it is subscribed in initShowFirstRecharge and unsubscribed in onDestroy.
 */
class LiveRoomActivity2 : BaseLiveRoomActivity(), RoomRechargePackageManager.WelfareCenterNotifyListener {
    /**
     * One initializer per activity, reused across onNewIntent, admission and restore; it remembers
     * which room id has already had its critical and deferred setup.
     */
    private val bizInitializer = LiveRoomBizInitializer()
    /**
     * Kept as an explicit Lazy so admitPendingRoom and onDestroy can test isInitialized() instead
     * of creating a handler only to release it; roomId and baseLiveContent are read at first
     * access, not at construction.
     */
    private val roomOnBackPressedHandlerDelegate: Lazy<RoomOnBackPressedHandler> =
        lazyFast { RoomOnBackPressedHandler(this, roomId, baseLiveContent) }
    private val roomOnBackPressedHandler: RoomOnBackPressedHandler
        get() = roomOnBackPressedHandlerDelegate.value
    /**
     * Seconds counted by the commercial-room timer task on the Timer thread; reset to 0 whenever a
     * new stay check succeeds, and passed to the back/right-menu handler.
     */
    internal var stayInRoomForSecond = 0

    /**
     * Guarded by the timerForCommercialRetain lock; once onDestroy sets it,
     * startTimerForCommercialRoom stops scheduling, because java.util.Timer throws
     * IllegalStateException when scheduled after cancel.
     */
    private var isTimerForCommercialCancelled = false
    /**
     * A single Timer, created on first use, that also serves as the lock object for the
     * cancellation flag.
     */
    private val timerForCommercialRetain by lazyFast { Timer() }

    /**
     * Created and shown on the first SendLuckyGiftSuccessEvent; while it is non-null, later events
     * only update the coin display.
     */
    internal var luckyGiftComboSheet: LuckyGiftComboSheet? = null

    /**
     * Polls once per second through UiHandler until more than 180 whole seconds have passed since
     * enterTimestamp. For example, a 180_900 ms difference gives 180, which is not greater than
     * 180, so the runnable is posted again. A 181_000 ms difference gives 181, so the noble
     * entrance is tried. onDestroy removes it from UiHandler.
     */
    private val showNobleEntranceRunnable: Runnable = Runnable {
        val currentTimeMillis = System.currentTimeMillis()
        val diffTime = currentTimeMillis - enterTimestamp
        val second = diffTime / 1000

        if (second > 180) {
            NobleEntranceHelper().tryShowForLiveRoom(this@LiveRoomActivity2)
        } else {
            postNobleEntranceRunnable()
        }
    }

    /**
     * Holds the latest firstChargeInfo response; the show runnable reads it only when it runs, so
     * a newer response replaces what an already-posted runnable will show.
     */
    private var firstChargeDialogJson: FirstChargeDialogJson? = null
    // The room detail taken when an admitted room resumes.
    private var roomData: RoomDetailJson? = null

    /**
     * Does nothing when no first-charge data has arrived; it is posted on weakHandler, whose
     * callbacks are all dropped in onDestroy.
     */
    private val showFirstChargeDialogRunnable = Runnable {
        firstChargeDialogJson?.let {
            val hyFirstChargeDialog = HyFirstChargeDialog(this@LiveRoomActivity2, it)
            val d = hyFirstChargeDialog.alertDialog
            d?.show()
        }
    }

    /**
     * Posted on baseLiveContent 500 ms after joinRoom when mType is 2, and removed from it in
     * onDestroy.
     */
    private val openBoxRunnable = Runnable {
        SchemeUtilsProxy.getInstance().openActivityByUrl(
            this,
            LiveConfig.getLiveConfig().web_url_config?.interaction_hub_url
        )
    }

    /**
     * Bound in initGiftComboClick, which critical setup runs for each new room.
     */
    private var giftComboButton: GiftComboButton? = null
    /**
     * Cache for getGiftBannerUniversal; it stays null until a lookup or an inflate finds the view.
     */
    private var giftBannerUniversal: GiftMsgBannerHelper? = null

    /**
     * Non-null while the activity is bound to a join-v4 attempt whose full UI has not been
     * activated. It is cleared at the end of activateFullRoomUi, in the fallback-admitted path of
     * onNewIntent, and on restore. Back navigation cancels this attempt instead of leaving the
     * room.
     */
    private var pendingAttempt: RoomJoinV4AttemptKey? = null
    /**
     * Snapshot of the room shown before an in-room switch; used only while the switch is pending
     * and cleared on admission or restore.
     */
    private var inRoomSwitchRestoreState: InRoomSwitchRestoreState? = null
    /**
     * Set by finishAfterPrepareFailure so onDestroy keeps the current toast instead of cancelling
     * it.
     */
    private var preservePrepareFailureToast = false
    private var pendingUiPrewarmRunnable: Runnable? = null
    /**
     * These three fields form the ticket that every staged-UI runnable compares against. Any
     * change of attempt, generation or state makes older runnables return without acting.
     */
    private var pendingAdmissionUiAttempt: RoomJoinV4AttemptKey? = null
    private var pendingAdmissionUiGeneration = 0L
    private var pendingAdmissionUiState = PendingAdmissionUiState.PENDING
    /**
     * Runnables posted on binding.root; they are kept so cancelPendingAdmissionUi can remove them.
     */
    private var micPriorityTimeoutRunnable: Runnable? = null
    private var fullUiActivationRunnable: Runnable? = null
    /**
     * Frame listener for the current attempt plus its 15-second auto-stop runnable; at most one
     * pair is installed at a time.
     */
    private var frameMetricsListener: Window.OnFrameMetricsAvailableListener? = null
    private var frameMetricsStopRunnable: Runnable? = null
    /**
     * The last retry runnable for the host bubble, kept so onDestroy can remove it from
     * weakHandler.
     */
    private var homeFemaleMatchBubbleRetryRunnable: Runnable? = null
    /**
     * Makes the match-success dialog show at most once per activity instance.
     */
    private var homeFemaleMatchGuideShown = false

    override fun initView() {
        super.initView()
        // While admission is pending, game lifecycle binding is skipped; the activation paths bind
        // it later.
        if (isPendingJoinV4Admission()) return
        LiveGameManager.bindLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pending attempt in the launch intent selects the staged path, and all immediate room
        // setup below is skipped.
        val attempt = pendingJoinV4Attempt()
        if (attempt != null) {
            pendingAttempt = attempt
            EnterRoomWaterfallTrace.mark(attempt, "activity_on_create", "pending")
            startAttemptFrameMetrics(attempt)
            // If the coordinator refuses this activity as the attempt owner, the activity finishes
            // instead of showing a room it cannot own.
            if (!RoomJoinV4Coordinator.bindPendingActivity(this, attempt)) {
                finishForRoomReplacement()
                return
            }
            schedulePendingUiPrewarm(attempt)
            return
        }
        // Direct entry: kits check, then the main fragment, then business setup for the room in
        // the intent.
        checkInit()
        setUpViewPager()
        bizInitializer.start(intent, "onCreate")
        HyLog.d("RoomGatekeeper", "tryEnterRoom end [$mFrom] [${System.currentTimeMillis()}]")
    }

    private fun checkInit() {
        WfLiveRoomModule.checkLiveRoomInitKits(this@LiveRoomActivity2)
    }

    override fun onNewIntent(intent: Intent) {
        // Values are captured before setIntent and super.onNewIntent so they describe the room
        // currently on screen. The intent is copied with the Intent copy constructor, so later
        // putExtra calls on the live intent do not change the snapshot.
        val wasPending = pendingAttempt != null
        val previousIntent = this.intent?.let(::Intent)
        val previousRoomId = roomId
        val previousFrom = mFrom
        val previousExt = mExt
        val previousMemberCnt = mMemberCnt
        val previousIsEnableBack = isEnableBack
        val previousIsExit = isExit
        val previousPendingAttempt = pendingAttempt
        setIntent(intent)
        super.onNewIntent(intent)
        val attempt = pendingJoinV4Attempt()
        if (attempt != null) {
            // A restore point is saved only for the first switch of a chain (the state is still
            // null). The previous room must be valid, different from the target and still joined
            // in RoomInstance and RoomData. requiresFullRoomReplay records that the previous room
            // was itself still pending, so its full setup never ran.
            if (
                attempt.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH &&
                inRoomSwitchRestoreState == null &&
                previousIntent != null &&
                previousRoomId > 0L &&
                previousRoomId != attempt.roomId &&
                RoomInstance.getInstance().isJoin &&
                RoomData.getRoomIdV3() == previousRoomId
            ) {
                inRoomSwitchRestoreState = InRoomSwitchRestoreState(
                    sourceIntent = previousIntent,
                    roomId = previousRoomId,
                    from = previousFrom,
                    ext = previousExt,
                    memberCnt = previousMemberCnt,
                    isEnableBack = previousIsEnableBack,
                    isExit = previousIsExit,
                    requiresFullRoomReplay = previousPendingAttempt != null,
                    targetAttempt = attempt
                )
                EnterRoomWaterfallTrace.mark(attempt, "same_activity_restore_saved", "pending")
            }
            val currentAttempt = pendingAttempt
            // A different attempt invalidates every staged-UI task and the prewarmed fragment of
            // the old attempt, and restarts frame tracing for the new one.
            if (currentAttempt != attempt) {
                cancelPendingAdmissionUi("new_intent")
                currentAttempt?.let { resetPendingMainFragment(it, attempt) }
                stopAttemptFrameMetrics()
                startAttemptFrameMetrics(attempt)
            }
            pendingAttempt = attempt
            // If binding is refused, the activity first tries to return to the saved previous
            // room, and finishes only if that is not possible.
            if (!RoomJoinV4Coordinator.bindPendingActivity(this, attempt)) {
                updateRestoreTargetAttempt(attempt)
                if (!restorePreviousRoomAfterPendingFailure(attempt, "owner_bind_rejected")) {
                    finishForRoomReplacement()
                }
                return
            }
            // The restore snapshot is retargeted to the newest attempt so the later restore and
            // ownership checks match it.
            updateRestoreTargetAttempt(attempt)
            schedulePendingUiPrewarm(attempt)
            return
        }
        // The new intent carries no pending attempt, but this activity was pending and the room is
        // already joined, so the room is activated directly. The steps follow the same order as
        // activateFullRoomUi, and pendingAttempt is cleared only after setup.
        if (wasPending && RoomInstance.getInstance().isJoin) {
            val fallbackAttempt = pendingAttempt
            cancelPendingAdmissionUi("fallback_admitted")
            cancelPendingUiPrewarm()
            val fragmentAdmitted = fallbackAttempt != null && beginPendingMainFragmentAdmission(fallbackAttempt)
            if (!fragmentAdmitted) discardPendingMainFragment()
            activatePendingFallbackRoomBase()
            LiveGameManager.bindLifecycle(this)
            checkInit()
            setUpViewPager()
            if (fragmentAdmitted && fallbackAttempt != null) {
                revealPendingMainFragment(fallbackAttempt)
            }
            bizInitializer.start(intent, "fallback_admitted")
            replayAdmittedLifecycleIfNeeded()
            pendingAttempt = null
            return
        }
        // Ordinary new intent in an admitted room: start re-reads the extras, and setup runs again
        // only if the resolved room id changed.
        bizInitializer.start(intent, "onNewIntent")
    }

    /**
     * Promotes the pending attempt to a shown room. It returns false unless the attempt is this
     * activity's pending one for the same room, the registry marks it admitted, this activity is
     * the current owner, and the activity is not finishing. On success it writes the room
     * arguments and starts the staged reveal.
     */
    fun admitPendingRoom(
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey
    ): Boolean {
        if (pendingAttempt != attempt || attempt.roomId != params.roomId) return false
        if (!RoomJoinV4AttemptRegistry.isAdmitted(attempt)) return false
        if (RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== this || isFinishing || isDestroyed) {
            return false
        }
        // The saved snapshot counts only for an in-room switch aimed at this exact attempt and a
        // different, valid previous room.
        val restore = inRoomSwitchRestoreState?.takeIf {
            attempt.entryMode == RoomJoinV4EntryMode.IN_ROOM_SWITCH &&
                it.targetAttempt == attempt &&
                it.roomId > 0L &&
                it.roomId != attempt.roomId
        }
        cancelPendingUiPrewarm()
        // Extras are rewritten because bizInitializer.start reads room_id, from, ext and
        // member_cnt from the intent during activation.
        intent?.apply {
            putExtra("room_id", params.roomId)
            putExtra("from", params.from)
            putExtra("ext", params.ext?.toString())
            putExtra("member_cnt", params.memberCnt)
            putExtra("isJoin", true)
        }
        roomId = params.roomId
        mFrom = params.from
        mExt = params.ext?.toString()
        mMemberCnt = params.memberCnt
        isExit = false
        baseLiveContent?.isExit = false
        // Once admitted, there is no return to the previous room, so the snapshot is dropped.
        inRoomSwitchRestoreState = null
        if (restore != null) {
            EnterRoomWaterfallTrace.mark(attempt, "same_activity_promoted", "admitted")
            // The back handler is told about the committed switch only if it already exists; a
            // failure there is logged and does not block admission.
            if (roomOnBackPressedHandlerDelegate.isInitialized()) {
                runCatching { roomOnBackPressedHandler.onRoomSwitchCommitted(params.roomId) }
                    .onFailure { HyLog.e(TAG, "room switch sidebar close failed roomId=${params.roomId}", it) }
            }
        }
        EnterRoomWaterfallTrace.mark(attempt, "activity_admit", "admitted")
        VolcReport.recordEnterRoomUiAdmitted(
            attempt.token,
            attempt.roomId,
            attempt.sequence,
            "v4_pending"
        )
        // The reveal runs asynchronously; true only means admission was accepted, not that the UI
        // is ready.
        startPriorityMicAdmission(params, attempt)
        return true
    }

    /**
     * Returns to the room shown before an in-room switch when the pending switch fails. It acts
     * only when the attempt is the pending one, the snapshot targets it, and the previous room is
     * still the joined room in RoomInstance and RoomData. It returns false otherwise so the caller
     * can finish instead.
     */
    fun restorePreviousRoomAfterPendingFailure(
        attempt: RoomJoinV4AttemptKey,
        reason: String
    ): Boolean {
        val restore = inRoomSwitchRestoreState ?: return false
        if (
            pendingAttempt != attempt ||
            restore.targetAttempt != attempt ||
            attempt.entryMode != RoomJoinV4EntryMode.IN_ROOM_SWITCH ||
            !RoomInstance.getInstance().isJoin ||
            RoomData.getRoomIdV3() != restore.roomId
        ) {
            return false
        }
        cancelPendingUiPrewarm()
        cancelPendingAdmissionUi("restore_previous_room")
        stopAttemptFrameMetrics()
        // A fresh copy is set so later putExtra calls do not alter the stored snapshot.
        setIntent(Intent(restore.sourceIntent))
        roomId = restore.roomId
        mFrom = restore.from
        mExt = restore.ext
        mMemberCnt = restore.memberCnt
        isEnableBack = restore.isEnableBack
        isExit = restore.isExit
        baseLiveContent?.isExit = restore.isExit
        pendingAttempt = null
        inRoomSwitchRestoreState = null
        // If the previous room was itself still pending, its UI was never built, so the full setup
        // sequence runs here.
        if (restore.requiresFullRoomReplay) {
            discardPendingMainFragment()
            activatePendingFallbackRoomBase()
            LiveGameManager.bindLifecycle(this)
            checkInit()
            setUpViewPager()
            bizInitializer.start(intent, "restore_previous_room")
        }
        replayAdmittedLifecycleIfNeeded()
        EnterRoomWaterfallTrace.mark(attempt, "same_activity_restored", "cancelled", "reason=$reason")
        HyLog.d(TAG, "restore previous room after pending failure reason=$reason", true)
        return true
    }

    /**
     * Retargets the snapshot only for an in-room switch whose previous room is still joined;
     * otherwise the old target is kept, so later restore checks for the new attempt fail.
     */
    private fun updateRestoreTargetAttempt(attempt: RoomJoinV4AttemptKey) {
        if (attempt.entryMode != RoomJoinV4EntryMode.IN_ROOM_SWITCH) return
        inRoomSwitchRestoreState
            ?.takeIf { RoomInstance.getInstance().isJoin && RoomData.getRoomIdV3() == it.roomId }
            ?.let { inRoomSwitchRestoreState = it.copy(targetAttempt = attempt) }
    }

    /**
     * True only when this activity is pending on the attempt and its snapshot holds a valid
     * previous room with the given id.
     */
    fun ownsPreviousRoomForPendingAttempt(
        attempt: RoomJoinV4AttemptKey,
        previousRoomId: Long
    ): Boolean {
        val restore = inRoomSwitchRestoreState ?: return false
        return pendingAttempt == attempt &&
            restore.targetAttempt == attempt &&
            restore.roomId == previousRoomId &&
            previousRoomId > 0L
    }

    private fun startPriorityMicAdmission(
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey
    ) {
        // Cancelling increments the generation, and the ++ below increments it again. For example,
        // generation 4 becomes 5, then 6. Runnables that captured 4 or 5 fail every currency
        // check.
        cancelPendingAdmissionUi("restart")
        val generation = ++pendingAdmissionUiGeneration
        pendingAdmissionUiAttempt = attempt
        pendingAdmissionUiState = PendingAdmissionUiState.MIC_PRIORITY_RUNNING
        EnterRoomWaterfallTrace.mark(attempt, "mic_priority_task_start", "admitted", "generation=$generation")

        // A missing room detail, a false result or an exception from renderPendingPriorityMic all
        // count as not started, and the UI goes straight to full activation.
        val priorityStarted = params.roomDetailJson
            ?.let { runCatching { renderPendingPriorityMic(attempt, it, generation) { onPriorityMicFirstPreDraw(params, attempt, generation) } }.getOrDefault(false) }
            ?: false
        if (!priorityStarted) {
            EnterRoomWaterfallTrace.mark(attempt, "mic_priority_fallback", "admitted", "generation=$generation")
            scheduleFullUiActivation(params, attempt, generation, "priority_start_failed")
            return
        }

        // If the mic never reports a pre-draw within 1000 ms while still in MIC_PRIORITY_RUNNING,
        // full activation is scheduled anyway.
        micPriorityTimeoutRunnable = Runnable {
            micPriorityTimeoutRunnable = null
            if (!isPendingAdmissionUiCurrent(attempt, generation, PendingAdmissionUiState.MIC_PRIORITY_RUNNING)) return@Runnable
            EnterRoomWaterfallTrace.mark(
                attempt,
                "mic_priority_pre_draw_timeout",
                "admitted",
                "generation=$generation timeoutMs=$MIC_PRIORITY_PRE_DRAW_TIMEOUT_MS"
            )
            scheduleFullUiActivation(params, attempt, generation, "pre_draw_timeout")
        }.also { binding.root.postDelayed(it, MIC_PRIORITY_PRE_DRAW_TIMEOUT_MS) }
    }

    /**
     * Runs when the priority mic first pre-draws. The state check lets only the first call, for
     * the current generation, move on to MIC_FIRST_DRAWN and cancel the timeout.
     */
    private fun onPriorityMicFirstPreDraw(
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        generation: Long
    ) {
        if (!isPendingAdmissionUiCurrent(attempt, generation, PendingAdmissionUiState.MIC_PRIORITY_RUNNING)) {
            return
        }
        pendingAdmissionUiState = PendingAdmissionUiState.MIC_FIRST_DRAWN
        micPriorityTimeoutRunnable?.let(binding.root::removeCallbacks)
        micPriorityTimeoutRunnable = null
        scheduleFullUiActivation(params, attempt, generation, "mic_first_pre_draw")
    }

    /**
     * At most one activation runnable is queued; an earlier one is removed before the new one is
     * posted to the next message-loop turn.
     */
    private fun scheduleFullUiActivation(
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        generation: Long,
        reason: String
    ) {
        if (!isPendingAdmissionUiCurrent(attempt, generation)) return
        fullUiActivationRunnable?.let(binding.root::removeCallbacks)
        fullUiActivationRunnable = Runnable {
            fullUiActivationRunnable = null
            activateFullRoomUi(params, attempt, generation, reason)
        }.also(binding.root::post)
    }

    /**
     * Performs the full reveal once per generation. Setting FULL_UI_ACTIVATING before any work
     * makes repeated calls from the timeout or pre-draw return early. The fragment admission
     * starts before the room base activates, and the fragment is revealed only after
     * setUpViewPager has attached it.
     */
    private fun activateFullRoomUi(
        params: RoomOpenParams,
        attempt: RoomJoinV4AttemptKey,
        generation: Long,
        reason: String
    ) {
        if (
            !isPendingAdmissionUiCurrent(attempt, generation) ||
            pendingAdmissionUiState == PendingAdmissionUiState.FULL_UI_ACTIVATING ||
            pendingAdmissionUiState == PendingAdmissionUiState.FULL_UI_ACTIVE
        ) return
        pendingAdmissionUiState = PendingAdmissionUiState.FULL_UI_ACTIVATING
        EnterRoomWaterfallTrace.mark(
            attempt,
            "full_ui_activation_start",
            "admitted",
            "generation=$generation reason=$reason"
        )
        val fragmentAdmitted = beginPendingMainFragmentAdmission(attempt)
        if (!fragmentAdmitted) discardPendingMainFragment()
        activatePendingRoomBase(attempt)
        LiveGameManager.bindLifecycle(this)
        checkInit()
        setUpViewPager()
        if (fragmentAdmitted) revealPendingMainFragment(attempt)
        bizInitializer.start(intent, "admitted")
        // If the activity is already resumed, onResume returned early while pending, so the resume
        // work is replayed here.
        replayAdmittedLifecycleIfNeeded()
        pendingAdmissionUiState = PendingAdmissionUiState.FULL_UI_ACTIVE
        EnterRoomWaterfallTrace.mark(attempt, "full_ui_activation_end", "admitted", "generation=$generation")
        VolcReport.recordEnterRoomFullReady(mFrom, RoomData.getRoomTemplate().toString(), false)
        // Cleared last, so the currency checks in callbacks triggered during setup still see the
        // attempt.
        pendingAttempt = null
    }

    private fun isPendingAdmissionUiCurrent(
        attempt: RoomJoinV4AttemptKey,
        generation: Long,
        requiredState: PendingAdmissionUiState? = null
    ): Boolean {
        // With no current registry key, the attempt counts as live when RoomData's room id matches
        // it. Otherwise it must be the current key, admitted, and owned by this activity.
        val currentAttempt = RoomJoinV4AttemptRegistry.currentKey()
        val currentRoomActive = if (currentAttempt == null) {
            RoomData.getRoomIdV3() == attempt.roomId
        } else {
            currentAttempt == attempt &&
                RoomJoinV4AttemptRegistry.isAdmitted(attempt) &&
                RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === this
        }
        return pendingAttempt == attempt &&
            pendingAdmissionUiAttempt == attempt &&
            pendingAdmissionUiGeneration == generation &&
            (requiredState == null || pendingAdmissionUiState == requiredState) &&
            currentRoomActive &&
            !isFinishing &&
            !isDestroyed
    }

    /**
     * Removes both posted runnables, logs the drop, and moves the generation forward. This way
     * even a runnable already running elsewhere fails its generation check.
     */
    private fun cancelPendingAdmissionUi(reason: String) {
        micPriorityTimeoutRunnable?.let(binding.root::removeCallbacks)
        micPriorityTimeoutRunnable = null
        fullUiActivationRunnable?.let(binding.root::removeCallbacks)
        fullUiActivationRunnable = null
        pendingAdmissionUiAttempt?.let {
            EnterRoomWaterfallTrace.mark(
                it,
                "pending_ui_tasks_cancelled",
                "dropped",
                "reason=$reason generation=$pendingAdmissionUiGeneration"
            )
        }
        pendingAdmissionUiState = PendingAdmissionUiState.CANCELLED
        pendingAdmissionUiAttempt = null
        pendingAdmissionUiGeneration++
    }

    /**
     * Accepts a new sequence of the same attempt (same token and room). It restarts prewarm and
     * tracing under the new key and returns false for any other attempt.
     */
    fun updatePendingAttempt(attempt: RoomJoinV4AttemptKey): Boolean {
        val current = pendingAttempt ?: return false
        if (current.token != attempt.token || current.roomId != attempt.roomId) return false
        cancelPendingAdmissionUi("attempt_updated")
        resetPendingMainFragment(current, attempt)
        pendingAttempt = attempt
        updateRestoreTargetAttempt(attempt)
        intent?.putExtra("join_v4_attempt_sequence", attempt.sequence)
        stopAttemptFrameMetrics()
        startAttemptFrameMetrics(attempt)
        schedulePendingUiPrewarm(attempt)
        return true
    }

    /**
     * Switches to an unrelated attempt and rewrites the pending-admission extras in the same form
     * that launchPendingRoom writes them.
     */
    fun replacePendingAttempt(attempt: RoomJoinV4AttemptKey) {
        cancelPendingAdmissionUi("attempt_replaced")
        pendingAttempt?.let { resetPendingMainFragment(it, attempt) }
        pendingAttempt = attempt
        intent?.apply {
            putExtra("room_id", attempt.roomId)
            putExtra("join_v4_pending_admission", true)
            putExtra("join_v4_attempt_token", attempt.token)
            putExtra("join_v4_attempt_sequence", attempt.sequence)
            putExtra("join_v4_attempt_mode", attempt.entryMode.name)
        }
        stopAttemptFrameMetrics()
        startAttemptFrameMetrics(attempt)
        schedulePendingUiPrewarm(attempt)
    }

    /**
     * Only the attempt this activity is pending on can reset the prewarmed fragment's template.
     */
    fun resetPendingRoomTemplate(attempt: RoomJoinV4AttemptKey) {
        if (pendingAttempt == attempt) {
            cancelPendingAdmissionUi("pending_template_reset")
            resetPendingMainFragmentTemplate(attempt)
        }
    }

    fun finishAfterPrepareFailure() {
        cancelPendingAdmissionUi("prepare_failed")
        // Set before finish() so onDestroy keeps the failure toast.
        preservePrepareFailureToast = true
        if (!isFinishing && !isDestroyed) finish()
    }

    /**
     * Prewarm is posted rather than run inline, and it rechecks at run time that the attempt is
     * still pending, current in the registry and the activity is alive.
     */
    private fun schedulePendingUiPrewarm(attempt: RoomJoinV4AttemptKey) {
        cancelPendingUiPrewarm()
        pendingUiPrewarmRunnable = Runnable {
            pendingUiPrewarmRunnable = null
            if (pendingAttempt == attempt && isPendingJoinV4Admission() &&
                RoomJoinV4AttemptRegistry.isRequestCurrent(attempt) &&
                !isFinishing && !isDestroyed
            ) {
                prewarmPendingMainFragment(attempt)
            }
        }.also(binding.root::post)
    }

    private fun cancelPendingUiPrewarm() {
        pendingUiPrewarmRunnable?.let(binding.root::removeCallbacks)
        pendingUiPrewarmRunnable = null
    }

    /**
     * TOTAL_DURATION is reported in nanoseconds, so dividing by 1_000_000 gives milliseconds; for
     * example 16_700_000 ns is recorded as 16 ms. Tracing stops itself after 15 s. The identity
     * check stops it only if this same listener is still installed, not one from a later attempt.
     */
    private fun startAttemptFrameMetrics(attempt: RoomJoinV4AttemptKey) {
        val listener = Window.OnFrameMetricsAvailableListener { _, metrics, _ ->
            val durationMs = metrics.getMetric(FrameMetrics.TOTAL_DURATION) / 1_000_000L
            EnterRoomWaterfallTrace.recordFrame(attempt, durationMs)
        }
        frameMetricsListener = listener
        window.addOnFrameMetricsAvailableListener(listener, Handler(Looper.getMainLooper()))
        frameMetricsStopRunnable = Runnable {
            if (frameMetricsListener === listener) stopAttemptFrameMetrics()
        }.also { weakHandler.postDelayed(it, 15_000L) }
    }

    private fun stopAttemptFrameMetrics() {
        frameMetricsStopRunnable?.let(weakHandler::removeCallbacks)
        frameMetricsStopRunnable = null
        frameMetricsListener?.let { listener ->
            window.removeOnFrameMetricsAvailableListener(listener)
        }
        frameMetricsListener = null
    }

    private fun setUpViewPager() {
        // The banner is only looked up here, not inflated; getGiftBannerUniversal inflates on
        // first real use.
        ensureSingleMainFragmentAttached(true)
        giftBannerUniversal = getGiftBannerUniversal(inflateIfNeeded = false)
    }

    /**
     * 商业房停留时间计时
     */
    internal fun checkTimerForCommercialRoom() {
        // Runs only when the VIP card is shown. When the handler's check succeeds, the counter
        // restarts at 0 and counts toward the returned needStayTime.
        if (!ContentRegionHelper.shouldShowVipCard()) return
        roomOnBackPressedHandler.checkNeedTimerForCommercialRoomRetain { isSuccess, needStayTime ->
            if (isSuccess) {
                stayInRoomForSecond = 0
                startTimerForCommercialRoom(needStayTime)
            }
        }
    }

    /**
     * 启动商业房停留时间计时
     */
    private fun startTimerForCommercialRoom(needStayTime: Int) {
        // Each call schedules one one-shot task, 1000 ms later, under the same lock that onDestroy
        // holds when cancelling. The task either schedules the next tick or, once the count
        // reaches needStayTime, shows the tip and re-runs the check. For example, needStayTime 60
        // gives 60 one-second ticks, then a new check that may start another cycle from 0.
        synchronized(timerForCommercialRetain) {
        if (isTimerForCommercialCancelled) {
            HyLog.d("LiveRoomActivity2", "TimerForCommercialRoom is cancelled")
            return
        }
        timerForCommercialRetain.schedule(object : TimerTask() {
            override fun run() {
                ++stayInRoomForSecond
                if (stayInRoomForSecond >= needStayTime) {
                    HyLog.d("LiveRoomActivity2", "Try to increase your points")
                    roomOnBackPressedHandler.showPublicScreenTipsForCommercialRoom { _, _ -> }
                    checkTimerForCommercialRoom()
                } else {
                    HyLog.d("LiveRoomActivity2", "The stay period requirement is not met，stayInRoomForSecond[$stayInRoomForSecond],needStayTime[$needStayTime]")
                    startTimerForCommercialRoom(needStayTime)
                }
            }
        }, 1000)
        }
    }

    /**
     * Sends two separate requests for the current member and room. The Rx call updates
     * GiftBizHelper's balance on the main thread. The coroutine stores wallet info in
     * GiftPackManager's memory cache, runs only if a lifecycle scope exists, and logs failures.
     */
    internal fun initBalance() {
        ApiServiceUtil.gGiftApi.giftList(
            RoomData.getSelfMid(),
            RoomData.getRoomIdV3()
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                GiftBizHelper.onFetchBalanceSuccess(it, GiftBizHelper.currentBalance)
            }, {

            })

        getLifecycleCoroutineScope(this)?.launch {
            runCatching {
                supervisorScope {
                    ApiServiceUtil.gLiveApi.liveRoomGiftList(
                        RoomData.getSelfMid().toString(),
                        RoomData.getRoomIdV3().toString()
                    )
                }
            }.onSuccess {
                GiftPackManager.saveWalletInfoToMemoryCache(it, true)
            }.onFailure { ex ->
                HyLog.e("LiveRoomActivity2", ex.message, ex)
            }
        }
    }

    /**
     * Users with a noble level above 0 never get the entrance; everyone else starts the one-second
     * polling loop.
     */
    internal fun tryShowNobleEntrance() {
        val userInfo = AccountManager.getInstance().userInfo
        val nobleLevel = getNobleLevel(userInfo)
        if (nobleLevel > 0L) {
            HyLog.d("LiveRoomActivity2", "tryShowNobleEntrance, nobleLevel [$nobleLevel], so return")
            return
        }

        postNobleEntranceRunnable()
    }

    private fun postNobleEntranceRunnable() {
        UiHandler.postActionDelay(1000L, showNobleEntranceRunnable)
    }

    internal fun initFirstChargeActivity() {
        val hasShown = HyFirstChargeDialog.hasShownFirstChargeDialog()
        // The dialog is requested at most until it has been shown once.
        if (hasShown) return

        ApiServiceUtil.gLiveApi.firstChargeInfo()
            .subscribeOn(Schedulers.io()).mainThread()
            .compose(bindUntilEvent())
            .subscribe({ firstChargeDialog ->

                firstChargeDialogJson = firstChargeDialog

                // The dialog is shown only if no_show is false, left_time is positive and
                // left_time exceeds delay_time, both in seconds. For example, left_time 30 with
                // delay_time 10 posts it after 10_000 ms. left_time 5 with delay_time 10 never
                // shows it. A delay_time of 0 or less posts it at once.
                if (!firstChargeDialog.no_show && firstChargeDialog.left_time > 0) {

                    if (firstChargeDialog.left_time > firstChargeDialog.delay_time) {
                        if (firstChargeDialog.delay_time > 0) {
                            weakHandler.postDelayed(
                                showFirstChargeDialogRunnable,
                                firstChargeDialog.delay_time * 1000L
                            )
                        } else {
                            weakHandler.post(showFirstChargeDialogRunnable)
                        }
                    }
                }
            },
                { e ->
                    HyLog.d("LiveRoomActivity2", "firstChargeInfo exception [${e.message}]")
                })
    }

    internal fun initShowFirstRecharge() {
        RoomRechargePackageManager.subscriptionNotify(this@LiveRoomActivity2)
        RoomRechargePackageManager.requestRechargeNotify()
    }

    /**
     * While the combo button is visible, banner5 is hidden, because the two share screen space.
     * When the button hides, banner5 returns only if the content says it should show, and is
     * otherwise GONE. Each click raises the shared combo count and sends through the current gift
     * sheet.
     */
    private fun initGiftComboClick() {
        giftComboButton = findViewById(R.id.gift_combo_send_view)
        giftComboButton?.setOnVisibilityChanged {
            if (it) {
                baseLiveContent?.fl_banner5?.visibility = View.INVISIBLE
            } else {
                baseLiveContent ?: return@setOnVisibilityChanged
                val showBanner5 = baseLiveContent?.shouldShowBanner5() == true
                baseLiveContent?.fl_banner5?.visibility =
                    if (showBanner5) View.VISIBLE else View.GONE
            }

        }
        giftComboButton?.setOnClickListener {
            GiftComboButton.selfIncreasingComboTimes()
            giftComboButton?.playClickAnim()
            baseLiveContent?.liveGiftSheet?.trySendGift()
        }
    }

    /**
     * Replays a gift message carried in the launch intent as effect only. The extra is removed
     * afterwards, so later resumes do not enqueue it again. If content or the gift helper is
     * missing, the extra stays for a later resume.
     */
    private fun tryEnqueueGiftMsgIfNeed() {
        baseLiveContent ?: return
        val msgHelperGift = baseLiveContent?.msgHelperGift
        if (msgHelperGift == null) return
        val extras = intent.extras ?: return
        val giftMsgJson = extras.getString("gift_msg_json", null) ?: return
        val giftMsg = Gson().fromJson(giftMsgJson, GiftMsgJson::class.java)
        if (giftMsg == null) return
        giftMsg.onlyShowGiftEffect = true
        msgHelperGift.enqueueMessage(giftMsg) {
            getGiftBannerUniversal()?.enqueueMsg(giftMsg)
        }
        intent.removeExtra("gift_msg_json") //消费完成就删除
    }

    /**
     * create_room success is reported only when the page source is "Create"; the room enter event
     * is reported for every source, including null.
     */
    private fun handleLiveEventByPageFrom(from: String?) {
        if (!TextUtils.isEmpty(from)) {
            if (from == "Create") {
                val eventValue = HashMap<String, Any?>()
                eventValue["room_id"] = RoomData.getRoomIdV3()
                eventValue["host_id"] = RoomData.getHostMemberJson()?.id
                eventValue["mid"] = AccountManager.getInstance().currentUserId
                reportEvent(this@LiveRoomActivity2, "success", "create_room", eventValue)
            }
        }
        val eventValue = HashMap<String, Any?>()
        eventValue["enter_from"] = from
        eventValue["room_template_id"] = RoomData.getRoomTemplate()
        reportEvent(this@LiveRoomActivity2, "enter", "room", eventValue)
    }

    override fun onResume() {
        super.onResume()
        // While admission is pending, resume work is postponed; replayAdmittedLifecycleIfNeeded
        // runs it after activation.
        if (isPendingJoinV4Admission()) return
        resumeAdmittedRoom()
    }

    private fun resumeAdmittedRoom() {
        if (!isExit && !isFirst) {
            isFirst = false
            roomData = RoomInstance.getInstance().roomDetailJson!!
        }
        tryEnqueueGiftMsgIfNeed()

        // Audio focus is requested only for rooms without a game; a payment-result lookup is then
        // triggered through EventBus.
        if (shouldRequestLiveRoomAudioFocus()) {
            LiveRoomAudioFocusHandler.requestFocus()
        }
        EventBus.getDefault().post(SearchGooglePayResultEvent())

        FamilyRoomHelper.onResume()
    }

    /**
     * A room id of 0 or less counts as having no embedded game; focus is skipped for game
     * templates or when the embedded runtime has a game for the room.
     */
    private fun shouldRequestLiveRoomAudioFocus(): Boolean {
        val roomId = RoomData.getRoomIdV3()
        val hasEmbeddedGame = roomId > 0L && EmbeddedGameRoomRuntime.hasCurrentGame(roomId)
        return !RoomData.isGameTemplate() && !hasEmbeddedGame
    }

    private fun replayAdmittedLifecycleIfNeeded() {
        replayAdmittedBaseLifecycleIfNeeded()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) resumeAdmittedRoom()
    }

    /**
     * Cleanup order: staged-UI and prewarm callbacks, then tracing, deferred setup and posted UI
     * runnables. Room-scoped polling is stopped next, then the commercial timer. Work marked by
     * isDestroyingForRoomReplacement is process-wide state that a replacing room activity still
     * needs, so it is kept in that case.
     */
    override fun onDestroy() {
        cancelPendingUiPrewarm()
        cancelPendingAdmissionUi("activity_destroy")
        stopAttemptFrameMetrics()
        bizInitializer.cancel("onDestroy")
        UiHandler.removeCallbacks(showNobleEntranceRunnable)
        if (!isDestroyingForRoomReplacement()) quitMultiNiuDanToast()
        if (roomOnBackPressedHandlerDelegate.isInitialized()) {
            roomOnBackPressedHandler.release()
        }
        baseLiveContent?.cancelPendingGiftSheetOpen("activity_destroy")
        BaseParentSheet.onBackPresseds(this, false)
        baseLiveContent?.removeCallbacks(openBoxRunnable)
        baseLiveContent?.msgHelperGift?.release()
        homeFemaleMatchBubbleRetryRunnable?.let { weakHandler.removeCallbacks(it) }
        homeFemaleMatchBubbleRetryRunnable = null
        weakHandler.removeCallbacksAndMessages(null)
        if (!isDestroyingForRoomReplacement()) {
            SpyGameSoundEffect.release()
        }
        RoomRechargePackageManager.unSubscriptionNotify(this@LiveRoomActivity2)
        // The initializer's active room is preferred because it names the room whose poll and
        // online timer were started; roomId is the fallback, and 0 or less skips the room-scoped
        // teardown.
        val roomIdToDestroy = bizInitializer.activeRoomId().takeIf { it > 0L } ?: roomId
        if (roomIdToDestroy > 0L) {
            HyLog.d(TAG, "destroy room scoped tasks roomId=$roomIdToDestroy")
            RoomMicHeartbeatHelper.destroyPoll(TAG, roomIdToDestroy)
            LiveRoomTaskHelper.closeOnlineTimer(roomIdToDestroy)
        } else {
            HyLog.d(TAG, "skip destroy room scoped tasks, invalid roomId=$roomIdToDestroy")
        }
        LiveGameManager.unBindLifecycle(this)
        if (!isDestroyingForRoomReplacement()) {
            GiftPackManager.onRoomPageDestroy()
            GiftPackManager.closeCdInRoom()
        }
        // Cancels under the same lock used by startTimerForCommercialRoom and marks the timer
        // cancelled even if it already was.
        synchronized(timerForCommercialRetain) {
            if (!isTimerForCommercialCancelled) {
                timerForCommercialRetain.cancel()
            }
            isTimerForCommercialCancelled = true
        }

        if (!isDestroyingForRoomReplacement()) {
            VipManager.onDestroy("room")
            if (!preservePrepareFailureToast) ToastUtil.cancel()
            LuckyGiftAssistant.release()
        }

        super.onDestroy()
    }

    /**
     * Shows at most one toast, for the first minimized web sheet found; the text depends on
     * whether the room is still joined.
     */
    private fun quitMultiNiuDanToast() {
        val list = BaseParentSheet.getSheetViews(this)
        list.forEach {
            if (it is BaseWebSheet && it.isMinimized) {
                if (RoomInstance.getInstance().isJoin) {
                    ToastUtil.showShort(
                        getString(R.string.xlvs_hy_exit_multi_niudan_room_minimize)
                    )
                } else {
                    ToastUtil.showShort(getString(R.string.xlvs_hy_exit_multi_niudan))
                }
                return
            }
        }
    }

    /**
     * The match-success dialog is tried first; the seat invitation is skipped for the match entry
     * sources so the two flows do not overlap.
     */
    override fun joinRoom() {
        ChargeRuleUtils.checkRule(this, 4)
        if (mType == 2) {
            baseLiveContent?.postDelayed(openBoxRunnable, 500)
        }
        tryShowHomeFemaleMatchSuccessDialog()
        if (!isHomeFemaleMatchEnter()) {
            BeautyInviteYouJoinSeat.onJoinRoom(this)
        }
    }

    /**
     * Needs a match entry source and guide info in the intent; the flag is set before posting, so
     * repeated joins cannot queue a second dialog. The post re-checks that the activity is still
     * alive.
     */
    private fun tryShowHomeFemaleMatchSuccessDialog() {
        if (homeFemaleMatchGuideShown || !isHomeFemaleMatchEnter()) return
        val guideInfo = HomeFemaleMatchRoomGuideInfo.fromIntent(intent) ?: return
        homeFemaleMatchGuideShown = true
        binding.root.post {
            if (isExit || isFinishing || isDestroyed) return@post
            HomeFemaleMatchSuccessDialog(this, guideInfo) {
                postHomeFemaleMatchHostBubble(guideInfo.hostMid)
            }.showOption()
        }
    }

    /**
     * Entry sources that count as a home female match: "gender_profile_tag_match", "voice" and
     * "character".
     */
    private fun isHomeFemaleMatchEnter(): Boolean {
        return when (mFrom) {
            "gender_profile_tag_match", "voice", "character" -> true
            else -> false
        }
    }

    /**
     * Waits for the host to take a mic seat before showing the guide. With the defaults, an
     * unready host is checked again every 500 ms, up to 6 times. After about 3000 ms the guide
     * shows anyway. A positive delayMs first waits that long, then checks with the same retry
     * count. It stops if the host id is invalid or the activity is exiting.
     */
    internal fun postHomeFemaleMatchHostBubble(
        hostMid: Long,
        remainingRetry: Int = 6,
        delayMs: Long = 0L
    ) {
        if (hostMid <= 0L || isExit || isFinishing || isDestroyed) return
        if (delayMs > 0L) {
            homeFemaleMatchBubbleRetryRunnable = Runnable {
                postHomeFemaleMatchHostBubble(hostMid, remainingRetry, 0L)
            }
            weakHandler.postDelayed(
                homeFemaleMatchBubbleRetryRunnable!!,
                delayMs
            )
            return
        }
        if (remainingRetry > 0 && !isHomeFemaleMatchHostMicReady(hostMid)) {
            homeFemaleMatchBubbleRetryRunnable = Runnable {
                postHomeFemaleMatchHostBubble(hostMid, remainingRetry - 1, 0L)
            }
            weakHandler.postDelayed(
                homeFemaleMatchBubbleRetryRunnable!!,
                500L
            )
            return
        }
        homeFemaleMatchBubbleRetryRunnable = null
        showHomeFemaleMatchHostMicGuide(hostMid)
    }

    private fun showHomeFemaleMatchHostMicGuide(hostMid: Long) {
        // Sets the content's follow target to the host, then runs its mic, follow and gift-bubble
        // steps; nothing happens if no main fragment content exists.
        mainFragment?.getLiveContentView()?.apply {
            follow_mid = hostMid
            setUpMic(false)
            handleHomeFemaleMatchFollowMid()
            postHomeFemaleMatchGiftBubble(hostMid)
        }
    }

    private fun isHomeFemaleMatchHostMicReady(hostMid: Long): Boolean {
        // A missing mic entry counts as position 0, that is, not ready.
        return (RoomData.getMic(hostMid)?.pos ?: 0) > 0
    }

    /**
     * Back is handled by the first match, in order: cancel a pending attempt, cancel a room
     * switch, close the emoji input, let the content consume it, close an expanded half web sheet,
     * then let other sheets consume it. When back is disabled, the room is cleared and the
     * activity leaves through the base class. Otherwise the right menu is toggled with the stay
     * time.
     */
    override fun handleBackNavigation() {
        pendingAttempt?.let {
            RoomJoinV4Coordinator.cancelPendingActivity(this, it, "user_cancel")
            return
        }
        if (RoomJoinV4Coordinator.cancelRoomSwitchOnBack(this)) return
        val inputEmojiView = getInputEmojiView(false)
        if (inputEmojiView?.visibility == View.VISIBLE) {
            getInputEmojiView(false)?.visibility = View.GONE
            return
        }
        if (baseLiveContent?.onBackPressed() == true) return
        val sheet = BaseParentSheet.getSheetView(this)
        if (sheet is HalfWebSheet && !sheet.isMinimized) {
            sheet.onBackPressed()
            return
        }
        if (BaseParentSheet.onBackPressed(this, true)) return

        if (!isEnableBack) {
            isExit = true
            baseLiveContent?.isExit = true
            RoomInstance.getInstance().clear()
            super.handleBackNavigation()
            return
        }

        roomOnBackPressedHandler.showOrHide(stayInRoomForSecond)
    }

    override fun showOrHideRightMenuView() {
        roomOnBackPressedHandler.showOrHide(stayInRoomForSecond)
    }

    /**
     * Clears the gift targets, quits and exits the current room through RoomInstance, then
     * releases audio focus.
     */
    private fun exitRoom() {
        GiftBizHelper.selectedMemberList.clear()
        RoomInstance.getInstance().liveQuit(RoomData.getRoomIdV3(), true, "pos11,exitRoom")
        RoomInstance.getInstance().exit(false, "pos11,exitRoom")
        LiveRoomAudioFocusHandler.abandonFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftSuccessEvent(event: SendGiftSuccessEvent) {
        if (GiftConstant.isSpecialPackGift(event.gift)) {
            XLThreadPool.executeOnUiThreadDelayed({
                if (giftComboButton?.visibility == View.VISIBLE) {
                    return@executeOnUiThreadDelayed
                }
                giftComboButton?.startShow()
            }, 300)
            return
        } else if (GiftBizHelper.isBagGift(event.gift)) {
            val t = GiftBizHelper.backpackLeftGiftMap[event.gift.id] ?: 0
            GiftBizHelper.backpackLeftGiftMap[event.gift.id] =
                t - GiftBizHelper.selectedMemberList.size * GiftBizHelper.curCount
        } else {
            GiftBizHelper.myLeftCoins = event.balance
        }

        if (event.gift.type == 0) {
            giftComboButton?.startShow()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendLuckyGiftSuccessEvent(event: SendLuckyGiftSuccessEvent) {
        val liveContentView = getLiveContentView()
        val liveGiftSheet = liveContentView?.liveGiftSheet
        if (luckyGiftComboSheet == null) {
            luckyGiftComboSheet = LuckyGiftComboSheet(
                this@LiveRoomActivity2,
                getLiveContentView()?.liveGiftSheet
            ).also {
                it.setOnDismissCallback {
                    if (GiftBizHelper.myLeftCoins != GiftBizHelper.serverLeftCoins) {
                        liveGiftSheet?.refreshBalance()
                    }
                    trySetGiftMaskBalance(this@LiveRoomActivity2, liveGiftSheet)
                }
                it.showOption()
            }
        }
        GiftBizHelper.myLeftCoins = event.balance

        liveGiftSheet?.refreshCoins(GiftBizHelper.myLeftCoins)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideComboSendBtnEvent(event: HideComboSendBtnEvent) {
        giftComboButton?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendAllBagSuccessEvent(event: SendAllBagSuccessEvent) {
        val backPackJson = event.backPackJson
        if (backPackJson.isNullOrEmpty()) return
        backPackJson.filter {
            it.type == 1
        }.sortedByDescending {
            it.gift?.remain_cnt
        }.forEach { jsonn ->
            val gift = jsonn.gift
            HyLog.d(
                "Gift.Const",
                "sendAllBag success, ${gift?.name} ${gift?.cost} ${gift?.remain_cnt}"
            )

            XLThreadPool.executeOnUiThreadDelayed({
                val jsonFood =
                    GiftBizHelper.makeLocalGiftMsg(
                        gift,
                        gift?.remain_cnt
                    )
                        ?: return@executeOnUiThreadDelayed
                baseLiveContent?.msgHelperGift?.enqueueMessage(jsonFood) {
                    getGiftBannerUniversal()?.enqueueMsg(jsonFood)
                }
            }, 50)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitRoomFromRoomDurationEvent(event: QuitRoomFromRoomDurationEvent) {
        exitRoom()
    }

    /**
     * Content comes from the main fragment, so it is null until that fragment is attached.
     */
    override fun getLiveContentView(): BaseLiveContentView? = mainFragment?.getLiveContentView()

    fun getCurrentTab(): String = "main"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearLuckyBigAnimEvent(event: ClearLuckyBigAnimEvent) {
        getLiveContentView()?.clearSpecialPackBigAnim()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventKtvUpToTopSuccessShowGiftEffect(event: KtvUpToTopSuccessShowGiftEffectEvent) {
        event.giftInfo?.let { giftInfo ->
            val jsonn: GiftMsgJson? = GiftBizHelper.makeLocalGiftMsg(giftInfo)
            if (jsonn != null) {
                baseLiveContent?.msgHelperGift?.enqueueMessage(jsonn) {
                    getGiftBannerUniversal()?.enqueueMsg(jsonn)
                }
            }
        }
    }

    /**
     * Opens the recharge_first page from the web URL config only when the notification asks for a
     * pop-up; taskType is not used here.
     */
    override fun onWelfareCenterNotify(taskType: Int, needBulletBox: Boolean) {
        if(needBulletBox){
            val configContentJson = ConfigManager.webUrlConfigContentJson
            val nobleCenter = configContentJson?.recharge_first

            SchemeUtilsProxy.getInstance().openActivityByUrl(this, nobleCenter)
        }
    }

    /**
     * Returns the cached helper if present. Otherwise, when inflation is allowed, the content
     * inflates the banner, and when it is not, a plain view lookup is used. A null result is
     * stored too, so the next call tries again.
     */
    internal fun getGiftBannerUniversal(inflateIfNeeded: Boolean = true): GiftMsgBannerHelper? {
        giftBannerUniversal?.let { return it }
        val helper = if (inflateIfNeeded) {
            baseLiveContent?.ensureGiftBannerUniversal()
        } else {
            findViewById(R.id.gift_banner_universal)
        }
        giftBannerUniversal = helper
        return helper
    }

    companion object {
        const val TAG = "LiveRoomActivity2"
        private const val MIC_PRIORITY_PRE_DRAW_TIMEOUT_MS = 1_000L
        private const val DEFERRED_BIZ_INIT_DELAY_MS = 300L
        private const val HOME_FEMALE_MATCH_HOST_BUBBLE_DELAY_MS = 800L
        /**
         * Starts a normal room entry and removes the floating view so it does not stay over the
         * room.
         */
        @JvmStatic
        fun launchLiveRoom(context: Context, isJoin: Boolean = false, params: RoomOpenParams) {
            context.startActivity(createLiveRoomIntent(context, isJoin, params))
            FloatingView.get().remove(true)
        }

        /**
         * Starts the staged entry; the extras written here select the pending path in onCreate and
         * onNewIntent.
         */
        @JvmStatic
        fun launchPendingRoom(
            context: Context,
            params: RoomOpenParams,
            attempt: RoomJoinV4AttemptKey
        ) {
            val intent = createLiveRoomIntent(context, false, params).apply {
                putExtra("join_v4_pending_admission", true)
                putExtra("join_v4_attempt_token", attempt.token)
                putExtra("join_v4_attempt_sequence", attempt.sequence)
                putExtra("join_v4_attempt_mode", attempt.entryMode.name)
            }
            context.startActivity(intent)
            FloatingView.get().remove(true)
        }

        private fun createLiveRoomIntent(
            context: Context,
            isJoin: Boolean,
            params: RoomOpenParams
        ): Intent =
            Intent(context, LiveRoomActivity2::class.java).apply {
                // Caller extras are applied first, so the explicit room keys below override any
                // key with the same name.
                params.extras?.let(::putExtras)
                putExtra("room_id", params.roomId)
                putExtra("from", params.from)
                putExtra("ext", params.ext?.toString())
                putExtra("member_cnt", params.memberCnt)
                putExtra("isJoin", isJoin)
                params.giftMsgJson?.let { json -> putExtra("gift_msg_json", Gson().toJson(json)) }
                // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
                // that is not an Activity.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }

    /**
     * Lifecycle of the staged reveal: PENDING, then MIC_PRIORITY_RUNNING, then optionally
     * MIC_FIRST_DRAWN, then FULL_UI_ACTIVATING and FULL_UI_ACTIVE. Any cancel moves the state to
     * CANCELLED.
     */
    private enum class PendingAdmissionUiState {
        PENDING,
        MIC_PRIORITY_RUNNING,
        MIC_FIRST_DRAWN,
        FULL_UI_ACTIVATING,
        FULL_UI_ACTIVE,
        CANCELLED
    }

    /**
     * Everything needed to put the previous room back. It is a data class so
     * updateRestoreTargetAttempt can copy it with a new targetAttempt.
     */
    private data class InRoomSwitchRestoreState(
        val sourceIntent: Intent,
        val roomId: Long,
        val from: String,
        val ext: String?,
        val memberCnt: Int?,
        val isEnableBack: Boolean,
        val isExit: Boolean,
        val requiresFullRoomReplay: Boolean,
        val targetAttempt: RoomJoinV4AttemptKey
    )

    /**
     * Runs room setup once per room id. Critical steps run synchronously; deferred steps are
     * posted on weakHandler and dropped if the active room changes first. A room change resets
     * both markers, so the next start runs everything again for the new room.
     */
    inner class LiveRoomBizInitializer {
        internal var activeRoomId: Long = 0L
        private var criticalInitRoomId: Long = 0L
        private var deferredInitRoomId: Long = 0L
        internal val deferredTasks = mutableListOf<Runnable>()

        /**
         * Repeated calls for the same room do nothing after the first. For example, start for room
         * 7 runs both phases; a second start for 7 is skipped; a start for room 8 cancels room 7's
         * queued tasks and runs both phases for 8.
         */
        fun start(sourceIntent: Intent?, reason: String) {
            syncRoomArgsFromIntent(sourceIntent)
            val sessionRoomId = resolveSessionRoomId()
            HyLog.d(TAG, "start biz init, roomId=$sessionRoomId, activeRoomId=$activeRoomId, reason=$reason", true)

            if (sessionRoomId <= 0L) {
                HyLog.d(TAG, "skip biz init, invalid roomId, reason=$reason")
                return
            }

            if (activeRoomId != sessionRoomId) {
                if (activeRoomId > 0L) {
                    HyLog.d(
                        TAG,
                        "biz init room changed, oldRoomId=$activeRoomId, newRoomId=$sessionRoomId, reason=$reason",
                        true
                    )
                }
                cancelDeferredTasks(reason = "room_changed")
                activeRoomId = sessionRoomId
                criticalInitRoomId = 0L
                deferredInitRoomId = 0L
            }

            if (criticalInitRoomId != sessionRoomId) {
                criticalInitRoomId = sessionRoomId
                runCriticalBiz(sourceIntent ?: intent, sessionRoomId, reason)
            }

            if (deferredInitRoomId != sessionRoomId) {
                deferredInitRoomId = sessionRoomId
                scheduleDeferredBiz(sessionRoomId, reason)
            }
        }

        fun activeRoomId(): Long = activeRoomId

        fun cancel(reason: String) {
            cancelDeferredTasks(reason)
        }

        /**
         * Each argument is overwritten only when the intent supplies it; a room_id of 0 or less
         * leaves roomId unchanged, and a missing member_cnt keeps the current value, or 0 if there
         * is none.
         */
        private fun syncRoomArgsFromIntent(sourceIntent: Intent?) {
            val intent = sourceIntent ?: return
            val newRoomId = intent.getLongExtra("room_id", 0L)
            if (newRoomId > 0L) {
                roomId = newRoomId
            }
            mFrom = intent.getStringExtra("from") ?: mFrom
            mExt = intent.getStringExtra("ext") ?: mExt
            mMemberCnt = intent.getIntExtra("member_cnt", mMemberCnt ?: 0)
        }

        /**
         * RoomData's joined room wins over the activity's roomId whenever it is positive.
         */
        private fun resolveSessionRoomId(): Long {
            val activeRoom = RoomData.getRoomIdV3()
            return if (activeRoom > 0L) activeRoom else roomId
        }

        /**
         * Synchronous per-room setup: entry reporting, seat invitation, the combo button, and the
         * mic heartbeat poll and online timer that onDestroy stops by room id.
         */
        private fun runCriticalBiz(sourceIntent: Intent, sessionRoomId: Long, reason: String) {
            AutoInRoomHelper.finishAutoInRoom()
            handleLiveEventByPageFrom(mFrom)
            BeautyInviteYouJoinSeat.init(this@LiveRoomActivity2, sourceIntent)
            initGiftComboClick()
            ChannelNewUserRecRoomHelper.isEnterRoom = true
            RoomMicHeartbeatHelper.startPoll(sessionRoomId)
            LiveRoomTaskHelper.startOnlineTimer(sessionRoomId)
            LiveRoomReporter.reportShowRoomPage(this@LiveRoomActivity2)
            HyLog.d(TAG, "runCriticalBiz success roomId=$sessionRoomId, reason=$reason")
        }

        /**
         * Runs 300 ms after start, so these calls do not delay the first frame of the room.
         */
        private fun scheduleDeferredBiz(sessionRoomId: Long, reason: String) {
            postDeferred(sessionRoomId, DEFERRED_BIZ_INIT_DELAY_MS, "deferredBiz:$reason") {
                SpyGameSoundEffect.release()
                GiftPackManager.onRoomPageEntered()
                GiftPackManager.checkCdInRoom()
                VipManager.onLaunch(this@LiveRoomActivity2, "room")
            }
        }

        /**
         * The task rechecks at run time that its room is still the active one and the activity is
         * alive. It is kept in deferredTasks until cancelDeferredTasks clears the list.
         */
        private fun postDeferred(
            sessionRoomId: Long,
            delayMs: Long,
            name: String,
            block: () -> Unit
        ) {
            val task = Runnable {
                if (sessionRoomId != activeRoomId) {
                    HyLog.d(TAG, "drop deferred task due room changed: name=$name, task=$sessionRoomId, active=$activeRoomId")
                    return@Runnable
                }
                if (this@LiveRoomActivity2.isDestroyed || this@LiveRoomActivity2.isFinishing) {
                    HyLog.d(TAG, "drop deferred task due activity dead: name=$name, roomId=$sessionRoomId")
                    return@Runnable
                }
                block()
            }
            deferredTasks.add(task)
            weakHandler.postDelayed(task, delayMs)
        }

        /**
         * Removes every tracked task from weakHandler, including ones that already ran, and
         * empties the list; an empty list is left alone and nothing is logged.
         */
        private fun cancelDeferredTasks(reason: String) {
            if (deferredTasks.isEmpty()) return
            HyLog.d(TAG, "cancelDeferredTasks reason=$reason, count=${deferredTasks.size}")
            deferredTasks.forEach { weakHandler.removeCallbacks(it) }
            deferredTasks.clear()
        }
    }
}
