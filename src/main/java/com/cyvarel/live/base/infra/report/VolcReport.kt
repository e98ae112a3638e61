/*
 * Collects timing points for several user-facing flows and sends each finished measurement as one
 * event through ApmInsightAgent.monitorEvent. The flows are entering a room, opening a mini card,
 * the first frame of the chat detail and room message list pages, the chat tab conversation list,
 * and the cold start up to the homepage. The public methods of VolcReport only forward to private
 * tracker objects; the trackers hold all state as process-wide singletons. Several trackers extend
 * EventTracker, which keeps wall-clock begin and end times and a hasReported flag; the others keep
 * their own maps of node name to elapsedRealtime. Most recording is gated on a logged-in user and
 * the main process, and durations outside each tracker's range are dropped rather than sent. When
 * the app process goes to the background, every flow is released; a broadcast receiver registered
 * at process start also resets the cold-start measurement on home key, recent apps, lock or screen
 * off.
 */
package com.cyvarel.live.base.infra.report

import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import java.util.Locale
import com.bytedance.apm.insight.ApmInsightAgent
import org.json.JSONException
import org.json.JSONObject
import com.cyvarel.live.util.delegate.ProcessDelegate
import java.util.concurrent.ConcurrentHashMap
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import kotlin.math.max

object VolcReport {
    const val TAG = "VolcReport"
    private const val TRACKER_KEY_ROOM_IM_LIST = "message_list"
    private const val TRACKER_KEY_IM_DETAIL = "chat_detail"
    /**
     * These path names are the only values EnterRoomTracker.isSupportedViewCostPath accepts;
     * callers pass them as the path of recordEnterRoomJoinSuccess and recordEnterRoomUiAdmitted.
     */
    const val VIEW_COST_PATH_V4_PENDING = "v4_pending"
    const val VIEW_COST_PATH_V4_SWITCH = "v4_switch"
    const val VIEW_COST_PATH_V3_FALLBACK = "v3_fallback"
    const val VIEW_COST_PATH_V2_FALLBACK = "v2_fallback"

    /** 迷你卡片曝光 token：自增序号与当前活跃值 */
    private var activeMiniCardExposureToken = 0L
    /**
     * Counter behind the mini card tokens. It only grows and is never reset, so a token handed out
     * for an earlier card can never equal a later active token. An active value of 0 means no
     * exposure is running, because isActiveMiniCardExposureToken requires a positive token.
     */
    private var miniCardExposureTokenSeq = 0L

    /**
     * Runs once, on first access of VolcReport, and hooks the process lifecycle.
     * ProcessLifecycleOwner delivers onStop when the whole app leaves the foreground, not when a
     * single activity stops.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // Every release uses the same reason; ChatPageFirstFrameTracker reduces any reason
                // starting with process_to_background to that prefix. The mini card release uses
                // its default argument, the active token, so it passes the token check whenever a
                // card exposure is running.
                resetColdStartRecord("process_to_background_1")
                releaseEnterRoomEvent("process_to_background_1")
                releaseMiniCardExposureEvent("process_to_background_1")
                releaseImDetailFirstFrameEvent("process_to_background_1")
                releaseRoomImListFirstFrameEvent("process_to_background_1")
                releaseChatTabImListExposureEvent("process_to_background_1")
                // Removes the home/screen-off receiver, so it listens only from process start
                // until the first time the app goes to the background.
                unregisterSystemEventReceiver()
            }
        })
    }

    /**
     * Built fresh on every read, so each event carries the locale country, user id, channel and
     * network type current at report time. The chat page and chat tab trackers drop the uid key
     * before sending; the other trackers send all four keys.
     */
    val commonParams: MutableMap<String, String>
        get() {
        // Uppercasing with Locale.ROOT keeps the result independent of the device language; for
        // example a default locale of en_US gives "US".
        val nowCountryCode =
            Locale.getDefault().country.uppercase(Locale.ROOT)
        val uid = AccountManager.getInstance().getCurrentUserId().toString()
        val channel = ChannelWorker.channel
        val netType = NetworkMonitor.getNetworkTypeAlias()
        return mutableMapOf(
            "channel" to channel,
            "netType" to netType,
            "deviceCountryCode" to nowCountryCode,
            "uid" to uid,
        )
    }

    // ==================== 系统事件监听机制 ====================
    // 点击home键等 - ACTION_CLOSE_SYSTEM_DIALOGS (reason=homekey/recentapps/lock/assist)
    // 熄屏 - ACTION_SCREEN_OFF

    /** 系统事件接收器状态标志 */
    private var isReceiverRegistered = false

