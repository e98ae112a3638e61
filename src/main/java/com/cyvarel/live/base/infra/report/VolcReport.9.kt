package com.cyvarel.live.base.infra.report

import android.os.SystemClock
import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog
import org.json.JSONException
import org.json.JSONObject

object VolcReport {
    private const val TAG = "VolcReport"

    object Events {
        const val MINI_CARD_EXPOSURE = "mini_card_exposure"
        const val ENTER_ROOM_TTI_T0 = "enter_room_tti_t0"
        const val ENTER_ROOM = "enter_room"
        const val ENTER_ROOM_FULL_READY = "enter_room_full_ready"
        const val COLD_START_HOMEPAGE_EXPOSURE = "cold_start_homepage_exposure"

        const val IM_DETAIL_EXPOSURE = "im_detail_exposure"
        const val ROOM_IM_LIST_EXPOSURE = "room_im_list_exposure"
        const val CHAT_TAB_IM_LIST_EXPOSURE = "chat_tab_im_list_exposure"

        const val SCENE_GAME_TAB = "scene_game_tab"
        const val SCENE_PLAY_TOGETHER_PARTY_TAB = "scene_play_together_party_tab"
        const val SCENE_PLAY_TOGETHER_MEET_TAB = "scene_play_together_meet_tab"
        const val SCENE_HOT_TAB = "scene_hot_tab"
        const val SCENE_MIC = "scene_mic"

        const val ROOM_TEMPLATE_ID_WRONG = "room_template_id_wrong"
    }

    private abstract class EventTracker(
        val eventName: String,
    ) {
        protected var beginTimeMs: Long = 0
        protected var endTimeMs: Long = 0
        var hasReported: Boolean = false

        open fun recordBeginTime() {
            if (!isUserLogin() || !ProcessDelegate.getInstance().isMainProcess()) {
                return
            }

            beginTimeMs = System.currentTimeMillis()
            HyLog.d(TAG, "$eventName,recordBeginTime,$beginTimeMs")
        }

        open fun recordEndTime() {
            if (!isUserLogin() || !ProcessDelegate.getInstance().isMainProcess()) {
                return
            }

            endTimeMs = System.currentTimeMillis()
            HyLog.d(TAG, "$eventName,recordEndTime,$endTimeMs")
        }

        @Throws(JSONException::class)
        abstract fun report(scene: String)

        open fun reset(reason: String) {
            beginTimeMs = 0
            endTimeMs = 0
            hasReported = false
            HyLog.d(TAG, "$eventName, reset, reason:$reason")
        }

        protected fun isUserLogin(): Boolean {
            return AccountManager.getInstance().isLogin
        }

        protected open fun canReport(): Boolean {
            // beginTimeMs stays 0 when recordBeginTime ran while logged out or outside the main
            // process, so that run can never report.
            return isUserLogin() && !hasReported && beginTimeMs > 0
        }
    }

    private abstract class EnterRoomTracker() : EventTracker(Events.ENTER_ROOM) {
        private data class V4ParallelCosts(
            val joinV4CostMs: Long,
            val roomDetailCostMs: Long,
            val sdkPrepareCostMs: Long,
        )
    }

    private object EnterRoomTtiT0Tracker : EventTracker(Events.ENTER_ROOM_TTI_T0) {
        private const val MAX_REASONABLE_TIME = 15_000L

        private var scene: String? = null
        private var template: String? = null
        private var isSplitEnabled: Boolean? = null

        fun setScene(scene: String?) { this.scene = scene }

        fun setTemplate(template: String?) { this.template = template }

        fun setSplitEnabled(flag: Boolean?) { this.isSplitEnabled = flag }

        fun reportNow(scene: String?, template: String?, isSplit: Boolean): Boolean {
            setScene(scene)
            setTemplate(template)
            setSplitEnabled(isSplit)
            recordEndTime()
            report(scene ?: "unknown")
            // This returns true only when a report has been sent since the last reset.
            return hasReported
        }

        override fun report(scene: String) {
            val timeConsuming = endTimeMs - beginTimeMs
            // The report is dropped when begin or end was never recorded, or when the duration is
            // under 1 ms or over 15 s. The drop goes to releaseEnterRoomTtiT0 instead of being
            // sent.
            if (!canReport() ||
                endTimeMs <= 0L ||
                timeConsuming < 1L ||
                timeConsuming > MAX_REASONABLE_TIME ||
                !ProcessDelegate.getInstance().isMainProcess()
            ) {
                releaseEnterRoomTtiT0("tti_t0_report_drop")
                return
            }

            // reportNow has already stored its argument here. The parameter applies only when
            // reportNow received null.
            val finalScene = this.scene ?: scene
            val extras = mapOf(
                "scene" to finalScene,
                "template" to (template ?: ""),
                "is_split_enabled" to (isSplitEnabled ?: false).toString()
            )
            HyLog.d(TAG, "reportEnterRoomTtiT0: $timeConsuming, extras: $extras")
            ApmInsightAgent.monitorEvent(
                Events.ENTER_ROOM_TTI_T0,
                extras + commonParams,
                mapOf("time_consuming" to timeConsuming.toDouble())
            )
            // This makes the event one-shot until reset clears the flag.
            hasReported = true
        }

