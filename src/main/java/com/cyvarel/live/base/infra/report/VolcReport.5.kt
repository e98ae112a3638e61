package com.cyvarel.live.base.infra.report

import android.os.SystemClock
import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

object VolcReport {

    // Records cold-start and homepage timing nodes and reports them as one event.
    private object ColdStartHomepageTracker : EventTracker() {
        /**
         * Node name to SystemClock.elapsedRealtime() in ms. recordNode uses putIfAbsent, so the
         * first time a node is hit is the one kept.
         */
        private val nodeTimesMs = ConcurrentHashMap<String, Long>()
        /**
         * Set by resetColdStartRecord. While true, recordNode, recordAppStartTime and
         * recordBeginTime do nothing. Only recordProcessStartTime clears it.
         */
        private var isTerminated = false
        /**
         * Keeps the end time fixed once a valid first-visible time has been taken, so later
         * visible callbacks cannot move it.
         */
        private var hasRecordedEndTime = false
        private var scene: String? = null
        private var endSource: String? = null
        private var firstContentSource: String? = null
        private var rvInitialCreateCount = 0
        private var rvInitialCreateTotalCostNanos = 0L
        private var rvInitialCreateMaxCostNanos = 0L
        private var rvInitialBindCount = 0
        private var rvInitialBindTotalCostNanos = 0L
        private var rvInitialBindMaxCostNanos = 0L
        private val diagnosticParams = ConcurrentHashMap<String, String>()

        /**
         * Records no timestamp. It only registers the system event receiver, and only in the main
         * process.
         */
        fun recordProcessStartBeginTime() {
            if (ProcessDelegate.getInstance().isMainProcess) {
                VolcReport.registerSystemEventReceiver()
            }
        }

        /**
         * Starts a new measurement, even after a terminated one. It is ignored once the event has
         * been reported and outside the main process.
         */
        fun recordProcessStartTime(processStartElapsedTimeMs: Long) {
            if (!hasReported && ProcessDelegate.getInstance().isMainProcess) {
                resetTimingState()
                isTerminated = false
                // A value of zero or below falls back to now. For example, passing 0L at
                // elapsedRealtime 5200 begins the launch at 5200.
                val startTimeMs = processStartElapsedTimeMs.takeIf { it > 0L } ?: SystemClock.elapsedRealtime()
                // Assigned directly rather than through recordNode, so this call always sets
                // process_start, whatever was there.
                nodeTimesMs[NODE_PROCESS_START] = startTimeMs
                // time_consuming in report is endTimeMs minus this value.
                beginTimeMs = startTimeMs
            }
        }

        fun recordAppStartTime(appStartElapsedTimeMs: Long) {
            if (hasReported || isTerminated || !ProcessDelegate.getInstance().isMainProcess) return
            // With no process start yet, the app start time is also used as the process start, so
            // the gap between the two is near zero.
            if (!nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                recordProcessStartTime(appStartElapsedTimeMs)
            }
            val appStartTime = appStartElapsedTimeMs.takeIf { it > 0L } ?: SystemClock.elapsedRealtime()
            // The first app start wins, matching the first-wins rule of recordNode.
            if (!nodeTimesMs.containsKey(NODE_APP_START)) {
                nodeTimesMs[NODE_APP_START] = appStartTime
            }
        }

        override fun recordBeginTime() {
            if (hasReported || isTerminated || !ProcessDelegate.getInstance().isMainProcess) return
            // Begin time without an earlier process start means the launch is timed from now (0L
            // falls back to elapsedRealtime).
            if (!nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                recordProcessStartTime(0L)
            }
            recordNode(NODE_PRIVACY_BEGIN)
        }

        fun recordSplashOnCreateStart() {
            recordNode(NODE_SPLASH_ON_CREATE_START)
        }

        fun recordOpenMainStart() {
            recordNode(NODE_OPEN_MAIN_START)
        }

        fun recordOpenMainRealStart() {
            recordDiagnosticParam(KEY_STARTUP_PATH_TYPE, PATH_SPLASH_TO_MAIN)
            recordNode(NODE_OPEN_MAIN_REAL_START)
        }