    /**
     * 系统事件广播接收器
     * 监听: home键、最近任务、锁屏、熄屏
     */
    private val systemEventReceiver = object : android.content.BroadcastReceiver() {
        // Only two actions are handled; each one resets the cold-start record and then removes
        // this receiver, so at most one such event affects a given cold start.
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            when (intent.action) {
                android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason = intent.getStringExtra("reason")
                    // Any other close-dialogs reason is ignored, and the receiver stays
                    // registered.
                    when (reason) {
                        "homekey", "recentapps", "lock", "assist" -> {
                            HyLog.d(TAG, "App goes to background, reason: $reason")

                            // 重置 cold_start/app_launch数据埋点记录
                            resetColdStartRecord("process_to_background_$reason")

                            // 自动取消注册接收器
                            unregisterSystemEventReceiver()
                        }
                    }
                }

                android.content.Intent.ACTION_SCREEN_OFF -> {
                    HyLog.d(TAG, "Screen off")

                    // 重置 cold_start/app_launch数据埋点记录
                    resetColdStartRecord("process_to_background_screen_off")

                    // 自动取消注册接收器
                    unregisterSystemEventReceiver()
                }
            }
        }
    }

    /**
     * 注册系统事件接收器
     */
    private fun registerSystemEventReceiver() {
        // Guard against double registration; the flag is the only record of whether the receiver
        // is registered.
        if (isReceiverRegistered) {
            HyLog.d(TAG, "System event receiver already registered")
            return
        }

        try {
            val context = BaseApplication.getAppContext()

            val intentFilter = android.content.IntentFilter().apply {
                addAction(android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                addAction(android.content.Intent.ACTION_SCREEN_OFF)
            }

            // From Android 13 on, the receiver is registered as not exported, so other apps cannot
            // send it broadcasts; the system actions it listens for are still delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    systemEventReceiver,
                    intentFilter,
                    android.content.Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(systemEventReceiver, intentFilter)
            }

            isReceiverRegistered = true
            HyLog.d(TAG, "System event receiver registered successfully")
        } catch (e: Exception) {
            isReceiverRegistered = false
            HyLog.e(TAG, "Failed to register system event receiver", e)
        }
    }

    /**
     * 取消注册系统事件接收器
     */
    private fun unregisterSystemEventReceiver() {
        // Nothing to do if registration never succeeded or the receiver was already removed.
        if (!isReceiverRegistered) {
            HyLog.d(TAG, "System event receiver not registered")
            return
        }

        try {
            val context = BaseApplication.getAppContext()
            context.unregisterReceiver(systemEventReceiver)
            isReceiverRegistered = false
            HyLog.d(TAG, "System event receiver unregistered successfully")
        } catch (e: IllegalArgumentException) {
            // 接收器可能已被取消注册
            isReceiverRegistered = false
            HyLog.w(TAG, "System event receiver already unregistered", e)
        } catch (e: Exception) {
            isReceiverRegistered = false
            HyLog.e(TAG, "Failed to unregister system event receiver", e)
        }
    }

    /** 进房统计：记录各进房追踪器的开始时间 */
    fun recordEnterRoomBeginTime(scene: String? = null, roomId: Long = 0L) {
        // Restarts all four enter-room measurements together. The stage tracker resets its nodes
        // first; EnterRoomTracker then clears the previous attempt and stamps a new begin for the
        // given room; the TTI T0 and full-ready trackers stamp fresh wall-clock begins.
        EnterRoomStageTracker.recordBegin(scene)
        EnterRoomTracker.recordBeginTime(scene, roomId)
        EnterRoomTtiT0Tracker.recordBeginTime()
        EnterRoomFullReadyTracker.recordBeginTime()
    }

    /** 进房统计：绑定本次进房尝试并记录开始时间 */
    fun beginEnterRoomAttempt(token: String, roomId: Long, sequence: Long) {
        // bindAttempt returns true when it keeps an existing begin for the same room. In that case
        // the stage tracker keeps its begin node too; otherwise it restarts so both trackers
        // measure from the same moment.
        val isNewAttempt = EnterRoomTracker.bindAttempt(token, roomId, sequence)
        if (isNewAttempt) {
            EnterRoomStageTracker.ensureBegin(null)
        } else {
            EnterRoomStageTracker.recordBegin(null)
        }
        // The TTI T0 and full-ready begins are restarted on every attempt, whether or not the room
        // begin was reused.
        EnterRoomTtiT0Tracker.recordBeginTime()
        EnterRoomFullReadyTracker.recordBeginTime()
    }

    /**
     * After this call EnterRoomTracker stops accepting join-success and API-barrier samples for
     * the attempt and starts accepting UI-admitted, parallel-cost and pre-draw samples.
     */
    fun markEnterRoomAttemptAdmitted(token: String, roomId: Long, sequence: Long) {
        EnterRoomTracker.markAttemptAdmitted(token, roomId, sequence)
    }

    /** v4 并行进房：记录进房成功的路径与时刻。 */
    fun recordEnterRoomJoinSuccess(token: String, roomId: Long, sequence: Long, path: String, elapsedMs: Long = SystemClock.elapsedRealtime()) {
        EnterRoomTracker.recordJoinSuccess(token, roomId, sequence, path, elapsedMs)
    }

    /**
     * Accepted only after admission, for the same path as the stored join-success sample and not
     * earlier than it.
     */
    fun recordEnterRoomUiAdmitted(token: String, roomId: Long, sequence: Long, path: String, elapsedMs: Long = SystemClock.elapsedRealtime()) {
        EnterRoomTracker.recordUiAdmitted(token, roomId, sequence, path, elapsedMs)
    }

    /** v4 并行进房：记录 joinV4 与子工作耗时。 */
    fun recordEnterRoomV4ParallelCosts(
        token: String,
        roomId: Long,
        sequence: Long,
        joinV4CostMs: Long?,
        roomDetailCostMs: Long?,
        sdkPrepareCostMs: Long?
    ): Boolean {
        // Returns true when the tracker has already reported or has taken the costs, including
        // when invalid values were dropped. Returns false when the attempt does not match or is
        // not admitted yet.
        return EnterRoomTracker.recordV4ParallelCosts(token, roomId, sequence, joinV4CostMs, roomDetailCostMs, sdkPrepareCostMs)
    }

    /** v4 并行进房：记录 pending 下 fragment 可见耗时。 */
    fun recordEnterRoomPendingFragmentVisibleCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
        // Stored once per attempt: the first valid cost wins, and costs outside 0 to 30000 ms are
        // ignored.
        EnterRoomTracker.recordPendingFragmentVisibleCost(token, roomId, sequence, costMs)
    }

    /** v4 并行进房：记录麦位骨架可见耗时。 */
    fun recordEnterRoomPendingMicSkeletonVisibleCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
        EnterRoomTracker.recordPendingMicSkeletonVisibleCost(token, roomId, sequence, costMs)
    }

    /** v4 并行进房：记录模板切换耗时。 */
    fun recordEnterRoomPendingTemplateSwapCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
        EnterRoomTracker.recordPendingTemplateSwapCost(token, roomId, sequence, costMs)
    }

    fun recordEnterRoomPriorityMicPrepared(token: String, roomId: Long, sequence: Long, templateCostMs: Long, bindCostMs: Long) {
        // Both costs must be within 0 to 30000 ms or neither is stored; each is kept only if not
        // already set for this attempt.
        EnterRoomTracker.recordPriorityMicPrepared(token, roomId, sequence, templateCostMs, bindCostMs)
    }

    fun recordEnterRoomPriorityMicPreDraw(token: String, roomId: Long, sequence: Long, bindEndElapsedMs: Long, visibleElapsedMs: Long) {
        // Needs a UI-admitted time and the order admitted ≤ bind end ≤ visible. For example,
        // admitted 1000, bind end 1200 and visible 1350 give 350 ms from admission to pre-draw and
        // 150 ms from bind to pre-draw.
        EnterRoomTracker.recordPriorityMicPreDraw(token, roomId, sequence, bindEndElapsedMs, visibleElapsedMs)
    }

    /** v4 并行进房：记录麦位数据状态。 */
    fun recordEnterRoomMicDataState(token: String?, roomId: Long, sequence: Long, complete: Boolean, fromCache: Boolean, micCount: Int, validNickCount: Int) {
        // Feeds the mic completion state that decides whether the room is closed by a visible nick
        // or by the template becoming visible.
        EnterRoomTracker.recordMicDataState(token, roomId, sequence, complete, fromCache, micCount, validNickCount)
    }

    fun ensureEnterRoomBeginTime(scene: String? = null, roomId: Long = 0L) {
        // The match must be checked before ensureBeginTime, because that call may replace the
        // begin. If the same room already had a begin, the stage tracker keeps its own begin as
        // well; otherwise the stage nodes restart so both trackers measure from the same moment.
        val hadSameRoomBegin = EnterRoomTracker.hasMatchingBegin(roomId)
        EnterRoomTracker.ensureBeginTime(scene, roomId)
        if (hadSameRoomBegin) {
            EnterRoomStageTracker.ensureBegin(scene)
        } else {
            EnterRoomStageTracker.recordBegin(scene)
        }
    }

    /** 进房场景：设置进房场景维度 */
    fun reportEnterRoom(scene: String) {
        // The scene is set on both trackers; the stage tracker ignores a null or empty scene,
        // while EnterRoomTracker stores it as given.
        EnterRoomTracker.setScene(scene)
        EnterRoomStageTracker.setScene(scene)
    }

    fun recordEnterRoomControlConfigStart() {
        EnterRoomStageTracker.recordControlConfigStart()
    }

    fun recordEnterRoomControlConfigSuccess() {
        EnterRoomStageTracker.recordControlConfigSuccess()
    }

    fun recordEnterRoomJoinApiStart() {
        EnterRoomStageTracker.recordJoinApiStart()
    }

    /** 记录 API 成功返回时间 */
    fun recordEnterRoomApiSuccessTime(timeMs: Long = System.currentTimeMillis()) {
        // The wall-clock time goes to EnterRoomTracker; the stage tracker stamps its join3_success
        // node with its own elapsedRealtime.
        EnterRoomTracker.recordApiSuccessTime(timeMs)
        EnterRoomStageTracker.recordJoin3Success()
    }

    fun recordEnterRoomJoinStageSuccess() {
        // Same stage node as recordEnterRoomApiSuccessTime, but without storing an API success
        // time on EnterRoomTracker.
        EnterRoomStageTracker.recordJoin3Success()
    }

    fun recordEnterRoomV4ApiBarrier(token: String, roomId: Long, sequence: Long, timeMs: Long, elapsedMs: Long = SystemClock.elapsedRealtime()): Boolean {
        // Accepted only before admission. It returns true when the API time is stored now or was
        // already stored, and false when the attempt, process or begin checks fail.
        return EnterRoomTracker.recordV4ApiBarrier(token, roomId, sequence, timeMs, elapsedMs)
    }

    fun recordEnterRoomLaunchActivity(scene: String? = null) {
        EnterRoomStageTracker.recordLaunchActivity(scene)
    }

    fun recordEnterRoomActivityOnCreate(scene: String? = null) {
        EnterRoomStageTracker.recordActivityOnCreate(scene)
    }

    fun recordEnterRoomTemplate(template: String?) {
        // A null or empty template leaves the previous value in place.
        EnterRoomStageTracker.setTemplate(template)
    }

    fun recordEnterRoomContentInflateEnd() {
        // Without a measured cost, the stage tracker later derives content_inflate_cost from its
        // activity_on_create and content_inflate_end nodes.
        EnterRoomStageTracker.recordContentInflateEnd(null)
    }

    fun recordEnterRoomContentInflateEnd(costMs: Long) {
        // A measured cost between 1 and 60000 ms takes precedence over the node-derived value when
        // metrics are filled.
        EnterRoomStageTracker.recordContentInflateEnd(costMs)
    }

    /** 首个昵称可见：可显式传入昵称可见时刻 */
    fun recordEnterRoomViewRenderedAt(
        endTimeMs: Long,
        endElapsedMs: Long,
        attemptToken: String? = null,
        roomId: Long = 0L,
        sequence: Long = 0L,
    ): Boolean {
        // hasReported is read before anything changes, so the nick node and the end source are
        // written only for an attempt that was still open. The nick node is stamped before
        // recordViewRendered because a report inside that call reads the stage nodes through
        // fillMetrics.
        val alreadyReported = EnterRoomTracker.hasReported
        if (!alreadyReported) {
            EnterRoomStageTracker.recordMicNickVisible(endElapsedMs)
        }
        val reported = EnterRoomTracker.recordViewRendered(
            endTimeMs,
            endElapsedMs,
            attemptToken,
            roomId,
            sequence
        )
        // recordViewRendered also returns true when the report is deferred or the attempt was
        // consumed without a report, so end source "nick" can be set before any event is sent; the
        // stage tracker keeps the first end source it is given.
        if (reported && !alreadyReported) EnterRoomStageTracker.recordEndSource("nick")
        return reported
    }

    /** 麦位模板首帧可见：记录指标时间，但不直接收口进房。 */
    fun recordEnterRoomMicTemplateFirstVisible(
        timeMs: Long = System.currentTimeMillis(),
        elapsedMs: Long = SystemClock.elapsedRealtime(),
        attemptToken: String? = null,
        roomId: Long = 0L,
        sequence: Long = 0L,
    ) {
        // Stores the template time on EnterRoomTracker first, then stamps the stage node; neither
        // step ends the measurement.
        EnterRoomTracker.recordMicTemplateFirstVisible(timeMs, elapsedMs, attemptToken, roomId, sequence)
        EnterRoomStageTracker.recordMicTemplateVisible()
    }

    /** 按麦位模板首帧可见时间上报进房耗时。 */
    fun reportEnterRoomByMicTemplateFirstVisible(
        attemptToken: String? = null,
        roomId: Long = 0L,
        sequence: Long = 0L,
    ): Boolean {
        // Only succeeds when the mic data was confirmed empty; the stage end source "template" is
        // written only when the call reports true.
        val reported = EnterRoomTracker.reportByMicTemplateFirstVisible(attemptToken, roomId, sequence)
        if (reported) EnterRoomStageTracker.recordEndSource("template")
        return reported
    }

    fun isEnterRoomConsumed(): Boolean {
        // True once the attempt has reported or has a fixed end time, which includes a report that
        // is still waiting for the V4 parallel costs.
        return EnterRoomTracker.hasReported || EnterRoomTracker.isCompletionFrozen()
    }

    fun flushDeferredEnterRoomReport(token: String, roomId: Long, sequence: Long): Boolean {
        // Sends a report that was held back for a V4 path, once the attempt is admitted, has an
        // end time and its parallel costs have been recorded.
        return EnterRoomTracker.flushDeferredReport(token, roomId, sequence)
    }

    /** 进房场景：释放并重置各进房追踪器 */
    fun releaseEnterRoomEvent(reason: String) {
        // The stage tracker releases first, then the three EventTracker-based trackers reset.
        // EnterRoomTracker.report calls this same method when it drops a measurement, so a dropped
        // enter-room event also resets TTI T0 and full-ready.
        EnterRoomStageTracker.release()
        EnterRoomTracker.reset(reason)
        EnterRoomTtiT0Tracker.reset(reason)
        EnterRoomFullReadyTracker.reset(reason)
    }

    /** 记录 Room Entry TTI T0 开始时间 */
    fun recordEnterRoomTtiT0BeginTime() {
        // Restarts only the TTI T0 begin, leaving the other enter-room trackers untouched.
        EnterRoomTtiT0Tracker.recordBeginTime()
    }

    /** 记录 TTI T0 结束并尝试上报 */
    fun recordEnterRoomTtiT0End(scene: String?, template: String?, isSplitEnabled: Boolean): Boolean {
        // The stage tracker stamps its TTI node before the TTI T0 tracker reports; the return
        // value is the TTI T0 tracker's hasReported after the attempt.
        EnterRoomStageTracker.recordTtiT0(scene, template)
        return EnterRoomTtiT0Tracker.reportNow(scene, template, isSplitEnabled)
    }

    fun releaseEnterRoomTtiT0(reason: String) {
        EnterRoomTtiT0Tracker.reset(reason)
    }

    fun recordEnterRoomFullReadyBeginTime() {
        EnterRoomFullReadyTracker.recordBeginTime()
    }

    // 记录 full ready 并尝试上报
    fun recordEnterRoomFullReady(scene: String?, template: String?, isSplitEnabled: Boolean): Boolean {
        // The stage tracker may take "full_ready" as its end source here if none was set before.
        EnterRoomStageTracker.recordFullReady(scene, template)
        return EnterRoomFullReadyTracker.reportNow(scene, template, isSplitEnabled)
    }

    fun releaseEnterRoomFullReady(reason: String) {
        EnterRoomFullReadyTracker.reset(reason)
    }

    private fun nextMiniCardExposureToken(): Long {
        // Each new exposure gets the next sequence value, for example 1, then 2, then 3, and that
        // value becomes the active token.
        miniCardExposureTokenSeq += 1L
        activeMiniCardExposureToken = miniCardExposureTokenSeq
        return miniCardExposureTokenSeq
    }

    private fun isActiveMiniCardExposureToken(token: Long): Boolean {
        // Tokens of 0 or below never match, so every token-checked call is ignored after a release
        // sets the active token to 0.
        return token > 0L && token == activeMiniCardExposureToken
    }

    /**
     * Runs the action only for the active token and logs anything older instead.
     */
    private fun withActiveMiniCardExposureToken(token: Long, action: () -> Unit) {
        if (!isActiveMiniCardExposureToken(token)) {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
            return
        }
        action()
    }


    fun recordMiniCardExposureBeginTime(): Long {
        // The token is taken first, so callbacks that still hold the previous card's token are
        // rejected from this point on. The stage tracker then clears its nodes and the exposure
        // tracker clears its flags before stamping a new begin. The caller must pass the returned
        // token to the other mini card methods.
        val token = nextMiniCardExposureToken()
        MiniCardStageTracker.recordBegin()
        MiniCardTracker.recordBeginTime()
        return token
    }

    @JvmOverloads
    fun recordMiniCardExposureEndTime(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordBindEnd()
            MiniCardTracker.recordEndTime()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun reportMiniCardExposure(
        scene: String,
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            // Reports immediately if an end time already exists; otherwise marks the report as
            // pending under this scene for a later end.
            MiniCardTracker.reportOrPrepare(scene)
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    fun isMiniCardExposureConsumed(): Boolean {
        // True only after an event has been sent for the current exposure; a drop resets it.
        return MiniCardTracker.isConsumed()
    }

    fun hasPendingMiniCardExposureReport(): Boolean {
        return MiniCardTracker.hasPendingReport()
    }

    @JvmOverloads
    fun releaseMiniCardExposureEvent(
        reason: String,
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.release()
            MiniCardTracker.reset(reason)
            activeMiniCardExposureToken = 0L
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardApiSuccessTime(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            // The api_success node yields api_cost, measured from the begin node.
            MiniCardStageTracker.recordApiSuccess()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardSheetShowStart(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordSheetShowStart()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardSetDataStart(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordBindStart()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardSetDataEndTime(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            // Stamps the bind end node and the tracker end time together; the end time is what
            // later lets reportOrPrepare report at once.
            MiniCardStageTracker.recordBindEnd()
            MiniCardTracker.recordEndTime()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardBindStart(token: Long = activeMiniCardExposureToken) {
        // Alias of recordMiniCardSetDataStart that keeps the same token check.
        recordMiniCardSetDataStart(token)
    }

    @JvmOverloads
    fun recordMiniCardBindEnd(token: Long = activeMiniCardExposureToken) {
        // Alias of recordMiniCardSetDataEndTime; it also sets the tracker end time.
        recordMiniCardSetDataEndTime(token)
    }

    /**
     * The scene is the one reportMiniCardExposure left with the tracker (the callers only know the
     * exposure token).
     */
    @JvmOverloads
    fun recordMiniCardFirstReady(
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            // Passing null to prepareReport keeps any scene that reportMiniCardExposure already
            // left pending.
            MiniCardStageTracker.recordFirstReady()
            MiniCardTracker.prepareReport(null)
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardVisualReady(
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            // Stamps visual ready, sets the end time and reports in one step. The empty scene
            // makes report fall back to the pending scene; a second call is a no-op because report
            // returns once hasReported is set.
            MiniCardStageTracker.recordVisualReady()
            MiniCardTracker.recordEndTime()
            MiniCardTracker.report("")
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardShowAnimationStart(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            // Start of the span up to visual ready that becomes show_animation_cost.
            MiniCardStageTracker.recordShowAnimationStart()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    fun recordImDetailFirstFrameBegin(from: String?, liteScreen: Boolean) {
        // The chat detail page uses the page key "chat_detail"; starting it drops any unfinished
        // record for that page.
        ChatPageFirstFrameTracker.recordBegin("chat_detail", from, liteScreen)
    }

    fun ensureImDetailFirstFrameBegin(from: String?, liteScreen: Boolean) {
        // Keeps a running, unreported chat detail record and only refreshes its source and screen
        // flag; otherwise it starts a new record.
        ChatPageFirstFrameTracker.ensureBegin("chat_detail", from, liteScreen)
    }

    fun recordImDetailFirstFrameLaunch(from: String?, liteScreen: Boolean) {
        // Creates the chat detail record if none is open, then stamps the launch node once.
        ChatPageFirstFrameTracker.recordLaunchActivity("chat_detail", from, liteScreen)
    }

    fun recordImDetailFirstFrameActivityInit(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordActivityInit("chat_detail", from, liteScreen)
    }

    fun recordImDetailFirstFrameRecyclerBound() {
        // The recycler, request, data and adapter nodes are stamped only on an existing record and
        // never create one.
        ChatPageFirstFrameTracker.recordRecyclerBound("chat_detail")
    }

    fun recordImDetailFirstFrameRequestStart() {
        ChatPageFirstFrameTracker.recordRequestStart("chat_detail")
    }

    fun recordImDetailFirstFrameDataReady() {
        ChatPageFirstFrameTracker.recordDataReady("chat_detail")
    }

    fun recordImDetailFirstFrameAdapterUpdateEnd(itemCount: Int) {
        // An item count of 0 or less ends the chat detail measurement right away with end source
        // empty_list.
        ChatPageFirstFrameTracker.recordAdapterUpdateEnd("chat_detail", itemCount)
    }

    fun recordImDetailFirstFrameHolderBindEnd(
        viewType: String?,
        holderName: String?,
        bindCostMs: Long,
    ): Boolean {
        // Returns true only for the first holder bind end of an open, unreported record.
        return ChatPageFirstFrameTracker.recordFirstHolderBindEnd(
            "chat_detail",
            viewType,
            holderName,
            bindCostMs,
        )
    }

    fun recordImDetailFirstFrameHolderPreDraw(viewType: String?, holderName: String?): Boolean {
        // Returns true when the record has already been reported or when this call reports it.
        return ChatPageFirstFrameTracker.recordFirstHolderPreDraw(
            "chat_detail",
            viewType,
            holderName,
        )
    }

    fun releaseImDetailFirstFrameEvent(reason: String) {
        // Reports the partial time from begin to release, unless the reason is duplicate_open,
        // which drops the record silently.
        ChatPageFirstFrameTracker.release("chat_detail", reason)
    }

    fun recordRoomImListFirstFrameBegin(from: String?, liteScreen: Boolean) {
        // The room message list uses the page key "message_list" and runs independently of the
        // chat detail record.
        ChatPageFirstFrameTracker.recordBegin("message_list", from, liteScreen)
    }

    fun ensureRoomImListFirstFrameBegin(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.ensureBegin("message_list", from, liteScreen)
    }

    fun recordRoomImListFirstFrameLaunch(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordLaunchActivity("message_list", from, liteScreen)
    }

    fun recordRoomImListFirstFrameActivityInit(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordActivityInit("message_list", from, liteScreen)
    }

    fun recordRoomImListFirstFrameRecyclerBound() {
        ChatPageFirstFrameTracker.recordRecyclerBound("message_list")
    }

    fun recordRoomImListFirstFrameRequestStart() {
        ChatPageFirstFrameTracker.recordRequestStart("message_list")
    }

    fun recordRoomImListFirstFrameDataReady() {
        ChatPageFirstFrameTracker.recordDataReady("message_list")
    }

    fun recordRoomImListFirstFrameAdapterUpdateEnd(itemCount: Int) {
        ChatPageFirstFrameTracker.recordAdapterUpdateEnd("message_list", itemCount)
    }

    fun recordRoomImListFirstFrameHolderBindEnd(
        viewType: String?,
        holderName: String?,
        bindCostMs: Long,
    ): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderBindEnd(
            "message_list",
            viewType,
            holderName,
            bindCostMs,
        )
    }

    fun recordRoomImListFirstFrameHolderPreDraw(viewType: String?, holderName: String?): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderPreDraw(
            "message_list",
            viewType,
            holderName,
        )
    }

    fun recordRoomImListFirstFrameNicknameReady(viewType: String?, holderName: String?): Boolean {
        // The nickname nodes take precedence over the bind-end and pre-draw nodes when the message
        // list report is built.
        return ChatPageFirstFrameTracker.recordFirstHolderNicknameReady(
            "message_list",
            viewType,
            holderName,
        )
    }

    fun recordRoomImListFirstFrameNicknameDrawn(viewType: String?, holderName: String?): Boolean {
        // Returns true when the record has already been reported or when this call reports it.
        return ChatPageFirstFrameTracker.recordFirstHolderNicknameDrawn(
            "message_list",
            viewType,
            holderName,
        )
    }

    fun releaseRoomImListFirstFrameEvent(reason: String) {
        // Same release rules as the chat detail page, applied to the message list record.
        ChatPageFirstFrameTracker.release("message_list", reason)
    }

    fun recordChatTabImListExposureBegin() {
        // Ignored once the chat tab list has reported in this process; otherwise it restarts any
        // pending measurement.
        ChatTabImListExposureTracker.recordBegin()
    }

    fun recordChatTabImListDataReady(userConversationCount: Int) {
        // A count of 0 or less discards the pending chat tab measurement without sending anything.
        ChatTabImListExposureTracker.recordDataReady(userConversationCount)
    }

    fun recordChatTabImListNicknameReady(viewType: String?, holderName: String?): Boolean {
        return ChatTabImListExposureTracker.recordNicknameReady(viewType, holderName)
    }

    fun recordChatTabImListNicknameDrawn(viewType: String?, holderName: String?): Boolean {
        return ChatTabImListExposureTracker.recordNicknameDrawn(viewType, holderName)
    }

    fun recordChatTabImListNicknamePreDraw(viewType: String?, holderName: String?): Boolean {
        // Pre-draw is treated the same as nickname drawn for the chat tab list.
        return recordChatTabImListNicknameDrawn(viewType, holderName)
    }

    fun releaseChatTabImListExposureEvent(reason: String) {
        // Discards the pending chat tab measurement without reporting; it does not allow another
        // report in this process.
        ChatTabImListExposureTracker.release(reason)
    }

    fun recordColdStartAppStartTime(startElapsedTimeMs: Long) {
        // The argument is an elapsedRealtime timestamp; if no process start exists yet, it also
        // becomes the process start.
        ColdStartHomepageTracker.recordAppStartTime(startElapsedTimeMs)
    }

    fun recordColdStartProcessStartTime(processStartElapsedTimeMs: Long) {
        // A value of 0 or less makes the tracker use the current elapsedRealtime as the start of
        // the cold start.
        ColdStartHomepageTracker.recordProcessStartTime(processStartElapsedTimeMs)
    }

    fun recordColdStartHomepageBeginTime() {
        // Stamps the privacy_begin node and creates a process start at the current time if none
        // exists.
        ColdStartHomepageTracker.recordBeginTime()
    }

    fun recordColdStartHomepageEndTime() {
        // Stamps the first-visible node as the end. It terminates the cold-start record when no
        // process start was recorded.
        ColdStartHomepageTracker.recordEndTime()
    }

    fun reportColdStartHomepageExposure(scene: String) {
        // Sends the cold-start event at most once; any failed check resets and terminates the
        // record.
        ColdStartHomepageTracker.report(scene)
    }

    fun isColdStartHomepageExposureConsumed(): Boolean {
        return ColdStartHomepageTracker.hasReported
    }

    fun canRecordColdStartHomepage(): Boolean {
        // True while a cold start is open: not terminated, not reported, with a begin and a
        // process start node.
        return ColdStartHomepageTracker.canRecordColdStartHomepage()
    }

    fun canRecordColdStartHomepageRvRender(): Boolean {
        // Narrows the cold-start window to the period after the adapter got its data and before
        // the list's first layout completed.
        return ColdStartHomepageTracker.canRecordColdStartHomepageRvRender()
    }

    fun recordProcessStartBeginTime() {
        // Only registers the home/screen-off receiver in the main process; it records no timing
        // node.
        ColdStartHomepageTracker.recordProcessStartBeginTime()
    }

    fun recordColdStartSplashOnCreateStart() {
        ColdStartHomepageTracker.recordSplashOnCreateStart()
    }

    fun recordColdStartOpenMainStart() {
        // Stamps the node only; the splash-to-main path is set by recordColdStartOpenMainRealStart
        // and recordColdStartMainOnCreateStart.
        ColdStartHomepageTracker.recordOpenMainStart()
    }

    fun recordColdStartOpenMainRealStart() {
        // Marks the startup path as splash_to_main before stamping the node.
        ColdStartHomepageTracker.recordOpenMainRealStart()
    }

    fun recordColdStartMainOnCreateStart() {
        // Sets the startup path from whether the real open-main node was stamped first:
        // splash_to_main if it was, direct_main if not.
        ColdStartHomepageTracker.recordMainOnCreateStart()
    }

    fun recordColdStartMainFirstFrame() {
        ColdStartHomepageTracker.recordMainFirstFrame()
    }

    fun recordColdStartHomepageLoadOptEnabled(enabled: Boolean) {
        // Stored as the text "true" or "false" among the diagnostic parameters.
        ColdStartHomepageTracker.recordHomepageLoadOptEnabled(enabled)
    }

    fun recordColdStartHomepageBottomInitialSource(source: String) {
        ColdStartHomepageTracker.recordBottomInitialSource(source)
    }

    fun recordColdStartHomepageTopInitialSource(source: String) {
        ColdStartHomepageTracker.recordTopInitialSource(source)
    }

    fun recordColdStartHomepageTabConfigStart() {
        ColdStartHomepageTracker.recordTabConfigStart()
    }

    fun recordColdStartHomepageTabConfigReady() {
        ColdStartHomepageTracker.recordTabConfigReady()
    }

    fun recordColdStartHomepageDefaultTabType(type: String) {
        ColdStartHomepageTracker.recordDefaultTabType(type)
    }

    fun recordColdStartHomepageMainTabConfigCallbackStart() {
        ColdStartHomepageTracker.recordMainTabConfigCallbackStart()
    }

    fun recordColdStartHomepageMainInitFragmentsStart() {
        ColdStartHomepageTracker.recordMainInitFragmentsStart()
    }

    fun recordColdStartHomepageMainInitFragmentsFinish() {
        ColdStartHomepageTracker.recordMainInitFragmentsFinish()
    }

    fun recordColdStartHomepageMainShowRoomFragmentStart() {
        ColdStartHomepageTracker.recordMainShowRoomFragmentStart()
    }

    fun recordColdStartHomepageRoomRootOnViewCreatedStart() {
        ColdStartHomepageTracker.recordRoomRootOnViewCreatedStart()
    }

    fun recordColdStartHomepageRoomSubTabsCheckStart() {
        ColdStartHomepageTracker.recordRoomSubTabsCheckStart()
    }

    fun recordColdStartHomepageRoomSubTabsCacheHit() {
        ColdStartHomepageTracker.recordRoomSubTabsCacheHit()
    }

    fun recordColdStartHomepageRoomSubTabsCacheMiss() {
        ColdStartHomepageTracker.recordRoomSubTabsCacheMiss()
    }

    fun recordColdStartHomepageRoomSubTabsFetchStart() {
        ColdStartHomepageTracker.recordRoomSubTabsFetchStart()
    }

    fun recordColdStartHomepageRoomSubTabsFetchFinish(result: String) {
        // A result equal to "failure" records the sub-tab source as default_on_failure; any other
        // result records network.
        ColdStartHomepageTracker.recordRoomSubTabsFetchFinish(result)
    }

    fun recordColdStartHomepageRoomSubTabCreateStart() {
        ColdStartHomepageTracker.recordRoomSubTabCreateStart()
    }

    fun recordColdStartHomepageRoomSubTabCommit() {
        ColdStartHomepageTracker.recordRoomSubTabCommit()
    }

    fun recordColdStartHomepageRoomSubOnViewCreatedStart() {
        ColdStartHomepageTracker.recordRoomSubOnViewCreatedStart()
    }

    fun recordColdStartHomepageEntertainmentOnViewCreatedStart() {
        ColdStartHomepageTracker.recordEntertainmentOnViewCreatedStart()
    }

    fun recordColdStartHomepageHotTabSetCurrentItemPost() {
        ColdStartHomepageTracker.recordHotTabSetCurrentItemPost()
    }

    fun recordColdStartHomepageHotTabSetCurrentItemExecute() {
        ColdStartHomepageTracker.recordHotTabSetCurrentItemExecute()
    }

    fun recordColdStartHomepageHotAdapterCreateFragment() {
        ColdStartHomepageTracker.recordHotAdapterCreateFragment()
    }

    fun recordColdStartHomepageHotFragmentOnCreateViewStart() {
        ColdStartHomepageTracker.recordHotFragmentOnCreateViewStart()
    }

    fun recordColdStartHomepageHotFragmentOnCreateViewFinish() {
        ColdStartHomepageTracker.recordHotFragmentOnCreateViewFinish()
    }

    fun recordColdStartHomepageHotFragmentOnViewCreatedStart() {
        ColdStartHomepageTracker.recordHotFragmentOnViewCreatedStart()
    }

    fun recordColdStartHomepageInitRefreshLayoutStart() {
        ColdStartHomepageTracker.recordInitRefreshLayoutStart()
    }

    fun recordColdStartHomepageInitRefreshLayoutFinish() {
        ColdStartHomepageTracker.recordInitRefreshLayoutFinish()
    }

    fun recordColdStartHomepageRoomFragmentReady() {
        ColdStartHomepageTracker.recordRoomFragmentReady()
    }

    fun recordColdStartHomepageHotFragmentViewReady() {
        ColdStartHomepageTracker.recordHotFragmentViewReady()
    }

    fun recordColdStartHomepagePreloadStart() {
        ColdStartHomepageTracker.recordPreloadStart()
    }

    fun recordColdStartHomepagePreloadFinish(result: String) {
        ColdStartHomepageTracker.recordPreloadFinish(result)
    }

    fun recordColdStartHomepageObserverAdded(preloadState: String) {
        ColdStartHomepageTracker.recordObserverAdded(preloadState)
    }

    fun recordColdStartHomepageCacheUsed(dataSourceDetail: String) {
        ColdStartHomepageTracker.recordCacheUsed(dataSourceDetail)
    }

    /**
     * Sends a one-off event right away, with no timing, no login check and no hasReported flag.
     * The scene text goes into the JSON extra under "stack", and the category map always holds
     * scene=enter_room.
     */
    private object RoomTemplateTracker : EventTracker("room_template_id_wrong") {
        @Throws(JSONException::class)
        override fun report(scene: String) {
            HyLog.i(TAG, "reportRoomTemplateTracker: form scene: $scene")
            val extra = JSONObject()
            extra.put("stack", scene)
            extra.put("sdk_type", 1)
            ApmInsightAgent.monitorEvent("room_template_id_wrong", mapOf("scene" to "enter_room"), null, extra)
        }
}

    private object ChatPageFirstFrameTracker {
        /**
         * Tracks one record per page key, so the chat detail and message list pages are measured
         * independently. Each node is stamped once with elapsedRealtime; the report takes the span
         * from begin to the first drawn holder, or to release, plus the spans between consecutive
         * stages.
         */
        private const val NODE_BEGIN = "begin"
        private const val NODE_LAUNCH_ACTIVITY = "launch_activity"
        private const val NODE_ACTIVITY_INIT = "activity_init"
        private const val NODE_RECYCLER_BOUND = "recycler_bound"
        private const val NODE_REQUEST_START = "request_start"
        private const val NODE_DATA_READY = "data_ready"
        private const val NODE_ADAPTER_UPDATE_END = "adapter_update_end"
        private const val NODE_FIRST_HOLDER_BIND_END = "first_holder_bind_end"
        private const val NODE_FIRST_HOLDER_PRE_DRAW = "first_holder_pre_draw"
        private const val NODE_FIRST_HOLDER_NICKNAME_READY = "first_holder_nickname_ready"
        private const val NODE_FIRST_HOLDER_NICKNAME_DRAWN = "first_holder_nickname_drawn"
        private const val NODE_RELEASE = "release"
        private const val VALUE_NONE = "none"
        private const val VALUE_OTHER = "other"
        /**
         * Attribution values such as holder names and view types are cut to this many characters.
         */
        private const val MAX_ATTRIBUTION_VALUE_LENGTH = 48

        /**
         * Upper bound for the total; the stage spans use REPORT_MAX_REASONABLE_TIME of VolcReport,
         * which has the same value.
         */
        private const val MAX_REASONABLE_TIME = 30000L

        /**
         * Keyed by the page constant that sanitizePage returns; a record is removed when it
         * reports, drops or is released.
         */
        private val records = LinkedHashMap<String, Record>()

        fun recordBegin(page: String, from: String?, liteScreen: Boolean) {
            // Unknown pages stop here. A known page's old record is removed even when the user is
            // logged out, so a stale record cannot leak into a later start.
            val normalizedPage = sanitizePage(page) ?: return
            records.remove(normalizedPage)

            if (!canRecord()) return
            val record = Record(normalizedPage)
            record.from = sanitizeFrom(from)
            record.liteScreen = liteScreen
            records[normalizedPage] = record
            recordNode(record, NODE_BEGIN)
        }

        fun ensureBegin(page: String, from: String?, liteScreen: Boolean) {
            val normalizedPage = sanitizePage(page) ?: return

            val record = records[normalizedPage]
            // Restarts when there is no record, when it has already reported, or when it lacks a
            // begin node.
            if (record == null || record.hasReported || !record.nodeTimesMs.containsKey(NODE_BEGIN)) {
                recordBegin(normalizedPage, from, liteScreen)
                return
            }

            // A null or empty source leaves the stored one unchanged, while the lite-screen flag
            // is always overwritten.
            if (!from.isNullOrEmpty()) record.from = sanitizeFrom(from)
            record.liteScreen = liteScreen
        }

        fun recordLaunchActivity(page: String, from: String?, liteScreen: Boolean) {
            val record = ensureRecord(page, from, liteScreen) ?: return
            recordNode(record, NODE_LAUNCH_ACTIVITY)
        }

        fun recordActivityInit(page: String, from: String?, liteScreen: Boolean) {
            val record = ensureRecord(page, from, liteScreen) ?: return
            recordNode(record, NODE_ACTIVITY_INIT)
        }

        fun recordRecyclerBound(page: String) {
            val normalizedPage = sanitizePage(page) ?: return
            // Stamped only on a record that already exists; these nodes never create one.
            recordNode(records[normalizedPage] ?: return, NODE_RECYCLER_BOUND)
        }

        fun recordRequestStart(page: String) {
            val normalizedPage = sanitizePage(page) ?: return
            recordNode(records[normalizedPage] ?: return, NODE_REQUEST_START)
        }

        fun recordDataReady(page: String) {
            val normalizedPage = sanitizePage(page) ?: return
            recordNode(records[normalizedPage] ?: return, NODE_DATA_READY)
        }

        fun recordAdapterUpdateEnd(page: String, itemCount: Int) {
            val normalizedPage = sanitizePage(page) ?: return
            val record = records[normalizedPage] ?: return
            recordNode(record, NODE_ADAPTER_UPDATE_END)
            // An empty list can never draw a holder, so the record is released with reason
            // empty_list; that release reports the begin-to-release span.
            if (itemCount <= 0) release(page, "empty_list")
        }

        fun recordFirstHolderBindEnd(page: String, viewType: String?, holderName: String?, bindCostMs: Long): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            // Only the first bind end of an open record counts; later holders return false and
            // leave the attribution unchanged.
            if (record.hasReported || record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_BIND_END)) return false

            record.firstViewType = sanitizeAttributionValue(viewType)
            record.firstHolderName = sanitizeAttributionValue(holderName)
            // Negative costs become 0; a 0 is logged and left out of the report.
            record.holderBindCostMs = bindCostMs.coerceAtLeast(0L)
            return recordNode(record, NODE_FIRST_HOLDER_BIND_END)
        }

        fun recordFirstHolderPreDraw(page: String, viewType: String?, holderName: String?): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            // An earlier report counts as success. A pre-draw before any bind end returns false,
            // so the draw is always measured after a bound holder.
            if (record.hasReported) return true
            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_BIND_END)) return false

            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_PRE_DRAW)) {
                // Attribution is filled from the draw only when the bind end left it as none.
                if (record.firstViewType == VALUE_NONE) record.firstViewType = sanitizeAttributionValue(viewType)
                if (record.firstHolderName == VALUE_NONE) record.firstHolderName = sanitizeAttributionValue(holderName)
                record.endSource = "holder_pre_draw"
                recordNode(record, NODE_FIRST_HOLDER_PRE_DRAW)
            }
            // Reports even when the pre-draw node was stamped earlier, which lets a repeated call
            // try again.
            return reportInternal(record, null)
        }

        fun recordFirstHolderNicknameReady(page: String, viewType: String?, holderName: String?): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            // Only the first nickname-ready call of an open record counts, and it overwrites the
            // attribution left by a bind end.
            if (record.hasReported || record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_READY)) return false

            record.firstViewType = sanitizeAttributionValue(viewType)
            record.firstHolderName = sanitizeAttributionValue(holderName)
            return recordNode(record, NODE_FIRST_HOLDER_NICKNAME_READY)
        }

        fun recordFirstHolderNicknameDrawn(page: String, viewType: String?, holderName: String?): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            if (record.hasReported) return true
            // Drawn is accepted only after nickname ready; a record that has already reported
            // returns true.
            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_READY)) return false

            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_DRAWN)) {
                if (record.firstViewType == VALUE_NONE) record.firstViewType = sanitizeAttributionValue(viewType)
                if (record.firstHolderName == VALUE_NONE) record.firstHolderName = sanitizeAttributionValue(holderName)
                record.endSource = "nickname_drawn"
                recordNode(record, NODE_FIRST_HOLDER_NICKNAME_DRAWN)
            }
            return reportInternal(record, null)
        }

        fun release(page: String, reason: String) {
            // A duplicate open drops the record without reporting, so the second screen can start
            // its own record.
            if (reason == "duplicate_open") {
                cancel(page, reason)
                return
            }
            val normalizedPage = sanitizePage(page) ?: return
            val record = records[normalizedPage] ?: return

            // Records that have reported, or that never got a begin node, are removed without
            // sending anything.
            if (record.hasReported) {
                records.remove(record.page)
                return
            }
            if (!record.nodeTimesMs.containsKey(NODE_BEGIN)) {
                records.remove(record.page)
                return
            }

            // Only empty_list and login_blocked keep their own end source; every other reason
            // reports as release.
            record.endSource = when (reason) {
                "empty_list" -> "empty_list"
                "login_blocked" -> "login_blocked"
                else -> "release"
            }
            recordNode(record, NODE_RELEASE)
            // A non-null reason makes reportInternal measure up to the release node instead of a
            // draw node.
            reportInternal(record, reason)
            records.remove(record.page)
        }

        private fun cancel(page: String, reason: String) {
            val normalizedPage = sanitizePage(page) ?: return
            if (records.remove(normalizedPage) != null) {
                HyLog.d(TAG, "${eventName(normalizedPage)},cancel,page=$normalizedPage,reason=${sanitizeReleaseReason(reason)}")
            }
        }

        /**
         * Returns the open record if there is one, refreshing its source only when a non-empty
         * source is passed. Otherwise it starts a record with a begin node, but only when
         * recording is allowed.
         */
        private fun ensureRecord(page: String, from: String?, liteScreen: Boolean): Record? {
            val normalizedPage = sanitizePage(page) ?: return null
            val existing = records[normalizedPage]
            if (existing != null && !existing.hasReported) {
                if (!from.isNullOrEmpty()) existing.from = sanitizeFrom(from)
                existing.liteScreen = liteScreen
                return existing
            }
            if (!canRecord()) return null
            val record = Record(normalizedPage)
            record.from = sanitizeFrom(from)
            record.liteScreen = liteScreen
            records[normalizedPage] = record
            recordNode(record, NODE_BEGIN)
            return record
        }

        private fun recordNode(record: Record, node: String): Boolean {
            // Nodes other than begin need a begin node. The first stamp wins, and the method still
            // returns true when the node was already present.
            if (!canRecord()) return false
            if (!record.nodeTimesMs.containsKey(NODE_BEGIN) && node != NODE_BEGIN) return false
            if (!record.nodeTimesMs.containsKey(node)) {
                record.nodeTimesMs[node] = SystemClock.elapsedRealtime()
                HyLog.d(TAG, "${eventName(record.page)},recordNode,page=${record.page},node=$node")
            }
            return true
        }

        // Reports the time from begin to the first drawn holder (or to release) with per-stage
        // costs; zero or unreasonably long totals are dropped instead of reported.
        private fun reportInternal(record: Record, releaseReason: String?): Boolean {
            val beginMs = record.nodeTimesMs[NODE_BEGIN] ?: return false
            // Prefers the nickname nodes when present: the draw span ends at nickname drawn over
            // holder pre-draw, and the holder span starts at nickname ready over bind end.
            val drawNode = if (record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_DRAWN)) {
                NODE_FIRST_HOLDER_NICKNAME_DRAWN
            } else {
                NODE_FIRST_HOLDER_PRE_DRAW
            }
            val holderNode = if (record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_READY)) {
                NODE_FIRST_HOLDER_NICKNAME_READY
            } else {
                NODE_FIRST_HOLDER_BIND_END
            }
            val totalEndNode = if (releaseReason == null) drawNode else NODE_RELEASE
            val endMs = record.nodeTimesMs[totalEndNode] ?: return false
            val consume = endMs - beginMs

            // A zero total means begin and end were stamped in the same millisecond; the record is
            // dropped and removed.
            if (consume == 0L) {
                val reasonText = releaseReason?.let { sanitizeReleaseReason(it) } ?: VALUE_NONE
                HyLog.d(
                    TAG,
                    "${eventName(record.page)},report_drop_zero,page=${record.page},end_source=${record.endSource},release_reason=$reasonText"
                )
                records.remove(record.page)
                return false
            }

            // Only totals from 1 to 30000 ms are sent. For example, begin at 1000 and nickname
            // drawn at 1850 give time_consuming and total_cost of 850.
            if (consume in 1L..MAX_REASONABLE_TIME) {
                val total = consume.toDouble()
                val costs = mutableMapOf("time_consuming" to total, "total_cost" to total)
                putCost(record, costs, "launch_cost", NODE_BEGIN, NODE_LAUNCH_ACTIVITY)
                putCost(record, costs, "activity_init_cost", NODE_LAUNCH_ACTIVITY, NODE_ACTIVITY_INIT)
                putCost(record, costs, "activity_to_recycler_cost", NODE_ACTIVITY_INIT, NODE_RECYCLER_BOUND)
                putCost(record, costs, "recycler_to_request_cost", NODE_RECYCLER_BOUND, NODE_REQUEST_START)
                putCost(record, costs, "request_cost", NODE_REQUEST_START, NODE_DATA_READY)
                putCost(record, costs, "data_to_adapter_cost", NODE_DATA_READY, NODE_ADAPTER_UPDATE_END)
                putCost(record, costs, "adapter_to_holder_cost", NODE_ADAPTER_UPDATE_END, holderNode)
                // The -1 default means no bind cost was measured, so neither branch adds the
                // metric; a 0 is only logged.
                val holderBindCostMs = record.holderBindCostMs
                if (holderBindCostMs == 0L) {
                    logZeroMetric(record, "holder_bind_cost")
                } else if (holderBindCostMs in 1L..MAX_REASONABLE_TIME) {
                    costs["holder_bind_cost"] = record.holderBindCostMs.toDouble()
                }
                putCost(record, costs, "holder_to_draw_cost", holderNode, drawNode)

                val params = mutableMapOf(
                    "page" to record.page,
                    "from" to record.from,
                    "lite_screen" to record.liteScreen.toString(),
                    "end_source" to record.endSource,
                    "first_holder_name" to record.firstHolderName,
                    "first_view_type" to record.firstViewType
                )
                if (!releaseReason.isNullOrEmpty()) {
                    params["release_reason"] = sanitizeReleaseReason(releaseReason)
                }
                val event = eventName(record.page)
                HyLog.i(TAG, "$event,report,params=$params,p2=$costs", true)
                // Copies the common parameters without uid before merging them into the event
                // parameters.
                val filteredCommonParams = LinkedHashMap<String, String>()
                for ((key, value) in commonParams) {
                    if (key != "uid") {
                        filteredCommonParams[key] = value
                    }
                }
                ApmInsightAgent.monitorEvent(event, params + filteredCommonParams, costs)
                // Marks the record as reported before removing it, so a caller that still holds
                // the record sees it as reported.
                record.hasReported = true
                records.remove(record.page)
                return true
            }

            // Negative totals and totals above 30000 ms are dropped and the record is removed.
            HyLog.d(TAG, "${eventName(record.page)},report_drop,page=${record.page},consume=$consume")
            records.remove(record.page)
            return false
        }


        /**
         * Mutable state of one page measurement; the defaults stand for "not set" until a node or
         * a release fills them.
         */
        private class Record(val page: String) {
            // Node name to the time it was marked, in ms.
            val nodeTimesMs: MutableMap<String, Long> = mutableMapOf()
            var hasReported: Boolean = false
            var liteScreen: Boolean = false
            /**
             * Stays "other" unless the source is one of the names that sanitizeFrom lets through.
             */
            var from: String = "other"
            var firstHolderName: String = VALUE_NONE
            var firstViewType: String = VALUE_NONE
            var endSource: String = "unknown"
            /**
             * -1 marks a bind cost that was never recorded; recordFirstHolderBindEnd stores 0 or
             * more.
             */
            var holderBindCostMs: Long = -1L
        }

        private fun putCost(
            record: Record,
            p2: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            // A span is added only when both nodes exist. A zero span is logged and skipped, and
            // spans outside 1 to 30000 ms are skipped.
            val startTime = record.nodeTimesMs[startNode] ?: return
            val endTime = record.nodeTimesMs[endNode] ?: return
            val costMs = endTime - startTime
            if (costMs == 0L) {
                logZeroMetric(record, name, startNode, endNode)
                return
            }
            if (costMs !in 1..REPORT_MAX_REASONABLE_TIME) {
                return
            }
            p2[name] = costMs.toDouble()
        }

        private fun logZeroMetric(
            record: Record,
            name: String,
            startNode: String? = null,
            endNode: String? = null
        ) {
            val nodeMsg = if (startNode == null || endNode == null) {
                ""
            } else {
                ",start=$startNode,end=$endNode"
            }
            HyLog.d(
                TAG,
                "${eventName(record.page)},metric_drop_zero,page=${record.page},name=$name$nodeMsg"
            )
        }

        private fun canRecord(): Boolean {
            // Records are created and nodes stamped only for a logged-in user in the main process.
            return AccountManager.getInstance()
                .isLogin && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun eventName(page: String?): String {
            // The chat detail page reports as im_detail_exposure and the message list as
            // room_im_list_exposure; any other value falls back to the chat detail event.
            return when (page) {
                PAGE_CHAT_DETAIL -> EVENT_CHAT_DETAIL_EXPOSURE
                PAGE_MESSAGE_LIST -> EVENT_MESSAGE_LIST_IM_EXPOSURE
                else -> EVENT_CHAT_DETAIL_EXPOSURE
            }
        }

        private fun sanitizePage(page: String?): String? {
            // Lets through only the two known page keys; null or any other string gives null,
            // which makes the calling method return early.
            return when (page) {
                PAGE_CHAT_DETAIL -> PAGE_CHAT_DETAIL
                PAGE_MESSAGE_LIST -> PAGE_MESSAGE_LIST
                else -> null
            }
        }

        /**
         * Keeps known source names unchanged and maps null or any unknown name to "other".
         */
        private fun sanitizeFrom(from: String?): String {
            if (from == null) {
                return "other"
            }
            return when (from) {
                "homepage",
                "startpage",
                "room",
                "popup_auto",
                "popup_click",
                "member",
                "we_profile_card",
                "we_profile_page",
                "we_new_recharge_user_list",
                "auto_strike_up_list",
                "we_new_user_list",
                "we_msg_page",
                "we_address_book",
                "we_top_push_popup",
                "we_new_inpush",
                "we_approach",
                "we_room_msg_page",
                "we_chat_detail",
                "we_community_sayhi",
                "we_community_chat_sayhi",
                "meTab",
                "chatTab",
                "message_list",
                "other" -> from

                else -> "other"
            }
        }

        private fun sanitizeReleaseReason(reason: String): String {
            return when {
                // Reasons from activity destruction and backgrounding are reduced to fixed values,
                // for example "process_to_background_1" becomes "process_to_background". The
                // listed reasons pass unchanged, and anything else is cleaned like an attribution
                // value.
                reason.startsWith("ChatDetailActivity_Destroy") -> "activity_destroy"
                reason.startsWith("MessageListActivity_Destroy") -> "activity_destroy"
                reason.startsWith("process_to_background") -> "process_to_background"
                reason == "empty_list" ||
                    reason == "duplicate_open" ||
                    reason == "login_blocked" ||
                    reason == "context_null" ||
                    reason == "account_init_error" -> reason

                else -> sanitizeAttributionValue(reason)
            }
        }

        private fun sanitizeAttributionValue(value: String?): String {
            // Null or blank input becomes none. Otherwise the first 48 characters are kept and
            // every character that is not a letter, digit, underscore or hyphen becomes an
            // underscore, so "Holder$1" turns into "Holder_1".
            if (value.isNullOrBlank()) {
                return VALUE_NONE
            }
            return buildString {
                value.take(MAX_ATTRIBUTION_VALUE_LENGTH).forEach { char ->
                    append(
                        if (char.isLetterOrDigit() ||
                            char == '_' ||
                            char == '-'
                        ) {
                            char
                        } else {
                            '_'
                        }
                    )
                }
            }.ifEmpty { VALUE_NONE }
        }
    }

    fun recordColdStartHomepageDataSourceDetail(dataSourceDetail: String) = ColdStartHomepageTracker.recordHomepageDataSourceDetail(dataSourceDetail)
    fun recordColdStartHomepageRoomListInitialSource(source: String) = ColdStartHomepageTracker.recordRoomListInitialSource(source)
    fun recordColdStartHomepageHotSnapshotCacheState(state: String) = ColdStartHomepageTracker.recordHomeHotSnapshotCacheState(state)
    fun recordColdStartHomepageFemaleCardInitialSource(source: String) = ColdStartHomepageTracker.recordFemaleCardInitialSource(source)
    fun recordColdStartHomepageFemaleCardCacheState(state: String) = ColdStartHomepageTracker.recordFemaleCardCacheState(state)
    fun recordColdStartHomepageDataReady(scene: String) = ColdStartHomepageTracker.recordHomepageDataReady(scene)
    fun recordColdStartHomepageFemaleCardFinish(result: String) = ColdStartHomepageTracker.recordFemaleCardFinish(result)
    fun recordColdStartHomepageAdapterSetData() = ColdStartHomepageTracker.recordHomepageAdapterSetData()
    fun recordColdStartHomepageAdapterBound(scene: String) = ColdStartHomepageTracker.recordHomepageAdapterBound(scene)
    fun recordColdStartHomepageRvFirstCreateStart() = ColdStartHomepageTracker.recordRvFirstCreateStart()
    fun recordColdStartHomepageRvFirstCreateFinish() = ColdStartHomepageTracker.recordRvFirstCreateFinish()
    fun recordColdStartHomepageRvFirstBindStart() = ColdStartHomepageTracker.recordRvFirstBindStart()
    fun recordColdStartHomepageRvFirstBindFinish() = ColdStartHomepageTracker.recordRvFirstBindFinish()
    fun recordColdStartHomepageRvInitialCreateCost(costNanos: Long) = ColdStartHomepageTracker.recordRvInitialCreateCost(costNanos)
    fun recordColdStartHomepageRvInitialBindCost(costNanos: Long) = ColdStartHomepageTracker.recordRvInitialBindCost(costNanos)
    fun recordColdStartHomepageRvFirstLayoutComplete() = ColdStartHomepageTracker.recordRvFirstLayoutComplete()
    fun recordColdStartHomepageRvFirstPreDraw() = ColdStartHomepageTracker.recordRvFirstPreDraw()
    fun recordColdStartHomepageNextPreDraw() = ColdStartHomepageTracker.recordRvNextPreDraw()
    fun recordColdStartHomepageVisibleCheckResult(result: String) = ColdStartHomepageTracker.recordHomepageVisibleCheckResult(result)
    fun recordColdStartHomepageFirstVisible(scene: String) = ColdStartHomepageTracker.recordHomepageFirstVisible(scene)
    fun recordColdStartHomepageCacheFirstVisible(scene: String) = ColdStartHomepageTracker.recordHomepageCacheFirstVisible(scene)
    fun recordColdStartHomepageNetworkFirstVisible(scene: String) = ColdStartHomepageTracker.recordHomepageNetworkFirstVisible(scene)
    fun recordColdStartFirstContentSource(source: String) = ColdStartHomepageTracker.recordFirstContentSource(source)
    /**
     * Terminates the cold-start record: every further node is ignored until a new process start is
     * recorded.
     */
    fun resetColdStartRecord(reason: String) = ColdStartHomepageTracker.resetColdStartRecord(reason)
    /**
     * Does exactly the same as resetColdStartRecord.
     */
    fun releaseColdStartRecord(reason: String) = ColdStartHomepageTracker.resetColdStartRecord(reason)

    @Throws(JSONException::class)
    fun reportRoomTemplateIdError(scene: String) = RoomTemplateTracker.report(scene)

    private object ChatTabImListExposureTracker {
        // Measures the chat tab conversation list with single timestamps, where 0 means not set.
        // After one successful report, hasReportedInAppLifecycle blocks every later measurement
        // for the rest of the process, because release and clearPendingState never clear it.
        private const val NODE_BEGIN = "begin"
        private const val NODE_DATA_READY = "data_ready"
        private const val NODE_NICKNAME_READY = "nickname_ready"
        private const val NODE_NICKNAME_DRAWN = "nickname_drawn"
        private const val MAX_REASONABLE_TIME = 30000L
        private const val VALUE_NONE = "none"
        private const val MAX_ATTRIBUTION_VALUE_LENGTH = 48

        private var beginTimeMs = 0L
        private var dataReadyTimeMs = 0L
        private var nicknameReadyTimeMs = 0L
        private var endTimeMs = 0L
        private var hasPendingRecord = false
        private var hasReportedInAppLifecycle = false
        private var firstViewType = VALUE_NONE
        private var firstHolderName = VALUE_NONE

        fun recordBegin() {
            // A new begin throws away any pending measurement and starts from the current
            // elapsedRealtime.
            if (!canRecord() || hasReportedInAppLifecycle) {
                return
            }
            clearPendingState()
            beginTimeMs = SystemClock.elapsedRealtime()
            hasPendingRecord = true
            HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_BEGIN")
        }

        fun recordDataReady(userConversationCount: Int) {
            if (!canContinue()) {
                return
            }
            // Data ready is stamped once per measurement; later calls only log nothing and fall
            // through to the count check.
            if (dataReadyTimeMs <= 0L) {
                dataReadyTimeMs = SystemClock.elapsedRealtime()
                HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_DATA_READY,count=$userConversationCount")
            }
            // Zero conversations means no nickname will be drawn, so the measurement is discarded
            // without a report.
            if (userConversationCount <= 0) {
                release("empty_user_conversation_list")
            }
        }

        fun recordNicknameReady(viewType: String?, holderName: String?): Boolean {
            // Only the first nickname ready counts, and it sets the attribution.
            if (!canContinue() || nicknameReadyTimeMs > 0L) {
                return false
            }
            firstViewType = sanitizeAttributionValue(viewType)
            firstHolderName = sanitizeAttributionValue(holderName)
            nicknameReadyTimeMs = SystemClock.elapsedRealtime()
            HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_NICKNAME_READY")
            return true
        }

        fun recordNicknameDrawn(viewType: String?, holderName: String?): Boolean {
            // Drawn without an earlier nickname ready returns false and keeps the measurement
            // pending.
            if (!canContinue() || nicknameReadyTimeMs <= 0L) {
                return false
            }
            if (firstViewType == VALUE_NONE) {
                firstViewType = sanitizeAttributionValue(viewType)
            }
            if (firstHolderName == VALUE_NONE) {
                firstHolderName = sanitizeAttributionValue(holderName)
            }
            // The end time is kept from the first drawn call, so a retry reports the same span.
            if (endTimeMs <= 0L) {
                endTimeMs = SystemClock.elapsedRealtime()
                HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_NICKNAME_DRAWN")
            }
            return reportInternal()
        }

        fun release(reason: String) {
            // Release discards without reporting; it is a no-op when nothing is pending.
            if (!hasPendingRecord) {
                return
            }
            HyLog.d(TAG, "chat_tab_im_list_exposure,release,reason=$reason")
            clearPendingState()
        }

        private fun reportInternal(): Boolean {
            // The total must be at least 1 ms and below 30000 ms. For example, begin 5000, data
            // ready 5200, nickname ready 5600 and drawn 5700 give a total of 700 with stage costs
            // of 200, 600 and 100. A dropped total also clears the pending state.
            val totalCost = endTimeMs - beginTimeMs
            if (totalCost !in 1L until MAX_REASONABLE_TIME) {
                HyLog.d(TAG, "chat_tab_im_list_exposure,report_drop,consume=$totalCost")
                clearPendingState()
                return false
            }
            val p2 = mutableMapOf(
                "time_consuming" to totalCost.toDouble(),
                "total_cost" to totalCost.toDouble()
            )
            putCost(p2, "data_ready_cost", beginTimeMs, dataReadyTimeMs)
            putCost(p2, "nickname_ready_cost", beginTimeMs, nicknameReadyTimeMs)
            putCost(p2, "nickname_to_draw_cost", nicknameReadyTimeMs, endTimeMs)
            val p1 = mapOf(
                "source" to "home_bottom_chat_tab",
                "end_source" to "nickname_drawn",
                "first_holder_name" to firstHolderName,
                "first_view_type" to firstViewType
            )
            HyLog.i(
                TAG,
                "chat_tab_im_list_exposure,report,params=$p1,p2=$p2",
                true
            )
            // Common parameters are sent without uid for this event.
            val detailParams = commonParams.filterKeys { it != "uid" }
            ApmInsightAgent.monitorEvent(
                "chat_tab_im_list_exposure",
                p1 + detailParams,
                p2
            )
            // After this no new measurement can start in this process.
            hasReportedInAppLifecycle = true
            clearPendingState()
            return true
        }

        private fun putCost(
            p2: MutableMap<String, Double>,
            name: String,
            startTime: Long,
            endTime: Long
        ) {
            // A stage is skipped when either timestamp was never set; otherwise spans from 0 to
            // 30000 ms are added.
            if (startTime <= 0L || endTime <= 0L) {
                return
            }
            val costMs = endTime - startTime
            if (costMs !in 0L..MAX_REASONABLE_TIME) {
                return
            }
            p2[name] = costMs.toDouble()
        }

        private fun canContinue(): Boolean {
            // True only while a measurement is pending with a begin, recording is allowed and no
            // report has been sent in this process.
            return hasPendingRecord && beginTimeMs > 0L && canRecord() && !hasReportedInAppLifecycle
        }

        private fun canRecord(): Boolean {
            return AccountManager.getInstance()
                .isLogin && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun sanitizeAttributionValue(value: String?): String {
            if (value.isNullOrBlank()) {
                return VALUE_NONE
            }
            return buildString {
                value.take(MAX_ATTRIBUTION_VALUE_LENGTH).forEach { char ->
                    append(
                        if (char.isLetterOrDigit() ||
                            char == '_' ||
                            char == '-'
                        ) {
                            char
                        } else {
                            '_'
                        }
                    )
                }
            }.ifEmpty { VALUE_NONE }
        }

        private fun clearPendingState() {
            // Resets every pending field but leaves hasReportedInAppLifecycle unchanged.
            beginTimeMs = 0L
            dataReadyTimeMs = 0L
            nicknameReadyTimeMs = 0L
            endTimeMs = 0L
            hasPendingRecord = false
            firstViewType = VALUE_NONE
            firstHolderName = VALUE_NONE
        }
    }

    /**
     * Measures the cold start from process start to the first visible homepage content and sends
     * it at most once, since hasReported is never cleared here. beginTimeMs and endTimeMs hold
     * elapsedRealtime values copied from nodes, not the wall-clock times of the base class.
     * isTerminated blocks all recording after a reset until recordProcessStartTime runs again.
     */
    private object ColdStartHomepageTracker : EventTracker("cold_start_homepage_exposure") {
        private const val NODE_APP_START = "app_start"
        private const val NODE_PRIVACY_BEGIN = "privacy_begin"
        private const val NODE_OPEN_MAIN_START = "open_main_start"
        private const val NODE_OPEN_MAIN_REAL_START = "open_main_real_start"

        private const val NODE_SPLASH_ON_CREATE_START = "splash_on_create_start"

        private const val NODE_PROCESS_START = "process_start"

        private const val NODE_MAIN_ON_CREATE_START = "main_on_create_start"
        private const val NODE_MAIN_INIT_FRAGMENTS_START = "main_init_fragments_start"
        private const val NODE_MAIN_INIT_FRAGMENTS_FINISH = "main_init_fragments_finish"
        private const val NODE_MAIN_TAB_CONFIG_CALLBACK_START = "main_tab_config_callback_start"
        private const val NODE_MAIN_FIRST_FRAME = "main_first_frame"
        private const val NODE_MAIN_SHOW_ROOM_FRAGMENT_START = "main_show_room_fragment_start"

        private const val NODE_PRELOAD_START = "preload_start"
        private const val NODE_PRELOAD_FINISH = "preload_finish"
        private const val NODE_CACHE_USED = "cache_used"

        private const val NODE_HOT_ADAPTER_CREATE_FRAGMENT = "hot_adapter_create_fragment"
        private const val NODE_HOT_TAB_SET_CURRENT_ITEM_POST = "hot_tab_set_current_item_post"
        private const val NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE = "hot_tab_set_current_item_execute"
        private const val NODE_HOT_FRAGMENT_ON_CREATE_VIEW_START = "hot_fragment_on_create_view_start"
        private const val NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START = "hot_fragment_on_view_created_start"
        private const val NODE_INIT_REFRESH_LAYOUT_START = "init_refresh_layout_start"
        private const val NODE_INIT_REFRESH_LAYOUT_FINISH = "init_refresh_layout_finish"
        private const val NODE_HOT_FRAGMENT_ON_CREATE_VIEW_FINISH = "hot_fragment_on_create_view_finish"
        private const val NODE_HOT_FRAGMENT_VIEW_READY = "hot_fragment_view_ready"
        private const val NODE_RV_FIRST_BIND_START = "rv_first_bind_start"
        private const val NODE_RV_FIRST_CREATE_START = "rv_first_create_start"
        private const val NODE_RV_FIRST_CREATE_FINISH = "rv_first_create_finish"
        private const val NODE_RV_FIRST_BIND_FINISH = "rv_first_bind_finish"
        private const val NODE_RV_FIRST_LAYOUT_COMPLETE = "rv_first_layout_complete"
        private const val NODE_ADAPTER_SET_DATA = "adapter_set_data"
        private const val NODE_RV_FIRST_PRE_DRAW = "rv_first_pre_draw"
        private const val NODE_RV_NEXT_PRE_DRAW = "rv_next_pre_draw"
        private const val NODE_HOMEPAGE_ADAPTER_BOUND = "homepage_adapter_bound"
        private const val NODE_HOMEPAGE_DATA_READY = "homepage_data_ready"
        private const val NODE_HOMEPAGE_FIRST_VISIBLE = "homepage_first_visible"
        private const val NODE_VISIBLE_CHECK = "visible_check"

        private const val NODE_TAB_CONFIG_START = "tab_config_start"
        private const val NODE_TAB_CONFIG_READY = "tab_config_ready"
        private const val NODE_OBSERVER_ADDED = "observer_added"

        private const val NODE_ROOM_FRAGMENT_READY = "room_fragment_ready"
        private const val NODE_ROOM_ROOT_ON_VIEW_CREATED_START = "room_root_on_view_created_start"
        private const val NODE_ROOM_SUB_ON_VIEW_CREATED_START = "room_sub_on_view_created_start"
        private const val NODE_ROOM_SUB_TABS_CHECK_START = "room_sub_tabs_check_start"
        private const val NODE_ROOM_SUB_TABS_CACHE_HIT = "room_sub_tabs_cache_hit"
        private const val NODE_ROOM_SUB_TABS_CACHE_MISS = "room_sub_tabs_cache_miss"
        private const val NODE_ROOM_SUB_TABS_FETCH_START = "room_sub_tabs_fetch_start"
        private const val NODE_ROOM_SUB_TABS_FETCH_FINISH = "room_sub_tabs_fetch_finish"
        private const val NODE_ROOM_SUB_TAB_CREATE_START = "room_sub_tab_create_start"
        private const val NODE_ROOM_SUB_TAB_COMMIT = "room_sub_tab_commit"

        private const val NODE_FEMALE_CARD_FINISH = "female_card_finish"
        private const val NODE_ENTERTAINMENT_ON_VIEW_CREATED_START = "entertainment_on_view_created_start"

        private const val SOURCE_NETWORK = "network"
        private const val SOURCE_CACHE = "cache"
        private const val ROOM_SUB_TABS_FETCH_RESULT_SUCCESS = "success"
        private const val ROOM_SUB_TABS_FETCH_RESULT_FAILURE = "failure"
        private const val ROOM_SUB_TABS_SOURCE_NETWORK = "network"
        private const val ROOM_SUB_TABS_SOURCE_CACHE = "cache"
        private const val ROOM_SUB_TABS_SOURCE_DEFAULT_ON_FAILURE = "default_on_failure"
        private const val STARTUP_PATH_DIRECT_MAIN = "direct_main"
        private const val STARTUP_PATH_SPLASH_TO_MAIN = "splash_to_main"

        /**
         * Upper bound for each stage span; the total uses MAX_VALID_LAUNCH_DURATION_MS, which
         * excludes its bound.
         */
        private const val MAX_REASONABLE_TIME = 60000L
        /**
         * Thresholds that switch on the extra detail spans: a total above 4000 ms, or more than
         * 2000 ms from the main first frame to the hot fragment's onViewCreated.
         */
        private const val DETAIL_TOTAL_CONSUME_THRESHOLD = 4000L
        private const val DETAIL_MAIN_FIRST_FRAME_TO_HOT_VIEW_THRESHOLD = 2000L

        /**
         * Node times and diagnostic values live in ConcurrentHashMap; the other fields are plain
         * vars.
         */
        private val nodeTimesMs = ConcurrentHashMap<String, Long>()
        private val diagnosticParams = ConcurrentHashMap<String, String>()
        private var scene: String? = null
        private var isTerminated = false
        private var hasRecordedEndTime = false
        private var endSource: String? = null
        private var firstContentSource: String? = null
        /**
         * Counts and sums of per-item RecyclerView create and bind costs in nanoseconds; they are
         * converted to milliseconds only when reported.
         */
        private var rvInitialBindCount = 0
        private var rvInitialBindTotalCostNanos = 0L
        private var rvInitialBindMaxCostNanos = 0L
        private var rvInitialCreateCount = 0
        private var rvInitialCreateTotalCostNanos = 0L
        private var rvInitialCreateMaxCostNanos = 0L

        fun recordProcessStartBeginTime() {
            // Only registers the receiver; it records no timing node.
            if (ProcessDelegate.getInstance().isMainProcess) {
                VolcReport.registerSystemEventReceiver()
            }
        }

        fun recordProcessStartTime(processStartElapsedTimeMs: Long) {
            // Clears earlier nodes and diagnostics, lifts a termination and makes this timestamp
            // both the process_start node and the begin. A value of 0 or less means the current
            // elapsedRealtime.
            if (!hasReported && ProcessDelegate.getInstance().isMainProcess) {
                resetTimingState()
                isTerminated = false
                val startTimeMs = processStartElapsedTimeMs.takeIf { it > 0L } ?: SystemClock.elapsedRealtime()
                nodeTimesMs[NODE_PROCESS_START] = startTimeMs
                beginTimeMs = startTimeMs
            }
        }

        fun recordAppStartTime(appStartElapsedTimeMs: Long) {
            // Without a process start, the app start time also becomes the process start. For
            // example, an app start at 1200 with no process start gives both nodes 1200 and an
            // app_begin_cost of 0.
            if (hasReported || isTerminated || !ProcessDelegate.getInstance().isMainProcess) return
            if (!nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                recordProcessStartTime(appStartElapsedTimeMs)
            }
            val appStartTime = appStartElapsedTimeMs.takeIf { it > 0L } ?: SystemClock.elapsedRealtime()
            if (!nodeTimesMs.containsKey(NODE_APP_START)) {
                nodeTimesMs[NODE_APP_START] = appStartTime
            }
        }

        override fun recordBeginTime() {
            // Overrides the base method without calling it, so no wall-clock begin is stored here.
            // Passing 0 creates a process start at the current time when none exists.
            if (hasReported || isTerminated || !ProcessDelegate.getInstance().isMainProcess) return
            if (!nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                recordProcessStartTime(0L)
            }
            recordNode(NODE_PRIVACY_BEGIN)
        }

        fun recordSplashOnCreateStart() {
            recordNode(NODE_SPLASH_ON_CREATE_START)
        }

        fun recordOpenMainStart() {
            recordNode(NODE_OPEN_MAIN_START)
        }

        fun recordOpenMainRealStart() {
            recordDiagnosticParam(KEY_STARTUP_PATH_TYPE, PATH_SPLASH_TO_MAIN)
            recordNode(NODE_OPEN_MAIN_REAL_START)
        }

        fun recordMainOnCreateStart() {
            if (nodeTimesMs.containsKey(NODE_OPEN_MAIN_REAL_START)) {
                recordDiagnosticParam(KEY_STARTUP_PATH_TYPE, PATH_SPLASH_TO_MAIN)
            } else {
                recordDiagnosticParam(KEY_STARTUP_PATH_TYPE, PATH_DIRECT_MAIN)
            }
            recordNode(NODE_MAIN_ON_CREATE_START)
        }

        fun recordMainFirstFrame() {
            recordNode(NODE_MAIN_FIRST_FRAME)
        }

        fun recordHomepageLoadOptEnabled(enabled: Boolean) {
            recordDiagnosticParam(KEY_HOMEPAGE_LOAD_OPT_ENABLED, enabled.toString())
        }

        fun recordBottomInitialSource(source: String) {
            recordDiagnosticParam(KEY_BOTTOM_INITIAL_SOURCE, source)
        }

        fun recordTopInitialSource(source: String) {
            recordDiagnosticParam(KEY_TOP_INITIAL_SOURCE, source)
        }

        fun recordTabConfigStart() {
            recordNode(NODE_TAB_CONFIG_START)
        }

        fun recordTabConfigReady() {
            recordNode(NODE_TAB_CONFIG_READY)
        }

        fun recordDefaultTabType(type: String) {
            recordDiagnosticParam(KEY_DEFAULT_TAB_TYPE, type)
        }

        fun recordMainTabConfigCallbackStart() {
            recordNode(NODE_MAIN_TAB_CONFIG_CALLBACK_START)
        }

        fun recordMainInitFragmentsStart() {
            recordNode(NODE_MAIN_INIT_FRAGMENTS_START)
        }

        fun recordMainInitFragmentsFinish() {
            recordNode(NODE_MAIN_INIT_FRAGMENTS_FINISH)
        }

        fun recordMainShowRoomFragmentStart() {
            recordNode(NODE_MAIN_SHOW_ROOM_FRAGMENT_START)
        }

        fun recordRoomRootOnViewCreatedStart() {
            recordNode(NODE_ROOM_ROOT_ON_VIEW_CREATED_START)
        }

        fun recordRoomSubTabsCheckStart() {
            recordNode(NODE_ROOM_SUB_TABS_CHECK_START)
        }

        fun recordRoomSubTabsCacheHit() {
            recordDiagnosticParam(KEY_ROOM_SUB_TABS_SOURCE, ROOM_SUB_TABS_SOURCE_CACHE)
            recordNode(NODE_ROOM_SUB_TABS_CACHE_HIT)
        }

        fun recordRoomSubTabsCacheMiss() {
            recordNode(NODE_ROOM_SUB_TABS_CACHE_MISS)
        }

        fun recordRoomSubTabsFetchStart() {
            recordNode(NODE_ROOM_SUB_TABS_FETCH_START)
        }

        fun recordRoomSubTabsFetchFinish(result: String) {
            recordDiagnosticParam(
                KEY_ROOM_SUB_TABS_SOURCE,
                if (result == REQUEST_RESULT_FAILURE) {
                    ROOM_SUB_TABS_SOURCE_DEFAULT_ON_FAILURE
                } else {
                    ROOM_SUB_TABS_SOURCE_NETWORK
                }
            )
            recordDiagnosticParam(KEY_ROOM_SUB_TABS_FETCH_RESULT, result)
            recordNode(NODE_ROOM_SUB_TABS_FETCH_FINISH)
        }

        fun recordRoomSubTabCreateStart() {
            recordNode(NODE_ROOM_SUB_TAB_CREATE_START)
        }

        fun recordRoomSubTabCommit() {
            recordNode(NODE_ROOM_SUB_TAB_COMMIT)
        }

        fun recordRoomSubOnViewCreatedStart() {
            recordNode(NODE_ROOM_SUB_ON_VIEW_CREATED_START)
        }

        fun recordEntertainmentOnViewCreatedStart() {
            recordNode(NODE_ENTERTAINMENT_ON_VIEW_CREATED_START)
        }

        fun recordHotTabSetCurrentItemPost() {
            recordNode(NODE_HOT_TAB_SET_CURRENT_ITEM_POST)
        }

        fun recordHotTabSetCurrentItemExecute() {
            recordNode(NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE)
        }

        fun recordHotAdapterCreateFragment() {
            recordNode(NODE_HOT_ADAPTER_CREATE_FRAGMENT)
        }

        fun recordHotFragmentOnCreateViewStart() {
            recordNode(NODE_HOT_FRAGMENT_ON_CREATE_VIEW_START)
        }

        fun recordHotFragmentOnCreateViewFinish() {
            recordNode(NODE_HOT_FRAGMENT_ON_CREATE_VIEW_FINISH)
        }

        fun recordHotFragmentOnViewCreatedStart() {
            recordNode(NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START)
        }

        fun recordInitRefreshLayoutStart() {
            recordNode(NODE_INIT_REFRESH_LAYOUT_START)
        }

        fun recordInitRefreshLayoutFinish() {
            recordNode(NODE_INIT_REFRESH_LAYOUT_FINISH)
        }

        fun recordRoomFragmentReady() {
            recordNode(NODE_ROOM_FRAGMENT_READY)
        }

        fun recordHotFragmentViewReady() {
            recordNode(NODE_HOT_FRAGMENT_VIEW_READY)
        }

        fun recordPreloadStart() {
            recordNode(NODE_PRELOAD_START)
        }

        fun recordPreloadFinish(result: String) {
            recordDiagnosticParam(KEY_PRELOAD_RESULT, result)
            recordNode(NODE_PRELOAD_FINISH)
        }

        fun recordObserverAdded(preloadState: String) {
            recordDiagnosticParam(KEY_PRELOAD_STATE_WHEN_OBSERVER_ADDED, preloadState)
            recordNode(NODE_OBSERVER_ADDED)
        }

        fun recordCacheUsed(dataSourceDetail: String) {
            recordDiagnosticParam(KEY_HOMEPAGE_DATA_SOURCE_DETAIL, dataSourceDetail)
            recordNode(NODE_CACHE_USED)
        }

        fun recordHomepageDataSourceDetail(dataSourceDetail: String) {
            recordDiagnosticParam(KEY_HOMEPAGE_DATA_SOURCE_DETAIL, dataSourceDetail)
        }

        fun recordRoomListInitialSource(source: String) {
            recordDiagnosticParam(KEY_ROOM_LIST_INITIAL_SOURCE, source)
        }

        fun recordHomeHotSnapshotCacheState(state: String) {
            recordDiagnosticParam(KEY_HOME_HOT_SNAPSHOT_CACHE_STATE, state)
        }

        fun recordFemaleCardInitialSource(source: String) {
            recordDiagnosticParam(KEY_FEMALE_CARD_INITIAL_SOURCE, source)
        }

        fun recordFemaleCardCacheState(state: String) {
            recordDiagnosticParam(KEY_FEMALE_CARD_CACHE_STATE, state)
        }

        fun recordHomepageDataReady(scene: String) {
            setScene(scene)
            recordNode(NODE_HOMEPAGE_DATA_READY)
        }

        fun recordFemaleCardFinish(result: String) {
            recordDiagnosticParam(KEY_FEMALE_CARD_RESULT, result)
            recordNode(NODE_FEMALE_CARD_FINISH)
        }

        fun recordHomepageAdapterSetData() {
            recordNode(NODE_ADAPTER_SET_DATA)
        }

        fun recordHomepageAdapterBound(scene: String) {
            setScene(scene)
            recordNode(NODE_HOMEPAGE_ADAPTER_BOUND)
        }

        fun recordRvFirstCreateStart() {
            recordNode(NODE_RV_FIRST_CREATE_START)
        }

        fun recordRvFirstCreateFinish() {
            recordNode(NODE_RV_FIRST_CREATE_FINISH)
        }

        fun recordRvFirstBindStart() {
            recordNode(NODE_RV_FIRST_BIND_START)
        }

        fun recordRvFirstBindFinish() {
            recordNode(NODE_RV_FIRST_BIND_FINISH)
        }

        fun recordRvInitialCreateCost(costNanos: Long) {
            // Collected only inside the render window from adapter data to first layout complete;
            // negative costs are ignored.
            if (!canRecordColdStartHomepageRvRender() || costNanos < 0L) return
            rvInitialCreateCount++
            rvInitialCreateTotalCostNanos += costNanos
            // Keeps the slowest single item alongside the count and the sum.
            rvInitialCreateMaxCostNanos = max(rvInitialCreateMaxCostNanos, costNanos)
        }

        fun recordRvInitialBindCost(costNanos: Long) {
            if (!canRecordColdStartHomepageRvRender() || costNanos < 0L) return
            rvInitialBindCount++
            rvInitialBindTotalCostNanos += costNanos
            rvInitialBindMaxCostNanos = max(rvInitialBindMaxCostNanos, costNanos)
        }

        fun recordRvFirstLayoutComplete() {
            recordNode(NODE_RV_FIRST_LAYOUT_COMPLETE)
        }

        fun recordRvFirstPreDraw() {
            recordNode(NODE_RV_FIRST_PRE_DRAW)
        }

        /** The frame after the list's first pre-draw. */
        fun recordRvNextPreDraw() {
            recordNode(NODE_RV_NEXT_PRE_DRAW)
        }

        fun recordHomepageVisibleCheckResult(result: String) {
            recordDiagnosticParam(KEY_VISIBLE_CHECK_RESULT, result)
            recordNode(NODE_VISIBLE_CHECK)
        }

        fun recordHomepageFirstVisible(scene: String, source: String = FIRST_CONTENT_SOURCE_NETWORK) {
            // The scene and first content source are written before the end is recorded and the
            // report is attempted; only the first successful call has an effect, because of
            // hasRecordedEndTime and hasReported.
            setScene(scene)
            firstContentSource = source
            endSource = NODE_HOMEPAGE_FIRST_VISIBLE
            recordEndTime()
            report(scene)
        }

        fun recordHomepageCacheFirstVisible(scene: String) {
            recordHomepageFirstVisible(scene, FIRST_CONTENT_SOURCE_CACHE)
        }

        fun recordHomepageNetworkFirstVisible(scene: String) {
            recordHomepageFirstVisible(scene, FIRST_CONTENT_SOURCE_NETWORK)
        }

        fun recordFirstContentSource(source: String) {
            firstContentSource = source
        }

        override fun recordEndTime() {
            // The end is fixed once. Reaching first visible without a process start terminates the
            // record instead of measuring.
            if (hasReported || hasRecordedEndTime || !ProcessDelegate.getInstance().isMainProcess) return
            if (!nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                resetColdStartRecord("cold_start_visible_without_begin")
                return
            }
            // recordNode keeps the first stamp, so the end equals the first time the first-visible
            // node was recorded.
            recordNode(NODE_HOMEPAGE_FIRST_VISIBLE)
            endTimeMs = nodeTimesMs[NODE_HOMEPAGE_FIRST_VISIBLE] ?: 0L
            hasRecordedEndTime = endTimeMs > 0L
        }

        override fun report(scene: String) {
            // Sent only when reporting is allowed, an end exists, the process is the main one,
            // AppBasicController.inForeground() is true and the total lies in 0 to 59999 ms. For
            // example, a process start at 10000 and first visible at 12500 give 2500. Any failed
            // check resets and terminates the record.
            val totalConsume = endTimeMs - beginTimeMs
            if (!canReport() || endTimeMs <= 0L || !ProcessDelegate.getInstance().isMainProcess || !AppBasicController.inForeground() || totalConsume !in 0L..<MAX_VALID_LAUNCH_DURATION_MS) {
                resetColdStartRecord("resetColdStartRecord: ${ArrayList<String>().joinToString(", ")}")
                return
            }
            // A scene recorded along the way takes precedence over the argument.
            val reportScene = this.scene ?: scene
            val reportParams = mutableMapOf(
                "scene" to reportScene,
                "end_source" to (endSource ?: NODE_HOMEPAGE_FIRST_VISIBLE),
                "first_content_source" to (firstContentSource ?: FIRST_CONTENT_SOURCE_NETWORK)
            ).apply {
                putAll(diagnosticParams)
            }
            val p2: MutableMap<String, Double> = mutableMapOf("time_consuming" to totalConsume.toDouble())
            // Every span is measured from process start when that node exists, and from app start
            // otherwise.
            val startNode = if (nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                NODE_PROCESS_START
            } else {
                NODE_APP_START
            }
            val isDiagnosticEnabled = shouldReportDetailMetrics(totalConsume)
            putCost(p2, "app_begin_cost", startNode, NODE_APP_START)
            putCost(p2, "splash_create_cost", startNode, NODE_SPLASH_ON_CREATE_START)
            putCost(p2, "open_main_cost", startNode, NODE_OPEN_MAIN_START)
            putCost(p2, "open_main_real_cost", startNode, NODE_OPEN_MAIN_REAL_START)
            putCost(p2, "main_create_cost", startNode, NODE_MAIN_ON_CREATE_START)
            putCost(p2, "main_first_frame_cost", startNode, NODE_MAIN_FIRST_FRAME)
            putCost(p2, "tab_config_ready_cost", startNode, NODE_TAB_CONFIG_READY)
            putCost(p2, "hot_fragment_on_view_created_start_cost", startNode, NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START)
            putCost(p2, "preload_finish_cost", startNode, NODE_PRELOAD_FINISH)
            putCost(p2, "home_data_ready_cost", startNode, NODE_HOMEPAGE_DATA_READY)
            putCost(p2, "visible_check_cost", startNode, NODE_VISIBLE_CHECK)
            putCost(p2, "data_to_visible_cost", NODE_HOMEPAGE_DATA_READY, NODE_HOMEPAGE_FIRST_VISIBLE)
            putCost(p2, "room_root_to_sub_tab_create_cost", NODE_ROOM_ROOT_ON_VIEW_CREATED_START, NODE_ROOM_SUB_TAB_CREATE_START)
            putCost(p2, "room_sub_tabs_fetch_cost", NODE_ROOM_SUB_TABS_FETCH_START, NODE_ROOM_SUB_TABS_FETCH_FINISH)
            putCost(p2, "room_sub_tabs_fetch_finish_to_create_cost", NODE_ROOM_SUB_TABS_FETCH_FINISH, NODE_ROOM_SUB_TAB_CREATE_START)
            putCost(p2, "room_sub_tabs_cache_hit_to_create_cost", NODE_ROOM_SUB_TABS_CACHE_HIT, NODE_ROOM_SUB_TAB_CREATE_START)
            putCost(p2, "sub_tab_commit_to_sub_on_view_created_cost", NODE_ROOM_SUB_TAB_COMMIT, NODE_ROOM_SUB_ON_VIEW_CREATED_START)
            putCost(p2, "sub_on_view_created_to_entertainment_on_view_created_cost", NODE_ROOM_SUB_ON_VIEW_CREATED_START, NODE_ENTERTAINMENT_ON_VIEW_CREATED_START)
            putCost(p2, "entertainment_to_hot_set_current_item_post_cost", NODE_ENTERTAINMENT_ON_VIEW_CREATED_START, NODE_HOT_TAB_SET_CURRENT_ITEM_POST)
            putCost(p2, "hot_set_current_item_post_to_execute_cost", NODE_HOT_TAB_SET_CURRENT_ITEM_POST, NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE)
            putCost(p2, "main_first_frame_to_on_view_created_start_cost", NODE_MAIN_FIRST_FRAME, NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START)
            putCost(p2, "init_refresh_layout_cost", NODE_INIT_REFRESH_LAYOUT_START, NODE_INIT_REFRESH_LAYOUT_FINISH)
            putCost(p2, "observer_added_to_cache_used_cost", NODE_OBSERVER_ADDED, NODE_CACHE_USED)
            putCost(p2, "cache_used_to_data_ready_cost", NODE_CACHE_USED, NODE_HOMEPAGE_DATA_READY)
            putCost(p2, "adapter_set_data_to_visible_cost", NODE_ADAPTER_SET_DATA, NODE_HOMEPAGE_FIRST_VISIBLE)
            putCost(p2, "rv_adapter_to_create_start_cost", NODE_ADAPTER_SET_DATA, NODE_RV_FIRST_CREATE_START)
            putCost(p2, "rv_first_create_cost", NODE_RV_FIRST_CREATE_START, NODE_RV_FIRST_CREATE_FINISH)
            putCost(p2, "rv_create_to_bind_start_cost", NODE_RV_FIRST_CREATE_FINISH, NODE_RV_FIRST_BIND_START)
            putCost(p2, "rv_first_bind_cost", NODE_RV_FIRST_BIND_START, NODE_RV_FIRST_BIND_FINISH)
            putCost(p2, "rv_bind_to_layout_complete_cost", NODE_RV_FIRST_BIND_FINISH, NODE_RV_FIRST_LAYOUT_COMPLETE)
            putCost(p2, "rv_layout_to_pre_draw_cost", NODE_RV_FIRST_LAYOUT_COMPLETE, NODE_RV_FIRST_PRE_DRAW)
            putCost(p2, "rv_pre_draw_to_visible_cost", NODE_RV_FIRST_PRE_DRAW, NODE_HOMEPAGE_FIRST_VISIBLE)
            putCost(p2, "rv_pre_draw_to_next_pre_draw_cost", NODE_RV_FIRST_PRE_DRAW, NODE_RV_NEXT_PRE_DRAW)
            putRvInitialAggregateMetrics(p2)
            if (isDiagnosticEnabled) {
                putDetailCosts(p2, startNode)
            }
            HyLog.i(TAG, "reportColdStartHomepageExposure: $totalConsume, scene: $reportScene, diagnostic: $diagnosticParams, p2: $p2")
            // Unlike the chat trackers, this event includes uid from the common parameters.
            ApmInsightAgent.monitorEvent(
                EVENT_COLD_START_HOMEPAGE_EXPOSURE,
                reportParams + VolcReport.commonParams,
                p2
            )
            hasReported = true
        }

        fun resetColdStartRecord(reason: String) {
            // Leaves hasReported unchanged, so a cold start that has already reported is never
            // measured again in this process.
            beginTimeMs = 0L
            endTimeMs = 0L
            resetTimingState()
            isTerminated = true
            HyLog.i(TAG, "resetColdStartRecord, cuz [$reason]")
        }

        fun canRecordColdStartHomepage(): Boolean {
            return !isTerminated && !hasReported && beginTimeMs > 0L && nodeTimesMs.containsKey(NODE_PROCESS_START)
        }

        fun canRecordColdStartHomepageRvRender(): Boolean {
            return canRecordColdStartHomepage() &&
                nodeTimesMs.containsKey(NODE_ADAPTER_SET_DATA) &&
                !nodeTimesMs.containsKey(NODE_RV_FIRST_LAYOUT_COMPLETE)
        }

        private fun recordNode(node: String) {
            if (hasReported || isTerminated || !ProcessDelegate.getInstance().isMainProcess) return
            // Nodes that arrive before the process start node are dropped, and putIfAbsent keeps
            // the first stamp of each node.
            if (nodeTimesMs.containsKey(NODE_PROCESS_START) || node == NODE_PROCESS_START) {
                nodeTimesMs.putIfAbsent(node, SystemClock.elapsedRealtime())
            }
        }

        private fun setScene(scene: String) {
            if (scene.isNotEmpty()) {
                this.scene = scene
            }
        }

        private const val TAG = "VolcReport"

        private const val EVENT_COLD_START_HOMEPAGE_EXPOSURE = "cold_start_homepage_exposure"

        private const val FIRST_CONTENT_SOURCE_CACHE = "cache"

        private const val FIRST_CONTENT_SOURCE_NETWORK = "network"

        private const val REQUEST_RESULT_FAILURE = "failure"

        private const val KEY_STARTUP_PATH_TYPE = "startup_path_type"

        private const val KEY_HOMEPAGE_DATA_SOURCE_DETAIL = "homepage_data_source_detail"

        private const val KEY_VISIBLE_CHECK_RESULT = "visible_check_result"

        private const val KEY_PRELOAD_RESULT = "preload_result"

        private const val KEY_PRELOAD_STATE_WHEN_OBSERVER_ADDED = "preload_state_when_observer_added"

        private const val KEY_ROOM_SUB_TABS_SOURCE = "room_sub_tabs_source"

        private const val KEY_ROOM_SUB_TABS_FETCH_RESULT = "room_sub_tabs_fetch_result"

        private const val KEY_BOTTOM_INITIAL_SOURCE = "bottom_initial_source"

        private const val KEY_TOP_INITIAL_SOURCE = "top_initial_source"

        private const val KEY_DEFAULT_TAB_TYPE = "default_tab_type"

        private const val KEY_ROOM_LIST_INITIAL_SOURCE = "room_list_initial_source"

        private const val KEY_HOME_HOT_SNAPSHOT_CACHE_STATE = "home_hot_snapshot_cache_state"

        private const val KEY_FEMALE_CARD_INITIAL_SOURCE = "female_card_initial_source"

        private const val KEY_FEMALE_CARD_CACHE_STATE = "female_card_cache_state"

        private const val KEY_FEMALE_CARD_RESULT = "female_card_result"

        private const val KEY_HOMEPAGE_LOAD_OPT_ENABLED = "homepage_load_opt_enabled"

        private const val PATH_SPLASH_TO_MAIN = "splash_to_main"

        private const val PATH_DIRECT_MAIN = "direct_main"

        private const val MAX_VALID_LAUNCH_DURATION_MS = 60000L

        // Detail metrics are reported for slow starts or a long gap between first frame and hot fragment view creation.
        private fun shouldReportDetailMetrics(totalConsume: Long): Boolean {
            // For example, a total of 3500 ms is below the threshold, but a main first frame at
            // 1000 and hot fragment onViewCreated at 3200 differ by 2200 ms and still enable the
            // detail spans.
            if (totalConsume > DETAIL_TOTAL_CONSUME_THRESHOLD) {
                return true
            }
            val mainFirstFrame = nodeTimesMs["main_first_frame"] ?: return false
            val hotFragmentCreateView = nodeTimesMs["hot_fragment_on_view_created_start"] ?: return false
            return hotFragmentCreateView - mainFirstFrame > DETAIL_MAIN_FIRST_FRAME_TO_HOT_VIEW_THRESHOLD
        }

        /**
         * The literal node names here equal the node constants above; every span goes through
         * putCost and is skipped when a node is missing or out of range.
         */
        private fun putDetailCosts(metrics: MutableMap<String, Double>, startNode: String) {
            putCost(metrics, "tab_config_start_cost", startNode, "tab_config_start")
            putCost(metrics, "main_tab_config_callback_start_cost", startNode, "main_tab_config_callback_start")
            putCost(metrics, "main_init_fragments_start_cost", startNode, "main_init_fragments_start")
            putCost(metrics, "main_init_fragments_finish_cost", startNode, "main_init_fragments_finish")
            putCost(metrics, "main_show_room_fragment_start_cost", startNode, "main_show_room_fragment_start")
            putCost(metrics, "room_root_on_view_created_start_cost", startNode, "room_root_on_view_created_start")
            putCost(metrics, "room_sub_tabs_check_start_cost", startNode, "room_sub_tabs_check_start")
            putCost(metrics, "room_sub_tabs_cache_hit_cost", startNode, "room_sub_tabs_cache_hit")
            putCost(metrics, "room_sub_tabs_cache_miss_cost", startNode, "room_sub_tabs_cache_miss")
            putCost(metrics, "room_sub_tabs_fetch_start_cost", startNode, "room_sub_tabs_fetch_start")
            putCost(metrics, "room_sub_tabs_fetch_finish_cost", startNode, "room_sub_tabs_fetch_finish")
            putCost(metrics, "room_sub_tab_create_start_cost", startNode, "room_sub_tab_create_start")
            putCost(metrics, "room_sub_tab_commit_cost", startNode, "room_sub_tab_commit")
            putCost(metrics, "room_sub_on_view_created_start_cost", startNode, "room_sub_on_view_created_start")
            putCost(
                metrics,
                "entertainment_on_view_created_start_cost",
                startNode,
                "entertainment_on_view_created_start"
            )
            putCost(metrics, "hot_tab_set_current_item_post_cost", startNode, "hot_tab_set_current_item_post")
            putCost(
                metrics,
                "hot_tab_set_current_item_execute_cost",
                startNode,
                "hot_tab_set_current_item_execute"
            )
            putCost(metrics, "hot_adapter_create_fragment_cost", startNode, "hot_adapter_create_fragment")
            putCost(
                metrics,
                "hot_fragment_on_create_view_start_cost",
                startNode,
                "hot_fragment_on_create_view_start"
            )
            putCost(
                metrics,
                "hot_fragment_on_create_view_finish_cost",
                startNode,
                "hot_fragment_on_create_view_finish"
            )
            putCost(metrics, "init_refresh_layout_start_cost", startNode, "init_refresh_layout_start")
            putCost(metrics, "init_refresh_layout_finish_cost", startNode, "init_refresh_layout_finish")
            putCost(metrics, "room_fragment_ready_cost", startNode, "room_fragment_ready")
            putCost(metrics, "hot_fragment_view_ready_cost", startNode, "hot_fragment_view_ready")
            putCost(metrics, "preload_start_cost", startNode, "preload_start")
            putCost(metrics, "observer_added_cost", startNode, "observer_added")
            putCost(metrics, "cache_used_cost", startNode, "cache_used")
            putCost(metrics, "female_card_finish_cost", startNode, "female_card_finish")
            putCost(metrics, "adapter_set_data_cost", startNode, "adapter_set_data")
            putCost(metrics, "home_adapter_bound_cost", startNode, "homepage_adapter_bound")
            putCost(
                metrics,
                "adapter_to_visible_cost",
                "homepage_adapter_bound",
                "homepage_first_visible"
            )

            putCost(
                metrics,
                "main_first_frame_to_tab_config_ready_cost",
                "main_first_frame",
                "tab_config_ready"
            )
            putCost(
                metrics,
                "tab_config_to_room_fragment_ready_cost",
                "tab_config_ready",
                "room_fragment_ready"
            )
            putCost(
                metrics,
                "tab_config_ready_to_main_callback_cost",
                "tab_config_ready",
                "main_tab_config_callback_start"
            )
            putCost(
                metrics,
                "main_callback_to_init_fragments_start_cost",
                "main_tab_config_callback_start",
                "main_init_fragments_start"
            )
            putCost(
                metrics,
                "init_fragments_cost",
                "main_init_fragments_start",
                "main_init_fragments_finish"
            )
            putCost(
                metrics,
                "init_fragments_finish_to_show_room_fragment_cost",
                "main_init_fragments_finish",
                "main_show_room_fragment_start"
            )
            putCost(
                metrics,
                "show_room_fragment_to_room_root_view_created_cost",
                "main_show_room_fragment_start",
                "room_root_on_view_created_start"
            )
            putCost(
                metrics,
                "init_fragments_to_room_root_view_created_cost",
                "main_init_fragments_finish",
                "room_root_on_view_created_start"
            )
            putCost(
                metrics,
                "room_root_to_sub_tabs_check_cost",
                "room_root_on_view_created_start",
                "room_sub_tabs_check_start"
            )
            putCost(
                metrics,
                "room_sub_tabs_check_to_cache_hit_cost",
                "room_sub_tabs_check_start",
                "room_sub_tabs_cache_hit"
            )
            putCost(
                metrics,
                "room_sub_tabs_check_to_cache_miss_cost",
                "room_sub_tabs_check_start",
                "room_sub_tabs_cache_miss"
            )
            putCost(
                metrics,
                "room_sub_tabs_cache_miss_to_fetch_start_cost",
                "room_sub_tabs_cache_miss",
                "room_sub_tabs_fetch_start"
            )
            putCost(
                metrics,
                "room_sub_tab_create_cost",
                "room_sub_tab_create_start",
                "room_sub_tab_commit"
            )
            putCost(
                metrics,
                "sub_on_view_created_to_entertainment_on_view_created_cost",
                "room_sub_on_view_created_start",
                "entertainment_on_view_created_start"
            )
            putCost(
                metrics,
                "entertainment_to_hot_set_current_item_post_cost",
                "entertainment_on_view_created_start",
                "hot_tab_set_current_item_post"
            )
            putCost(
                metrics,
                "hot_set_current_item_to_adapter_create_cost",
                "hot_tab_set_current_item_execute",
                "hot_adapter_create_fragment"
            )
            putCost(
                metrics,
                "hot_adapter_create_to_create_view_start_cost",
                "hot_adapter_create_fragment",
                "hot_fragment_on_create_view_start"
            )
            putCost(
                metrics,
                "hot_create_view_cost",
                "hot_fragment_on_create_view_start",
                "hot_fragment_on_create_view_finish"
            )
            putCost(
                metrics,
                "hot_create_view_finish_to_on_view_created_cost",
                "hot_fragment_on_create_view_finish",
                "hot_fragment_on_view_created_start"
            )
            putCost(
                metrics,
                "on_view_created_to_init_refresh_start_cost",
                "hot_fragment_on_view_created_start",
                "init_refresh_layout_start"
            )
            putCost(
                metrics,
                "init_refresh_finish_to_observer_added_cost",
                "init_refresh_layout_finish",
                "observer_added"
            )
            putCost(
                metrics,
                "room_fragment_to_observer_added_cost",
                "room_fragment_ready",
                "observer_added"
            )
            putCost(
                metrics,
                "data_ready_to_female_card_finish_cost",
                "homepage_data_ready",
                "female_card_finish"
            )
            putCost(
                metrics,
                "female_card_to_adapter_set_data_cost",
                "female_card_finish",
                "adapter_set_data"
            )
        }

        private fun putCost(
            metrics: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            // Adds a span only when both nodes exist and the difference lies in 0 to 60000 ms
            // inclusive.
            val startTime = nodeTimesMs[startNode] ?: return
            val endTime = nodeTimesMs[endNode] ?: return
            val cost = endTime - startTime
            if (cost in 0L..MAX_REASONABLE_TIME) {
                metrics[name] = cost.toDouble()
            }
        }

        private fun putRvInitialAggregateMetrics(metrics: MutableMap<String, Double>) {
            putRvInitialAggregateMetrics(
                metrics = metrics,
                countName = "rv_initial_create_count",
                totalCostName = "rv_initial_create_total_cost",
                maxCostName = "rv_initial_create_max_cost",
                count = rvInitialCreateCount,
                totalCostNanos = rvInitialCreateTotalCostNanos,
                maxCostNanos = rvInitialCreateMaxCostNanos
            )
            putRvInitialAggregateMetrics(
                metrics = metrics,
                countName = "rv_initial_bind_count",
                totalCostName = "rv_initial_bind_total_cost",
                maxCostName = "rv_initial_bind_max_cost",
                count = rvInitialBindCount,
                totalCostNanos = rvInitialBindTotalCostNanos,
                maxCostNanos = rvInitialBindMaxCostNanos
            )
        }

        private fun putRvInitialAggregateMetrics(
            metrics: MutableMap<String, Double>,
            countName: String,
            totalCostName: String,
            maxCostName: String,
            count: Int,
            totalCostNanos: Long,
            maxCostNanos: Long
        ) {
            // Nothing is added when no items were timed. Nanoseconds are divided by one million,
            // so 3 items totalling 4500000 ns report a count of 3 and a total of 4.5 ms.
            if (count <= 0 || totalCostNanos < 0L || maxCostNanos < 0L) return
            metrics[countName] = count.toDouble()
            metrics[totalCostName] = totalCostNanos / 1_000_000.0
            metrics[maxCostName] = maxCostNanos / 1_000_000.0
        }

        private fun resetTimingState() {
            // Clears measurement data only; begin, end, hasReported and isTerminated are handled
            // by the callers.
            nodeTimesMs.clear()
            scene = null
            endSource = null
            firstContentSource = null
            diagnosticParams.clear()
            hasRecordedEndTime = false
            rvInitialCreateCount = 0
            rvInitialCreateTotalCostNanos = 0L
            rvInitialCreateMaxCostNanos = 0L
            rvInitialBindCount = 0
            rvInitialBindTotalCostNanos = 0L
            rvInitialBindMaxCostNanos = 0L
        }

        private fun recordDiagnosticParam(key: String, value: String?) {
            // Unlike nodes, the last value written wins; empty values and writes after a report or
            // termination are ignored.
            if (hasReported || isTerminated || value.isNullOrEmpty()) return
            diagnosticParams[key] = value
        }
    }

    private const val PAGE_CHAT_DETAIL = "chat_detail"
    private const val PAGE_MESSAGE_LIST = "message_list"
    private const val EVENT_CHAT_DETAIL_EXPOSURE = "im_detail_exposure"
    private const val EVENT_MESSAGE_LIST_IM_EXPOSURE = "room_im_list_exposure"
    /**
     * Bound used by ChatPageFirstFrameTracker.putCost for every stage span.
     */
    private const val REPORT_MAX_REASONABLE_TIME = 30000L

    private const val VALUE_NONE = "none"
    private const val MAX_ATTRIBUTION_VALUE_LENGTH = 48



    // Measures the chat tab conversation list from begin until the first nickname is drawn.


    // Cold-start nodes for main process, main page first content display,
    // and first home fragment data visibility.


    // Records cold-start and homepage timing nodes and reports them as one event.

    private object EnterRoomStageTracker {
        /**
         * EnterRoomStageTracker keeps the stage nodes of an enter-room attempt as elapsedRealtime
         * values and only fills metrics and parameters when EnterRoomTracker reports. It sends
         * nothing on its own.
         */
        private const val MAX_REASONABLE_TIME = 60_000L
        private const val NODE_ACTIVITY_ON_CREATE = "activity_on_create"
        private const val NODE_BEGIN = "begin"
        private const val NODE_CONTENT_INFLATE_END = "content_inflate_end"
        private const val NODE_CONTROL_CONFIG_START = "control_config_start"
        private const val NODE_CONTROL_CONFIG_SUCCESS = "control_config_success"
        private const val NODE_FULL_READY = "full_ready"
        private const val NODE_JOIN3_SUCCESS = "join3_success"
        private const val NODE_JOIN_API_START = "join_api_start"
        private const val NODE_LAUNCH_ACTIVITY = "launch_activity"
        private const val NODE_MIC_NICK_VISIBLE = "mic_nick_visible"
        private const val NODE_MIC_TEMPLATE_VISIBLE = "mic_template_visible"
        private const val NODE_RELEASE = "release"
        private const val NODE_TTI_T0_END = "tti_t0_end"

        /**
         * First stamp of each node wins; every node except begin needs a begin node.
         */
        private val nodeTimesMs = mutableMapOf<String, Long>()
        private val measuredCostsMs = mutableMapOf<String, Long>()
        private var scene: String? = null
        private var template: String? = null
        private var endSource: String? = null

        fun recordBegin(scene: String?) {
            // State is cleared even when recording is not allowed, so a logged-out start leaves no
            // stale nodes.
            resetState()
            if (!canRecord()) {
                return
            }
            setScene(scene)
            recordNode(NODE_BEGIN)
        }

        fun ensureBegin(scene: String?) {
            // Keeps an existing begin and only updates the scene.
            if (nodeTimesMs.containsKey(NODE_BEGIN)) {
                setScene(scene)
                return
            }
            recordBegin(scene)
        }

        fun setScene(scene: String?) {
            if (!scene.isNullOrEmpty()) {
                this.scene = scene
            }
        }

        fun setTemplate(template: String?) {
            if (!template.isNullOrEmpty()) {
                this.template = template
            }
        }

        fun recordControlConfigStart() {
            recordNode(NODE_CONTROL_CONFIG_START)
        }

        fun recordControlConfigSuccess() {
            recordNode(NODE_CONTROL_CONFIG_SUCCESS)
        }

        fun recordJoinApiStart() {
            recordNode(NODE_JOIN_API_START)
        }

        fun recordJoin3Success() {
            recordNode(NODE_JOIN3_SUCCESS)
        }

        fun recordLaunchActivity(scene: String?) {
            setScene(scene)
            recordNode(NODE_LAUNCH_ACTIVITY)
        }

        fun recordActivityOnCreate(scene: String?) {
            setScene(scene)
            recordNode(NODE_ACTIVITY_ON_CREATE)
        }

        fun recordContentInflateEnd(costMs: Long?) {
            recordNode(NODE_CONTENT_INFLATE_END)
            putMeasuredCost("content_inflate_cost", costMs)
        }

        fun recordTtiT0(scene: String?, template: String?) {
            setScene(scene)
            setTemplate(template)
            recordNode(NODE_TTI_T0_END)
        }

        fun recordMicTemplateVisible() {
            recordNode(NODE_MIC_TEMPLATE_VISIBLE)
        }

        fun recordMicNickVisible(visibleElapsedMs: Long = SystemClock.elapsedRealtime()) {
            recordNode(NODE_MIC_NICK_VISIBLE, visibleElapsedMs)
        }

        /**
         * Takes full_ready as the end source only if no other end source was set earlier.
         */
        fun recordFullReady(scene: String?, template: String?) {
            setScene(scene)
            setTemplate(template)
            if (endSource == null) {
                endSource = "full_ready"
            }
            recordNode(NODE_FULL_READY)
        }

        fun recordEndSource(source: String) {
            if (endSource == null) {
                endSource = source
            }
        }

        fun release() {
            // Stamps the release node and records "release" as the end source only for a started
            // attempt, then clears everything.
            if (nodeTimesMs.containsKey(NODE_BEGIN)) {
                if (endSource == null) {
                    endSource = "release"
                }
                recordNode(NODE_RELEASE)
            }
            resetState()
        }

        fun fillMetrics(metrics: MutableMap<String, Double>, fallbackTotalCostMs: Long) {
            // total_cost comes from the cost EnterRoomTracker computed, kept when it lies in 0 to
            // 60000 ms. The stage spans are added only when a begin node exists and can overwrite
            // keys written earlier, such as api_cost.
            if (fallbackTotalCostMs in 0L..MAX_REASONABLE_TIME) {
                metrics["total_cost"] = fallbackTotalCostMs.toDouble()
            }
            if (!nodeTimesMs.containsKey(NODE_BEGIN)) {
                return
            }

            putCost(metrics, "api_cost", NODE_BEGIN, NODE_JOIN3_SUCCESS)
            putCost(metrics, "control_config_cost", NODE_CONTROL_CONFIG_START, NODE_CONTROL_CONFIG_SUCCESS)
            putCost(metrics, "join_api_cost", NODE_JOIN_API_START, NODE_JOIN3_SUCCESS)
            putMeasuredOrRangeCost(
                metrics = metrics,
                name = "content_inflate_cost",
                startNode = NODE_ACTIVITY_ON_CREATE,
                endNode = NODE_CONTENT_INFLATE_END
            )
            putCost(metrics, "mic_template_visible_cost", NODE_BEGIN, NODE_MIC_TEMPLATE_VISIBLE)
            putCost(metrics, "mic_nick_visible_cost", NODE_BEGIN, NODE_MIC_NICK_VISIBLE)
        }

        fun fillParams(params: MutableMap<String, String>, trackerEndSource: String?) {
            // is_split_enabled is always "false" here. EnterRoomTracker.report passes a non-null
            // end source, so this tracker's own end source is not used from that call.
            params["template"] = template ?: ""
            params["is_split_enabled"] = "false"
            params["end_source"] = trackerEndSource ?: endSource ?: "unknown"
        }

        // Nodes other than begin are only recorded once begin has been recorded.
        private fun recordNode(node: String, elapsedMs: Long = SystemClock.elapsedRealtime()): Boolean {
            if (!canRecord() || !nodeTimesMs.containsKey(NODE_BEGIN) && node != NODE_BEGIN) {
                return false
            }
            if (!nodeTimesMs.containsKey(node)) {
                nodeTimesMs[node] = elapsedMs
                HyLog.d("VolcReport", "enter_room,recordNode,$node")
            }
            return true
        }

        private fun putMeasuredCost(name: String, costMs: Long?) {
            // Only measured costs from 1 to 60000 ms are kept; a 0 or missing cost falls back to
            // the node span.
            costMs?.takeIf { it in 1L..MAX_REASONABLE_TIME }?.let {
                measuredCostsMs[name] = it
            }
        }

        private fun putMeasuredOrRangeCost(
            metrics: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            val measured = measuredCostsMs[name]
            if (measured != null) {
                metrics[name] = measured.toDouble()
                return
            }
            putCost(metrics, name, startNode, endNode)
        }

        private fun putCost(
            metrics: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            // Adds a span only when both nodes exist and the difference lies in 0 to 60000 ms.
            val startTime = nodeTimesMs[startNode] ?: return
            val endTime = nodeTimesMs[endNode] ?: return
            val cost = endTime - startTime
            if (cost in 0L..MAX_REASONABLE_TIME) {
                metrics[name] = cost.toDouble()
            }
        }

        private fun canRecord(): Boolean {
            return AccountManager.getInstance().isLogin() && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun resetState() {
            // Clears nodes, measured costs, scene, template and end source together.
            nodeTimesMs.clear()
            measuredCostsMs.clear()
            scene = null
            template = null
            endSource = null
        }
    }




    /**
     * Measures full ready with the base class's wall-clock begin and end and reports once. A
     * dropped report resets the tracker through releaseEnterRoomFullReady, which clears
     * hasReported.
     */
    private object EnterRoomFullReadyTracker : EventTracker(
        "enter_room_full_ready"
    ) {
        private const val MAX_REASONABLE_TIME = 30_000L

        private var scene: String? = null
        private var template: String? = null
        private var isSplitEnabled: Boolean? = null

        fun setScene(scene: String?) {
            this.scene = scene
        }

        fun setTemplate(template: String?) {
            this.template = template
        }

        fun setSplitEnabled(flag: Boolean?) {
            isSplitEnabled = flag
        }

        fun reportNow(
            scene: String?,
            template: String?,
            isSplit: Boolean
        ): Boolean {
            // Stores the dimensions, stamps the end with the current wall-clock time, then reports
            // with "unknown" when no scene is given. The return value tells whether an event has
            // been sent.
            setScene(scene)
            setTemplate(template)
            setSplitEnabled(isSplit)

            recordEndTime()
            report(scene ?: "unknown")
            return hasReported
        }

        override fun report(scene: String) {
            // Sent only for durations from 1 to 30000 ms. For example, begin 1000000 and end
            // 1002400 give 2400 ms.
            val duration = endTimeMs - beginTimeMs
            if (!canReport() || endTimeMs <= 0L || duration !in 1..MAX_REASONABLE_TIME ||
                !ProcessDelegate.getInstance().isMainProcess()
            ) {
                releaseEnterRoomFullReady("full_ready_report_drop")
                return
            }

            // The stored scene takes precedence over the argument.
            val resolvedScene = this.scene ?: scene
            val extras = mapOf(
                "scene" to resolvedScene,
                "template" to (template ?: ""),
                "is_split_enabled" to (isSplitEnabled ?: false).toString()
            )
            HyLog.d("VolcReport", "reportEnterRoomFullReady: $duration, extras: $extras")
            ApmInsightAgent.monitorEvent(
                "enter_room_full_ready",
                extras + commonParams,
                mapOf<String, Double?>("time_consuming" to duration.toDouble())
            )
            hasReported = true
        }

        override fun reset(reason: String) {
            super.reset(reason)
            scene = null
            template = null
            isSplitEnabled = null
        }
    }


    /**
     * Measures one enter-room attempt from begin to the moment the room counts as visible: a mic
     * with a valid nick, or the mic template when the mic data was confirmed empty. The wall-clock
     * begin and end control the flow, while the reported cost uses elapsedRealtime values.
     * Attempts are bound by token, room id and sequence, and the admission step divides samples
     * into before and after admission. On the V4 paths the report is deferred until the parallel
     * costs are recorded, then flushed.
     */
    private object EnterRoomTracker : EventTracker("enter_room") {
        private const val MAX_REASONABLE_TIME = 30000L
        private const val SECOND_IN_MS = 1000L
        private const val PARAM_VIEW_COST_PATH = "view_cost_path"
        private const val METRIC_JOIN_V4_COST = "join_v4_cost"
        private const val METRIC_ROOM_DETAIL_COST = "room_detail_cost"
        private const val METRIC_SDK_PREPARE_COST = "sdk_prepare_cost"
        private const val METRIC_ADMITTED_TO_VISIBLE_COST = "admitted_to_visible_cost"
        private const val METRIC_POST_JOIN_ADMISSION_COST = "post_join_admission_cost"
        private const val METRIC_ADMITTED_TO_MIC_PRE_DRAW_COST = "admitted_to_mic_pre_draw_cost"
        private const val METRIC_MIC_BIND_TO_PRE_DRAW_COST = "mic_bind_to_pre_draw_cost"
        private const val METRIC_PENDING_FRAGMENT_VISIBLE_COST = "pending_fragment_visible_cost"
        private const val METRIC_PENDING_MIC_SKELETON_VISIBLE_COST = "pending_mic_skeleton_visible_cost"
        private const val METRIC_PENDING_TEMPLATE_SWAP_COST = "pending_template_swap_cost"
        private const val METRIC_PRIORITY_MIC_BIND_COST = "priority_mic_bind_cost"
        private const val METRIC_PRIORITY_MIC_TEMPLATE_COST = "priority_mic_template_cost"
        private var scene: String? = null
        private var endSource: String? = null
        /**
         * Wall-clock and elapsed time of the first mic template frame; used as the end when the
         * mic data is confirmed empty.
         */
        private var micTemplateFirstVisibleTimeMs: Long = 0L
        private var micTemplateFirstVisibleElapsedMs: Long = 0L
        /**
         * Time at which the mic data was first confirmed empty; the template-based end takes the
         * later of this and the template time.
         */
        private var confirmedEmptyTimeMs: Long = 0L
        private var confirmedEmptyElapsedMs: Long = 0L
        private var apiSuccessTimeMs: Long = 0L
        private var apiSuccessElapsedMs: Long = 0L
        /**
         * Elapsed begin used for the reported cost; recordBeginTime stamps it even when the base
         * class skips the wall-clock begin.
         */
        private var beginElapsedMs: Long = 0L
        /**
         * Room the begin belongs to; 0 means not tied to a room and matches any room in
         * hasMatchingBegin.
         */
        private var beginTargetRoomId: Long = 0L
        /**
         * Identity of the bound attempt; a null token means no attempt is bound and only callers
         * that pass a null token can consume the measurement.
         */
        private var attemptToken: String? = null
        private var attemptRoomId: Long = 0L
        private var attemptSequence: Long = 0L
        /**
         * Join-success, UI-admitted and visible times of the current view cost path; they produce
         * post_join_admission_cost and admitted_to_visible_cost.
         */
        private var joinSuccessElapsedMs: Long = 0L
        private var uiAdmittedElapsedMs: Long = 0L
        private var visibleElapsedMs: Long = 0L
        private var viewCostPath: String? = null
        /**
         * The larger of the join V4 and room detail costs; when valid, it replaces
         * api_time_consuming at report time.
         */
        private var v4ApiCostMs: Long? = null
        private var v4ParallelCosts: V4ParallelCosts? = null
        private var admittedToMicPreDrawCostMs: Long? = null
        private var micBindToPreDrawCostMs: Long? = null
        private var pendingFragmentVisibleCostMs: Long? = null
        private var pendingMicSkeletonVisibleCostMs: Long? = null
        private var pendingTemplateSwapCostMs: Long? = null
        private var priorityMicBindCostMs: Long? = null
        private var priorityMicTemplateCostMs: Long? = null
        // Set once the V4 parallel costs of the current attempt have been recorded.
        private var v4ParallelCostsTerminal: Boolean = false
        private var micCompletionState = MicCompletionState.UNKNOWN
        /**
         * True outside a bound attempt, so calls without a token behave as admitted. bindAttempt
         * sets it to false until markAttemptAdmitted.
         */
        private var attemptAdmitted = true

        fun setScene(scene: String?) {
            // Stores the value as given, including null, unlike the stage tracker's setScene.
            EnterRoomTracker.scene = scene
        }

        // Clears the previous attempt's measurements before starting a new one.
        override fun recordBeginTime() {
            // The previous attempt's state, including hasReported, is cleared before the new begin
            // is stamped.
            resetMeasurementState(clearBegin = true)
            scene = null
            super.recordBeginTime()
            beginElapsedMs = SystemClock.elapsedRealtime()
        }

        fun recordBeginTime(scene: String?, roomId: Long = 0L) {
            // Finish cleanup before exposing the scene for the new attempt.
            recordBeginTime()
            setScene(scene)
            // Room ids of 0 or less are stored as 0, which matches any room.
            beginTargetRoomId = roomId.takeIf { it > 0L } ?: 0L
        }

        // Duplicate begin callbacks for the same room reuse the current attempt.
        fun bindAttempt(token: String, roomId: Long, sequence: Long): Boolean {
            val nowElapsed = SystemClock.elapsedRealtime()
            // Reuse needs no bound attempt, a begin that has not reported, the same target room
            // and a begin at most 30000 ms old. For example, a begin for room 5 at 10000 followed
            // by bindAttempt for room 5 at 12000 keeps the begin, while the same call at 45000
            // starts a fresh one.
            val canReuse = attemptToken == null &&
                    beginTimeMs > 0L &&
                    beginElapsedMs > 0L &&
                    !hasReported &&
                    beginTargetRoomId == roomId &&
                    nowElapsed - beginElapsedMs in 0..MAX_REASONABLE_TIME
            if (canReuse) {
                // Keeps the begin but clears every other sample, so the reused begin starts a
                // clean attempt.
                resetMeasurementState(clearBegin = false)
            } else {
                recordBeginTime()
                beginTargetRoomId = roomId
            }
            attemptToken = token
            attemptRoomId = roomId
            attemptSequence = sequence
            // A new attempt starts unadmitted, so pre-admission samples are accepted until
            // markAttemptAdmitted.
            attemptAdmitted = false
            return canReuse
        }

        fun markAttemptAdmitted(token: String, roomId: Long, sequence: Long) {
            // Calls for another token, room or sequence are ignored.
            if (!matchesAttempt(token, roomId, sequence)) return
            attemptAdmitted = true
        }

        fun recordJoinSuccess(
            token: String,
            roomId: Long,
            sequence: Long,
            path: String,
            elapsedMs: Long
        ) {
            // Join success counts only before admission, for the current attempt and with a
            // positive time.
            if (hasReported || attemptAdmitted || !matchesAttempt(token, roomId, sequence) || elapsedMs <= 0L) return
            // Only supported view cost paths are measured.
            if (!isSupportedViewCostPath(path)) {
                return
            }
            val currentPath = viewCostPath
            // A path already measured is not measured again; a different path must be a supported fallback.
            val isRepeatedSample = currentPath == path && joinSuccessElapsedMs > 0L
            val canFallback = currentPath == null || isSupportedFallbackTransition(currentPath, path)
            if (!isRepeatedSample && canFallback) {
                joinSuccessElapsedMs = elapsedMs
                // Switching path clears the later samples, so the split metrics always belong to
                // one path.
                uiAdmittedElapsedMs = 0L
                visibleElapsedMs = 0L
                viewCostPath = path
            }
        }

        fun recordUiAdmitted(
            token: String,
            roomId: Long,
            sequence: Long,
            path: String,
            elapsedMs: Long
        ) {
            // UI admission counts only after admission, for the current attempt, once.
            if (hasReported ||
                !attemptAdmitted ||
                !matchesAttempt(token, roomId, sequence) ||
                elapsedMs <= 0L
            ) {
                return
            }
            // Only admit a UI sample that follows its corresponding join-success sample.
            if (viewCostPath != path ||
                elapsedMs < joinSuccessElapsedMs ||
                uiAdmittedElapsedMs > 0L
            ) {
                return
            }
            uiAdmittedElapsedMs = elapsedMs
        }

        fun recordV4ParallelCosts(
            token: String,
            roomId: Long,
            sequence: Long,
            joinV4CostMs: Long?,
            roomDetailCostMs: Long?,
            sdkPrepareCostMs: Long?
        ): Boolean {
            if (hasReported) {
                // An attempt that has already reported returns true so callers stop retrying.
                return true
            }
            if (!attemptAdmitted ||
                !matchesAttempt(token, roomId, sequence)
            ) {
                return false
            }
            // The costs count as settled even when they turn out invalid, which lets a deferred V4
            // report be flushed.
            v4ParallelCostsTerminal = true
            // Both join and detail costs must lie in 0 to 30000 ms. For example, join 420 and
            // detail 380 give an API cost of 420; the SDK prepare cost is not part of it.
            v4ApiCostMs = if (
                joinV4CostMs != null &&
                roomDetailCostMs != null &&
                joinV4CostMs in 0..MAX_REASONABLE_TIME &&
                roomDetailCostMs in 0..MAX_REASONABLE_TIME
            ) {
                maxOf(joinV4CostMs, roomDetailCostMs)
            } else {
                null
            }
            if (joinV4CostMs == null ||
                roomDetailCostMs == null ||
                sdkPrepareCostMs == null ||
                joinV4CostMs !in 0..MAX_REASONABLE_TIME ||
                roomDetailCostMs !in 0..MAX_REASONABLE_TIME ||
                sdkPrepareCostMs !in 0..MAX_REASONABLE_TIME
            ) {
                // Do not synthesize or partially report a missing V4 parallel measurement.
                v4ParallelCosts = null
                HyLog.d(
                    "VolcReport",
                    "enter_room,recordNode,v4_parallel_costs_omitted," +
                            "joinValid=${joinV4CostMs?.let { it in 0..MAX_REASONABLE_TIME } ?: false}," +
                            "detailValid=${roomDetailCostMs?.let { it in 0..MAX_REASONABLE_TIME } ?: false}," +
                            "prepareValid=${sdkPrepareCostMs?.let { it in 0..MAX_REASONABLE_TIME } ?: false}"
                )
                return true
            }
            v4ParallelCosts = V4ParallelCosts(
                joinV4CostMs,
                roomDetailCostMs,
                sdkPrepareCostMs
            )
            return true
        }

        fun recordPendingFragmentVisibleCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
            // The same rule applies to all pending UI costs: same attempt, not reported, 0 to
            // 30000 ms, first value wins; admission is not checked.
            if (canRecordPendingUiMetric(token, roomId, sequence, costMs) && pendingFragmentVisibleCostMs == null) {
                pendingFragmentVisibleCostMs = costMs
            }
        }

        fun recordPendingMicSkeletonVisibleCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
            if (canRecordPendingUiMetric(token, roomId, sequence, costMs) &&
                pendingMicSkeletonVisibleCostMs == null
            ) {
                pendingMicSkeletonVisibleCostMs = costMs
            }
        }

        fun recordPendingTemplateSwapCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
            if (canRecordPendingUiMetric(token, roomId, sequence, costMs) && pendingTemplateSwapCostMs == null) {
                pendingTemplateSwapCostMs = costMs
            }
        }

        fun recordMicDataState(
            token: String?,
            roomId: Long,
            sequence: Long,
            complete: Boolean,
            fromCache: Boolean,
            micCount: Int,
            validNickCount: Int
        ) {
            // Mic data from a different or unadmitted attempt is ignored.
            if (!canConsumeAttempt(token, roomId, sequence)) {
                return
            }
            // A valid nick counts first; a complete list that did not come from cache with no
            // valid nick is confirmed empty; anything else is unknown.
            val observedState = when {
                validNickCount > 0 -> MicCompletionState.HAS_VALID_NICK
                complete && !fromCache -> MicCompletionState.CONFIRMED_EMPTY
                else -> MicCompletionState.UNKNOWN
            }
            // HAS_VALID_NICK is sticky and overrides CONFIRMED_EMPTY, which is sticky against
            // UNKNOWN. For example, a cached snapshot gives UNKNOWN, a complete network list with
            // no nicks gives CONFIRMED_EMPTY, and a later list with 2 nicks gives HAS_VALID_NICK.
            micCompletionState = when {
                micCompletionState == MicCompletionState.HAS_VALID_NICK -> MicCompletionState.HAS_VALID_NICK
                observedState == MicCompletionState.HAS_VALID_NICK -> MicCompletionState.HAS_VALID_NICK
                micCompletionState == MicCompletionState.CONFIRMED_EMPTY -> MicCompletionState.CONFIRMED_EMPTY
                else -> observedState
            }

            // The confirmed-empty time is taken only the first time that state is reached.
            if (micCompletionState == MicCompletionState.CONFIRMED_EMPTY && confirmedEmptyTimeMs <= 0L) {
                confirmedEmptyTimeMs = System.currentTimeMillis()
                confirmedEmptyElapsedMs = SystemClock.elapsedRealtime()
            }

            HyLog.d(
                "VolcReport",
                "enter_room,mic_state=$micCompletionState," +
                        "micCount=$micCount,validNickCount=$validNickCount," +
                        "complete=$complete,cache=$fromCache"
            )
        }

        fun ensureBeginTime(scene: String?, roomId: Long = 0L) {
            // A begin matches when the attempt has not reported and either room id is 0 or less or
            // the ids are equal. A matching begin without a room adopts the given room; otherwise
            // a new begin is recorded.
            if (hasMatchingBegin(roomId)) {
                setScene(scene)
                if (beginTargetRoomId <= 0L && roomId > 0L) {
                    beginTargetRoomId = roomId
                }
                return
            }
            recordBeginTime(scene = scene, roomId = roomId)
        }

        // Joining the same room reuses its begin measurement; a different room does not match.
        fun hasMatchingBegin(roomId: Long): Boolean = !hasReported &&
                (roomId <= 0L || beginTargetRoomId <= 0L || beginTargetRoomId == roomId) &&
                beginTimeMs > 0L && beginElapsedMs > 0L

        override fun recordEndTime() {
            // The end time is written only once per measurement.
            if (endTimeMs > 0L) {
                return
            }
            super.recordEndTime()
        }

        fun recordApiSuccessTime(
            timeMs: Long = System.currentTimeMillis(),
            elapsedMs: Long = SystemClock.elapsedRealtime()
        ) {
            // The first API success after the begin wins; samples from other processes, from
            // before the begin or after a report are ignored.
            if (hasReported || !ProcessDelegate.getInstance().isMainProcess()) {
                return
            }
            // Ignore API success reported before a begin time was recorded.
            if (beginTimeMs <= 0L) {
                return
            }
            if (apiSuccessTimeMs > 0L) {
                return
            }
            // An elapsed time before the begin cannot belong to this attempt.
            if (elapsedMs < beginElapsedMs) {
                return
            }
            apiSuccessTimeMs = timeMs
            apiSuccessElapsedMs = elapsedMs
            HyLog.d(
                "VolcReport",
                "enter_room,recordApiSuccessTime,begin=$beginTimeMs,apiSuccess=$apiSuccessTimeMs,apiConsume=${apiSuccessTimeMs - beginTimeMs}"
            )
        }

        fun recordV4ApiBarrier(
            token: String,
            roomId: Long,
            sequence: Long,
            timeMs: Long,
            elapsedMs: Long
        ): Boolean {
            // The barrier counts only before admission and for the current attempt.
            if (hasReported ||
                attemptAdmitted ||
                !matchesAttempt(token, roomId, sequence) ||
                !ProcessDelegate.getInstance().isMainProcess() ||
                beginTimeMs <= 0L ||
                elapsedMs < beginElapsedMs
            ) {
                return false
            }
            // An API time that is already stored returns true without being replaced.
            if (apiSuccessTimeMs > 0L) {
                return true
            }
            apiSuccessTimeMs = timeMs
            apiSuccessElapsedMs = elapsedMs
            HyLog.d(
                "VolcReport",
                "enter_room,recordV4ApiBarrier,begin=$beginTimeMs,apiSuccess=$apiSuccessTimeMs,apiConsume=${apiSuccessTimeMs - beginTimeMs}"
            )
            return true
        }

        // Ends the measurement once mic data with a valid nick has rendered.
        fun recordViewRendered(
            endTimeMsOverride: Long = 0L,
            endElapsedMsOverride: Long = 0L,
            token: String? = null,
            roomId: Long = 0L,
            sequence: Long = 0L
        ): Boolean {
            // Once reported, any further rendered call counts as handled.
            if (hasReported) {
                return true
            }
            // Without a bound attempt only calls with a null token pass; with one, the attempt
            // must be admitted and match exactly.
            if (!canConsumeAttempt(token, roomId, sequence)) {
                return false
            }
            // The nick end applies only after mic data with a valid nick has been seen.
            if (micCompletionState != MicCompletionState.HAS_VALID_NICK) {
                return false
            }

            // An end that is already fixed, for example by a deferred report, counts as handled.
            if (endTimeMs > 0L) {
                return true
            }
            if (!ProcessDelegate.getInstance().isMainProcess()) {
                return false
            }

            if (beginTimeMs <= 0L) {
                val msg = "begin_time_not_recorded, scene:${scene ?: "unknown"}"
                // Marks the attempt as consumed without an event, so later calls return true until
                // the next begin.
                consumeWithoutReport(msg)
                return true
            }

            if (endSource == null) {
                endSource = "nick"
            }
            // An explicit end time is used as given; otherwise the end is stamped through the base
            // class, which may skip it when the user is logged out.
            if (endTimeMs == 0L) {
                if (endTimeMsOverride > 0L) {
                    this.endTimeMs = endTimeMsOverride
                } else {
                    recordEndTime()
                }
            }
            if (endTimeMs <= 0L) {
                return false
            }
            // The reported cost uses this elapsed value, the given one or the current
            // elapsedRealtime, minus the elapsed begin.
            visibleElapsedMs = endElapsedMsOverride.takeIf { it > 0L } ?: SystemClock.elapsedRealtime()
            HyLog.d(
                "VolcReport",
                "enter_room,recordViewRendered,begin=$beginTimeMs,end=$endTimeMs,consume=${endTimeMs - beginTimeMs},apiSuccess=$apiSuccessTimeMs"
            )
            // On V4 paths the report waits for the parallel costs; flushDeferredReport sends it
            // later.
            if (shouldDeferV4Report()) {
                HyLog.d("VolcReport", "enter_room,recordNode,enter_room_report_deferred")
                return true
            }
            report(scene ?: "Default")
            // Returns false when report dropped the measurement, because the release it triggers
            // clears both the end and hasReported.
            return hasReported || endTimeMs > 0L
        }

        fun recordMicTemplateFirstVisible(
            visibleTimeMs: Long,
            visibleElapsedMs: Long,
            token: String?,
            roomId: Long,
            sequence: Long
        ) {
            // Only the first template frame of an open, matching attempt with a begin is kept.
            if (hasReported ||
                !canConsumeAttempt(token, roomId, sequence) ||
                !ProcessDelegate.getInstance().isMainProcess() ||
                beginTimeMs <= 0L ||
                micTemplateFirstVisibleTimeMs > 0L
            ) {
                return
            }
            micTemplateFirstVisibleTimeMs = visibleTimeMs
            micTemplateFirstVisibleElapsedMs = visibleElapsedMs
        }

        fun reportByMicTemplateFirstVisible(token: String?, roomId: Long, sequence: Long): Boolean {
            if (hasReported) {
                return true
            }
            // The template end applies only when the mic data was confirmed empty.
            if (!canConsumeAttempt(token, roomId, sequence) ||
                micCompletionState != MicCompletionState.CONFIRMED_EMPTY
            ) {
                return false
            }
            if (endTimeMs > 0L) {
                return true
            }
            if (!ProcessDelegate.getInstance().isMainProcess()) {
                return false
            }
            if (beginTimeMs <= 0L) {
                consumeWithoutReport("begin_time_not_recorded, mic_template_visible, scene:$scene")
                return true
            }
            // The template must have become visible before the room can close on it.
            if (micTemplateFirstVisibleTimeMs <= 0L) return false

            if (endSource == null) {
                endSource = "template"
            }
            // The end is the later of the template frame and the confirmed-empty moment. For
            // example, a template at elapsed 2300 and confirmed empty at 2600 give a visible time
            // of 2600.
            endTimeMs = maxOf(micTemplateFirstVisibleTimeMs, confirmedEmptyTimeMs)
            visibleElapsedMs = maxOf(micTemplateFirstVisibleElapsedMs, confirmedEmptyElapsedMs)
            if (shouldDeferV4Report()) {
                HyLog.d("VolcReport", "enter_room,recordNode,enter_room_report_deferred")
                return true
            }
            report(scene ?: "Default")
            return hasReported || endTimeMs > 0L
        }

        fun flushDeferredReport(token: String, roomId: Long, sequence: Long): Boolean {
            if (hasReported) {
                return true
            }
            // Flushes only an admitted, matching attempt that has an end and settled V4 costs.
            if (!matchesAttempt(token, roomId, sequence) ||
                !attemptAdmitted ||
                endTimeMs <= 0L ||
                !v4ParallelCostsTerminal
            ) {
                return false
            }

            HyLog.d("VolcReport", "enter_room,recordNode,enter_room_report_flushed")
            report(scene ?: "Default")
            return hasReported
        }

        private enum class MicCompletionState {
            UNKNOWN,
            HAS_VALID_NICK,
            CONFIRMED_EMPTY,
        }


        override fun report(scene: String) {
            // The cost must lie in 0 to 29999 ms; otherwise every enter-room tracker is released.
            val cost = visibleElapsedMs - beginElapsedMs
            if (!canReport() || endTimeMs <= 0 || cost !in 0L until MAX_REASONABLE_TIME) {
                // 不满足上报条件时丢弃本次埋点，并释放进房事件。
                VolcReport.releaseEnterRoomEvent(reason = "enter_room_report_drop")
                return
            }

            val sourceTag = endSource ?: "unknown"
            HyLog.i("VolcReport", "reportEnterRoom: $cost, scene: $scene, source: $sourceTag", true)

            val metrics = mutableMapOf<String, Double>(
                    "time_consuming" to cost.toDouble(),
            )
            // v4_pending / v4_switch 路径不在此写入 api_time_consuming。
            val isV4View = viewCostPath == "v4_pending" ||
                    viewCostPath == "v4_switch"
            // For example, begin 1000, API success 1600 and visible 2400 give an API span of 600
            // and a view span of 800.
            if (apiSuccessElapsedMs > 0) {
                // 只在 beginElapsedMs <= apiSuccessElapsedMs <= visibleElapsedMs 时才上报 API/View 子段。
                val validWindow = beginElapsedMs <= apiSuccessElapsedMs &&
                        apiSuccessElapsedMs <= visibleElapsedMs
                if (validWindow) {
                    val apiCost = apiSuccessElapsedMs - beginElapsedMs
                    val viewCost = visibleElapsedMs - apiSuccessElapsedMs
                    if (apiCost >= 0 && viewCost >= 0) {
                        if (!isV4View) {
                            metrics["api_time_consuming"] = apiCost.toDouble()
                        }
                        metrics["view_time_consuming"] = viewCost.toDouble()
                        if (!metrics.containsKey("api_cost")) {
                            metrics["api_cost"] = apiCost.toDouble()
                        }
                    }
                }
            }
            // Runs after the API split, so the stage spans can overwrite api_cost and total_cost.
            EnterRoomStageTracker.fillMetrics(metrics, cost)
            // V4 并行链各段耗时单独上报。
            consumeV4ParallelCosts(metrics)
            // Report pending UI metrics.
            consumePendingUiMetrics(metrics)
            // The event parameters start with the scene; the stage tracker adds template, split
            // flag and end source.
            val eventParams = mutableMapOf<String, String>("scene" to scene)
            EnterRoomStageTracker.fillParams(eventParams, sourceTag)
            // 拆分 post_join_admission_cost / admitted_to_visible_cost，并写入 view_cost_path。
            consumeViewSplitMetrics(metrics, eventParams)
            HyLog.d(
                    "VolcReport", "enter_room,report,params=$eventParams,p2=$metrics,begin=$beginTimeMs,apiSuccess=$apiSuccessTimeMs,end=$endTimeMs,beginElapsed=$beginElapsedMs,apiSuccessElapsed=$apiSuccessElapsedMs,visibleElapsed=$visibleElapsedMs"
            )
            ApmInsightAgent.monitorEvent(
                    "enter_room", eventParams + VolcReport.commonParams, metrics
            )
            // Set after sending, so canReport blocks a second event for this attempt.
            hasReported = true
        }

        override fun reset(reason: String) {
            // Clears the base begin, end and hasReported and every sample, but leaves the scene in
            // place.
            super.reset(reason)
            beginElapsedMs = 0
            beginTargetRoomId = 0
            micTemplateFirstVisibleTimeMs = 0
            micTemplateFirstVisibleElapsedMs = 0
            endSource = null
            apiSuccessTimeMs = 0
            apiSuccessElapsedMs = 0
            micCompletionState = MicCompletionState.UNKNOWN
            confirmedEmptyTimeMs = 0
            confirmedEmptyElapsedMs = 0
            attemptToken = null
            attemptRoomId = 0
            attemptSequence = 0
            attemptAdmitted = true
            v4ParallelCosts = null
            v4ApiCostMs = null
            v4ParallelCostsTerminal = false
            clearViewSplitMetrics()
            clearPendingUiMetrics()
        }

        /**
         * 抛弃本轮测量：标记 hasReported=true，并清掉所有中间状态。
         */
        private fun consumeWithoutReport(reason: String) {
            // Unlike reset, this sets hasReported to true, so every later report path treats the
            // attempt as finished.
            beginTimeMs = 0
            beginElapsedMs = 0
            beginTargetRoomId = 0
            endTimeMs = 0
            hasReported = true
            micTemplateFirstVisibleTimeMs = 0
            micTemplateFirstVisibleElapsedMs = 0
            endSource = null
            apiSuccessTimeMs = 0
            apiSuccessElapsedMs = 0
            micCompletionState = MicCompletionState.UNKNOWN
            confirmedEmptyTimeMs = 0
            confirmedEmptyElapsedMs = 0
            attemptToken = null
            attemptRoomId = 0
            attemptSequence = 0
            attemptAdmitted = true
            v4ParallelCosts = null
            v4ApiCostMs = null
            v4ParallelCostsTerminal = false
            clearViewSplitMetrics()
            clearPendingUiMetrics()
        }

        private fun resetMeasurementState(clearBegin: Boolean) {
            // With clearBegin false the begin stays, which bindAttempt uses when it reuses a
            // begin; everything else, including hasReported, is cleared.
            if (clearBegin) {
                beginTimeMs = 0
                beginElapsedMs = 0
                beginTargetRoomId = 0
            }
            endTimeMs = 0
            hasReported = false
            micTemplateFirstVisibleTimeMs = 0
            micTemplateFirstVisibleElapsedMs = 0
            endSource = null
            apiSuccessTimeMs = 0
            apiSuccessElapsedMs = 0
            micCompletionState = MicCompletionState.UNKNOWN
            confirmedEmptyTimeMs = 0
            confirmedEmptyElapsedMs = 0
            attemptToken = null
            attemptRoomId = 0
            attemptSequence = 0
            attemptAdmitted = true
            v4ParallelCosts = null
            v4ApiCostMs = null
            v4ParallelCostsTerminal = false
            clearViewSplitMetrics()
            clearPendingUiMetrics()
        }

        private fun consumeV4ParallelCosts(metrics: MutableMap<String, Double>) {
            // v4ApiCostMs 有效时覆盖 api_time_consuming。
            v4ApiCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["api_time_consuming"] = it.toDouble() }
            v4ApiCostMs = null
            val costs = v4ParallelCosts
            v4ParallelCosts = null
            if (costs == null) return
            if (
                    costs.joinV4CostMs !in 0L..MAX_REASONABLE_TIME ||
                    costs.roomDetailCostMs !in 0L..MAX_REASONABLE_TIME ||
                    costs.sdkPrepareCostMs !in 0L..MAX_REASONABLE_TIME
            ) {
                return
            }
            metrics["join_v4_cost"] = costs.joinV4CostMs.toDouble()
            metrics["room_detail_cost"] = costs.roomDetailCostMs.toDouble()
            metrics["sdk_prepare_cost"] = costs.sdkPrepareCostMs.toDouble()
        }

        private fun consumePendingUiMetrics(metrics: MutableMap<String, Double>) {
            // Each stored value in 0 to 30000 ms becomes a metric, then all are cleared so they
            // cannot leak into another attempt.
            pendingFragmentVisibleCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["pending_fragment_visible_cost"] = it.toDouble() }
            pendingMicSkeletonVisibleCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["pending_mic_skeleton_visible_cost"] = it.toDouble() }
            pendingTemplateSwapCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["pending_template_swap_cost"] = it.toDouble() }
            priorityMicTemplateCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["priority_mic_template_cost"] = it.toDouble() }
            priorityMicBindCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["priority_mic_bind_cost"] = it.toDouble() }
            admittedToMicPreDrawCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["admitted_to_mic_pre_draw_cost"] = it.toDouble() }
            micBindToPreDrawCostMs
                    ?.takeIf { it in 0L..MAX_REASONABLE_TIME }
                    ?.let { metrics["mic_bind_to_pre_draw_cost"] = it.toDouble() }
            clearPendingUiMetrics()
        }

        private fun canRecordPendingUiMetric(
                token: String,
                roomId: Long,
                sequence: Long,
                costMs: Long,
        ): Boolean {
            // Does not check admission, so the pending UI costs can be recorded before or after
            // markAttemptAdmitted.
            return !hasReported && matchesAttempt(token, roomId, sequence) &&
                    costMs in 0L..MAX_REASONABLE_TIME
        }

        private fun clearPendingUiMetrics() {
            pendingFragmentVisibleCostMs = null
            pendingMicSkeletonVisibleCostMs = null
            pendingTemplateSwapCostMs = null
            priorityMicTemplateCostMs = null
            priorityMicBindCostMs = null
            admittedToMicPreDrawCostMs = null
            micBindToPreDrawCostMs = null
        }

        fun recordPriorityMicPrepared(
                token: String,
                roomId: Long,
                sequence: Long,
                templateCostMs: Long,
                bindCostMs: Long,
        ) {
            // The template cost is checked through canRecordPendingUiMetric and the bind cost
            // separately; either failure stores neither.
            if (!canRecordPendingUiMetric(token, roomId, sequence, templateCostMs)) return
            if (bindCostMs !in 0L..MAX_REASONABLE_TIME) return
            if (priorityMicTemplateCostMs == null) {
                priorityMicTemplateCostMs = templateCostMs
            }
            if (priorityMicBindCostMs == null) {
                priorityMicBindCostMs = bindCostMs
            }
        }

        fun recordPriorityMicPreDraw(
                token: String,
                roomId: Long,
                sequence: Long,
                bindEndElapsedMs: Long,
                visibleElapsedMs: Long,
        ) {
            if (hasReported) return
            // Pre-draw costs need an admitted, matching attempt with a recorded UI admission time.
            if (!attemptAdmitted || !matchesAttempt(token, roomId, sequence)) return
            val admitted = uiAdmittedElapsedMs
            if (admitted <= 0L || bindEndElapsedMs < admitted || visibleElapsedMs < bindEndElapsedMs) {
                return
            }
            val admittedToPreDraw = visibleElapsedMs - admitted
            val bindToPreDraw = visibleElapsedMs - bindEndElapsedMs
            if (admittedToPreDraw !in 0L..MAX_REASONABLE_TIME) return
            if (bindToPreDraw !in 0L..MAX_REASONABLE_TIME) return
            if (admittedToMicPreDrawCostMs == null) {
                admittedToMicPreDrawCostMs = admittedToPreDraw
            }
            if (micBindToPreDrawCostMs == null) {
                micBindToPreDrawCostMs = bindToPreDraw
            }
        }

        private fun consumeViewSplitMetrics(
                metrics: MutableMap<String, Double>,
                params: MutableMap<String, String>,
        ) {
            // 先快照拆分字段，再清空。
            val joinSuccessAt = joinSuccessElapsedMs
            val admittedAt = uiAdmittedElapsedMs
            val visibleAt = visibleElapsedMs
            val path = viewCostPath
            clearViewSplitMetrics()
            if (path == null || !isSupportedViewCostPath(path)) return
            if (joinSuccessAt <= 0L || admittedAt < joinSuccessAt || visibleAt < admittedAt) return
            val postJoinAdmissionCost = admittedAt - joinSuccessAt
            val admittedToVisibleCost = visibleAt - admittedAt
            if (postJoinAdmissionCost !in 0L..MAX_REASONABLE_TIME ||
                admittedToVisibleCost !in 0L..MAX_REASONABLE_TIME
            ) {
                return
            }
            metrics["post_join_admission_cost"] = postJoinAdmissionCost.toDouble()
            metrics["admitted_to_visible_cost"] = admittedToVisibleCost.toDouble()
            params["view_cost_path"] = path
        }

        private fun clearViewSplitMetrics() {
            joinSuccessElapsedMs = 0
            uiAdmittedElapsedMs = 0
            visibleElapsedMs = 0
            viewCostPath = null
        }

        private fun isSupportedViewCostPath(path: String): Boolean = when (path) {
            "v4_pending",
            "v4_switch",
            "v3_fallback",
            "v2_fallback" -> true

            else -> false
        }

        /**
         * 只允许 v4_pending → v3_fallback、v4_switch → v2_fallback；其他跳转视为非法。
         */
        private fun isSupportedFallbackTransition(previousPath: String, nextPath: String): Boolean =
                when (previousPath) {
                    "v4_pending" -> nextPath == "v3_fallback"
                    "v4_switch" -> nextPath == "v2_fallback"
                    else -> false
                }

        /**
         * V4 路径（v4_pending / v4_switch）在并行耗时尚未终结前延迟上报。
         */
        private fun shouldDeferV4Report(): Boolean {
            // Only the two V4 paths wait, and only until recordV4ParallelCosts has run for the
            // attempt.
            val path = viewCostPath
            return (path == "v4_pending" || path == "v4_switch") &&
                    !v4ParallelCostsTerminal
        }

        private fun matchesAttempt(
                token: String?,
                roomId: Long,
                sequence: Long,
        ): Boolean = attemptToken == token &&
                attemptRoomId == roomId &&
                attemptSequence == sequence

        private fun canConsumeAttempt(
                token: String?,
                roomId: Long,
                sequence: Long,
        ): Boolean = if (attemptToken == null) {
            // Without a bound attempt, only token-less calls may consume the measurement.
            token == null
        } else {
            attemptAdmitted &&
                    attemptToken == token &&
                    attemptRoomId == roomId &&
                    attemptSequence == sequence
        }

        /**
         * True once an end time is fixed, whether the report was sent or deferred.
         */
        fun isCompletionFrozen(): Boolean = endTimeMs > 0

        /**
         * Holds the three parallel costs only when all were valid; recordV4ParallelCosts stores
         * null otherwise.
         */
        private data class V4ParallelCosts(
            val joinV4CostMs: Long,
            val roomDetailCostMs: Long,
            val sdkPrepareCostMs: Long,
        )
    }



    // Enter-room tracker: records timing values for one enter-room attempt, fills the metric and parameter maps,
    // and sends the event.

    object Events {
        /**
         * Event names for the monitored events; several trackers use the same strings as literals.
         */
        const val MINI_CARD_EXPOSURE = "mini_card_exposure"
        const val ENTER_ROOM_TTI_T0 = "enter_room_tti_t0"
        const val ENTER_ROOM = "enter_room"
        const val ENTER_ROOM_FULL_READY = "enter_room_full_ready"
        const val COLD_START_HOMEPAGE_EXPOSURE = "cold_start_homepage_exposure"

        const val IM_DETAIL_EXPOSURE = "im_detail_exposure"
        const val ROOM_IM_LIST_EXPOSURE = "room_im_list_exposure"
        const val CHAT_TAB_IM_LIST_EXPOSURE = "chat_tab_im_list_exposure"

        const val SCENE_GAME_TAB = "scene_game_tab"
        const val SCENE_PLAY_TOGETHER_PARTY_TAB = "scene_play_together_party_tab"
        const val SCENE_PLAY_TOGETHER_MEET_TAB = "scene_play_together_meet_tab"
        const val SCENE_HOT_TAB = "scene_hot_tab"
        const val SCENE_MIC = "scene_mic"

        const val ROOM_TEMPLATE_ID_WRONG = "room_template_id_wrong"
    }

    /**
     * Reports the TTI T0 duration from the base class's wall-clock begin and end; a drop resets
     * the tracker through releaseEnterRoomTtiT0.
     */
    private object EnterRoomTtiT0Tracker : EventTracker(Events.ENTER_ROOM_TTI_T0) {
        /**
         * TTI T0 durations from 1 to 15000 ms are sent; anything else is dropped.
         */
        private const val MAX_REASONABLE_TIME = 15_000L

        private var scene: String? = null
        private var template: String? = null
        private var isSplitEnabled: Boolean? = null

        fun setScene(scene: String?) { this.scene = scene }

        fun setTemplate(template: String?) { this.template = template }

        fun setSplitEnabled(flag: Boolean?) { this.isSplitEnabled = flag }

        fun reportNow(scene: String?, template: String?, isSplit: Boolean): Boolean {
            setScene(scene)
            setTemplate(template)
            setSplitEnabled(isSplit)
            // The end is stamped with the current wall-clock time before the report is attempted.
            recordEndTime()
            report(scene ?: "unknown")
            return hasReported
        }

        override fun report(scene: String) {
            val timeConsuming = endTimeMs - beginTimeMs
            // A failed check resets the tracker, so hasReported is false again after a drop.
            if (!canReport() ||
                endTimeMs <= 0L ||
                timeConsuming < 1L ||
                timeConsuming > MAX_REASONABLE_TIME ||
                !ProcessDelegate.getInstance().isMainProcess()
            ) {
                releaseEnterRoomTtiT0("tti_t0_report_drop")
                return
            }

            // The stored scene takes precedence over the argument.
            val finalScene = this.scene ?: scene
            val extras = mapOf(
                "scene" to finalScene,
                "template" to (template ?: ""),
                "is_split_enabled" to (isSplitEnabled ?: false).toString()
            )
            HyLog.d(TAG, "reportEnterRoomTtiT0: $timeConsuming, extras: $extras")
            ApmInsightAgent.monitorEvent(
                Events.ENTER_ROOM_TTI_T0,
                extras + commonParams,
                mapOf("time_consuming" to timeConsuming.toDouble())
            )
            hasReported = true
        }

        override fun reset(reason: String) {
            super.reset(reason)
            scene = null
            template = null
            isSplitEnabled = null
        }
    }

    /**
     * Tracks one mini card exposure with wall-clock begin and end. A report asked for before the
     * end exists is kept pending with its scene, so a later call can send it under that scene.
     */
    private object MiniCardTracker : EventTracker(Events.MINI_CARD_EXPOSURE) {
        private const val MAX_REASONABLE_TIME = 30_000L
        private const val SECOND_IN_MS = 1000L

        private var hasPendingReport: Boolean = false
        private var pendingScene: String? = null

        /** A null scene keeps the one already pending. */
        fun prepareReport(scene: String?) {
            // Once reported, nothing is pending anymore.
            if (hasReported) {
                return
            }

            hasPendingReport = true
            pendingScene = scene ?: pendingScene
        }

        fun reportOrPrepare(scene: String) {
            // With an end time the report goes out at once; otherwise it waits as a pending
            // report.
            if (endTimeMs > 0) {
                report(scene)
            } else {
                prepareReport(scene)
            }
        }

        fun isConsumed(): Boolean {
            return hasReported
        }

        fun hasPendingReport(): Boolean {
            return hasPendingReport
        }

        override fun recordBeginTime() {
            // All state is cleared before the base class stamps the begin; when the user is logged
            // out the begin stays 0 and any report is dropped.
            beginTimeMs = 0
            endTimeMs = 0
            hasReported = false
            hasPendingReport = false
            pendingScene = null
            super.recordBeginTime()
        }

        override fun report(scene: String) {
            // A second report for the same exposure is ignored.
            if (hasReported) {
                return
            }

            val timeConsuming = endTimeMs - beginTimeMs
            // Dropped when reporting is not allowed, no end exists or the duration is 30000 ms or
            // more. The release clears the active token, so later calls for this card are ignored.
            if (!canReport() ||
                endTimeMs <= 0L ||
                timeConsuming >= MAX_REASONABLE_TIME
            ) {
                releaseMiniCardExposureEvent("mini_card_exposure_report_drop")
                return
            }

            // A non-empty argument wins, then the pending scene, then the argument itself.
            val finalScene = scene.takeIf { it.isNotEmpty() } ?: pendingScene ?: scene
            // The stage nodes can replace the base duration in time_consuming.
            val extras = MiniCardStageTracker.buildExposureMetrics(timeConsuming)
            HyLog.i(TAG, "reportMiniCardExposure: $timeConsuming, scene: $finalScene, p2: $extras")
            ApmInsightAgent.monitorEvent(
                Events.MINI_CARD_EXPOSURE,
                mapOf("scene" to finalScene) + commonParams,
                extras
            )
            hasReported = true
            hasPendingReport = false
            pendingScene = null
        }

        override fun reset(reason: String) {
            super.reset(reason)
            hasPendingReport = false
            pendingScene = null
        }
    }

    /**
     * Holds mini card stage nodes as elapsedRealtime values and turns them into metrics when
     * MiniCardTracker reports.
     */
    private object MiniCardStageTracker {
        private const val NODE_BEGIN = "begin"
        private const val NODE_API_SUCCESS = "api_success"
        private const val NODE_SHEET_SHOW_START = "sheet_show_start"
        private const val NODE_BIND_START = "bind_start"
        private const val NODE_BIND_END = "bind_end"
        private const val NODE_FIRST_READY = "first_ready"
        private const val NODE_SHOW_ANIMATION_START = "show_animation_start"
        private const val NODE_VISUAL_READY = "visual_ready"
        private const val NODE_RELEASE = "release"

        private const val MAX_REASONABLE_TIME = 30_000L

        private val nodeTimesMs = linkedMapOf<String, Long>()

        fun recordBegin() {
            // Cleared even when recording is not allowed, so a logged-out begin leaves no old
            // nodes.
            resetState()
            if (!canRecord()) {
                return
            }

            recordNode(NODE_BEGIN)
        }

        fun recordApiSuccess() {
            recordNode(NODE_API_SUCCESS)
        }

        fun recordSheetShowStart() {
            recordNode(NODE_SHEET_SHOW_START)
        }

        fun recordBindStart() {
            recordNode(NODE_BIND_START)
        }

        fun recordBindEnd() {
            recordNode(NODE_BIND_END)
        }

        fun recordFirstReady() {
            recordNode(NODE_FIRST_READY)
        }

        fun recordShowAnimationStart() {
            recordNode(NODE_SHOW_ANIMATION_START)
        }

        fun recordVisualReady() {
            recordNode(NODE_VISUAL_READY)
        }

        fun release() {
            // A release node is stamped only for a started exposure, then all nodes are cleared.
            if (nodeTimesMs.containsKey(NODE_BEGIN)) {
                recordNode(NODE_RELEASE)
            }
            resetState()
        }

        fun buildExposureMetrics(timeConsumeMs: Long): Map<String, Double> {
            // Visual ready is preferred over first ready as the end. For example, begin 100, first
            // ready 400 and visual ready 650 give time_consuming, total_cost and visual_ready_cost
            // of 550 and first_ready_cost of 300. Without both nodes, the passed duration is used
            // as total_cost when it lies in 0 to 30000 ms.
            val metrics = mutableMapOf("time_consuming" to timeConsumeMs.toDouble())
            val beginMs = nodeTimesMs[NODE_BEGIN]
            val readyMs = nodeTimesMs[NODE_VISUAL_READY] ?: nodeTimesMs[NODE_FIRST_READY]

            if (beginMs != null && readyMs != null) {
                val totalCost = readyMs - beginMs
                if (totalCost in 0..MAX_REASONABLE_TIME) {
                    metrics["time_consuming"] = totalCost.toDouble()
                    metrics["total_cost"] = totalCost.toDouble()

                    nodeTimesMs[NODE_VISUAL_READY]?.let {
                        metrics["visual_ready_cost"] = totalCost.toDouble()
                    }

                    nodeTimesMs[NODE_FIRST_READY]?.let { firstReadyMs ->
                        val firstReadyCost = firstReadyMs - beginMs
                        if (firstReadyCost in 0..MAX_REASONABLE_TIME) {
                            metrics["first_ready_cost"] = firstReadyCost.toDouble()
                        }
                    }
                }
            } else if (timeConsumeMs in 0..MAX_REASONABLE_TIME) {
                metrics["total_cost"] = timeConsumeMs.toDouble()
            }

            putCost(metrics, "api_cost", NODE_BEGIN, NODE_API_SUCCESS)
            putCost(metrics, "sheet_bind_cost", NODE_BIND_START, NODE_BIND_END)
            putCost(metrics, "show_animation_cost", NODE_SHOW_ANIMATION_START, NODE_VISUAL_READY)

            return metrics
        }

        private fun recordNode(node: String) {
            if (!canRecord()) {
                return
            }
            // Every node except begin needs a begin, and each node keeps its first stamp.
            if ((!nodeTimesMs.containsKey(NODE_BEGIN) && node != NODE_BEGIN) ||
                nodeTimesMs.containsKey(node)
            ) {
                return
            }

            nodeTimesMs[node] = SystemClock.elapsedRealtime()
            HyLog.d("VolcReport", "${Events.MINI_CARD_EXPOSURE},recordNode,$node")
        }

        private fun putCost(
            metrics: MutableMap<String, Double>,
            costKey: String,
            startNode: String,
            endNode: String,
        ) {
            val startMs = nodeTimesMs[startNode] ?: return
            val endMs = nodeTimesMs[endNode] ?: return
            val cost = endMs - startMs
            // Spans outside 0 to 30000 ms, or with a missing node, are left out.
            if (cost in 0..MAX_REASONABLE_TIME) {
                metrics[costKey] = cost.toDouble()
            }
        }

        private fun canRecord(): Boolean {
            return AccountManager.getInstance().isLogin && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun resetState() {
            nodeTimesMs.clear()
        }
    }

    /**
     * Base class of the trackers that measure a single span with wall-clock times. hasReported and
     * canReport stop duplicate events, and reset makes the tracker usable again.
     */
    private abstract class EventTracker(
        val eventName: String,
    ) {
        protected var beginTimeMs: Long = 0
        protected var endTimeMs: Long = 0
        var hasReported: Boolean = false

        open fun recordBeginTime() {
            // Begin and end are stamped only for a logged-in user in the main process; otherwise
            // the old values stay.
            if (!isUserLogin() || !ProcessDelegate.getInstance().isMainProcess()) {
                return
            }

            beginTimeMs = System.currentTimeMillis()
            HyLog.d(TAG, "$eventName,recordBeginTime,$beginTimeMs")
        }

        open fun recordEndTime() {
            if (!isUserLogin() || !ProcessDelegate.getInstance().isMainProcess()) {
                return
            }

            endTimeMs = System.currentTimeMillis()
            HyLog.d(TAG, "$eventName,recordEndTime,$endTimeMs")
        }

        @Throws(JSONException::class)
        abstract fun report(scene: String)

        open fun reset(reason: String) {
            // Clears begin, end and hasReported; subclasses clear their own fields after calling
            // this.
            beginTimeMs = 0
            endTimeMs = 0
            hasReported = false
            HyLog.d(TAG, "$eventName, reset, reason:$reason")
        }

        protected fun isUserLogin(): Boolean {
            return AccountManager.getInstance().isLogin
        }

        protected open fun canReport(): Boolean {
            // Allows a report only for a logged-in user, before the first report and after a begin
            // was stamped.
            return isUserLogin() && !hasReported && beginTimeMs > 0
        }
    }









    /**
     * 错误上报
     */
}

