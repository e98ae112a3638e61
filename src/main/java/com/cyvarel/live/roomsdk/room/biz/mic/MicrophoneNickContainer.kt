/*
 * A mic-seat label view that shows a nickname, a fallback seat name and an optional role tag, and
 * can time the first moment a seated member's nickname is drawn on screen. When observation is
 * enabled, a seat with a valid member and a visible nick view gets a one-shot pre-draw hook. That
 * hook captures wall-clock and elapsed time, then posts a check that records them through
 * VolcReport. If the view is not ready yet, a global-layout listener retries, and a one-second
 * timeout drops any wait. A class-wide weak-reference claim lets only one busy container observe
 * at a time.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.bean.acct.NickColorJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.apm.ChoreographerInjecor
import com.cyvarel.live.util.log.HyLog
import java.lang.ref.WeakReference

class MicrophoneNickContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shared across all instances and guarded by a lock on the class object, so claims from
     * different containers see one owner.
     */
    companion object {
        /**
         * Delay after which both a pending pre-draw or frame wait and a layout listener are
         * dropped, so a late render is not timed by this path.
         */
        private const val ENTER_ROOM_VISIBLE_TIMEOUT_MS = 1_000L

        // Only one container at a time may observe the enter-room render.
        private var enterRoomObserverOwner: WeakReference<MicrophoneNickContainer>? = null

        /**
         * Succeeds when there is no owner, the owner was collected, the caller already owns it, or
         * the owner has nothing pending. Example: A holds a layout listener, so B's claim fails
         * until A's listener is cleared.
         */
        private fun claimEnterRoomObserver(owner: MicrophoneNickContainer): Boolean =
            synchronized(MicrophoneNickContainer::class.java) {
                val currentOwner = enterRoomObserverOwner?.get()
                if (currentOwner == null || currentOwner === owner || !currentOwner.isObservingEnterRoom()) {
                    enterRoomObserverOwner = WeakReference(owner)
                    true
                } else {
                    false
                }
            }

        /**
         * Clears only the caller's own or a collected claim, so an idle container cannot drop
         * another container's active claim.
         */
        private fun releaseEnterRoomObserver(owner: MicrophoneNickContainer) {
            synchronized(MicrophoneNickContainer::class.java) {
                val currentOwner = enterRoomObserverOwner?.get()
                if (currentOwner == null || currentOwner === owner) {
                    enterRoomObserverOwner = null
                }
            }
        }
    }

    private var micJson: MicJson? = null
    /**
     * Filled once in setData while empty; later position changes keep the first computed name
     * unless setDefaultSeatName replaces it.
     */
    private var defaultNickName: String? = null
    private var enterRoomScene: String? = null
    internal var enterRoomTemplate: String? = null
    private var enterRoomObserveEnabled: Boolean = false
    /**
     * Never reset, so each instance logs at most one skip reason in its lifetime.
     */
    private var enterRoomDebugLogged: Boolean = false
    /**
     * Holds the result of the render record; while true, every report path returns early.
     */
    internal var hasNotifiedEnterRoomRender: Boolean = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var layoutObserver: ViewTreeObserver? = null
    private var pendingEnterRoomVisibleTimeout: Runnable? = null
    internal var pendingEnterRoomPreDrawScheduled: Boolean = false
    /**
     * A OneShotPreDrawListener is not removed when waits are cleared; this flag turns its pending
     * run into a no-op instead.
     */
    internal var pendingEnterRoomPreDrawCanceled: Boolean = false
    internal var pendingEnterRoomFrameCallback: Choreographer.FrameCallback? = null
    /**
     * Kept with the callback so clearPendingEnterRoomVisibleWait removes it from the same
     * Choreographer it was posted to.
     */
    internal var pendingEnterRoomFrameChoreographer: Choreographer? = null
    /**
     * Reused by isNickVisible so each check fills the same Rect.
     */
    private val tmpGlobalVisibleRect = Rect()

    init {
        inflate(context, R.layout.xlvs_layout_microphone_nick_container, this)
    }

    /**
     * Stores the seat data, fills the fallback name, sets the role tag and nick text, then retries
     * the enter-room report if observing.
     */
    fun setData(micJson: MicJson?) {
        this.micJson = micJson
        if (TextUtils.isEmpty(defaultNickName)) {
            // Game rooms always use the join-the-game text, whatever the seat position.
            if (RoomData.isGameTemplate()) {
                defaultNickName = context?.getString(R.string.xlvs_join_the_game)
            } else {
                // Example: pos 1000 gives Owner when is_leave_host is true, else Host; pos 1 gives
                // Host, else "1" or the golden-guard name in guard-radio rooms; pos 2000 gives
                // "9".
                val renderSeatName = micJson?.is_leave_host == true
                defaultNickName =
                    when {
                        micJson?.pos == 1000 -> {
                            if (renderSeatName) context?.getString(R.string.xlvs_hy_Owner) else {
                                context?.getString(R.string.xlvs_hy_Host)
                            }
                        }

                        micJson?.pos == 1 -> {
                            if (renderSeatName) {
                                context?.getString(R.string.xlvs_hy_Host)
                            } else if (!RoomData.isGuardRadioTemplate()) {
                                "1"
                            } else {
                                context?.getString(R.string.xlvs_mic_name_golden_guard)
                            }
                        }

                        micJson?.pos == 2 -> {
                            if (!RoomData.isGuardRadioTemplate()) "2" else context?.getString(R.string.xlvs_mic_name_silver_guard)
                        }

                        micJson?.pos == 2000 -> {
                            "9"
                        }

                        else -> {
                            // Any other position shows its number, or the bronze-guard name in
                            // guard-radio rooms.
                            if (!RoomData.isGuardRadioTemplate()) {
                                micJson?.pos.toString()
                            } else context?.getString(R.string.xlvs_mic_name_bronze_guard)
                        }
                    }
            }
        }
        // The tag is hidden first, so it shows only in Oos rooms with a member who left the host
        // seat, at pos 1000 (Owner) or pos 1 (Host).
        findViewById<FilletTextView>(R.id.tvMicUserTag).visibility = View.GONE
        if (micJson?.member != null && RoomData.isOosTemplate()) {
            if (micJson?.is_leave_host == true) {
                if (micJson?.pos == 1000) {
                    findViewById<FilletTextView>(R.id.tvMicUserTag).run {
                        text = context?.getString(R.string.xlvs_hy_Owner)
                    }
                    findViewById<FilletTextView>(R.id.tvMicUserTag).visibility =
                        View.VISIBLE
                } else if (micJson?.pos == 1) {
                    findViewById<FilletTextView>(R.id.tvMicUserTag).run {
                        text = context?.getString(R.string.xlvs_hy_Host)
                    }
                    findViewById<FilletTextView>(R.id.tvMicUserTag).visibility =
                        View.VISIBLE
                } else {
                    findViewById<FilletTextView>(R.id.tvMicUserTag).visibility =
                        View.GONE
                }
            } else {
                findViewById<FilletTextView>(R.id.tvMicUserTag).visibility = View.GONE
            }
        }

        findViewById<UserGradeTextLayout>(R.id.tv_mic_nick).run {
            // A member's name takes priority; the fallback seat name shows only on an empty seat
            // or one whose member has no name.
            val name = micJson?.member?.name ?: defaultNickName
            // The noble mic colour is one plain colour (style 0).
            val nickColor = micJson?.member?.live_privilege?.noble_info?.permission?.mic_color
                ?.let { NickColorJson(style = 0, colors = listOf(it)) }
            setNickV2(name, nickColor, android.R.color.white)
        }
        // New data may make the member valid, so the report is retried here.
        if (enterRoomObserveEnabled) {
            reportEnterRoomWhenNickVisible()
        }
    }

    /**
     * Repaints at once only when no seat data was ever set; otherwise the name is used on the next
     * setData that lacks a member name.
     */
    fun setDefaultSeatName(defaultNickName: String) {
        this.defaultNickName = defaultNickName
        if (micJson == null) {
            findViewById<UserGradeTextLayout>(R.id.tv_mic_nick).run {
                setNick(defaultNickName, null, android.R.color.white)
            }
        }
    }

    /**
     * Converts sp to pixels with this view's display metrics before applying it.
     */
    fun setTextSize(sp: Float) {
        findViewById<UserGradeTextLayout>(R.id.tv_mic_nick).run {
            // the nick layout's textSize property (a setTextSize call here resolved to this method)
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    sp,
                    this@MicrophoneNickContainer.getResources().getDisplayMetrics()
                )
        }
    }

    /**
     * Each call appends another wrap-content child to fl_start_ext; earlier ones are kept.
     */
    fun addStartExtLayout(view: View) {
        view.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<FrameLayout>(R.id.fl_start_ext).addView(view)
    }

    fun setStartExtLayoutVisibility(state: Int) {
        findViewById<FrameLayout>(R.id.fl_start_ext).visibility = state
    }

    /**
     * Cheap state checks come first; if tryReportEnterRoom neither reports nor starts a wait, a
     * layout listener is attached to retry on later layouts.
     */
    private fun reportEnterRoomWhenNickVisible() {
        if (!enterRoomObserveEnabled) return
        if (hasNotifiedEnterRoomRender) return
        if (VolcReport.isEnterRoomConsumed()) return
        if (!shouldReportNow()) return
        if (tryReportEnterRoom()) return
        ensureLayoutListener()
    }

    /**
     * reset clears the notified flag and all pending waits even when enabled is unchanged; scene
     * and template are overwritten only by non-null values.
     */
    fun setEnterRoomObserveEnabled(
        enabled: Boolean,
        reset: Boolean = false,
        scene: String? = null,
        template: String? = null,
    ) {
        if (reset) {
            hasNotifiedEnterRoomRender = false
            clearPendingEnterRoomVisibleWait()
            clearLayoutListener()
        }
        if (scene != null) {
            enterRoomScene = scene
        }
        if (template != null) {
            enterRoomTemplate = template
        }
        // Without reset, a call that repeats the current enabled state changes nothing further.
        if (enterRoomObserveEnabled == enabled && !reset) {
            return
        }
        enterRoomObserveEnabled = enabled
        // Disabling cancels the pre-draw wait, timeout and listener, which also frees the
        // class-wide claim if nothing else is pending.
        if (!enabled) {
            clearPendingEnterRoomVisibleWait()
            clearLayoutListener()
            return
        }
        reportEnterRoomWhenNickVisible()
    }

    /**
     * A member counts as ready only with an id above zero and a non-blank name.
     */
    internal fun shouldReportNow(): Boolean =
        micJson?.member?.let { it.id > 0L && !it.name.isNullOrBlank() } == true

    private fun logEnterRoomSkip(message: String) {
        if (enterRoomDebugLogged) return
        enterRoomDebugLogged = true
        HyLog.d("MicrophoneNickContainer", message, true)
    }

    /**
     * Returns true when no layout listener is needed (already reported, already waiting, waiting
     * just started, or another container holds the claim) and false when the caller should keep
     * listening.
     */
    private fun tryReportEnterRoom(): Boolean {
        if (hasNotifiedEnterRoomRender) return true
        if (VolcReport.isEnterRoomConsumed()) return true
        val currentMic = micJson ?: run {
            logEnterRoomSkip("enter_room nick skip: member null, pos=null")
            return false
        }
        val member = currentMic.member ?: run {
            logEnterRoomSkip("enter_room nick skip: member null, pos=${currentMic.pos}")
            return false
        }
        val memberValid = member.id > 0 && !member.name.isNullOrBlank()
        if (!memberValid) {
            logEnterRoomSkip(
                "enter_room nick skip: invalid member, pos=${currentMic.pos}, mid=${member.id}, nameEmpty=${member.name.isNullOrBlank()}"
            )
            return false
        }
        val nickTextView = findViewById<UserGradeTextLayout>(R.id.tv_mic_nick)
        if (!isNickVisible(nickTextView)) {
            logEnterRoomSkip(
                "enter_room nick skip: not visible, pos=${currentMic.pos}, vis=${nickTextView.visibility}, shown=${nickTextView.isShown}"
            )
            return false
        }
        // Prevents a second pre-draw hook or frame callback while one is already pending.
        if (hasPendingEnterRoomVisibleWait()) return true
        if (pendingEnterRoomPreDrawScheduled) return true
        if (!claimEnterRoomObserver(this)) {
            logEnterRoomSkip("enter_room nick skip: observer busy, pos=${currentMic.pos}")
            return true
        }
        // Set before adding the hook so a reentrant call sees the wait as pending.
        pendingEnterRoomPreDrawScheduled = true
        pendingEnterRoomPreDrawCanceled = false
        // Runs just before the nick view's next draw; the state is checked again because the data,
        // visibility or report status may have changed since scheduling.
        OneShotPreDrawListener.add(nickTextView) {
            pendingEnterRoomPreDrawScheduled = false
            if (pendingEnterRoomPreDrawCanceled) {
                return@add
            }
            if (hasNotifiedEnterRoomRender || VolcReport.isEnterRoomConsumed()) {
                clearPendingEnterRoomVisibleWait()
                clearLayoutListener()
                return@add
            }
            // A failed check restarts the wait from the layout listener rather than scheduling
            // another pre-draw here.
            if (!shouldReportNow()) {
                clearPendingEnterRoomVisibleWait()
                clearLayoutListener()
                ensureLayoutListener()
                return@add
            }
            if (!isNickVisible(nickTextView)) {
                clearPendingEnterRoomVisibleWait()
                clearLayoutListener()
                ensureLayoutListener()
                return@add
            }
            // Times are captured at pre-draw, before the frame is drawn, and recorded later inside
            // the posted check.
            if (pendingEnterRoomFrameCallback == null) {
                val systemTime = System.currentTimeMillis()
                val uptimeRealtime = SystemClock.elapsedRealtime()
                val choreographer = ChoreographerInjecor.getChoreographerProvider().getChoreographer()
                // Only clears itself; while it is set, hasPendingEnterRoomVisibleWait stays true,
                // keeping the claim held.
                val frameCallback = Choreographer.FrameCallback {
                    pendingEnterRoomFrameCallback = null
                    pendingEnterRoomFrameChoreographer = null
                }
                pendingEnterRoomFrameCallback = frameCallback
                pendingEnterRoomFrameChoreographer = choreographer
                choreographer.postFrameCallback(frameCallback)
                // The posted check clears the wait first, so any exit below leaves no frame
                // callback or timeout behind.
                nickTextView.post {
                    clearPendingEnterRoomVisibleWait()
                    if (hasNotifiedEnterRoomRender || VolcReport.isEnterRoomConsumed()) {
                        return@post
                    }
                    if (!shouldReportNow()) {
                        ensureLayoutListener()
                        return@post
                    }
                    if (!isNickVisible(nickTextView)) {
                        ensureLayoutListener()
                        return@post
                    }
                    VolcReport.recordEnterRoomTemplate(enterRoomTemplate)
                    // With no admitted join key, the record gets a null token and zero room id and
                    // sequence.
                    val roomJoinV4Key = RoomJoinV4AttemptRegistry.currentAdmittedKey()
                    hasNotifiedEnterRoomRender =
                        VolcReport.recordEnterRoomViewRenderedAt(
                            systemTime,
                            uptimeRealtime,
                            roomJoinV4Key?.token,
                            roomJoinV4Key?.roomId ?: 0L,
                            roomJoinV4Key?.sequence ?: 0L
                        )
                    // Waterfall finish and metrics completion happen only when the record was
                    // accepted.
                    if (hasNotifiedEnterRoomRender) {
                        EnterRoomWaterfallTrace.finish(roomJoinV4Key, "nick_visible")
                        roomJoinV4Key?.let(RoomJoinV4Coordinator::completeAdmittedMetrics)
                    }
                    // After a rejected record no listener remains, so a retry needs another
                    // setData or setEnterRoomObserveEnabled call.
                    clearLayoutListener()
                }
            }
        }
        // Any earlier timeout is replaced, so the one-second window starts from this latest
        // scheduling.
        pendingEnterRoomVisibleTimeout?.let(::removeCallbacks)
        pendingEnterRoomVisibleTimeout = Runnable {
            clearPendingEnterRoomVisibleWait()
            clearLayoutListener()
        }.also { timeout ->
            postDelayed(timeout, ENTER_ROOM_VISIBLE_TIMEOUT_MS)
        }
        return true
    }

    /**
     * Claims first, so a container that cannot claim never listens; at most one listener per
     * container, and only on a live ViewTreeObserver.
     */
    internal fun ensureLayoutListener() {
        if (!claimEnterRoomObserver(this)) return
        if (layoutListener != null) return
        val observer = findViewById<UserGradeTextLayout>(R.id.tv_mic_nick).viewTreeObserver
        if (!observer.isAlive) return
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (hasNotifiedEnterRoomRender || VolcReport.isEnterRoomConsumed()) {
                clearLayoutListener()
                return@OnGlobalLayoutListener
            }
            // The listener removes itself once a wait has started or no further listening is
            // needed.
            if (tryReportEnterRoom()) {
                clearLayoutListener()
            }
        }
        layoutListener = listener
        layoutObserver = observer
        observer.addOnGlobalLayoutListener(listener)
        // An existing timeout from a pending wait is kept rather than restarted.
        if (pendingEnterRoomVisibleTimeout == null) {
            pendingEnterRoomVisibleTimeout = Runnable {
                clearPendingEnterRoomVisibleWait()
                clearLayoutListener()
            }.also { timeout ->
                postDelayed(timeout, ENTER_ROOM_VISIBLE_TIMEOUT_MS)
            }
        }
    }

    /**
     * Removes the listener only from the observer it was added to, and only if that observer is
     * still alive.
     */
    internal fun clearLayoutListener() {
        val listener = layoutListener
        val observer = layoutObserver?.takeIf(ViewTreeObserver::isAlive)
        if (listener != null && observer != null) {
            observer.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        layoutObserver = null
        // The claim is released only when no pre-draw or frame wait remains.
        releaseEnterRoomObserverIfIdle()
    }

    /**
     * Cancels the timeout, frame callback and pre-draw hook; it can be called repeatedly with no
     * pending work.
     */
    internal fun clearPendingEnterRoomVisibleWait() {
        pendingEnterRoomVisibleTimeout?.let(::removeCallbacks)
        pendingEnterRoomVisibleTimeout = null
        pendingEnterRoomPreDrawCanceled = true
        pendingEnterRoomPreDrawScheduled = false
        pendingEnterRoomFrameCallback?.let { frameCallback ->
            pendingEnterRoomFrameChoreographer?.removeFrameCallback(frameCallback)
        }
        pendingEnterRoomFrameCallback = null
        pendingEnterRoomFrameChoreographer = null
        releaseEnterRoomObserverIfIdle()
    }

    private fun hasPendingEnterRoomVisibleWait(): Boolean =
        pendingEnterRoomPreDrawScheduled || pendingEnterRoomFrameCallback != null

    /**
     * The claim is held while a pre-draw hook, frame callback or layout listener is pending.
     */
    private fun isObservingEnterRoom(): Boolean =
        hasPendingEnterRoomVisibleWait() || layoutListener != null

    private fun releaseEnterRoomObserverIfIdle() {
        if (!isObservingEnterRoom()) {
            releaseEnterRoomObserver(this)
        }
    }

    /**
     * Requires the view and its ancestors to be visible, the view attached, and a non-empty
     * on-screen rectangle; a view laid out fully off-screen fails the rectangle check.
     */
    internal fun isNickVisible(nickTextView: View): Boolean {
        if (!nickTextView.isShown || nickTextView.visibility != View.VISIBLE) {
            return false
        }
        if (!nickTextView.isAttachedToWindow) {
            return false
        }
        if (!nickTextView.getGlobalVisibleRect(tmpGlobalVisibleRect)) {
            return false
        }
        return tmpGlobalVisibleRect.width() > 0 && tmpGlobalVisibleRect.height() > 0
    }

    /**
     * Detaching cancels all waits and listeners, releasing the claim so another container can
     * observe.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearPendingEnterRoomVisibleWait()
        clearLayoutListener()
    }
}
