/*
 * Sends statistics events to a replaceable HYStatReport delegate held in Impl. Callers register
 * that delegate through either setImpl overload. report builds one map from its arguments and
 * passes it to doStatReport, which logs the map and then forwards it to whatever getOrEmpty
 * returns.
 */
package com.cyvarel.live.roomsdk.room.infra.report.pipi

import android.text.TextUtils
import com.cyvarel.live.api.biz.report.HYStatReport
import com.cyvarel.live.util.lazy.LazyInstanceOrEmpty
import com.cyvarel.live.util.log.HyLog

object OdpsReport : HYStatReport {

    object Impl : LazyInstanceOrEmpty<HYStatReport>(HYStatReport::class.java)

    @JvmStatic
    fun setImpl(lazy: Lazy<HYStatReport>) {
        Impl.set(lazy)
    }

    @JvmStatic
    fun setImpl(instance: HYStatReport) {
        Impl.set(instance)
    }

    private fun getReport(): HYStatReport? {
        return Impl.getOrEmpty()
    }

    override fun doStatReport(stat: Map<String, *>) {
        HyLog.d("HYLiveRoomSdk", "HYSdk doStatReport odps: $stat")
        getReport()?.doStatReport(stat)
    }

    /**
     * @param type 统计类型
     * @param stype 统计子类型
     */
    fun report(
        type: String?,
        stype: String?,
        frominfo: String,
        data: Map<String, *>?
    ) {
        // A null type or stype becomes an empty string, and an empty frominfo becomes "other", so
        // the map always holds all four keys.
        doStatReport(LinkedHashMap<String, Any>(9).apply {
            put("type", type ?: "")
            put("stype", stype ?: "")
            put(
                "frominfo", if (TextUtils.isEmpty(frominfo)) {
                    "other"
                } else {
                    frominfo
                }
            )
            if (data == null) {
                put("data", LinkedHashMap<String, Any?>())
            } else {
                put(
                    "data",
                    LinkedHashMap<String, Any?>(data)
                )
            }
        })
    }

}
