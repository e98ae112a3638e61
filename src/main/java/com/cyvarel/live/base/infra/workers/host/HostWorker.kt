/*
 * Resolves the backend hosts from a JSON host config. init parses it once, preferring a Base64
 * override from setSpecificDomainByChannel over VariantsWorker's default config, and caches its
 * Domain. Each getter then returns the first entry of its list, or null if the list is missing or
 * empty. For the channel ChannelWorker.isSjgyChannel() reports, missing entries fall back to fixed
 * hosts, and routingSwitch swaps in fixed H5 and CDN hosts.
 */
package com.cyvarel.live.base.infra.workers.host

import android.util.Base64
import com.google.gson.Gson
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.entity.Domain
import com.cyvarel.live.base.infra.workers.host.entity.HostBean
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.util.log.HyLog

object HostWorker {

    private var targetHostBean: HostBean? = null
    private var specificDomainStr: String? = null

    private var targetDomain: Domain? = null

    /**
     * Call this after setSpecificDomainByChannel, since the override is read only here. Until it
     * runs, every getter sees a null domain and returns null, or the fallback for that channel.
     * isTestEnv is only logged.
     */
    fun init(isTestEnv: Boolean) {
        HyLog.d("Net.Const", "HostMgr init isTestEnv $isTestEnv，BuildConfig.DEBUG false")
        targetHostBean = getTargetHost()
        targetDomain = targetHostBean?.domain
    }

    private fun getTargetHost(): HostBean {
        val defaultHostConfig = VariantsWorker.getDefaultHostConfig()
        var realDomain = Gson().fromJson(defaultHostConfig, HostBean::class.java)
        // A channel-specific host config, when set, overrides the default one
        if (!specificDomainStr.isNullOrEmpty()) {
            try {
                realDomain = Gson().fromJson(specificDomainStr, HostBean::class.java)
            } catch (e: Exception) {
                HyLog.d("Net.Const", "parse specificDomainStr exception [${e.message}]", true)
            }
        }
        // This throws if the chosen parse yields null, such as an empty default config with no
        // valid override. A malformed default config throws from Gson uncaught, while a malformed
        // override keeps the default.
        return realDomain!!
    }

    fun getApiHost(): String? {
        return if (ChannelWorker.isSjgyChannel()) {
            targetDomain?.api?.getOrNull(0) ?: "api-internal.backend.example"
        } else {
            targetDomain?.api?.getOrNull(0)
        }
    }

    /**
     * The custom JVM name keeps this getter from clashing with getRoutingSwitch() below, which has
     * the same JVM signature; the host properties at the end do the same.
     */
    var routingSwitch = false
        @JvmName("routingSwitchValue") get
        private set

    fun getH5ApiHost(): String? {
        return if (ChannelWorker.isSjgyChannel()) {
            // Only the H5, CDN and media CDN getters read the switch; when it is on they return
            // the fixed host even if the config names one.
            if (routingSwitch) {
                "h5.app.example"
            } else {
                targetDomain?.h_5?.getOrNull(0) ?: "h5-internal.backend.example"
            }
        } else {
            targetDomain?.h_5?.getOrNull(0)
        }
    }

    fun getH5ActivityApiHost(): String? {
        return targetDomain?.activity?.getOrNull(0)
    }

    // Takes the host config JSON encoded as Base64
    fun setSpecificDomainByChannel(s: String) {
        // Invalid Base64 throws here, and the decoded text takes effect only at the next init.
        specificDomainStr = String(Base64.decode(s, Base64.NO_WRAP))
    }

    fun getCdnHost(): String? {
        return if (ChannelWorker.isSjgyChannel()) {
            if (routingSwitch) {
                "cdn.app.example"
            } else {
                targetDomain?.cdn?.getOrNull(0) ?: "cdn-internal.backend.example"
            }
        } else {
            targetDomain?.cdn?.getOrNull(0)
        }
    }

    fun getMediaCdnHost(): String? {
        return if (ChannelWorker.isSjgyChannel()) {
            if (routingSwitch) {
                "media-cdn.app.example"
            } else {
                targetDomain?.media_cdn?.getOrNull(0) ?: "media-cdn-internal.backend.example"
            }
        } else {
            targetDomain?.media_cdn?.getOrNull(0)
        }
    }

    fun getWebsocketHost(): String? {
        return if (ChannelWorker.isSjgyChannel()) {
            targetDomain?.websocket_url?.getOrNull(0) ?: "wss://ws-api-internal.backend.example/ws"
        } else {
            targetDomain?.websocket_url?.getOrNull(0)
        }
    }

    /** The IM websocket URL of the host config, if it names one. */
    fun getImWebsocketUrl(): String? = targetDomain?.im_websocket_url?.getOrNull(0)

    fun updateRoutingSwitch(isOpen: Boolean) {
        routingSwitch = isOpen
    }

    fun getRoutingSwitch() = routingSwitch

    /*
     * Property forms of the getters above, for the callers that read the hosts as properties.
     */
    val apiHost: String?
        @JvmName("apiHostValue") get() = getApiHost()
    val h5ApiHost: String?
        @JvmName("h5ApiHostValue") get() = getH5ApiHost()
    val cdnHost: String?
        @JvmName("cdnHostValue") get() = getCdnHost()
    val mediaCdnHost: String?
        @JvmName("mediaCdnHostValue") get() = getMediaCdnHost()
    val websocketHost: String?
        @JvmName("websocketHostValue") get() = getWebsocketHost()
}
