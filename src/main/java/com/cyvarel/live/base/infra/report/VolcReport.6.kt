package com.cyvarel.live.base.infra.report

import android.os.SystemClock
import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.ConcurrentHashMap

object VolcReport {

    /**
     * Holds cold-start homepage milestone times in milliseconds, keyed by node name, plus
     * RecyclerView create and bind totals and maxima in nanoseconds.
     */
    private object ColdStartHomepageTracker : EventTracker() {
        private val nodeTimesMs = ConcurrentHashMap<String, Long>()
        private val diagnosticParams = ConcurrentHashMap<String, String>()
        private var scene: String? = null
        private var endSource: String? = null
        private var firstContentSource: String? = null
        private var hasRecordedEndTime = false
        private var isTerminated = false
        private var rvInitialCreateCount = 0
        private var rvInitialCreateTotalCostNanos = 0L
        private var rvInitialCreateMaxCostNanos = 0L
        private var rvInitialBindCount = 0
        private var rvInitialBindTotalCostNanos = 0L
        private var rvInitialBindMaxCostNanos = 0L

        // Detail metrics are reported for slow starts or a long gap between first frame and hot fragment view creation.
        private fun shouldReportDetailMetrics(totalConsume: Long): Boolean {
            if (totalConsume > 4000L) {
                return true
            }
            // Without both nodes, only the total-time rule can trigger detail metrics.
            val mainFirstFrame = nodeTimesMs["main_first_frame"] ?: return false
            val hotFragmentCreateView = nodeTimesMs["hot_fragment_on_view_created_start"] ?: return false
            return hotFragmentCreateView - mainFirstFrame > 2000L
        }

