package com.cyvarel.live.roomsdk.room.biz.anim.widget.auction

import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.util.log.HyLog
import rx.Subscriber

class AvatarDownloadCallback(private val subscriber: Subscriber<in String>) : WeDownloadUtil.OnCompleteCallback {
    override fun onComplete(path: String) {
        // Emits only when the file exists; otherwise the subscriber receives nothing.
        if (FileUtil.exists(path)) {
            subscriber.onNext(path)
        }
    }

    /**
     * The error is only logged; the subscriber is not notified.
     */
    override fun onError(reason: String?) {
        HyLog.d(PAGPlayerAuctionView.TAG, "When displaying the auction animation, an error occurred while downloading the material, err:[$reason]")
    }
}