        fun recordMainOnCreateStart() {
            // The path type depends on call order. open_main_real_start must already be recorded
            // when main onCreate runs, or the launch is tagged as direct_main.
            if (nodeTimesMs.containsKey(NODE_OPEN_MAIN_REAL_START)) {
                recordDiagnosticParam(KEY_STARTUP_PATH_TYPE, PATH_SPLASH_TO_MAIN)
            } else {
                recordDiagnosticParam(KEY_STARTUP_PATH_TYPE, PATH_DIRECT_MAIN)
            }
            recordNode(NODE_MAIN_ON_CREATE_START)
        }

        fun recordMainFirstFrame() {
            recordNode(NODE_MAIN_FIRST_FRAME)
        }

        fun recordHomepageLoadOptEnabled(enabled: Boolean) {
            recordDiagnosticParam(KEY_HOMEPAGE_LOAD_OPT_ENABLED, enabled.toString())
        }

        fun recordBottomInitialSource(source: String) {
            recordDiagnosticParam(KEY_BOTTOM_INITIAL_SOURCE, source)
        }

        fun recordTopInitialSource(source: String) {
            recordDiagnosticParam(KEY_TOP_INITIAL_SOURCE, source)
        }

        fun recordTabConfigStart() {
            recordNode(NODE_TAB_CONFIG_START)
        }

        fun recordTabConfigReady() {
            recordNode(NODE_TAB_CONFIG_READY)
        }

        fun recordDefaultTabType(type: String) {
            recordDiagnosticParam(KEY_DEFAULT_TAB_TYPE, type)
        }

        fun recordMainTabConfigCallbackStart() {
            recordNode(NODE_MAIN_TAB_CONFIG_CALLBACK_START)
        }

        fun recordMainInitFragmentsStart() {
            recordNode(NODE_MAIN_INIT_FRAGMENTS_START)
        }

        fun recordMainInitFragmentsFinish() {
            recordNode(NODE_MAIN_INIT_FRAGMENTS_FINISH)
        }

        fun recordMainShowRoomFragmentStart() {
            recordNode(NODE_MAIN_SHOW_ROOM_FRAGMENT_START)
        }

        fun recordRoomRootOnViewCreatedStart() {
            recordNode(NODE_ROOM_ROOT_ON_VIEW_CREATED_START)
        }

        fun recordRoomSubTabsCheckStart() {
            recordNode(NODE_ROOM_SUB_TABS_CHECK_START)
        }

        fun recordRoomSubTabsCacheHit() {
            recordDiagnosticParam(KEY_ROOM_SUB_TABS_SOURCE, ROOM_SUB_TABS_SOURCE_CACHE)
            recordNode(NODE_ROOM_SUB_TABS_CACHE_HIT)
        }

        fun recordRoomSubTabsCacheMiss() {
            recordNode(NODE_ROOM_SUB_TABS_CACHE_MISS)
        }

        fun recordRoomSubTabsFetchStart() {
            recordNode(NODE_ROOM_SUB_TABS_FETCH_START)
        }

        /**
         * Only the exact string "failure" maps to default_on_failure. Every other result is tagged
         * as network, and the raw result is kept under its own key.
         */
        fun recordRoomSubTabsFetchFinish(result: String) {
            recordDiagnosticParam(
                KEY_ROOM_SUB_TABS_SOURCE,
                if (result == REQUEST_RESULT_FAILURE) {
                    ROOM_SUB_TABS_SOURCE_DEFAULT_ON_FAILURE
                } else {
                    ROOM_SUB_TABS_SOURCE_NETWORK
                }
            )
            recordDiagnosticParam(KEY_ROOM_SUB_TABS_FETCH_RESULT, result)
            recordNode(NODE_ROOM_SUB_TABS_FETCH_FINISH)
        }

        fun recordRoomSubTabCreateStart() {
            recordNode(NODE_ROOM_SUB_TAB_CREATE_START)
        }

