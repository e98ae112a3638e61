/*
 * Plays an optional one-shot entrance animation and then an endless loop animation in two stacked
 * image views, loading both through WfGlide. Each play request takes a new value of playToken.
 * Every Glide callback, posted runnable and fade end action compares the token it captured with
 * the current one, and does nothing once a later play or a clear has moved it on. A request waits
 * in pendingPlayRequest until the view is attached and has a nonzero size. It then runs the
 * entrance, and the loop follows through the main handler. Detaching clears everything but
 * remembers whether the entrance was still due, so attaching again replays from that point.
 */
package com.cyvarel.live.base.biz.ring.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.base.R_2
import kotlin.math.roundToInt

class RingEntranceLoopAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * play and clear drop every queued message on this handler, so a loop start or reveal posted
     * for an older token is discarded before it runs.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val entranceView: AppCompatImageView
    private val loopView: AppCompatImageView

    /**
     * Starts at 0 and is incremented by play and by clear. Async work captures the value and
     * checks it through isSameToken.
     */
    private var playToken: Long = 0L
    /**
     * Token whose loop has already been revealed or stopped, so revealLoopIfNeeded acts at most
     * once per token. The initial value never matches a token reached by counting up from 0.
     */
    private var loopRevealedToken: Long = Long.MIN_VALUE

    /**
     * Null after a clear. Holds the requested flag until the entrance actually starts loading,
     * then false, so a detach after that point replays only the loop.
     */
    private var lastPlayEntrance: Boolean? = null
    /**
     * Set only by onDetachedFromWindow and consumed by onAttachedToWindow. play resets it so that
     * attaching cannot start a second play.
     */
    private var replayPlayEntranceOnAttach: Boolean? = null
    private var entranceUrl: String? = null
    private var loopUrl: String? = null
    private var onAnimClickAction: (() -> Unit)? = null
    private var pendingPlayRequest: PendingPlayRequest? = null
    /**
     * Set only by stopLoopPlayback after a loop load failure, and read by resumeLoopAfterFailure.
     */
    private var loopLoadFailed = false
    private var diagnosticContext: String? = null
    private var diagnosticOutput: ((String, String) -> Unit)? = null
    private var diagnosticBatch = 0L
    private var diagnosticPhase = "idle"
    /**
     * Makes loop_animation_end trace at most once per token.
     */
    private var diagnosticEndToken = Long.MIN_VALUE
    /**
     * Keyed by layer name plus entry_end and loop_start. The linked map keeps insertion order in
     * traces, and play empties it.
     */
    private val diagnosticLoads = linkedMapOf<String, String>()

    init {
        // attachToRoot is true, so both image views become children of this FrameLayout, and
        // setEntranceSizePx can cast their params to FrameLayout.LayoutParams.
        LayoutInflater.from(context).inflate(R_2.layout.view_ring_entrance_loop_anim, this, true)
        entranceView = findViewById(R_2.id.ivRingEntrance)
        loopView = findViewById(R_2.id.ivRingLoop)
        // Stays non-clickable until bindClickAction supplies an action.
        isClickable = false
        isFocusable = false
    }

    fun setDiagnosticContext(context: String, output: (String, String) -> Unit) {
        diagnosticContext = context
        diagnosticOutput = output
    }

    fun diagnosticState(): String {
        return "batch=$diagnosticBatch phase=$diagnosticPhase " +
            "attached=$isAttachedToWindow visible=$isShown " +
            "entrance=${entranceView.visibility} loop=${loopView.visibility} " +
            "alpha=${loopView.alpha} drawable=${loopView.drawable != null} " +
            "running=${(loopView.drawable as? Animatable)?.isRunning}"
    }

    /**
     * Emits only when a diagnostic context has been set, and prefixes the current batch number.
     */
    private fun trace(event: String, detail: String = "") {
        if (diagnosticContext != null) diagnosticOutput?.invoke(event, "batch=$diagnosticBatch $detail")
    }

    /**
     * Returns null when diagnostics are off, so WfGlide gets no hook. Otherwise it captures the
     * start time and batch when the load is issued, so ms measures from the request and batch
     * names the play that issued it even after a newer play starts.
     */
    private fun loadDiagnostic(layer: String, token: Long): ((String, String) -> Unit)? {
        if (diagnosticContext == null) return null
        val startedAt = SystemClock.elapsedRealtime()
        val batch = diagnosticBatch
        return { event, result ->
            val detail = "batch=$batch layer=$layer ms=${SystemClock.elapsedRealtime() - startedAt} " +
                "result=$result stale=${!isSameToken(token)}"
            if (isSameToken(token)) diagnosticLoads[layer] = "$event $detail"
            // A successful load is only reported when it arrives after the loop was already revealed
            if (event == "load_ok" && isSameToken(token)) {
                if (loopRevealedToken == token) {
                    diagnosticOutput?.invoke("load_late", "$detail ${diagnosticState()}")
                }
            } else {
                // Reached for every event other than load_ok, and for a load_ok whose token is
                // stale.
                diagnosticOutput?.invoke(event, detail)
            }
        }
    }

    fun setEntranceSizePx(widthPx: Int, heightPx: Int) {
        // Non-positive sizes are ignored. For 100x60 the loop becomes 74x44, because 60 * 0.74 =
        // 44.4 rounds to 44.
        if (widthPx <= 0 || heightPx <= 0) return
        val loopWidthPx = (widthPx * LOOP_SIZE_RATIO).roundToInt()
        val loopHeightPx = (heightPx * LOOP_SIZE_RATIO).roundToInt()
        // layoutParams is null before the view has a parent, and then only the children are
        // resized. Reassigning the params applies the new size.
        layoutParams?.apply {
            width = widthPx
            height = heightPx
        }?.let { layoutParams = it }
        entranceView.layoutParams = (entranceView.layoutParams as LayoutParams).apply {
            width = widthPx
            height = heightPx
        }
        loopView.layoutParams = (loopView.layoutParams as LayoutParams).apply {
            width = loopWidthPx
            height = loopHeightPx
        }
        requestLayout()
    }

    /**
     * Only stores the URLs. playInternal and playLoop read the fields when they run, so a change
     * made while a request is pending or a loop start is posted is picked up.
     */
    fun bindUrls(
        entranceUrl: String?,
        loopUrl: String?,
    ) {
        this.entranceUrl = entranceUrl
        this.loopUrl = loopUrl
    }

    fun bindClickAction(onClickAction: (() -> Unit)?) {
        onAnimClickAction = onClickAction
        if (onClickAction == null) {
            isClickable = false
            isFocusable = false
            setOnClickListener(null)
        } else {
            isClickable = true
            isFocusable = true
            // The listener reads the field at click time, so a later bind replaces the action
            // without a new listener.
            setOnSingleClickListener {
                onAnimClickAction?.invoke()
            }
        }
    }

    /**
     * 先按需播放一次 Entrance，之后循环播放 Loop。
     */
    fun play(
        playEntrance: Boolean,
        onEntranceConsumed: (() -> Unit)? = null,
    ) {
        // Queued work is removed before the token changes, so nothing posted by the previous play
        // can run between the two steps.
        mainHandler.removeCallbacksAndMessages(null)
        loopLoadFailed = false
        val token = ++playToken
        diagnosticBatch += 1
        diagnosticPhase = "pending"
        diagnosticLoads.clear()
        lastPlayEntrance = playEntrance
        replayPlayEntranceOnAttach = null
        pendingPlayRequest = PendingPlayRequest(token, playEntrance, onEntranceConsumed)
        // Runs at once if the view is attached and sized. Otherwise onAttachedToWindow or
        // onSizeChanged starts it later.
        tryStartPendingPlayRequest()
    }

    fun resumeLoopAfterFailure(): Boolean {
        // Restarts without the entrance only after a loop load failure, while the view is attached
        // and sized and a loop URL exists. It returns whether a restart happened.
        if (!loopLoadFailed || !canStartPlayNow() || loopUrl.isNullOrBlank()) return false
        play(playEntrance = false)
        return true
    }

    private fun playInternal(
        token: Long,
        playEntrance: Boolean,
        onEntranceConsumed: (() -> Unit)? = null,
    ) {
        // With no entrance requested, or a blank entrance URL, control goes straight to the loop,
        // which is posted without a cross-fade.
        if (playEntrance && !entranceUrl.isNullOrBlank()) {
            lastPlayEntrance = false
            var entranceConsumed = false
            // Both the failure callback and the end callback may reach this, and the guard ensures
            // the caller is notified only once.
            fun consumeEntranceOnce() {
                if (entranceConsumed) return
                entranceConsumed = true
                onEntranceConsumed?.invoke()
            }
            diagnosticPhase = "entrance"
            prepareForEntrance()
            // Played once. A load failure moves on to the loop without a fade, while a normal end
            // cross-fades into it.
            WfGlide.load(
                imageView = entranceView,
                url = entranceUrl,
                onLoadFailedCallback = {
                    if (!isSameToken(token)) return@load
                    consumeEntranceOnce()
                    postPlayLoopIfValid(token)
                },
                onAnimationEndCallback = {
                    if (!isSameToken(token)) return@load
                    consumeEntranceOnce()
                    if (diagnosticContext != null) diagnosticLoads["entry_end"] = "ended"
                    postPlayLoopIfValid(token, smoothTransition = true)
                },
                loopCount = 1,
                loadDiagnostic = loadDiagnostic("entrance", token),
            )
        } else {
            postPlayLoopIfValid(token)
        }
    }

    fun clearAnimationResources() {
        clearAnimationResources(clearClickAction = true)
    }

    /**
     * Bumping the token makes every in-flight callback stale. Views are reset to alpha 1 and
     * INVISIBLE, and clearWithPost defers the Glide clears to a later main-loop message.
     */
    private fun clearAnimationResources(clearClickAction: Boolean) {
        trace("clear", diagnosticState())
        diagnosticPhase = "cleared"
        mainHandler.removeCallbacksAndMessages(null)
        playToken++
        lastPlayEntrance = null
        replayPlayEntranceOnAttach = null
        pendingPlayRequest = null
        loopLoadFailed = false
        entranceView.animate().cancel()
        loopView.animate().cancel()
        if (clearClickAction) bindClickAction(null)
        entranceView.alpha = 1f
        loopView.alpha = 1f
        entranceView.visibility = INVISIBLE
        loopView.visibility = INVISIBLE
        clearWithPost()
    }

    override fun onDetachedFromWindow() {
        // Read before the clear nulls it, then stored for onAttachedToWindow, so the order of
        // these three steps matters.
        val playEntrance = lastPlayEntrance
        clearAnimationResources(clearClickAction = false)
        replayPlayEntranceOnAttach = playEntrance
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val playEntrance = replayPlayEntranceOnAttach
        replayPlayEntranceOnAttach = null
        if (playEntrance != null) {
            play(playEntrance)
        }
        // Also starts a play() that was requested while detached. If the width is still zero,
        // onSizeChanged starts it instead.
        tryStartPendingPlayRequest()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) tryStartPendingPlayRequest()
    }

    private fun playLoop(token: Long, smoothTransition: Boolean = false) {
        if (!isSameToken(token)) return
        // A blank loop URL hides both layers and ends playback. loopLoadFailed stays false, so
        // resumeLoopAfterFailure will not retry it.
        if (loopUrl.isNullOrBlank()) {
            diagnosticPhase = "loop_empty"
            trace("stop", "reason=loop_empty")
            hideEntranceImmediately()
            loopView.visibility = INVISIBLE
            WfGlide.clear(context, loopView)
            return
        }
        diagnosticPhase = "loop_loading"
        prepareLoopForPlay(smoothTransition)
        // Loops without end. Failure and resource-ready are posted, and their handlers check the
        // token, which the ready callback itself does not.
        WfGlide.load(
            imageView = loopView,
            url = loopUrl,
            loopCount = Int.MAX_VALUE,
            onLoadFailedCallback = {
                if (!isSameToken(token)) return@load
                mainHandler.post { stopLoopPlayback(token, "load_fail") }
            },
            onAnimationStartCallback = {
                if (isSameToken(token) && diagnosticContext != null) diagnosticLoads["loop_start"] = "started"
            },
            onAnimationEndCallback = {
                if (isSameToken(token) && diagnosticEndToken != token) {
                    diagnosticEndToken = token
                    trace("loop_animation_end", diagnosticState())
                }
            },
            onResourceReadyCallback = {
                mainHandler.post { revealLoopIfNeeded(token, smoothTransition) }
            },
            loadDiagnostic = loadDiagnostic("loop", token),
        )
    }

    private fun isSameToken(token: Long): Boolean {
        return playToken == token
    }

    private fun canStartPlayNow(): Boolean {
        return isAttachedToWindow && width > 0 && height > 0
    }

    /**
     * A request from an older token is discarded rather than run.
     */
    private fun tryStartPendingPlayRequest() {
        val request = pendingPlayRequest ?: return
        if (!isSameToken(request.token)) {
            pendingPlayRequest = null
            return
        }
        if (canStartPlayNow()) {
            pendingPlayRequest = null
            playInternal(request.token, request.playEntrance, request.onEntranceConsumed)
        }
    }

    /**
     * Hides and clears the loop so that no old loop frame shows while the entrance plays.
     */
    private fun prepareForEntrance() {
        entranceView.animate().cancel()
        loopView.animate().cancel()
        entranceView.alpha = 1f
        loopView.alpha = 1f
        loopView.visibility = INVISIBLE
        WfGlide.clear(context, loopView)
        entranceView.visibility = VISIBLE
    }

    private fun postPlayLoopIfValid(token: Long, smoothTransition: Boolean = false) {
        mainHandler.post {
            if (!isSameToken(token)) return@post
            playLoop(token, smoothTransition)
        }
    }

    /**
     * With smoothTransition the entrance stays up and the loop is VISIBLE at alpha 0 until
     * revealLoopIfNeeded fades it in. Without it the entrance is hidden and the loop shows at full
     * alpha.
     */
    private fun prepareLoopForPlay(smoothTransition: Boolean) {
        entranceView.animate().cancel()
        loopView.animate().cancel()
        entranceView.alpha = 1f
        loopView.alpha = if (smoothTransition) 0f else 1f
        if (smoothTransition) {
            entranceView.visibility = VISIBLE
        } else {
            hideEntranceImmediately()
        }
        loopView.visibility = VISIBLE
    }

    private fun revealLoopIfNeeded(token: Long, smoothTransition: Boolean) {
        // Drops a stale token, and drops a second ready signal for a token that was already
        // revealed or stopped.
        if (!isSameToken(token) || loopRevealedToken == token) return
        diagnosticPhase = "loop_visible"
        trace("play_result", "smooth=$smoothTransition loads=$diagnosticLoads ${diagnosticState()}")
        loopRevealedToken = token
        loopView.animate().cancel()
        entranceView.animate().cancel()
        if (!smoothTransition) {
            loopView.alpha = 1f
            hideEntranceImmediately()
            return
        }
        // Cross-fade over 120 ms: the loop fades in while the entrance fades out.
        loopView.alpha = 0f
        loopView.animate()
            .alpha(1f)
            .setDuration(LOOP_CROSS_FADE_DURATION_MS)
            .start()
        entranceView.animate()
            .alpha(0f)
            .setDuration(LOOP_CROSS_FADE_DURATION_MS)
            .withEndAction {
                // Skipped after a newer play, so that play's entrance is not hidden or cleared.
                // Resetting alpha to 1 lets the next entrance appear at full opacity.
                if (!isSameToken(token)) return@withEndAction
                entranceView.alpha = 1f
                entranceView.visibility = INVISIBLE
                WfGlide.clear(context, entranceView)
            }
            .start()
    }

    private fun hideEntranceImmediately() {
        entranceView.animate().cancel()
        entranceView.alpha = 1f
        entranceView.visibility = INVISIBLE
        WfGlide.clear(context, entranceView)
    }

    private fun stopLoopPlayback(token: Long, reason: String) {
        if (!isSameToken(token)) return
        loopLoadFailed = true
        diagnosticPhase = "stopped"
        trace("stop", "reason=$reason loads=$diagnosticLoads ${diagnosticState()}")
        // Marking the token as revealed stops a late resource-ready for the failed load from
        // showing the loop.
        loopRevealedToken = token
        entranceView.animate().cancel()
        loopView.animate().cancel()
        entranceView.alpha = 1f
        loopView.alpha = 1f
        entranceView.visibility = INVISIBLE
        WfGlide.clear(context, entranceView)
        loopView.visibility = INVISIBLE
        WfGlide.clear(context, loopView)
    }

    /**
     * Snapshot of a play call held until the view can start it. Its token makes the request stale
     * once another play or a clear happens.
     */
    private data class PendingPlayRequest(
        val token: Long,
        val playEntrance: Boolean,
        val onEntranceConsumed: (() -> Unit)?,
    )

    private fun clearWithPost() {
        mainHandler.post {
            WfGlide.clear(context, entranceView)
            WfGlide.clear(context, loopView)
        }
    }

    companion object {
        /**
         * Loop size as a fraction of the entrance size, applied to width and height separately and
         * then rounded.
         */
        private const val LOOP_SIZE_RATIO = 0.74f
        private const val LOOP_CROSS_FADE_DURATION_MS = 120L
    }
}
