package com.cyvarel.live.base.infra.report

import android.os.SystemClock
import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.ConcurrentHashMap

object VolcReport {
    private const val TAG = "VolcReport"
    private const val PAGE_CHAT_DETAIL = "chat_detail"
    private const val PAGE_MESSAGE_LIST = "message_list"
    private const val EVENT_CHAT_DETAIL_EXPOSURE = "im_detail_exposure"
    private const val EVENT_MESSAGE_LIST_IM_EXPOSURE = "room_im_list_exposure"
    /**
     * Costs above this, in ms, are treated as unreasonable and not reported.
     */
    private const val REPORT_MAX_REASONABLE_TIME = 30000L

    private const val VALUE_NONE = "none"
    private const val MAX_ATTRIBUTION_VALUE_LENGTH = 48

    private class ChatPageFirstFrameTracker {

        private class Record(val page: String) {
            // Node name to the time it was marked, in ms.
            val nodeTimesMs: MutableMap<String, Long> = mutableMapOf()
            var hasReported: Boolean = false
            var liteScreen: Boolean = false
            var from: String = "other"
            var firstHolderName: String = VALUE_NONE
            var firstViewType: String = VALUE_NONE
            var endSource: String = "unknown"
            var holderBindCostMs: Long = -1L
        }

        /**
         * A missing node skips the metric. A zero cost is logged and not reported. A negative cost
         * or one over REPORT_MAX_REASONABLE_TIME is dropped silently. For example, start 1000 and
         * end 1250 store 250.0.
         */
        private fun putCost(
            record: Record,
            p2: MutableMap<String, Double>,
            name: String,
            startNode: String,
            endNode: String
        ) {
            val startTime = record.nodeTimesMs[startNode] ?: return
            val endTime = record.nodeTimesMs[endNode] ?: return
            val costMs = endTime - startTime
            // Zero gets its own log line so a dropped metric can be told apart from one whose node
            // was never marked.
            if (costMs == 0L) {
                logZeroMetric(record, name, startNode, endNode)
                return
            }
            if (costMs !in 1..REPORT_MAX_REASONABLE_TIME) {
                return
            }
            p2[name] = costMs.toDouble()
        }

        private fun logZeroMetric(
            record: Record,
            name: String,
            startNode: String? = null,
            endNode: String? = null
        ) {
            // Node names are appended only when both are given.
            val nodeMsg = if (startNode == null || endNode == null) {
                ""
            } else {
                ",start=$startNode,end=$endNode"
            }
            HyLog.d(
                TAG,
                "${eventName(record.page)},metric_drop_zero,page=${record.page},name=$name$nodeMsg"
            )
        }

        /**
         * Recording needs a logged-in account and the main process.
         */
        private fun canRecord(): Boolean {
            return AccountManager.getInstance()
                .isLogin && ProcessDelegate.getInstance().isMainProcess()
        }

        /**
         * A null or unknown page falls back to the chat-detail event name.
         */
        private fun eventName(page: String?): String {
            return when (page) {
                PAGE_CHAT_DETAIL -> EVENT_CHAT_DETAIL_EXPOSURE
                PAGE_MESSAGE_LIST -> EVENT_MESSAGE_LIST_IM_EXPOSURE
                else -> EVENT_CHAT_DETAIL_EXPOSURE
            }
        }

        /**
         * Only the two known pages pass, and anything else becomes null.
         */
        private fun sanitizePage(page: String?): String? {
            return when (page) {
                PAGE_CHAT_DETAIL -> PAGE_CHAT_DETAIL
                PAGE_MESSAGE_LIST -> PAGE_MESSAGE_LIST
                else -> null
            }
        }

        /**
         * This is an allowlist. Null or any unlisted value is reported as "other", which matches
         * Record's default.
         */
        private fun sanitizeFrom(from: String?): String {
            if (from == null) {
                return "other"
            }
            return when (from) {
                "homepage",
                "startpage",
                "room",
                "popup_auto",
                "popup_click",
                "member",
                "we_profile_card",
                "we_profile_page",
                "we_new_recharge_user_list",
                "auto_strike_up_list",
                "we_new_user_list",
                "we_msg_page",
                "we_address_book",
                "we_top_push_popup",
                "we_new_inpush",
                "we_approach",
                "we_room_msg_page",
                "we_chat_detail",
                "we_community_sayhi",
                "we_community_chat_sayhi",
                "meTab",
                "chatTab",
                "message_list",
                "other" -> from

                else -> "other"
            }
        }

