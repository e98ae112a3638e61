package com.cyvarel.live.base.infra.analytics

import android.content.Context
import com.cyvarel.live.util.log.HyLog

/**
 * 埋点上报统一数据 source取值
 */
const val LIVE_SOURCE = "wefun" // 固定值，Wefun

/**
 * @param data original flat data
 */
@Deprecated(
    "新加的上报都需要使用LiveStat.reportEvent()方法",
    ReplaceWith(
        "HiyaStatAnalyticsKit.event(context, action, operationType, LIVE_SOURCE, data)",
    )
)
/**
 * Only widens the data type and delegates to reportEvent.
 */
fun liveEvent(context: Context, action: String, operationType: String, data: Map<String, Any?>? = null) {
    reportEvent(context, action, operationType, data)
}

/**
 * Every report goes through here with source fixed to LIVE_SOURCE; data may be null.
 */
fun reportEvent(context: Context, action: String, operationType: String, data: Map<String, Any?>? = null) {
    WfStatAnalyticsKit.event(context, action, operationType, LIVE_SOURCE, data)
    HyLog.d("ReportEvent", "action:[" + action + "], operationType:[" + operationType + "], data:[" + data + "]")
}

/**
 * The same report, for callers that make it on their context.
 */
@JvmName("reportEventOn")
fun Context.reportEvent(action: String, operationType: String, data: Map<String, Any?>? = null) =
    reportEvent(this, action, operationType, data)

/**
 * The same flat-data report, for callers that make it on their context.
 */
@JvmName("liveEventOn")
fun Context.liveEvent(action: String, operationType: String, data: Map<String, Any?>? = null) =
    liveEvent(this, action, operationType, data)
