package com.cyvarel.live.base.infra.report

import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.util.log.HyLog

object VolcReport {

    // Enter-room tracker: records timing values for one enter-room attempt, fills the metric and parameter maps,
    // and sends the event.
    private object EnterRoomTracker : EventTracker() {

        private var beginElapsedMs: Long = 0
        private var beginTargetRoomId: Long = 0
        private var micTemplateFirstVisibleTimeMs: Long = 0
        private var micTemplateFirstVisibleElapsedMs: Long = 0
        private var endSource: String? = null
        private var apiSuccessTimeMs: Long = 0
        private var apiSuccessElapsedMs: Long = 0
        private var micCompletionState: MicCompletionState = MicCompletionState.UNKNOWN
        private var confirmedEmptyTimeMs: Long = 0
        private var confirmedEmptyElapsedMs: Long = 0
        private var attemptToken: String? = null
        private var attemptRoomId: Long = 0
        private var attemptSequence: Long = 0
        private var attemptAdmitted: Boolean = true
        private var v4ParallelCosts: V4ParallelCosts? = null
        private var v4ParallelCostsTerminal: Boolean = false
        private var v4ApiCostMs: Long? = null
        private var joinSuccessElapsedMs: Long = 0
        private var uiAdmittedElapsedMs: Long = 0
        private var visibleElapsedMs: Long = 0
        private var viewCostPath: String? = null
        private var pendingFragmentVisibleCostMs: Long? = null
        private var pendingMicSkeletonVisibleCostMs: Long? = null
        private var pendingTemplateSwapCostMs: Long? = null
        private var priorityMicTemplateCostMs: Long? = null
        private var priorityMicBindCostMs: Long? = null
        private var admittedToMicPreDrawCostMs: Long? = null
        private var micBindToPreDrawCostMs: Long? = null

        override fun report(scene: String) {
            // Cost is read before consumeViewSplitMetrics zeroes visibleElapsedMs, so this line
            // must stay ahead of that call.
            val cost = visibleElapsedMs - beginElapsedMs
            // The upper bound here is exclusive (29999 passes, 30000 drops), unlike the inclusive
            // 0..30000 checks elsewhere. A null or zero visible time gives a negative cost and
            // drops the event.
            if (!canReport() || endTimeMs <= 0 || cost !in 0L until 30000L) {
                // 不满足上报条件时丢弃本次埋点，并释放进房事件。
                VolcReport.releaseEnterRoomEvent(reason = "enter_room_report_drop")
                return
            }

            // An absent end source is logged and sent as "unknown".
            val sourceTag = endSource ?: "unknown"
            HyLog.i("VolcReport", "reportEnterRoom: $cost, scene: $scene, source: $sourceTag", true)

            val metrics = mutableMapOf<String, Double>(
                    "time_consuming" to cost.toDouble(),
            )
            // v4_pending / v4_switch 路径不在此写入 api_time_consuming。
            val isV4View = viewCostPath == "v4_pending" ||
                    viewCostPath == "v4_switch"
            if (apiSuccessElapsedMs > 0) {
                // 只在 beginElapsedMs <= apiSuccessElapsedMs <= visibleElapsedMs 时才上报 API/View 子段。
                val validWindow = beginElapsedMs <= apiSuccessElapsedMs &&
                        apiSuccessElapsedMs <= visibleElapsedMs
                if (validWindow) {
                    // Example: begin 1000, apiSuccess 1400, visible 2200 gives api 400 and view
                    // 800, while total cost is 1200.
                    val apiCost = apiSuccessElapsedMs - beginElapsedMs
                    val viewCost = visibleElapsedMs - apiSuccessElapsedMs
                    if (apiCost >= 0 && viewCost >= 0) {
                        // On V4 views api_cost and view_time_consuming are still written; only
                        // api_time_consuming is left to the V4 path.
                        if (!isV4View) {
                            metrics["api_time_consuming"] = apiCost.toDouble()
                        }
                        metrics["view_time_consuming"] = viewCost.toDouble()
                        if (!metrics.containsKey("api_cost")) {
                            metrics["api_cost"] = apiCost.toDouble()
                        }
                    }
                }
            }
            EnterRoomStageTracker.fillMetrics(metrics, cost)
            // V4 并行链各段耗时单独上报。
            consumeV4ParallelCosts(metrics)
            // Report pending UI metrics.
            consumePendingUiMetrics(metrics)
            val eventParams = mutableMapOf<String, String>("scene" to scene)
            EnterRoomStageTracker.fillParams(eventParams, sourceTag)
            // 拆分 post_join_admission_cost / admitted_to_visible_cost，并写入 view_cost_path。
            consumeViewSplitMetrics(metrics, eventParams)
            HyLog.d(
                    "VolcReport", "enter_room,report,params=$eventParams,p2=$metrics,begin=$beginTimeMs,apiSuccess=$apiSuccessTimeMs,end=$endTimeMs,beginElapsed=$beginElapsedMs,apiSuccessElapsed=$apiSuccessElapsedMs,visibleElapsed=$visibleElapsedMs"
            )
            // With Map plus, keys in commonParams replace same-named keys from eventParams.
            ApmInsightAgent.monitorEvent(
                    "enter_room", eventParams + VolcReport.commonParams, metrics
            )
            // This is set only after the event is sent. Every drop path above returns without
            // setting it.
            hasReported = true
        }

