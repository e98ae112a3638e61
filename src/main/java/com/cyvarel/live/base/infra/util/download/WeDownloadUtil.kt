/*
 * Downloads a url into a local cache directory and reports the resulting file path through
 * OnCompleteCallback, skipping the network when a non-empty file named by the url's MD5 already
 * exists. startDownload checks the url and context, parks the callback in callbackCache when the
 * same url is already downloading, and otherwise returns the cached path or calls tryDownloadNew.
 * tryDownloadNew may rewrite the url through HostCdnHelper, starts SjgyDownloadMgr, and posts each
 * result to gWeakHandler. There the direct callback and the parked callbacks for the original url
 * are told, and that url's entry is removed. Entries are also removed when the context is
 * finishing or destroyed.
 */
package com.cyvarel.live.base.infra.util.download

import android.content.Context
import androidx.collection.ArrayMap
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.download.SjgyDownloadCallback
import com.cyvarel.live.util.download.SjgyDownloadMgr
import com.cyvarel.live.util.download.core.Priority
import com.cyvarel.live.util.encoding.MD5Util
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.PathManager
import java.io.File
import java.lang.ref.WeakReference

object WeDownloadUtil {

    private const val TAG = "WeDownloadUtil"
    private val downloadCacheDir = PathManager.getInstance().liveAnimationDir

    /**
     * Returns whether a non-empty cached file exists, along with its absolute path. A blank url,
     * or any exception while hashing or checking the file, gives false with a null path, so
     * startDownload goes on to a fresh download.
     */
    private fun isExist(url: String?): Pair<Boolean, String?> {
        if (url.isNullOrBlank()) return false to null
        return try {
            val fileName = MD5Util.encode(url)
            val targetFile = File(downloadCacheDir, fileName)
            // A zero-length file counts as missing.
            val isExists = targetFile.exists() && targetFile.length() > 0
            isExists to targetFile.absolutePath
        } catch (e: Exception) {
            HyLog.d(TAG, "isExist Error verifying file, ${e.message}", true)
            false to null
        }
    }

    /**
     * onError deletes the file at this path after a failed download.
     */
    fun getCacheFile(url: String?): File {
        return File(downloadCacheDir + MD5Util.encode(url))
    }

    fun startDownload(
        context: Context?,
        url: String?,
        priority: Priority? = Priority.MEDIUM,
        callback: OnCompleteCallback? = null,
    ) {
        if (url.isNullOrEmpty()) {
            HyLog.i(TAG, "startDownload url is null")
            callback?.onError("url is null")
            return
        }

        if (context == null || ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            HyLog.e(TAG, "startDownload context[$context] is destroy")
            callback?.onError("context is destroy")
            return
        }

        // If a download of this url is already running, the callback is parked instead of starting
        // a second download. notifyCompleteCallbacks or notifyErrorCallbacks call it when that
        // download reports.
        if (SjgyDownloadMgr.isDownloading(url)) {
            HyLog.v(TAG, "startDownload is downloading [$url]")
            callback?.let { addCallback(url, it) }
            return
        }

        val (isAlreadyDownloaded, localPath) = isExist(url)
        if (!isAlreadyDownloaded || localPath.isNullOrEmpty()) {
            tryDownloadNew(context, url, priority, callback)
            return
        }

        HyLog.d(TAG, "startDownload isExist [$url][$localPath]")
        callback?.onComplete(localPath)
    }