        override fun reset(reason: String) {
            super.reset(reason)
            scene = null
            template = null
            isSplitEnabled = null
        }
    }

    private object MiniCardTracker : EventTracker(Events.MINI_CARD_EXPOSURE) {
        private const val MAX_REASONABLE_TIME = 30_000L
        private const val SECOND_IN_MS = 1000L

        private var hasPendingReport: Boolean = false
        private var pendingScene: String? = null

        fun prepareReport(scene: String) {
            // Once the exposure has been reported, a later prepare call is ignored.
            if (hasReported) {
                return
            }

            hasPendingReport = true
            pendingScene = scene
        }

        fun reportOrPrepare(scene: String) {
            // A recorded end time means the exposure has finished, so it reports now. Otherwise
            // only the scene is kept for later.
            if (endTimeMs > 0) {
                report(scene)
            } else {
                prepareReport(scene)
            }
        }

        fun isConsumed(): Boolean {
            return hasReported
        }

        fun hasPendingReport(): Boolean {
            return hasPendingReport
        }

        /**
         * Every earlier result is cleared before the new begin time, so a new exposure can report
         * again. The clearing happens even when super returns early. beginTimeMs then stays 0 and
         * canReport rejects the report.
         */
        override fun recordBeginTime() {
            beginTimeMs = 0
            endTimeMs = 0
            hasReported = false
            hasPendingReport = false
            pendingScene = null
            super.recordBeginTime()
        }

        override fun report(scene: String) {
            if (hasReported) {
                return
            }

            val timeConsuming = endTimeMs - beginTimeMs
            // The upper bound is exclusive, so exactly 30000 ms is dropped. A 0 ms duration still
            // passes.
            if (!canReport() ||
                endTimeMs <= 0L ||
                timeConsuming >= MAX_REASONABLE_TIME
            ) {
                releaseMiniCardExposureEvent("mini_card_exposure_report_drop")
                return
            }

            // A non-empty argument wins. An empty one falls back to the scene saved by
            // prepareReport, then to the empty string itself. For example, prepareReport("hot")
            // followed by report("") reports "hot".
            val finalScene = scene.takeIf { it.isNotEmpty() } ?: pendingScene ?: scene
            val extras = MiniCardStageTracker.buildExposureMetrics(timeConsuming)
            HyLog.i(TAG, "reportMiniCardExposure: $timeConsuming, scene: $finalScene, p2: $extras")
            ApmInsightAgent.monitorEvent(
                Events.MINI_CARD_EXPOSURE,
                mapOf("scene" to finalScene) + commonParams,
                extras
            )
            hasReported = true
            hasPendingReport = false
            pendingScene = null
        }

        override fun reset(reason: String) {
            super.reset(reason)
            hasPendingReport = false
            pendingScene = null
        }
    }

    private object MiniCardStageTracker {
        private const val NODE_BEGIN = "begin"
        private const val NODE_API_SUCCESS = "api_success"
        private const val NODE_SHEET_SHOW_START = "sheet_show_start"
        private const val NODE_BIND_START = "bind_start"
        private const val NODE_BIND_END = "bind_end"
        private const val NODE_FIRST_READY = "first_ready"
        private const val NODE_SHOW_ANIMATION_START = "show_animation_start"
        private const val NODE_VISUAL_READY = "visual_ready"
        private const val NODE_RELEASE = "release"

        private const val MAX_REASONABLE_TIME = 30_000L

        private val nodeTimesMs = linkedMapOf<String, Long>()

        fun recordBegin() {
            // The state is cleared before the login check, so nodes from an earlier exposure never
            // carry over.
            resetState()
            if (!canRecord()) {
                return
            }

            recordNode(NODE_BEGIN)
        }

        fun recordApiSuccess() {
            recordNode(NODE_API_SUCCESS)
        }

        fun recordSheetShowStart() {
            recordNode(NODE_SHEET_SHOW_START)
        }

        fun recordBindStart() {
            recordNode(NODE_BIND_START)
        }