        fun recordRoomSubTabCommit() {
            recordNode(NODE_ROOM_SUB_TAB_COMMIT)
        }

        fun recordRoomSubOnViewCreatedStart() {
            recordNode(NODE_ROOM_SUB_ON_VIEW_CREATED_START)
        }

        fun recordEntertainmentOnViewCreatedStart() {
            recordNode(NODE_ENTERTAINMENT_ON_VIEW_CREATED_START)
        }

        fun recordHotTabSetCurrentItemPost() {
            recordNode(NODE_HOT_TAB_SET_CURRENT_ITEM_POST)
        }

        fun recordHotTabSetCurrentItemExecute() {
            recordNode(NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE)
        }

        fun recordHotAdapterCreateFragment() {
            recordNode(NODE_HOT_ADAPTER_CREATE_FRAGMENT)
        }

        fun recordHotFragmentOnCreateViewStart() {
            recordNode(NODE_HOT_FRAGMENT_ON_CREATE_VIEW_START)
        }

        fun recordHotFragmentOnCreateViewFinish() {
            recordNode(NODE_HOT_FRAGMENT_ON_CREATE_VIEW_FINISH)
        }

        fun recordHotFragmentOnViewCreatedStart() {
            recordNode(NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START)
        }

        fun recordInitRefreshLayoutStart() {
            recordNode(NODE_INIT_REFRESH_LAYOUT_START)
        }

        fun recordInitRefreshLayoutFinish() {
            recordNode(NODE_INIT_REFRESH_LAYOUT_FINISH)
        }

        fun recordRoomFragmentReady() {
            recordNode(NODE_ROOM_FRAGMENT_READY)
        }

        fun recordHotFragmentViewReady() {
            recordNode(NODE_HOT_FRAGMENT_VIEW_READY)
        }

        fun recordPreloadStart() {
            recordNode(NODE_PRELOAD_START)
        }

        fun recordPreloadFinish(result: String) {
            recordDiagnosticParam(KEY_PRELOAD_RESULT, result)
            recordNode(NODE_PRELOAD_FINISH)
        }

        fun recordObserverAdded(preloadState: String) {
            recordDiagnosticParam(KEY_PRELOAD_STATE_WHEN_OBSERVER_ADDED, preloadState)
            recordNode(NODE_OBSERVER_ADDED)
        }

        fun recordCacheUsed(dataSourceDetail: String) {
            recordDiagnosticParam(KEY_HOMEPAGE_DATA_SOURCE_DETAIL, dataSourceDetail)
            recordNode(NODE_CACHE_USED)
        }

        fun recordHomepageDataSourceDetail(dataSourceDetail: String) {
            recordDiagnosticParam(KEY_HOMEPAGE_DATA_SOURCE_DETAIL, dataSourceDetail)
        }

        fun recordRoomListInitialSource(source: String) {
            recordDiagnosticParam(KEY_ROOM_LIST_INITIAL_SOURCE, source)
        }

        fun recordHomeHotSnapshotCacheState(state: String) {
            recordDiagnosticParam(KEY_HOME_HOT_SNAPSHOT_CACHE_STATE, state)
        }

        fun recordFemaleCardInitialSource(source: String) {
            recordDiagnosticParam(KEY_FEMALE_CARD_INITIAL_SOURCE, source)
        }

        fun recordFemaleCardCacheState(state: String) {
            recordDiagnosticParam(KEY_FEMALE_CARD_CACHE_STATE, state)
        }

        fun recordHomepageDataReady(scene: String) {
            setScene(scene)
            recordNode(NODE_HOMEPAGE_DATA_READY)
        }

        fun recordFemaleCardFinish(result: String) {
            recordDiagnosticParam(KEY_FEMALE_CARD_RESULT, result)
            recordNode(NODE_FEMALE_CARD_FINISH)
        }

        fun recordHomepageAdapterSetData() {
            recordNode(NODE_ADAPTER_SET_DATA)
        }

        fun recordHomepageAdapterBound(scene: String) {
            setScene(scene)
            recordNode(NODE_HOMEPAGE_ADAPTER_BOUND)
        }