    fun tryDownloadNew(
        context: Context,
        url: String,
        priority: Priority?= null,
        callback: OnCompleteCallback? = null,
    ) {
        // The context is checked again because tryDownloadNew is public and can be called without
        // going through startDownload.
        if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            callback?.onError("context is destroy")
            return
        }
        val forwardCdnUrl = HostCdnHelper.tryAdjustUrlIfNeed(url) ?: url
        // The download callback holds only a weak reference to the context, so it does not keep
        // that context from being collected.
        val activityRef = WeakReference(context)
        SjgyDownloadMgr.startDownload(
            context,
            forwardCdnUrl,
            object : SjgyDownloadCallback() {
                override fun onComplete(savePath: String?) {
                    // When the context is gone, the parked callbacks for this url are dropped
                    // without being told anything.
                    if (ActivityUtil.isActivityFinishingOrDestroyed(activityRef.get())) {
                        removeCallback(url)
                        return
                    }
                    if (savePath.isNullOrEmpty()) {
                        // Callbacks run only inside blocks posted to gWeakHandler. The context
                        // check is repeated there because the context can finish between the
                        // download result and the posted block running.
                        ApiServiceUtil.gWeakHandler.post {
                            if (!ActivityUtil.isActivityFinishingOrDestroyed(activityRef.get())) {
                                callback?.onError("path is null")
                                notifyErrorCallbacks(url, "path is null")
                            }
                            removeCallback(url)
                        }
                        return
                    }
                    ApiServiceUtil.gWeakHandler.post {
                        if (ActivityUtil.isActivityFinishingOrDestroyed(activityRef.get())) {
                            removeCallback(url)
                            return@post
                        }
                        callback?.onComplete(savePath)
                        notifyCompleteCallbacks(url, savePath)
                    }
                }

                override fun onError(exception: String?) {
                    // The cache file is deleted before any context check, so this happens even
                    // when the callbacks are dropped.
                    FileUtil.deleteFile(getCacheFile(url).getAbsolutePath())
                    if (ActivityUtil.isActivityFinishingOrDestroyed(activityRef.get())) {
                        removeCallback(url)
                        return
                    }
                    ApiServiceUtil.gWeakHandler.post {
                        if (ActivityUtil.isActivityFinishingOrDestroyed(activityRef.get())) {
                            removeCallback(url)
                            return@post
                        }
                        callback?.onError(exception)
                        notifyErrorCallbacks(url, exception)
                    }
                }
            }, "from-tryDownloadNew",
            priority
        )
    }

    fun releaseSjgyCallback(url: String?) {
        SjgyDownloadMgr.releaseCallback(url)
    }

    // Callbacks waiting on a download that is already in progress, keyed by url.
    private val callbackCache = ArrayMap<String, MutableList<WeakReference<OnCompleteCallback>>>()

    /**
     * Callbacks are held weakly, so a parked callback that is collected before the download ends
     * is skipped.
     */
    private fun addCallback(url: String, callback: OnCompleteCallback) {
        val callbacks = callbackCache.getOrPut(url) { mutableListOf() }
        callbacks.add(WeakReference(callback))
        callbackCache[url] = callbacks
    }

    /**
     * Each live parked callback gets the path, and then the whole entry is removed, so a later
     * download of the url starts with an empty list.
     */
    internal fun notifyCompleteCallbacks(url: String, savePath: String) {
        val cachedCallbacks = callbackCache[url] ?: return
        for (weakRef in cachedCallbacks) {
            val callback = weakRef.get() ?: continue
            callback.onComplete(savePath)
        }
        removeCallback(url)
    }

    internal fun notifyErrorCallbacks(url: String, exception: String?) {
        val cachedCallbacks = callbackCache[url] ?: return
        for (weakRef in cachedCallbacks) {
            val callback = weakRef.get() ?: continue
            callback.onError(exception)
        }
        removeCallback(url)
    }

    internal fun removeCallback(url: String) {
        callbackCache.remove(url)
    }

    private fun clearCallbackCacheForUrl(url: String) {
        callbackCache[url]?.clear()
        callbackCache.remove(url)
    }

    /**
     * Parked callbacks that are cleared here are never notified.
     */
    fun clearAllCallbackCache() {
        callbackCache.values.forEach { it.clear() }
        callbackCache.clear()
    }

    /**
     * onComplete receives a local file path, which is either the existing cached file or the
     * downloader's save path. onError receives a reason string, which may be null.
     */
    interface OnCompleteCallback {

        fun onComplete(path: String)

        fun onError(reason: String?)
    }
}