        /**
         * The first block measures each milestone from startNode. Each metric is skipped if its
         * node was never recorded.
         */
        private fun putDetailCosts(metrics: MutableMap<String, Double>, startNode: String) {
            putCost(metrics, "tab_config_start_cost", startNode, "tab_config_start")
            putCost(metrics, "main_tab_config_callback_start_cost", startNode, "main_tab_config_callback_start")
            putCost(metrics, "main_init_fragments_start_cost", startNode, "main_init_fragments_start")
            putCost(metrics, "main_init_fragments_finish_cost", startNode, "main_init_fragments_finish")
            putCost(metrics, "main_show_room_fragment_start_cost", startNode, "main_show_room_fragment_start")
            putCost(metrics, "room_root_on_view_created_start_cost", startNode, "room_root_on_view_created_start")
            putCost(metrics, "room_sub_tabs_check_start_cost", startNode, "room_sub_tabs_check_start")
            putCost(metrics, "room_sub_tabs_cache_hit_cost", startNode, "room_sub_tabs_cache_hit")
            putCost(metrics, "room_sub_tabs_cache_miss_cost", startNode, "room_sub_tabs_cache_miss")
            putCost(metrics, "room_sub_tabs_fetch_start_cost", startNode, "room_sub_tabs_fetch_start")
            putCost(metrics, "room_sub_tabs_fetch_finish_cost", startNode, "room_sub_tabs_fetch_finish")
            putCost(metrics, "room_sub_tab_create_start_cost", startNode, "room_sub_tab_create_start")
            putCost(metrics, "room_sub_tab_commit_cost", startNode, "room_sub_tab_commit")
            putCost(metrics, "room_sub_on_view_created_start_cost", startNode, "room_sub_on_view_created_start")
            putCost(
                metrics,
                "entertainment_on_view_created_start_cost",
                startNode,
                "entertainment_on_view_created_start"
            )
            putCost(metrics, "hot_tab_set_current_item_post_cost", startNode, "hot_tab_set_current_item_post")
            putCost(
                metrics,
                "hot_tab_set_current_item_execute_cost",
                startNode,
                "hot_tab_set_current_item_execute"
            )
            putCost(metrics, "hot_adapter_create_fragment_cost", startNode, "hot_adapter_create_fragment")
            putCost(
                metrics,
                "hot_fragment_on_create_view_start_cost",
                startNode,
                "hot_fragment_on_create_view_start"
            )
            putCost(
                metrics,
                "hot_fragment_on_create_view_finish_cost",
                startNode,
                "hot_fragment_on_create_view_finish"
            )
            putCost(metrics, "init_refresh_layout_start_cost", startNode, "init_refresh_layout_start")
            putCost(metrics, "init_refresh_layout_finish_cost", startNode, "init_refresh_layout_finish")
            putCost(metrics, "room_fragment_ready_cost", startNode, "room_fragment_ready")
            putCost(metrics, "hot_fragment_view_ready_cost", startNode, "hot_fragment_view_ready")
            putCost(metrics, "preload_start_cost", startNode, "preload_start")
            putCost(metrics, "observer_added_cost", startNode, "observer_added")
            putCost(metrics, "cache_used_cost", startNode, "cache_used")
            putCost(metrics, "female_card_finish_cost", startNode, "female_card_finish")
            putCost(metrics, "adapter_set_data_cost", startNode, "adapter_set_data")
            // This metric is named home_adapter_bound_cost but reads the homepage_adapter_bound
            // node.
            putCost(metrics, "home_adapter_bound_cost", startNode, "homepage_adapter_bound")
            // This span runs from adapter bound to first visible rather than from startNode.
            putCost(
                metrics,
                "adapter_to_visible_cost",
                "homepage_adapter_bound",
                "homepage_first_visible"
            )

            // From here on, spans run between pairs of milestones instead of from startNode.
            putCost(
                metrics,
                "main_first_frame_to_tab_config_ready_cost",
                "main_first_frame",
                "tab_config_ready"
            )
            putCost(
                metrics,
                "tab_config_to_room_fragment_ready_cost",
                "tab_config_ready",
                "room_fragment_ready"
            )
            putCost(
                metrics,
                "tab_config_ready_to_main_callback_cost",
                "tab_config_ready",
                "main_tab_config_callback_start"
            )
            putCost(
                metrics,
                "main_callback_to_init_fragments_start_cost",
                "main_tab_config_callback_start",
                "main_init_fragments_start"
            )
            putCost(
                metrics,
                "init_fragments_cost",
                "main_init_fragments_start",
                "main_init_fragments_finish"
            )
            putCost(
                metrics,
                "init_fragments_finish_to_show_room_fragment_cost",
                "main_init_fragments_finish",
                "main_show_room_fragment_start"
            )
            putCost(
                metrics,
                "show_room_fragment_to_room_root_view_created_cost",
                "main_show_room_fragment_start",
                "room_root_on_view_created_start"
            )
            putCost(
                metrics,
                "init_fragments_to_room_root_view_created_cost",
                "main_init_fragments_finish",
                "room_root_on_view_created_start"
            )
            putCost(
                metrics,
                "room_root_to_sub_tabs_check_cost",
                "room_root_on_view_created_start",
                "room_sub_tabs_check_start"
            )
            putCost(
                metrics,
                "room_sub_tabs_check_to_cache_hit_cost",
                "room_sub_tabs_check_start",
                "room_sub_tabs_cache_hit"
            )
            putCost(
                metrics,
                "room_sub_tabs_check_to_cache_miss_cost",
                "room_sub_tabs_check_start",
                "room_sub_tabs_cache_miss"
            )
            putCost(
                metrics,
                "room_sub_tabs_cache_miss_to_fetch_start_cost",
                "room_sub_tabs_cache_miss",
                "room_sub_tabs_fetch_start"
            )
            putCost(
                metrics,
                "room_sub_tab_create_cost",
                "room_sub_tab_create_start",
                "room_sub_tab_commit"
            )
            putCost(
                metrics,
                "sub_on_view_created_to_entertainment_on_view_created_cost",
                "room_sub_on_view_created_start",
                "entertainment_on_view_created_start"
            )
            putCost(
                metrics,
                "entertainment_to_hot_set_current_item_post_cost",
                "entertainment_on_view_created_start",
                "hot_tab_set_current_item_post"
            )
            putCost(
                metrics,
                "hot_set_current_item_to_adapter_create_cost",
                "hot_tab_set_current_item_execute",
                "hot_adapter_create_fragment"
            )
            putCost(
                metrics,
                "hot_adapter_create_to_create_view_start_cost",
                "hot_adapter_create_fragment",
                "hot_fragment_on_create_view_start"
            )
            putCost(
                metrics,
                "hot_create_view_cost",
                "hot_fragment_on_create_view_start",
                "hot_fragment_on_create_view_finish"
            )
            putCost(
                metrics,
                "hot_create_view_finish_to_on_view_created_cost",
                "hot_fragment_on_create_view_finish",
                "hot_fragment_on_view_created_start"
            )
            putCost(
                metrics,
                "on_view_created_to_init_refresh_start_cost",
                "hot_fragment_on_view_created_start",
                "init_refresh_layout_start"
            )
            putCost(
                metrics,
                "init_refresh_finish_to_observer_added_cost",
                "init_refresh_layout_finish",
                "observer_added"
            )
            putCost(
                metrics,
                "room_fragment_to_observer_added_cost",
                "room_fragment_ready",
                "observer_added"
            )
            putCost(
                metrics,
                "data_ready_to_female_card_finish_cost",
                "homepage_data_ready",
                "female_card_finish"
            )
            putCost(
                metrics,
                "female_card_to_adapter_set_data_cost",
                "female_card_finish",
                "adapter_set_data"
            )
        }

