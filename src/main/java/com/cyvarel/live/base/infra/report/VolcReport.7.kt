package com.cyvarel.live.base.infra.report

import android.os.SystemClock
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog

object VolcReport {
    /**
     * One tracker holds the state of a single enter-room attempt, and every new begin overwrites
     * it.
     */
    private object EnterRoomTracker : EventTracker("enter_room") {
        /**
         * 30000 ms bounds each V4 cost and the age of a begin that bindAttempt may reuse.
         */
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
        private var micTemplateFirstVisibleTimeMs: Long = 0L
        private var micTemplateFirstVisibleElapsedMs: Long = 0L
        private var confirmedEmptyTimeMs: Long = 0L
        private var confirmedEmptyElapsedMs: Long = 0L
        private var apiSuccessTimeMs: Long = 0L
        private var apiSuccessElapsedMs: Long = 0L
        private var beginElapsedMs: Long = 0L
        private var beginTargetRoomId: Long = 0L
        private var attemptToken: String? = null
        private var attemptRoomId: Long = 0L
        private var attemptSequence: Long = 0L
        private var joinSuccessElapsedMs: Long = 0L
        private var uiAdmittedElapsedMs: Long = 0L
        private var visibleElapsedMs: Long = 0L
        private var viewCostPath: String? = null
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
         * Starts true so join-success and barrier samples are rejected until bindAttempt binds an
         * attempt.
         */
        private var attemptAdmitted = true

        fun setScene(scene: String?) {
            EnterRoomTracker.scene = scene
        }

        // Clears the previous attempt's measurements before starting a new one.
        override fun recordBeginTime() {
            resetMeasurementState(clearBegin = true)
            // Cleared so that a begin without a scene reports as "Default" instead of reusing the
            // previous attempt's scene.
            scene = null
            super.recordBeginTime()
            // The monotonic begin drives the ordering checks and the 30 s reuse window. The
            // wall-clock beginTimeMs is set by super.
            beginElapsedMs = SystemClock.elapsedRealtime()
        }

        fun recordBeginTime(scene: String?, roomId: Long = 0L) {
            // Finish cleanup before exposing the scene for the new attempt.
            recordBeginTime()
            setScene(scene)
            // Non-positive room ids are stored as 0, meaning no target room, which
            // hasMatchingBegin matches against any room.
            beginTargetRoomId = roomId.takeIf { it > 0L } ?: 0L
        }

        // Duplicate begin callbacks for the same room reuse the current attempt.
        fun bindAttempt(token: String, roomId: Long, sequence: Long): Boolean {
            val nowElapsed = SystemClock.elapsedRealtime()
            // Reuse needs an unbound begin for this same room that is not yet reported and at most
            // 30000 ms (30 s) old on the elapsed clock. Anything else starts a fresh begin.
            val canReuse = attemptToken == null &&
                    beginTimeMs > 0L &&
                    beginElapsedMs > 0L &&
                    !hasReported &&
                    beginTargetRoomId == roomId &&
                    nowElapsed - beginElapsedMs in 0..MAX_REASONABLE_TIME
            if (canReuse) {
                resetMeasurementState(clearBegin = false)
            } else {
                recordBeginTime()
                beginTargetRoomId = roomId
            }
            attemptToken = token
            attemptRoomId = roomId
            attemptSequence = sequence
            // A bound attempt starts unadmitted. Join-success and V4 barrier samples are taken
            // only until markAttemptAdmitted, and UI-admitted and V4 parallel costs only after it.
            attemptAdmitted = false
            return canReuse
        }

