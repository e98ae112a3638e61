/*
 * Rewrites CDN and media-CDN URLs so their host matches the currently configured host, and
 * memoizes each rewrite. tryAdjustUrlIfNeed upgrades http to https. It sends media-CDN URLs to
 * parseMediaCdnHost and common-CDN URLs to parseCdnHost, and lets other URLs pass through. Each
 * parser first swaps an XQ host for the VariantsWorker host. Then, on the sjgy channel only, it
 * swaps for the HostWorker host. Results go into one shared map that keeps at most 200 entries.
 * Chat-scene URLs skip the cache read and may receive the sjgy chat CDN host.
 */
package com.cyvarel.live.base.infra.workers.host

import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.HostConstant.HOST_CHANNEL_SJGY_CDN
import com.cyvarel.live.base.infra.workers.host.HostConstant.HOST_CHANNEL_SJGY_CHAT_CDN
import com.cyvarel.live.base.infra.workers.host.HostConstant.HOST_WEFUN_CDN
import com.cyvarel.live.base.infra.workers.host.HostConstant.HOST_WEFUN_MEDIA_CDN
import com.cyvarel.live.base.infra.workers.host.HostConstant.HOST_XQ_CDN
import com.cyvarel.live.base.infra.workers.host.HostConstant.HOST_XQ_MEDIA_CDN
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import java.net.URL

object HostCdnHelper {
    /**
     * The map keeps insertion order. When a put brings it to 201 entries, the earliest inserted
     * key is dropped, and reads do not refresh an entry.
     */
    const val MAX_SIZE = 200
    private var cacheMap = object : LinkedHashMap<String, String>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean {
            return size > MAX_SIZE
        }
    }


    fun tryAdjustUrlIfNeed(origUrl: String?, fromScene: String? = null): String? {
        val finalOrigUrl = origUrl?.replace("http://", "https://")
        if (finalOrigUrl.isNullOrEmpty()) {
            return null
        }
        // Anything that does not start with http after the upgrade, such as a relative path, is
        // returned as is.
        if (finalOrigUrl.startsWith("http")) {
            // A hit returns the stored rewrite without rechecking the current hosts, so host
            // changes only take effect after release or eviction. Chat skips the cache because
            // stored values hold the common host, not the chat host.
            if (fromScene != "chat" && cacheMap.containsKey(finalOrigUrl)) {
                return cacheMap[finalOrigUrl]
            } else {
                return when {
                    // Media is tested first because the wefun media host contains the wefun common
                    // host as a substring. Testing common first would misroute media URLs.
                    finalOrigUrl.contains(HOST_XQ_MEDIA_CDN) || finalOrigUrl.contains(HOST_WEFUN_MEDIA_CDN) -> {
                        //media cdn host
                        parseMediaCdnHost(finalOrigUrl)
                    }
                    finalOrigUrl.contains(HOST_XQ_CDN) || finalOrigUrl.contains(HOST_WEFUN_CDN) -> {
                        //common cdn host
                        parseCdnHost(finalOrigUrl, fromScene)
                    }
                    else -> {
                        finalOrigUrl
                    }
                }
            }
        } else {
            return finalOrigUrl
        }
    }


    /**
     * Only XQ media hosts get the VariantsWorker swap. Wefun media hosts go straight to the
     * channel step.
     */
    private fun parseMediaCdnHost(origUrl: String): String {
        if (origUrl.contains(HOST_XQ_MEDIA_CDN)) {
            //动态域名
            val url = URL(origUrl)
            val host = url.host
            val currentCdnHost = VariantsWorker.mediaCdnHost
            // When the hosts are equal nothing is cached here, so the later steps see the original
            // URL.
            if (currentCdnHost != host) {
                //host changed, cache the mapping
                val targetUrl = String(origUrl.toCharArray()).replace(host, currentCdnHost)
                cacheMap[origUrl] = targetUrl
            }
        }
        return if (ChannelWorker.isSjgyChannel()) {
            //sjgy
            val targetUrl = cacheMap[origUrl] ?: origUrl
            val currentCdnHost = HostWorker.mediaCdnHost
            if (currentCdnHost != null) {
                // This is a substring test. A URL already on the HostWorker host is returned
                // without being re-cached.
                if (!targetUrl.contains(currentCdnHost)) {
                    val url = URL(targetUrl)
                    val host = url.host
                    val finalMediaTargetUrl = targetUrl
                        .toCharArray()
                        .let {
                            String(it)
                        }
                        .replace(host, currentCdnHost)
                    cacheMap[origUrl] = finalMediaTargetUrl
                    finalMediaTargetUrl
                } else {
                    targetUrl
                }
            } else {
                targetUrl
            }
        } else {
            //not sjgy
            cacheMap[origUrl] ?: origUrl
        }
    }


    private fun parseCdnHost(origUrl: String, fromScene: String? = null): String {
        // The URL is parsed before the XQ check, so a malformed URL throws here even for wefun
        // hosts.
        val url = URL(origUrl)
        val host = url.host
        if (origUrl.contains(HOST_XQ_CDN)) {
            //动态域名
            val currentCdnHost = VariantsWorker.cdnHost
            if (currentCdnHost != host) {
                //host changed, cache the mapping
                val targetUrl = String(origUrl.toCharArray()).replace(host, currentCdnHost)
                cacheMap[origUrl] = targetUrl
            }
        }

        // Example: an XQ URL, with VariantsWorker.cdnHost A and HostWorker.cdnHost set to the sjgy
        // CDN, on the sjgy channel in the chat scene. It is cached as A, then rewritten to the
        // sjgy CDN and cached again. It is finally returned on the chat CDN host.
        return if (ChannelWorker.isSjgyChannel()) {
            //sjgy
            val targetUrl = cacheMap[origUrl] ?: origUrl
            val currentHostCdn =
                HostWorker.cdnHost ?: return targetUrl//没有 cdnHost 配置时直接返回
            if (targetUrl.contains(currentHostCdn)) {
                // The URL is already on the HostWorker host, so only a chat request changes it,
                // and nothing is cached.
                adjustChatCdnHostIfNeed(targetUrl, fromScene)
            } else {
                val commonTarget = String(targetUrl.toCharArray()).replace(URL(targetUrl).host, currentHostCdn)
                val finalTarget = if (fromScene == "chat") {
                    adjustChatCdnHostIfNeed(commonTarget, fromScene)
                } else {
                    commonTarget
                }

                // The pre-chat URL is cached so that later non-chat cache hits get the common
                // host.
                cacheMap[origUrl] = commonTarget

                finalTarget
            }

        } else {
            //not sjgy
            cacheMap[origUrl] ?: origUrl
        }
    }

    private fun adjustChatCdnHostIfNeed(originUrl: String, fromScene: String? = null): String {
        // Rewrites only when the scene is chat and the URL contains the sjgy common CDN host.
        // Otherwise the elvis returns the input unchanged.
        return (if (fromScene == "chat" && originUrl.contains(HOST_CHANNEL_SJGY_CDN)) {
            originUrl
        } else {
            null
        })?.let { url ->
            url.replaceCdnHostForChat()
        } ?: originUrl
    }


    private fun String.replaceCdnHostForChat(): String? {
        return replace(
                HOST_CHANNEL_SJGY_CDN,
                HOST_CHANNEL_SJGY_CHAT_CDN
        )
    }


    /**
     * Drops all memoized rewrites, so the next calls recompute from the current VariantsWorker and
     * HostWorker hosts.
     */
    fun release() {
        cacheMap.clear()
    }

}
