/*
 * Starts downloads into a cache file named by the URL's MD5 and relays core download events to a
 * caller's SjgyDownloadCallback. Each request gets its own DownloadListener. The listener records
 * percentage progress in urlProgressCache, posts most events to the main thread, and drops them
 * once the context's activity is finishing or destroyed. urlProgressCache is the shared state, and
 * this object only touches it under its own lock. removeFileIfNotComplete reads that progress to
 * delete a partial file before clearing the entry. A separate set of switches decides per user id
 * whether the feature is available.
 */
package com.cyvarel.live.util.download

import android.content.Context
import android.os.Looper
import androidx.collection.ArrayMap
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.download.core.DownloadListener
import com.cyvarel.live.util.download.core.DownloadManager
import com.cyvarel.live.util.download.core.DownloadStatus
import com.cyvarel.live.util.download.core.Priority
import com.cyvarel.live.util.encoding.MD5Util
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.FileUtil
import com.cyvarel.live.util.storage.PathManager
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat

object SjgyDownloadMgr {

    const val TAG = "SjgyDownloadMgr"

    /**
     * Bound to the main looper, so posted business callbacks run on the UI thread.
     */
    private val weakHandler: WeakHandler by lazy(LazyThreadSafetyMode.NONE) {
        WeakHandler(Looper.getMainLooper())
    }

    /**
     * The MD5 is appended directly to the directory path string, so the same URL always maps to
     * the same file.
     */
    private fun getCacheFile(url: String?): File {
        val key = MD5Util.encode(url)
        val cacheFile = PathManager.getInstance().getLiveAnimationDir() + key
        return File(cacheFile)
    }

    /**
     * Two fixed decimals, e.g. 1 of 3 bytes formats as "33.33".
     */
    val decimalFormat = DecimalFormat("#0.00")

    private fun generateDownloadListener(
        context: Context,
        url: String? = null,
        savePath: String? = null,
        bizCallback: SjgyDownloadCallback? = null,
        auxiliaryIdentification: String? = null
    ): DownloadListener {
        val wrContext = WeakReference(context)
        return object : DownloadListener {
            override fun onStart() {
                HyLog.v(TAG, "onStart[$url][$auxiliaryIdentification]")
                if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                    return
                }

                // Checked again inside the post, because the activity may finish between posting
                // and running.
                weakHandler.post {
                    if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                        return@post
                    }
                    bizCallback?.onStart()
                }
            }