        private fun putCost(
            metrics: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            // A span is written only when both nodes were recorded, so a branch that never ran,
            // such as cache hit versus cache miss, leaves its metric out.
            val startTime = nodeTimesMs[startNode] ?: return
            val endTime = nodeTimesMs[endNode] ?: return
            val cost = endTime - startTime
            // Spans outside 0..60000 ms are dropped, including negative ones where the end node
            // was stamped before the start node. For example, start 1200 and end 1850 give 650.0.
            if (cost in 0L..60_000L) {
                metrics[name] = cost.toDouble()
            }
        }

        private fun putRvInitialAggregateMetrics(metrics: MutableMap<String, Double>) {
            putRvInitialAggregateMetrics(
                metrics = metrics,
                countName = "rv_initial_create_count",
                totalCostName = "rv_initial_create_total_cost",
                maxCostName = "rv_initial_create_max_cost",
                count = rvInitialCreateCount,
                totalCostNanos = rvInitialCreateTotalCostNanos,
                maxCostNanos = rvInitialCreateMaxCostNanos
            )
            putRvInitialAggregateMetrics(
                metrics = metrics,
                countName = "rv_initial_bind_count",
                totalCostName = "rv_initial_bind_total_cost",
                maxCostName = "rv_initial_bind_max_cost",
                count = rvInitialBindCount,
                totalCostNanos = rvInitialBindTotalCostNanos,
                maxCostNanos = rvInitialBindMaxCostNanos
            )
        }

        private fun putRvInitialAggregateMetrics(
            metrics: MutableMap<String, Double>,
            countName: String,
            totalCostName: String,
            maxCostName: String,
            count: Int,
            totalCostNanos: Long,
            maxCostNanos: Long
        ) {
            // Nothing is written when there were no samples or when a total or max is negative, so
            // each group of three metrics is written whole or not at all.
            if (count <= 0 || totalCostNanos < 0L || maxCostNanos < 0L) return
            metrics[countName] = count.toDouble()
            // Nanoseconds are converted to milliseconds as Double. For example, 3_500_000 ns
            // becomes 3.5.
            metrics[totalCostName] = totalCostNanos / 1_000_000.0
            metrics[maxCostName] = maxCostNanos / 1_000_000.0
        }

