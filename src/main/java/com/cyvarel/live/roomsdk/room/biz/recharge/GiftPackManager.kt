/*
 * Keeps the room-side gift-pack state in memory (entrance banners, exhausted-charge data, wallet
 * info) and drives the popups that depend on it. intoRoom binds the room: it wires the
 * first-recharge reward condition adapter and a room-change listener, fetches banners through
 * GiftPackApi and then sends each banner by type to a delayed legacy first-recharge sheet, a
 * room-stay countdown or a once-a-day newbie sheet. The countdown runs on a Timer whose ticks are
 * handed to the main thread, and when it reaches zero it reports the task and auto-receives a
 * newbie pack. exitRoom and onRoomPageDestroy cancel pending delayed popups and end the room
 * session at most once per intoRoom. A version counter, bumped by the legacy-recovery reset, makes
 * banner requests that were started earlier drop their results.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.breakwhite.BreakWhiteSheet
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardConditionAdapter
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardLegacyRecoveryDelegate
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.recharge.ExhaustedChargeJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.GiftPackEntranceBanners
import com.cyvarel.live.roomsdk.bean.recharge.GiftPackEntranceJson
import com.cyvarel.live.roomsdk.bean.recharge.NewBieGiftPackJson
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftPackEntranceEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftPackExhaustedChargeEvent
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object GiftPackManager : FirstRechargeRewardLegacyRecoveryDelegate {

    const val TAG = "GiftPackManager"
    
    /**
     * Latest banner answer: replaced on a successful fetch, set to null on a failed fetch only
     * when clearOnError is true, and cleared by the legacy-recovery reset.
     */
    private var giftPackEntrance: GiftPackEntranceBanners? = null

    internal var exhaustedChargeData: ExhaustedChargeJson? = null

    /**
     * Seconds still owed on the room-stay countdown; each one-second timer tick subtracts one, and
     * closing the timer keeps the remainder so checkCdInRoom can resume it.
     */
    private var cdTime = 0L
    /**
     * True only while a countdown TimerTask is scheduled; startCdInRoom and closeCdInRoom keep it
     * in step with task.
     */
    private var isStartCd = false
    /**
     * Acts as a cancel flag for the delayed newbie popup, because that runnable is posted on a
     * fresh Handler that is never removed; clearing the flag makes the runnable do nothing.
     */
    private var isStartNewbieDelay = false
    private var isShowed = false
    /**
     * Bumped by each reset; banner requests capture it at launch and drop their result if it has
     * changed since.
     */
    private var legacyRecoveryVersion = 0L
    private var legacyRecoveryRefreshing = false
    private var legacyRecoveryCompleted = false

    private var timer: Timer? = null
    private var task: TimerTask? = null
    /**
     * Holds only the 30 s legacy first-recharge runnable in this code; the clear functions remove
     * every callback on it at once.
     */
    private var roomDelayedHandler = Handler(Looper.getMainLooper())

    fun getGiftPackEntrance() = giftPackEntrance

    fun setGiftPackEntrance(giftPackEntrance: GiftPackEntranceBanners?) {
        this.giftPackEntrance = giftPackEntrance
    }

    fun getExhaustedChargeData() = exhaustedChargeData

    fun setExhaustedChargeData(exhaustedChargeData: ExhaustedChargeJson?) {
        this.exhaustedChargeData = exhaustedChargeData
    }

    fun getRoomDelayedHandler() = roomDelayedHandler

    fun setRoomDelayedHandler(roomDelayedHandler: Handler) {
        this.roomDelayedHandler = roomDelayedHandler
    }

    /**
     * Set when a banner starts the room-stay countdown; together with isFirstRechargeDelayed it
     * decides whether clearRoomPageDelayedActions empties roomDelayedHandler.
     */
    var isStartDelayed = false

    /**
     * While true, the 30 s legacy popup is skipped when it fires, but the per-user "already shown"
     * key is still saved.
     */
    private var firstFillingGiftBagShowingForGiftSheet = false

    fun getFirstFillingGiftBagShowingForGiftSheet() = firstFillingGiftBagShowingForGiftSheet

    fun setFirstFillingGiftBagShowingForGiftSheet(firstFillingGiftBagShowingForGiftSheet: Boolean) {
        this.firstFillingGiftBagShowingForGiftSheet = firstFillingGiftBagShowingForGiftSheet
    }

    private var newbieSheet: NewbieGiftPackSheet? = null

    /**
     * True while the 30 s legacy runnable is pending; it blocks a second schedule and lets the
     * clear functions cancel the runnable.
     */
    private var isFirstRechargeDelayed = false

    internal var newbieGiftPackSheetIsShowing = false

    /**
     * Room bound by the last intoRoom; a later room id that differs makes getActiveRoomContext
     * return null, and the deferred listener unregister checks it.
     */
    private var firstRechargeRoomId: Long = 0
    /**
     * Makes onRoomSessionEnd run once per intoRoom; intoRoom sets it back to false.
     */
    private var firstRechargeSessionEnded = false
    /**
     * Forwards the user's mic up, mic down and room finish for the bound room to the condition
     * adapter and the session end.
     */
    private val firstRechargeRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        override fun onApplySuccess(micPos: Int) {
            FirstRechargeRewardConditionAdapter.onMicUp(RoomData.getRoomIdV3())
        }

        override fun onLeave() {
            FirstRechargeRewardConditionAdapter.onMicDown(RoomData.getRoomIdV3())
        }

        override fun onFinish(roomId: Long) {
            onRoomSessionEnd(roomId)
        }
    }

    fun getNewbieGiftPackSheetIsShowing() = newbieGiftPackSheetIsShowing

    fun setNewbieGiftPackSheetIsShowing(newbieGiftPackSheetIsShowing: Boolean) {
        this.newbieGiftPackSheetIsShowing = newbieGiftPackSheetIsShowing
    }

    /**
     * These keys carry the current user id, so each account on the device keeps its own once-only
     * and once-a-day marks.
     */
    fun getUserTodayFirstKey(): String {
        return "gift_pack_newbie_today_first_${AccountManager.getInstance().currentUserId}"
    }

    fun getUserGiftPackRoomFirstKey(): String {
        return "gift_pack_room_first_${AccountManager.getInstance().currentUserId}"
    }

    fun getNewbieShowTodayFirstKey() =
        "gift_pack_newbie_show_today_first_${AccountManager.getInstance().currentUserId}"

    /**
     * Dismisses any sheet still held before creating a new one, so at most one newbie sheet is
     * referenced; the dismiss listener drops the reference when the sheet closes.
     */
    fun showNewbieSheet(from: String?, cd: Long = 0) {
        if (!ContentRegionHelper.shouldShowNewGift()) {
            HyLog.d(TAG, "showNewbieSheet shouldShowNewGift false")
            return
        }
        val top = ActivityInstanceUtils.getCurrentActivity() ?: return
        newbieSheet?.dismiss()
        newbieSheet = NewbieGiftPackSheet(top, cd, from)
        newbieSheet?.addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun startDismiss() {

            }

            override fun dismiss() {
                newbieSheet = null
            }
        })
        newbieSheet?.showOption()
    }

    /**
     * Uses the default time zone; the newbie branch compares this string with the stored date to
     * allow one popup per calendar day.
     */
    fun getTodayDate(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    }

    /**
     * Returns false when no lifecycle scope exists, so callers know nothing was started. The user
     * id and version are taken before launch, and the result is thrown away, with no callback, if
     * either has changed or shouldApplyResult says no. For example, a reset that bumps the version
     * from 3 to 4 while the request is in flight means the banners are not stored and the callback
     * never runs.
     */
    private fun getGiftPackState(
        clearOnError: Boolean = true,
        shouldApplyResult: () -> Boolean = { true },
        callback: ((Boolean) -> Unit)? = null,
    ): Boolean {
        val scope = getLifecycleCoroutineScope() ?: return false
        val requestUserId = AccountManager.getInstance().currentUserId
        val requestVersion = legacyRecoveryVersion
        scope.launch {
            val result = GiftPackApi().banner().getResult()
            if (!isSameGiftPackRequestOwner(requestUserId, requestVersion) || !shouldApplyResult()) {
                return@launch
            }
            result.onSuccess {
                giftPackEntrance = it
                EventBus.getDefault().post(GiftPackEntranceEvent(giftPackEntrance))
                callback?.invoke(true)
            }.onError {
                if (clearOnError) {
                    giftPackEntrance = null
                }
                callback?.invoke(false)
            }
        }
        return true
    }

    /**
     * Stores a banner result fetched elsewhere only if it belongs to the account that is still
     * signed in; a result for a switched account returns false and changes nothing. The recovery
     * version is not checked here.
     */
    fun applyGiftPackEntranceIfCurrentAccount(
        requestUserId: Long,
        entrance: GiftPackEntranceBanners?,
        notify: Boolean = true,
    ): Boolean {
        if (requestUserId != AccountManager.getInstance().currentUserId) {
            return false
        }
        giftPackEntrance = entrance
        if (notify) {
            EventBus.getDefault().post(GiftPackEntranceEvent(giftPackEntrance))
        }
        return true
    }

    fun currentAccountId(): Long {
        return AccountManager.getInstance().currentUserId
    }

    /**
     * A failed request leaves the previous exhausted-charge data and posts no event.
     */
    fun getExhaustedCharge() {
        val scope = getLifecycleCoroutineScope() ?: return
        scope.launch {
            val result = GiftPackApi().arPack().getResult()
            result.onSuccess {
                exhaustedChargeData = it
                EventBus.getDefault().post(GiftPackExhaustedChargeEvent(exhaustedChargeData))
            }.onError {

            }
        }
    }

    fun initGiftPack(context: Context) {
    }

    /**
     * Resets the countdown first so a timer left from an earlier room cannot keep ticking into
     * this one, then binds the room and clears sessionEnded so onRoomSessionEnd can run again.
     */
    fun intoRoom(context: Context) {
        closeCdInRoom()
        cdTime = 0
        isStartCd = false
        firstRechargeRoomId = RoomData.getRoomIdV3()
        firstRechargeSessionEnded = false
        FirstRechargeRewardPopupRegistry.dismissAllHomeFirstRechargePopupsOnEnterRoom()
        HyLog.d(TAG, "firstRecharge room bind, room=${RoomData.getRoomIdV3()}", true)
        FirstRechargeRewardConditionAdapter.setPopupListener(object : FirstRechargeRewardConditionAdapter.PopupListener {
            override fun onPopupReady(
                type: CommonConditionManager.ConditionType,
                detail: FirstRechargeRewardDetailResult
            ) {
                // 房内只接受房间停留/麦位/礼物面板触发器的弹窗请求，其他触发器忽略
                if (type == CommonConditionManager.ConditionType.ROOM_STAY
                    || type == CommonConditionManager.ConditionType.MIC_DELAY
                    || type == CommonConditionManager.ConditionType.GIFT_PANEL_CLOSE
                ) {
                    showFirstRechargeRewardPopup(type, detail)
                }
            }
        })
        // Mic-delay time counts only while the adapter asks about the bound room and the user
        // holds a mic seat.
        FirstRechargeRewardConditionAdapter.setMicDelayActiveChecker { roomId ->
            roomId == RoomData.getRoomIdV3() && isSelfOnMic()
        }
        // Unregistering first keeps the listener from being registered twice when intoRoom runs
        // again without an exit in between.
        RoomInstance.getInstance().unregisterOnChangedListener(firstRechargeRoomChangedListener)
        RoomInstance.getInstance().registerOnChangedListener(firstRechargeRoomChangedListener)
        FirstRechargeRewardConditionAdapter.onEnterRoom(RoomData.getRoomIdV3())
        // Called after onEnterRoom so that a user who is already on a mic when the room binds
        // still starts the mic-delay condition.
        startFirstRechargeMicDelayIfSelfOnMic()

        // Entrance handling runs only when the fetch succeeded and produced banners; a failed
        // fetch clears them because clearOnError defaults to true.
        getGiftPackState {
            if (giftPackEntrance != null && it) {
                handleGiftPackEntranceInRoom(context)
            }
        }

    }

    /**
     * Runs at most one refresh at a time and stops after one success. Both checks compare against
     * the version taken here, so a reset during the request discards its result. On failure, the
     * refreshing flag is cleared and completed stays false, so the next call retries while the
     * previous banners are kept. On success, the entrance is handled again in the active room
     * without the newbie branch, so newbie timers are not restarted.
     */
    override fun recoverLegacyFirstRechargeIfNeeded() {
        if (legacyRecoveryRefreshing || legacyRecoveryCompleted) {
            return
        }
        val requestVersion = legacyRecoveryVersion
        legacyRecoveryRefreshing = true
        val started = getGiftPackState(
            clearOnError = false,
            shouldApplyResult = { requestVersion == legacyRecoveryVersion },
            callback = { success ->
                if (requestVersion != legacyRecoveryVersion) {
                    return@getGiftPackState
                }
                legacyRecoveryRefreshing = false
                if (giftPackEntrance != null && success) {
                    legacyRecoveryCompleted = true
                    getActiveRoomContext()?.let { context ->
                        handleGiftPackEntranceInRoom(context, includeNewbie = false)
                    }
                }
            },
        )
        // No scope meant no request and no callback, so the flag is cleared here or every later
        // call would return early.
        if (!started) {
            legacyRecoveryRefreshing = false
        }
    }

    /**
     * Bumping the version invalidates any banner request still in flight, and clearing the legacy
     * delay stops a pending auto popup. The null event is posted only when there were banners to
     * clear.
     */
    override fun resetLegacyFirstRechargeRecovery() {
        legacyRecoveryVersion += 1
        legacyRecoveryRefreshing = false
        legacyRecoveryCompleted = false
        clearLegacyFirstRechargeDelayedAction()
        if (giftPackEntrance != null) {
            giftPackEntrance = null
            EventBus.getDefault().post(GiftPackEntranceEvent(null))
        }
    }

    override fun showLegacyFirstRechargePopup(activity: Activity, from: String?) {
        // coordinator 要求拦截旧版首充包自动弹窗时不再弹出
        if (FirstRechargeRewardCoordinator.shouldBlockLegacyFirstRechargeAutoPopup()) {
            return
        }
        val sheet = FirstRechargeGiftPackSheet(activity, from)
        sheet.showOption()
    }

    /**
     * Sends each banner by activity_type: 1 goes to the legacy first-recharge path, 3 to the
     * newbie path when includeNewbie is true, and any other type is ignored here.
     */
    private fun handleGiftPackEntranceInRoom(
        context: Context,
        includeNewbie: Boolean = true,
    ) {
        giftPackEntrance?.banners?.forEach { banner ->
            when (banner.activity_type) {
                1 -> handleLegacyFirstRechargeEntranceInRoom(context)
                3 -> {
                    if (includeNewbie) {
                        handleNewbieGiftPackEntranceInRoom(context, banner)
                    }
                }
            }
        }
    }

    /**
     * Shows at most once per user in any room: the saved key, the coordinator block or a pending
     * delay each stop a new schedule.
     */
    private fun handleLegacyFirstRechargeEntranceInRoom(context: Context) {
        if (FirstRechargeRewardCoordinator.shouldBlockLegacyFirstRechargeAutoPopup()) {
            return
        }
        if (DspUtils.getBoolean(context, getUserGiftPackRoomFirstKey())) {
            return
        }
        if (isFirstRechargeDelayed) {
            return
        }
        isFirstRechargeDelayed = true
        // After 30000 ms the runnable acts only if no clear function reset the flag in the
        // meantime. The key is saved even when the gift-sheet flag skipped the popup, so it is not
        // offered again.
        roomDelayedHandler.postDelayed({
            if (isFirstRechargeDelayed) {
                if (!firstFillingGiftBagShowingForGiftSheet) {
                    tryShowFirstRechargeGiftPackSheet()
                }
                isFirstRechargeDelayed = false
                DspUtils.saveBoolean(context, getUserGiftPackRoomFirstKey(), true)
            }
        }, 30000)
    }

    /**
     * A banner with room_id above 0 drives the room-stay countdown from room_need_time; otherwise
     * a once-a-day newbie popup is delayed by join_room_pop_delay_duration seconds, for example 5
     * gives 5000 ms.
     */
    private fun handleNewbieGiftPackEntranceInRoom(
        context: Context,
        banner: GiftPackEntranceJson,
    ) {
        if (banner.room_id > 0) {
            if (banner.room_stay_task_status == 1) {
                // 已经完成
            } else {
                isStartDelayed = true
                cdTime = banner.room_need_time
                startCdInRoom()
            }
        } else {
            // The day is marked only later, in showNewbieSheetByDelay, once a step with a matching
            // pack is found.
            if (DspUtils.getString(context, getNewbieShowTodayFirstKey()) == getTodayDate()) {
                return
            }
            isStartNewbieDelay = true
            Handler(Looper.getMainLooper()).postDelayed({
                if (isStartNewbieDelay) {
                    showNewbieSheetByDelay(context)
                }
                isStartNewbieDelay = false
            }, banner.join_room_pop_delay_duration * 1000L)
        }
    }

    /**
     * Returns a context only for the bound, still-joined session with a room activity on top. A
     * bound id of 0 skips the room-match check.
     */
    internal fun getActiveRoomContext(): Context? {
        if (firstRechargeSessionEnded || !RoomInstance.getInstance().isJoin) {
            return null
        }
        val currentRoomId = RoomData.getRoomIdV3()
        if (firstRechargeRoomId > 0 && firstRechargeRoomId != currentRoomId) {
            return null
        }
        val top = ActivityInstanceUtils.getCurrentActivity() ?: return null
        if (top !is LiveRoomActivity && top !is LiveRoomActivity2) {
            return null
        }
        return top
    }

    /**
     * Retries every 5 s while BreakWhiteSheet is showing, always with the same runnable, so a
     * single removeCallbacks cancels whichever retry is pending.
     */
    private fun tryShowFirstRechargeGiftPackSheet() {
        // BreakWhiteSheet 显示时，挂一次性延迟任务，5s 后重试
        if (BreakWhiteSheet.showing) {
            UiHandler.postActionDelay(
                5000L,
                showFirstRechargeSheetRunnable
            )
            return
        }
        showFirstRechargeGiftPackSheetReally()
    }

    private val showFirstRechargeSheetRunnable = Runnable {
        tryShowFirstRechargeGiftPackSheet()
    }

    /**
     * The coordinator is checked again at show time because its answer can change during the 30 s
     * delay and the retries.
     */
    private fun showFirstRechargeGiftPackSheetReally() {
        // coordinator 要求拦截时，不自动弹出旧版首充包
        if (FirstRechargeRewardCoordinator.shouldBlockLegacyFirstRechargeAutoPopup()) {
            return
        }
        if (!ContentRegionHelper.shouldShowNewGift()) {
            HyLog.d(TAG, "showFirstRechargeGiftPackSheetReally shouldShowNewGift false")
            return
        }
        val top = ActivityInstanceUtils.getCurrentActivity() ?: return
        val sheet = FirstRechargeGiftPackSheet(top, "live_room")
        sheet.showOption()
    }

    /**
     * 房间页销毁时清理延迟任务；若已不在房间内，结束首充房间会话。
     */
    /**
     * The room page's deferred start: binds the gift packs to the page now on top, as intoRoom
     * does for the activity that calls it directly.
     */
    fun onRoomPageEntered() {
        ActivityInstanceUtils.getCurrentActivity()?.let { intoRoom(it) }
    }

    /**
     * Restarts the room-stay countdown when time is still owed and no timer is running, e.g.
     * after the page came back.
     */
    fun checkCdInRoom() {
        if (cdTime > 0 && !isStartCd) {
            startCdInRoom()
        }
    }

    fun onRoomPageDestroy() {
        clearRoomPageDelayedActions()
        // The session ends here only if the user has left; a page destroyed while still joined
        // keeps the room bound.
        if (!RoomInstance.getInstance().isJoin) {
            onRoomSessionEnd(resolveFirstRechargeRoomId())
        }
    }

    /**
     * 退房时清理延迟任务并结束首充房间会话。
     */
    fun exitRoom() {
        clearRoomPageDelayedActions()
        // Ends the session whether or not the room still reports joined, using the current room id
        // when positive and the bound one otherwise.
        onRoomSessionEnd(resolveFirstRechargeRoomId())
    }

    /**
     * 仅停止和清理可能延后触发弹窗的逻辑，不修改 firstRechargeRoomId。
     */
    private fun clearRoomPageDelayedActions() {
        // Does not stop the room-stay countdown timer; only handler callbacks and the delay flags
        // are cleared.
        if (isStartDelayed || isFirstRechargeDelayed) {
            isStartDelayed = false
            isFirstRechargeDelayed = false
            try {
                roomDelayedHandler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isStartNewbieDelay = false
        UiHandler.removeCallbacks(showFirstRechargeSheetRunnable)
        // The skipped report uses the type saved with the pending retry.
        firstRechargeRewardRetry?.let {
            UiHandler.removeCallbacks(it)
            // The popup will not show, so it is handled as skipped, as when no activity is found.
            FirstRechargeRewardConditionAdapter.onPassivePopupSkipped(firstRechargeRewardRetryType)
        }
        firstRechargeRewardRetry = null
    }

    /**
     * Latest pending first-recharge reward retry; each retry clears it when it runs and may set a
     * new one.
     */
    private var firstRechargeRewardRetry: Runnable? = null
    private var firstRechargeRewardRetryType: CommonConditionManager.ConditionType? = null

    /**
     * 只清理旧首充包自动弹窗的延迟任务。
     */
    private fun clearLegacyFirstRechargeDelayedAction() {
        // Returns early when no legacy delay is pending, leaving the countdown and newbie state
        // alone.
        if (!isFirstRechargeDelayed) {
            return
        }
        isFirstRechargeDelayed = false
        try {
            roomDelayedHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UiHandler.removeCallbacks(showFirstRechargeSheetRunnable)
    }

    /**
     * 请求完成时只用“发起请求的 userId + 发起时的 recoveryVersion”判断归属。
     */
    internal fun isSameGiftPackRequestOwner(requestUserId: Long, requestVersion: Long): Boolean {
        // Both values must match, so a result that arrives after an account switch or a reset is
        // never applied.
        return requestUserId == AccountManager.getInstance().currentUserId &&
            requestVersion == legacyRecoveryVersion
    }

    /**
     * Runs once per intoRoom. A roomId of 0 or less becomes null: for example, roomId 0 calls
     * onExitRoom(null) and leaves the room listener registered.
     */
    private fun onRoomSessionEnd(roomId: Long) {
        if (firstRechargeSessionEnded) {
            return
        }
        firstRechargeSessionEnded = true
        val lastRoomId = roomId.takeIf { it > 0 }
        HyLog.d(TAG, "firstRecharge room unbind, room=${lastRoomId ?: roomId}", true)
        FirstRechargeRewardConditionAdapter.setPopupListener(null)
        FirstRechargeRewardConditionAdapter.setMicDelayActiveChecker(null)
        FirstRechargeRewardConditionAdapter.onMicDown(roomId)
        FirstRechargeRewardConditionAdapter.onExitRoom(lastRoomId)
        // The unregister waits for the next main-loop turn and is skipped if a new intoRoom reset
        // the session or bound a different room in the meantime.
        lastRoomId?.let { scheduleUnregisterFirstRechargeRoomListener(it) }
    }

    private fun startFirstRechargeMicDelayIfSelfOnMic() {
        if (!isSelfOnMic()) {
            return
        }
        FirstRechargeRewardConditionAdapter.onMicUp(RoomData.getRoomIdV3())
    }

    internal fun isSelfOnMic(): Boolean {
        // A mic index of -1 means the user holds no mic seat.
        return RoomData.getMicIndex(RoomData.selfId()) != -1
    }

    private fun scheduleUnregisterFirstRechargeRoomListener(roomId: Long) {
        Handler(Looper.getMainLooper()).post {
            if (!firstRechargeSessionEnded || firstRechargeRoomId != roomId) {
                return@post
            }
            RoomInstance.getInstance().unregisterOnChangedListener(firstRechargeRoomChangedListener)
        }
    }

    private fun resolveFirstRechargeRoomId(): Long {
        // For example, current room 0 and bound room 123 give 123.
        val currentRoomId = RoomData.getRoomIdV3().takeIf { it > 0 }
        return currentRoomId ?: firstRechargeRoomId
    }

    private fun uploadInRoomTask() {
        val scope = getLifecycleCoroutineScope() ?: return
        scope.launch {
            // The result is not inspected; failures are not retried.
            GiftPackApi().finishEvent(AccountManager.getInstance().currentUserId, 1).getResult()
        }
    }

    /**
     * True when any banner has activity_type 2; false when there are no banners or no entrance.
     */
    fun hashExhaustedCharge(): Boolean {
        giftPackEntrance?.let { giftPackEntrance ->
            giftPackEntrance.banners?.forEach {
                if (it.activity_type == 2) {
                    return true
                }
            }
            return false
        } ?: return false
    }

    private fun startCdInRoom() {
        // Only one task runs at a time; a new Timer is created on each start because a cancelled
        // Timer cannot be scheduled again.
        if (task == null) {
            timer = Timer()
            val cdTask = object : TimerTask() {
                override fun run() {
                    // The Timer thread fires first after 1 s and then every 1 s, and each tick is
                    // handled on the main thread. For example, room_need_time 60 finishes on the
                    // 60th tick.
                    Handler(Looper.getMainLooper()).post {
                        // A tick queued on the main thread just before closeCdInRoom still
                        // arrives; this identity check drops ticks from a task that is no longer
                        // current.
                        if (task !== this) return@post
                        cdTime--

                        // 房间停留时间结算
                        if (cdTime <= 0 && isStartCd) {
                            finishCdInRoom()
                        }
                    }
                }
            }
            task = cdTask
            isStartCd = true
            timer?.schedule(cdTask, 1000, 1000)
        }
    }

    fun closeCdInRoom() {
        // cdTime is left untouched, so a later checkCdInRoom can continue with the remaining
        // seconds.
        if (isStartCd) {
            isStartCd = false
            task?.cancel()
            task = null
            timer?.cancel()
            timer = null
        }
        isStartNewbieDelay = false
    }

    internal fun finishCdInRoom() {
        // The timer is stopped first so no further tick can call finish again, then the task is
        // reported and a pack is received.
        closeCdInRoom()
        uploadInRoomTask()
        autoReceiveNewbie()
    }

    fun getNewBieCdTime() = cdTime

    /** The last room gift-list answer (gifts, coins, first-pay status); nothing reads it yet. */
    var walletInfo: GiftUserJson? = null
        private set

    /** Keeps walletInfo in memory; fromRoom tells it came from the room page. */
    fun saveWalletInfoToMemoryCache(walletInfo: GiftUserJson?, fromRoom: Boolean) {
        HyLog.d(TAG, "saveWalletInfoToMemoryCache fromRoom=$fromRoom")
        this.walletInfo = walletInfo
    }

    /**
     * Returns the first banner whatever its type, or null when the list is empty or missing.
     */
    fun getSingleExhausted(): GiftPackEntranceJson? {
        if ((giftPackEntrance?.banners?.size ?: 0) == 0) {
            return null
        }
        return giftPackEntrance?.banners?.get(0)
    }

    private fun autoReceiveNewbie() {
        if (!ContentRegionHelper.shouldShowNewGift()) {
            HyLog.d(TAG, "autoReceiveNewbie shouldShowNewGift false")
            return
        }
        // Runs once for each step whose pack status is 2, so several matching steps send several
        // receive requests, each opening its own details sheet.
        getPackState { steps ->
            val scope = getLifecycleCoroutineScope() ?: return@getPackState
            scope.launch {
                GiftPackApi().stepDayReceive(
                    steps.pack?.pack_id, steps.sign_in_threshold, RoomData.getRoomIdV3()
                ).getResult().onSuccess {
                    val top = ActivityInstanceUtils.getCurrentActivity() ?: return@onSuccess
                    newbieSheet?.dismiss()
                    val sheet = GiftPackDetailsSheet(top)
                    sheet.setData(steps.pack)
                    sheet.showOption()
                }
            }
        }
    }

    private fun showNewbieSheetByDelay(context: Context) {
        // Each matching step calls showNewbieSheet, which dismisses the previous sheet, so one
        // stays open; the date is saved only when some step matched.
        getPackState {
            showNewbieSheet("live_room")
            DspUtils.saveString(context, getNewbieShowTodayFirstKey(), getTodayDate())
        }
    }

    /**
     * Invokes the callback zero times on error or when no step matches, and once for each step
     * whose pack status is 2.
     */
    private fun getPackState(callback: ((NewBieGiftPackJson.Steps) -> Unit)?) {
        val scope = getLifecycleCoroutineScope() ?: return
        scope.launch {
            GiftPackApi().stepDay().getResult().onSuccess {
                it?.steps?.forEach { step ->
                    if (step.pack?.status == 2) {
                        callback?.invoke(step)
                    }
                }
            }
        }
    }

    /**
     * A viewType other than 0 or 1 reports an empty event name with no scene key. With viewType 0
     * and type 3 the name is also empty. For example, viewType 1 with type 1 gives
     * recharge_gift_package_pop, with pop_type first_recharge and scene_from set to from.
     */
    fun uploadEvent(viewType: Int, type: Int, from: String?, action: String, button: String?) {
        var newName = ""
        var newType: String? = null
        val map = HashMap<String, Any?>()
        when (viewType) {
            0 -> {
                // 首页
                newName = when (type) {
                    3 -> {
                        ""
                    }

                    else -> {
                        "first_recharge_gift_import"
                    }
                }
                map["scene"] = from
            }

            1 -> {
                // 房间
                when (type) {
                    3 -> {
                        newName = "newcomer_gift_package_pop"
                    }

                    else -> {
                        newName = "recharge_gift_package_pop"
                        newType = "first_recharge"
                    }
                }
                map["scene_from"] = from
            }
        }
        // The user id is always sent; button and pop_type are added only when non-null, and
        // nothing is sent without a current activity.
        map["mid"] = AccountManager.getInstance().currentUserId
        button?.let {
            map["button"] = it
        }
        newType?.let {
            map["pop_type"] = it
        }
        ActivityInstanceUtils.getCurrentActivity()?.let {
            reportEvent(it, action, newName, map)
        }
    }

    /**
     * 房间内显示首充奖励弹窗；BreakWhiteSheet 显示时延迟重试，拿不到 activity 或未能显示时通知 Adapter。
     */
    internal fun showFirstRechargeRewardPopup(
        type: CommonConditionManager.ConditionType,
        detail: FirstRechargeRewardDetailResult
    ) {
        // BreakWhiteSheet 显示时挂延迟任务，5s 后重新检查
        if (BreakWhiteSheet.showing) {
            HyLog.d(TAG, "firstRecharge popup delay, breakWhite", true)
            // The latest retry is kept so the room clear function can remove it. It keeps
            // retrying until BreakWhiteSheet hides.
            val retry = Runnable {
                firstRechargeRewardRetry = null
                showFirstRechargeRewardPopup(type, detail)
            }
            firstRechargeRewardRetry = retry
            firstRechargeRewardRetryType = type
            UiHandler.postActionDelay(5000L, retry)
            return
        }
        val top = ActivityInstanceUtils.getCurrentActivity() ?: run {
            HyLog.d(TAG, "firstRecharge popup skip, noActivity", true)
            // 拿不到 activity：按跳过处理
            FirstRechargeRewardConditionAdapter.onPassivePopupSkipped(type)
            return
        }
        HyLog.d(
            TAG,
            "firstRecharge popup show, phase=${detail.phase}, status=${detail.status}",
            true
        )
        // Read before show, so a refused show can be split: another popup was already up and this
        // one counts as finished, otherwise it counts as skipped.
        val wasShowing = FirstRechargeRewardPopupRegistry.isShowing()
        val shown = FirstRechargeRewardPopupRegistry.show(
            top,
            "live_room",
            detail,
            true,
            type,
            {
                // The first callback passed to the registry reports this trigger as finished to
                // the adapter.
                FirstRechargeRewardConditionAdapter.onPassivePopupFinished(type)
            },
            {
                // 上报曝光并刷新状态
                val scope = getLifecycleCoroutineScope() ?: return@show
                scope.launch {
                    FirstRechargeRewardCoordinator.reportPacketExposureAndRefresh(detail.phase)
                }
            }
        )
        if (!shown && wasShowing) {
            // 已有弹窗在显示，本次按结束处理
            FirstRechargeRewardConditionAdapter.onPassivePopupFinished(type)
        } else if (!shown) {
            FirstRechargeRewardConditionAdapter.onPassivePopupSkipped(type)
        }
    }
}
