/*
 * Shows a mic-line effect made of two line images, the right one mirrored, plus a ring animation
 * child, placed in a host ViewGroup by translation. setData resets the view, loads the images,
 * binds the ring URLs and records a pending play request. startRingAnimationIfReady plays that
 * request only once the view is attached and the ring child has a nonzero size; it is retried from
 * show, onAttachedToWindow and a posted callback. Diagnostics run only after setDiagnosticContext:
 * trace events are grouped by key, repeats are counted and output is throttled. Detaching flushes
 * repeat summaries and clears all pending and diagnostic state.
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewRingCpMicLineBinding
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyMicLineJson

class RingCpMicLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = XlvsViewRingCpMicLineBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Non-null while a play request waits. Each posted retry compares this with the version it
     * captured, so a retry whose request was replaced or cleared does nothing.
     */
    private var pendingPlayVersion: Int? = null
    private var pendingPlayEntrance = false
    /**
     * Goes up by one on each setData so that every play request gets a distinct version.
     */
    private var playRequestVersion = 0
    private var diagnosticContext: String? = null
    private var diagnosticOutput: ((String, Boolean) -> Unit)? = null
    /**
     * Load callbacks capture this value and report stale=true once it moves on. setData advances
     * it twice, once through resetViewState and once directly.
     */
    private var diagnosticBindVersion = 0
    /**
     * Allows at most one loop recovery per setData.
     */
    private var loopRecoveryUsed = false
    /**
     * Keyed by "event:reason". Insertion order makes the first key the oldest one still tracked,
     * because putting an existing key again does not move it.
     */
    private val diagnosticStates = LinkedHashMap<String, String>()
    private val diagnosticRepeats = LinkedHashMap<String, TraceRepeat>()
    private val diagnosticTimes = LinkedHashMap<String, Long>()

    fun setDiagnosticContext(context: String, output: (String, Boolean) -> Unit) {
        // The identity hash tells traces from different instances apart.
        diagnosticContext = "$context line=${System.identityHashCode(this)}"
        diagnosticOutput = output
        binding.ringAnimView.setDiagnosticContext(diagnosticContext.orEmpty()) { event, state ->
            traceState(event, state)
        }
    }

    fun traceState(event: String, state: String) {
        // Does nothing until setDiagnosticContext has been called.
        diagnosticContext ?: return
        val now = SystemClock.elapsedRealtime()
        // Counters and timings are stripped so repeated states compare equal
        val stage = state.replace(Regex("""\b(?:batch|bind|seq|ms)=\d+\s*"""), "")
        // For example, event "wait" with "reason=size size=0x0" gives the key "wait:size". A state
        // with no reason= gives a key such as "attach:".
        val key = "$event:${stage.substringAfter("reason=", "").substringBefore(' ')}"
        // Keep at most 24 tracked keys, evicting the oldest and emitting its summary
        if (!diagnosticStates.containsKey(key) && diagnosticStates.size >= 24) {
            val old = diagnosticStates.keys.first()
            diagnosticStates.remove(old)
            diagnosticTimes.remove(old)
            diagnosticRepeats.remove(old)?.let { diagnosticOutput?.invoke("${diagnosticContext.orEmpty()} event=summary stage=$old ${it.summary()}", false) }
        }
        // Unchanged state: only count it, and re-emit at most once a minute
        if (diagnosticStates[key] == stage) {
            diagnosticRepeats.getOrPut(key) { TraceRepeat() }.record(state)
            // Unchanged "reuse" states are only ever counted and are never re-emitted, even after
            // a minute.
            if (event == "reuse") return
            // A key with no stored time uses now, which gives 0 ms, so the event is treated as
            // recent and suppressed.
            if (now - (diagnosticTimes[key] ?: now) < 60_000L) return
        }
        // Takes the pending repeat summary for this key, if any, and removes it so it is reported
        // only once. Without one, "repeat=0" is appended.
        diagnosticRepeats.remove(key)?.summary().orEmpty()
            .ifEmpty { "repeat=0" }
            .let { summary ->
                diagnosticOutput?.invoke(
                    "${diagnosticContext.orEmpty()} event=$event $state $summary",
                    event.contains("fail") || event.contains("skip") || event == "load_late" ||
                        event == "stop" || event == "remove" || event == "detach" ||
                        event == "clear" || event == "loop_animation_end"
                )
            }
        // These are stored only after output, so the next identical stage counts as a repeat.
        diagnosticStates[key] = stage
        diagnosticTimes[key] = now
    }

    fun traceReuseState() = traceState("reuse", binding.ringAnimView.diagnosticState())

    private fun flushDiagnosticRepeats() {
        // Emits a summary for every key that still has uncounted repeats, then discards them.
        diagnosticRepeats.forEach { (stage, repeat) -> diagnosticOutput?.invoke("${diagnosticContext.orEmpty()} event=summary stage=$stage ${repeat.summary()}", false) }
        diagnosticRepeats.clear()
    }

    fun setData(micEffect: IntimacyMicLineJson.MicEffect?, playEntrance: Boolean = true) {
        resetViewState()
        loopRecoveryUsed = false
        val cpEffect = micEffect?.cp_effect
        val bindVersion = ++diagnosticBindVersion
        val bindStart = SystemClock.elapsedRealtime()
        // Load callback for one line layer, only when diagnostics are enabled
        fun loadTrace(layer: String): ((String, String) -> Unit)? =
            if (diagnosticContext == null) null else { event: String, result: String ->
                traceState("${layer}_$event", "bind=$bindVersion result=$result ms=${SystemClock.elapsedRealtime() - bindStart} stale=${diagnosticBindVersion != bindVersion}")
            }
        WfGlide.load(binding.ivLineLeft, url = cpEffect?.line_image_url, loadDiagnostic = loadTrace("left"))
        WfGlide.load(binding.ivLineRight, url = cpEffect?.line_image_url, loadDiagnostic = loadTrace("right"))
        // Mirrors the shared image. resetViewState sets rotation back to 0 first.
        binding.ivLineRight.rotationY = 180F
        binding.ringAnimView.setEntranceSizePx(
            UIUtil.dpToPx(RingEntranceLoopAnimViewLayout.ENTRANCE_SIZE_DP),
            UIUtil.dpToPx(RingEntranceLoopAnimViewLayout.ENTRANCE_SIZE_DP)
        )
        binding.ringAnimView.bindUrls(cpEffect?.ring_entrance_animation_url, cpEffect?.ring_loop_animation_url)
        // The entrance plays only if the caller asks for it and an entrance URL exists; otherwise
        // play starts without it.
        pendingPlayEntrance = playEntrance && !cpEffect?.ring_entrance_animation_url.isNullOrBlank()
        pendingPlayVersion = ++playRequestVersion
        startRingAnimationIfReady()
    }

    fun resumeLoopAfterFailureIfNeeded() {
        // Runs only while the view is shown, only if the ring view reports that it resumed, and at
        // most once per bind.
        if (!loopRecoveryUsed && isShown && binding.ringAnimView.resumeLoopAfterFailure()) {
            loopRecoveryUsed = true
            traceState("recover", "reason=loop_load_failed")
        }
    }

    fun show(viewGroup: ViewGroup, x: Int, y: Int, w: Int, h: Int) {
        // Attaching to a new parent detaches the view from the old one first. An existing parent
        // only has its size updated.
        if (parent !== viewGroup) {
            (parent as? ViewGroup)?.removeView(this)
            layoutParams = ViewGroup.LayoutParams(w, h)
            viewGroup.addView(this)
        } else {
            val params = layoutParams ?: ViewGroup.LayoutParams(w, h)
            params.width = w
            params.height = h
            layoutParams = params
        }
        translationX = x.toFloat()
        // The current activity's status bar height is subtracted from the y position.
        translationY = y.toFloat() - UIUtil.getStatusBarHeight(ActivityInstanceUtils.getCurrentActivity())
        startRingAnimationIfReady()
    }

    /**
     * Removes the view from its actual parent, or from the given group if it has none. Any
     * exception is swallowed.
     */
    fun remove(viewGroup: ViewGroup) = try {
        (parent as? ViewGroup ?: viewGroup).removeView(this)
    } catch (_: Exception) {
        Unit
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        traceState("attach", "pending=${pendingPlayVersion != null}")
        startRingAnimationIfReady()
    }

    override fun onDetachedFromWindow() {
        traceState("detach", "pending=${pendingPlayVersion != null}")
        flushDiagnosticRepeats()
        // Clears the pending request, so attaching again will not play anything until the next
        // setData.
        resetViewState()
        diagnosticStates.clear()
        diagnosticTimes.clear()
        diagnosticRepeats.clear()
        super.onDetachedFromWindow()
    }

    private fun startRingAnimationIfReady() {
        val version = pendingPlayVersion ?: return
        if (!isAttachedToWindow) {
            traceState("wait", "reason=detached")
            return
        }
        // Not measured yet: retry after layout unless a newer request replaced this one
        if (binding.ringAnimView.width <= 0 || binding.ringAnimView.height <= 0) {
            traceState("wait", "reason=size size=${binding.ringAnimView.width}x${binding.ringAnimView.height}")
            // Waits one layout pass. If setData or a reset ran in the meantime, the version check
            // drops this retry.
            binding.ringAnimView.post {
                if (pendingPlayVersion != version) return@post
                startRingAnimationIfReady()
            }
            return
        }
        // Clearing the request before playing stops later calls from show or attach from playing
        // it again.
        pendingPlayVersion = null
        binding.ringAnimView.play(pendingPlayEntrance)
    }

    private fun resetViewState() {
        // Marks load callbacks already in flight as stale.
        diagnosticBindVersion++
        pendingPlayVersion = null
        pendingPlayEntrance = false
        binding.ivLineRight.rotationY = 0F
        binding.ringAnimView.clearAnimationResources()
    }

    private object RingEntranceLoopAnimViewLayout {
        const val ENTRANCE_SIZE_DP = 62F
    }

    private class TraceRepeat {
        var count = 0
        var first = ""
        var last = ""
        var minMs: Long? = null
        var maxMs: Long? = null

        fun record(state: String) {
            // Keeps only the counter tokens. For example, "bind=3 result=ok ms=120 stale=false" is
            // recorded as "bind=3 ms=120".
            val stage = Regex("""\b(?:batch|bind|seq|ms)=\d+""").findAll(state)
                .joinToString(" ") { it.value }
            if (count == 0) first = stage
            last = stage
            count++
            Regex("""\bms=(\d+)""").findAll(state).forEach {
                it.groupValues[1].toLongOrNull()?.let { ms ->
                    minMs = minOf(minMs ?: ms, ms)
                    maxMs = maxOf(maxMs ?: ms, ms)
                }
            }
        }

        /**
         * If no ms value was seen, the range reads "null..null".
         */
        fun summary() = "repeat=$count first=[$first] last=[$last] ms=$minMs..$maxMs"
    }

    companion object {
        fun resourcePath(url: String?): String = url?.substringBefore('?')?.substringBefore('#')
            ?.takeIf { it.isNotBlank() } ?: "empty"
    }
}