        fun recordRvFirstCreateStart() {
            recordNode(NODE_RV_FIRST_CREATE_START)
        }

        fun recordRvFirstCreateFinish() {
            recordNode(NODE_RV_FIRST_CREATE_FINISH)
        }

        fun recordRvFirstBindStart() {
            recordNode(NODE_RV_FIRST_BIND_START)
        }

        fun recordRvFirstBindFinish() {
            recordNode(NODE_RV_FIRST_BIND_FINISH)
        }

        fun recordRvInitialCreateCost(costNanos: Long) {
            // RV create costs are summed only after adapter_set_data and before the first layout
            // completes, so only the initial fill is counted. Negative costs are dropped.
            if (!canRecordColdStartHomepageRvRender() || costNanos < 0L) return
            rvInitialCreateCount++
            rvInitialCreateTotalCostNanos += costNanos
            // Keeps the single slowest create. For example, costs 3, 9 and 4 ms give count 3,
            // total 16 ms and max 9 ms.
            rvInitialCreateMaxCostNanos = max(rvInitialCreateMaxCostNanos, costNanos)
        }

        fun recordRvInitialBindCost(costNanos: Long) {
            // Same window and negative-cost rule as the create aggregate.
            if (!canRecordColdStartHomepageRvRender() || costNanos < 0L) return
            rvInitialBindCount++
            rvInitialBindTotalCostNanos += costNanos
            rvInitialBindMaxCostNanos = max(rvInitialBindMaxCostNanos, costNanos)
        }

        fun recordRvFirstLayoutComplete() {
            recordNode(NODE_RV_FIRST_LAYOUT_COMPLETE)
        }

        fun recordRvFirstPreDraw() {
            recordNode(NODE_RV_FIRST_PRE_DRAW)
        }

        fun recordHomepageVisibleCheckResult(result: String) {
            recordDiagnosticParam(KEY_VISIBLE_CHECK_RESULT, result)
            recordNode(NODE_VISIBLE_CHECK)
        }

        /**
         * Ends the measurement and reports at once. Without an explicit source, first content
         * counts as network.
         */
        fun recordHomepageFirstVisible(scene: String, source: String = FIRST_CONTENT_SOURCE_NETWORK) {
            setScene(scene)
            firstContentSource = source
            endSource = NODE_HOMEPAGE_FIRST_VISIBLE
            recordEndTime()
            report(scene)
        }

        fun recordHomepageCacheFirstVisible(scene: String) {
            recordHomepageFirstVisible(scene, FIRST_CONTENT_SOURCE_CACHE)
        }

        fun recordHomepageNetworkFirstVisible(scene: String) {
            recordHomepageFirstVisible(scene, FIRST_CONTENT_SOURCE_NETWORK)
        }

        fun recordFirstContentSource(source: String) {
            firstContentSource = source
        }

        override fun recordEndTime() {
            // Runs at most once per launch. After a valid end time, or after reporting, further
            // calls are ignored.
            if (hasReported || hasRecordedEndTime || !ProcessDelegate.getInstance().isMainProcess) return
            // A visible event with no process start cannot yield a duration, so the whole record
            // is terminated instead of reported.
            if (!nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                resetColdStartRecord("cold_start_visible_without_begin")
                return
            }
            recordNode(NODE_HOMEPAGE_FIRST_VISIBLE)
            // Reads back the stored node, not the current clock. If recordNode ignored the node,
            // endTimeMs becomes 0 and the end stays unrecorded.
            endTimeMs = nodeTimesMs[NODE_HOMEPAGE_FIRST_VISIBLE] ?: 0L
            hasRecordedEndTime = endTimeMs > 0L
        }

