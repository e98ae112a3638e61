/*
 * Tracks an automatic "direct pull" flow that looks up a room to enter, opens it, and lets other
 * code wait until the flow ends. The state moves from IDLE to QUERYING
 * (startEnterDirectRoomQuery), then to OPENING_ROOM (autoInRoom), then to FINISHED
 * (finishDirectPullIfNeeded). setInRoomData either saves the room id and strategy or ends the
 * query. Ending the flow drains one queued callback onto the main thread. Each query bumps a
 * sequence number, so a 10-second open timeout left over from an earlier query does nothing. Most
 * state changes hold this object's monitor.
 */
package com.cyvarel.live.base.infra.util.room

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import java.text.SimpleDateFormat
import java.util.Date

object AutoInRoomHelper {

    const val TAG = "AutoInRoomHelper"

    // 0: idle, 1: 已保存有效房间
    var autoInRoomState = 0

    /**
     * 直拉进房流程状态。
     */
    @Volatile
    private var directPullState = DirectPullState.IDLE

    /**
     * Bumped on each new query; open timeouts capture it and are dropped in
     * finishDirectPullIfNeeded if it has moved on.
     */
    private var directPullSeq = 0

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one callback, because runAfterDirectPullFinished refuses a second; it is
     * cleared on a new query and drained on finish.
     */
    private val finishCallbacks = mutableListOf<() -> Unit>()
    private const val OPEN_ROOM_TIMEOUT_MS = 10_000L
    private var openRoomTimeoutRunnable: Runnable? = null

    // 进房策略，值为 2 时屏蔽房间推荐弹窗
    private var strategy : Int? = null

    var roomId: Long? = null

    private var lifecycleState = 0

    val isShieldRoomRecommend: Boolean
        get() = strategy == 2

    @Synchronized
    fun startEnterDirectRoomQuery() {
        // A new query cancels any pending timeout and drops callbacks still waiting from the last
        // round, which then never run.
        directPullSeq++
        directPullState = DirectPullState.QUERYING
        removeOpenRoomTimeoutLocked()
        finishCallbacks.clear()
        clearAutoInRoomState()
        RoomRecommendPopupTrace.log(
            "direct_pull", "query_start",
            state = directPullState.name
        )
    }

    /**
     * 命中有效房间时保存进房所需状态，否则结束本次查询。
     */
    fun setInRoomData(roomId: Long?, strategy: Int?, cost: Long? = null) {
        // A null, zero or negative id ends the query at once, which also releases any waiting
        // callback.
        if (roomId == null || roomId <= 0L) {
            finishEnterDirectRoomQuery("invalid_room", cost)
            return
        }
        synchronized(this) {
            this.roomId = roomId
            this.strategy = strategy
            this.autoInRoomState = 1
        }
        RoomRecommendPopupTrace.log(
            "direct_pull", "query_hit",
            result = "valid_room",
            room = roomId,
            state = directPullState.name,
            cost = cost
        )
    }

    fun autoInRoom(activity: Activity) {
        val currentRoomId = roomId ?: -1L
        // Read before opening, so the later save still sees strategy 2 even if the flow finishes
        // and clears strategy meanwhile.
        val localShield= isShieldRoomRecommend
        // A null roomId becomes -1 and is skipped without touching the state, so a QUERYING flow
        // keeps waiting until something else ends it.
        if (currentRoomId <= 0L) {
            RoomRecommendPopupTrace.log(
                "direct_pull", "open_skip",
                reason = "empty_room",
                state = directPullState.name
            )
            return
        }
        synchronized(this) {
            directPullState = DirectPullState.OPENING_ROOM
            // If nothing ends the flow after the room is opened, the timeout finishes it after 10
            // s.
            startOpenRoomTimeoutLocked()
        }
        RoomRecommendPopupTrace.log(
            "direct_pull", "open_start",
            state = DirectPullState.OPENING_ROOM.name,
            room = currentRoomId
        )
        try {
            SchemeUtilsProxy.getInstance().openRoom(activity, currentRoomId, "we_straight_pull")
        } catch (e: Exception) {
            RoomRecommendPopupTrace.log(
                "direct_pull", "open_exception",
                reason = e.message,
                state = directPullState.name,
                room = currentRoomId
            )
            finishDirectPullIfNeeded("open_exception")
            return
        }
        if (localShield) {
            // Stores today's date under a per-user key, marking the recommend popup as suppressed
            // for today.
            DspUtils.saveString(activity, actionSpKey, todayDate)
        }
    }

    fun finishAutoInRoom() {
        // Finishes only while the flow is still waiting or room data remains.
        if (shouldWaitRoomRecommend() || roomId != null || autoInRoomState == 1) {
            finishDirectPullIfNeeded("finish_auto_in_room")
        }
        if (lifecycleState == 1) {
            lifecycleState = 0
            MainBusinessDialogHelper.showFinish(5)
        }
        if (roomId != null || autoInRoomState == 1) {
            clearAutoInRoomState()
        }
    }

