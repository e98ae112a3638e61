/*
 * Downloads the animation files of a fixed set of large gifts ahead of use, at low priority. The
 * first call to tryPreloadAnimSource builds preloadMap (id to name and URL) and preloadResultMap
 * (id to done flag) from LiveConfig.giftConfig, and later calls reuse them. Each completed
 * download marks its id done, recomputes allPreloadComplete and passes its URL to removeTask,
 * which drops it from urlSet and releases its download callback. The first-preload flag is only
 * stored here, for callers to read and clear.
 */
package com.cyvarel.live.app.infra.utils

import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.util.download.core.Priority
import com.cyvarel.live.util.log.HyLog

object PreloadAnimSourceHelper {

    const val TAG = "PreloadGift"

    /**
     * Only gifts whose ids are in this list are considered. Download order follows HashMap
     * iteration, not this list.
     */
    private val preloadIdList =
        listOf(1033L, 2391L, 1010L, 4337L, 4138L, 4287L, 1007L, 3043L, 4229L)
    /**
     * Stays null until initPreloadData first runs. After that, a non-null map, even an empty one,
     * stops the config from being read again.
     */
    var preloadMap: HashMap<Long, Pair<String, String>>? = null

    /**
     * Becomes true only when every flag in preloadResultMap is true. onError never records a
     * result, so a failed gift keeps it false.
     */
    var allPreloadComplete = false

    var preloadResultMap: HashMap<Long, Boolean>? = null

    /**
     * Holds the URLs whose download was started and has not yet completed.
     */
    private val urlSet = mutableSetOf<String>()

    private var firstPreload = true

    /**
     * Requests a download for every entry on each call, whether or not that entry already
     * completed.
     */
    fun tryPreloadAnimSource() {
        initPreloadData()
        preloadMap?.run {
            for (entry in entries) {
                val url = entry.value.second
                if (url == null) {
                    break
                }
                val urlName = entry.value.first
                // With no current activity the whole method returns, so entries not yet requested
                // wait for the next call.
                val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
                WeDownloadUtil.startDownload(activity, url, Priority.LOW,
                    object : WeDownloadUtil.OnCompleteCallback {
                        override fun onComplete(fileRealPath: String) {
                            HyLog.d(TAG, "~~completed $urlName")
                            removeTask(url)
                            preloadResultMap?.run {
                                put(entry.key, true)
                            }
                            // Stops at the first false flag. For example, flags {true, false,
                            // true} leave the result false. With an empty map the loop never runs
                            // and the value is unchanged.
                            preloadResultMap?.run {
                                for (b in values) {
                                    allPreloadComplete = b
                                    if (!allPreloadComplete) {
                                        break
                                    }
                                }
                            }
                        }

                        override fun onError(error: String?) {
                            HyLog.d(TAG, "~~error $urlName-$error")
                        }

                    })
                // Recorded until removeTask releases this URL's callback on completion.
                urlSet.add(url)

            }
        }
    }

    /**
     * Does its work only while preloadMap is null. From every config group it keeps gifts whose id
     * is listed and whose type is a big gift, taking the first match per id. A null name or URL
     * becomes an empty string. A null giftConfig leaves both maps empty for good.
     */
    private fun initPreloadData() {
        if (preloadMap == null) {
            preloadMap = HashMap()
            preloadResultMap = HashMap()
            LiveConfig.giftConfig?.run {
                for (item in this) {
                    item.list?.run {
                        for (gift in this) {
                            val id = gift.id
                            if (preloadIdList.contains(id) && !preloadMap!!.containsKey(id) && CoreAnimConstant.isBigGift(
                                    gift.type
                                )
                            ) {
                                preloadMap!![id] = Pair(gift.name.orEmpty(), gift.show_url.orEmpty())

                                preloadResultMap!![id] = false
                            }
                        }
                    }
                }
            }
            for (entry in preloadMap!!.entries) {
                val id = entry.key
                val name = entry.value.first
                val url = entry.value.second
                HyLog.d(TAG, "~$id-$name-$url")
            }
        }
    }

    /**
     * Logs each preload entry whose URL equals the given one, then releases that URL. A null URL
     * is only compared and never released.
     */
    internal fun removeTask(url: String?) {
        preloadMap?.run {
            for (item in values) {
                val name = item.first
                val value = item.second
                if (value.equals(url)) {
                    HyLog.e(TAG, "~~tryRemoveTask $name $value")
                }
            }
        }
        // Releases the callback for the URL passed in only.
        if (url != null) {
            urlSet.remove(url)
            WeDownloadUtil.releaseSjgyCallback(url)
        }
    }

    fun isFirstPreload(): Boolean {
        return firstPreload
    }

    fun markNotFirstPreload() {
        firstPreload = false
    }
}
