/*
 * Downloads the preload URLs listed in a room's template config in the background and later
 * releases their download callbacks. tryPreloadLiChengMaterial gathers the URLs, records them in
 * urlList and passes each one to tryPreload. release() then calls
 * WeDownloadUtil.releaseSjgyCallback for each recorded URL.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.util

import android.content.Context
import android.text.TextUtils
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.roomsdk.bean.other.TemplateConfigItemJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog

class PreloadAnimUtils(val context: Context) {
    companion object {
        const val TAG = "PreloadAnimUtils"
    }

    private val urlList by lazy {
        mutableListOf<String>()
    }

    fun tryPreloadLiChengMaterial(data: RoomDetailJson) {
        data.room_info.room_template_data?.template_id?.let { templateId ->
            if (templateId == 2) {
                // Uses the first config entry whose id is 2 and drops empty and repeated URLs, so
                // ["a", "", "a", "b"] becomes ["a", "b"].
                val list = data.template_config?.filter {
                    it.id.toInt() == 2
                }?.getOrNull(0)?.preload?.filter { TextUtils.isEmpty(it).not() }?.distinct()
                if (list != null) {
                    // Appended without duplicates, so release() covers every list preloaded so
                    // far. A null list keeps the earlier URLs.
                    urlList.addAll(list.filterNot { it in urlList })
                    list.forEach { url ->
                        tryPreload(url)
                    }
                }
            }
        }
    }

    private fun tryPreload(url: String) {
        HyLog.v(TAG, "tryPreloadLiChengMaterial url is [$url]")
        // Returns without downloading when the context is finishing or destroyed, but the URL is
        // still released later.
        if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            HyLog.e(TAG, "currentActivity $context is destroy")
            return
        }
        WeDownloadUtil.startDownload(context, url, callback = object :
            WeDownloadUtil.OnCompleteCallback {
            override fun onComplete(path: String) {
                HyLog.v(TAG, "path[$path], preload success")
            }

            override fun onError(reason: String?) {
                HyLog.v(TAG, "url[$url], preload failure[$reason]")
            }
        })
    }

    fun release() {
        // urlList is not cleared, so a second call releases the same URLs again.
        urlList.forEach {
            WeDownloadUtil.releaseSjgyCallback(it)
        }
    }
}
