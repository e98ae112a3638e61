/*
 * Logs timings for room-entry attempts, keyed by token and checked against the attempt's sequence.
 * begin stores a TraceState, and mark logs both the total time since begin and the gap since the
 * previous mark. beginSpan and endSpan time sub-requests in a separate map, and recordFrame counts
 * slow frames. finish flushes any open spans, logs the totals and drops the trace. If a call's
 * sequence differs from the stored one, it belongs to an older attempt and is silently ignored.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.os.SystemClock
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.ConcurrentHashMap

object EnterRoomWaterfallTrace {

    private const val TAG = "VolcReport"

    const val SPAN_SDK_PREPARE = "sdk_prepare"
    /** 请求 room/detail。 */
    const val SPAN_ROOM_DETAIL = "room_detail"
    /** 请求 joinRoomV4 接口本身的耗时。 */
    const val SPAN_JOIN_V4 = "join_v4"

    /**
     * The frame thresholds are cumulative, so a 70 ms frame raises all three counters and a 40 ms
     * frame raises frame16 and frame32.
     */
    private data class TraceState(
        val beginElapsedMs: Long,
        val sequence: Long,
        var lastElapsedMs: Long,
        var frame16: Int = 0,
        var frame32: Int = 0,
        var frame64: Int = 0
    )

    /**
     * Because this is a data class, equality covers all three fields, so one span name can run in
     * two attempts without collision.
     */
    private data class RequestSpanKey(
        val token: String,
        val sequence: Long,
        val name: String
    )

    private data class RequestSpanState(
        val beginElapsedMs: Long
    )

    /**
     * Holds one entry per token. A new begin with the same token replaces the old attempt, so
     * later calls carrying the old sequence fall through.
     */
    private val traces = ConcurrentHashMap<String, TraceState>()

    /** key=(trace token, sequence, span name) → 进入时刻。多个并发 span 互不影响。 */
    private val requestSpans = ConcurrentHashMap<RequestSpanKey, RequestSpanState>()

    fun begin(key: RoomJoinV4AttemptKey, coldEnter: Boolean) {
        val nowMs = SystemClock.elapsedRealtime()
        traces[key.token] = TraceState(
            beginElapsedMs = nowMs,
            sequence = key.sequence,
            lastElapsedMs = nowMs
        )
        mark(key, "enter_begin", "pending", "cold=$coldEnter")
    }

    fun mark(
        key: RoomJoinV4AttemptKey?,
        stage: String,
        status: String,
        detail: String = ""
    ) {
        if (key == null) return
        val nowMs = SystemClock.elapsedRealtime()
        // A missing trace or a mismatched sequence returns without logging.
        val state = traces[key.token]?.takeIf { it.sequence == key.sequence } ?: return
        val cumulativeMs = nowMs - state.beginElapsedMs
        // Example: begin at 1000, a mark at 1300, then a mark at 1450. The second mark logs
        // cumulative 450 and stage 150.
        val stageMs = nowMs - state.lastElapsedMs
        state.lastElapsedMs = nowMs
        HyLog.d(
            TAG,
            "stage=$stage cumulativeMs=$cumulativeMs stageMs=$stageMs status=$status " +
                "attempt=${key.sequence} mode=${key.entryMode} thread=${Thread.currentThread().name} $detail"
        )
    }

    /** 返回当前 attempt 从 enter_begin 至今的累计毫秒；trace 不存在时返回 null。 */
    fun cumulativeMs(key: RoomJoinV4AttemptKey): Long? {
        val state = traces[key.token]?.takeIf { it.sequence == key.sequence } ?: return null
        return SystemClock.elapsedRealtime() - state.beginElapsedMs
    }

    /**
     * 记录一段子请求的开始时刻，供后续 [endSpan] 统计耗时。不打日志。
     */
    fun beginSpan(
        key: RoomJoinV4AttemptKey,
        spanName: String
    ) {
        // A repeated beginSpan with the same key overwrites the entry and restarts its clock. No
        // trace needs to exist.
        requestSpans[RequestSpanKey(key.token, key.sequence, spanName)] =
            RequestSpanState(beginElapsedMs = SystemClock.elapsedRealtime())
    }

    /**
     * 结束一段子请求并打印一条含累计/分段耗时的日志；重复调用幂等，未登记过的 [spanName] 被忽略。
     *
     * 返回本段实际耗时（毫秒），未登记时返回 null。
     */
    fun endSpan(
        key: RoomJoinV4AttemptKey,
        spanName: String,
        status: String
    ): Long? {
        val spanKey = RequestSpanKey(key.token, key.sequence, spanName)
        // ConcurrentHashMap.remove hands the entry to only one caller, so concurrent ends log the
        // span once.
        val state = requestSpans.remove(spanKey) ?: return null
        val nowMs = SystemClock.elapsedRealtime()
        val costMs = nowMs - state.beginElapsedMs
        logSpan(key, spanName, status, costMs)
        return costMs
    }

    /**
     * 把同一 token 与 sequence 下尚未结束的 span 统一以给定状态补打日志。
     */
    fun endOpenSpans(key: RoomJoinV4AttemptKey, status: String) {
        // Keys are filtered into a snapshot first. An entry that endSpan removes in the meantime
        // yields null below and is skipped.
        val matched = requestSpans.keys.filter { it.token == key.token && it.sequence == key.sequence }
        matched.forEach { k ->
            val state = requestSpans.remove(k) ?: return@forEach
            val costMs = SystemClock.elapsedRealtime() - state.beginElapsedMs
            logSpan(key, k.name, status, costMs)
        }
    }

    private fun logSpan(
        key: RoomJoinV4AttemptKey,
        spanName: String,
        status: String,
        costMs: Long
    ) {
        val state = traces[key.token]?.takeIf { it.sequence == key.sequence }
        // Spans never advance lastElapsedMs, so stageMs is fixed at 0. Cumulative time is 0 once
        // the trace is gone or belongs to another sequence.
        val cumulativeMs = if (state != null) SystemClock.elapsedRealtime() - state.beginElapsedMs else 0L
        HyLog.d(
            TAG,
            "stage=request_span cumulativeMs=$cumulativeMs stageMs=0 status=$status " +
                "attempt=${key.sequence} mode=${key.entryMode} thread=${Thread.currentThread().name} " +
                "${spanName}_cost_ms=$costMs"
        )
    }

    fun recordFrame(key: RoomJoinV4AttemptKey?, durationMs: Long) {
        if (key == null) return
        val state = traces[key.token]?.takeIf { it.sequence == key.sequence } ?: return
        // The comparisons are strict, so a frame of exactly 16 ms is not counted.
        if (durationMs > 16L) state.frame16++
        if (durationMs > 32L) state.frame32++
        if (durationMs > 64L) state.frame64++
    }

    fun finish(key: RoomJoinV4AttemptKey?, status: String) {
        if (key == null) return
        // 先把尚未结束的 span 以同一状态补打日志。
        endOpenSpans(key, status)
        val state = traces[key.token]?.takeIf { it.sequence == key.sequence } ?: return
        // The two-argument remove deletes only if the token still maps to this same state. A
        // concurrent begin is therefore kept, and a second finish logs nothing.
        if (!traces.remove(key.token, state)) return
        val nowMs = SystemClock.elapsedRealtime()
        val cumulativeMs = nowMs - state.beginElapsedMs
        HyLog.d(
            TAG,
            "stage=trace_finish cumulativeMs=$cumulativeMs stageMs=0 status=$status " +
                "attempt=${key.sequence} mode=${key.entryMode} thread=${Thread.currentThread().name} " +
                "frame16=${state.frame16} frame32=${state.frame32} frame64=${state.frame64}"
        )
    }
}
