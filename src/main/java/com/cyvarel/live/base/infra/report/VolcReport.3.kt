package com.cyvarel.live.base.infra.report

import android.os.SystemClock
import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.util.log.HyLog
import org.json.JSONException
import org.json.JSONObject

// Reporting entry points for cold-start homepage timing and room template errors, plus the
// private tracker that times the first frame of a chat page from launch through to its first
// holder draw.
object VolcReport {
    private const val TAG = "VolcReport"

    private object RoomTemplateTracker : EventTracker("room_template_id_wrong") {
        @Throws(JSONException::class)
        override fun report(scene: String) {
            // The scene text goes into "stack" in extra, while the "scene" category is always
            // "enter_room".
            HyLog.i(TAG, "reportRoomTemplateTracker: form scene: $scene")
            val extra = JSONObject()
            extra.put("stack", scene)
            extra.put("sdk_type", 1)
            ApmInsightAgent.monitorEvent("room_template_id_wrong", mapOf("scene" to "enter_room"), null, extra)
        }
    }

    fun recordColdStartHomepageDataSourceDetail(dataSourceDetail: String) = ColdStartHomepageTracker.recordHomepageDataSourceDetail(dataSourceDetail)
    fun recordColdStartHomepageRoomListInitialSource(source: String) = ColdStartHomepageTracker.recordRoomListInitialSource(source)
    fun recordColdStartHomepageHotSnapshotCacheState(state: String) = ColdStartHomepageTracker.recordHomeHotSnapshotCacheState(state)
    fun recordColdStartHomepageFemaleCardInitialSource(source: String) = ColdStartHomepageTracker.recordFemaleCardInitialSource(source)
    fun recordColdStartHomepageFemaleCardCacheState(state: String) = ColdStartHomepageTracker.recordFemaleCardCacheState(state)
    fun recordColdStartHomepageDataReady(scene: String) = ColdStartHomepageTracker.recordHomepageDataReady(scene)
    fun recordColdStartHomepageFemaleCardFinish(result: String) = ColdStartHomepageTracker.recordFemaleCardFinish(result)
    fun recordColdStartHomepageAdapterSetData() = ColdStartHomepageTracker.recordHomepageAdapterSetData()
    fun recordColdStartHomepageAdapterBound(scene: String) = ColdStartHomepageTracker.recordHomepageAdapterBound(scene)
    fun recordColdStartHomepageRvFirstCreateStart() = ColdStartHomepageTracker.recordRvFirstCreateStart()
    fun recordColdStartHomepageRvFirstCreateFinish() = ColdStartHomepageTracker.recordRvFirstCreateFinish()
    fun recordColdStartHomepageRvFirstBindStart() = ColdStartHomepageTracker.recordRvFirstBindStart()
    fun recordColdStartHomepageRvFirstBindFinish() = ColdStartHomepageTracker.recordRvFirstBindFinish()
    fun recordColdStartHomepageRvInitialCreateCost(costNanos: Long) = ColdStartHomepageTracker.recordRvInitialCreateCost(costNanos)
    fun recordColdStartHomepageRvInitialBindCost(costNanos: Long) = ColdStartHomepageTracker.recordRvInitialBindCost(costNanos)
    fun recordColdStartHomepageRvFirstLayoutComplete() = ColdStartHomepageTracker.recordRvFirstLayoutComplete()
    fun recordColdStartHomepageRvFirstPreDraw() = ColdStartHomepageTracker.recordRvFirstPreDraw()
    fun recordColdStartHomepageVisibleCheckResult(result: String) = ColdStartHomepageTracker.recordHomepageVisibleCheckResult(result)
    fun recordColdStartHomepageFirstVisible(scene: String) = ColdStartHomepageTracker.recordHomepageFirstVisible(scene)
    fun recordColdStartHomepageCacheFirstVisible(scene: String) = ColdStartHomepageTracker.recordHomepageCacheFirstVisible(scene)
    fun recordColdStartHomepageNetworkFirstVisible(scene: String) = ColdStartHomepageTracker.recordHomepageNetworkFirstVisible(scene)
    fun recordColdStartFirstContentSource(source: String) = ColdStartHomepageTracker.recordFirstContentSource(source)
    fun resetColdStartRecord(reason: String) = ColdStartHomepageTracker.resetColdStartRecord(reason)
    fun releaseColdStartRecord(reason: String) = ColdStartHomepageTracker.resetColdStartRecord(reason)

    @Throws(JSONException::class)
    fun reportRoomTemplateIdError(scene: String) = RoomTemplateTracker.report(scene)

