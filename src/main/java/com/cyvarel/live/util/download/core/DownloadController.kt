/*
 * Thin handle the manager keeps for each task, passing release, pause and resume straight through
 * to it.
 */
package com.cyvarel.live.util.download.core

class DownloadController(private val downloadTask: DownloadTask) {

    fun releaseCallback() {
        downloadTask.releaseCallback()
    }

    fun pause() {
        downloadTask.pause()
    }

    fun resume() {
        downloadTask.resume()
    }
}
