/*
 * Runs SDK preparation as nested Rx streams on the main thread. prepareSdk wraps prepareSdkImpl,
 * which merges its step list and reports true only if every step emitted true. That list holds
 * only prepareAgora. prepareAgora runs the host so-download check and then LiveVoiceModel's
 * preparation in order. The download step hands the work to the host app proxy, and counts as
 * success when the proxy declines it.
 */
package com.cyvarel.live.roomsdk.room.sdk.prepare

import com.cyvarel.live.api.biz.PWSdkValueCallback
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

object SdkPrepareImpl {

    @JvmStatic
    fun prepareSdk(): Observable<Boolean> = Single.create<Boolean> { subscriber ->
        prepareSdkImpl(subscriber)
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .toObservable()

    /**
     * Counts true emissions and, on completion, compares the count with the number of sources.
     * Example: one source emitting true gives 1 == 1, so the result is true.
     */
    private fun prepareSdkImpl(finalSubscriber: SingleSubscriber<in Boolean>) {
        val observables = ArrayList<Observable<Boolean>>()
        observables.add(prepareAgora())
        val subscriber = object : Subscriber<Boolean>() {
            var count = 0
            var success = 0

            override fun onNext(ret: Boolean) {
                if (ret)
                    success++
                count++
            }

            override fun onCompleted() {
                finalSubscriber.onSuccess(success == observables.size)
            }

            override fun onError(e: Throwable) {
                count++
            }
        }

        Observable.merge(observables)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * concat subscribes to the voice preparation only after the download check has finished.
     * Success needs both to emit true, and an error from either ends the chain and reports false.
     */
    private fun prepareAgora() = Single.create<Boolean> { finalSubscriber ->

        val observables = ArrayList<Observable<Boolean>>()
        observables.add(prepareHostSoDownload())
        observables.add(LiveVoiceModel.getInstance().prepareAgora())
        val subscriber = object : Subscriber<Boolean>() {
            var count = 0
            var success = 0

            override fun onNext(ret: Boolean) {
                if (ret)
                    success++
                count++
            }

            override fun onCompleted() {
                // Example: download true and voice false gives 1 != 2, so the result is false.
                finalSubscriber.onSuccess(success == observables.size)
            }

            override fun onError(e: Throwable) {
                count++
                finalSubscriber.onSuccess(false)
            }
        }
        val ob = Observable.concat(observables)
            .observeOn(AndroidSchedulers.mainThread())
        ob.subscribe(subscriber)

    }.toObservable()

    private fun prepareHostSoDownload(): Observable<Boolean> =
        Single.create<Boolean> { subscriber ->
            checkHostSoDownloadImpl(subscriber)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()


    /**
     * Callback id 0 with result true means success. Any other pair becomes an error, which
     * prepareAgora's subscriber turns into false.
     */
    private fun checkHostSoDownloadImpl(subscriber: SingleSubscriber<in Boolean>) {
        // 0 表示成功
        prepareHostSoDownloadImpl(PWSdkValueCallback<Boolean> { id, result ->
            if (id == 0 && result)
                subscriber.onSuccess(true)
            else
                subscriber.onError(Exception("PrepareSoDownload fail"))
        })
    }

    private fun prepareHostSoDownloadImpl(callback: PWSdkValueCallback<Boolean>) {
        val proxy = WfLiveRoomModule.hostAppProxy
        // When the proxy exists and returns true, it takes the callback and answers it. A null
        // proxy or a false return falls through to the default success.
        if (proxy?.onPrepareSoDownload(callback) == true)
            return

        // 没有任何实现，返回true
        callback.onReceiveValue(0, true)
    }
}