    fun finishEnterDirectRoomQuery(reason: String, cost: Long? = null) {
        synchronized(this) {
            clearAutoInRoomState()
        }
        finishDirectPullIfNeeded(reason, cost)
    }

    fun shouldWaitRoomRecommend(): Boolean {
        // Reads the volatile state without taking the lock.
        return directPullState == DirectPullState.QUERYING || directPullState == DirectPullState.OPENING_ROOM
    }

    fun getDirectPullStateName(): String = directPullState.name

    /**
     * Returns true if a callback will run when the flow finishes, and false if no flow is active
     * and the caller should go on itself. A duplicate is dropped but still returns true.
     */
    fun runAfterDirectPullFinished(callback: () -> Unit): Boolean {
        synchronized(this) {
            if (!shouldWaitRoomRecommend()) {
                RoomRecommendPopupTrace.log(
                    "direct_pull", "wait_skip",
                    state = directPullState.name
                )
                return false
            }

            if (finishCallbacks.isNotEmpty()) {
                RoomRecommendPopupTrace.log(
                    "direct_pull", "wait_duplicate",
                    state = directPullState.name
                )
            } else {
                finishCallbacks.add(callback)
                RoomRecommendPopupTrace.log(
                    "direct_pull", "wait_register",
                    state = directPullState.name
                )
            }
            return true
        }
    }

    private fun clearAutoInRoomState() {
        roomId = null
        autoInRoomState = 0
        strategy = null
    }

    private fun startOpenRoomTimeoutLocked() {
        removeOpenRoomTimeoutLocked()
        // Example: the timeout captures seq 3; if a new query bumps the value to 4 within 10 s,
        // the timeout passes 3, which does not match, and is ignored.
        val currentSeq = directPullSeq
        val runnable = Runnable {
            finishDirectPullIfNeeded("open_timeout", seq = currentSeq)
        }
        openRoomTimeoutRunnable = runnable
        mainHandler.postDelayed(runnable, OPEN_ROOM_TIMEOUT_MS)
        // The wait is logged in seconds: 10000 / 1000 = 10.
        RoomRecommendPopupTrace.log(
            "direct_pull", "open_timeout_start",
            state = directPullState.name,
            wait = (OPEN_ROOM_TIMEOUT_MS / 1000L).toInt()
        )
    }

    private fun removeOpenRoomTimeoutLocked() {
        openRoomTimeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        openRoomTimeoutRunnable = null
    }

    /**
     * Only QUERYING or OPENING_ROOM can move to FINISHED, and a second call finds FINISHED and
     * just clears any leftover room data. A non-null seq that does not match the current one is
     * ignored.
     */
    private fun finishDirectPullIfNeeded(reason: String, cost: Long? = null, seq: Int? = null) {
        val callbacks: List<() -> Unit>
        synchronized(this) {
            if (seq != null && seq != directPullSeq) {
                RoomRecommendPopupTrace.log(
                    "direct_pull", "finish_ignore",
                    reason = "stale_seq",
                    state = directPullState.name
                )
                return
            }
            if (
                directPullState != DirectPullState.QUERYING &&
                directPullState != DirectPullState.OPENING_ROOM
            ) {
                // 非等待状态下清理残留的进房数据
                if (roomId != null || autoInRoomState == 1) {
                    clearAutoInRoomState()
                }
                RoomRecommendPopupTrace.log(
                    "direct_pull", "finish_ignore",
                    reason = reason,
                    state = directPullState.name
                )
                return
            }
            directPullState = DirectPullState.FINISHED
            removeOpenRoomTimeoutLocked()
            clearAutoInRoomState()
            // The callbacks are copied under the lock and then run outside it, so a callback can
            // call back into this object without holding the monitor.
            callbacks = finishCallbacks.toList()
            finishCallbacks.clear()
            RoomRecommendPopupTrace.log(
                "direct_pull", "finish",
                reason = reason,
                state = directPullState.name,
                cost = cost
            )
        }
        // 在主线程执行等待直拉结束的回调
        callbacks.forEach { callback ->
            mainHandler.post {
                // A throwing callback is logged instead of escaping from the main-thread message.
                try {
                    callback()
                } catch (e: Exception) {
                    RoomRecommendPopupTrace.log(
                        "direct_pull", "finish_callback_exception",
                        reason = e.message,
                        state = getDirectPullStateName()
                    )
                }
            }
        }
    }

    enum class DirectPullState {
        IDLE,
        QUERYING,
        OPENING_ROOM,
        FINISHED
    }

    // 弹窗今日是否不再提醒
    val actionSpKey get() = "auto_in_room_today_${AccountManager.getInstance().currentUserId}"

    // 当天日期，格式 yyyy-MM-dd
    val todayDate: String get() = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

}