        /**
         * The destroy prefixes collapse to one value, whatever suffix follows them. The fixed
         * reasons pass unchanged, and all others go through sanitizeAttributionValue.
         */
        private fun sanitizeReleaseReason(reason: String): String {
            return when {
                reason.startsWith("ChatDetailActivity_Destroy") -> "activity_destroy"
                reason.startsWith("MessageListActivity_Destroy") -> "activity_destroy"
                reason.startsWith("process_to_background") -> "process_to_background"
                reason == "empty_list" ||
                    reason == "duplicate_open" ||
                    reason == "login_blocked" ||
                    reason == "context_null" ||
                    reason == "account_init_error" -> reason

                else -> sanitizeAttributionValue(reason)
            }
        }

        /**
         * Null or blank input gives "none". The value is cut to 48 characters first, then every
         * character other than a letter, digit, '_' or '-' becomes '_'. For example, "Chat
         * Holder#1" becomes "Chat_Holder_1". isLetterOrDigit follows Unicode, so non-ASCII letters
         * are kept.
         */
        private fun sanitizeAttributionValue(value: String?): String {
            if (value.isNullOrBlank()) {
                return VALUE_NONE
            }
            return buildString {
                value.take(MAX_ATTRIBUTION_VALUE_LENGTH).forEach { char ->
                    append(
                        if (char.isLetterOrDigit() ||
                            char == '_' ||
                            char == '-'
                        ) {
                            char
                        } else {
                            '_'
                        }
                    )
                }
            }.ifEmpty { VALUE_NONE }
        }
    }

    // Measures the chat tab conversation list from begin until the first nickname is drawn.
    private object ChatTabImListExposureTracker {
        private const val NODE_BEGIN = "begin"
        private const val NODE_DATA_READY = "data_ready"
        private const val NODE_NICKNAME_READY = "nickname_ready"
        private const val NODE_NICKNAME_DRAWN = "nickname_drawn"
        private const val MAX_REASONABLE_TIME = 30000L
        /**
         * This shadows the outer VALUE_NONE with the same value. The "none" checks in
         * recordNicknameDrawn compare against this one.
         */
        private const val VALUE_NONE = "none"
        private const val MAX_ATTRIBUTION_VALUE_LENGTH = 48

        /**
         * Each time is a SystemClock.elapsedRealtime value in ms, and 0L means the node has not
         * been marked yet.
         */
        private var beginTimeMs = 0L
        private var dataReadyTimeMs = 0L
        private var nicknameReadyTimeMs = 0L
        private var endTimeMs = 0L
        private var hasPendingRecord = false
        /**
         * clearPendingState never resets this, so once a report is sent, every later record call
         * is ignored until the process restarts.
         */
        private var hasReportedInAppLifecycle = false
        private var firstViewType = VALUE_NONE
        private var firstHolderName = VALUE_NONE

        /**
         * Any measurement still pending is discarded and restarted from this begin.
         */
        fun recordBegin() {
            if (!canRecord() || hasReportedInAppLifecycle) {
                return
            }
            clearPendingState()
            beginTimeMs = SystemClock.elapsedRealtime()
            hasPendingRecord = true
            HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_BEGIN")
        }

        /**
         * Only the first data-ready time is kept. A count of zero or less releases the record, so
         * an empty list is never reported.
         */
        fun recordDataReady(userConversationCount: Int) {
            if (!canContinue()) {
                return
            }
            if (dataReadyTimeMs <= 0L) {
                dataReadyTimeMs = SystemClock.elapsedRealtime()
                HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_DATA_READY,count=$userConversationCount")
            }
            if (userConversationCount <= 0) {
                release("empty_user_conversation_list")
            }
        }