        fun recordBindEnd() {
            recordNode(NODE_BIND_END)
        }

        fun recordFirstReady() {
            recordNode(NODE_FIRST_READY)
        }

        fun recordShowAnimationStart() {
            recordNode(NODE_SHOW_ANIMATION_START)
        }

        fun recordVisualReady() {
            recordNode(NODE_VISUAL_READY)
        }

        fun release() {
            // The release node is recorded and logged only for a started sequence. It is then
            // cleared at once, so it never reaches the metrics.
            if (nodeTimesMs.containsKey(NODE_BEGIN)) {
                recordNode(NODE_RELEASE)
            }
            resetState()
        }

        fun buildExposureMetrics(timeConsumeMs: Long): Map<String, Double> {
            val metrics = mutableMapOf("time_consuming" to timeConsumeMs.toDouble())
            val beginMs = nodeTimesMs[NODE_BEGIN]
            // visual_ready is preferred. first_ready is used only when visual_ready was never
            // recorded.
            val readyMs = nodeTimesMs[NODE_VISUAL_READY] ?: nodeTimesMs[NODE_FIRST_READY]

            if (beginMs != null && readyMs != null) {
                val totalCost = readyMs - beginMs
                // When the stage nodes give an in-range total, it replaces the time_consuming
                // value measured by the EventTracker clock. For example, begin at 1000 and visual
                // ready at 1850 send 850.
                if (totalCost in 0..MAX_REASONABLE_TIME) {
                    metrics["time_consuming"] = totalCost.toDouble()
                    metrics["total_cost"] = totalCost.toDouble()

                    nodeTimesMs[NODE_VISUAL_READY]?.let {
                        metrics["visual_ready_cost"] = totalCost.toDouble()
                    }

                    nodeTimesMs[NODE_FIRST_READY]?.let { firstReadyMs ->
                        val firstReadyCost = firstReadyMs - beginMs
                        if (firstReadyCost in 0..MAX_REASONABLE_TIME) {
                            metrics["first_ready_cost"] = firstReadyCost.toDouble()
                        }
                    }
                }
            } else if (timeConsumeMs in 0..MAX_REASONABLE_TIME) {
                metrics["total_cost"] = timeConsumeMs.toDouble()
            }

            putCost(metrics, "api_cost", NODE_BEGIN, NODE_API_SUCCESS)
            putCost(metrics, "sheet_bind_cost", NODE_BIND_START, NODE_BIND_END)
            putCost(metrics, "show_animation_cost", NODE_SHOW_ANIMATION_START, NODE_VISUAL_READY)

            return metrics
        }

        private fun recordNode(node: String) {
            if (!canRecord()) {
                return
            }
            // A node that arrives before begin is ignored. A repeated node keeps its first
            // timestamp.
            if ((!nodeTimesMs.containsKey(NODE_BEGIN) && node != NODE_BEGIN) ||
                nodeTimesMs.containsKey(node)
            ) {
                return
            }

            // The nodes use elapsedRealtime, while EventTracker uses currentTimeMillis. Costs are
            // only ever taken between two nodes, so the two clocks are never mixed.
            nodeTimesMs[node] = SystemClock.elapsedRealtime()
            HyLog.d("VolcReport", "${Events.MINI_CARD_EXPOSURE},recordNode,$node")
        }

        private fun putCost(
            metrics: MutableMap<String, Double>,
            costKey: String,
            startNode: String,
            endNode: String,
        ) {
            val startMs = nodeTimesMs[startNode] ?: return
            val endMs = nodeTimesMs[endNode] ?: return
            val cost = endMs - startMs
            // A negative cost or one over 30 s leaves the cost key out.
            if (cost in 0..MAX_REASONABLE_TIME) {
                metrics[costKey] = cost.toDouble()
            }
        }

        private fun canRecord(): Boolean {
            return AccountManager.getInstance().isLogin && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun resetState() {
            nodeTimesMs.clear()
        }
    }

    /**
     * 错误上报
     */
    private object RoomTemplateTracker : EventTracker(Events.ROOM_TEMPLATE_ID_WRONG) {
        @Throws(JSONException::class)
        override fun report(scene: String) {
            HyLog.i(TAG, "reportRoomTemplateTracker: form scene: $scene")

            val customJson = JSONObject()
            // The caller's scene is stored under the "stack" key. The scene dimension is always
            // enter_room.
            customJson.put("stack", scene)
            customJson.put("sdk_type", 1)

            ApmInsightAgent.monitorEvent(
                Events.ROOM_TEMPLATE_ID_WRONG,
                mapOf("scene" to Events.ENTER_ROOM),
                null,
                customJson
            )
        }
    }

}
