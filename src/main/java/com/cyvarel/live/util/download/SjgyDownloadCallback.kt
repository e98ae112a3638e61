/*
 * Base class of no-op download hooks; subclasses override only the events they need, and the
 * others do nothing.
 */
package com.cyvarel.live.util.download

import com.cyvarel.live.util.download.core.DownloadStatus

open class SjgyDownloadCallback {

    // 开始下载
    open fun onStart() {}

    open fun onProgress(downloaded: Long,total: Long) {}

    open fun onComplete() {}

    open fun onComplete(savePath: String?) {}

    open fun onError(exception: String?) {}

    open fun onStatusChange(status: DownloadStatus) {}
}