        override fun report(scene: String) {
            // Computed before validation. For example, begin 1000 and end 4500 give 3500 ms.
            val totalConsume = endTimeMs - beginTimeMs
            // Any failed check discards and terminates the record. The duration must lie in 0 to
            // 59999 ms: the range is half-open, so exactly 60000 is rejected. A launch that is not
            // in the foreground at this point is also dropped.
            if (!canReport() || endTimeMs <= 0L || !ProcessDelegate.getInstance().isMainProcess || !AppBasicController.inForeground() || totalConsume !in 0L..<MAX_VALID_LAUNCH_DURATION_MS) {
                resetColdStartRecord("resetColdStartRecord: ${ArrayList<String>().joinToString(", ")}")
                return
            }
            // A scene captured earlier through setScene takes priority over the argument.
            val reportScene = this.scene ?: scene
            val reportParams = mutableMapOf(
                "scene" to reportScene,
                "end_source" to (endSource ?: NODE_HOMEPAGE_FIRST_VISIBLE),
                "first_content_source" to (firstContentSource ?: FIRST_CONTENT_SOURCE_NETWORK)
            ).apply {
                // Added after the three fixed keys, so a diagnostic param with the same key
                // replaces a fixed value.
                putAll(diagnosticParams)
            }
            val p2: MutableMap<String, Double> = mutableMapOf("time_consuming" to totalConsume.toDouble())
            // Costs are measured from process_start when present, otherwise from app_start.
            val startNode = if (nodeTimesMs.containsKey(NODE_PROCESS_START)) {
                NODE_PROCESS_START
            } else {
                NODE_APP_START
            }
            val isDiagnosticEnabled = shouldReportDetailMetrics(totalConsume)
            // The cost keys from here on are measured from startNode to the named node, so each is
            // cumulative from launch.
            putCost(p2, "app_begin_cost", startNode, NODE_APP_START)
            putCost(p2, "splash_create_cost", startNode, NODE_SPLASH_ON_CREATE_START)
            putCost(p2, "open_main_cost", startNode, NODE_OPEN_MAIN_START)
            putCost(p2, "open_main_real_cost", startNode, NODE_OPEN_MAIN_REAL_START)
            putCost(p2, "main_create_cost", startNode, NODE_MAIN_ON_CREATE_START)
            putCost(p2, "main_first_frame_cost", startNode, NODE_MAIN_FIRST_FRAME)
            putCost(p2, "tab_config_ready_cost", startNode, NODE_TAB_CONFIG_READY)
            putCost(p2, "hot_fragment_on_view_created_start_cost", startNode, NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START)
            putCost(p2, "preload_finish_cost", startNode, NODE_PRELOAD_FINISH)
            putCost(p2, "home_data_ready_cost", startNode, NODE_HOMEPAGE_DATA_READY)
            putCost(p2, "visible_check_cost", startNode, NODE_VISIBLE_CHECK)
            // From here on, each cost spans two named stages rather than starting from launch.
            putCost(p2, "data_to_visible_cost", NODE_HOMEPAGE_DATA_READY, NODE_HOMEPAGE_FIRST_VISIBLE)
            putCost(p2, "room_root_to_sub_tab_create_cost", NODE_ROOM_ROOT_ON_VIEW_CREATED_START, NODE_ROOM_SUB_TAB_CREATE_START)
            putCost(p2, "room_sub_tabs_fetch_cost", NODE_ROOM_SUB_TABS_FETCH_START, NODE_ROOM_SUB_TABS_FETCH_FINISH)
            putCost(p2, "room_sub_tabs_fetch_finish_to_create_cost", NODE_ROOM_SUB_TABS_FETCH_FINISH, NODE_ROOM_SUB_TAB_CREATE_START)
            putCost(p2, "room_sub_tabs_cache_hit_to_create_cost", NODE_ROOM_SUB_TABS_CACHE_HIT, NODE_ROOM_SUB_TAB_CREATE_START)
            putCost(p2, "sub_tab_commit_to_sub_on_view_created_cost", NODE_ROOM_SUB_TAB_COMMIT, NODE_ROOM_SUB_ON_VIEW_CREATED_START)
            putCost(p2, "sub_on_view_created_to_entertainment_on_view_created_cost", NODE_ROOM_SUB_ON_VIEW_CREATED_START, NODE_ENTERTAINMENT_ON_VIEW_CREATED_START)
            putCost(p2, "entertainment_to_hot_set_current_item_post_cost", NODE_ENTERTAINMENT_ON_VIEW_CREATED_START, NODE_HOT_TAB_SET_CURRENT_ITEM_POST)
            putCost(p2, "hot_set_current_item_post_to_execute_cost", NODE_HOT_TAB_SET_CURRENT_ITEM_POST, NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE)
            putCost(p2, "main_first_frame_to_on_view_created_start_cost", NODE_MAIN_FIRST_FRAME, NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START)
            putCost(p2, "init_refresh_layout_cost", NODE_INIT_REFRESH_LAYOUT_START, NODE_INIT_REFRESH_LAYOUT_FINISH)
            putCost(p2, "observer_added_to_cache_used_cost", NODE_OBSERVER_ADDED, NODE_CACHE_USED)
            putCost(p2, "cache_used_to_data_ready_cost", NODE_CACHE_USED, NODE_HOMEPAGE_DATA_READY)
            putCost(p2, "adapter_set_data_to_visible_cost", NODE_ADAPTER_SET_DATA, NODE_HOMEPAGE_FIRST_VISIBLE)
            putCost(p2, "rv_adapter_to_create_start_cost", NODE_ADAPTER_SET_DATA, NODE_RV_FIRST_CREATE_START)
            putCost(p2, "rv_first_create_cost", NODE_RV_FIRST_CREATE_START, NODE_RV_FIRST_CREATE_FINISH)
            putCost(p2, "rv_create_to_bind_start_cost", NODE_RV_FIRST_CREATE_FINISH, NODE_RV_FIRST_BIND_START)
            putCost(p2, "rv_first_bind_cost", NODE_RV_FIRST_BIND_START, NODE_RV_FIRST_BIND_FINISH)
            putCost(p2, "rv_bind_to_layout_complete_cost", NODE_RV_FIRST_BIND_FINISH, NODE_RV_FIRST_LAYOUT_COMPLETE)
            putCost(p2, "rv_layout_to_pre_draw_cost", NODE_RV_FIRST_LAYOUT_COMPLETE, NODE_RV_FIRST_PRE_DRAW)
            putCost(p2, "rv_pre_draw_to_visible_cost", NODE_RV_FIRST_PRE_DRAW, NODE_HOMEPAGE_FIRST_VISIBLE)
            putRvInitialAggregateMetrics(p2)
            // The detail costs are added only when shouldReportDetailMetrics accepts this total
            // duration.
            if (isDiagnosticEnabled) {
                putDetailCosts(p2, startNode)
            }
            HyLog.i(TAG, "reportColdStartHomepageExposure: $totalConsume, scene: $reportScene, diagnostic: $diagnosticParams, p2: $p2")
            ApmInsightAgent.monitorEvent(
                EVENT_COLD_START_HOMEPAGE_EXPOSURE,
                reportParams + VolcReport.commonParams,
                p2
            )
            // Set only after the event is sent. From then on every record call and recordEndTime
            // are no-ops.
            hasReported = true
        }

