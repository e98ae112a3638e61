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

object VolcReport {
    const val TAG = "VolcReport"
    private const val TRACKER_KEY_ROOM_IM_LIST = "message_list"
    private const val TRACKER_KEY_IM_DETAIL = "chat_detail"
    const val VIEW_COST_PATH_V4_PENDING = "v4_pending"
    const val VIEW_COST_PATH_V4_SWITCH = "v4_switch"
    const val VIEW_COST_PATH_V3_FALLBACK = "v3_fallback"
    const val VIEW_COST_PATH_V2_FALLBACK = "v2_fallback"

    /** 迷你卡片曝光 token：自增序号与当前活跃值 */
    private var activeMiniCardExposureToken = 0L
    private var miniCardExposureTokenSeq = 0L

    init {
        // This runs on the first access to VolcReport. ProcessLifecycleOwner's onStop fires once
        // for the whole process, not per activity, and addObserver must be called on the main
        // thread, so the first access must be on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // The suffix "1" separates lifecycle-triggered resets from the receiver's
                // "process_to_background_<reason>" and "_screen_off" resets in the logs.
                resetColdStartRecord("process_to_background_1")
                releaseEnterRoomEvent("process_to_background_1")
                releaseMiniCardExposureEvent("process_to_background_1")
                releaseImDetailFirstFrameEvent("process_to_background_1")
                releaseRoomImListFirstFrameEvent("process_to_background_1")
                releaseChatTabImListExposureEvent("process_to_background_1")
                // This runs after every tracker is released. If the receiver already unregistered
                // itself, this only logs "not registered".
                unregisterSystemEventReceiver()
            }
        })
    }

    fun getCommonParams(): MutableMap<String, String> {
        val nowCountryCode =
            Locale.getDefault().country.uppercase(Locale.ROOT).ifEmpty { null }.toString()
        val uid = AccountManager.getInstance().getCurrentUserId().toString()
        val channel = ChannelWorker.getChannel()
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
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            when (intent.action) {
                android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason = intent.getStringExtra("reason")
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
        // The flag keeps register and unregister idempotent. It is set only after registerReceiver
        // returns, so a failed register leaves it false and allows a retry.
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

            // RECEIVER_NOT_EXPORTED and this overload exist only from API 33. Older versions use
            // the two-argument call.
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
        if (!isReceiverRegistered) {
            HyLog.d(TAG, "System event receiver not registered")
            return
        }

        try {
            val context = BaseApplication.getAppContext()
            // This throws IllegalArgumentException if the receiver is not registered. Every branch
            // clears the flag so that the next register is not blocked.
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
        EnterRoomStageTracker.recordBegin(scene)
        EnterRoomTracker.recordBeginTime(scene, roomId)
        EnterRoomTtiT0Tracker.recordBeginTime()
        EnterRoomFullReadyTracker.recordBeginTime()
    }

    /** 进房统计：绑定本次进房尝试并记录开始时间 */
    fun beginEnterRoomAttempt(token: String, roomId: Long, sequence: Long) {
        // bindAttempt returns true for a new attempt, and the stage begin is then only ensured.
        // Otherwise the stage begin is recorded again. TTI T0 and full-ready begins are recorded
        // in both cases.
        val isNewAttempt = EnterRoomTracker.bindAttempt(token, roomId, sequence)
        if (isNewAttempt) {
            EnterRoomStageTracker.ensureBegin(null)
        } else {
            EnterRoomStageTracker.recordBegin(null)
        }
        EnterRoomTtiT0Tracker.recordBeginTime()
        EnterRoomFullReadyTracker.recordBeginTime()
    }

    fun markEnterRoomAttemptAdmitted(token: String, roomId: Long, sequence: Long) {
        EnterRoomTracker.markAttemptAdmitted(token, roomId, sequence)
    }

    /** v4 并行进房：记录进房成功的路径与时刻。 */
    fun recordEnterRoomJoinSuccess(token: String, roomId: Long, sequence: Long, path: String, elapsedMs: Long = SystemClock.elapsedRealtime()) {
        EnterRoomTracker.recordJoinSuccess(token, roomId, sequence, path, elapsedMs)
    }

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
        return EnterRoomTracker.recordV4ParallelCosts(token, roomId, sequence, joinV4CostMs, roomDetailCostMs, sdkPrepareCostMs)
    }

    /** v4 并行进房：记录 pending 下 fragment 可见耗时。 */
    fun recordEnterRoomPendingFragmentVisibleCost(token: String, roomId: Long, sequence: Long, costMs: Long) {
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
        EnterRoomTracker.recordPriorityMicPrepared(token, roomId, sequence, templateCostMs, bindCostMs)
    }

    fun recordEnterRoomPriorityMicPreDraw(token: String, roomId: Long, sequence: Long, bindEndElapsedMs: Long, visibleElapsedMs: Long) {
        EnterRoomTracker.recordPriorityMicPreDraw(token, roomId, sequence, bindEndElapsedMs, visibleElapsedMs)
    }

    /** v4 并行进房：记录麦位数据状态。 */
    fun recordEnterRoomMicDataState(token: String?, roomId: Long, sequence: Long, complete: Boolean, fromCache: Boolean, micCount: Int, validNickCount: Int) {
        EnterRoomTracker.recordMicDataState(token, roomId, sequence, complete, fromCache, micCount, validNickCount)
    }

    fun ensureEnterRoomBeginTime(scene: String? = null, roomId: Long = 0L) {
        // Read this before ensureBeginTime, because that call can record a begin for roomId and
        // would make the check always true.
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
        EnterRoomTracker.recordApiSuccessTime(timeMs)
        // The API success time and the join stage mark go together here.
        // recordEnterRoomJoinStageSuccess marks only the stage.
        EnterRoomStageTracker.recordJoin3Success()
    }

    fun recordEnterRoomJoinStageSuccess() {
        EnterRoomStageTracker.recordJoin3Success()
    }

    fun recordEnterRoomV4ApiBarrier(token: String, roomId: Long, sequence: Long, timeMs: Long, elapsedMs: Long = SystemClock.elapsedRealtime()): Boolean {
        return EnterRoomTracker.recordV4ApiBarrier(token, roomId, sequence, timeMs, elapsedMs)
    }

    fun recordEnterRoomLaunchActivity(scene: String? = null) {
        EnterRoomStageTracker.recordLaunchActivity(scene)
    }

    fun recordEnterRoomActivityOnCreate(scene: String? = null) {
        EnterRoomStageTracker.recordActivityOnCreate(scene)
    }

    fun recordEnterRoomTemplate(template: String?) {
        EnterRoomStageTracker.setTemplate(template)
    }

    fun recordEnterRoomContentInflateEnd() {
        // With no measured cost, null is passed. The overload below passes an explicit duration.
        EnterRoomStageTracker.recordContentInflateEnd(null)
    }

    fun recordEnterRoomContentInflateEnd(costMs: Long) {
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
        // Read this before recordViewRendered, which may set hasReported. The nick-visible stage
        // and the "nick" end source are recorded only when this call makes the first report.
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
        EnterRoomTracker.recordMicTemplateFirstVisible(timeMs, elapsedMs, attemptToken, roomId, sequence)
        EnterRoomStageTracker.recordMicTemplateVisible()
    }

    /** 按麦位模板首帧可见时间上报进房耗时。 */
    fun reportEnterRoomByMicTemplateFirstVisible(
        attemptToken: String? = null,
        roomId: Long = 0L,
        sequence: Long = 0L,
    ): Boolean {
        val reported = EnterRoomTracker.reportByMicTemplateFirstVisible(attemptToken, roomId, sequence)
        if (reported) EnterRoomStageTracker.recordEndSource("template")
        return reported
    }

    fun isEnterRoomConsumed(): Boolean {
        // An attempt counts as consumed once it is reported or once completion is frozen, even if
        // nothing was sent.
        return EnterRoomTracker.hasReported || EnterRoomTracker.isCompletionFrozen()
    }

    fun flushDeferredEnterRoomReport(token: String, roomId: Long, sequence: Long): Boolean {
        return EnterRoomTracker.flushDeferredReport(token, roomId, sequence)
    }

    /** 进房场景：释放并重置各进房追踪器 */
    fun releaseEnterRoomEvent(reason: String) {
        EnterRoomStageTracker.release()
        EnterRoomTracker.reset(reason)
        EnterRoomTtiT0Tracker.reset(reason)
        EnterRoomFullReadyTracker.reset(reason)
    }

    /** 记录 Room Entry TTI T0 开始时间 */
    fun recordEnterRoomTtiT0BeginTime() {
        EnterRoomTtiT0Tracker.recordBeginTime()
    }

    /** 记录 TTI T0 结束并尝试上报 */
    fun recordEnterRoomTtiT0End(scene: String?, template: String?, isSplitEnabled: Boolean): Boolean {
        // The stage is recorded whether or not reportNow reports.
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
        // The stage is recorded whether or not reportNow reports.
        EnterRoomStageTracker.recordFullReady(scene, template)
        return EnterRoomFullReadyTracker.reportNow(scene, template, isSplitEnabled)
    }

    fun releaseEnterRoomFullReady(reason: String) {
        EnterRoomFullReadyTracker.reset(reason)
    }

    private fun nextMiniCardExposureToken(): Long {
        // The sequence starts at 0, so the first token is 1. Each new token replaces the active
        // one. For example, after tokens 1 and 2 are issued, work carrying token 1 is dropped.
        miniCardExposureTokenSeq += 1L
        activeMiniCardExposureToken = miniCardExposureTokenSeq
        return miniCardExposureTokenSeq
    }

    private fun isActiveMiniCardExposureToken(token: Long): Boolean {
        // The active value starts at 0. Requiring token > 0 keeps a caller passing 0 from matching
        // before any token is issued.
        return token > 0L && token == activeMiniCardExposureToken
    }

    private fun withActiveMiniCardExposureToken(token: Long, action: () -> Unit) {
        if (!isActiveMiniCardExposureToken(token)) {
            // A stale token is logged and its action is skipped, never queued.
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
            return
        }
        action()
    }

}