        /**
         * isTerminated is not cleared here, so a terminated tracker keeps refusing diagnostic
         * params after a reset.
         */
        private fun resetTimingState() {
            nodeTimesMs.clear()
            scene = null
            endSource = null
            firstContentSource = null
            diagnosticParams.clear()
            hasRecordedEndTime = false
            rvInitialCreateCount = 0
            rvInitialCreateTotalCostNanos = 0L
            rvInitialCreateMaxCostNanos = 0L
            rvInitialBindCount = 0
            rvInitialBindTotalCostNanos = 0L
            rvInitialBindMaxCostNanos = 0L
        }

        private fun recordDiagnosticParam(key: String, value: String?) {
            // Params are frozen once the tracker has reported or been terminated. Null or empty
            // values are skipped, and a repeated key overwrites the earlier value.
            if (hasReported || isTerminated || value.isNullOrEmpty()) return
            diagnosticParams[key] = value
        }
    }

    /**
     * Reports the span between the base tracker's begin and end times as enter_room_full_ready,
     * tagged with scene, template and split flag.
     */
    private object EnterRoomFullReadyTracker : EventTracker(
        "enter_room_full_ready"
    ) {
        private const val MAX_REASONABLE_TIME = 30_000L

        private var scene: String? = null
        private var template: String? = null
        private var isSplitEnabled: Boolean? = null

        fun setScene(scene: String?) {
            this.scene = scene
        }

        fun setTemplate(template: String?) {
            this.template = template
        }

        fun setSplitEnabled(flag: Boolean?) {
            isSplitEnabled = flag
        }

        fun reportNow(
            scene: String?,
            template: String?,
            isSplit: Boolean
        ): Boolean {
            // The fields are set before report runs because report prefers this.scene over its
            // argument and reads the template and split flag only from the fields.
            setScene(scene)
            setTemplate(template)
            setSplitEnabled(isSplit)

            recordEndTime()
            report(scene ?: "unknown")
            // hasReported stays false when report dropped the event, so the return value tells the
            // caller whether anything was sent.
            return hasReported
        }

        override fun report(scene: String) {
            val duration = endTimeMs - beginTimeMs
            // If any check fails, the event is released with a reason instead of being reported.
            // Duration must be 1..30000 ms, so zero-length and negative spans are dropped too.
            if (!canReport() || endTimeMs <= 0L || duration !in 1..MAX_REASONABLE_TIME ||
                !ProcessDelegate.getInstance().isMainProcess()
            ) {
                releaseEnterRoomFullReady("full_ready_report_drop")
                return
            }

            // A scene stored through setScene wins over the argument.
            val resolvedScene = this.scene ?: scene
            val extras = mapOf(
                "scene" to resolvedScene,
                "template" to (template ?: ""),
                "is_split_enabled" to (isSplitEnabled ?: false).toString()
            )
            HyLog.d("VolcReport", "reportEnterRoomFullReady: $duration, extras: $extras")
            ApmInsightAgent.monitorEvent(
                "enter_room_full_ready",
                extras + getCommonParams(),
                mapOf<String, Double?>("time_consuming" to duration.toDouble())
            )
            // This is set only after monitorEvent, so a dropped report leaves it false.
            hasReported = true
        }

        override fun reset(reason: String) {
            // Base state is reset first, then this tracker's own fields.
            super.reset(reason)
            scene = null
            template = null
            isSplitEnabled = null
        }
    }