        override fun reset(reason: String) {
            super.reset(reason)
            beginElapsedMs = 0
            beginTargetRoomId = 0
            micTemplateFirstVisibleTimeMs = 0
            micTemplateFirstVisibleElapsedMs = 0
            endSource = null
            apiSuccessTimeMs = 0
            apiSuccessElapsedMs = 0
            micCompletionState = MicCompletionState.UNKNOWN
            confirmedEmptyTimeMs = 0
            confirmedEmptyElapsedMs = 0
            attemptToken = null
            attemptRoomId = 0
            attemptSequence = 0
            attemptAdmitted = true
            v4ParallelCosts = null
            v4ApiCostMs = null
            v4ParallelCostsTerminal = false
            clearViewSplitMetrics()
            clearPendingUiMetrics()
        }

        /**
         * 抛弃本轮测量：标记 hasReported=true，并清掉所有中间状态。
         */
        private fun consumeWithoutReport(reason: String) {
            // Unlike resetMeasurementState, this leaves hasReported true, so pending-UI and
            // pre-draw recording are rejected until a reset clears it.
            beginTimeMs = 0
            beginElapsedMs = 0
            beginTargetRoomId = 0
            endTimeMs = 0
            hasReported = true
            micTemplateFirstVisibleTimeMs = 0
            micTemplateFirstVisibleElapsedMs = 0
            endSource = null
            apiSuccessTimeMs = 0
            apiSuccessElapsedMs = 0
            micCompletionState = MicCompletionState.UNKNOWN
            confirmedEmptyTimeMs = 0
            confirmedEmptyElapsedMs = 0
            attemptToken = null
            attemptRoomId = 0
            attemptSequence = 0
            attemptAdmitted = true
            v4ParallelCosts = null
            v4ApiCostMs = null
            v4ParallelCostsTerminal = false
            clearViewSplitMetrics()
            clearPendingUiMetrics()
        }

        /**
         * With clearBegin false the begin values survive, so the next measurement keeps the same
         * start point.
         */
        private fun resetMeasurementState(clearBegin: Boolean) {
            if (clearBegin) {
                beginTimeMs = 0
                beginElapsedMs = 0
                beginTargetRoomId = 0
            }
            endTimeMs = 0
            // Reopens recording. The report path sets this only after a successful send.
            hasReported = false
            micTemplateFirstVisibleTimeMs = 0
            micTemplateFirstVisibleElapsedMs = 0
            endSource = null
            apiSuccessTimeMs = 0
            apiSuccessElapsedMs = 0
            micCompletionState = MicCompletionState.UNKNOWN
            confirmedEmptyTimeMs = 0
            confirmedEmptyElapsedMs = 0
            attemptToken = null
            attemptRoomId = 0
            attemptSequence = 0
            // attemptAdmitted returns to its default of true, not false.
            attemptAdmitted = true
            v4ParallelCosts = null
            v4ApiCostMs = null
            v4ParallelCostsTerminal = false
            clearViewSplitMetrics()
            clearPendingUiMetrics()
        }