        /**
         * The first call wins: it fixes the attribution and returns true, and later calls return
         * false.
         */
        fun recordNicknameReady(viewType: String?, holderName: String?): Boolean {
            if (!canContinue() || nicknameReadyTimeMs > 0L) {
                return false
            }
            firstViewType = sanitizeAttributionValue(viewType)
            firstHolderName = sanitizeAttributionValue(holderName)
            nicknameReadyTimeMs = SystemClock.elapsedRealtime()
            HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_NICKNAME_READY")
            return true
        }

        /**
         * This does nothing until nickname-ready is marked. Attribution is only filled in if
         * nickname-ready left it as "none". The result is whether a report was sent, and reporting
         * clears state either way, so repeated calls return false.
         */
        fun recordNicknameDrawn(viewType: String?, holderName: String?): Boolean {
            if (!canContinue() || nicknameReadyTimeMs <= 0L) {
                return false
            }
            if (firstViewType == VALUE_NONE) {
                firstViewType = sanitizeAttributionValue(viewType)
            }
            if (firstHolderName == VALUE_NONE) {
                firstHolderName = sanitizeAttributionValue(holderName)
            }
            if (endTimeMs <= 0L) {
                endTimeMs = SystemClock.elapsedRealtime()
                HyLog.d(TAG, "chat_tab_im_list_exposure,recordNode,$NODE_NICKNAME_DRAWN")
            }
            return reportInternal()
        }

        fun release(reason: String) {
            if (!hasPendingRecord) {
                return
            }
            HyLog.d(TAG, "chat_tab_im_list_exposure,release,reason=$reason")
            clearPendingState()
        }

        private fun reportInternal(): Boolean {
            val totalCost = endTimeMs - beginTimeMs
            // The window is 1 until 30000, so exactly 30000 ms is dropped here, while putCost
            // below accepts 0..30000. A dropped report clears pending state but leaves
            // hasReportedInAppLifecycle false, so a later recordBegin can measure again.
            if (totalCost !in 1L until MAX_REASONABLE_TIME) {
                HyLog.d(TAG, "chat_tab_im_list_exposure,report_drop,consume=$totalCost")
                clearPendingState()
                return false
            }
            // Both keys carry the same value. For example, begin 1000 and drawn 1850 give 850.0
            // for each.
            val p2 = mutableMapOf(
                "time_consuming" to totalCost.toDouble(),
                "total_cost" to totalCost.toDouble()
            )
            // Sub-costs are skipped when a node is unmarked. data_ready may be missing if the list
            // never reported being ready.
            putCost(p2, "data_ready_cost", beginTimeMs, dataReadyTimeMs)
            putCost(p2, "nickname_ready_cost", beginTimeMs, nicknameReadyTimeMs)
            putCost(p2, "nickname_to_draw_cost", nicknameReadyTimeMs, endTimeMs)
            val p1 = mapOf(
                "source" to "home_bottom_chat_tab",
                "end_source" to "nickname_drawn",
                "first_holder_name" to firstHolderName,
                "first_view_type" to firstViewType
            )
            HyLog.i(
                TAG,
                "chat_tab_im_list_exposure,report,params=$p1,p2=$p2",
                true
            )
            // The uid key is dropped from the common params. With Kotlin's map plus, a key present
            // in both maps takes its value from detailParams.
            val detailParams = getCommonParams().filterKeys { it != "uid" }
            ApmInsightAgent.monitorEvent(
                "chat_tab_im_list_exposure",
                p1 + detailParams,
                p2
            )
            // This must be set before clearPendingState, or the next recordBegin would start a
            // second measurement in the same process.
            hasReportedInAppLifecycle = true
            clearPendingState()
            return true
        }

        private fun putCost(
            p2: MutableMap<String, Double>,
            name: String,
            startTime: Long,
            endTime: Long
        ) {
            // A zero time means the node was never marked, so no cost is derived from it.
            if (startTime <= 0L || endTime <= 0L) {
                return
            }
            val costMs = endTime - startTime
            // Unlike the outer putCost, a zero cost is kept here. Negative costs and costs over
            // 30000 ms are dropped silently.
            if (costMs !in 0L..MAX_REASONABLE_TIME) {
                return
            }
            p2[name] = costMs.toDouble()
        }