        /**
         * Zeroes begin and end and blocks all recording until recordProcessStartTime starts a new
         * measurement.
         */
        fun resetColdStartRecord(reason: String) {
            beginTimeMs = 0L
            endTimeMs = 0L
            resetTimingState()
            isTerminated = true
            HyLog.i(TAG, "resetColdStartRecord, cuz [$reason]")
        }

        fun canRecordColdStartHomepage(): Boolean {
            // True only while a measurement is live: a begin time exists, process_start is
            // recorded, and nothing has reported or terminated it.
            return !isTerminated && !hasReported && beginTimeMs > 0L && nodeTimesMs.containsKey(NODE_PROCESS_START)
        }

        fun canRecordColdStartHomepageRvRender(): Boolean {
            // This narrows recording to the window between adapter_set_data and the first RV
            // layout completion.
            return canRecordColdStartHomepage() &&
                nodeTimesMs.containsKey(NODE_ADAPTER_SET_DATA) &&
                !nodeTimesMs.containsKey(NODE_RV_FIRST_LAYOUT_COMPLETE)
        }

        private fun recordNode(node: String) {
            if (hasReported || isTerminated || !ProcessDelegate.getInstance().isMainProcess) return
            // Nodes that arrive before process_start are dropped, so every stored time is on or
            // after the launch begin.
            if (nodeTimesMs.containsKey(NODE_PROCESS_START) || node == NODE_PROCESS_START) {
                nodeTimesMs.putIfAbsent(node, SystemClock.elapsedRealtime())
            }
        }