        fun markAttemptAdmitted(token: String, roomId: Long, sequence: Long) {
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
            // Join-success samples are taken only before the attempt is admitted.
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
                // Restarting on a new path drops the old path's later samples, so UI-admitted and
                // visible times always pair with this join sample.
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
            // True means this attempt's V4 costs are settled (reported, recorded or omitted).
            // False only when the attempt does not match or is not yet admitted.
            if (hasReported) {
                return true
            }
            if (!attemptAdmitted ||
                !matchesAttempt(token, roomId, sequence)
            ) {
                return false
            }
            // Set before validation, so an omitted measurement still lets flushDeferredReport send
            // the deferred report.
            v4ParallelCostsTerminal = true
            // The API cost is the larger of the join and room-detail costs; for example, 400 ms
            // and 650 ms give 650 ms. Each must be in 0..30000 ms. This value is kept even when
            // the SDK prepare cost is missing.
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
            // Only the first value of each pending UI metric is kept.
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
            if (!canConsumeAttempt(token, roomId, sequence)) {
                return
            }
            // Cached data never confirms an empty mic list. Only complete, fresh data with no
            // valid nick does.
            val observedState = when {
                validNickCount > 0 -> MicCompletionState.HAS_VALID_NICK
                complete && !fromCache -> MicCompletionState.CONFIRMED_EMPTY
                else -> MicCompletionState.UNKNOWN
            }
            // Merge the new sample into the attempt's state. HAS_VALID_NICK is never downgraded,
            // and CONFIRMED_EMPTY can only move up to HAS_VALID_NICK, so a later UNKNOWN or cached
            // sample cannot undo either one.
            micCompletionState = when {
                micCompletionState == MicCompletionState.HAS_VALID_NICK -> MicCompletionState.HAS_VALID_NICK
                observedState == MicCompletionState.HAS_VALID_NICK -> MicCompletionState.HAS_VALID_NICK
                micCompletionState == MicCompletionState.CONFIRMED_EMPTY -> MicCompletionState.CONFIRMED_EMPTY
                else -> observedState
            }

            // Keep only the first moment the list is confirmed empty, on both clocks, for ending a
            // template-based measurement.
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
            if (hasMatchingBegin(roomId)) {
                setScene(scene)
                // Fill in the target room on a begin that had none, so a later begin for a
                // different room no longer matches.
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
            // Only the first end time of an attempt is kept.
            if (endTimeMs > 0L) {
                return
            }
            super.recordEndTime()
        }

        fun recordApiSuccessTime(
            timeMs: Long = System.currentTimeMillis(),
            elapsedMs: Long = SystemClock.elapsedRealtime()
        ) {
            if (hasReported || !ProcessDelegate.getInstance().isMainProcess()) {
                return
            }
            // Ignore API success reported before a begin time was recorded.
            if (beginTimeMs <= 0L) {
                return
            }
            // Only the first API success of an attempt is kept.
            if (apiSuccessTimeMs > 0L) {
                return
            }
            // Comparing on the elapsed clock keeps wall-clock changes from letting an API success
            // come before its begin.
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
            if (hasReported ||
                attemptAdmitted ||
                !matchesAttempt(token, roomId, sequence) ||
                !ProcessDelegate.getInstance().isMainProcess() ||
                beginTimeMs <= 0L ||
                elapsedMs < beginElapsedMs
            ) {
                return false
            }
            // A success already recorded, by this call or by recordApiSuccessTime, counts as
            // passing the barrier and is not overwritten.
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
            if (hasReported) {
                return true
            }
            if (!canConsumeAttempt(token, roomId, sequence)) {
                return false
            }
            if (micCompletionState != MicCompletionState.HAS_VALID_NICK) {
                return false
            }

            // An end time already recorded is final, so later renders do not move it.
            if (endTimeMs > 0L) {
                return true
            }
            if (!ProcessDelegate.getInstance().isMainProcess()) {
                return false
            }

            // Without a begin time no duration can be computed, so the attempt is consumed without
            // a report and the caller treats it as done.
            if (beginTimeMs <= 0L) {
                val msg = "begin_time_not_recorded, scene:${scene ?: "unknown"}"
                consumeWithoutReport(msg)
                return true
            }

            // The first end source set for the attempt is kept.
            if (endSource == null) {
                endSource = "nick"
            }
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
            // Use the elapsed override when it is positive, otherwise the current elapsed time.
            visibleElapsedMs = endElapsedMsOverride.takeIf { it > 0L } ?: SystemClock.elapsedRealtime()
            HyLog.d(
                "VolcReport",
                "enter_room,recordViewRendered,begin=$beginTimeMs,end=$endTimeMs,consume=${endTimeMs - beginTimeMs},apiSuccess=$apiSuccessTimeMs"
            )
            // The end time is already fixed at this point. When deferred, flushDeferredReport
            // sends it later, and repeated render calls return early on endTimeMs.
            if (shouldDeferV4Report()) {
                HyLog.d("VolcReport", "enter_room,recordNode,enter_room_report_deferred")
                return true
            }
            report(scene ?: "Default")
            return hasReported || endTimeMs > 0L
        }

        fun recordMicTemplateFirstVisible(
            visibleTimeMs: Long,
            visibleElapsedMs: Long,
            token: String?,
            roomId: Long,
            sequence: Long
        ) {
            if (hasReported ||
                !canConsumeAttempt(token, roomId, sequence) ||
                !ProcessDelegate.getInstance().isMainProcess() ||
                beginTimeMs <= 0L ||
                micTemplateFirstVisibleTimeMs > 0L
            ) {
                return
            }
            // Only the first template visibility after begin is kept.
            micTemplateFirstVisibleTimeMs = visibleTimeMs
            micTemplateFirstVisibleElapsedMs = visibleElapsedMs
        }

        fun reportByMicTemplateFirstVisible(token: String?, roomId: Long, sequence: Long): Boolean {
            if (hasReported) {
                return true
            }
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
            // Wait until the template has actually been seen before ending on it.
            if (micTemplateFirstVisibleTimeMs <= 0L) return false

            if (endSource == null) {
                endSource = "template"
            }
            // The template path ends only once the template is visible and the list is confirmed
            // empty, so the later time wins. For example, visible at 1200 and confirmed empty at
            // 1500 ends at 1500.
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
            // A deferred report goes out only once the end time is fixed and the V4 parallel costs
            // are settled for this admitted attempt.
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
    }
}