        /**
         * All of these must hold. Pending state alone is not enough, because login or process
         * state may change mid-measurement.
         */
        private fun canContinue(): Boolean {
            return hasPendingRecord && beginTimeMs > 0L && canRecord() && !hasReportedInAppLifecycle
        }

        private fun canRecord(): Boolean {
            return AccountManager.getInstance()
                .isLogin && ProcessDelegate.getInstance().isMainProcess()
        }

        private fun sanitizeAttributionValue(value: String?): String {
            if (value.isNullOrBlank()) {
                return VALUE_NONE
            }
            return buildString {
                value.take(MAX_ATTRIBUTION_VALUE_LENGTH).forEach { char ->
                    append(
                        if (char.isLetterOrDigit() ||
                            char == '_' ||
                            char == '-'
                        ) {
                            char
                        } else {
                            '_'
                        }
                    )
                }
            }.ifEmpty { VALUE_NONE }
        }

        /**
         * Resets one measurement only. hasReportedInAppLifecycle is deliberately left as it is.
         */
        private fun clearPendingState() {
            beginTimeMs = 0L
            dataReadyTimeMs = 0L
            nicknameReadyTimeMs = 0L
            endTimeMs = 0L
            hasPendingRecord = false
            firstViewType = VALUE_NONE
            firstHolderName = VALUE_NONE
        }
    }

    // Cold-start nodes for main process, main page first content display,
    // and first home fragment data visibility.
    private object ColdStartHomepageTracker : EventTracker("cold_start_homepage_exposure") {
        private const val NODE_APP_START = "app_start"
        private const val NODE_PRIVACY_BEGIN = "privacy_begin"
        private const val NODE_OPEN_MAIN_START = "open_main_start"
        private const val NODE_OPEN_MAIN_REAL_START = "open_main_real_start"

        private const val NODE_SPLASH_ON_CREATE_START = "splash_on_create_start"

        private const val NODE_PROCESS_START = "process_start"

        private const val NODE_MAIN_ON_CREATE_START = "main_on_create_start"
        private const val NODE_MAIN_INIT_FRAGMENTS_START = "main_init_fragments_start"
        private const val NODE_MAIN_INIT_FRAGMENTS_FINISH = "main_init_fragments_finish"
        private const val NODE_MAIN_TAB_CONFIG_CALLBACK_START = "main_tab_config_callback_start"
        private const val NODE_MAIN_FIRST_FRAME = "main_first_frame"
        private const val NODE_MAIN_SHOW_ROOM_FRAGMENT_START = "main_show_room_fragment_start"

        private const val NODE_PRELOAD_START = "preload_start"
        private const val NODE_PRELOAD_FINISH = "preload_finish"
        private const val NODE_CACHE_USED = "cache_used"

        private const val NODE_HOT_ADAPTER_CREATE_FRAGMENT = "hot_adapter_create_fragment"
        private const val NODE_HOT_TAB_SET_CURRENT_ITEM_POST = "hot_tab_set_current_item_post"
        private const val NODE_HOT_TAB_SET_CURRENT_ITEM_EXECUTE = "hot_tab_set_current_item_execute"
        private const val NODE_HOT_FRAGMENT_ON_CREATE_VIEW_START = "hot_fragment_on_create_view_start"
        private const val NODE_HOT_FRAGMENT_ON_VIEW_CREATED_START = "hot_fragment_on_view_created_start"
        private const val NODE_INIT_REFRESH_LAYOUT_START = "init_refresh_layout_start"
        private const val NODE_INIT_REFRESH_LAYOUT_FINISH = "init_refresh_layout_finish"
        private const val NODE_HOT_FRAGMENT_ON_CREATE_VIEW_FINISH = "hot_fragment_on_create_view_finish"
        private const val NODE_HOT_FRAGMENT_VIEW_READY = "hot_fragment_view_ready"
        private const val NODE_RV_FIRST_BIND_START = "rv_first_bind_start"
        private const val NODE_RV_FIRST_CREATE_START = "rv_first_create_start"
        private const val NODE_RV_FIRST_CREATE_FINISH = "rv_first_create_finish"
        private const val NODE_RV_FIRST_BIND_FINISH = "rv_first_bind_finish"
        private const val NODE_RV_FIRST_LAYOUT_COMPLETE = "rv_first_layout_complete"
        private const val NODE_ADAPTER_SET_DATA = "adapter_set_data"
        private const val NODE_RV_FIRST_PRE_DRAW = "rv_first_pre_draw"
        private const val NODE_HOMEPAGE_ADAPTER_BOUND = "homepage_adapter_bound"
        private const val NODE_HOMEPAGE_DATA_READY = "homepage_data_ready"
        private const val NODE_HOMEPAGE_FIRST_VISIBLE = "homepage_first_visible"
        private const val NODE_VISIBLE_CHECK = "visible_check"

