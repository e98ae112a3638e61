/*
 * Sends an upload-related action and message as fire-and-forget: the request runs on the IO
 * scheduler and its results and errors are ignored.
 */
package com.cyvarel.live.base.infra.upload

import com.cyvarel.live.base.infra.upload.http.UploadApi
import com.cyvarel.live.base.net.bean.EmptyData

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object UploadErrorHelper {
    /**
     * Mutable and nullable; setting it to null makes report do nothing, since every call in the
     * chain is null-safe.
     */
    var uploadApi: UploadApi? = UploadApi()

    fun report(action: String, msg: String) {
        uploadApi
            ?.putUploadTag(action, msg)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<EmptyData>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                }

                override fun onNext(t: EmptyData?) {
                }
            })
    }
}