    /**
     * Stamps enter-room milestones with SystemClock.elapsedRealtime milliseconds, keyed by node
     * name, and turns them into spans and params for reporting.
     */
    private object EnterRoomStageTracker {
        private const val MAX_REASONABLE_TIME = 60_000L
        private const val NODE_ACTIVITY_ON_CREATE = "activity_on_create"
        private const val NODE_BEGIN = "begin"
        private const val NODE_CONTENT_INFLATE_END = "content_inflate_end"
        private const val NODE_CONTROL_CONFIG_START = "control_config_start"
        private const val NODE_CONTROL_CONFIG_SUCCESS = "control_config_success"
        private const val NODE_FULL_READY = "full_ready"
        private const val NODE_JOIN3_SUCCESS = "join3_success"
        private const val NODE_JOIN_API_START = "join_api_start"
        private const val NODE_LAUNCH_ACTIVITY = "launch_activity"
        private const val NODE_MIC_NICK_VISIBLE = "mic_nick_visible"
        private const val NODE_MIC_TEMPLATE_VISIBLE = "mic_template_visible"
        private const val NODE_RELEASE = "release"
        private const val NODE_TTI_T0_END = "tti_t0_end"

        private val nodeTimesMs = mutableMapOf<String, Long>()
        private val measuredCostsMs = mutableMapOf<String, Long>()
        private var scene: String? = null
        private var template: String? = null
        private var endSource: String? = null

        fun recordBegin(scene: String?) {
            // State is cleared even when recording is not allowed, so a refused begin never leaves
            // nodes from an earlier entry behind.
            resetState()
            if (!canRecord()) {
                return
            }
            setScene(scene)
            recordNode(NODE_BEGIN)
        }

        fun ensureBegin(scene: String?) {
            // An existing begin keeps its timestamp and only the scene is refreshed. Otherwise a
            // fresh begin resets all state.
            if (nodeTimesMs.containsKey(NODE_BEGIN)) {
                setScene(scene)
                return
            }
            recordBegin(scene)
        }

        fun setScene(scene: String?) {
            // A null or empty scene never overwrites one already set, so later calls without a
            // scene keep the earlier value.
            if (!scene.isNullOrEmpty()) {
                this.scene = scene
            }
        }

        fun setTemplate(template: String?) {
            if (!template.isNullOrEmpty()) {
                this.template = template
            }
        }

        fun recordControlConfigStart() {
            recordNode(NODE_CONTROL_CONFIG_START)
        }

        fun recordControlConfigSuccess() {
            recordNode(NODE_CONTROL_CONFIG_SUCCESS)
        }

        fun recordJoinApiStart() {
            recordNode(NODE_JOIN_API_START)
        }

        fun recordJoin3Success() {
            recordNode(NODE_JOIN3_SUCCESS)
        }

        fun recordLaunchActivity(scene: String?) {
            setScene(scene)
            recordNode(NODE_LAUNCH_ACTIVITY)
        }

        fun recordActivityOnCreate(scene: String?) {
            setScene(scene)
            recordNode(NODE_ACTIVITY_ON_CREATE)
        }

        fun recordContentInflateEnd(costMs: Long?) {
            recordNode(NODE_CONTENT_INFLATE_END)
            putMeasuredCost("content_inflate_cost", costMs)
        }

        fun recordTtiT0(scene: String?, template: String?) {
            setScene(scene)
            setTemplate(template)
            recordNode(NODE_TTI_T0_END)
        }

        fun recordMicTemplateVisible() {
            recordNode(NODE_MIC_TEMPLATE_VISIBLE)
        }

        /**
         * The default stamps the current time. A caller passing its own time must take it from
         * SystemClock.elapsedRealtime so that it compares with the other nodes.
         */
        fun recordMicNickVisible(visibleElapsedMs: Long = SystemClock.elapsedRealtime()) {
            recordNode(NODE_MIC_NICK_VISIBLE, visibleElapsedMs)
        }

        fun recordFullReady(scene: String?, template: String?) {
            setScene(scene)
            setTemplate(template)
            // endSource keeps the first value set. full_ready fills it only when recordEndSource
            // has not set it earlier.
            if (endSource == null) {
                endSource = "full_ready"
            }
            recordNode(NODE_FULL_READY)
        }

        fun recordEndSource(source: String) {
            if (endSource == null) {
                endSource = source
            }
        }

        fun release() {
            if (nodeTimesMs.containsKey(NODE_BEGIN)) {
                if (endSource == null) {
                    endSource = "release"
                }
                recordNode(NODE_RELEASE)
            }
            // All state is cleared afterwards, whether or not begin existed.
            resetState()
        }

