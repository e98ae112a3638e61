/*
 * Adjusts web URLs. Off the sjgy channel it only swaps to the pre-environment host when the
 * KEY_IS_PRE_ENV flag is set. On sjgy it rewrites the host using hostReplaceMap from the web URL
 * config. No result is cached, so every call re-reads the flag or the config.
 */
package com.cyvarel.live.base.infra.workers.host

import android.net.Uri
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController

object HostWebHelper {
    const val TAG = "WebViewHostMgr"

    /**
     * sjgy 渠道下按配置的 hostReplaceMap 替换 URL 中的域名
     */
    fun tryAdjustUrlIfNeed(originalUrl: String?): String? {
        // Null stays null and empty stays empty.
        if (originalUrl.isNullOrEmpty()) {
            HyLog.d(TAG, "tryAdjustUrlIfNeed, originalUrl is null, so return", true)
            return originalUrl
        }
        if (!ChannelWorker.isSjgyChannel()) {
            HyLog.d(TAG, "tryAdjustUrlIfNeed, isn't sjgy channel, so don't need adjust url, originalUrl [$originalUrl]", true
            )
            /**
             * 预发环境下替换为 pre 域名
             */
            val result = if (DspUtils.getBoolean(AppBasicController.getAppContext(), "KEY_IS_PRE_ENV")) {
                // A plain substring swap, so it only touches URLs with exactly this scheme and
                // host.
                originalUrl.replace("https://m.partyapp.example", "https://pre-m.partyapp.example")
            } else {
                originalUrl
            }
            return result
        }
        var hostReplaceUrl = String(originalUrl.toCharArray())
        // A missing host, for example in a relative URL, becomes empty, and an empty host matches
        // only an empty map key.
        val originalHost = Uri.parse(originalUrl).host.orEmpty()
        HyLog.d(TAG, "tryAdjustUrlIfNeed, originalHost [$originalHost]", true)
        val configJson = ConfigManager.getWebUrlConfigContentJson()
        // Every matching entry is applied in map order. Each replace targets originalHost, so once
        // one entry has rewritten the host, later matches usually find nothing to replace.
        configJson?.hostReplaceMap?.forEach { entry ->
            if (originalHost.contains(entry.key)) {
                val targetUrl = entry.value.orEmpty()
                HyLog.d(TAG, "tryAdjustUrlIfNeed, matched, target url [${targetUrl}]", true)
                // Skips hosts that already contain the target. For example, host a.b.c with target
                // b.c stays as it is.
                if (!originalHost.contains(targetUrl)) {
                    hostReplaceUrl = hostReplaceUrl.replace(originalHost, targetUrl)
                }
            }
        }
        HyLog.d(TAG, "tryAdjustUrlIfNeed, finalUrl [${hostReplaceUrl}]", true)
        return hostReplaceUrl
    }
}