        private fun consumeV4ParallelCosts(metrics: MutableMap<String, Double>) {
            // v4ApiCostMs 有效时覆盖 api_time_consuming。
            v4ApiCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["api_time_consuming"] = it.toDouble() }
            // v4ApiCostMs is handled separately from the parallel set and is cleared even when out
            // of range.
            v4ApiCostMs = null
            val costs = v4ParallelCosts
            // The value is cleared before it is validated. An out-of-range set is dropped, not
            // retried.
            v4ParallelCosts = null
            if (costs == null) return
            // All three segments must be in range, or none of them are written.
            if (
                    costs.joinV4CostMs !in 0L..30000L ||
                    costs.roomDetailCostMs !in 0L..30000L ||
                    costs.sdkPrepareCostMs !in 0L..30000L
            ) {
                return
            }
            metrics["join_v4_cost"] = costs.joinV4CostMs.toDouble()
            metrics["room_detail_cost"] = costs.roomDetailCostMs.toDouble()
            metrics["sdk_prepare_cost"] = costs.sdkPrepareCostMs.toDouble()
        }

        /**
         * Each value is written on its own if in range. All are cleared afterwards, whether
         * written or not.
         */
        private fun consumePendingUiMetrics(metrics: MutableMap<String, Double>) {
            pendingFragmentVisibleCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["pending_fragment_visible_cost"] = it.toDouble() }
            pendingMicSkeletonVisibleCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["pending_mic_skeleton_visible_cost"] = it.toDouble() }
            pendingTemplateSwapCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["pending_template_swap_cost"] = it.toDouble() }
            priorityMicTemplateCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["priority_mic_template_cost"] = it.toDouble() }
            priorityMicBindCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["priority_mic_bind_cost"] = it.toDouble() }
            admittedToMicPreDrawCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["admitted_to_mic_pre_draw_cost"] = it.toDouble() }
            micBindToPreDrawCostMs
                    ?.takeIf { it in 0L..30000L }
                    ?.let { metrics["mic_bind_to_pre_draw_cost"] = it.toDouble() }
            clearPendingUiMetrics()
        }

        private fun canRecordPendingUiMetric(
                token: String,
                roomId: Long,
                sequence: Long,
                costMs: Long,
        ): Boolean {
            // Only costMs is range-checked here, so callers with a second cost must check it
            // themselves.
            return !hasReported && matchesAttempt(token, roomId, sequence) &&
                    costMs in 0L..30000L
        }

        private fun clearPendingUiMetrics() {
            pendingFragmentVisibleCostMs = null
            pendingMicSkeletonVisibleCostMs = null
            pendingTemplateSwapCostMs = null
            priorityMicTemplateCostMs = null
            priorityMicBindCostMs = null
            admittedToMicPreDrawCostMs = null
            micBindToPreDrawCostMs = null
        }

        fun recordPriorityMicPrepared(
                token: String,
                roomId: Long,
                sequence: Long,
                templateCostMs: Long,
                bindCostMs: Long,
        ) {
            if (!canRecordPendingUiMetric(token, roomId, sequence, templateCostMs)) return
            // Both costs must pass before either is stored.
            if (bindCostMs !in 0L..30000L) return
            // The first value recorded for an attempt wins, and later calls cannot overwrite it.
            if (priorityMicTemplateCostMs == null) {
                priorityMicTemplateCostMs = templateCostMs
            }
            if (priorityMicBindCostMs == null) {
                priorityMicBindCostMs = bindCostMs
            }
        }

        fun recordPriorityMicPreDraw(
                token: String,
                roomId: Long,
                sequence: Long,
                bindEndElapsedMs: Long,
                visibleElapsedMs: Long,
        ) {
            if (hasReported) return
            // Unlike the prepared path, this also requires the attempt to be admitted.
            if (!attemptAdmitted || !matchesAttempt(token, roomId, sequence)) return
            val admitted = uiAdmittedElapsedMs
            // This needs a recorded admission time and the order admitted <= bindEnd <= visible.
            if (admitted <= 0L || bindEndElapsedMs < admitted || visibleElapsedMs < bindEndElapsedMs) {
                return
            }
            val admittedToPreDraw = visibleElapsedMs - admitted
            val bindToPreDraw = visibleElapsedMs - bindEndElapsedMs
            if (admittedToPreDraw !in 0L..30000L) return
            if (bindToPreDraw !in 0L..30000L) return
            if (admittedToMicPreDrawCostMs == null) {
                admittedToMicPreDrawCostMs = admittedToPreDraw
            }
            if (micBindToPreDrawCostMs == null) {
                micBindToPreDrawCostMs = bindToPreDraw
            }
        }

        private fun consumeViewSplitMetrics(
                metrics: MutableMap<String, Double>,
                params: MutableMap<String, String>,
        ) {
            // 先快照拆分字段，再清空。
            val joinSuccessAt = joinSuccessElapsedMs
            val admittedAt = uiAdmittedElapsedMs
            val visibleAt = visibleElapsedMs
            val path = viewCostPath
            // Fields are cleared before any validation, so an invalid split is discarded rather
            // than kept for a later report.
            clearViewSplitMetrics()
            if (path == null || !isSupportedViewCostPath(path)) return
            // This requires a recorded join time and the order join <= admitted <= visible.
            // Example: 100, 350, 900 gives 250 and 550.
            if (joinSuccessAt <= 0L || admittedAt < joinSuccessAt || visibleAt < admittedAt) return
            val postJoinAdmissionCost = admittedAt - joinSuccessAt
            val admittedToVisibleCost = visibleAt - admittedAt
            if (postJoinAdmissionCost !in 0L..30000L ||
                admittedToVisibleCost !in 0L..30000L
            ) {
                return
            }
            metrics["post_join_admission_cost"] = postJoinAdmissionCost.toDouble()
            metrics["admitted_to_visible_cost"] = admittedToVisibleCost.toDouble()
            // The path is only attached when both split costs were written.
            params["view_cost_path"] = path
        }

        private fun clearViewSplitMetrics() {
            joinSuccessElapsedMs = 0
            uiAdmittedElapsedMs = 0
            visibleElapsedMs = 0
            viewCostPath = null
        }

        private fun isSupportedViewCostPath(path: String): Boolean = when (path) {
            "v4_pending",
            "v4_switch",
            "v3_fallback",
            "v2_fallback" -> true

            else -> false
        }

        /**
         * 只允许 v4_pending → v3_fallback、v4_switch → v2_fallback；其他跳转视为非法。
         */
        private fun isSupportedFallbackTransition(previousPath: String, nextPath: String): Boolean =
                when (previousPath) {
                    "v4_pending" -> nextPath == "v3_fallback"
                    "v4_switch" -> nextPath == "v2_fallback"
                    else -> false
                }

        /**
         * V4 路径（v4_pending / v4_switch）在并行耗时尚未终结前延迟上报。
         */
        private fun shouldDeferV4Report(): Boolean {
            val path = viewCostPath
            // A null or non-V4 path never defers. V4 paths wait until v4ParallelCostsTerminal is
            // set.
            return (path == "v4_pending" || path == "v4_switch") &&
                    !v4ParallelCostsTerminal
        }

        private fun matchesAttempt(
                token: String?,
                roomId: Long,
                sequence: Long,
        ): Boolean = attemptToken == token &&
                attemptRoomId == roomId &&
                attemptSequence == sequence

        private fun canConsumeAttempt(
                token: String?,
                roomId: Long,
                sequence: Long,
        ): Boolean = if (attemptToken == null) {
            token == null
        } else {
            attemptAdmitted &&
                    attemptToken == token &&
                    attemptRoomId == roomId &&
                    attemptSequence == sequence
        }

        /**
         * This stays true once an end time is recorded, until a reset path zeroes endTimeMs.
         */
        fun isCompletionFrozen(): Boolean = endTimeMs > 0

        private enum class MicCompletionState {
            UNKNOWN,
            HAS_VALID_NICK,
            CONFIRMED_EMPTY,
        }

    }

}
