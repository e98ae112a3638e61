package com.cyvarel.live.roomsdk.room.biz.anim.widget.auction

import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.util.log.HyLog
import rx.Subscriber

class AvatarDownloadCallback(private val subscriber: Subscriber<in String>) : WeDownloadUtil.OnCompleteCallback {
    override fun onComplete(path: String) {
        // Emits only when the file exists; otherwise the subscriber receives an error.
        if (FileUtil.exists(path)) {
            subscriber.onNext(path)
        } else {
            subscriber.onError(RuntimeException("Downloaded file does not exist: $path"))
        }
    }

    /**
     * The error is logged and passed on to the subscriber.
     */
    override fun onError(reason: String?) {
        HyLog.d(PAGPlayerAuctionView.TAG, "When displaying the auction animation, an error occurred while downloading the material, err:[$reason]")
        subscriber.onError(RuntimeException(reason))
    }
}
