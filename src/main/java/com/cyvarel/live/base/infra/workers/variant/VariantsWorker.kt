package com.cyvarel.live.base.infra.workers.variant

import com.google.gson.Gson
import com.cyvarel.live.base.infra.workers.host.HostConstant
import com.cyvarel.live.base.infra.workers.host.entity.HostBean
import com.cyvarel.live.util.log.HyLog

/**
 * The product flavour the app was built as (AppController sets "pkg_wefun") and what follows from
 * it: the app id sent to the server, the default host config that HostWorker parses, and the
 * fallback API, websocket and CDN hosts.
 *
 * The host config can be given from outside through the system property [PROP_HOST_CONFIG] (the
 * same JSON as HostConstant's configs, e.g. {"domain":{"api":["127.0.0.1:8080"],
 * "websocket_url":["ws://127.0.0.1:8080/ws"]}}); without it the flavour's release config is used.
 */
object VariantsWorker {

    /** System property holding a host config JSON that replaces the flavour's default one. */
    const val PROP_HOST_CONFIG = "live.hostConfig"

    private const val TAG = "VariantsWorker"

    /** App id of the vest ("马甲") package, whose login, pay and reporting paths differ. */
    private const val APP_ID_MIGUO = "68085mg"

    private class Variant(
        val appId: String,
        val lineAppId: String,
        val webViewAgentSuffix: String,
        val hostConfig: String,
        val apiHost: String,
        val webSocketUrl: String,
        val cdnHost: String,
        val mediaCdnHost: String,
    )

    private val variants = mapOf(
        "pkg_wefun" to Variant(
            appId = "68082pc",
            lineAppId = "YOUR_LINE_APP_ID",
            webViewAgentSuffix = "Pico",
            hostConfig = HostConstant.HOST_WEFUN_CONFIG_RELEASE,
            apiHost = HostConstant.HOST_WEFUN_API_RELEASE,
            webSocketUrl = HostConstant.HOST_WEFUN_WS_RELEASE,
            cdnHost = HostConstant.HOST_WEFUN_CDN,
            mediaCdnHost = HostConstant.HOST_WEFUN_MEDIA_CDN,
        )
    )

    /** An unknown flavour keeps the wefun one. */
    private var current: Variant = variants.getValue("pkg_wefun")

    /** The default host config, parsed once; a config that does not parse leaves every host to the flavour. */
    private val hostBean: HostBean? by lazy {
        try {
            Gson().fromJson(getDefaultHostConfig(), HostBean::class.java)
        } catch (e: Exception) {
            HyLog.e(TAG, "parse default host config failed [${e.message}]")
            null
        }
    }

    fun setCurrentFlavor(flavor: String) {
        current = variants[flavor] ?: current
    }

    fun getAppId(): String = current.appId

    val appId: String
        @JvmName("appIdValue") get() = getAppId()

    fun isMiGuoApp(): Boolean = getAppId() == APP_ID_MIGUO

    val isMiGuoApp: Boolean
        @JvmName("isMiGuoAppValue") get() = isMiGuoApp()

    fun getLineAppId(): String = current.lineAppId

    fun getWebViewAgentSuffix(): String = current.webViewAgentSuffix

    /** The host config JSON HostWorker starts from: the system property when set, else the flavour's. */
    fun getDefaultHostConfig(): String {
        val given = System.getProperty(PROP_HOST_CONFIG)
        return if (given.isNullOrBlank()) current.hostConfig else given
    }

    val apiHost: String
        get() = hostBean?.domain?.api?.getOrNull(0) ?: current.apiHost

    fun getWebSocketUrl(): String = hostBean?.domain?.websocket_url?.getOrNull(0) ?: current.webSocketUrl

    val cdnHost: String
        get() = hostBean?.domain?.cdn?.getOrNull(0) ?: current.cdnHost

    val mediaCdnHost: String
        get() = hostBean?.domain?.media_cdn?.getOrNull(0) ?: current.mediaCdnHost
}