        private const val NODE_TAB_CONFIG_START = "tab_config_start"
        private const val NODE_TAB_CONFIG_READY = "tab_config_ready"
        private const val NODE_OBSERVER_ADDED = "observer_added"

        private const val NODE_ROOM_FRAGMENT_READY = "room_fragment_ready"
        private const val NODE_ROOM_ROOT_ON_VIEW_CREATED_START = "room_root_on_view_created_start"
        private const val NODE_ROOM_SUB_ON_VIEW_CREATED_START = "room_sub_on_view_created_start"
        private const val NODE_ROOM_SUB_TABS_CHECK_START = "room_sub_tabs_check_start"
        private const val NODE_ROOM_SUB_TABS_CACHE_HIT = "room_sub_tabs_cache_hit"
        private const val NODE_ROOM_SUB_TABS_CACHE_MISS = "room_sub_tabs_cache_miss"
        private const val NODE_ROOM_SUB_TABS_FETCH_START = "room_sub_tabs_fetch_start"
        private const val NODE_ROOM_SUB_TABS_FETCH_FINISH = "room_sub_tabs_fetch_finish"
        private const val NODE_ROOM_SUB_TAB_CREATE_START = "room_sub_tab_create_start"
        private const val NODE_ROOM_SUB_TAB_COMMIT = "room_sub_tab_commit"

        private const val NODE_FEMALE_CARD_FINISH = "female_card_finish"
        private const val NODE_ENTERTAINMENT_ON_VIEW_CREATED_START = "entertainment_on_view_created_start"

        private const val SOURCE_NETWORK = "network"
        private const val SOURCE_CACHE = "cache"
        private const val ROOM_SUB_TABS_FETCH_RESULT_SUCCESS = "success"
        private const val ROOM_SUB_TABS_FETCH_RESULT_FAILURE = "failure"
        private const val ROOM_SUB_TABS_SOURCE_NETWORK = "network"
        private const val ROOM_SUB_TABS_SOURCE_CACHE = "cache"
        private const val ROOM_SUB_TABS_SOURCE_DEFAULT_ON_FAILURE = "default_on_failure"
        private const val STARTUP_PATH_DIRECT_MAIN = "direct_main"
        private const val STARTUP_PATH_SPLASH_TO_MAIN = "splash_to_main"

        /**
         * Cold-start costs get a wider 60 s window than the 30 s used for chat pages.
         */
        private const val MAX_REASONABLE_TIME = 60000L
        private const val DETAIL_TOTAL_CONSUME_THRESHOLD = 4000L
        private const val DETAIL_MAIN_FIRST_FRAME_TO_HOT_VIEW_THRESHOLD = 2000L

        private val nodeTimesMs = ConcurrentHashMap<String, Long>()
        private val diagnosticParams = ConcurrentHashMap<String, String>()
        private var scene: String? = null
        private var isTerminated = false
        private var hasRecordedEndTime = false
        private var endSource: String? = null
        private var firstContentSource: String? = null
        private var rvInitialBindCount = 0
        private var rvInitialBindTotalCostNanos = 0L
        private var rvInitialBindMaxCostNanos = 0L
        private var rvInitialCreateCount = 0
        private var rvInitialCreateTotalCostNanos = 0L
        private var rvInitialCreateMaxCostNanos = 0L
    }
}
