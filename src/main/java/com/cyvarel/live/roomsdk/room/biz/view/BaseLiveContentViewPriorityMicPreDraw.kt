/*
 * Runs at the pre-draw point of a priority-mic room join. If the attempt is stale it returns at
 * once; otherwise it marks the waterfall trace, reports timing, then calls onFirstPreDraw.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.os.SystemClock
import android.view.View

import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey

import kotlin.jvm.internal.Ref

internal class BaseLiveContentViewPriorityMicPreDraw(
    private val thisDoOnPreDraw: View,
    private val owner: BaseLiveContentView,
    private val attempt: RoomJoinV4AttemptKey,
    private val generation: Long,
    private val bindEndElapsedMs: Ref.LongRef,
    private val onFirstPreDraw: () -> Unit,
) : Runnable {
    override fun run() {
        // A newer attempt or generation makes this callback stale, so it records nothing and skips
        // onFirstPreDraw.
        if (owner.isPriorityMicAttemptCurrent(attempt, generation).not()) {
            return
        }

        val preDrawElapsedMs = SystemClock.elapsedRealtime()
        EnterRoomWaterfallTrace.mark(
            attempt,
            "mic_priority_first_pre_draw",
            "admitted",
            "generation=$generation"
        )
        // bindEndElapsedMs is a shared reference read at this moment, so the reported value is
        // whatever was written after construction.
        VolcReport.recordEnterRoomPriorityMicPreDraw(
            attempt.token,
            attempt.roomId,
            attempt.sequence,
            bindEndElapsedMs.element,
            preDrawElapsedMs,
        )
        // Called only after both records are made, so the trace and report come before any
        // follow-up work.
        onFirstPreDraw()
    }
}
