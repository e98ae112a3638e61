/*
 * Callbacks through which a DownloadTask reports its status changes, progress, completion and
 * errors.
 */
package com.cyvarel.live.util.download.core

interface DownloadListener {
    fun onStart()
    fun onProgress(downloaded: Long, total: Long)
    fun onComplete()
    fun onError(e: Exception)
    fun onStatusChange(status: DownloadStatus)
}