        private fun setScene(scene: String) {
            // An empty scene is ignored, so an earlier non-empty scene is kept.
            if (scene.isNotEmpty()) {
                this.scene = scene
            }
        }

        private const val TAG = "VolcReport"

        private const val EVENT_COLD_START_HOMEPAGE_EXPOSURE = "cold_start_homepage_exposure"

        private const val NODE_PROCESS_START = "process_start"

        private const val NODE_APP_START = "app_start"

        private const val NODE_PRIVACY_BEGIN = "privacy_begin"

        private const val NODE_SPLASH_ON_CREATE_START = "splash_on_create_start"

        private const val NODE_OPEN_MAIN_START = "open_main_start"

        private const val NODE_OPEN_MAIN_REAL_START = "open_main_real_start"

        private const val NODE_MAIN_ON_CREATE_START = "main_on_create_start"

        private const val NODE_MAIN_FIRST_FRAME = "main_first_frame"

        private const val NODE_TAB_CONFIG_START = "tab_config_start"

        private const val NODE_TAB_CONFIG_READY = "tab_config_ready"

        private const val NODE_MAIN_TAB_CONFIG_CALLBACK_START = "main_tab_config_callback_start"

        private const val NODE_MAIN_INIT_FRAGMENTS_START = "main_init_fragments_start"

        private const val NODE_MAIN_INIT_FRAGMENTS_FINISH = "main_init_fragments_finish"

        private const val NODE_MAIN_SHOW_ROOM_FRAGMENT_START = "main_show_room_fragment_start"

        private const val NODE_ROOM_ROOT_ON_VIEW_CREATED_START = "room_root_on_view_created_start"

        private const val NODE_ROOM_SUB_TABS_CHECK_START = "room_sub_tabs_check_start"

        private const val NODE_ROOM_SUB_TABS_CACHE_HIT = "room_sub_tabs_cache_hit"

        private const val NODE_ROOM_SUB_TABS_CACHE_MISS = "room_sub_tabs_cache_miss"

        private const val NODE_ROOM_SUB_TABS_FETCH_START = "room_sub_tabs_fetch_start"

        private const val NODE_ROOM_SUB_TABS_FETCH_FINISH = "room_sub_tabs_fetch_finish"

        private const val NODE_ROOM_SUB_TAB_CREATE_START = "room_sub_tab_create_start"

        private const val NODE_ROOM_SUB_TAB_COMMIT = "room_sub_tab_commit"

        private const val NODE_ROOM_SUB_ON_VIEW_CREATED_START = "room_sub_on_view_created_start"

        private const val NODE_ENTERTAINMENT_ON_VIEW_CREATED_START = "entertainment_on_view_created_start"

        private const val NODE_HOT_TAB_SET_CURRENT_ITEM_POST = "hot_tab_set_current_item_post"

        private const val NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE = "hot_tab_set_current_item_execute"

        private const val NODE_HOT_ADAPTER_CREATE_FRAGMENT = "hot_adapter_create_fragment"

        private const val NODE_HOT_FRAGMENT_ON_CREATE_VIEW_START = "hot_fragment_on_create_view_start"

        private const val NODE_HOT_FRAGMENT_ON_CREATE_VIEW_FINISH = "hot_fragment_on_create_view_finish"

        private const val NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START = "hot_fragment_on_view_created_start"

        private const val NODE_INIT_REFRESH_LAYOUT_START = "init_refresh_layout_start"