            override fun onProgress(downloaded: Long, total: Long) {
                // For example, 512 of 2048 bytes gives "25.00", stored as 25.0f. A total of zero
                // or less gives "0", which isDownloading treats as not downloading.
                val percentage = if (total > 0L) {
                    decimalFormat.format(100 * downloaded / total.toDouble())
                } else {
                    "0"
                }
                // If the formatted text cannot be parsed as a float, the error is logged and the
                // progress is not recorded.
                try {
                    synchronized(urlProgressCache) { urlProgressCache.put(url, percentage.toFloat()) }
                } catch (e: Exception) {
                    HyLog.e(TAG, "generateDownloadListener urlCache put error", true)
                }
                HyLog.v(TAG, "onProgress[$percentage%][$url][$auxiliaryIdentification]")
                if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                    return
                }
                // Unlike the other events, progress is delivered directly on the listener's
                // calling thread, not posted.
                bizCallback?.onProgress(downloaded, total)
            }

            override fun onComplete() {
                // Runs before the entry is cleared because it reads the last progress. The file is
                // deleted if that progress was above 0 but not exactly 100.
                removeFileIfNotComplete(url)
                synchronized(urlProgressCache) { urlProgressCache.remove(url) }
                HyLog.v(TAG, "onComplete[$savePath][$url][$auxiliaryIdentification][${Thread.currentThread().name}]")
                if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                    HyLog.e(TAG, "generateDownloadListener context[${wrContext.get()}] is destroy")
                    return
                }
                weakHandler.post {
                    if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                        return@post
                    }
                    bizCallback?.onComplete(savePath)
                }
            }

            override fun onError(exception: Exception) {
                removeFileIfNotComplete(url)
                synchronized(urlProgressCache) { urlProgressCache.remove(url) }
                HyLog.e(TAG, "onError[${exception.message}][$savePath][$url][$auxiliaryIdentification]")
                if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                    return
                }

                weakHandler.post {
                    if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                        return@post
                    }
                    bizCallback?.onError(exception.message)
                }
            }

            override fun onStatusChange(status: DownloadStatus) {
                HyLog.v(TAG, "onStatusChange[$status][$savePath][$auxiliaryIdentification]")
                if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                    return
                }
                weakHandler.post {
                    if (ActivityUtil.isActivityFinishingOrDestroyed(wrContext.get())) {
                        return@post
                    }
                    bizCallback?.onStatusChange(status)
                }

                // A pause from the core manager is immediately resumed. FAILED or CANCELLED only
                // drops the progress entry, without deleting the file.
                if (status == DownloadStatus.PAUSED) {
                    url?.let {
                        DownloadManager.getInstance().resumeDownload(it)
                    }
                } else if (status == DownloadStatus.FAILED || status == DownloadStatus.CANCELLED) {
                    synchronized(urlProgressCache) { urlProgressCache.remove(url) }
                }
            }
        }
    }

    fun startDownload(context: Context,
                      url: String,
                      callback: SjgyDownloadCallback? = null,
                      auxiliaryIdentification: String? = null,
                      priority: Priority? = null
    ) {
        // This error is reported synchronously on the caller's thread, not posted.
        if (url.isEmpty()) {
            callback?.onError("url is empty")
            return
        }
        // An explicit priority wins. Otherwise the suffix decides: "a.mp4" is HIGH, "b.webp" is
        // MEDIUM and "c.png" is LOW.
        val realPriority = priority ?: when {
            // mp4, svga > pag, webp > 其他
            url.endsWith("mp4") || url.endsWith("svga") -> Priority.HIGH
            url.endsWith("pag") || url.endsWith("webp") -> Priority.MEDIUM
            else -> Priority.LOW
        }
        val cacheFile = getCacheFile(url)
        val savePath = cacheFile.absolutePath
        HyLog.v(TAG, "startDownload, [$url][$savePath][${Thread.currentThread().name}]")
        DownloadManager.getInstance().download(
                url,
                savePath,
                generateDownloadListener(context, url, savePath, callback, auxiliaryIdentification),
                realPriority
        )
    }

    /**
     * These switches are read only by available and may be set by callers at any time.
     */
    var masterSwitch = false

    var allUsers = false

    var specifiedGrayscaleUserId = mutableSetOf<Long>()

    var specifiedGrayscaleUserIdSuffix = mutableSetOf<Int>()

    @JvmStatic
    fun available(mid: Long?): Boolean {
        // Requires masterSwitch, and then all users, an exact id, or the id's last digit. For
        // example, mid 12345 passes if 5 is in the suffix set. A null mid passes only when
        // allUsers is true.
        return masterSwitch && (allUsers || specifiedGrayscaleUserId.contains(mid) || specifiedGrayscaleUserIdSuffix.contains(mid?.toString()?.lastOrNull()?.digitToInt()))
    }

    // 释放下载回调，并清理未下载完成的文件
    fun releaseCallback(url: String?) {
        // Deletes any partial file before the core manager releases the URL's callback.
        url?.let {
            removeFileIfNotComplete(url)
            DownloadManager.getInstance().releaseCallback(it)
        }
    }

    /**
     * 清理没有下载的任务
     */
    private fun removeFileIfNotComplete(url: String?) {
        val progress = synchronized(urlProgressCache) { urlProgressCache.get(url) } ?: 0f
        // 清理小于100% 的文件
        if (progress > 0f && progress != 100f) {
            FileUtil.deleteQuietly(getCacheFile(url))
        }
        synchronized(urlProgressCache) { urlProgressCache.remove(url) }
    }

    // url -> 下载进度百分比
    val urlProgressCache = ArrayMap<String, Float>()

    /**
     * True only for recorded progress strictly between 0 and 100. A task that has not reported yet
     * returns false.
     */
    fun isDownloading(url: String): Boolean {
        val progress = synchronized(urlProgressCache) { urlProgressCache.get(url) } ?: 0f
        return progress > 0f && progress < 100f
    }
}