        fun fillMetrics(metrics: MutableMap<String, Double>, fallbackTotalCostMs: Long) {
            // total_cost comes from the caller's value and is written even when no begin was
            // recorded. The node spans below need begin.
            if (fallbackTotalCostMs in 0L..MAX_REASONABLE_TIME) {
                metrics["total_cost"] = fallbackTotalCostMs.toDouble()
            }
            if (!nodeTimesMs.containsKey(NODE_BEGIN)) {
                return
            }

            putCost(metrics, "api_cost", NODE_BEGIN, NODE_JOIN3_SUCCESS)
            putCost(metrics, "control_config_cost", NODE_CONTROL_CONFIG_START, NODE_CONTROL_CONFIG_SUCCESS)
            putCost(metrics, "join_api_cost", NODE_JOIN_API_START, NODE_JOIN3_SUCCESS)
            putMeasuredOrRangeCost(
                metrics = metrics,
                name = "content_inflate_cost",
                startNode = NODE_ACTIVITY_ON_CREATE,
                endNode = NODE_CONTENT_INFLATE_END
            )
            putCost(metrics, "mic_template_visible_cost", NODE_BEGIN, NODE_MIC_TEMPLATE_VISIBLE)
            putCost(metrics, "mic_nick_visible_cost", NODE_BEGIN, NODE_MIC_NICK_VISIBLE)
        }

        fun fillParams(params: MutableMap<String, String>, trackerEndSource: String?) {
            params["template"] = template ?: ""
            params["is_split_enabled"] = "false"
            // The tracker's end source wins over the one recorded here, and "unknown" is used when
            // neither is set.
            params["end_source"] = trackerEndSource ?: endSource ?: "unknown"
        }

        // Nodes other than begin are only recorded once begin has been recorded.
        private fun recordNode(node: String, elapsedMs: Long = SystemClock.elapsedRealtime()): Boolean {
            // && binds tighter than ||, so a node is dropped when recording is not allowed, or
            // when begin is missing and the node is not begin itself. Returning false lets callers
            // tell that the node was dropped.
            if (!canRecord() || !nodeTimesMs.containsKey(NODE_BEGIN) && node != NODE_BEGIN) {
                return false
            }
            // The first timestamp for a node wins, and repeated calls for the same node are
            // ignored until resetState clears the map.
            if (!nodeTimesMs.containsKey(node)) {
                nodeTimesMs[node] = elapsedMs
                HyLog.d("VolcReport", "enter_room,recordNode,$node")
            }
            return true
        }

        private fun putMeasuredCost(name: String, costMs: Long?) {
            // Only costs of 1..60000 ms are kept. Null, zero, negative or larger values are
            // ignored, and fillMetrics then falls back to the node span.
            costMs?.takeIf { it in 1L..MAX_REASONABLE_TIME }?.let {
                measuredCostsMs[name] = it
            }
        }

        private fun putMeasuredOrRangeCost(
            metrics: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            // A measured cost takes precedence over the span from activity_on_create to
            // content_inflate_end.
            val measured = measuredCostsMs[name]
            if (measured != null) {
                metrics[name] = measured.toDouble()
                return
            }
            putCost(metrics, name, startNode, endNode)
        }

        private fun putCost(
            metrics: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            val startTime = nodeTimesMs[startNode] ?: return
            val endTime = nodeTimesMs[endNode] ?: return
            val cost = endTime - startTime
            if (cost in 0L..MAX_REASONABLE_TIME) {
                metrics[name] = cost.toDouble()
            }
        }

        private fun canRecord(): Boolean {
            // Nodes are recorded only for a logged-in user in the main process.
            return AccountManager.getInstance().isLogin() && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun resetState() {
            nodeTimesMs.clear()
            measuredCostsMs.clear()
            scene = null
            template = null
            endSource = null
        }
    }

}