    private object ChatPageFirstFrameTracker {
        private const val NODE_BEGIN = "begin"
        private const val NODE_LAUNCH_ACTIVITY = "launch_activity"
        private const val NODE_ACTIVITY_INIT = "activity_init"
        private const val NODE_RECYCLER_BOUND = "recycler_bound"
        private const val NODE_REQUEST_START = "request_start"
        private const val NODE_DATA_READY = "data_ready"
        private const val NODE_ADAPTER_UPDATE_END = "adapter_update_end"
        private const val NODE_FIRST_HOLDER_BIND_END = "first_holder_bind_end"
        private const val NODE_FIRST_HOLDER_PRE_DRAW = "first_holder_pre_draw"
        private const val NODE_FIRST_HOLDER_NICKNAME_READY = "first_holder_nickname_ready"
        private const val NODE_FIRST_HOLDER_NICKNAME_DRAWN = "first_holder_nickname_drawn"
        private const val NODE_RELEASE = "release"
        private const val VALUE_NONE = "none"
        private const val VALUE_OTHER = "other"
        private const val MAX_ATTRIBUTION_VALUE_LENGTH = 48

        private const val MAX_REASONABLE_TIME = 30000L

        private val records = LinkedHashMap<String, Record>()

        fun recordBegin(page: String, from: String?, liteScreen: Boolean) {
            val normalizedPage = sanitizePage(page) ?: return
            // Any earlier record for this page is discarded even when canRecord() refuses a new
            // one, so a restart never keeps stale node times.
            records.remove(normalizedPage)

            if (!canRecord()) return
            val record = Record(normalizedPage)
            record.from = sanitizeFrom(from)
            record.liteScreen = liteScreen
            records[normalizedPage] = record
            recordNode(record, NODE_BEGIN)
        }

        fun ensureBegin(page: String, from: String?, liteScreen: Boolean) {
            val normalizedPage = sanitizePage(page) ?: return

            val record = records[normalizedPage]
            // A fresh begin is made only when there is no usable record; otherwise the original
            // begin time is kept and only from and liteScreen are refreshed.
            if (record == null || record.hasReported || !record.nodeTimesMs.containsKey(NODE_BEGIN)) {
                recordBegin(normalizedPage, from, liteScreen)
                return
            }

            // A null or empty from keeps the value already stored.
            if (!from.isNullOrEmpty()) record.from = sanitizeFrom(from)
            record.liteScreen = liteScreen
        }

        fun recordLaunchActivity(page: String, from: String?, liteScreen: Boolean) {
            val record = ensureRecord(page, from, liteScreen) ?: return
            recordNode(record, NODE_LAUNCH_ACTIVITY)
        }

        fun recordActivityInit(page: String, from: String?, liteScreen: Boolean) {
            val record = ensureRecord(page, from, liteScreen) ?: return
            recordNode(record, NODE_ACTIVITY_INIT)
        }

        fun recordRecyclerBound(page: String) {
            val normalizedPage = sanitizePage(page) ?: return
            // Middle stages only stamp an existing record and never create one.
            recordNode(records[normalizedPage] ?: return, NODE_RECYCLER_BOUND)
        }

        fun recordRequestStart(page: String) {
            val normalizedPage = sanitizePage(page) ?: return
            recordNode(records[normalizedPage] ?: return, NODE_REQUEST_START)
        }

        fun recordDataReady(page: String) {
            val normalizedPage = sanitizePage(page) ?: return
            recordNode(records[normalizedPage] ?: return, NODE_DATA_READY)
        }

        fun recordAdapterUpdateEnd(page: String, itemCount: Int) {
            val normalizedPage = sanitizePage(page) ?: return
            val record = records[normalizedPage] ?: return
            recordNode(record, NODE_ADAPTER_UPDATE_END)
            // An empty list ends tracking at once and reports the time from begin to release with
            // end_source "empty_list".
            if (itemCount <= 0) release(page, "empty_list")
        }

        fun recordFirstHolderBindEnd(page: String, viewType: String?, holderName: String?, bindCostMs: Long): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            // Only the first holder bind is kept. Its view type and holder name replace earlier
            // attribution, and a negative bind cost is clamped to 0.
            if (record.hasReported || record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_BIND_END)) return false

