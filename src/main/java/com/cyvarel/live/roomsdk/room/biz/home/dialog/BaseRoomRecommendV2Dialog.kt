/*
 * Shows a recommended live room in a centered sheet, counts down on its action button and then
 * either opens the room or closes itself. Setting data has subclasses bind their views and then,
 * after a post, reports the show and starts the countdown. The countdown's end is kept as an
 * elapsedRealtime deadline, so a pause or a trip to the background cancels the ticking coroutine
 * without moving the deadline. Resuming recomputes what is left from that deadline. Both dismiss
 * overrides mark the sheet dismissed, which stops late callbacks from acting.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.event.AppGoBackstageEvent
import com.cyvarel.live.base.biz.event.AppGoForegroundEvent
import com.cyvarel.live.base.biz.room.HomeRoomsApi
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.image.NinePatchUtil
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.FrescoUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.chat.popups.ChatNavigationManager
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseRoomRecommendV2Dialog<VB : ViewBinding>(
    protected val activity: Activity
) : BaseCenterViewBindingSheet<VB>(activity) {

    override fun getSheetLayer() = BaseParentSheet.SheetLayer.HIGH

    /**
     * Set by both dismiss overrides and never cleared; the bitmap callback, expiry and resume
     * paths check it so they do nothing once the sheet is gone.
     */
    private var dismissStatus = false
    /**
     * False between onPause and onResume; while false, expiry dismisses the sheet instead of
     * entering the room.
     */
    private var isShowByLifecycle = true
    /**
     * Set only by the EventBus background and foreground handlers below.
     */
    private var isAppInBackground = false

    private var countDownJob: Job? = null
    /**
     * Deadline on the elapsedRealtime clock, so wall-clock changes do not shift it; 0 means no
     * countdown is armed.
     */
    private var countDownEndRealtimeMs = 0L

    private var _data: EnterRoomPopupJson? = null
    /**
     * The second count from the last startCountDown call that passed the room check; resume is
     * skipped when it is not positive.
     */
    private var initialCountDownSecond = 0

    /**
     * Every assignment rebinds, so setting data twice reports another show and restarts the
     * countdown with a fresh deadline.
     */
    var data: EnterRoomPopupJson?
        get() = _data
        set(value) {
            this._data = value
            bindData()
        }

    protected abstract fun getDialogTag(): String

    protected abstract fun updateActionText(text: String)

    protected abstract fun bindContent(data: EnterRoomPopupJson)

    protected open fun afterShow(data: EnterRoomPopupJson) { }

    protected open fun onPrimaryActionClick() {
        uploadClickEvent("enter")
        gotoRoom()
    }

    /**
     * Clicks do nothing unless the popup carries a room id above zero.
     */
    protected fun bindPrimaryAction(view: View) {
        view.setOnClickListener {
            if (!canEnterRoom()) return@setOnClickListener
            onPrimaryActionClick()
        }
    }

    /**
     * refuseGotoRoom also dismisses, but only after its request returns, so the sheet is dismissed
     * here right away as well.
     */
    protected fun bindCloseAction(view: View) {
        view.setOnClickListener {
            refuseGotoRoom()
            uploadClickEvent("close")
            dismiss()
        }
    }

    /**
     * A null or empty url clears the background. The load is async, so the result is applied only
     * if the sheet is still up and the activity is alive.
     */
    protected fun loadBubbleBackground(target: View, url: String?) {
        if (url.isNullOrEmpty()) {
            target.background = null
            return
        }
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        FrescoUtils.loadBitmap(context, url) {
            if (it != null && dismissStatus.not() && !ActivityUtil.isActivityFinishingOrDestroyed(context)) {
                // The nine-patch chunk is read from the bitmap itself, and an empty Rect gives no
                // padding.
                target.background = NinePatchDrawable(
                    target.resources, it, NinePatchUtil.getNinePatchChunk(it), Rect(), null
                )
            }
        }
    }

    /**
     * With button_text "Enter", 3 gives "Enter (3S)"; null, 0 or a negative value gives plain
     * "Enter".
     */
    protected fun formatActionText(second: Int? = null): String {
        val buttonText = data?.button_text.orEmpty()
        return if (second != null && second > 0) "$buttonText ($second" + "S)" else buttonText
    }

    protected fun canEnterRoom(): Boolean {
        // A missing room or room id counts as 0, which fails the check.
        return (data?.room?.room_id ?: 0L) > 0L
    }

    protected fun currentRoomId(): Long? = data?.room?.room_id

    protected fun currentRuleId(): Long? = data?.rule_id

    protected fun currentWeight(): Long? = data?.weight

    private fun bindData() {
        data?.run {
            bindContent(this)

            // Deferred by post so the show reports and countdown come after the content is bound;
            // a missing countdown_time means 5 seconds.
            post {
                uploadShowEvent()
                afterShow(this)
                startCountDown(countdown_time?.toInt() ?: 5, true)
                reportShow()
            }
        }
    }

    private fun uploadShowEvent() {
        val params = hashMapOf<String, Any?>(
            "room_id" to data?.room?.room_id,
            "room_name" to data?.room?.title,
            "mid" to AccountManager.getInstance().currentUserId,
            "popup_id" to data?.rule_id,
            "recommend_weight" to data?.weight,
            "user_name" to AccountManager.getInstance().userInfo.name,
            "pop_type" to "new"
        )
        RoomRecommendPopupTrace.log(
            "report",
            "report_show",
            rid = data?.rule_id,
            room = data?.room?.room_id,
            style = data?.box_style
        )
        reportEvent(context, "show", "recommend_push_popup", params)
    }

    protected fun uploadClickEvent(click: String) {
        val params = hashMapOf<String, Any?>(
            "room_id" to data?.room?.room_id,
            "mid" to AccountManager.getInstance().currentUserId,
            "popup_id" to data?.rule_id,
            "user_name" to AccountManager.getInstance().userInfo.name,
            "click_id" to click,
            "pop_type" to "new"
        )
        reportEvent(context, "click", "recommend_push_popup", params)
    }

    /**
     * When resetDeadline is false and a deadline exists, second only decides the zero case, and
     * the time left comes from the stored deadline. When there is no room, the button shows plain
     * text and no countdown starts.
     */
    private fun startCountDown(second: Int, resetDeadline: Boolean) {
        cancelCountDownJob()
        if (!canEnterRoom()) {
            updateActionText(formatActionText())
            return
        }
        initialCountDownSecond = second
        // A zero or negative count enters the room at once, but only if the sheet is showing,
        // resumed and visible; otherwise it just sets the plain text.
        if (second <= 0) {
            countDownEndRealtimeMs = 0L
            updateActionText(formatActionText())
            if (dismissStatus.not() && this.isShowing && this.isShowByLifecycle && View@this.isVisible()) {
                uploadClickEvent("auto")
                gotoRoom()
            }
            return
        }
        if (resetDeadline || countDownEndRealtimeMs <= 0L) {
            // For example, 5 seconds at elapsedRealtime 100000 gives a deadline of 105000.
            countDownEndRealtimeMs = SystemClock.elapsedRealtime() + second * 1000L
        }
        val remainingSecond = calculateRemainingSecond()
        if (remainingSecond <= 0) {
            handleCountdownExpired()
            return
        }
        // Without a lifecycle scope no job is started and the button keeps whatever text it had.
        getLifecycleCoroutineScope(activity)?.let { lifecycleScope ->
            countDownJob = countDownCoroutines(
                remainingSecond,
                scope = lifecycleScope,
                onTick = { updateActionText(formatActionText(it)) },
                onStart = { updateActionText(formatActionText(remainingSecond)) },
                onFinish = {
                    updateActionText(formatActionText())
                    handleCountdownExpired()
                }
            )
        }
    }

    /**
     * Rounds up so a partial second still shows: 4001 ms left gives 5, and 1 ms gives 1.
     */
    private fun calculateRemainingSecond(): Int {
        if (countDownEndRealtimeMs <= 0L) return 0
        val remainingMillis = countDownEndRealtimeMs - SystemClock.elapsedRealtime()
        if (remainingMillis <= 0L) return 0

        // Round up to whole seconds
        return ((remainingMillis + 999L) / 1000L).toInt()
    }

    /**
     * Auto-entry needs the app in the foreground, the sheet resumed and visible; in any other case
     * the sheet is closed without entering.
     */
    private fun handleCountdownExpired() {
        if (dismissStatus || !this.isShowing) return
        if (!isAppInBackground && isShowByLifecycle && View@ this.isVisible()) {
            uploadClickEvent("auto")
            gotoRoom()
        } else {
            dismiss()
        }
    }

    private fun cancelCountDownJob() {
        countDownJob?.cancel()
        countDownJob = null
    }

    /**
     * If the deadline passed while paused or in the background, the sheet is dismissed instead of
     * restarted.
     */
    private fun resumeCountDownAfterForeground() {
        if (dismissStatus || !this.isShowing || initialCountDownSecond <= 0) return

        val remainingSecond = calculateRemainingSecond()
        if (remainingSecond <= 0) {
            dismiss()
            return
        }
        startCountDown(remainingSecond, resetDeadline = false)
    }

    /**
     * The sheet is dismissed whether or not the room was opened.
     */
    protected fun gotoRoom() {
        if (shouldEnterLiveRoom()) {
            reportClick(true)
            currentRoomId()?.let {
                OpenRoomUtils.openLiveRoom(
                    context,
                    it,
                    "homepage_pop-up_window_entering"
                )
            }
        } else {
            HyLog.d(getDialogTag(), "gotoRoom blocked by activity state", true)
        }
        dismiss()
    }

    private fun shouldEnterLiveRoom(): Boolean {
        return canEnterRoom() && isMainActive() && !isNavigating()
    }

    private fun isMainActive(): Boolean {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        // The main screen is found by its localClassName containing "MainActivity"; it must be not
        // finishing, at least STARTED and hold window focus.
        if (currentActivity is BaseActivity && currentActivity.localClassName?.contains("MainActivity") == true) {
            val isMainActivity = !currentActivity.isFinishing
            val isActive = currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            val hasWindowFocus = currentActivity.window?.decorView?.hasWindowFocus() ?: false
            HyLog.d(getDialogTag(), "isMainActivity:$isMainActivity,isActive:$isActive,hasWindowFocus:$hasWindowFocus", true)
            return isMainActivity && isActive && hasWindowFocus
        }
        HyLog.d(getDialogTag(), "currentActivity is not MainActivity:${(currentActivity as? BaseActivity)?.localClassName}", true)
        return false
    }

    private fun isNavigating(): Boolean {
        return ChatNavigationManager.isNavigationInProgress
    }

    /**
     * Dismissal happens in both result branches. If no lifecycle scope is returned, no request is
     * sent and the sheet is not dismissed here.
     */
    protected fun refuseGotoRoom() {
        reportClick(false)
        getLifecycleCoroutineScope()?.launch {
            HomeRoomsApi()
                .roomBulletBoxRefuse()
                .getResult<EmptyJson>()
                .onSuccess {
                    HyLog.d(getDialogTag(), "Refuse to Room Success")
                    dismiss()
                }.onError {
                    HyLog.d(getDialogTag(), "Refuse to Room Error ${it.message}")
                    dismiss()
                }
        }
    }

    /**
     * Emits total down to 1, with a one-second delay after each value; for total 3 it shows 3, 2,
     * 1 and ends about 3 seconds later.
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion {
                // A null cause means normal completion; cancelling the job passes a cancellation
                // cause, so onFinish does not run after a pause or dismiss.
                if (it == null) {
                    onFinish?.invoke()
                }
            }.onEach {
                onTick.invoke(it)
            } .launchIn(scope)
    }

    /**
     * This report sends the room id as popup_id, while uploadShowEvent sends rule_id under that
     * key.
     */
    private fun reportShow() {
        val params = hashMapOf<String, Any?>(
            "popup_id" to data?.room?.room_id
        )
        reportEvent(context, "show", "push_popup", params)
    }

    private fun reportClick(status: Boolean) {
        val params = hashMapOf<String, Any?>(
            "popup_id" to data?.room?.room_id,
            "button" to if (status) "enter" else "refuse"
        )
        reportEvent(context, "click", "push_popup", params)
    }

    /**
     * When the app is still in the background, resuming is left to onAppGoForeground.
     */
    override fun onResume() {
        super.onResume()
        isShowByLifecycle = true
        if (isAppInBackground.not()) {
            resumeCountDownAfterForeground()
        }
    }

    /**
     * Only the job is cancelled; the deadline stays, so time spent paused still counts against it.
     */
    override fun onPause() {
        super.onPause()
        isShowByLifecycle = false
        cancelCountDownJob()
    }

    /**
     * Clearing the deadline makes any later remaining-time check return 0.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        dismissStatus = true
        cancelCountDownJob()
        countDownEndRealtimeMs = 0L
    }

    override fun dismiss() {
        super.dismiss()
        dismissStatus = true
        cancelCountDownJob()
        countDownEndRealtimeMs = 0L
    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber registers twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppGoBackstage(event: AppGoBackstageEvent) {
        isAppInBackground = true
    }

    /**
     * The countdown resumes only when the app actually comes back from the background, so repeated
     * foreground events do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppGoForeground(event: AppGoForegroundEvent) {
        val wasInBackground = isAppInBackground
        isAppInBackground = false
        if (wasInBackground) {
            resumeCountDownAfterForeground()
        }
    }

    /**
     * Returns false for zero size, zero alpha, no on-screen part or not shown, and otherwise
     * decides from visibility and a fill-after animation.
     */
    private fun View.isVisible(): Boolean {
        if (width <= 0 || height <= 0 || alpha <= 0.0f) return false
        if (getLocalVisibleRect(Rect()).not()) return false
        if (isShown.not()) return false
        if (visibility != View.VISIBLE && animation != null && animation.fillAfter) return true
        if (visibility == View.VISIBLE) return true
        return false
    }
}