        private const val NODE_INIT_REFRESH_LAYOUT_FINISH = "init_refresh_layout_finish"

        private const val NODE_ROOM_FRAGMENT_READY = "room_fragment_ready"

        private const val NODE_HOT_FRAGMENT_VIEW_READY = "hot_fragment_view_ready"

        private const val NODE_PRELOAD_START = "preload_start"

        private const val NODE_PRELOAD_FINISH = "preload_finish"

        private const val NODE_OBSERVER_ADDED = "observer_added"

        private const val NODE_CACHE_USED = "cache_used"

        private const val NODE_HOMEPAGE_DATA_READY = "homepage_data_ready"

        private const val NODE_FEMALE_CARD_FINISH = "female_card_finish"

        private const val NODE_ADAPTER_SET_DATA = "adapter_set_data"

        private const val NODE_HOMEPAGE_ADAPTER_BOUND = "homepage_adapter_bound"

        private const val NODE_RV_FIRST_CREATE_START = "rv_first_create_start"

        private const val NODE_RV_FIRST_CREATE_FINISH = "rv_first_create_finish"

        private const val NODE_RV_FIRST_BIND_START = "rv_first_bind_start"

        private const val NODE_RV_FIRST_BIND_FINISH = "rv_first_bind_finish"

        private const val NODE_RV_FIRST_LAYOUT_COMPLETE = "rv_first_layout_complete"

        private const val NODE_RV_FIRST_PRE_DRAW = "rv_first_pre_draw"

        private const val NODE_VISIBLE_CHECK = "visible_check"

        private const val NODE_HOMEPAGE_FIRST_VISIBLE = "homepage_first_visible"

        private const val FIRST_CONTENT_SOURCE_CACHE = "cache"

        private const val FIRST_CONTENT_SOURCE_NETWORK = "network"

        private const val ROOM_SUB_TABS_SOURCE_CACHE = "cache"

        private const val ROOM_SUB_TABS_SOURCE_NETWORK = "network"

        private const val ROOM_SUB_TABS_SOURCE_DEFAULT_ON_FAILURE = "default_on_failure"

        private const val REQUEST_RESULT_FAILURE = "failure"

        private const val KEY_STARTUP_PATH_TYPE = "startup_path_type"

        private const val KEY_HOMEPAGE_DATA_SOURCE_DETAIL = "homepage_data_source_detail"

        private const val KEY_VISIBLE_CHECK_RESULT = "visible_check_result"

        private const val KEY_PRELOAD_RESULT = "preload_result"

        private const val KEY_PRELOAD_STATE_WHEN_OBSERVER_ADDED = "preload_state_when_observer_added"

        private const val KEY_ROOM_SUB_TABS_SOURCE = "room_sub_tabs_source"

        private const val KEY_ROOM_SUB_TABS_FETCH_RESULT = "room_sub_tabs_fetch_result"

        private const val KEY_BOTTOM_INITIAL_SOURCE = "bottom_initial_source"

        private const val KEY_TOP_INITIAL_SOURCE = "top_initial_source"

        private const val KEY_DEFAULT_TAB_TYPE = "default_tab_type"

        private const val KEY_ROOM_LIST_INITIAL_SOURCE = "room_list_initial_source"

        private const val KEY_HOME_HOT_SNAPSHOT_CACHE_STATE = "home_hot_snapshot_cache_state"

        private const val KEY_FEMALE_CARD_INITIAL_SOURCE = "female_card_initial_source"

        private const val KEY_FEMALE_CARD_CACHE_STATE = "female_card_cache_state"

        private const val KEY_FEMALE_CARD_RESULT = "female_card_result"

        private const val KEY_HOMEPAGE_LOAD_OPT_ENABLED = "homepage_load_opt_enabled"

        private const val PATH_SPLASH_TO_MAIN = "splash_to_main"

        private const val PATH_DIRECT_MAIN = "direct_main"

        /**
         * 60 s ceiling, exclusive; longer launches are discarded as invalid.
         */
        private const val MAX_VALID_LAUNCH_DURATION_MS = 60000L
    }
}