            record.firstViewType = sanitizeAttributionValue(viewType)
            record.firstHolderName = sanitizeAttributionValue(holderName)
            record.holderBindCostMs = bindCostMs.coerceAtLeast(0L)
            return recordNode(record, NODE_FIRST_HOLDER_BIND_END)
        }

        fun recordFirstHolderPreDraw(page: String, viewType: String?, holderName: String?): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            // Returning true tells the caller that tracking for this page is finished; false means
            // the holder bind has not been stamped yet, so this draw is ignored.
            if (record.hasReported) return true
            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_BIND_END)) return false

            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_PRE_DRAW)) {
                // Attribution from the bind step is kept, and the draw-time values fill in only
                // fields still at VALUE_NONE.
                if (record.firstViewType == VALUE_NONE) record.firstViewType = sanitizeAttributionValue(viewType)
                if (record.firstHolderName == VALUE_NONE) record.firstHolderName = sanitizeAttributionValue(holderName)
                record.endSource = "holder_pre_draw"
                recordNode(record, NODE_FIRST_HOLDER_PRE_DRAW)
            }
            return reportInternal(record, null)
        }

        fun recordFirstHolderNicknameReady(page: String, viewType: String?, holderName: String?): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            // Nickname readiness does not depend on the bind end node, and its attribution
            // replaces whatever bind end stored.
            if (record.hasReported || record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_READY)) return false

            record.firstViewType = sanitizeAttributionValue(viewType)
            record.firstHolderName = sanitizeAttributionValue(holderName)
            return recordNode(record, NODE_FIRST_HOLDER_NICKNAME_READY)
        }

        fun recordFirstHolderNicknameDrawn(page: String, viewType: String?, holderName: String?): Boolean {
            val normalizedPage = sanitizePage(page) ?: return false
            val record = records[normalizedPage] ?: return false
            if (record.hasReported) return true
            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_READY)) return false

            if (!record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_DRAWN)) {
                if (record.firstViewType == VALUE_NONE) record.firstViewType = sanitizeAttributionValue(viewType)
                if (record.firstHolderName == VALUE_NONE) record.firstHolderName = sanitizeAttributionValue(holderName)
                record.endSource = "nickname_drawn"
                recordNode(record, NODE_FIRST_HOLDER_NICKNAME_DRAWN)
            }
            return reportInternal(record, null)
        }

        fun release(page: String, reason: String) {
            // A duplicate open drops the record without reporting anything.
            if (reason == "duplicate_open") {
                cancel(page, reason)
                return
            }
            val normalizedPage = sanitizePage(page) ?: return
            val record = records[normalizedPage] ?: return

            // Records already reported, or without a begin time, are removed silently.
            if (record.hasReported) {
                records.remove(record.page)
                return
            }
            if (!record.nodeTimesMs.containsKey(NODE_BEGIN)) {
                records.remove(record.page)
                return
            }

            // Unknown reasons all become end_source "release"; the specific reason is still sent,
            // sanitized, as release_reason.
            record.endSource = when (reason) {
                "empty_list" -> "empty_list"
                "login_blocked" -> "login_blocked"
                else -> "release"
            }
            // The release node becomes the end of the total, so the report covers begin to release
            // instead of begin to draw.
            recordNode(record, NODE_RELEASE)
            reportInternal(record, reason)
            // Removed whatever reportInternal decided, so a released page never keeps a record.
            records.remove(record.page)
        }

        private fun cancel(page: String, reason: String) {
            val normalizedPage = sanitizePage(page) ?: return
            if (records.remove(normalizedPage) != null) {
                HyLog.d(TAG, "${eventName(normalizedPage)},cancel,page=$normalizedPage,reason=${sanitizeReleaseReason(reason)}")
            }
        }

        private fun ensureRecord(page: String, from: String?, liteScreen: Boolean): Record? {
            val normalizedPage = sanitizePage(page) ?: return null
            val existing = records[normalizedPage]
            // Unlike recordBegin, an unreported record is reused with its begin time, and a new
            // one is created only when none exists or it has already reported.
            if (existing != null && !existing.hasReported) {
                if (!from.isNullOrEmpty()) existing.from = sanitizeFrom(from)
                existing.liteScreen = liteScreen
                return existing
            }
            if (!canRecord()) return null
            val record = Record(normalizedPage)
            record.from = sanitizeFrom(from)
            record.liteScreen = liteScreen
            records[normalizedPage] = record
            recordNode(record, NODE_BEGIN)
            return record
        }

        private fun recordNode(record: Record, node: String): Boolean {
            if (!canRecord()) return false
            // Every node except begin needs an existing begin time, so stages reported by a page
            // whose begin was never recorded are ignored.
            if (!record.nodeTimesMs.containsKey(NODE_BEGIN) && node != NODE_BEGIN) return false
            // The first timestamp for a node wins; repeat calls keep it but still return true.
            // Times are elapsedRealtime milliseconds, which only move forward.
            if (!record.nodeTimesMs.containsKey(node)) {
                record.nodeTimesMs[node] = SystemClock.elapsedRealtime()
                HyLog.d(TAG, "${eventName(record.page)},recordNode,page=${record.page},node=$node")
            }
            return true
        }

        // Reports the time from begin to the first drawn holder (or to release) with per-stage
        // costs; zero or unreasonably long totals are dropped instead of reported.
        private fun reportInternal(record: Record, releaseReason: String?): Boolean {
            val beginMs = record.nodeTimesMs[NODE_BEGIN] ?: return false
            // A nickname-drawn time, when present, ends the total instead of the holder pre-draw
            // time, and a nickname-ready time likewise replaces bind end as the holder stage.
            val drawNode = if (record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_DRAWN)) {
                NODE_FIRST_HOLDER_NICKNAME_DRAWN
            } else {
                NODE_FIRST_HOLDER_PRE_DRAW
            }
            val holderNode = if (record.nodeTimesMs.containsKey(NODE_FIRST_HOLDER_NICKNAME_READY)) {
                NODE_FIRST_HOLDER_NICKNAME_READY
            } else {
                NODE_FIRST_HOLDER_BIND_END
            }
            val totalEndNode = if (releaseReason == null) drawNode else NODE_RELEASE
            // If the chosen end node was never stamped, this returns without removing the record,
            // so a later draw or release can still report it.
            val endMs = record.nodeTimesMs[totalEndNode] ?: return false
            val consume = endMs - beginMs

            // A zero total is logged and discarded, and the record is removed so it cannot be
            // reported again.
            if (consume == 0L) {
                val reasonText = releaseReason?.let { sanitizeReleaseReason(it) } ?: VALUE_NONE
                HyLog.d(
                    TAG,
                    "${eventName(record.page)},report_drop_zero,page=${record.page},end_source=${record.endSource},release_reason=$reasonText"
                )
                records.remove(record.page)
                return false
            }

            // Only totals of 1 to 30000 ms are sent. For example, begin at 1000 and draw at 2500
            // gives 1500.0 for both time_consuming and total_cost, while 30001 or a negative value
            // is dropped at 316.
            if (consume in 1L..MAX_REASONABLE_TIME) {
                val total = consume.toDouble()
                val costs = mutableMapOf("time_consuming" to total, "total_cost" to total)
                putCost(record, costs, "launch_cost", NODE_BEGIN, NODE_LAUNCH_ACTIVITY)
                putCost(record, costs, "activity_init_cost", NODE_LAUNCH_ACTIVITY, NODE_ACTIVITY_INIT)
                putCost(record, costs, "activity_to_recycler_cost", NODE_ACTIVITY_INIT, NODE_RECYCLER_BOUND)
                putCost(record, costs, "recycler_to_request_cost", NODE_RECYCLER_BOUND, NODE_REQUEST_START)
                putCost(record, costs, "request_cost", NODE_REQUEST_START, NODE_DATA_READY)
                putCost(record, costs, "data_to_adapter_cost", NODE_DATA_READY, NODE_ADAPTER_UPDATE_END)
                putCost(record, costs, "adapter_to_holder_cost", NODE_ADAPTER_UPDATE_END, holderNode)
                val holderBindCostMs = record.holderBindCostMs
                // A bind cost of 0 is only logged, and values above 30000 are left out, so
                // holder_bind_cost appears only for 1 to 30000 ms.
                if (holderBindCostMs == 0L) {
                    logZeroMetric(record, "holder_bind_cost")
                } else if (holderBindCostMs in 1L..MAX_REASONABLE_TIME) {
                    costs["holder_bind_cost"] = record.holderBindCostMs.toDouble()
                }
                putCost(record, costs, "holder_to_draw_cost", holderNode, drawNode)

                val params = mutableMapOf(
                    "page" to record.page,
                    "from" to record.from,
                    "lite_screen" to record.liteScreen.toString(),
                    "end_source" to record.endSource,
                    "first_holder_name" to record.firstHolderName,
                    "first_view_type" to record.firstViewType
                )
                if (!releaseReason.isNullOrEmpty()) {
                    params["release_reason"] = sanitizeReleaseReason(releaseReason)
                }
                val event = eventName(record.page)
                HyLog.i(TAG, "$event,report,params=$params,p2=$costs", true)
                val filteredCommonParams = LinkedHashMap<String, String>()
                for ((key, value) in commonParams) {
                    if (key != "uid") {
                        filteredCommonParams[key] = value
                    }
                }
                // Map.plus lets right-hand entries win, so a common param with the same key as a
                // page param replaces it; "uid" is left out of the common params before merging.
                ApmInsightAgent.monitorEvent(event, params + filteredCommonParams, costs)
                // The record is removed right after reporting, so later calls for this page find
                // no record until a new begin.
                record.hasReported = true
                records.remove(record.page)
                return true
            }

            HyLog.d(TAG, "${eventName(record.page)},report_drop,page=${record.page},consume=$consume")
            records.remove(record.page)
            return false
        }
    }
}
